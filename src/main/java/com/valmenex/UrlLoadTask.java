/*
 * Loads the given URL into the offer activity's WebView when the network is available, and
 * otherwise shows a "No internet connection" message.
 */
package com.valmenex;

public final class UrlLoadTask implements Runnable {
    public final OfferWallBridge offer;
    public final String url;

    public UrlLoadTask(OfferWallBridge offerWallBridge, String str) {
        this.offer = offerWallBridge;
        this.url = str;
    }

    @Override
    public final void run() {
        if (AppUtils.isNetworkAvailable(this.offer.activity)) {
            this.offer.activity.webView.loadUrl(this.url);
        } else {
            AppUtils.showMessage(this.offer.activity, "No internet connection");
        }
    }
}
