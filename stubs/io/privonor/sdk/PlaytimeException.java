/*
 * Stand-in for the Playtime offerwall SDK's exception (io.privonor.sdk), which no registry here
 * serves.
 */
package io.privonor.sdk;

public class PlaytimeException extends Exception {
    public PlaytimeException(String message) {
        super(message);
    }
}
