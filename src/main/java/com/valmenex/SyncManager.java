package com.valmenex;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.valmenex.models.ApiResponse;
import com.valmenex.network.ApiInterface;

import org.json.JSONObject;

import java.util.Calendar;

import retrofit2.Call;

/**
 * Syncs the user's offers with the SDK's server, one sync at a time (IS_SYNC_IN_PROGRESS): the
 * server's offers replace the stored ones (OfferSyncRunnable), and usage tracking stops once none
 * of them is ongoing. sync is the offerwall's, startSync the usage tracking's (alarm and worker).
 */
public final class SyncManager {
    public final void sync(Context context) {
        CryptoHelper cryptoHelper = cipher(context);
        Call<ApiResponse> call = request(context, cryptoHelper);
        if (call != null) {
            // sync writes the server's offers through the DAO. startSync only hands the reply to
            // SyncResponseCallback.
            call.enqueue(new OfferSyncCallback(this, context, cryptoHelper, new DatabaseHolder(context).dao));
        }
    }

    public final void startSync(Context context) {
        CryptoHelper cryptoHelper = cipher(context);
        Call<ApiResponse> call = request(context, cryptoHelper);
        if (call != null) {
            call.enqueue(new SyncResponseCallback(this, context, cryptoHelper));
        }
    }

    /** The alarm and the worker may run before the SDK's init: the SDK keeps their context. */
    private static CryptoHelper cipher(Context context) {
        // Set only when none is kept, so the context from an init is never replaced.
        if (ValmeNex.getInstance().getContext() == null) {
            ValmeNex.getInstance().setContext(context);
        }
        return new CryptoHelper();
    }

    /** The sync request, or null when offline or while another sync runs. */
    private static Call<ApiResponse> request(Context context, CryptoHelper cryptoHelper) {
        PrefsStore prefs = new PrefsStore(context);
        // When offline or during another sync, no request is made and the caller enqueues nothing.
        if (!AppUtils.isNetworkAvailable(context) || prefs.prefs.getBoolean("IS_SYNC_IN_PROGRESS", false)) {
            return null;
        }
        try {
            JSONObject data = new JSONObject();
            data.put("APP_ID", prefs.getString("APP_ID"));
            data.put("UUID", prefs.getString("UUID"));
            data.put("GAID", prefs.getString("GAID"));
            data.put("USER_ID", prefs.getString("USER_ID"));
            data.put("ANDROID_ID", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
            data.put("DEVICE", AppUtils.getDeviceInfo(context));
            data.put("MODEL", Build.MODEL);
            data.put("SDK_VERSION", "2.0.0");
            // The same random number goes inside the encrypted data and beside it as a plain
            // request parameter.
            int random = AppUtils.randomInt();
            data.put("RANDOM", random);
            // From here on the flag is set. A failure while building the call clears it in the
            // catch below, and onSyncFinished clears it after a sync.
            prefs.putBoolean("IS_SYNC_IN_PROGRESS", true);
            // The sync is recorded as started before the request is sent, not when it succeeds.
            prefs.prefs.edit().putLong("LAST_SYNC_TIME", Calendar.getInstance().getTimeInMillis()).apply();
            return RetrofitClient.getClient().create(ApiInterface.class)
                    .syncOffers(prefs.getString("USER_ID"), String.valueOf(random), CryptoHelper.encode(cryptoHelper.encrypt(data.toString())));
        } catch (Exception e) {
            e.printStackTrace();
            prefs.putBoolean("IS_SYNC_IN_PROGRESS", false);
            return null;
        }
    }

    /**
     * A sync has ended: the stored offers still ongoing are counted (ONGOING_OFFER_COUNT); with
     * none left the playtime timer, the service and the work stop. Then the next sync may start.
     */
    public static void onSyncFinished(Context context, PartnerAppsDao dao) {
        PrefsStore prefs = new PrefsStore(context);
        try {
            // Counts the offers returned by the DAO's active query for 300000 and the current time
            // in ms.
            int ongoing = dao.queryActivePartnerApps(300000, Calendar.getInstance().getTimeInMillis()).size();
            prefs.putInt(ongoing, "ONGOING_OFFER_COUNT");
            if (ongoing == 0) {
                ValmeNex.getInstance().stopTimer();
                ForegroundServiceController.stop(context);
                ForegroundServiceController.stopWorkManager(context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared even when the count fails, so a failed count never blocks the next sync. The
        // timer attempt counter resets to 0 with it.
        prefs.putBoolean("IS_SYNC_IN_PROGRESS", false);
        prefs.putInt(0, "TIMER_SYNC_ATTEMPT");
    }
}
