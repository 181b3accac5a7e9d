/*
 * Stand-in for the Playtime offerwall SDK's "not initialised" exception (io.privonor.sdk), which
 * no registry here serves.
 */
package io.privonor.sdk;

public class PlaytimeNotInitializedException extends PlaytimeException {
    public PlaytimeNotInitializedException() {
        super("Playtime is not initialised");
    }
}
