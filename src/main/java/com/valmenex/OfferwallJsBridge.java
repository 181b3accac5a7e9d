/*
 * JavaScript bridge for the playtime tracking web view. Its methods are called off the UI thread,
 * so each one posts a Runnable to the activity's UI thread. One reloads the offer wall and one
 * checks the page HTML.
 */
package com.valmenex;

import android.webkit.JavascriptInterface;

import com.valmenex.activity.PlaytimeUrlTrackingWebviewActivity;

public final class OfferwallJsBridge {
    public final PlaytimeUrlTrackingWebviewActivity activity;

    public OfferwallJsBridge(PlaytimeUrlTrackingWebviewActivity playtimeUrlTrackingWebviewActivity) {
        this.activity = playtimeUrlTrackingWebviewActivity;
    }

    @JavascriptInterface
    public void onReloadOfferwall() {
        // The reload runs later on the UI thread, not during the JavaScript call.
        this.activity.runOnUiThread(new OfferwallReloader(this));
    }

    @JavascriptInterface
    public void showHTML(String str) {
        this.activity.runOnUiThread(new UrlBlockCheck(this, str));
    }
}
