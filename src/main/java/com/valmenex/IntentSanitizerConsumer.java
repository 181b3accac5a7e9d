package com.valmenex;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

/**
 * Consumer that passes a String to an IntentSanitizer static method chosen by kind.
 */
public final class IntentSanitizerConsumer implements Consumer {
    public final int kind;

    public IntentSanitizerConsumer(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(final Object o) {
        // Kind 0 calls b; others call a. Non-String input throws ClassCastException.
        switch (this.kind) {
            case 0: {
                IntentSanitizer.b((String)o);
                break;
            }
            default: {
                IntentSanitizer.a((String)o);
                break;
            }
        }
    }
}
