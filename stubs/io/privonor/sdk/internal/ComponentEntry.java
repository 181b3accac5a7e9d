/*
 * Stand-in for the Playtime SDK's component entry hook (io.privonor.sdk.internal), which no
 * registry here serves: each service, job and receiver calls it first; it sets up the error
 * reporter.
 */
package io.privonor.sdk.internal;

public final class ComponentEntry {
    public static void enter() {
        ErrorReport.initialize();
    }
}
