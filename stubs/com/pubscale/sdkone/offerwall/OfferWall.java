/*
 * Stand-in for the PubScale offerwall SDK (com.pubscale.sdkone), which no registry here serves.
 * Only the members that the app calls: init succeeds; there is no offerwall to show here, so
 * launch reports a failure to the listener.
 */
package com.pubscale.sdkone.offerwall;

import android.app.Activity;

import com.pubscale.sdkone.offerwall.models.OfferWallInitListener;
import com.pubscale.sdkone.offerwall.models.OfferWallListener;

public class OfferWall {
    public static void init(OfferWallConfig config, OfferWallInitListener listener) {
        listener.onInitSuccess();
    }

    public static void launch(Activity activity, OfferWallListener listener) {
        listener.onFailed("Offerwall not available");
    }
}
