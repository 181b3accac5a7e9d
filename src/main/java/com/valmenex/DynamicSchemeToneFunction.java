/*
 * Maps an integer kind to a fixed Double for a DynamicScheme, returning null for most kinds. The
 * scheme argument is never read. Each branch calls getClass() on it, so a null scheme throws
 * NullPointerException before any value is returned. Several kinds share one result: 1 and 5 give
 * 98.0, and 3, 13, 15 and 20 give 90.0. The remaining values are 87.0 for 7, 50.0 for 9, 95.0 for
 * 11 and 10.0 for 18. Any kind outside 0 to 20 falls to default and yields null.
 */
package com.valmenex;

import com.google.android.material.color.utilities.DynamicScheme;

import java.util.function.Function;

public final class DynamicSchemeToneFunction implements Function {
    public final int kind;

    public DynamicSchemeToneFunction(int kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int kind = this.kind;
        // The cast throws ClassCastException if the function is applied to anything other than a
        // DynamicScheme.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;

        switch (kind) {
            case 0:
                // getClass() is called only for its null check, because the scheme plays no part
                // in the result.
                dynamicScheme.getClass();
                return null;
            case 1:
            case 5:
                dynamicScheme.getClass();
                // Autoboxed to a Double, so callers receive the same type as the branches that use
                // Double.valueOf.
                return 98.0;
            case 2:
                dynamicScheme.getClass();
                return null;
            case 3:
            case 13:
            case 15:
            case 20:
                dynamicScheme.getClass();
                return Double.valueOf(90.0);
            case 4:
                dynamicScheme.getClass();
                return null;
            case 6:
                dynamicScheme.getClass();
                return null;
            case 7:
                dynamicScheme.getClass();
                return Double.valueOf(87.0);
            case 8:
                dynamicScheme.getClass();
                return null;
            case 9:
                dynamicScheme.getClass();
                return Double.valueOf(50.0);
            case 10:
                dynamicScheme.getClass();
                return null;
            case 11:
                dynamicScheme.getClass();
                return Double.valueOf(95.0);
            case 12:
                dynamicScheme.getClass();
                return null;
            case 14:
                dynamicScheme.getClass();
                return null;
            case 16:
                dynamicScheme.getClass();
                return null;
            case 17:
                dynamicScheme.getClass();
                return null;
            case 18:
                dynamicScheme.getClass();
                return Double.valueOf(10.0);
            case 19:
                dynamicScheme.getClass();
                return null;
            // Kinds with no case, such as 21 or -1, end here and get null, just like the listed
            // null kinds.
            default:
                dynamicScheme.getClass();
                return null;
        }
    }
}
