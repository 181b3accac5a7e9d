/*
 * Stand-in for the Playtime offerwall SDK's init options (io.privonor.sdk), which no registry
 * here serves.
 */
package io.privonor.sdk;

public class PlaytimeOptions {
    String userId;

    public PlaytimeOptions setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
