/*
 * Static one-line wrappers around newer platform APIs: an app-op check for usage stats, creating a
 * WindowInsets.Builder and setting its inset types, and setting a view's transition alpha and
 * visibility.
 */
package com.valmenex;

import android.app.AppOpsManager;
import android.graphics.Insets;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static int checkUsageStatsOp(AppOpsManager appOpsManager, int i, String str) {
        // The NoThrow variant returns an AppOpsManager mode constant instead of throwing when the
        // uid and package do not match.
        return appOpsManager.unsafeCheckOpNoThrow("android:get_usage_stats", i, str);
    }

    public static WindowInsets.Builder createInsetsBuilder(WindowInsets windowInsets) {
        // Copies the given insets so individual types can be replaced before build is called.
        return new WindowInsets.Builder(windowInsets);
    }

    /**
     * The value comes before the view, unlike the platform call it wraps.
     */
    public static void setViewTransitionAlpha(float f, View view) {
        view.setTransitionAlpha(f);
    }

    public static void setViewTransitionVisibility(int i, View view) {
        view.setTransitionVisibility(i);
    }

    /**
     * Like the other apply methods, this changes the builder in place and returns nothing, so
     * build must be called afterwards to get the insets.
     */
    public static void applyTappableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void applyDisplayCutout(WindowInsets.Builder builder, DisplayCutout displayCutout) {
        builder.setDisplayCutout(displayCutout);
    }

    public static void applySystemInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void applyMandatoryGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }
}
