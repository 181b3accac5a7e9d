/*
 * Opens a full-screen dialog holding a WebView and loads the given URL into it. The dialog, the
 * WebView, the activity and the handler are stored in AppUtils static fields so that other code
 * can reach them. The task requires a network connection and a non-null URL. After the load
 * starts, it clears any earlier handler's callbacks and schedules a DeferredActionRunner eight
 * seconds later.
 */
package com.valmenex;

import android.app.Dialog;
import android.os.Handler;
import android.webkit.WebView;

public final class OfferWebDialogTask implements Runnable {
    public final OfferWallBridge controller;
    public final String url;

    public OfferWebDialogTask(OfferWallBridge controller, String url) {
        this.controller = controller;
        this.url = url;
    }

    @Override
    public final void run() {
        OfferWallBridge controller = this.controller;
        String loadUrl = this.url;
        // With no connection the user sees a message, and no AppUtils state changes.
        if (!AppUtils.isNetworkAvailable(controller.activity)) {
            AppUtils.showMessage(controller.activity, "No internet connection");
            return;
        }
        if (loadUrl == null) {
            return;
        }
        AppUtils.currentActivity = controller.activity;
        AppUtils.dialog = new Dialog(controller.activity, android.R.style.Theme_Light);
        AppUtils.dialog.getWindow().setBackgroundDrawableResource(R.color.black_25);
        AppUtils.dialog.requestWindowFeature(1);
        AppUtils.dialog.getWindow().addFlags(67108864);
        AppUtils.dialog.setCancelable(true);
        AppUtils.dialog.setCanceledOnTouchOutside(true);
        AppUtils.dialog.setContentView(R.layout.dialog_web);
        AppUtils.webView = (WebView) AppUtils.dialog.findViewById(R.id.web_view);
        // show is skipped if the activity is finishing or the dialog is already showing, yet the
        // WebView setup and load below still run.
        if (!controller.activity.isFinishing() && !AppUtils.dialog.isShowing()) {
            AppUtils.dialog.show();
        }
        AppUtils.webView.getSettings().setJavaScriptEnabled(true);
        AppUtils.webView.setWebViewClient(new PlaytimeWebViewClient());
        AppUtils.webView.loadUrl(loadUrl);
        Handler handler = AppUtils.handler;
        if (handler != null) {
            // Cancels callbacks queued on the previous handler, so an earlier delayed run does not
            // fire alongside the new one.
            handler.removeCallbacksAndMessages(null);
        }
        AppUtils.handler = new Handler();
        AppUtils.handler.postDelayed(new DeferredActionRunner(2), 8000L);
    }
}
