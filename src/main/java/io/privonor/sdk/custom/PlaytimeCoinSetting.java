/*
 * Reads the required Day and Coins integers from JSON. getInt throws JSONException if either key
 * is missing or cannot be read as a number.
 */
package io.privonor.sdk.custom;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlaytimeCoinSetting {

    public PlaytimeCoinSetting(JSONObject json) throws JSONException {
        int Day = json.getInt("Day");
        int Coins = json.getInt("Coins");
    }
}
