package com.valmenex;

import android.content.Context;
import android.os.CountDownTimer;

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
            JSONObject request = AppUtils.offerRequest(mContext, prefs, taskOfferId, packageId);
            // The click's conversion id and time go in only for the install confirmation.
            request.put("CONVERSION_ID", app.conversion_id);
            request.put("CLICK_TIME", app.click_time);
            // The same random number goes both inside the encrypted body and as a plain parameter.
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
