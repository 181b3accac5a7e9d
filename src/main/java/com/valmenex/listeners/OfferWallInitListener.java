package com.valmenex.listeners;

/**
 * Tells the host app how ValmeNex.init ended.
 */
public interface OfferWallInitListener {
    void onInitFailed(String error);

    void onInitSuccess();

    void onAlreadyInitializing();
}
