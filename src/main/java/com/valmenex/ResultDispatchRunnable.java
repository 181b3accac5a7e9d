package com.valmenex;

import android.content.IntentSender;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.profileinstaller.DeviceProfileWriter;

/**
 * Runs one of three result callbacks chosen by kind; kind 0 and 1 cast the target and payload to
 * the types shown, and any other kind goes to DeviceProfileWriter.
 */
public final class ResultDispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int code;
    public final Object payload;

    public ResultDispatchRunnable(Object target, int code, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.code = code;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int code = this.code;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                // The payload must be a SynchronousResult, or the cast throws.
                ComponentActivity$activityResultRegistry$1.c((ComponentActivity$activityResultRegistry$1) target, code, (ActivityResultContract.SynchronousResult) payload);
                return;
            case 1:
                ComponentActivity$activityResultRegistry$1.b((ComponentActivity$activityResultRegistry$1) target, code, (IntentSender.SendIntentException) payload);
                return;
            default:
                DeviceProfileWriter.a((DeviceProfileWriter) target, code, payload);
                return;
        }
    }
}
