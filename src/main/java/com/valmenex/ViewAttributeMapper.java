/*
 * Static helpers that register LinearLayout-style properties with an inspector PropertyMapper,
 * most of them with fixed android.R.attr ids. The class also wraps the DisplayCutout constructor,
 * turns off status bar contrast on a window, and tests an EmergencyNumber against single source
 * flags.
 */
package com.valmenex;

import android.graphics.Insets;
import android.graphics.Rect;
import android.telephony.emergency.EmergencyNumber;
import android.view.DisplayCutout;
import android.view.Window;

public abstract class ViewAttributeMapper {

    public static int mapGravity(android.view.inspector.PropertyMapper mapper) {
        return mapper.mapGravity("gravity", android.R.attr.gravity);
    }

    public static int mapWeightSum(android.view.inspector.PropertyMapper mapper) {
        return mapper.mapFloat("weightSum", android.R.attr.weightSum);
    }

    public static int mapBaselineAligned(android.view.inspector.PropertyMapper mapper) {
        return mapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }

    public static int mapDivider(android.view.inspector.PropertyMapper mapper, int attrId) {
        return mapper.mapObject("divider", attrId);
    }

    public static int mapOrientation(android.view.inspector.PropertyMapper mapper, java.util.function.IntFunction intFunc) {
        // The IntFunction turns the stored orientation int into the name the inspector shows.
        return mapper.mapIntEnum("orientation", android.R.attr.orientation, intFunc);
    }

    public static DisplayCutout createDisplayCutout(Insets safeInsets, Rect boundLeft, Rect boundTop, Rect boundRight, Rect boundBottom) {
        // Each bounding Rect describes the cutout on one edge, and an empty Rect means there is no
        // cutout on that side.
        return new DisplayCutout(safeInsets, boundLeft, boundTop, boundRight, boundBottom);
    }

    public static void disableStatusBarContrast(Window window) {
        // False stops the system from drawing its contrast scrim behind a transparent status bar.
        window.setStatusBarContrastEnforced(false);
    }

    public static boolean isEmergencyFromSource8(EmergencyNumber number) {
        // isFromSources tests a bit mask of source flags; 8 here and 4 below are each a single
        // bit, so each method checks one source.
        return number.isFromSources(8);
    }

    public static int mapBaselineAlignedChildIndex(android.view.inspector.PropertyMapper mapper) {
        return mapper.mapInt("baselineAlignedChildIndex", android.R.attr.baselineAlignedChildIndex);
    }

    public static boolean isEmergencyFromSource4(EmergencyNumber number) {
        return number.isFromSources(4);
    }
}
