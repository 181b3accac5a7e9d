/*
 * Maps a DynamicScheme to a Double, or to null, using a selector fixed at construction, so one
 * class can serve as many scheme-to-number functions. Each branch of apply casts its argument and
 * calls getClass on it, so a null argument throws NullPointerException and any other type throws
 * ClassCastException before a value is returned. Every number returned lies between 0 and 100.
 * Several kinds return null. Kinds 9, 16, 19 and 25 depend on Variant.MONOCHROME, and 16 and 25
 * also depend on the scheme's variant.
 */
package com.valmenex;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.Variant;

import java.util.function.Function;

public final class DynamicColorTone implements Function {
    /**
     * Selector read on every apply call; it cannot change after construction, so an instance
     * always takes the same branch.
     */
    public final int kind;

    public DynamicColorTone(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.kind;



        // Kinds 0 to 28 each have a case; any other value, negative included, falls to default and
        // yields 92. Example: kind 3 returns 100.0 for every scheme.
        switch (i) {
            case 0: {
                ((DynamicScheme) obj).getClass();



                // The null-returning kinds are 0, 2, 4, 6, 8, 10, 12, 15, 17, 18, 20, 22, 24, 26
                // and 28; unboxing their result without a check throws NullPointerException.
                return null;
            }
            case 1: {
                ((DynamicScheme) obj).getClass();



                return Double.valueOf(94.0d);
            }
            case 2: {
                ((DynamicScheme) obj).getClass();



                return null;
            }
            case 3: {
                ((DynamicScheme) obj).getClass();



                return Double.valueOf(100.0d);
            }
            case 4: {
                ((DynamicScheme) obj).getClass();



                return null;
            }
            case 5: {
                ((DynamicScheme) obj).getClass();



                return Double.valueOf(30.0d);
            }
            case 6: {
                ((DynamicScheme) obj).getClass();



                return null;
            }
            case 7: {
                ((DynamicScheme) obj).getClass();



                return Double.valueOf(100.0d);
            }
            case 8: {
                ((DynamicScheme) obj).getClass();



                return null;
            }
            case 9: {
                DynamicScheme scheme = (DynamicScheme) obj;
                scheme.getClass();
                // Returns 90 when Variant.MONOCHROME is null and 100 otherwise; the scheme itself
                // is only null-checked.
                return Double.valueOf(Variant.MONOCHROME == null ? 90.0d : 100.0d);
            }
            case 10: {
                ((DynamicScheme) obj).getClass();



                return null;
            }
            case 11: {
                ((DynamicScheme) obj).getClass();



                return Double.valueOf(90.0d);
            }
            case 12: {
                ((DynamicScheme) obj).getClass();



                return null;
            }
            case 13: {
                ((DynamicScheme) obj).getClass();



                // Kind 13 gives zero, and kind 14 below gives 0.12, the only fractional result.
                return Double.valueOf(0.0d);
            }
            case 14: {
                ((DynamicScheme) obj).getClass();



                return Double.valueOf(0.12d);
            }
            case 15: {
                ((DynamicScheme) obj).getClass();



                return null;
            }
            // A null MONOCHROME gives 49. Otherwise, for a FIDELITY or CONTENT variant, throw null
            // raises a NullPointerException, else the result is 90.
            case 16: {
                DynamicScheme scheme = (DynamicScheme) obj;
                scheme.getClass();
                if (Variant.MONOCHROME == null) {
                    return Double.valueOf(49.0d);
                }
                if (scheme.variant == Variant.FIDELITY || scheme.variant == Variant.CONTENT) {
                    throw null;
                }
                return Double.valueOf(90.0d);
            }
            case 17: {
                ((DynamicScheme) obj).getClass();



                return null;
            }
            case 18: {
                ((DynamicScheme) obj).getClass();



                return null;
            }
            case 19: {
                DynamicScheme scheme = (DynamicScheme) obj;
                scheme.getClass();
                // Same MONOCHROME test as kind 9, giving 25 when it is null and 40 otherwise.
                return Double.valueOf(Variant.MONOCHROME == null ? 25.0d : 40.0d);
            }
            case 20: {
                ((DynamicScheme) obj).getClass();



                return null;
            }
            case 21: {
                ((DynamicScheme) obj).getClass();



                return Double.valueOf(30.0d);
            }
            case 22: {
                ((DynamicScheme) obj).getClass();



                return null;
            }
            case 23: {
                ((DynamicScheme) obj).getClass();



                return Double.valueOf(90.0d);
            }
            case 24: {
                ((DynamicScheme) obj).getClass();



                return null;
            }
            case 25: {
                DynamicScheme scheme = (DynamicScheme) obj;
                scheme.getClass();
                // Mirrors kind 16, except that a null MONOCHROME gives 85 instead of 49; the
                // variant check and the 90 fallback are the same.
                if (Variant.MONOCHROME == null) {
                    return Double.valueOf(85.0d);
                }
                if (scheme.variant == Variant.FIDELITY || scheme.variant == Variant.CONTENT) {
                    throw null;
                }
                return Double.valueOf(90.0d);
            }
            case 26: {
                ((DynamicScheme) obj).getClass();



                return null;
            }
            case 27: {
                ((DynamicScheme) obj).getClass();



                return Double.valueOf(98.0d);
            }
            case 28: {
                ((DynamicScheme) obj).getClass();



                return null;
            }
            default:
                ((DynamicScheme) obj).getClass();



                return Double.valueOf(92.0d);
        }
    }
}
