/*
 * Stand-in for the Playtime SDK's campaign store (io.privonor.sdk.internal), which no registry
 * here serves: reads the campaign records of the PartnerApp table, keyed by package name.
 */
package io.privonor.sdk.internal;

import android.content.Context;
import android.database.Cursor;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CampaignStore {
    public static Map<String, AppUsageRecord> getCampaignRecords(Context context) {
        return query(context, null, null);
    }

    public static AppUsageRecord findRecord(Context context, String packageName) {
        return query(context, "package_name = ?", new String[] {packageName}).get(packageName);
    }

    public static Map<String, AppUsageRecord> readRecords(Cursor cursor) {
        Map<String, AppUsageRecord> records = new LinkedHashMap<>();
        while (cursor != null && cursor.moveToNext()) {
            AppUsageRecord record = new AppUsageRecord(
                    cursor.getString(cursor.getColumnIndexOrThrow("package_name")),
                    cursor.getString(cursor.getColumnIndexOrThrow("click_uuid")),
                    cursor.getString(cursor.getColumnIndexOrThrow("view_uuid")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("installed")) == 1,
                    cursor.getLong(cursor.getColumnIndexOrThrow("usage_millis")));
            records.put(record.packageName, record);
        }
        return records;
    }

    private static Map<String, AppUsageRecord> query(Context context, String selection, String[] args) {
        try (Cursor cursor = context.getContentResolver().query(
                DatabaseContentProvider.getTableUri(context, "PartnerApp"), null, selection, args, null)) {
            return readRecords(cursor);
        }
    }
}
