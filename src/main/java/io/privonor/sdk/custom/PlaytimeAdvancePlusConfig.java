/*
 * Reads a coin configuration from JSON: a coin total, two event lists whose array keys the caller
 * supplies, and the highest coin value for each list. toString renders every field as multi-line,
 * tab-indented text.
 */
package io.privonor.sdk.custom;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PlaytimeAdvancePlusConfig {

    public final ArrayList<PlaytimeAdvancePlusEvent> sequentialEvents;
    public final ArrayList<PlaytimeAdvancePlusEvent> bonusEvents;
    public final int highestBonusEventCoins;
    public final int highestSequentialEventCoins;
    public final int totalCoins;


    /**
     * The two String parameters are JSON key names, not values: they choose which arrays are read
     * as sequential and bonus events. Missing numeric keys read as 0 through optInt.
     */
    public PlaytimeAdvancePlusConfig(JSONObject json, String PlaytimeAdvanceEvent, String BonusEvent) throws JSONException {
        totalCoins = json.optInt("TotalCoins");
        // Always created, so the list is empty rather than null when the key is absent.
        sequentialEvents = new ArrayList<>();
        JSONArray sequentialEventsJsonObject = json.optJSONArray(PlaytimeAdvanceEvent);
        if (sequentialEventsJsonObject != null) {
            for (int i = 0; i < sequentialEventsJsonObject.length(); i++) {
                // An element that is not an object makes getJSONObject throw, which ends the whole
                // constructor.
                sequentialEvents.add(new PlaytimeAdvancePlusEvent(sequentialEventsJsonObject.getJSONObject(i)));
            }
        }

        // Same handling as the sequential list: empty when the key is absent.
        bonusEvents = new ArrayList<>();
        JSONArray bonusEventsJsonObject = json.optJSONArray(BonusEvent);
        if (bonusEventsJsonObject != null) {
            for (int i = 0; i < bonusEventsJsonObject.length(); i++) {
                bonusEvents.add(new PlaytimeAdvancePlusEvent(bonusEventsJsonObject.getJSONObject(i)));
            }
        }
        highestBonusEventCoins = json.optInt("HighestBonusEventCoins");
        highestSequentialEventCoins = json.optInt("HighestSequentialEventCoins");

    }


    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PlaytimeAdvancePlusConfig{").
                append("\n\ttotalCoins=").append(totalCoins).
                append("\n\tsequentialEvents=[ ");
        // An empty list prints the word Empty inside the brackets. Each event is followed by a
        // comma, the last one included, so two events print as "e1,e2,".
        if (sequentialEvents.isEmpty()) {
            builder.append("\n\tEmpty");
        }

        for (PlaytimeAdvancePlusEvent event : sequentialEvents) {
            builder.append(event.toString());
            builder.append(",");
        }
        // Closes the sequential list and opens the bonus list, which is printed the same way.
        builder.append("\n\t]," + "\n\t bonusEvents=[ ");
        if (bonusEvents.isEmpty()) {
            builder.append("\n\tEmpty");
        }
        for (PlaytimeAdvancePlusEvent event : bonusEvents) {
            builder.append(event.toString());
            builder.append(",");
        }
        builder.append("\n\t]," + "\n\t highestBonusEventCoins=").append(highestBonusEventCoins)
                .append("\n\t highestSequentialEventCoins=").append(highestSequentialEventCoins)
                .append("\n\t}");
        return builder.toString();
    }
}
