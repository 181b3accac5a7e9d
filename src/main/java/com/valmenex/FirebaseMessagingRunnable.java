package com.valmenex;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Runnable that runs one of two messaging actions chosen by mode.
 */
public final class FirebaseMessagingRunnable implements Runnable {
    public final int mode;
    public final FirebaseMessaging messaging;

    public FirebaseMessagingRunnable(FirebaseMessaging firebaseMessaging, int mode) {
        this.mode = mode;
        this.messaging = firebaseMessaging;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (mode) {
            case 0:
                FirebaseMessaging.g(this.messaging);
                return;
            // Every mode other than 0 takes this branch.
            default:
                FirebaseMessaging.b(this.messaging);
                return;
        }
    }
}
