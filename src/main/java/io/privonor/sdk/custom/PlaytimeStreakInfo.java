/*
 * Parses a streak record from JSON and turns each element of its CoinSettings array, in order,
 * into a PlaytimeCoinSetting.
 */
package io.privonor.sdk.custom;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PlaytimeStreakInfo {

    public PlaytimeStreakInfo(JSONObject data) throws JSONException {
        // The get-based reads make LastAchievedDay, Failed and CoinSettings required: a missing or
        // mistyped key throws JSONException.
        int LastAchievedDay = data.getInt("LastAchievedDay");
        boolean Failed = data.getBoolean("Failed");

        // Assigns the final field declared at the end of the class. It must be set on every path
        // that completes the constructor.
        coinSettings = new ArrayList<>();
        JSONArray array = data.getJSONArray("CoinSettings");
        int length = array.length();
        for (int i = 0; i < length; i++) {
            JSONObject object = array.getJSONObject(i);
            coinSettings.add(new PlaytimeCoinSetting(object));
        }
    }

    public final ArrayList<PlaytimeCoinSetting> coinSettings;
}
