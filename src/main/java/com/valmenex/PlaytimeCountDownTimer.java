package com.valmenex;

import android.os.CountDownTimer;

/**
 * The play time of an offer opened in a browser tab: while it runs the offerwall opens no other
 * such offer; when it ends the play time is uploaded and the offerwall is free again.
 */
public final class PlaytimeCountDownTimer extends CountDownTimer {
    public final PlaytimeTimerStarter starter;

    public PlaytimeCountDownTimer(PlaytimeTimerStarter starter, long millis) {
        // Ticks every second, but onTick does nothing; only the end of millis matters.
        super(millis, 1000L);
        this.starter = starter;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // Clearing syncTimer frees the offerwall for another browser-tab offer.
        starter.activity.syncTimer = null;
        new PlaytimeUploader(starter.minutes, starter.activity, starter.tag);
    }
}
