/*
 * Shows a tracking page in a WebView. onCreate reads urlPage, conversionId, destination_url and
 * destination_url_match_type from the launching intent and configures the WebView the same way the
 * offer wall does, with a JavaScript bridge named "Android". It loads the page and then installs
 * UrlTrackingWebViewClient. The destination values sit in public fields that resetDestination
 * empties. A default-network callback is registered in onCreate and unregistered in onDestroy.
 */
package com.valmenex.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.valmenex.AppUtils;
import com.valmenex.NetworkMonitor;
import com.valmenex.OfferwallJsBridge;
import com.valmenex.ValmeNex;
import com.valmenex.R;
import com.valmenex.UrlChromeClient;
import com.valmenex.UrlNetworkListener;
import com.valmenex.UrlTrackingWebViewClient;

import java.util.Arrays;
import java.util.List;

public class PlaytimeUrlTrackingWebviewActivity extends AppCompatActivity {
    /**
     * Stays 0 when offline or when the conversionId extra is missing.
     */
    public int conversionId = 0;
    public int destinationMatchType = 0;
    /**
     * Starts as "". onCreate overwrites it with the extra, and getStringExtra gives null when that
     * extra is absent.
     */
    public String destinationUrl = "";
    public WebView webView;
    public ValueCallback<Uri[]> filePathCallback;
    public List<String> errorKeywords;
    public LinearLayout contentLayout;
    public String url;
    public LottieAnimationView loadingAnimation;
    public TextView messageText;
    public NetworkMonitor networkWatcher;

    /**
     * Sets the URL back to "" and the match type back to 0, the same values the fields start with.
     */
    public final void resetDestination() {
        destinationUrl = "";
        destinationMatchType = 0;
    }

    // Handle the result of the file chooser activity
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 100 while a callback is stored. The callback is cleared after
        // one value so it cannot be invoked twice.
        if (requestCode != 100) return;
        if (filePathCallback == null) return;

        // Parse the result and pass it to the callback
        Uri[] results = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AppUtils.prepareActivity(this);

        // Hide the default action bar
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }

        setContentView(R.layout.activity_playtime_webview);

        // Load error keywords from shared preferences
        errorKeywords = Arrays.asList(getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getString("ERROR_KEYWORDS", "").split("\\s*,\\s*"));
        contentLayout = findViewById(R.id.parentLayout);
        loadingAnimation = findViewById(R.id.loadingAnimation);
        messageText = findViewById(R.id.messageText);

        // Offline, url and the destination fields keep their defaults and webView stays null.
        if (AppUtils.isNetworkConnected(this)) {
            url = getIntent().getStringExtra("urlPage");
            conversionId = getIntent().getIntExtra("conversionId", 0);
            destinationMatchType = getIntent().getIntExtra("destination_url_match_type", 0);
            destinationUrl = getIntent().getStringExtra("destination_url");

            webView = findViewById(R.id.webview);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webView.setWebViewClient(new WebViewClient());
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.clearCache(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setLoadsImagesAutomatically(true);
            // Mixed content is never allowed, so HTTP subresources on an HTTPS page are blocked.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            webView.setWebChromeClient(new UrlChromeClient(this));

            // Add JavaScript interface for communication
            OfferwallJsBridge jsInterface = new OfferwallJsBridge(PlaytimeUrlTrackingWebviewActivity.this);
            // Page scripts reach OfferwallJsBridge as window.Android.
            webView.addJavascriptInterface(jsInterface, "Android");

            webView.loadUrl(url);

            // Installed after loadUrl, so it receives the callbacks for that load, which arrive
            // later on the main thread.
            webView.setWebViewClient(new UrlTrackingWebViewClient(this));

        } else {
            AppUtils.showToast(PlaytimeUrlTrackingWebviewActivity.this, "No internet connection");
        }
        // Registered even offline; the UrlNetworkListener gets the connectivity changes.
        networkWatcher = new NetworkMonitor(PlaytimeUrlTrackingWebviewActivity.this, new UrlNetworkListener(this));
        networkWatcher.connectivityManager.registerDefaultNetworkCallback(networkWatcher.networkCallback);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // networkWatcher is assigned on every onCreate path, so this matches the registration made
        // there.
        networkWatcher.connectivityManager.unregisterNetworkCallback(networkWatcher.networkCallback);
    }
}
