package com.valmenex;

import androidx.core.util.Predicate;

/**
 * Kind 0 delegates to Predicate.a with the target and argument; any other kind needs the target to
 * be a Predicate.
 */
public final class PredicateWrapper implements Predicate {
    public final int kind;
    public final Object target;

    public PredicateWrapper(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                return Predicate.a(target, obj);
            default:
                return Predicate.e((Predicate) target, obj);
        }
    }
}
