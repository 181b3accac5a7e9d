/*
 * Polls usage for a task offer while the timer runs. Once AppUtils reports usage above zero
 * between the two stored times, it stops the timer held by the OfferRequestState and starts an
 * OfferTask for that offer id.
 */
package com.valmenex;

import android.content.Context;
import android.os.CountDownTimer;

public final class TaskOfferCountDownTimer extends CountDownTimer {
    public final OfferRequestState adapter;
    public final long startMillis;
    public final long endMillis;

    public TaskOfferCountDownTimer(OfferRequestState offerTaskAdapter, long startMillis, long endMillis) {
        // 60000 ms in total with a tick every 2000 ms gives about 30 checks; when it ends,
        // onFinish does nothing.
        super(60000L, 2000L);
        this.adapter = offerTaskAdapter;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    public final void onFinish() {
    }

    public final void onTick(long millisUntilFinished) {
        OfferRequestState offerTaskAdapter = this.adapter;
        try {
            if (AppUtils.getUsageTime(offerTaskAdapter.mContext, this.startMillis, this.endMillis, offerTaskAdapter.token) > 0L) {
                // Cancelling stops later ticks so the OfferTask below is created once, and
                // clearing the field records that no timer is running.
                offerTaskAdapter.taskOfferCountDownTimer.cancel();
                offerTaskAdapter.taskOfferCountDownTimer = null;
                Context context = offerTaskAdapter.mContext;
                String token = offerTaskAdapter.token;
                int taskOfferId = offerTaskAdapter.data.task_offer_id;
                new OfferTask(context, taskOfferId, token);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
