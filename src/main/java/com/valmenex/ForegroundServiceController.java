package com.valmenex;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.work.WorkManager;

/**
 * Starts and stops the SDK's usage tracking: the foreground service (UsageTrackingService) and
 * the periodic work (UsageTrackingWorkManager, unique work WORK_NAME).
 */
public final class ForegroundServiceController {
    public static final String WORK_NAME = "ValmeNexUsageTracking";

    private static Intent serviceIntent(Context context) {
        return new Intent().setClassName(context, "com.valmenex.UsageTrackingService");
    }

    public static void start(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(serviceIntent(context));
        } else {
            context.startService(serviceIntent(context));
        }
    }

    public static void stop(Context context) {
        context.stopService(serviceIntent(context));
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
