/*
 * Stand-in for the Playtime SDK's string helper (io.privonor.core.net.StringConcatUtil), which no
 * registry here serves: joins two strings.
 */
package io.privonor.core.net;

public final class StringConcatUtil {
    public static String concat(String first, String second) {
        return first + second;
    }
}
