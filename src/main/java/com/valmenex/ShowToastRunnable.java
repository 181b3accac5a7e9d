/*
 * Shows a fixed message as a toast on the bridge's activity each time it runs, so the toast can be
 * posted as a task to a thread.
 */
package com.valmenex;

public final class ShowToastRunnable implements Runnable {
    public final OfferWallBridge host;
    public final String message;

    public ShowToastRunnable(OfferWallBridge host, String message) {
        this.host = host;
        this.message = message;
    }

    @Override
    public final void run() {
        AppUtils.showToast(this.host.activity, this.message);
    }
}
