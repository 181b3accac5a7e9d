/*
 * Stand-in for the Playtime offerwall SDK's init listener (io.privonor.sdk), which no registry
 * here serves.
 */
package io.privonor.sdk;

public interface PlaytimeInitialisationListener {
    void onInitialisationFinished();

    void onInitialisationError(Exception e);
}
