/*
 * Entry point for action broadcasts. onReceive keeps the broadcast open with goAsync and hands the
 * intent to a Task2 on a new thread, which checks the extras and has the token verified.
 * createPostDataBundle builds the extras that describe a post_data report.
 */
package io.privonor.sdk.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Date;

/**
 * Receives intent action broadcasts.
 */

public class PrivonorActionReceiver extends BroadcastReceiver {
    public static final int DEFAULT_VALUE = 0;
    @Override
    public final void onReceive(Context context, Intent intent) {
        Logger2.debug("PrivonorActionReceiver", "Received PrivonorAction");

        // goAsync lets the result outlive onReceive. Task2 and OperationCallback must later call
        // finish on it.
        BroadcastReceiver.PendingResult result = goAsync();

        try {
            new Thread(new Task2(context, intent, result)).start();
        } catch (Exception ex) {
            Logger2.error("PrivonorActionReceiver",
                    "Encountered Exception while handling PRIVONOR_ACTION: ", ex);
        }
    }

    /**
     * Puts the package, app name, report id and activation time into a new Bundle. activatedTime
     * must be non-null, and creation_time holds its epoch milliseconds.
     */
    public static Bundle createPostDataBundle(Context context, String reportId, Date activatedTime) {
        Bundle bundle = new Bundle();

        bundle.putString("operation_type", "post_data");
        bundle.putString("package_name", context.getPackageName());
        bundle.putString("app_name", SdkUtils.getAppName(context));
        bundle.putString("report_id", reportId);
        bundle.putLong("creation_time", activatedTime.getTime());

        return bundle;
    }

}
