/*
 * Static helpers that set or clear light system-bar appearance flags through a
 * WindowInsetsController.
 */
package com.valmenex;

import android.view.WindowInsetsController;

public abstract class WindowInsetsControllerHelper {
    public static void clearLightNavigationBar(WindowInsetsController windowInsetsController) {
        // setSystemBarsAppearance changes only the bits in the second argument, the mask, setting
        // them to their values in the first argument. So (0, 16) clears bit 16 and (16, 16) sets
        // it, and other flags are left alone.
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }

    public static void setLightStatusBar(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }

    public static void clearLightStatusBar(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static void clearAppearance(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 0);
    }

    public static void setLightNavigationBar(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }
}
