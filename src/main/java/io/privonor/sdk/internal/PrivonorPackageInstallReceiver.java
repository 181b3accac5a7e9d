package io.privonor.sdk.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.util.Pair;

import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONObject;

public class PrivonorPackageInstallReceiver extends BroadcastReceiver {

    /**
     * Holds one entry per requested partner-app check. The head entry is the check in progress and
     * stays queued until processNext removes it, so the queue is never empty while a check runs.
     */
    public static final ConcurrentLinkedQueue<Pair<Context, CompletionCallback>> pendingQueue = new ConcurrentLinkedQueue<>();

    /**
     * Called when a new package has been installed.
     * @param context of the app
     * @param intent passed
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            String action = intent.getAction();
            if (action != null) {
                if (action.equals(Intent.ACTION_PACKAGE_ADDED)) {
                    Uri data = intent.getData();
                    if (data == null) return;
                    // new package installed
                    String installedPackage = data.getSchemeSpecificPart();
                    Logger2.debug("Playtime", "Package " + installedPackage + " installed. Checking if partner app...");
                    // Only packages already recorded as clicked but not yet installed start a
                    // check. Any other install is ignored here.
                    AppUsageRecord cachedRecord = CampaignStore.findRecord(context, installedPackage);
                    if (cachedRecord != null && !cachedRecord.installed) {
                        try {
                            new CheckInstalledAppsTask().execute(context);
                        } catch (Exception e) {
                            Logger2.error("Playtime", "Exception while starting async task to check installed apps.", e);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Catches everything so that a failure never escapes onReceive.
            Logger2.reportException("Pokemon", e);
        }
    }

    /**
     * Enqueues a check of the partner apps.
     * The first entry to be enqueued also starts the check.
     * @param context of the app
     * @see PrivonorPackageInstallReceiver#checkInstalledPartnerApps(Context, CompletionCallback)
     */
    public static synchronized void enqueue(Context context) {
        pendingQueue.add(new Pair<>(context, null));
        // Size is one only when this entry is the sole one, meaning no check is running. Later
        // entries wait for processNext, which holds the same lock, so the add and the size test
        // are one step.
        if (pendingQueue.size() <= 1) {
            checkInstalledPartnerApps(context, null);
        }
    }

    /**
     * Drops the finished head entry and starts the next queued check, if any. It must run exactly
     * once per completed check. A missing call leaves the queue stalled, and an extra call removes
     * a pending entry. remove throws NoSuchElementException on an empty queue.
     */
    public static synchronized void processNext() {
        pendingQueue.remove();
        if (pendingQueue.size() > 0) {
            Pair<Context, CompletionCallback> pair = pendingQueue.peek();
            checkInstalledPartnerApps(pair.first, pair.second);
        }
    }

    /**
     * Checks the clicked but not yet installed apps and, if one of them is installed now,
     * reports it to the backend.
     * @param context of the app
     * @param callback if a callback is needed
     */
    public static void checkInstalledPartnerApps(final Context context, final CompletionCallback callback) {
        // A null context cannot query anything, but the queue still has to advance. Otherwise
        // every later check would wait forever.
        if (context == null) {
            if (callback != null) callback.onComplete();
            processNext();
            return;
        }
        Collection<AppUsageRecord> appUsageRecords;
        Cursor cursor = null;
        try {

            cursor = context.getContentResolver().query(
                    DatabaseContentProvider.getTableUri(context, "PartnerApp"), null,
                    "installed = 0 AND click_uuid IS NOT NULL AND click_uuid != ?", new String[] {""},
                    null);

            appUsageRecords = CampaignStore.readRecords(cursor).values();
        } catch (Exception e) {
            Logger2.reportException("Pokemon", e);
            // A failed query is treated like an empty result, so the callback and queue advance
            // below still run.
            appUsageRecords = Collections.emptyList();
        } finally {
            if (cursor != null) cursor.close();
        }
        if (appUsageRecords.isEmpty()) {
            if (callback != null) callback.onComplete();
            processNext();
            return;
        }
        new PartnerAppCache();
        HashMap partnerApps = PartnerAppCache.load(context);
        boolean hasInstalledPartnerApp = false;
        for (AppUsageRecord m : appUsageRecords) {
            String clickUuid = m.clickUuid;
            Charset charset = UuidValidator.CHARSET;
            // The query only guarantees a non-empty click UUID. The UUID pattern rejects malformed
            // values before anything is sent.
            boolean hasValidClickUuid = clickUuid != null && !clickUuid.isEmpty()
                    && UuidValidator.UUID_PATTERN.matcher(clickUuid).matches();
            if (!hasValidClickUuid || !partnerApps.containsKey(m.packageName)) // no valid click or not a partner app
                continue;

            String packageName = m.packageName;
            Logger2.log("Installed app " + packageName + ".");
            Logger2.debug("Playtime", packageName + " is partner app.");
            hasInstalledPartnerApp = true;

            try {
                JSONObject json = new JSONObject();
                json.put("AppID", m.packageName);
                json.put("ClickUUID", m.clickUuid);
                json.put("ViewUUID", m.viewUuid);
                try {
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(m.packageName, 0);
                    json.put("InstalledAt", SdkUtils.formatTime(packageInfo.firstInstallTime));
                    json.put("AppUpdatedAt", SdkUtils.formatTime(packageInfo.lastUpdateTime));
                } catch (PackageManager.NameNotFoundException e) {
                    Logger2.info("Playtime", "Cannot get the first install and last update time of "+ m.packageName +" because of Android 11 restrictions.");
                }
                Backend.getInstance(context).sendEvent(context, "app_installed", "system", null, json, null);
            } catch (Exception e) {
                // A failure for one app is reported and the loop moves on to the others.
                Logger2.reportException("Pokemon", e);
            }
        }

        // No event was sent, so there is no backend call whose callback would advance the queue.
        // It must be done here.
        if (!hasInstalledPartnerApp) {
            if (callback != null) callback.onComplete();
            processNext();
            return;
        }

        try {
            // From here on, InstallCallback completes the caller and advances the queue on both
            // success and error.
            Backend.getInstance(context).reportInstalledApps(context, partnerApps.values(), new InstallCallback(context, callback));
        } catch (Exception e) {
            // If the request cannot even be started, the callback never fires, so the queue is
            // advanced here instead.
            if (callback != null) callback.onComplete();
            processNext();
        }
    }
}
