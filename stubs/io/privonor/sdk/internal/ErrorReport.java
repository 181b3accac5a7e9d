/*
 * Stand-in for the Playtime SDK's error reporter (io.privonor.sdk.internal), which no registry
 * here serves: a report (category, message, exception, extras) is written to Logcat.
 */
package io.privonor.sdk.internal;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class ErrorReport {
    private static volatile boolean initialized;

    public final String category;
    public String message;
    public Throwable throwable;
    public final Map<String, Object> extras = new HashMap<>();

    public static void initialize() {
        initialized = true;
    }

    public ErrorReport(String category) {
        this.category = category;
    }

    public void putExtra(String key, Object value) {
        extras.put(key, value);
    }

    public void send() {
        if (initialized) {
            Log.e("PrivonorErrorReport", category + ": " + message + " " + extras, throwable);
        }
    }
}
