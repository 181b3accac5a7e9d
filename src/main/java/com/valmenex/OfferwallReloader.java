package com.valmenex;

/**
 * The tracking page asked to be reloaded: it is, when a network is available.
 */
public final class OfferwallReloader implements Runnable {
    public final OfferwallJsBridge bridge;

    public OfferwallReloader(OfferwallJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void run() {
        // Offline, the current page stays as it is and only a toast is shown.
        if (AppUtils.isNetworkAvailable(bridge.activity)) {
            bridge.activity.webView.reload();
        } else {
            AppUtils.showToast(bridge.activity, "No internet connection");
        }
    }
}
