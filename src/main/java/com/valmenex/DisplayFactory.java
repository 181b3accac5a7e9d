/*
 * Static factories that build a platform DisplayCutout, an accessibility RangeInfo and an
 * AccessibilityWindowInfo straight from their public constructors, passing the arguments through
 * unchanged.
 */
package com.valmenex;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityWindowInfo;

public abstract class DisplayFactory {
    /**
     * The four rects are the cutout's bounding boxes on each edge, and the waterfall insets cover
     * curved display edges.
     */
    public static DisplayCutout createDisplayCutout(Insets safeInsets, Rect left, Rect top, Rect right, Rect bottom, Insets waterFall) {
        return new DisplayCutout(safeInsets, left, top, right, bottom, waterFall);
    }
    /**
     * type is one of RangeInfo's RANGE_TYPE constants, and current is expected to lie between min
     * and max.
     */
    public static AccessibilityNodeInfo.RangeInfo createRangeInfo(int type, float min, float max, float current) {
        return new AccessibilityNodeInfo.RangeInfo(type, min, max, current);
    }
    public static AccessibilityWindowInfo createWindowInfo() {
        return new AccessibilityWindowInfo();
    }
}
