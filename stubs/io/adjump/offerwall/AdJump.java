/*
 * Stand-in for the AdJump offerwall SDK (io.adjump.offerwall), which no registry here serves.
 * Only the members that OfferWallHelper calls, under the names it calls them by: start-up
 * (com.valmenex.r2, run on h once the caller has returned) marks the SDK ready; a() opens a plain
 * offerwall screen (AdJumpOfferWallActivity) once it is ready.
 */
package io.adjump.offerwall;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class AdJump {
    public interface InitialisationListener {
        /** Called once the SDK is ready. */
        void a();
    }

    private final Context context;
    /** Runs the SDK's start-up task, later on the main thread. */
    public final Executor h = command -> new Handler(Looper.getMainLooper()).post(command);
    /** Whether the SDK is ready to open its offerwall. */
    public boolean g;

    public AdJump(Context context, String userId) {
        this.context = context;
    }

    /** Opens the offerwall; before start-up has made the SDK ready there is none to open. */
    public void a() {
        if (g) {
            context.startActivity(new Intent(context, AdJumpOfferWallActivity.class));
        }
    }
}
