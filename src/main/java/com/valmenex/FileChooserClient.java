/*
 * Answers a WebView's file-upload request by launching the system chooser from the offer-wall
 * activity. The activity stores the pending callback, and the chosen result comes back to it under
 * request code 100. Only one callback is kept at a time.
 */
package com.valmenex;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.valmenex.activity.PlaytimeOfferWallActivity;

public final class FileChooserClient extends WebChromeClient {
        public final PlaytimeOfferWallActivity activity;

        public FileChooserClient(PlaytimeOfferWallActivity activity) {
            this.activity = activity;
        }

        @Override
        public boolean onShowFileChooser(WebView webView,
                                         ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            PlaytimeOfferWallActivity activity = this.activity;
            activity.skipResumeReload = true;
            // A callback left pending from an earlier chooser is answered with null before it is
            // replaced, so that earlier request ends instead of staying open.
            if (activity.filePathCallback != null) {
                activity.filePathCallback.onReceiveValue(null);
                activity.filePathCallback = null;
            }

            activity.filePathCallback = filePathCallback;

            Intent intent = fileChooserParams.createIntent();
            try {
                // Android delivers the chooser's result to the activity with request code 100.
                activity.startActivityForResult(intent, 100);
            } catch (ActivityNotFoundException e) {
                // With no app to handle the intent, the stored callback is dropped and false is
                // returned. This tells WebView that filePathCallback will not be invoked.
                this.activity.filePathCallback = null;
                AppUtils.showMessage(activity,"Cannot Open File Chooser");
                return false;
            }
            return true;
        }
    }
