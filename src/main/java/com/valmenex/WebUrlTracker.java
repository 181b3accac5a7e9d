/*
 * Building this object sends one tracking report for a URL-tracking WebView session. It gathers
 * stored IDs, device build details, open counts and the two caller values into JSON, encrypts the
 * JSON with CryptoHelper and posts it through the Retrofit ApiInterface. WebUrlTrackingCallback
 * receives the response, and the activity's destination is reset right after the request is
 * queued.
 */
package com.valmenex;

import android.os.Build;
import android.provider.Settings;

import com.valmenex.activity.PlaytimeUrlTrackingWebviewActivity;
import com.valmenex.network.ApiInterface;

import org.json.JSONObject;

public final class WebUrlTracker {
    public final CryptoHelper crypto;
    public final PlaytimeUrlTrackingWebviewActivity activity;

    /**
     * fast and slow are stored exactly as given, under the FAST and SLOW keys.
     */
    public WebUrlTracker(final int fast, final PlaytimeUrlTrackingWebviewActivity activity, final String slow) {
        this.activity = activity;
        crypto = new CryptoHelper();
        try {
            JSONObject data = new JSONObject();
            // A PrefsStore read returns an empty string for a missing key, so an absent ID is sent
            // as an empty value instead of failing.
            data.put("IUYIKO", new PrefsStore(activity).getString("APP_ID"));
            data.put("PLOIKU", new PrefsStore(activity).getString("UUID"));
            data.put("KJUIOY", new PrefsStore(activity).getString("GAID"));
            data.put("GTYHTT", new PrefsStore(activity).getString("USER_ID"));
            data.put("SLOW", slow);
            data.put("FAST", fast);
            data.put("234SDF", Build.MODEL);
            data.put("VGTHYY", Build.BRAND);
            data.put("NHMJJU", Build.MANUFACTURER);
            data.put("QWEASD", Build.DEVICE);
            data.put("XSCDFR", Build.VERSION.RELEASE);
            data.put("AAZZXXSS", "2.0.0");
            // Each open counter is sent as 0 when it was never stored.
            data.put("VFGDT", new PrefsStore(activity).getInt("todayOpen"));
            data.put("LOPIKU", new PrefsStore(activity).getInt("totalOpen"));
            data.put("MJNHYU", Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
            data.put("YUTHJK", AppUtils.getDeviceInfo(activity));
            // The same random value goes inside the encrypted body and also, as a string, as a
            // separate request argument.
            int randomkey = AppUtils.randomInt();
            data.put("RANDOM", randomkey);
            String encryptedData = crypto.encrypt(data.toString());
            // enqueue runs the call asynchronously, so resetDestination below runs before any
            // response arrives.
            RetrofitClient.getClient().create(ApiInterface.class)
                    .saveWebUrlTracking(new PrefsStore(activity).getString("USER_ID"), String.valueOf(randomkey), CryptoHelper.toPayload(encryptedData))
                    .enqueue(new WebUrlTrackingCallback(WebUrlTracker.this));
            activity.resetDestination();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
