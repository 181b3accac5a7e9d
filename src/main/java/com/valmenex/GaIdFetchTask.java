/*
 * Background task that runs two lookups and then starts app-ID validation. On the worker thread it
 * sets ValmeNex.isOngoingOfferFound if any partner apps are active, then fetches the advertising
 * ID into gaIdStr. Back on the main thread it calls validateAppId, which can read both values.
 */
package com.valmenex;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.valmenex.database.AppDatabase;

import java.util.Calendar;

public final class GaIdFetchTask extends AsyncTask {
    public final ValmeNex ads;
    public final Context context;

    public GaIdFetchTask(ValmeNex valmeNex, Context context2) {
        this.ads = valmeNex;
        this.context = context2;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        Void[] voidArr = (Void[]) objArr;
        try {
            // The flag is set only when an APP_ID is stored and the DAO returns at least one app
            // for the 300000 argument and the current time in milliseconds. Otherwise the flag
            // keeps whatever value it had before.
            if (!context.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getString("APP_ID", "").isEmpty() && !AppDatabase.getInstance(context).partnerAppsDao().queryActivePartnerApps(300000, Calendar.getInstance().getTimeInMillis()).isEmpty()) {
                ads.isOngoingOfferFound = Boolean.TRUE;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // If the Play services lookup throws, gaIdStr keeps its previous value, and that value
            // is still returned.
            ads.gaIdStr = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return ads.gaIdStr;
    }

    @Override
    public final void onPostExecute(Object obj) {
        String str = (String) obj;
        // The task's result is ignored; validateAppId runs only after both background steps have
        // finished.
        ads.validateAppId();
    }
}
