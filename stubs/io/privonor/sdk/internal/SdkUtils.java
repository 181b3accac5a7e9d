/*
 * Stand-in for the Playtime SDK's utilities (io.privonor.sdk.internal), which no registry here
 * serves: dates in ISO-8601, the app's name and target level, usage access, screen and background
 * state. This build carries no build variants, so resolveBuildValue keeps the value it is given.
 */
package io.privonor.sdk.internal;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.PowerManager;
import android.os.Process;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Date;

public final class SdkUtils {
    public static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ISO_LOCAL_DATE.withZone(ZoneOffset.UTC);
    public static final DateTimeFormatter DATE_TIME_FORMATTER = DateTimeFormatter.ISO_INSTANT;

    public static Date parseDate(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        return Date.from(Instant.from(DATE_TIME_FORMATTER.parse(text)));
    }

    public static String formatTime(long millis) {
        return DATE_TIME_FORMATTER.format(Instant.ofEpochMilli(millis));
    }

    public static String formatTimestamp(long millis) {
        return formatTime(millis);
    }

    public static String getAppName(Context context) {
        return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
    }

    public static int getTargetSdkVersion(Context context) {
        return context.getApplicationInfo().targetSdkVersion;
    }

    public static String resolveBuildValue(String value) {
        return value;
    }

    public static boolean isUsageAccessGranted(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    public static boolean isScreenOn(Context context) {
        return ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isInteractive();
    }

    /** Whether the user has restricted this app's background work. */
    public static boolean isRestricted(Context context) {
        return ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).isBackgroundRestricted();
    }
}
