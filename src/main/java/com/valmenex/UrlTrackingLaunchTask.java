/*
 * When a network is available, opens PlaytimeUrlTrackingWebviewActivity with the page URL and
 * tracking values copied from the offer activity. Without a network it only shows a message.
 */
package com.valmenex;

import android.content.Intent;

import com.valmenex.activity.PlaytimeUrlTrackingWebviewActivity;

public final class UrlTrackingLaunchTask implements Runnable {
    public final OfferWallBridge offer;
    public final String urlPage;

    public UrlTrackingLaunchTask(OfferWallBridge offerWallBridge, String str) {
        this.offer = offerWallBridge;
        this.urlPage = str;
    }

    @Override
    public final void run() {
        Intent intent;
        OfferWallBridge offerWallBridge = this.offer;
        if (AppUtils.isNetworkAvailable(offerWallBridge.activity)) {
            intent = new Intent(offerWallBridge.activity, PlaytimeUrlTrackingWebviewActivity.class);
            intent.putExtra("urlPage", this.urlPage);
            // The conversionId extra is filled from pendingCount, and the next extra from
            // retryCounter, so the keys do not match the field names.
            intent.putExtra("conversionId", offerWallBridge.activity.pendingCount);
            intent.putExtra("destination_url_match_type", offerWallBridge.activity.retryCounter);
            intent.putExtra("destination_url", offerWallBridge.activity.lastUrl);
            // Launched through the activity's result launcher, so any result is delivered to that
            // launcher's callback.
            offerWallBridge.activity.activityLauncher.launch(intent);
            return;
        }

        // Reached only when no network is available; no intent is created in that case.
        AppUtils.showMessage(offerWallBridge.activity, "No internet connection");
    }
}
