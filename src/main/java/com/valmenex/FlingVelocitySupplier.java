/*
 * Supplies a ViewConfiguration's scaled fling velocity limit as a boxed Integer, choosing the
 * minimum or the maximum by the kind fixed at construction.
 */
package com.valmenex;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

public final class FlingVelocitySupplier implements Supplier {
    public final int kind;
    public final ViewConfiguration configuration;

    public FlingVelocitySupplier(ViewConfiguration configuration, int kind) {
        this.kind = kind;
        this.configuration = configuration;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        ViewConfiguration viewConfiguration = this.configuration;
        // Kind 0 gives the minimum; every other value, negative included, gives the maximum, read
        // again on each get call.
        switch (i) {
            case 0:
                return Integer.valueOf(viewConfiguration.getScaledMinimumFlingVelocity());
            default:
                return Integer.valueOf(viewConfiguration.getScaledMaximumFlingVelocity());
        }
    }
}
