/*
 * Reloads the activity's WebView with the given URL plus an is_offer_installed flag, which is 1
 * when packageName is installed and 0 otherwise. It does this only after a network check passes.
 */
package com.valmenex;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageInstalledUrlLoader implements Runnable {
    public final OfferWallBridge controller;
    public final String url;
    public final String packageName;

    public PackageInstalledUrlLoader(OfferWallBridge controller, String url, String packageName) {
        this.controller = controller;
        this.url = url;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        OfferWallBridge controller = this.controller;
        if (!AppUtils.isNetworkAvailable(controller.activity)) {
            AppUtils.showMessage(controller.activity, "No internet connection");
            return;
        }
        // Set only once the network check passes, and before the URL loads.
        controller.activity.skipBackHandling = true;
        int installed = 1;
        Context context = controller.activity;
        PackageManager packageManager = context.getPackageManager();
        try {
            // Only whether this lookup throws matters; the returned info is discarded.
            packageManager.getPackageInfo(this.packageName, 128);
        } catch (PackageManager.NameNotFoundException e) {
            installed = 0;
        }
        // The flag is appended with '&', so url must already carry a query. Example: a missing
        // package turns url into url&is_offer_installed=0.
        String offerUrl = this.url +
                "&is_offer_installed=" +
                installed;
        controller.activity.webView.loadUrl(offerUrl);
    }
}
