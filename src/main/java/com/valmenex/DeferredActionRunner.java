package com.valmenex;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.onesignal.OSFocusHandler;

import io.privonor.protection.PrivonorProtectionLibrary;

/**
 * Runs one of several deferred actions picked by actionId; any unlisted id runs the default
 * branch.
 */
public final class DeferredActionRunner implements Runnable {
    public final int actionId;

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                // Reading this static field only triggers class loading, with no other effect
                // here.
                int i = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            case 1:
                OSFocusHandler.a();
                return;
            case 2:
                AppUtils.runPendingWork();
                return;
            default:
                PrivonorProtectionLibrary.g.b();
                return;
        }
    }

    public DeferredActionRunner(int i) {
        this.actionId = i;
    }
}
