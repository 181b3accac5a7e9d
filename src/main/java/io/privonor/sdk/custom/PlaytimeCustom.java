/*
 * Declares a final class that nests two empty interfaces with no methods.
 */
package io.privonor.sdk.custom;

public final class PlaytimeCustom {
    public interface FaceVerificationCallback {
    }

    public interface FaceVerificationStatusCallback {
    }
}
