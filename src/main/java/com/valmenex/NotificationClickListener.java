/*
 * Click listener that forwards each click to a static NotificationActivity handler, passing the
 * stored activity and the clicked view.
 */
package com.valmenex;

import android.view.View;

import com.dordevio.cashzoo.Aaa.NotificationActivity;

public final class NotificationClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final NotificationActivity activity;

    public NotificationClickListener(NotificationActivity notificationActivity, int i) {
        this.mode = i;
        this.activity = notificationActivity;
    }

    @Override
    public final void onClick(View view) {
        NotificationActivity notificationActivity = this.activity;
        switch (mode) {
            case 0:
                NotificationActivity.onAllowClick(notificationActivity, view);
                return;
            // Every non-zero mode, not only 1, takes the not-now path.
            default:
                NotificationActivity.onNotNowClick(notificationActivity, view);
                return;
        }
    }
}
