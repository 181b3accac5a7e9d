/*
 * Stand-in for the Playtime SDK's installed-apps task (io.privonor.sdk.internal), which no
 * registry here serves: queues a partner-app install check off the main thread.
 */
package io.privonor.sdk.internal;

import android.content.Context;

public final class CheckInstalledAppsTask extends SdkAsyncTask {
    public CheckInstalledAppsTask() {
        super("cia");
    }

    @Override
    public Object doInBackground(Context context) {
        PrivonorPackageInstallReceiver.enqueue(context);
        return null;
    }
}
