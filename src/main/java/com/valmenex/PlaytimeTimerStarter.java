/*
 * Runnable that starts a countdown of the given minutes on a PlaytimeCountDownTimer and saves the
 * running timer in the activity's syncTimer.
 */
package com.valmenex;

import android.os.CountDownTimer;

import com.valmenex.activity.PlaytimeOfferWallActivity;

public final class PlaytimeTimerStarter implements Runnable {
    public final PlaytimeOfferWallActivity activity;
    public final int minutes;
    public final String tag;
    public final int index;

    public PlaytimeTimerStarter(PlaytimeOfferWallActivity activity, int minutes, String tag, int index) {
        this.activity = activity;
        this.minutes = minutes;
        this.tag = tag;
        this.index = index;
    }

    @Override public final void run() {
        // The long cast comes first so the product never overflows int, e.g. 5 minutes gives
        // 300000 ms.
        long millis = (long) minutes * 60 * 1000;
        CountDownTimer timer = new PlaytimeCountDownTimer(this, millis).start();
        activity.syncTimer = timer;
    }
}
