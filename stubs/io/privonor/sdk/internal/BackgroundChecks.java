/*
 * Stand-in for the Playtime SDK's background device checks (io.privonor.sdk.internal), its fraud
 * protection, which no registry here serves. That engine is not rebuilt: run checks nothing and
 * blocks nobody.
 */
package io.privonor.sdk.internal;

import android.content.Context;

public final class BackgroundChecks {
    public static void run(Context context) {
    }
}
