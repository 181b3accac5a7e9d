/*
 * Stand-in for the Playtime SDK's UUID check (io.privonor.sdk.internal), which no registry here
 * serves: the text form of a UUID (8-4-4-4-12 hex digits) and the charset it is read in.
 */
package io.privonor.sdk.internal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public final class UuidValidator {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    public static final Pattern UUID_PATTERN = Pattern.compile(
            "[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}");
}
