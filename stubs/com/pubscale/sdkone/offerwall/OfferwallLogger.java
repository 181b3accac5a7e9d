/*
 * Stand-in for OfferwallLogger of the PubScale offerwall SDK (com.pubscale.sdkone), which no
 * registry here serves. Only the member that com.valmenex.LoggingCallbacks calls: each line goes
 * to Logcat.
 */
package com.pubscale.sdkone.offerwall;

import android.util.Log;

public class OfferwallLogger {
    public static void log(String message) {
        Log.d("OfferwallLogger", message);
    }
}
