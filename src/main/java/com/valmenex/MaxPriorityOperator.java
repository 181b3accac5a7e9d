/*
 * BiFunction that keeps whichever of two items has the larger b field.
 */
package com.valmenex;

import java.util.function.BiFunction;

public final class MaxPriorityOperator implements BiFunction {
    @Override
    public final Object apply(Object first, Object second) {
        io.privonor.protection.core.y firstItem = (io.privonor.protection.core.y) first;
        io.privonor.protection.core.y secondItem = (io.privonor.protection.core.y) second;
        // On a tie the first argument wins. For example, b values of 4 and 4 return first.
        return firstItem.b < secondItem.b ? secondItem : firstItem;
    }
}
