package com.valmenex;

/**
 * Callback for network state changes.
 */
public interface OfferWallCallback {
    /**
     * Called when a network becomes available or is lost.
     *
     * @param isLoading True when a network became available, false when it was lost.
     */
    void onLoadingChanged(boolean isLoading);
    /**
     * Called when the VPN state of the network changes.
     *
     * @param isVisible True when a VPN transport is active.
     */
    void onVisibilityChanged(boolean isVisible);
}
