/*
 * Opens an offer's link in a Custom Tab and starts its playtime timer, but only when the network
 * is up and the host activity has no timer running; otherwise it shows a toast saying why.
 */
package com.valmenex;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.browser.customtabs.CustomTabsIntent;

import com.valmenex.activity.PlaytimeOfferWallActivity;

public final class LaunchOfferRunnable implements Runnable {
    public final OfferWallBridge host;
    public final String url;
    public final String offerName;
    public final int offerId;

    public LaunchOfferRunnable(OfferWallBridge offerWallJsBridge, String url, String offerName, int offerId) {
        this.host = offerWallJsBridge;
        this.url = url;
        this.offerName = offerName;
        this.offerId = offerId;
    }

    @Override
    public final void run() {
        OfferWallBridge host = this.host;
        try {
            if (AppUtils.isNetworkAvailable(host.activity)) {
                PlaytimeOfferWallActivity activity = host.activity;
                // A non-null syncTimer means an offer is already being tracked, so a second launch
                // is refused.
                if (activity.syncTimer == null) {
                    Uri build = Uri.parse(this.url);
                    new CustomTabsIntent.Builder().build().launchUrl(host.activity, build);
                    PlaytimeOfferWallActivity activity2 = host.activity;
                    // The pending count is read now, at launch time, and handed to the timer
                    // starter together with the offer id and name.
                    int pendingCount = activity2.pendingCount;
                    String str = this.offerName;
                    int i = this.offerId;
                    try {
                        // The timer starter is posted to the main looper, so it runs on the UI
                        // thread after launchUrl returns.
                        new Handler(Looper.getMainLooper()).post(new PlaytimeTimerStarter(activity2, i, str, pendingCount));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    AppUtils.showToast(activity, "Offer is already running");
                }
            } else {
                AppUtils.showToast(host.activity, "No internet connection");
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
