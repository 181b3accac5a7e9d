/*
 * Tests an argument against a stored target in one of two modes: ComponentName equality for kind
 * 0, or UriMatcher matching for any other kind.
 */
package com.valmenex;

import android.content.ComponentName;
import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class MatchPredicate implements Predicate {
    public final int kind;
    public final Object target;

    public MatchPredicate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.kind;
        Object target = this.target;
        // The target's runtime type must fit the kind; a mismatched target or argument throws
        // ClassCastException when test runs, not at construction.
        switch (i) {
            case 0:
                return ((ComponentName) target).equals((ComponentName) obj);
            default:
                return UriMatcherCompat.asPredicate((UriMatcher) target).test((Uri) obj);
        }
    }
}
