package com.valmenex;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.valmenex.network.ApiInterface;

import org.json.JSONObject;

/**
 * The usage report of an installed offer's app: TaskOfferCountDownTimer found it used after its
 * install, and the SDK's server is told for the offer's status.
 */
public final class OfferTask extends ResponseDecryptor {
    public OfferTask(Context context, int taskOfferId, String packageId) {
        try {
            PrefsStore prefs = new PrefsStore(context);
            JSONObject request = new JSONObject();
            request.put("APP_ID", prefs.getString("APP_ID"));
            request.put("UUID", prefs.getString("UUID"));
            request.put("GAID", prefs.getString("GAID"));
            request.put("USER_ID", prefs.getString("USER_ID"));
            request.put("TASK_OFFER_ID", taskOfferId);
            request.put("PACKAGE_ID", packageId);
            request.put("ANDROID_ID", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
            request.put("MODEL", Build.MODEL);
            request.put("SDK_VERSION", "2.0.0");
            int random = AppUtils.randomInt();
            request.put("RANDOM", random);
            RetrofitClient.getClient().create(ApiInterface.class)
                    .saveOfferStatus(prefs.getString("USER_ID"), String.valueOf(random), CryptoHelper.encode(cipher.encrypt(request.toString())))
                    .enqueue(new ResponseCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
