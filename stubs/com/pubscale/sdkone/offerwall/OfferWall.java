/*
 * Stand-in for the PubScale offerwall SDK (com.pubscale.sdkone), which no registry here serves.
 * Only the members that the app calls: init fails without an app id and succeeds with one; launch
 * fails before init, else opens a plain offerwall screen (OfferWallActivity), which tells the
 * listener when it shows and when it closes.
 */
package com.pubscale.sdkone.offerwall;

import android.app.Activity;
import android.content.Intent;

import com.pubscale.sdkone.offerwall.models.OfferWallInitListener;
import com.pubscale.sdkone.offerwall.models.OfferWallListener;
import com.pubscale.sdkone.offerwall.models.errors.InitError;

public class OfferWall {
    private static boolean initialised;
    static OfferWallListener listener;

    public static void init(OfferWallConfig config, OfferWallInitListener listener) {
        if (config.appId == null || config.appId.isEmpty()) {
            listener.onInitFailed(new InitError());
            return;
        }
        initialised = true;
        listener.onInitSuccess();
    }

    public static void launch(Activity activity, OfferWallListener listener) {
        if (!initialised) {
            listener.onFailed("Offerwall is not initialised");
            return;
        }
        OfferWall.listener = listener;
        activity.startActivity(new Intent(activity, OfferWallActivity.class));
    }
}
