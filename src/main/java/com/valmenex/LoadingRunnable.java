package com.valmenex;

import android.view.View;

import com.valmenex.activity.PlaytimeOfferWallActivity;

/**
 * Shows a network event on the offerwall: mode 1 is the network coming (true) or going (false),
 * mode 0 a VPN starting (true) or stopping (false). While offline or on a VPN the page is hidden
 * behind a message; when that ends the page shows again and reloads.
 */
public final class LoadingRunnable implements Runnable {
    public final OfferWallLoadingListener listener;
    public final boolean state;
    public final int mode;

    public LoadingRunnable(OfferWallLoadingListener listener, boolean state, int mode) {
        this.listener = listener;
        this.state = state;
        this.mode = mode;
    }

    @Override
    public final void run() {
        PlaytimeOfferWallActivity activity = listener.activity;
        try {
            // Mode 1 blocks when the network is gone (state false); mode 0 blocks when a VPN
            // starts (state true).
            boolean blocked = mode == 1 ? !state : state;
            if (blocked) {
                activity.contentLayout.setVisibility(View.GONE);
                // While blocked, the page is hidden and the loader and the message stand in its
                // place.
                activity.loadingAnimation.setVisibility(View.VISIBLE);
                activity.messageText.setVisibility(View.VISIBLE);
                activity.messageText.setText(mode == 1 ? "No internet connection" : "Please turn off your VPN to see the offers");
            } else {
                activity.loadingAnimation.setVisibility(View.GONE);
                activity.messageText.setVisibility(View.GONE);
                activity.contentLayout.setVisibility(View.VISIBLE);
                if (activity.webView != null) {
                    // The page loaded while offline or on a VPN may be stale or failed, so it
                    // loads again.
                    activity.webView.reload();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
