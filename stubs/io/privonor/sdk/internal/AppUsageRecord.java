/*
 * Stand-in for the Playtime SDK's campaign record (io.privonor.sdk.internal), which no registry
 * here serves: one row of the PartnerApp table.
 */
package io.privonor.sdk.internal;

public final class AppUsageRecord {
    public final String packageName;
    public final String clickUuid;
    public final String viewUuid;
    public final boolean installed;
    public final long usageMillis;

    public AppUsageRecord(String packageName, String clickUuid, String viewUuid, boolean installed, long usageMillis) {
        this.packageName = packageName;
        this.clickUuid = clickUuid;
        this.viewUuid = viewUuid;
        this.installed = installed;
        this.usageMillis = usageMillis;
    }
}
