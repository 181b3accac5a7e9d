/*
 * Opens a URL through the holder's activity when a network is available, and otherwise shows a
 * toast saying there is no connection.
 */
package com.valmenex;

public final class InternetCheckRunnable implements Runnable {
    public final OfferWallBridge holder;
    public final String url;

    public InternetCheckRunnable(final OfferWallBridge holder, final String url) {
        this.holder = holder;
        this.url = url;
    }

    @Override
    public final void run() {
        final OfferWallBridge holder = this.holder;
        // Connectivity is checked when run executes, not when the runnable is created, so a
        // delayed post sees the current state.
        if (AppUtils.isNetworkAvailable(holder.activity)) {
            AppUtils.openUrl(holder.activity, this.url);
        }
        else {
            AppUtils.showToast(holder.activity, "No internet connection");
        }
    }
}
