package com.valmenex;

import com.google.common.base.Function;
import com.google.common.collect.Multimaps;

import java.util.Collection;
import java.util.Map;

/**
 * One Function whose behaviour is picked by mode. The input must match the cast for that mode, or
 * apply throws ClassCastException.
 */
public final class IterableFunction implements Function {
    public final int mode;

    public IterableFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.mode) {
            case 0:
                return Multimaps.a((Collection) input);
            case 2:
                // Every mode other than 0 and 2 reads the input as a Map and iterates its keys.
                return ((Iterable) input).iterator();
            default:
                return ((Map) input).keySet().iterator();
        }
    }
}
