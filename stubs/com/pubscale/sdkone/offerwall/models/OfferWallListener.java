/*
 * Stand-in for the PubScale offerwall SDK's offerwall listener (com.pubscale.sdkone), which no
 * registry here serves.
 */
package com.pubscale.sdkone.offerwall.models;

public interface OfferWallListener {
    void onOfferWallShowed();

    void onFailed(String message);

    void onRewardClaimed(Reward reward);

    void onOfferWallClosed();
}
