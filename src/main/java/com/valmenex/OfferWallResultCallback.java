/*
 * Whenever a launched activity returns, the offer-wall activity's shared lastUrl and retryCounter
 * are cleared before its WebView reloads, whatever the result code.
 */
package com.valmenex;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.valmenex.activity.PlaytimeOfferWallActivity;

/**
 * Activity result callback that resets the retry state and reloads the WebView when the result is received.
 */
public final class OfferWallResultCallback implements ActivityResultCallback {
    public final PlaytimeOfferWallActivity activity;

    public OfferWallResultCallback(PlaytimeOfferWallActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onActivityResult(Object obj) {
        // The result is cast but never read, so success and cancellation are handled the same way.
        ActivityResult activityResult = (ActivityResult) obj;
        try {
            PlaytimeOfferWallActivity activity = this.activity;
            // Clearing the remembered URL and resetting the counter to 0 before the reload means
            // the reloaded page starts from an empty state.
            activity.lastUrl = "";
            activity.retryCounter = 0;
            activity.webView.reload();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
