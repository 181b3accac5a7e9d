package com.valmenex;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.valmenex.listeners.OfferWallInitListener;

/**
 * The SDK's entry point, with the members the host app calls: init, then open the offerwall (on a
 * tab, or on one offer's details), and destroy on a change of user.
 */
public final class ValmeNex {
    private static final ValmeNex instance = new ValmeNex();
    private boolean initialized;

    public static ValmeNex getInstance() {
        return instance;
    }

    public final void init(Activity activity, String appId, String userId, OfferWallInitListener listener) {
        if (activity == null || TextUtils.isEmpty(appId) || TextUtils.isEmpty(userId)) {
            listener.onInitFailed("Activity, app id and user id are required");
            return;
        }
        initialized = true;
        listener.onInitSuccess();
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
        initialized = false;
    }

    private static Intent offerWallIntent(Activity activity) {
        return new Intent().setClassName(activity, "com.valmenex.activity.PlaytimeOfferWallActivity");
    }
}
