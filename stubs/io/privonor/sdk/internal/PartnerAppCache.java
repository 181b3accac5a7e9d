/*
 * Stand-in for the Playtime SDK's partner-app cache (io.privonor.sdk.internal), which no registry
 * here serves: load gives the campaign records whose app is installed on the device now, keyed by
 * package name.
 */
package io.privonor.sdk.internal;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.HashMap;

public final class PartnerAppCache {
    public static HashMap<String, AppUsageRecord> load(Context context) {
        HashMap<String, AppUsageRecord> installed = new HashMap<>();
        PackageManager packageManager = context.getPackageManager();
        for (AppUsageRecord record : CampaignStore.getCampaignRecords(context).values()) {
            try {
                packageManager.getPackageInfo(record.packageName, 0);
                installed.put(record.packageName, record);
            } catch (PackageManager.NameNotFoundException notInstalled) {
                // not on the device
            }
        }
        return installed;
    }
}
