package com.valmenex;

/**
 * Opens an offer's details page in the offerwall's web view, when a network is available.
 */
public final class ShowDetailsRunnable implements Runnable {
    public final OfferWallBridge bridge;
    public final String url;

    public ShowDetailsRunnable(OfferWallBridge bridge, String url) {
        this.bridge = bridge;
        this.url = url;
    }

    @Override
    public final void run() {
        // Offline, the current page stays and only a toast is shown.
        if (!AppUtils.isNetworkAvailable(bridge.activity)) {
            AppUtils.showToast(bridge.activity, "No internet connection");
            return;
        }
        // Cleared before the load, so back-key handling applies on the details page.
        bridge.activity.skipBackHandling = false;
        bridge.activity.webView.loadUrl(url);
    }
}
