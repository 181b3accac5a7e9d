/*
 * Stand-in for the Playtime SDK's logger (io.privonor.sdk.internal), which no registry here
 * serves: each level writes to Logcat; reported exceptions go there too.
 */
package io.privonor.sdk.internal;

import android.util.Log;

public final class Logger2 {
    public static void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void log(String message) {
        Log.i("Playtime", message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public static void warning(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void severe(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void critical(String tag, String message) {
        Log.wtf(tag, message);
    }

    public static void exception(String tag, Throwable throwable) {
        Log.e(tag, "exception", throwable);
    }

    public static void reportException(String tag, Throwable throwable) {
        Log.e(tag, "reported exception", throwable);
    }
}
