/*
 * Stand-in for the Playtime SDK's usage tracker (io.privonor.sdk.internal), which no registry here
 * serves: for each campaign record whose app is installed, the foreground time since its install
 * (UsageStatsManager) is recorded in the PartnerApp table and the record marked installed; the
 * run is counted in the SDK's preferences (dk_stat_c runs, dk_stat_d usage added, q last run).
 */
package io.privonor.sdk.internal;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class AppTracker {
    public static final class Runner {
        private static final Runner INSTANCE = new Runner();

        public static Runner getInstance() {
            return INSTANCE;
        }

        public synchronized void track(Context context) {
            long now = System.currentTimeMillis();
            UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            long added = 0;
            for (AppUsageRecord record : CampaignStore.getCampaignRecords(context).values()) {
                PackageInfo packageInfo;
                try {
                    packageInfo = context.getPackageManager().getPackageInfo(record.packageName, 0);
                } catch (PackageManager.NameNotFoundException notInstalled) {
                    continue;
                }
                UsageStats stats = usageStatsManager.queryAndAggregateUsageStats(packageInfo.firstInstallTime, now)
                        .get(record.packageName);
                long usage = Math.max(record.usageMillis, stats == null ? 0 : stats.getTotalTimeInForeground());
                added += usage - record.usageMillis;
                ContentValues values = new ContentValues();
                values.put("installed", 1);
                values.put("usage_millis", usage);
                context.getContentResolver().update(DatabaseContentProvider.getTableUri(context, "PartnerApp"),
                        values, "package_name = ?", new String[] {record.packageName});
            }
            SharedPreferencesProvider.ValuesEditor editor = new SharedPreferencesProvider.ValuesEditor();
            editor.putIncrementOne("dk_stat_c");
            editor.putIncrement(added);
            editor.putLong(now, "q");
            editor.apply(context);
        }
    }
}
