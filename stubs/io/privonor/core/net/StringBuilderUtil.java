/*
 * Stand-in for the Playtime SDK's string helper (io.privonor.core.net.StringBuilderUtil), which no
 * registry here serves: a builder that starts with the given text.
 */
package io.privonor.core.net;

public final class StringBuilderUtil {
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
