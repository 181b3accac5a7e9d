package com.valmenex;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

/**
 * Predicate that routes the test to IntentSanitizer.Builder helpers, where each kind expects its
 * own input type.
 */
public final class IntentSanitizerPredicate implements Predicate {
    public final int kind;

    public IntentSanitizerPredicate(final int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(final Object o) {
        // Kinds 0 and 1 accept any object. The others cast to String, Uri, ComponentName or
        // ClipData and throw ClassCastException on a mismatch.
        switch (this.kind) {
            case 0: {
                return IntentSanitizer.Builder.f(o);
            }
            case 1: {
                return IntentSanitizer.Builder.l(o);
            }
            case 2: {
                return IntentSanitizer.Builder.e((String)o);
            }
            case 3: {
                return IntentSanitizer.Builder.i((Uri)o);
            }
            case 4: {
                return IntentSanitizer.Builder.a((String)o);
            }
            case 5: {
                return IntentSanitizer.Builder.j((String)o);
            }
            case 6: {
                return IntentSanitizer.Builder.h((String)o);
            }
            case 7: {
                return IntentSanitizer.Builder.o((ComponentName)o);
            }
            case 8: {
                return IntentSanitizer.Builder.b((Uri)o);
            }
            case 9: {
                return IntentSanitizer.Builder.q((ClipData)o);
            }
            case 10: {
                return IntentSanitizer.Builder.d((ComponentName)o);
            }
            // Any kind above 10 delegates to Predicate.d.
            default: {
                return Predicate.d(o);
            }
        }
    }
}
