/*
 * Orders PeekingIterators by their next elements under the wrapped comparator without advancing
 * them; an exhausted iterator makes peek throw.
 */
package com.valmenex;

import com.google.common.collect.PeekingIterator;

import java.util.Comparator;

public final class PeekingComparator implements Comparator {
    public final Comparator comparator;

    public PeekingComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return this.comparator.compare(((PeekingIterator) obj).peek(), ((PeekingIterator) obj2).peek());
    }
}
