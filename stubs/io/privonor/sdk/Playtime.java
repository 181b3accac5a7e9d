/*
 * Stand-in for the public API of the Playtime offerwall SDK (io.privonor.sdk), which no registry
 * here serves. Only the members that the app calls: init succeeds and schedules the SDK's tracking
 * (AppTrackingJob, or its alarm on older levels); getCatalogIntent opens a plain
 * catalog screen (PlaytimeCatalogActivity), which tells the catalog listener when it opens and
 * closes; user events go to Logcat.
 */
package io.privonor.sdk;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import io.privonor.sdk.internal.AppTrackingAlarmReceiver;
import io.privonor.sdk.internal.AppTrackingJob;

public class Playtime {
    private static final int TRACKING_JOB_ID = 7001;
    private static boolean initialised;
    static PlaytimeCatalogListener catalogListener;

    public static void init(Context context, String hashKey, PlaytimeOptions options,
                            PlaytimeInitialisationListener listener) {
        initialised = true;
        startTracking(context);
        listener.onInitialisationFinished();
    }

    /**
     * Starts the SDK's usage tracking (io.privonor.sdk.internal): its job every 15 minutes, or its
     * alarm where there are no jobs.
     */
    private static void startTracking(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            context.getSystemService(JobScheduler.class).schedule(new JobInfo.Builder(TRACKING_JOB_ID,
                    new ComponentName(context, AppTrackingJob.class)).setPeriodic(AlarmManager.INTERVAL_FIFTEEN_MINUTES).build());
        } else {
            PendingIntent alarm = PendingIntent.getBroadcast(context, TRACKING_JOB_ID,
                    new Intent(context, AppTrackingAlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE);
            context.getSystemService(AlarmManager.class).setInexactRepeating(AlarmManager.ELAPSED_REALTIME,
                    SystemClock.elapsedRealtime(), AlarmManager.INTERVAL_FIFTEEN_MINUTES, alarm);
        }
    }

    public static void setCatalogListener(PlaytimeCatalogListener listener) {
        catalogListener = listener;
    }

    public static Intent getCatalogIntent(Context context, PlaytimeParams params) throws PlaytimeException {
        checkInitialised();
        return new Intent(context, PlaytimeCatalogActivity.class);
    }

    public static void sendUserEvent(Context context, int event, String data, PlaytimeParams params)
            throws PlaytimeNotInitializedException {
        checkInitialised();
        Log.i("Playtime", "user event " + event + (data == null ? "" : ": " + data));
    }

    private static void checkInitialised() throws PlaytimeNotInitializedException {
        if (!initialised) {
            throw new PlaytimeNotInitializedException();
        }
    }
}
