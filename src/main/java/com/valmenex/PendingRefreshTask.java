package com.valmenex;

import com.valmenex.activity.PlaytimeOfferWallActivity;

/**
 * While the offerwall is open with ongoing offers, checks once a minute whether an offer is still
 * being tracked (OfferCheckTask starts or stops the tracking service).
 */
public final class PendingRefreshTask implements Runnable {
    public final PlaytimeOfferWallActivity activity;

    public PendingRefreshTask(PlaytimeOfferWallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            new OfferCheckTask(activity).execute();
            if (activity.handler != null) {
                // Reposts itself every 60 000 ms while the activity has a handler. An exception
                // from the check skips the repost and ends the loop.
                activity.handler.postDelayed(this, 60 * 1000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
