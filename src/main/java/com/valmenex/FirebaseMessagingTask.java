package com.valmenex;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Runnable that defers one of three messaging calls, each of which gets the task source to
 * complete.
 */
public final class FirebaseMessagingTask implements Runnable {
    public final int mode;
    public final FirebaseMessaging messaging;
    public final com.google.android.gms.tasks.TaskCompletionSource source;

    public FirebaseMessagingTask(FirebaseMessaging firebaseMessaging, com.google.android.gms.tasks.TaskCompletionSource taskCompletionSource, int mode) {
        this.mode = mode;
        this.messaging = firebaseMessaging;
        this.source = taskCompletionSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any mode other than 0 or 1 runs the same call as mode 2.
        switch (mode) {
            case 0:
                FirebaseMessaging.d(this.messaging, this.source);
                return;
            case 1:
                FirebaseMessaging.i(this.messaging, this.source);
                return;
            default:
                FirebaseMessaging.h(this.messaging, this.source);
                return;
        }
    }
}
