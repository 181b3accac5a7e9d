/*
 * Runs off the main thread for one received broadcast. It checks that the intent extras hold
 * non-empty strings under keys a, b and c, then asks the backend to verify the token under a. The
 * OperationCallback it creates performs the operation named by c. Missing data aborts and finishes
 * the broadcast at once.
 */
package io.privonor.sdk.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

final class Task2 implements Runnable {
    public final Intent intent;
    public final BroadcastReceiver.PendingResult result;
    public final Context context;

    public Task2(Context context, Intent intent, BroadcastReceiver.PendingResult result) {
        this.intent = intent;
        this.result = result;
        this.context = context;
    }

    @Override
    public final void run() {
        // getExtras returns null when the intent carries no extras.
        BaseBundle bundle = intent.getExtras();

        if (bundle == null) {
            Logger2.warn("PrivonorActionReceiver", "aborting broadcast because of missing data.");
            result.abortBroadcast();
            result.finish();
            return;
        }

        // The token under a is verified by the backend and later serves as the report id.
        String requestToken = bundle.getString("a");
        String testDeviceIdentifier = bundle.getString("b");
        String operation = bundle.getString("c");

        // Empty strings count as missing, so all three values must be present and non-empty before
        // the backend is contacted.
        if (null == requestToken || requestToken.isEmpty() || null == testDeviceIdentifier || testDeviceIdentifier.isEmpty() || null == operation || operation.isEmpty()) {
            Logger2.warn("PrivonorActionReceiver", "aborting broadcast because of missing identifiers.");
            result.abortBroadcast();
            result.finish();
            return;
        }

        try {
            Backend.getInstance(context)
                    .verifyActionToken(context, requestToken,
                            new OperationCallback(this, context, operation, requestToken, testDeviceIdentifier));
        } catch (Exception ex) {
            // If the backend can't be created, no result is set and the broadcast is
            // finished.
            Logger2.error("PrivonorActionReceiver", "Exception while creating backend instance.", ex);
            result.finish();
        }

    }
}
