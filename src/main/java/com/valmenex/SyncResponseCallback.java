/*
 * Handles the result of a sync network call.
 */
package com.valmenex;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SyncResponseCallback implements Callback {
    public final CryptoHelper callback;
    public final Context context;
    public final SyncManager syncManager;

    public SyncResponseCallback(SyncManager syncManager, Context context, CryptoHelper cryptoHelper) {
        this.syncManager = syncManager;
        this.context = context;
        this.callback = cryptoHelper;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable th) {
        // A call cancelled on purpose leaves the in-progress flag as it is; any other failure
        // clears it so a later sync can start.
        if (!call.isCanceled()) {
            PrefsStore prefsStore = new PrefsStore(this.context);
            prefsStore.putBoolean("IS_SYNC_IN_PROGRESS", false);
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        String pName = ValmeNex.getInstance().getPName();
        // The thread name appends APP_ID, read from the preferences file named by getPName, or an
        // empty string when that key is unset.
        HandlerThread handlerThread = new HandlerThread("MyDataT" + this.context.getSharedPreferences(pName, 0).getString("APP_ID", ""));
        handlerThread.start();
        // The response is processed on the new thread's looper rather than the caller's thread;
        // the thread itself is passed along with the runnable.
        new Handler(handlerThread.getLooper()).postDelayed(new OfferSyncRunnable(new OfferSyncCallback(syncManager, context, callback, new DatabaseHolder(context).dao), response, handlerThread), 0L);
    }
}
