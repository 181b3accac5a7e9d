package com.valmenex;

/**
 * Appends the last value and the character that closes the whole text, then returns the text.
 */
public final class StringBuilderCompleter {

    /**
     * With value "z" and close '}', this appends z} and returns the whole text.
     */
    public static String appendAndBuild(StringBuilder builder, String value, char close) {
        return builder.append(value).append(close).toString();
    }
}
