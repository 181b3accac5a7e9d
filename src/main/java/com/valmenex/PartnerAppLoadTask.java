/*
 * Looks up, on a background thread, the most recently clicked PartnerApps row for a package id and
 * keeps it in partnerApp. When the row's package id matches the one asked for, it builds an
 * OfferRequestState from that row for the shared repository.
 */
package com.valmenex;

import android.database.Cursor;
import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.valmenex.database.PartnerApps;

public final class PartnerAppLoadTask extends AsyncTask {
    public String packageId;
    public final PartnerAppsDao dao;
    /**
     * Null until doInBackground runs, and still null afterwards when no row matched.
     */
    public PartnerApps partnerApp;

    public PartnerAppLoadTask(PartnerAppsDao partnerAppsDao) {
        this.dao = partnerAppsDao;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        PartnerApps partnerApps;
        // The params array must be a String[] with at least one element; the package id is the
        // first element.
        String packId = ((String[]) params)[0];
        packageId = packId;

        PartnerAppsDao dao = this.dao;

        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM PartnerApps WHERE package_id = ? ORDER BY click_time DESC", 1);
        // A null id binds SQL NULL, and since package_id = NULL is never true in SQL, the query
        // then finds no rows.
        if (packId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, packId);
        }
        RoomDatabase roomDatabase = dao.database;
        roomDatabase.assertNotSuspendingTransaction();
        // Because rows are ordered by click_time descending, moveToFirst picks the newest click:
        // for rows clicked at 100 and 250, the 250 row is returned.
        Cursor query = DBUtil.query(roomDatabase, acquire, false, null);
        try {
            // Each lookup throws IllegalArgumentException if the column is absent; the finally
            // block still closes the cursor and releases the query.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "task_offer_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "task_offer_name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "package_id");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "is_installed");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "install_time");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "conversion_id");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "last_completion_time");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "offer_type_id");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "is_completed");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "click_time");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "destination_url");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "destination_url_match_type");
            if (query.moveToFirst()) {

                // Text columns map SQL NULL to null, while integer columns use getInt, which
                // yields 0 for NULL.
                partnerApps = new PartnerApps(query.getInt(columnIndexOrThrow), query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2), query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5), query.getInt(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.getInt(columnIndexOrThrow9), query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11), query.getInt(columnIndexOrThrow12));

                // click_time is not a constructor argument, so it is set on the object afterwards.
                partnerApps.click_time = query.getLong(columnIndexOrThrow10);
            } else {
                partnerApps = null;

            }
        } finally {
            query.close();
            // Releasing returns the query object to Room's shared pool, so it must not be used
            // after this point.
            acquire.release();
        }
        this.partnerApp = partnerApps;

        if (this.partnerApp != null && !AppUtils.isNullOrEmpty(this.partnerApp.package_id) && this.partnerApp.package_id.equals(packageId)) {
            PartnerApps app = this.partnerApp;
            new OfferRequestState(PartnerAppsRepository.instance, packageId, app, app.task_offer_id);
        }
        return null;
    }
}
