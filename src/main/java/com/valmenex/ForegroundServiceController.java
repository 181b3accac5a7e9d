/*
 * Controls tracking through two independent channels, so start and stop are not symmetric. start
 * sends the start action to the service and schedules the periodic work. stop only sends the stop
 * action, so the work stays scheduled until stopWorkManager is called.
 */
package com.valmenex;

import android.content.Context;
import android.content.Intent;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

/**
 * Starts and stops the SDK's usage tracking: the service (UsageTrackingService, told ACTION.START
 * or ACTION.STOP) that keeps the minute alarm, and the periodic work (UsageTrackingWorkManager,
 * unique work WORK_NAME).
 */
public final class ForegroundServiceController {
    public static final String WORK_NAME = "ValmeNexUsageTracking";

    private static Intent serviceIntent(Context context, String action) {
        // The service is addressed by class name, and the action string travels as the intent's
        // action.
        return new Intent(action).setClassName(context, "com.valmenex.UsageTrackingService");
    }

    public static void start(Context context) {
        context.startService(serviceIntent(context, "ACTION.START"));
        // KEEP makes a repeated start leave an already scheduled run in place instead of resetting
        // its period. 15 minutes is the shortest period WorkManager allows.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(UsageTrackingWorkManager.class, 15, TimeUnit.MINUTES).build());
    }

    public static void stop(Context context) {
        context.startService(serviceIntent(context, "ACTION.STOP"));
    }

    public static void startService(Context context) {
        start(context);
    }

    public static void stopService(Context context) {
        stop(context);
    }

    public static void stopWorkManager(Context context) {
        WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME);
    }
}
