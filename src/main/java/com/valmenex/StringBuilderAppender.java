package com.valmenex;

/**
 * Appends a value, the character that closes it and the text that opens the next field, in that
 * order.
 */
public final class StringBuilderAppender {

    /**
     * With value "a", close ')' and next "(b", this appends a)(b.
     */
    public static void appendAll(StringBuilder builder, String value, char close, String next) {
        builder.append(value).append(close).append(next);
    }
}
