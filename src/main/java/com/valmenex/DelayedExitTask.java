package com.valmenex;

import com.valmenex.activity.PlaytimeOfferWallActivity;

/**
 * Ends the two seconds in which a second BACK closes the offerwall.
 */
public final class DelayedExitTask implements Runnable {
    public final PlaytimeOfferWallActivity activity;

    public DelayedExitTask(PlaytimeOfferWallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The next BACK again counts as the first of two.
        activity.backPressedOnce = false;
    }
}
