/*
 * Declares an empty interface that asks implementers for no methods.
 */
package io.privonor.sdk.custom;

public interface PlaytimeRewardListener {
}
