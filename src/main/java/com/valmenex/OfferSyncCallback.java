/*
 * Receives the Retrofit result of an offer sync. A failure clears the in-progress flag, while a
 * response is handed to OfferSyncRunnable on a newly started background thread, which quits that
 * thread when it finishes.
 */
package com.valmenex;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OfferSyncCallback implements Callback {
    public final CryptoHelper database;
    public final PartnerAppsDao dispatcher;
    public final Context context;
    public final SyncManager owner;

    public OfferSyncCallback(SyncManager syncManager, Context context, CryptoHelper database, PartnerAppsDao partnerAppsDao) {
        this.owner = syncManager;
        this.context = context;
        this.database = database;
        this.dispatcher = partnerAppsDao;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        PrefsStore store = new PrefsStore(context);
        store.putBoolean("IS_SYNC_IN_PROGRESS", false);
        call.isCanceled();
    }

    @Override
    public final void onResponse(Call call, Response response) {
        String pName = ValmeNex.getInstance().getPName();
        // The thread name joins a fixed prefix with the APP_ID stored in the preferences file
        // named by getPName, or is the prefix alone if APP_ID is unset.
        String str = "MyDataT1" + context.getSharedPreferences(pName, 0).getString("APP_ID", "");
        HandlerThread handlerThread = new HandlerThread(str);
        handlerThread.start();
        // Each response starts its own HandlerThread. An unsuccessful response has a null body,
        // which makes the runnable's decrypt step throw; that exception is caught there.
        new Handler(handlerThread.getLooper()).postDelayed(new OfferSyncRunnable(OfferSyncCallback.this, response, handlerThread), 0);
    }
}
