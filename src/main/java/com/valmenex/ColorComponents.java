/*
 * Reads single components of an android.graphics.Color by index 0 to 3, which in RGB color spaces
 * are red, green, blue and alpha.
 */
package com.valmenex;

import android.graphics.Color;

public abstract class ColorComponents {
    public static final float getRed(Color color) {
        return color.getComponent(0);
    }

    public static final float getGreen(Color color) {
        return color.getComponent(1);
    }

    public static final float getBlue(Color color) {
        return color.getComponent(2);
    }

    public static final float getAlpha(Color color) {
        return color.getComponent(3);
    }
}
