/*
 * Static wrappers around newer platform APIs: building accessibility collection-item info,
 * registering a back callback and reading the SDK extension version.
 */
package com.valmenex;

import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedDispatcher;

public abstract class CompatApi {
    public static AccessibilityNodeInfo.CollectionItemInfo.Builder createCollectionItemInfoBuilder() {
        return new AccessibilityNodeInfo.CollectionItemInfo.Builder();
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, android.window.OnBackInvokedCallback callback) {
        // PRIORITY_OVERLAY lets this callback receive the back event ahead of callbacks registered
        // at the default priority.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static void noOp() {
        // no-op
    }

    public static int getSdkExtensionVersion() {
        // Returns the version of the extension set that is keyed by API level R.
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }
}
