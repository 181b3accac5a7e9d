/*
 * Opens the system picker for a web page's file input. The page's callback is stored on the
 * activity while the picker started with request 100 is open.
 */
package com.valmenex;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.valmenex.activity.PlaytimeUrlTrackingWebviewActivity;

/**
 * Routes the tracking page's file pickers through its activity (request 100).
 */
public final class UrlChromeClient extends WebChromeClient {
    public final PlaytimeUrlTrackingWebviewActivity activity;

    public UrlChromeClient(PlaytimeUrlTrackingWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
        // A picker that is still pending gets a null answer first, which releases the earlier page
        // request before it is replaced.
        if (activity.filePathCallback != null) {
            activity.filePathCallback.onReceiveValue(null);
        }
        activity.filePathCallback = filePathCallback;
        try {
            activity.startActivityForResult(params.createIntent(), 100);
        } catch (ActivityNotFoundException e) {
            // When no app can pick a file, the callback is dropped and false is returned. This
            // tells the web view that this callback will not be called.
            activity.filePathCallback = null;
            AppUtils.showMessage(activity, "Cannot Open File Chooser");
            return false;
        }
        return true;
    }
}
