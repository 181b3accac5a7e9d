package com.valmenex;

import android.content.Context;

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
            JSONObject request = AppUtils.offerRequest(context, prefs, taskOfferId, packageId);
            int random = AppUtils.randomInt();
            // The same random number goes both inside the encrypted body and as a plain parameter.
            request.put("RANDOM", random);
            RetrofitClient.getClient().create(ApiInterface.class)
                    .saveOfferStatus(prefs.getString("USER_ID"), String.valueOf(random), CryptoHelper.encode(cipher.encrypt(request.toString())))
                    .enqueue(new ResponseCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
