/*
 * Handles a usage alarm by moving the work off the main thread. onReceive calls goAsync, then
 * starts a task that tracks app usage, triggers sync, reads the dk_stat_c preference and, when not
 * restricted, runs background checks. Exceptions from that work are reported and swallowed, so the
 * task returns normally and onPostExecute can finish the broadcast.
 */
package io.privonor.sdk.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.RestrictTo;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Receives alarms to track the app usage.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class AppTrackingAlarmReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        ComponentEntry.enter();
        // goAsync keeps the broadcast open after onReceive returns, and the pending result must be
        // finished once, which onPostExecute does.
        PendingResult pendingResult = goAsync();
        new AlarmUsageTask(pendingResult).execute(context);
    }

    public static final class AlarmUsageTask extends SdkAsyncTask {

        public final PendingResult pendingResult;

        public AlarmUsageTask(PendingResult pendingResult) {
            super("atr");
            this.pendingResult = pendingResult;
        }

        @Override
        public final Object doInBackground(Context context) {
            try {
                AppTracker.Runner.getInstance().track(context);

                SyncTrigger.run(context);

                AtomicReference cache = SharedPreferencesProvider.cache;
                // A one-key reader loads the dk_stat_c preference before the restriction check.
                SharedPreferencesProvider.Reader reader = new SharedPreferencesProvider.Reader();
                reader.addKey("dk_stat_c");
                reader.read(context);
                // Background checks run only when the SDK is not restricted for this context.
                if (!SdkUtils.isRestricted(context)) {
                    BackgroundChecks.run(context);
                }
            } catch (Exception e) {
                Logger2.reportException("Pokemon", e);
            }
            return null;
        }

        @Override
        public final void onPostExecute(Object ignored) {
            // Releases the broadcast held open by goAsync; without it the system waits until the
            // broadcast times out.
            this.pendingResult.finish();
        }
    }
}
