/*
 * WebView client that records in AppUtils.url each started page whose URL has a store, intent or
 * web scheme. For store and intent URLs it also clears pending handler work and calls
 * AppUtils.handleStoreRedirect. Link navigation is kept inside the same WebView.
 */
package com.valmenex;

import android.graphics.Bitmap;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PlaytimeWebViewClient extends WebViewClient {
    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        if (url.startsWith("market://") || url.startsWith("intent://") || url.startsWith("http://") || url.startsWith("https://")) {
            AppUtils.url = url;
        }
        if (url.startsWith("market://") || url.startsWith("intent://")) {
            Handler handler = AppUtils.handler;
            if (handler != null) {
                // A null token removes every pending callback and message on the shared handler
                // before the redirect is handled.
                handler.removeCallbacksAndMessages(null);
            }
            AppUtils.handleStoreRedirect();
        }
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // Returning true after loadUrl makes this WebView load the link itself instead of passing
        // it elsewhere.
        webView.loadUrl(str);
        return true;
    }
}
