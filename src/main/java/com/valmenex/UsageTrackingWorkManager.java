/*
 * Background WorkManager job that starts a sync through SyncManager unless the shared preferences
 * mark one as already in progress. It reports success in both cases.
 */
package com.valmenex;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class UsageTrackingWorkManager extends Worker {
    public UsageTrackingWorkManager(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE);
        Boolean isSyncInProgress = sharedPreferences.getBoolean("IS_SYNC_IN_PROGRESS",false);
        // When a sync is already flagged, the job does nothing and still reports success.
        if(!isSyncInProgress)
        {
            SyncManager syncManager = new SyncManager();
            syncManager.startSync(getApplicationContext());
        }
        return Result.success(null);
    }
}
