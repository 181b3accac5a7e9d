/*
 * Exposes methods that JavaScript in the offer wall page calls through WebView's
 * @JavascriptInterface, so the page can query device state, store offer clicks, control the
 * tracking foreground service and drive PlaytimeOfferWallActivity. These methods run on the
 * WebView's bridge thread rather than the UI thread, so work that touches views is posted with
 * runOnUiThread as small runnables that hold this bridge. Each int-returning method answers 1 or 0
 * in place of a boolean for the page to read.
 */
package com.valmenex;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.webkit.JavascriptInterface;

import com.valmenex.activity.PlaytimeOfferWallActivity;
import com.valmenex.database.PartnerApps;

import java.util.Calendar;

public final class OfferWallBridge {
    public final PlaytimeOfferWallActivity activity;

    public OfferWallBridge(PlaytimeOfferWallActivity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void closeDetailsScreen() {
        activity.skipBackHandling = false;

    }

    @JavascriptInterface
    public void closeOfferWall() {
        try {
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public int isAppInstalled(String str) {
        PackageManager pm = activity.getPackageManager();
        try {
            // A missing package throws NameNotFoundException, which maps to 0; other exceptions
            // are not caught here.
            pm.getPackageInfo(str, PackageManager.GET_META_DATA);
            return 1;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    @JavascriptInterface
    public int isUsagePermissionGiven() {
        return AppUtils.isUsageAccessGranted(activity) ? 1 : 0;
    }

    @JavascriptInterface
    public void onReloadOfferwall() {
        activity.runOnUiThread(new ReloadOfferWallRunnable(this));
    }

    @JavascriptInterface
    public void showHTML(String innerHtml) {
        activity.runOnUiThread(new BlockedUrlChecker(this, innerHtml));
    }

    @JavascriptInterface
    public int isConsentAccepted() {
        // Reads the flag from the private preference file named by ValmeNex's getPName; if the
        // flag was never written, the default false gives 0.
        boolean isConsent = activity.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getBoolean("IS_CONSENT_GIVEN", false);
        return isConsent ? 1 : 0;
    }

    @JavascriptInterface
    public void isDetailsScreenOpened(int type) {
        try {
            activity.isFromDetails = type == 1;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @JavascriptInterface
    public void onOfferClicked(String name, String action, String trackingMethod, String completionEvent, String packageName, String icon, int ID, String addedTime) {

        try {
            // The network and double-click checks run before any state is reset, so a rejected
            // click leaves the previous offer's activity fields intact.
            if (!AppUtils.isNetworkAvailable(activity)) {
                AppUtils.showToast(activity, "No internet connection");
                return;
            }

            // Clicks within 1000 ms of the last accepted one are dropped; for example, a last
            // click at 50,000 ms and a new one at 50,700 ms give 700 < 1000, so nothing happens.
            // The timestamp is a static field shared across activity instances.
            if (SystemClock.elapsedRealtime() - PlaytimeOfferWallActivity.lastBackPressMillis < 1000) {
                return;
            }

            PlaytimeOfferWallActivity.lastBackPressMillis = SystemClock.elapsedRealtime();

            activity.pendingCount = 0;
            activity.retryCounter = 0;
            activity.lastUrl = "";
            if (!AppUtils.isEmpty(addedTime)) {
                activity.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE)
                        .edit()
                        .putString("LATEST_ONGOING_OFFER", addedTime)
                        .apply();
            }

            try {
                // Completion events "2" and "3" need usage access. A null completionEvent throws
                // here, the inner catch prints it, and the click continues without this check.
                boolean completion = completionEvent.equals("2") || completionEvent.equals("3");

                if (!AppUtils.isEmpty(completionEvent) && completion && !AppUtils.isUsageAccessGranted(activity)) {

                    // The click stops after setting reloadPending and showing the dialog, so the
                    // offer is neither stored nor opened.
                    activity.reloadPending = true;
                    AppUtils.showDialog(activity, "To track this offer you need to give Usage Access Permission. Kindly go to settings screen and turn on toggle button to allow this permission.");
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!AppUtils.isEmpty(packageName)) {
                PartnerApps partnerApps = PlaytimeOfferWallActivity.parsePartnerApp(activity, packageName);
                activity.pendingCount = partnerApps.conversion_id;
                partnerApps.click_time = Calendar.getInstance().getTimeInMillis();

                // With a null completionEvent this comparison throws, and the outer catch ends the
                // handling, so no row is stored and no action runs.
                if (completionEvent.equals("6")) {
                    activity.lastUrl = partnerApps.destination_url;
                    activity.retryCounter = partnerApps.destination_url_match_type;
                }

                try {
                    // A positive install payout also requires usage access. An unparsable payout
                    // throws NumberFormatException, is printed, and the click proceeds as if there
                    // were no payout.
                    if (!AppUtils.isEmpty(partnerApps.install_payout) && Double.parseDouble(partnerApps.install_payout) > 0) {

                        if (!AppUtils.isUsageAccessGranted(activity)) {
                            activity.reloadPending = true;
                            AppUtils.showDialog(activity, "To track this offer you need to give Usage Access Permission. Kindly go to settings screen and turn on toggle button to allow this permission.");
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                DatabaseHolder databaseHolder = new DatabaseHolder(activity);
                // The row is inserted on an AsyncTask, so it may not be written yet when the
                // service starts or the wall refreshes below.
                new PartnerAppInsertTask(databaseHolder.dao).execute(partnerApps);

                // Offer types "2" and "3" record one ongoing offer and start the foreground
                // service; types "5" and "6" do neither; any other type refreshes the wall
                // instead.
                if (partnerApps.offer_type_id.equals("2") || partnerApps.offer_type_id.equals("3")) {
                    activity.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE)
                            .edit()
                            .putInt("ONGOING_OFFER_COUNT", 1)
                            .apply();
                    ForegroundServiceController.start(activity);
                } else if (!partnerApps.offer_type_id.equals("5") && !partnerApps.offer_type_id.equals("6")) {
                    AppUtils.refreshOfferWall(activity);
                }

            }

            if (action != null && !action.isEmpty()) {

                // The install receiver is registered for any non-empty action, including values
                // that match no case below.
                activity.registerPackageInstallReceiver();

                // Actions "5" and "6" pass icon, not trackingMethod, as the address to open.
                switch (action) {
                    case "1":
                        activity.runOnUiThread(new InternetCheckRunnable(this, trackingMethod));
                        break;
                    case "2":
                        activity.runOnUiThread(new ShowDetailsRunnable(this, trackingMethod));
                        break;
                    case "3":
                        activity.runOnUiThread(new OfferWebDialogTask(this, trackingMethod));
                        break;
                    case "4":
                        activity.runOnUiThread(new PackageInstalledUrlLoader(this, trackingMethod, icon));
                        break;
                    case "5":
                        activity.reloadNeeded = true;
                        AppUtils.openInWebView(activity, icon);
                        ValmeNex.getInstance().setTimer();
                        break;
                    case "6": {
                        AppUtils.openExternalUrl(activity, icon);
                        // Replaces each CLICK_TIME in the template with the current epoch
                        // milliseconds, so a template ending t=CLICK_TIME becomes, say,
                        // t=1234567890123. The request object is built but not kept.
                        String trackingUrl = trackingMethod.replace("CLICK_TIME", String.valueOf(Calendar.getInstance().getTimeInMillis()));
                        new TrackingUrlRequest(trackingUrl);
                    }
                    break;
                    case "7":
                    case "9":
                        // Actions "7" and "9" share this branch; completion event "6" picks
                        // UrlTrackingLaunchTask, and any other event picks UrlLoadTask.
                        activity.skipBackHandling = false;
                        if (completionEvent != null && completionEvent.equals("6")) {
                            activity.runOnUiThread(new UrlTrackingLaunchTask(this, trackingMethod));
                        } else {
                            activity.runOnUiThread(new UrlLoadTask(this, trackingMethod));
                        }
                        break;
                    case "8":
                        activity.skipBackHandling = false;
                        activity.runOnUiThread(new LaunchOfferRunnable(this, trackingMethod, name, ID));
                        break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @JavascriptInterface
    public void showToast(String message) {
        activity.runOnUiThread(new ShowToastRunnable(this, message));
    }

    @JavascriptInterface
    public void startForegroundServiceAndWorkManager() {
        try {
            if (!AppUtils.isNetworkAvailable(activity)) {
                return;
            }

            new DatabaseHolder(activity);

            try {
                new OfferCheckTask(activity).execute();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @JavascriptInterface
    public void stopForegroundService() {
        try {
            // The service is stopped before the timer, so if stopping the service throws, the
            // catch skips stopTimer and the timer keeps running.
            ForegroundServiceController.stop(activity);
            ValmeNex.getInstance().stopTimer();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @JavascriptInterface
    public void stopForegroundServiceAndWorkManager() {
        try {
            ForegroundServiceController.stopWorkManager(activity);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @JavascriptInterface
    public void syncData() {
        try {
            if (!AppUtils.isNetworkAvailable(activity)) {
                return;
            }
            new SyncManager().sync(activity);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

}
