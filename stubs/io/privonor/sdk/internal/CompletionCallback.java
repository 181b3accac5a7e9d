/*
 * Stand-in for the Playtime SDK's completion callback (io.privonor.sdk.internal), which no
 * registry here serves: told once a queued partner-app check is done.
 */
package io.privonor.sdk.internal;

public interface CompletionCallback {
    void onComplete();
}
