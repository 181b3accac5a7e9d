/*
 * Stand-in for the AdJump offerwall SDK's start-up task (io.adjump.offerwall), which no registry
 * here serves, under the name and package that OfferWallHelper imports: it marks the SDK ready
 * and tells the listener.
 */
package com.valmenex;

import io.adjump.offerwall.AdJump;

public final class r2 implements Runnable {
    private final AdJump adJump;
    private final AdJump.InitialisationListener listener;

    /** kind 0, start-up, is the only task the app runs. */
    public r2(AdJump adJump, AdJump.InitialisationListener listener, int kind) {
        this.adJump = adJump;
        this.listener = listener;
    }

    @Override
    public void run() {
        adJump.g = true;
        listener.a();
    }
}
