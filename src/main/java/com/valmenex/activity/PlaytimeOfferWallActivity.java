/*
 * Hosts a web offer wall. onCreate counts daily and total opens in shared preferences and builds a
 * JSON object from stored identifiers, device fields, those counts and the launch extras. It
 * encrypts and encodes that object into the query of the configured URL and loads the result in a
 * JavaScript-enabled WebView that has a bridge named "Android". Beside this it registers a
 * default-network callback, a package-install receiver and, when offers are ongoing, a refresh
 * task. Public flags decide in onResume whether the page reloads. onStop (when finishing) and
 * onDestroy release the timer, the handler, the callback and the receiver.
 */
package com.valmenex.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.valmenex.AppUtils;
import com.valmenex.CryptoHelper;
import com.valmenex.FileChooserClient;
import com.valmenex.ForegroundServiceController;
import com.valmenex.NetworkMonitor;
import com.valmenex.OfferWallBridge;
import com.valmenex.OfferWallLoadingListener;
import com.valmenex.OfferWallResultCallback;
import com.valmenex.OfferWallWebClient;
import com.valmenex.PendingRefreshTask;
import com.valmenex.ValmeNex;
import com.valmenex.PackageInstallReceiver;
import com.valmenex.PrefsStore;
import com.valmenex.DelayedExitTask;
import com.valmenex.R;
import com.valmenex.SyncManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.valmenex.database.PartnerApps;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PlaytimeOfferWallActivity extends AppCompatActivity {
    public WebView webView;
    public ValueCallback<Uri[]> filePathCallback;
    public static long lastBackPressMillis = 0;
    /**
     * When true, onResume reloads the page first, unless skipResumeReload is set. onBackPressed
     * clears it on every in-page back navigation.
     */
    public boolean skipBackHandling = false;
    public String url;

    /**
     * This is the last of the three reload triggers in onResume, and it is cleared after every
     * resume.
     */
    public boolean reloadNeeded = false;
    /**
     * Suppresses all reload branches for one resume and is then reset to false.
     */
    public boolean skipResumeReload = false;
    public NetworkMonitor networkWatcher;

    public android.os.Handler handler;

    public boolean isActive = true;
    /**
     * Holds the ERROR_KEYWORDS preference split on commas, with the whitespace around each comma
     * dropped. An empty preference gives a one-element list holding "".
     */
    public List<String> errorKeywords;
    public LinearLayout contentLayout;
    public ShimmerFrameLayout shimmerLayout;
    public LottieAnimationView loadingAnimation;
    public TextView messageText;
    /**
     * Consulted only for launches that carry offerId; the branch that reloads for it sets it back
     * to false.
     */
    public boolean reloadPending;

    /**
     * Cancelled and nulled in onResume, in onDestroy and in onStop when finishing.
     */
    public android.os.CountDownTimer syncTimer;
    public int pendingCount = 0;
    public int retryCounter = 0;
    public String lastUrl = "";

    /**
     * Registered while the field initialises, because registerForActivityResult must be called
     * before the activity is started. Results go to OfferWallResultCallback.
     */
    public final ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new OfferWallResultCallback(this));

        @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only request code 100, and only while a file-chooser callback is stored.
        // parseResult gives null on cancel, and the callback is then cleared so it cannot be
        // invoked twice.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 100) return;
        if (filePathCallback == null) return;

        // Parse the result and pass it to the callback
        Uri[] results = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    /**
     * Set by the first back press that is not an in-page navigation. A DelayedExitTask is posted
     * for 2000 ms later.
     */
    public boolean backPressedOnce = false;
    /**
     * For offerId launches on a details-URL page, this chooses between exiting the activity and
     * going back in the WebView.
     */
    public boolean isFromDetails = false;

    // Handle back button press for navigation
    @Override
    public final void onBackPressed() {
        try {
            // Navigate back inside the WebView when it has left the offer wall page
            if (webView != null && webView.canGoBack() && AppUtils.isNetworkConnected(this) && webView.getUrl() != null && !webView.getUrl().startsWith(ValmeNex.getInstance().getUrl())) {
                // The in-page back navigation also clears the forced-reload flag that onResume
                // reads.
                skipBackHandling = false;

                // Special handling for URLs from the details page
                if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("offerId") && webView.getUrl().startsWith(ValmeNex.getInstance().getDetailsUrl())) {
                    if (isFromDetails) {
                        // Exit the activity if coming from details page
                        CookieManager.getInstance().removeAllCookie();
                        super.onBackPressed();
                    } else {
                        webView.goBack();
                    }
                } else {
                    webView.goBack();
                }
            } else {
                // Require a second back press to exit the activity
                if (backPressedOnce) {
                    CookieManager.getInstance().removeAllCookie();
                    super.onBackPressed();
                    return;
                }

                // Example: a press at t=0 sets the flag and posts DelayedExitTask for t=2000 ms. A
                // second press while the flag is still true clears all cookies and finishes the
                // activity.
                this.backPressedOnce = true;
                AppUtils.showToast(PlaytimeOfferWallActivity.this, "Press BACK again to exit");
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedExitTask(this), 2000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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

        setContentView(R.layout.activity_playtime_offer_wall);

        // Track application open dates and counts
        if (getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getString("appOpenDate", "").isEmpty() || !getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getString("appOpenDate", "").equals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()))) {
            // Each edit is applied on its own. apply() updates the in-memory values at once, so
            // the reads on the following lines already see the new date and counts.
            getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).edit().putString("appOpenDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date())).apply();
            getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).edit().putInt("todayOpen", 1).apply();
            getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).edit().putInt("totalOpen", getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getInt("totalOpen", 0) + 1).apply();
        } else {
            getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).edit().putInt("todayOpen", getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getInt("todayOpen", 0) + 1).apply();
        }

        // Load error keywords from shared preferences
        errorKeywords = Arrays.asList(getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getString("ERROR_KEYWORDS", "").split("\\s*,\\s*"));

        shimmerLayout = findViewById(R.id.shimmer);

        // Handle intent extras for offerId or type
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("offerId")) {
            shimmerLayout.setVisibility(View.GONE);

            try {
                // Show a progress dialog for loading
                if (AppUtils.loadingDialog == null || !AppUtils.loadingDialog.isShowing()) {
                    // The dialog is kept in a shared static field on AppUtils, and a new one is
                    // built only when none is currently showing.
                    AppUtils.loadingDialog = new Dialog(this, android.R.style.Theme_Light);
                    AppUtils.loadingDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
                    AppUtils.loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    AppUtils.loadingDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    AppUtils.loadingDialog.setCancelable(true);
                    AppUtils.loadingDialog.setCanceledOnTouchOutside(true);
                    AppUtils.loadingDialog.setContentView(R.layout.progress_layout);
                    AppUtils.loadingDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("type") && getIntent().getExtras().getString("type").equals("3")) {
            // Hide banner if type is 3
            findViewById(R.id.bannerLayout).setVisibility(View.GONE);
        }

        contentLayout = findViewById(R.id.parentLayout);
        loadingAnimation = findViewById(R.id.loadingAnimation);
        messageText = findViewById(R.id.messageText);

        // Offline, url stays null and webView is never assigned. The reload calls in onResume then
        // throw inside its try block and are logged.
        if (AppUtils.isNetworkConnected(this)) {
            url = ValmeNex.getInstance().getUrl();
            CryptoHelper cryptoHelper = new CryptoHelper();
            // If building or encrypting fails before the append, url stays the bare base URL and
            // is still loaded.
            try {
                // Build JSON object with request parameters
                JSONObject jsonObject = new JSONObject();
                // All stored values come from the same preferences file. A missing string is sent
                // as "" and a missing count as 0.
                jsonObject.put("ASDFCDFV", getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getString("GAID", ""));
                jsonObject.put("QASXAZ", getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getString("APP_ID", ""));
                jsonObject.put("ACSDFEE", getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getString("UUID", ""));
                jsonObject.put("FVGBHF", getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getString("USER_ID", ""));
                jsonObject.put("ASDFECF", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
                jsonObject.put("PWEOR45", AppUtils.getDeviceInfo(PlaytimeOfferWallActivity.this));
                jsonObject.put("OKIUY", Build.MODEL);
                jsonObject.put("VFBGNH", Build.BRAND);
                jsonObject.put("12ASFDD", Build.MANUFACTURER);
                jsonObject.put("CVNBTGH", Build.DEVICE);
                jsonObject.put("BNMGHE", Build.VERSION.RELEASE);
                jsonObject.put("ASD13F", "2.0.0");

                jsonObject.put("SHOULDCHK", 1);

                jsonObject.put("ASDFGH", getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getInt("todayOpen", 0));
                jsonObject.put("PLOKI", getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getInt("totalOpen", 0));
                // offerId and type are added only when present in the launch extras.
                if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("offerId")) {
                    jsonObject.put("OFRIDSA", getIntent().getExtras().getString("offerId"));
                }
                if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("type")) {
                    jsonObject.put("WEXAZA", getIntent().getExtras().getString("type"));
                }
                // Append the encrypted parameters as the query
                url += "?query=" + CryptoHelper.encode(cryptoHelper.encrypt(jsonObject.toString()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Initialize the WebView
            webView = findViewById(R.id.webview);
            webView.getSettings().setJavaScriptEnabled(true);
            // The cache mode prefers cached responses, but clearCache(true) a few lines below
            // empties the cache before the first load.
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webView.setWebViewClient(new WebViewClient());
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.clearCache(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setLoadsImagesAutomatically(true);
            // Blocks HTTP subresources on an HTTPS page.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            // File-chooser results are expected back in onActivityResult under request code 100,
            // through filePathCallback.
            webView.setWebChromeClient(new FileChooserClient(this));

            // Add JavaScript interface
            OfferWallBridge jsInterface = new OfferWallBridge(PlaytimeOfferWallActivity.this);
            // Page scripts reach the bridge as window.Android. Only methods annotated
            // @JavascriptInterface are exposed.
            webView.addJavascriptInterface(jsInterface, "Android");

            webView.loadUrl(url);

            // This is installed after loadUrl; the page callbacks for that load arrive later on
            // the main thread, so this client receives them.
            webView.setWebViewClient(new OfferWallWebClient(this));

        } else {
            AppUtils.showToast(PlaytimeOfferWallActivity.this, "No internet connection");
        }

        // Registered even when offline; the callback is unregistered in onDestroy.
        networkWatcher = new NetworkMonitor(PlaytimeOfferWallActivity.this, new OfferWallLoadingListener(this));
        networkWatcher.connectivityManager.registerDefaultNetworkCallback(networkWatcher.networkCallback);
        registerPackageInstallReceiver();
        // PendingRefreshTask is posted only while ONGOING_OFFER_COUNT is positive. The handler is
        // created on the main thread here and cleared in onStop and onDestroy.
        if (getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getInt("ONGOING_OFFER_COUNT", 0) > 0) {
            try {
                handler = new android.os.Handler();
                handler.post(new PendingRefreshTask(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The receiver cleanup has its own try block, so a failed unregister still nulls the
        // static field and the network, timer and handler cleanup below still runs.
        super.onDestroy();
        try {
            if (ValmeNex.packageInstallBroadcast != null) {
                unregisterReceiver(ValmeNex.packageInstallBroadcast);
                // The receiver is shared through a static field, and nulling it lets
                // registerPackageInstallReceiver register a new one later.
                ValmeNex.packageInstallBroadcast = null;
            }
        } catch (Exception e) {
            ValmeNex.packageInstallBroadcast = null;
            e.printStackTrace();
        }
        try {
            networkWatcher.connectivityManager.unregisterNetworkCallback(networkWatcher.networkCallback);
            if (syncTimer != null) {
                syncTimer.cancel();
                syncTimer = null;
            }
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Handle activity resume to reload the page if needed
    @Override
    public final void onResume() {
        super.onResume();
        // Runs two independent steps: a background sync check while offers are ongoing, then a
        // choice of whether to reload the page.
        if (syncTimer != null){
            syncTimer.cancel();
            syncTimer = null;
        }
        try {
            if (ValmeNex.getInstance().getContext() == null){
                ValmeNex.getInstance().setContext(PlaytimeOfferWallActivity.this);
            }
            if (getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getInt("ONGOING_OFFER_COUNT", 0) > 0){
                // 20 * 60 * 60 * 1000L is 72,000,000 ms, which is 20 hours. With LAST_SYNC_TIME
                // missing, the default 0 makes the gap the whole epoch time, so a sync is due.
                if (Calendar.getInstance().getTimeInMillis() - getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getLong("LAST_SYNC_TIME", 0) > (20 * 60 * 60 * 1000L)){
                    ForegroundServiceController.start(PlaytimeOfferWallActivity.this);
                    // While a sync is flagged in progress, each qualifying resume adds one to
                    // TIMER_SYNC_ATTEMPT. Once the stored count exceeds 3, which happens on the
                    // fourth such resume from 0, the flag and the counter are reset so a later
                    // resume can start a sync.
                    if (!getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getBoolean("IS_SYNC_IN_PROGRESS", false)){
                        new SyncManager().sync(PlaytimeOfferWallActivity.this);
                    }
                    else {
                        new PrefsStore(PlaytimeOfferWallActivity.this).putInt(getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getInt("TIMER_SYNC_ATTEMPT", 0) + 1, "TIMER_SYNC_ATTEMPT");
                        if (getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getInt("TIMER_SYNC_ATTEMPT", 0) > 3){
                            new PrefsStore(PlaytimeOfferWallActivity.this).putBoolean("IS_SYNC_IN_PROGRESS", false);
                            new PrefsStore(PlaytimeOfferWallActivity.this).putInt(0, "TIMER_SYNC_ATTEMPT");
                        }
                    }
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }

        try {
            // The reload priority is skipBackHandling first, then a pending reload for offerId
            // launches that AppUtils allows, then reloadNeeded. At most one reload happens per
            // resume.
            if (!skipResumeReload) {
                if (skipBackHandling) {
                    webView.reload();
                } else if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("offerId")
                        && AppUtils.isReloadAllowed(PlaytimeOfferWallActivity.this) && reloadPending) {
                    reloadPending = false;
                    webView.reload();
                } else if (reloadNeeded) {
                    webView.reload();
                }
            }
            // Both flags are cleared whether or not a reload ran.
            skipResumeReload = false;
            reloadNeeded = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Releases the timer and handler early only when the activity is finishing. onDestroy
        // repeats this step without harm, since both are null-checked.
        if (isFinishing()) {
            if (syncTimer != null) {
                syncTimer.cancel();
                syncTimer = null;
            }
            // Clean up the handler and its pending callbacks
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
        }
    }

    // Register a package install receiver
    public final void registerPackageInstallReceiver() {
        try {
            // The receiver lives in a static field on ValmeNex, so this registers only when none
            // exists and otherwise does nothing.
            if (ValmeNex.packageInstallBroadcast == null) {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
                intentFilter.addAction(Intent.ACTION_INSTALL_PACKAGE);
                intentFilter.addCategory(Intent.CATEGORY_DEFAULT);
                // The filter matches package-scheme intents for ACTION_PACKAGE_ADDED or
                // ACTION_INSTALL_PACKAGE in the default category.
                intentFilter.addDataScheme("package");

                ValmeNex.packageInstallBroadcast = new PackageInstallReceiver(PlaytimeOfferWallActivity.this);

                // The flags overload of registerReceiver is used from API 26 onward.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    registerReceiver(ValmeNex.packageInstallBroadcast, intentFilter,
                            RECEIVER_EXPORTED);
                } else {
                    registerReceiver(ValmeNex.packageInstallBroadcast, intentFilter);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a PartnerApps from a JSON string. Every listed key is required: org.json getInt and
     * getString throw JSONException when a key is missing or cannot be converted, and that
     * exception propagates to the caller. install_payout is assigned after construction.
     */
    public static PartnerApps parsePartnerApp(PlaytimeOfferWallActivity act, String data) throws JSONException {
        JSONObject offerObj = new JSONObject(data);
        PartnerApps pa = new PartnerApps(offerObj.getInt("task_offer_id"),
                offerObj.getString("task_offer_name"),
                offerObj.getString("package_id"),
                offerObj.getInt("is_installed"),
                offerObj.getString("install_time"),
                offerObj.getInt("conversion_id"),
                offerObj.getString("last_completion_time"),
                offerObj.getString("offer_type_id"),
                offerObj.getInt("is_completed"),
                offerObj.getString("destination_url"),
                offerObj.getInt("destination_url_match_type"));
        pa.install_payout = offerObj.getString("install_payout");
        return pa;
    }
}
