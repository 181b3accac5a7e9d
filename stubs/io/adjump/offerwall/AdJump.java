/*
 * Stand-in for the AdJump offerwall SDK (io.adjump.offerwall), which no registry here serves.
 * Only the members that OfferWallHelper calls, under the names it calls them by: start-up
 * (com.valmenex.r2, run on h) marks the SDK ready; there is no offerwall to open here, so a()
 * opens nothing.
 */
package io.adjump.offerwall;

import android.content.Context;

import java.util.concurrent.Executor;

public class AdJump {
    public interface InitialisationListener {
        /** Called once the SDK is ready. */
        void a();
    }

    /** Runs the SDK's start-up task. */
    public final Executor h = Runnable::run;
    /** Whether the SDK is ready to open its offerwall. */
    public boolean g;

    public AdJump(Context context, String userId) {
    }

    /** Opens the offerwall: there is none here. */
    public void a() {
    }
}
