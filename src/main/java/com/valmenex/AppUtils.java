package com.valmenex;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.Window;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.browser.customtabs.CustomTabsIntent;

import com.valmenex.activity.PlaytimeOfferWallActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * The SDK's helpers: network state, messages, usage access and consent dialogs, opening offer
 * links, and the offer web dialog's state (the dialog, its web view, its handler and the last URL
 * it reached).
 */
public final class AppUtils {
    /** The loader shown while one offer's details open. */
    public static Dialog loadingDialog;
    /** The offer web dialog (OfferWebDialogTask), the activity it shows over, its web view and handler. */
    public static Activity currentActivity;
    public static Dialog dialog;
    public static WebView webView;
    public static Handler handler;
    /** The last web or store URL the offer web dialog reached. */
    public static String url;

    /**
     * One shared generator for every randomInt call.
     */
    private static final Random random = new Random();

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both count as not connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }

    /** Shows a short toast; from a web view's bridge thread it is handed to the main thread. */
    public static void showToast(Context context, String message) {
        // A toast needs a thread with a looper, so a call from any other thread is posted again to
        // the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> showToast(context, message));
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    /** Every SDK screen calls this first: the SDK keeps the application's context. */
    public static void prepareActivity(Activity activity) {
        // Only the first call sets the context; later screens leave it in place.
        if (ValmeNex.getInstance().getContext() == null) {
            ValmeNex.getInstance().setContext(activity);
        }
    }

    public static void dismissLoader() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadingDialog = null;
    }

    public static void hideProgressDialog() {
        dismissLoader();
    }

    /** The device as the SDK's server records it. */
    public static String getDeviceInfo(Context context) {
        return Build.MANUFACTURER + " " + Build.MODEL + "; Android " + Build.VERSION.RELEASE + "; SDK " + Build.VERSION.SDK_INT;
    }

    /** A details page that asked for usage access reloads once the access is given. */
    public static boolean isReloadAllowed(Context context) {
        return isUsageAccessGranted(context);
    }

    public static boolean isNullOrEmpty(String text) {
        // Text of only spaces counts as empty, so "  " gives true.
        return text == null || text.trim().isEmpty();
    }

    public static boolean isEmpty(String text) {
        return isNullOrEmpty(text);
    }

    public static int randomInt() {
        // Always six digits: 100000 up to 999999.
        return 100000 + random.nextInt(900000);
    }

    public static boolean isUsageAccessGranted(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Only MODE_ALLOWED counts; MODE_DEFAULT and MODE_IGNORED both count as not granted. This
        // call needs Android Q (API 29) or later.
        return appOps != null && appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    public static boolean hasUsageAccessPermission(Context context) {
        return isUsageAccessGranted(context);
    }

    /** The usage access dialog, from the bridge's thread. */
    public static void showDialog(Activity activity, String message) {
        activity.runOnUiThread(() -> showUsageAccessDialog(activity, message));
    }

    /** Tells why usage access is needed and opens its settings screen. */
    public static void showUsageAccessDialog(Activity activity, String message) {
        // A dialog cannot be added over a finishing activity, so nothing is shown then.
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("Usage Access")
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton("Go to settings", (d, which) -> {
                    try {
                        activity.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
                    } catch (ActivityNotFoundException e) {
                        showToast(activity, "Cannot open settings");
                    }
                })
                .show();
    }

    /** The consent dialog: accepting stores the consent, declining asks whether to leave. */
    public static void showConsentDialog(Context context, String title, String message) {
        Dialog consent = new Dialog(context, android.R.style.Theme_Light);
        consent.getWindow().setBackgroundDrawableResource(R.color.colorTransparent);
        consent.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The exit dialog's layout is reused: btnStay becomes Accept, btnClose becomes Decline.
        consent.setContentView(R.layout.old_exit_dialog);
        // Back cannot close it, so one of the two buttons has to be pressed.
        consent.setCancelable(false);
        ((TextView) consent.findViewById(R.id.title)).setText(title);
        ((TextView) consent.findViewById(R.id.message)).setText(message);
        Button accept = consent.findViewById(R.id.btnStay);
        Button decline = consent.findViewById(R.id.btnClose);
        accept.setText("Accept");
        decline.setText("Decline");
        accept.setOnClickListener(new DialogClickListener(context, consent));
        // The two listener constructors differ by argument order; this one, with 1, is the decline
        // action.
        decline.setOnClickListener(new DialogClickListener(consent, context, 1));
        consent.show();
    }

    /** Reloads the offerwall page, from the bridge's thread. */
    public static void refreshOfferWall(PlaytimeOfferWallActivity activity) {
        activity.runOnUiThread(() -> {
            if (activity.webView != null) {
                activity.webView.reload();
            }
        });
    }

    /** Opens a link (a store link, an intent:// link or a web page) in the app that handles it. */
    public static void openUrl(Activity activity, String link) {
        try {
            Intent intent = link.startsWith("intent://") ? Intent.parseUri(link, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // With component and selector cleared, the link is matched by its action, data and the
            // browsable category alone, not by a class it names.
            intent.setComponent(null);
            intent.setSelector(null);
            activity.startActivity(intent);
        } catch (Exception e) {
            showToast(activity, "Cannot open this offer");
        }
    }

    public static void openExternalUrl(Activity activity, String link) {
        activity.runOnUiThread(() -> openUrl(activity, link));
    }

    /** Opens the offer's page in the in-app browser tab. */
    public static void openInWebView(Activity activity, String link) {
        activity.runOnUiThread(() -> {
            try {
                new CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(link));
            } catch (Exception e) {
                showToast(activity, "Cannot open this offer");
            }
        });
    }

    public static boolean openPlayStore(Activity activity, String packageName) {
        if (isNullOrEmpty(packageName)) {
            // An empty package opens nothing. true only means an attempt was made, since openUrl
            // can still fail with a toast.
            return false;
        }
        openUrl(activity, "market://details?id=" + packageName);
        return true;
    }

    /** The offer web dialog reached a store link: it opens there and the dialog closes. */
    public static void handleStoreRedirect() {
        openLastUrl();
    }

    /** The offer web dialog's time is up: the last URL it reached opens outside and it closes. */
    public static void runPendingWork() {
        openLastUrl();
    }

    private static void openLastUrl() {
        try {
            // The dialog closes before the link opens, and its state is cleared even if opening
            // throws.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // The URL opens only over a live activity; currentActivity itself is never cleared
            // here.
            if (currentActivity != null && !currentActivity.isFinishing() && !isNullOrEmpty(url)) {
                openUrl(currentActivity, url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (webView != null) {
            webView.stopLoading();
        }
        // After this, handleStoreRedirect and runPendingWork find nothing left to dismiss or open.
        dialog = null;
        webView = null;
        url = null;
    }

    /** A time as the SDK's server writes it (yyyy-MM-dd HH:mm:ss). */
    public static Date parseDate(String time) throws Exception {
        // A new format per call, since SimpleDateFormat is not thread-safe. Locale.US keeps
        // parsing independent of the device language; the device's time zone applies. A mismatched
        // text throws.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time);
    }

    /** How long the app of packageName was in the foreground between start and end (ms). */
    public static long getUsageTime(Context context, long start, long end, String packageName) {
        UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        UsageEvents events = manager.queryEvents(start, end);
        UsageEvents.Event event = new UsageEvents.Event();
        long total = 0;
        // -1 means the app is not in the foreground; a PAUSED event with no RESUMED before it is
        // ignored.
        long resumed = -1;
        while (events.hasNextEvent()) {
            events.getNextEvent(event);
            if (!packageName.equals(event.getPackageName())) {
                continue;
            }
            if (event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED) {
                // Two RESUMED events in a row keep only the later time.
                resumed = event.getTimeStamp();
            } else if (event.getEventType() == UsageEvents.Event.ACTIVITY_PAUSED && resumed >= 0) {
                total += event.getTimeStamp() - resumed;
                resumed = -1;
            }
        }
        if (resumed >= 0) {
            // A session still open at the end counts up to end or now, whichever is earlier.
            // Example: resumed 1000 to paused 4000 gives 3000, then resumed 9000 with end 10000
            // adds 1000, for 4000.
            total += Math.min(end, System.currentTimeMillis()) - resumed;
        }
        return total;
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static int getRandomNumber() {
        return randomInt();
    }

    /** A notification image URL that cannot be fetched (the task falls back to the other one). */
    public static boolean isInvalidUrl(String link) {
        // Only http and https URLs count as fetchable.
        return isNullOrEmpty(link) || !URLUtil.isNetworkUrl(link);
    }

    /** While offers are tracked: a notification that leads back to the offerwall. */
    public static void showTrackingNotification(Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Creating a channel that already exists does not change it, so calling this each time is
        // harmless. The call needs Android O or later.
        manager.createNotificationChannel(SystemObjectFactory.createSyncChannel());
        Intent intent = new Intent(context, PlaytimeOfferWallActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent;
        // FLAG_IMMUTABLE is required from Android S.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        new NotificationImageTask(context, "Your offers are being tracked", "", "", "Offers in progress",
                "Keep using the offer's app to complete it", contentIntent, manager).execute();
    }

    /** What every offer request tells the SDK's server (install confirmation, offer status): who, which offer, which device. */
    public static JSONObject offerRequest(Context context, PrefsStore prefs, int taskOfferId, String packageId) throws JSONException {
        // Callers add RANDOM and their own fields to this shared request before encrypting it.
        JSONObject request = new JSONObject();
        request.put("APP_ID", prefs.getString("APP_ID"));
        request.put("UUID", prefs.getString("UUID"));
        request.put("GAID", prefs.getString("GAID"));
        request.put("USER_ID", prefs.getString("USER_ID"));
        request.put("TASK_OFFER_ID", taskOfferId);
        request.put("PACKAGE_ID", packageId);
        request.put("ANDROID_ID", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        request.put("MODEL", Build.MODEL);
        request.put("SDK_VERSION", "2.0.0");
        return request;
    }
}
