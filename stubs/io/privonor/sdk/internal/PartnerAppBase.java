/*
 * Stand-in for the Playtime SDK's partner-app model base (io.privonor.sdk.internal), which no
 * registry here serves: a campaign's app, its icon, reward levels and creative set.
 */
package io.privonor.sdk.internal;

import java.util.List;

public abstract class PartnerAppBase {
    public final String packageName;
    public final String iconUrl;
    public final List<PlaytimePartnerApp.RewardLevel> rewardLevels;
    public final String creativeSetUuid;

    public PartnerAppBase(String packageName, String iconUrl,
                          List<PlaytimePartnerApp.RewardLevel> rewardLevels, String creativeSetUuid) {
        this.packageName = packageName;
        this.iconUrl = iconUrl;
        this.rewardLevels = rewardLevels;
        this.creativeSetUuid = creativeSetUuid;
    }
}
