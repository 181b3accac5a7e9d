package com.valmenex;

import com.valmenex.activity.PlaytimeOfferWallActivity;

/**
 * Network state callback implementation for the offerwall activity.
 * Posts each change to the activity's UI thread.
 */
public final class OfferWallLoadingListener implements OfferWallCallback {
    /**
     * Target activity. Both events are handed to its UI thread because network callbacks arrive on
     * another thread.
     */
    public final PlaytimeOfferWallActivity activity;

    public OfferWallLoadingListener(PlaytimeOfferWallActivity activity) {
        this.activity = activity;
    }
    /**
     * Called when a network becomes available or is lost.
     *
     * @param isLoading True when a network became available, false when it was lost.
     */
    @Override
    public final void onLoadingChanged(boolean isLoading) {
        // Mode 1 tells LoadingRunnable that this is the connectivity event.
        Runnable runnable = new LoadingRunnable(this, isLoading, 1);
        activity.runOnUiThread(runnable);
    }
    /**
     * Called when the VPN state of the network changes.
     *
     * @param isVisible True when a VPN transport is active.
     */
    @Override
    public final void onVisibilityChanged(boolean isVisible) {
        // Mode 0 marks the VPN event. The same runnable class tells the two apart by this mode.
        Runnable runnable = new LoadingRunnable(this, isVisible, 0);
        activity.runOnUiThread(runnable);
    }
}
