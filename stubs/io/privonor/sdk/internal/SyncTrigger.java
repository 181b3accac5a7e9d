/*
 * Stand-in for the Playtime SDK's sync (io.privonor.sdk.internal), which no registry here serves:
 * sends the usage recorded for installed campaign apps to the backend as one "usage" event.
 */
package io.privonor.sdk.internal;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class SyncTrigger {
    public static void run(Context context) throws JSONException {
        JSONObject usage = new JSONObject();
        for (AppUsageRecord record : CampaignStore.getCampaignRecords(context).values()) {
            if (record.installed) {
                usage.put(record.packageName, record.usageMillis);
            }
        }
        if (usage.length() > 0) {
            Backend.getInstance(context).sendEvent(context, "usage", "system", null, usage, null);
        }
    }
}
