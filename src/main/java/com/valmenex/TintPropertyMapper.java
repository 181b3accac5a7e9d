/*
 * Static helpers that register tint-related properties with a view inspector PropertyMapper, plus
 * a BlendModeColorFilter factory and one method with an empty body.
 */
package com.valmenex;

import android.graphics.BlendModeColorFilter;

public abstract class TintPropertyMapper {

    public static int mapTint(android.view.inspector.PropertyMapper mapper, int id) {
        // Each tint property is mapped as an object under the attribute id the caller passes, and
        // the returned int identifies the property when its value is later written to a
        // PropertyReader.
        return mapper.mapObject("tint", id);
    }

    public static int mapTintMode(android.view.inspector.PropertyMapper mapper, int id) {
        return mapper.mapObject("tintMode", id);
    }

    public static int mapButtonTint(android.view.inspector.PropertyMapper mapper, int id) {
        return mapper.mapObject("buttonTint", id);
    }

    public static BlendModeColorFilter createBlendModeFilter(int color, android.graphics.BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }

    public static void doNothing() {}

    public static int mapButtonTintMode(android.view.inspector.PropertyMapper mapper, int id) {
        return mapper.mapObject("buttonTintMode", id);
    }

    public static int mapCheckMarkTint(android.view.inspector.PropertyMapper mapper, int id) {
        return mapper.mapObject("checkMarkTint", id);
    }

    public static int mapCheckMarkTintMode(android.view.inspector.PropertyMapper mapper, int id) {
        return mapper.mapObject("checkMarkTintMode", id);
    }
}
