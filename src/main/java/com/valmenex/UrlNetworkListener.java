package com.valmenex;

import android.view.View;

import com.valmenex.activity.PlaytimeUrlTrackingWebviewActivity;

/**
 * Network events on the tracking page: offline or on a VPN the page is hidden behind a message;
 * when that ends it shows again and reloads.
 */
public final class UrlNetworkListener implements OfferWallCallback {
    public final PlaytimeUrlTrackingWebviewActivity activity;

    public UrlNetworkListener(PlaytimeUrlTrackingWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // The page is blocked while isLoading is false. These callbacks may come off the main
        // thread, hence runOnUiThread.
        activity.runOnUiThread(() -> show(!isLoading, "No internet connection"));
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        activity.runOnUiThread(() -> show(isVisible, "Please turn off your VPN to continue"));
    }

    /**
     * The message text is set even when unblocking, but it is then hidden.
     */
    private void show(boolean blocked, String message) {
        activity.contentLayout.setVisibility(blocked ? View.GONE : View.VISIBLE);
        activity.loadingAnimation.setVisibility(blocked ? View.VISIBLE : View.GONE);
        activity.messageText.setVisibility(blocked ? View.VISIBLE : View.GONE);
        activity.messageText.setText(message);
        // Reloads only when unblocking, and only once a web view exists.
        if (!blocked && activity.webView != null) {
            activity.webView.reload();
        }
    }
}
