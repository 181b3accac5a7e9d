package com.valmenex;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.valmenex.models.ApiResponse;
import com.valmenex.network.ApiInterface;

import org.json.JSONObject;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Syncs the user's offers with the SDK's server, one sync at a time (IS_SYNC_IN_PROGRESS).
 */
public final class SyncManager {
    public final void sync(Context context) {
        PrefsStore prefs = new PrefsStore(context);
        if (!AppUtils.isNetworkAvailable(context) || prefs.prefs.getBoolean("IS_SYNC_IN_PROGRESS", false)) {
            return;
        }
        try {
            CryptoHelper cryptoHelper = new CryptoHelper();
            JSONObject data = new JSONObject();
            data.put("APP_ID", prefs.getString("APP_ID"));
            data.put("UUID", prefs.getString("UUID"));
            data.put("GAID", prefs.getString("GAID"));
            data.put("USER_ID", prefs.getString("USER_ID"));
            data.put("ANDROID_ID", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
            data.put("DEVICE", AppUtils.getDeviceInfo(context));
            data.put("MODEL", Build.MODEL);
            data.put("SDK_VERSION", "2.0.0");
            int random = AppUtils.randomInt();
            data.put("RANDOM", random);
            prefs.putBoolean("IS_SYNC_IN_PROGRESS", true);
            prefs.prefs.edit().putLong("LAST_SYNC_TIME", Calendar.getInstance().getTimeInMillis()).apply();
            RetrofitClient.getClient().create(ApiInterface.class)
                    .syncOffers(prefs.getString("USER_ID"), String.valueOf(random), CryptoHelper.encode(cryptoHelper.encrypt(data.toString())))
                    .enqueue(new Callback<ApiResponse>() {
                        @Override
                        public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                            onSyncFinished(context);
                        }

                        @Override
                        public void onFailure(Call<ApiResponse> call, Throwable t) {
                            onSyncFinished(context);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            prefs.putBoolean("IS_SYNC_IN_PROGRESS", false);
        }
    }

    /** A sync has ended: the next one may start. */
    public static void onSyncFinished(Context context) {
        PrefsStore prefs = new PrefsStore(context);
        prefs.putBoolean("IS_SYNC_IN_PROGRESS", false);
        prefs.putInt(0, "TIMER_SYNC_ATTEMPT");
    }
}
