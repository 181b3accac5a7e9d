/*
 * Sends one encrypted playtime report as soon as it is constructed. The given minutes and value,
 * stored IDs, device build data, open counts and android_id go into a JSONObject. It is then
 * encrypted, encoded, and posted through saveWebPlaytime along with the stored user ID and a
 * random number. SaveCallback gets the response later.
 */
package com.valmenex;

import android.os.Build;
import android.provider.Settings;

import com.valmenex.activity.PlaytimeOfferWallActivity;
import com.valmenex.network.ApiInterface;

import org.json.JSONObject;

public final class PlaytimeUploader {
    /**
     * Instance used for encrypt, while encode is called statically.
     */
    public final CryptoHelper encryptor;
    public final PlaytimeOfferWallActivity activity;

    public PlaytimeUploader(int minutes, PlaytimeOfferWallActivity activity, String value) {
        this.activity = activity;
        this.encryptor = new CryptoHelper();
        try {
            JSONObject data = new JSONObject();
            data.put("MNGREED", new PrefsStore(this.activity).getString("APP_ID"));
            data.put("ASDFWER", new PrefsStore(this.activity).getString("UUID"));
            data.put("CDSXFBG", new PrefsStore(this.activity).getString("GAID"));
            data.put("ASWAED", new PrefsStore(this.activity).getString("USER_ID"));
            data.put("CDSVFDS", value);
            data.put("YUJU89Y", minutes);
            data.put("12WSED", Build.MODEL);
            data.put("56HTFGF", Build.BRAND);
            data.put("ASQWEDRF", Build.MANUFACTURER);
            data.put("VBFGHJY", Build.DEVICE);
            data.put("MKLIUYT", Build.VERSION.RELEASE);
            data.put("CVDFGHR", "2.0.0");
            data.put("ZXCVSD", new PrefsStore(this.activity).getInt("todayOpen"));
            data.put("ZXASDF", new PrefsStore(this.activity).getInt("totalOpen"));
            data.put("BGNHJM", Settings.Secure.getString(this.activity.getContentResolver(), "android_id"));
            data.put("AZQWUIO", AppUtils.getDeviceId(this.activity));
            int randomInt = AppUtils.getRandomNumber();
            // The same random number also goes as a separate plain request argument.
            data.put("RANDOM", randomInt);
            ApiInterface api = RetrofitClient.getClient().create(ApiInterface.class);
            String userId = new PrefsStore(this.activity).getString("USER_ID");
            String randomString = String.valueOf(randomInt);
            String encoded = CryptoHelper.encode(this.encryptor.encrypt(data.toString()));
            // enqueue returns at once, so the constructor finishes before any response.
            api.saveWebPlaytime(userId, randomString, encoded).enqueue(new SaveCallback(this));

        } catch (Exception e) {
            // A failure here means no request is sent and the caller is not told.
            e.printStackTrace();
        }
    }
}
