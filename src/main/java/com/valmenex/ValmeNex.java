package com.valmenex;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.valmenex.activity.PlaytimeOfferWallActivity;
import com.valmenex.listeners.OfferWallInitListener;
import com.valmenex.models.ApiResponse;
import com.valmenex.models.ResponseModel;
import com.valmenex.network.ApiInterface;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The SDK's entry point, with the members the host app calls: init (the advertising id, then the
 * app id validated by the SDK's server, whose answer is stored in the prefs named by getPName),
 * then open the offerwall (on a tab, or on one offer's details), and destroy on a change of user.
 */
public final class ValmeNex {
    /**
     * Built once, eagerly. All state below is shared by every caller of getInstance.
     */
    private static final ValmeNex instance = new ValmeNex();
    /** The package-install receiver the offerwall registers, kept while it is registered. */
    public static BroadcastReceiver packageInstallBroadcast;
    public OfferWallInitListener listener;
    public Boolean isOngoingOfferFound = Boolean.FALSE;
    public String gaIdStr = "";
    private boolean initialized;
    private boolean initializing;
    private Context context;
    private String appId;
    private String userId;
    private CountDownTimer timer;

    public static ValmeNex getInstance() {
        return instance;
    }

    public final void init(Activity activity, String appId, String userId, OfferWallInitListener listener) {
        // Missing arguments fail at once through the listener, so the listener itself must not be
        // null.
        if (activity == null || TextUtils.isEmpty(appId) || TextUtils.isEmpty(userId)) {
            listener.onInitFailed("Activity, app id and user id are required");
            return;
        }
        // Only an init still running is refused. An init after a success starts over.
        if (initializing) {
            listener.onAlreadyInitializing();
            return;
        }
        initializing = true;
        this.listener = listener;
        this.appId = appId;
        this.userId = userId;
        // The application context is kept, so the calling activity is not held.
        this.context = activity.getApplicationContext();
        isOngoingOfferFound = Boolean.FALSE;
        // Init continues in GaIdFetchTask; nothing is sent from here.
        new GaIdFetchTask(this, context).execute(new Void[0]);
    }

    /** Sends the init request: the app id, the user and this device, encrypted with CryptoHelper. */
    public final void validateAppId() {
        try {
            CryptoHelper cryptoHelper = new CryptoHelper();
            JSONObject data = new JSONObject();
            data.put("APP_ID", appId);
            data.put("USER_ID", userId);
            // A missing advertising id is sent as an empty string.
            data.put("GAID", gaIdStr == null ? "" : gaIdStr);
            data.put("ANDROID_ID", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
            data.put("PACKAGE", context.getPackageName());
            data.put("ONGOING_OFFER", Boolean.TRUE.equals(isOngoingOfferFound) ? 1 : 0);
            data.put("SDK_VERSION", "2.0.0");
            int random = AppUtils.randomInt();
            data.put("RANDOM", random);
            // Same scheme as the sync: the random number travels encrypted and as a plain
            // parameter.
            RetrofitClient.getClient().create(ApiInterface.class)
                    .validateAppId(userId, String.valueOf(random), CryptoHelper.encode(cryptoHelper.encrypt(data.toString())))
                    .enqueue(new Callback<ApiResponse>() {
                        final AdsApiCallback callback = new AdsApiCallback(ValmeNex.this);

                        @Override
                        public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                            callback.onResponse(call, response);
                        }

                        /** A request that failed in transport ends this init too, so a later init may start. */
                        @Override
                        public void onFailure(Call<ApiResponse> call, Throwable th) {
                            initializing = false;
                            callback.onFailure(call, th);
                        }
                    });
        } catch (Exception e) {
            // Building or sending the request failed: init ends here and the listener gets the
            // exception's message.
            initializing = false;
            if (listener != null) {
                listener.onInitFailed(e.getMessage());
            }
        }
    }

    /** The server's answer to the init request: on status "1" its values go to the prefs. */
    public final void onPostExecute(ApiResponse apiResponse) {
        // Cleared first, so every answer, even one that cannot be read, allows a new init.
        initializing = false;
        ResponseModel model;
        try {
            model = new Gson().fromJson(new String(new CryptoHelper().decrypt(apiResponse.getEncrypt())), ResponseModel.class);
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onInitFailed("Invalid response from server");
            }
            return;
        }
        // Any status but "1", null included, fails the init with the server's message.
        if (!"1".equals(model.getStatus())) {
            if (listener != null) {
                listener.onInitFailed(model.getMessage());
            }
            return;
        }
        // Values are stored only on success, and initialized turns true only after they are
        // written.
        PrefsStore prefs = new PrefsStore(context);
        prefs.putString("APP_ID", appId);
        prefs.putString("USER_ID", userId);
        prefs.putString("GAID", gaIdStr == null ? "" : gaIdStr);
        prefs.putString("UUID", model.getUuid());
        prefs.putString("ERROR_KEYWORDS", model.getErrorKeywords());
        prefs.putString("CONSENT_TITLE", model.getConsentTitle());
        prefs.putString("CONSENT_MESSAGE", model.getConsentMessage());
        prefs.putInt(model.getIsRestrictVpn(), "IS_RESTRICT_VPN");
        initialized = true;
        if (listener != null) {
            listener.onInitSuccess();
        }
    }

    public final boolean isInitialized() {
        return initialized;
    }

    public final void open(Activity activity) {
        activity.startActivity(offerWallIntent(activity));
    }

    /** type picks the tab that PlaytimeOfferWallActivity opens on. */
    public final void open(Activity activity, String type) {
        activity.startActivity(offerWallIntent(activity).putExtra("type", type));
    }

    public final void openDetailsScreen(Activity activity, String taskId) {
        activity.startActivity(offerWallIntent(activity).putExtra("offerId", taskId));
    }

    public final void destroy() {
        // Stored prefs are left as they are; only the flags and the timer are reset.
        initialized = false;
        initializing = false;
        stopTimer();
    }

    /** The name of the SDK's own prefs file. */
    public final String getPName() {
        return "valmenex_prefs";
    }

    /** The offerwall page of the SDK's server (the setting valmenex_base_url). */
    public final String getUrl() {
        return baseUrl() + "offerwall";
    }

    /** The offer details page; the offerwall page sends a request for one offer there. */
    public final String getDetailsUrl() {
        return baseUrl() + "details";
    }

    public final String baseUrl() {
        // The port integer is formatted into the base URL string. The context must be set, by init
        // or setContext, before this is called.
        return context.getString(R.string.valmenex_base_url, context.getResources().getInteger(R.integer.valmenex_port));
    }

    public final Context getContext() {
        return context;
    }

    public final void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Starts the playtime timer while an offer is being played: its progress is synced with the
     * SDK's server once a minute for half an hour, or until stopTimer.
     */
    public final void setTimer() {
        // Stopping first keeps at most one playtime timer running.
        stopTimer();
        // 30 minutes at 60 s intervals gives about 30 ticks. SyncManager skips a tick's sync while
        // offline or while another sync is in progress.
        timer = new CountDownTimer(30 * 60 * 1000L, 60 * 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A timer started before any context was set skips its syncs.
                if (context != null) {
                    new SyncManager().sync(context);
                }
            }

            @Override
            public void onFinish() {
                // An ended timer clears itself, so getTimer returns null once it is done.
                timer = null;
            }
        }.start();
    }

    public final void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public final CountDownTimer getTimer() {
        return timer;
    }

    private static Intent offerWallIntent(Activity activity) {
        return new Intent(activity, PlaytimeOfferWallActivity.class);
    }
}
