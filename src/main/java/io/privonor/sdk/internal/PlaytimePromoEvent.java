/*
 * Declares a final class that has no declared fields or methods.
 */
package io.privonor.sdk.internal;

public final class PlaytimePromoEvent {
}
