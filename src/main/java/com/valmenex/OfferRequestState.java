package com.valmenex;

import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.provider.Settings;

import com.valmenex.database.PartnerApps;
import com.valmenex.network.ApiInterface;

import org.json.JSONObject;

/**
 * One clicked offer whose app was just installed: it asks the SDK's server to confirm the install
 * (OfferResponseCallback), then keeps the countdown (TaskOfferCountDownTimer) that looks for the
 * app's first use and reports it (OfferTask). token is the app's package.
 */
public final class OfferRequestState {
    public final Context mContext;
    public final String token;
    public final PartnerApps data;
    public final CryptoHelper encryptor;
    public CountDownTimer taskOfferCountDownTimer;

    public OfferRequestState(PartnerAppsRepository repository, String packageId, PartnerApps app, int taskOfferId) {
        this.mContext = repository.context;
        this.token = packageId;
        this.data = app;
        this.encryptor = new CryptoHelper();
        try {
            PrefsStore prefs = new PrefsStore(mContext);
            JSONObject request = new JSONObject();
            request.put("APP_ID", prefs.getString("APP_ID"));
            request.put("UUID", prefs.getString("UUID"));
            request.put("GAID", prefs.getString("GAID"));
            request.put("USER_ID", prefs.getString("USER_ID"));
            request.put("TASK_OFFER_ID", taskOfferId);
            request.put("PACKAGE_ID", packageId);
            request.put("CONVERSION_ID", app.conversion_id);
            request.put("CLICK_TIME", app.click_time);
            request.put("ANDROID_ID", Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID));
            request.put("MODEL", Build.MODEL);
            request.put("SDK_VERSION", "2.0.0");
            int random = AppUtils.randomInt();
            request.put("RANDOM", random);
            RetrofitClient.getClient().create(ApiInterface.class)
                    .confirmInstall(prefs.getString("USER_ID"), String.valueOf(random), CryptoHelper.encode(encryptor.encrypt(request.toString())))
                    .enqueue(new OfferResponseCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
