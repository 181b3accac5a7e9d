/*
 * Stand-in for the PubScale offerwall SDK's init listener (com.pubscale.sdkone), which no
 * registry here serves.
 */
package com.pubscale.sdkone.offerwall.models;

import com.pubscale.sdkone.offerwall.models.errors.InitError;

public interface OfferWallInitListener {
    void onInitSuccess();

    void onInitFailed(InitError error);
}
