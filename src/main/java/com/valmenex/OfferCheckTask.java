/*
 * In the background, checks the database for active partner apps, starts the foreground service
 * when any exist, and stops it when none do.
 */
package com.valmenex;

import android.os.AsyncTask;

import com.valmenex.activity.PlaytimeOfferWallActivity;
import com.valmenex.database.AppDatabase;

import java.util.Calendar;

public final class OfferCheckTask extends AsyncTask {
    public final PlaytimeOfferWallActivity activity;

    public OfferCheckTask(PlaytimeOfferWallActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        PlaytimeOfferWallActivity playtimeOfferWallActivity = this.activity;
        try {
            // Passes a fixed 300000 along with the current time in milliseconds to the DAO query.
            if (!AppDatabase.getInstance(playtimeOfferWallActivity).partnerAppsDao().queryActivePartnerApps(300000, Calendar.getInstance().getTimeInMillis()).isEmpty()) {
                ForegroundServiceController.startService(playtimeOfferWallActivity);
            } else {
                ForegroundServiceController.stopService(playtimeOfferWallActivity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Always returns null, because the only effect is starting or stopping the service; any
        // exception is printed rather than rethrown.
        return null;
    }
}
