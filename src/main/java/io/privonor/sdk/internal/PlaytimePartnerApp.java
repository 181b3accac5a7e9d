/*
 * Builds a partner app entry from a backend JSON object. fromJson reads each expected field and
 * fails when a required one is missing. It passes package name, icon URL, reward levels,
 * creative-set UUID and a few other values to the constructor, which forwards the first four to
 * the base class. Any JSON error is rethrown unchecked. RewardLevel holds one reward tier and
 * orders tiers by level.
 */
package io.privonor.sdk.internal;

import io.privonor.sdk.custom.AppDetails;
import io.privonor.sdk.custom.PlaytimeAdvancePlusConfig;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PlaytimePartnerApp extends PartnerAppBase {

    public static PlaytimePartnerApp fromJson(JSONObject json) {
        try {
            // getString throws on a missing key, so CampaignType, Title and Description are
            // required even though their values are not kept.
            json.getString("CampaignType");
            String packageName = json.getString("AppID");
            json.getString("Title");
            json.getString("Description");
            String iconUrl = json.getString("IconImageURL");
            json.getString("LandscapeImageURL");
            json.optString("VideoURL", null);
            // getBoolean throws when the key is missing or the value is neither a boolean nor a
            // true/false string.
            boolean isAutoClickEnabled = json.getBoolean("IsAutoClickEnabled");
            json.optString("ClickURL",null);
            String creativeSetUuid = json.optString("CreativeSetUUID",null);
            boolean isInAppPurchaseEnabled = json.optBoolean("InAppPurchaseEnabled", false);
            SdkUtils.parseDate(json.optString("CreatedAt",null));
            // A missing Multiplier defaults to 1.0, and a missing Position defaults to -1, not
            // DEFAULT_POSITION.
            double multiplier = json.optDouble("Multiplier", 1.0);
            json.optString("AppCategory", null);
            json.optString("PortraitImageURL", null);
            json.optString("PortraitVideoURL", null);
            int position = json.optInt("Position", -1);

            // A missing RewardConfig array gives an empty reward list rather than an error; each
            // present entry must have Level, Seconds and Coins.
            JSONArray jsonRewardConfig = json.optJSONArray("RewardConfig");
            ArrayList<RewardLevel> rewardLevels = new ArrayList<>();
            if(jsonRewardConfig != null) {
                for (int i = 0; i < jsonRewardConfig.length(); i++) {
                    JSONObject jsonReward = jsonRewardConfig.getJSONObject(i);
                    int level = jsonReward.getInt("Level");
                    long seconds = jsonReward.getLong("Seconds");
                    long coins = jsonReward.getLong("Coins");
                    String currency = jsonReward.optString("Currency");
                    // Currency defaults to an empty string, so the entry
                    // {"Level":2,"Seconds":600,"Coins":50} becomes RewardLevel(2, 600, 50, "").
                    RewardLevel reward = new RewardLevel(level,seconds,coins,currency);
                    rewardLevels.add(reward);
                }
            }

            // optInt returns 0 when AdvanceRewardCoins is absent or not numeric.
            int advanceRewardCoins = json.optInt("AdvanceRewardCoins");
            json.optInt("AdvanceDailyLimit");
            json.optInt("AdvanceTotalLimit");
            json.optInt("AdvancePlusCoins");
            json.optString("AdvancePlusRewardedAction");
            json.optString("AdvancePlusActionDescription");
            JSONObject advancePlusConfig = json.optJSONObject("AdvancePlusConfig");
            if (advancePlusConfig != null) {
                new PlaytimeAdvancePlusConfig(advancePlusConfig, "SequentialEvents", "BonusEvents");
            }
            json.optBoolean("IsInCoinStreakExperiment");
            json.optInt("CoinStreakMaxCoinAmount");
            json.optString("S2SClickURL");
            json.optString("S2SViewURL");
            JSONObject partnerApp = json.optJSONObject("PartnerApp");
            if (partnerApp != null) {
                new AppDetails(partnerApp);
            }

            json.optDouble("EventBoostFactor", 1.0);
            SdkUtils.parseDate(json.optString("EventBoostStartDate", null));
            SdkUtils.parseDate(json.optString("EventBoostStopDate", null));
            return new PlaytimePartnerApp(packageName, iconUrl, rewardLevels, isAutoClickEnabled, creativeSetUuid, isInAppPurchaseEnabled, multiplier, advanceRewardCoins, position);
        } catch (Throwable thrown) {
            // Rethrows the original exception, checked JSONException included, without wrapping
            // it; sneakyThrow never returns, so the throw form only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    public static final int DEFAULT_POSITION = 0;
    public PlaytimePartnerApp(final String packageName, final String iconUrl,
			final List<RewardLevel> rewardLevels,
                               final boolean isAutoClickEnabled,
                               final String creativeSetUuid, final boolean inAppPurchaseEnabled,
                               final double multiplier, int advanceCoins, final int position) {
        super(packageName, iconUrl, rewardLevels, creativeSetUuid);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased at runtime, so the same throwable propagates
        // while the compiler treats it as unchecked.
        throw (T) thrown;
    }

    /**
     * Immutable tier read from one RewardConfig entry; the raw Comparable lets lists of tiers be
     * sorted by level.
     */
    public static final class RewardLevel implements Comparable {

        public final int level;
        public final long seconds;
        public final long coins;
        public final String currency;


        public RewardLevel(int level, long seconds, long coins, String currency) {
            this.level = level;
            this.seconds = seconds;
            this.coins = coins;
            this.currency = currency;
        }

        @Override
        public final int compareTo(Object other) {
            int otherLevel = ((RewardLevel) other).level;
            DateTimeFormatter formatter = SdkUtils.DATE_FORMATTER;
            // Compares with explicit tests rather than subtraction, so extreme levels cannot
            // overflow: level 3 against 5 gives -1, and 5 against 5 gives 0. A non-RewardLevel
            // argument throws ClassCastException.
            return this.level < otherLevel ? -1 : this.level == otherLevel ? 0 : 1;
        }
    }

    public interface ClickListener {
    }

    public interface ViewListener {
    }
}
