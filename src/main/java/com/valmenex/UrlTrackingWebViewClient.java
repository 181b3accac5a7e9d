package com.valmenex;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valmenex.activity.PlaytimeUrlTrackingWebviewActivity;

public final class UrlTrackingWebViewClient extends WebViewClient {
    public final PlaytimeUrlTrackingWebviewActivity activity;

    public UrlTrackingWebViewClient(PlaytimeUrlTrackingWebviewActivity playtimeUrlTrackingWebviewActivity) {
        this.activity = playtimeUrlTrackingWebviewActivity;
    }

    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        PlaytimeUrlTrackingWebviewActivity playtimeUrlTrackingWebviewActivity = this.activity;
        // With no destination URL no match is tried, but the HTML script and dialog hiding below
        // still run.
        if (!AppUtils.isNullOrEmpty(playtimeUrlTrackingWebviewActivity.destinationUrl)) {
            // Type 1 needs string equality, so the same address with an added query or trailing
            // slash does not match.
            if (playtimeUrlTrackingWebviewActivity.destinationMatchType == 1) {
                if (playtimeUrlTrackingWebviewActivity.destinationUrl.equals(str)) {
                    new WebUrlTracker(playtimeUrlTrackingWebviewActivity.conversionId, playtimeUrlTrackingWebviewActivity, str);
                }
            } else if (playtimeUrlTrackingWebviewActivity.destinationMatchType == 2) {
                // Type 2 treats the destination as comma-separated fragments: for "done,thanks",
                // any URL containing "thanks" matches. Spaces after commas stay part of a
                // fragment, an empty fragment from ",," matches any URL, and other types track
                // nothing.
                String[] split = playtimeUrlTrackingWebviewActivity.destinationUrl.split(",");
                int length = split.length;
                int index = 0;
                while (index < length) {
                    if (!str.contains(split[index])) {
                        index++;
                    } else {
                        new WebUrlTracker(playtimeUrlTrackingWebviewActivity.conversionId, playtimeUrlTrackingWebviewActivity, str);
                        // Stops at the first matching fragment, so one page load creates at most
                        // one tracker.
                        break;
                    }
                }
            }
        }
        try {
            // The javascript: URL runs inside the loaded page and depends on an object exposed to
            // it as window.Android.
            webView.loadUrl("javascript:window.Android.showHTML('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after every finished page, whether or not a match occurred.
        AppUtils.hideProgressDialog();
    }

    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        PlaytimeUrlTrackingWebviewActivity playtimeUrlTrackingWebviewActivity = this.activity;
        try {
            // The view is dead with its renderer: it is taken out and destroyed.
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            // Leaves the activity holding no reference to the destroyed view.
            playtimeUrlTrackingWebviewActivity.webView = null;
            if (AppUtils.isNetworkAvailable(playtimeUrlTrackingWebviewActivity)) {
                // Online the screen opens its page again, in a new view.
                playtimeUrlTrackingWebviewActivity.recreate();
            } else {
                AppUtils.showToast(playtimeUrlTrackingWebviewActivity, "No internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning true tells WebView the crash was handled, so the app process is not killed.
        return true;
    }

    /**
     * This and the next two overrides only defer to WebViewClient's defaults.
     */
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    public final void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String str, String str2) {
        super.onReceivedHttpAuthRequest(webView, httpAuthHandler, str, str2);
    }

    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
    }

    /**
     * WebViewClient's request-based method, reached through super above, forwards to this string
     * overload. Returning true means the URL was handled here, and false lets the view load it.
     */
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        PlaytimeUrlTrackingWebviewActivity playtimeUrlTrackingWebviewActivity = this.activity;
        try {
            if (str.startsWith("intent://")) {
                try {
                    Intent intent = Intent.parseUri(str, Intent.URI_INTENT_SCHEME);
                    // Marking the intent browsable and clearing its component and selector leaves
                    // it to any activity that accepts browsable links, not the exact target named
                    // in the URL.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    if (intent.resolveActivity(playtimeUrlTrackingWebviewActivity.getPackageManager()) != null) {
                        playtimeUrlTrackingWebviewActivity.startActivity(intent);
                        return true;
                    }
                    // With no app to handle it, the fallback URL from the extras loads in this
                    // view; true is returned even offline so the view does not load the intent URL
                    // itself.
                    String stringExtra = intent.getStringExtra("browser_fallback_url");
                    if (stringExtra != null) {
                        if (AppUtils.isNetworkAvailable(playtimeUrlTrackingWebviewActivity)) {
                            playtimeUrlTrackingWebviewActivity.webView.loadUrl(stringExtra);
                        } else {
                            AppUtils.showToast(playtimeUrlTrackingWebviewActivity, "No internet connection");
                        }
                        return true;
                    }
                    // With neither, the store page of the intent's package is opened, and its
                    // result decides whether the URL counts as handled.
                    return AppUtils.openPlayStore(playtimeUrlTrackingWebviewActivity, intent.getPackage());
                } catch (Exception unused) {
                    // A malformed intent URI returns false, which leaves it to the WebView.
                    return false;
                }
            } else if (!str.startsWith("market://")) {
                // All other schemes load normally in the view.
                return false;
            } else {
                try {
                    // Skips the "market://details?id=" prefix and drops any extra query parameters.
                    String substring = str.substring(20);
                    int indexOf = substring.indexOf("&");
                    String str2 = substring;
                    if (indexOf >= 0) {
                        str2 = substring.substring(0, indexOf);
                    }
                    return AppUtils.openPlayStore(playtimeUrlTrackingWebviewActivity, str2);
                } catch (Exception unused) {
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
