package com.valmenex;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

/**
 * Consumer for IntentSanitizer's message about a rejected part; kind 0 drops it, others throw it.
 */
public final class IntentSanitizerConsumer implements Consumer {
    public final int kind;

    public IntentSanitizerConsumer(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(final Object o) {
        // Kind 0 drops the message; others throw it, and there non-String input throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                break;
            }
            default: {
                throw new SecurityException((String)o);
            }
        }
    }
}
