package com.valmenex;

import androidx.core.util.Predicate;

/**
 * Kind 0 tests the argument for equality with the target; any other kind needs the target to
 * be a Predicate, and negates it.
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
                return Predicate.isEqual(target).test(obj);
            default:
                return ((Predicate) target).negate().test(obj);
        }
    }
}
