/*
 * Stand-in for the Playtime SDK's advance-plus event model (io.privonor.sdk.custom), which no
 * registry here serves: one event of a campaign's AdvancePlusConfig, kept as the backend sent it.
 */
package io.privonor.sdk.custom;

import org.json.JSONObject;

public final class PlaytimeAdvancePlusEvent {
    public final JSONObject json;

    public PlaytimeAdvancePlusEvent(JSONObject json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return "\n\t\t" + json;
    }
}
