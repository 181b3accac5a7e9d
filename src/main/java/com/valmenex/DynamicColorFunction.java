package com.valmenex;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.MaterialDynamicColors;
import com.google.android.material.color.utilities.TemperatureCache;

import java.util.HashMap;
import java.util.function.Function;

/**
 * Kind chooses the function: 0 to 3 expect MaterialDynamicColors as source and a DynamicScheme
 * argument; anything else expects TemperatureCache with an Hct.
 */
public final class DynamicColorFunction implements Function {
    public final int kind;
    public final Object source;

    public DynamicColorFunction(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Double d;
        int i = this.kind;
        Object source = this.source;
        switch (i) {
            case 0:
                MaterialDynamicColors materialDynamicColors = (MaterialDynamicColors) source;
                DynamicScheme dynamicScheme = (DynamicScheme) obj;
                return materialDynamicColors.h();
            case 1:
                MaterialDynamicColors materialDynamicColors2 = (MaterialDynamicColors) source;
                DynamicScheme dynamicScheme2 = (DynamicScheme) obj;
                materialDynamicColors2.getClass();
                // The background color takes its hue from kind 0 and tone 98 from kind 1.
                return new DynamicColor("background", new DynamicSchemeToneFunction(0), new DynamicSchemeToneFunction(1), true, null, null, null);
            case 2:
                MaterialDynamicColors materialDynamicColors3 = (MaterialDynamicColors) source;
                DynamicScheme dynamicScheme3 = (DynamicScheme) obj;
                materialDynamicColors3.getClass();
                // When the check passes, the tone is derived from the tone of color j for 4.5
                // contrast; otherwise it is fixed at 10.
                if (MaterialDynamicColors.e(dynamicScheme3)) {
                    d = Double.valueOf(DynamicColor.a(((Double) materialDynamicColors3.j().a.apply(dynamicScheme3)).doubleValue(), 4.5d));
                } else {
                    d = Double.valueOf(10.0d);
                }
                return d;
            case 3:
                MaterialDynamicColors materialDynamicColors4 = (MaterialDynamicColors) source;
                DynamicScheme dynamicScheme4 = (DynamicScheme) obj;
                return materialDynamicColors4.j();
            default:
                TemperatureCache temperatureCache = (TemperatureCache) source;
                Hct hct = (Hct) obj;
                // Returns null when the cache holds no entry for this Hct.
                return (Double) ((HashMap) temperatureCache.b()).get(hct);
        }
    }
}
