/*
 * Reads and deletes rows of the PartnerApps table through Room. The constructor builds one shared
 * statement per write operation on the given database. Each delete method acquires its statement,
 * runs it inside a transaction and then releases it. Each query method acquires a pooled query,
 * maps every cursor row into a PartnerApps object and closes the cursor afterwards. Both queries
 * use the same row mapping and keep only incomplete rows whose offer_type_id is 3 or 2;
 * queryActivePartnerApps also filters on install state or click time.
 */
package com.valmenex;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valmenex.database.AppDatabase;
import com.valmenex.database.PartnerApps;

import java.util.ArrayList;

public final class PartnerAppsDao {
    /**
     * Room database that every statement, transaction and query in this class runs against.
     */
    public final AppDatabase database;
    public final PartnerAppsInsertAdapter insertAdapter;
    public final PartnerAppsUpdateAdapter updateAdapter;
    public final PartnerAppsUpdateAdapter2 updateAdapter2;
    /**
     * Shared statement that deleteAllPartnerApps executes.
     */
    public final DeleteInstalledPartnersStatement updateAdapter3;
    /** DELETE FROM PartnerApps: every row, before a sync stores the server's offers. */
    public final PartnerAppsDeleteStatement deleteAllStatement;
    /** DELETE FROM PartnerApps WHERE task_offer_id = ? (DeleteByIdTask). */
    public final PartnerAppsDeleteByIdStatement deleteByIdStatement;

    /**
     * Statements are built once here so that each call reuses them through acquire and release
     * instead of compiling its SQL again.
     */
    public PartnerAppsDao(AppDatabase database) {
        this.database = database;
        insertAdapter = new PartnerAppsInsertAdapter(database);
        new PartnerAppsDeleteAdapter(database);
        this.updateAdapter = new PartnerAppsUpdateAdapter(database);
        this.updateAdapter2 = new PartnerAppsUpdateAdapter2(database);
        this.updateAdapter3 = new DeleteInstalledPartnersStatement(database);
        this.deleteAllStatement = new PartnerAppsDeleteStatement(database);
        this.deleteByIdStatement = new PartnerAppsDeleteByIdStatement(database);
    }

    /** Deletes every stored offer. */
    public final void deleteAll() {
        // Room's guard against running this blocking call inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        try {
            this.database.beginTransaction();
            try {
                // Removes every row in one statement; an empty table is not an error.
                statement.executeUpdateDelete();
                // Marks the transaction to commit; if execution throws first, endTransaction rolls
                // the delete back.
                this.database.setTransactionSuccessful();
            } finally {
                // Runs in finally so the transaction is always closed, even when the delete
                // throws.
                this.database.endTransaction();
            }
        } finally {
            // Returns the statement to the shared holder so the next call can reuse it.
            this.deleteAllStatement.release(statement);
        }
    }

    /**
     * Returns incomplete type 3 or 2 offers that are either installed or were clicked recently
     * enough: a row passes when click_time plus j is at least j2. With click_time 1000 and j 500,
     * j2 1400 keeps the row because 1500 >= 1400, while j2 1600 drops it unless is_installed is 1.
     */
    public final ArrayList queryActivePartnerApps(long j, long j2) {
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM PartnerApps WHERE (is_installed = 1 OR ((click_time + ?) >= ?)) AND is_completed = 0 AND offer_type_id IN(3,2)", 2);
        // Binding is 1-based and follows the order of the placeholders: j is the window added to
        // click_time and j2 is the reference it is compared with.
        roomSQLiteQueryAcquire.bindLong(1, j);
        roomSQLiteQueryAcquire.bindLong(2, j2);
        this.database.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.database, roomSQLiteQueryAcquire, false, null);
        try {
            // Columns are found by name and an exception is thrown if one is missing, so a schema
            // change fails loudly instead of reading the wrong column.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "task_offer_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "task_offer_name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "package_id");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "is_installed");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "install_time");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "conversion_id");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "last_completion_time");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "offer_type_id");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "is_completed");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "click_time");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "destination_url");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "destination_url_match_type");
            // Sized to the row count so the list does not need to grow while rows are added.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                // Nullable text columns become null when empty, and integer columns are read
                // directly; click_time is not a constructor argument, so column 10 is skipped
                // here.
                PartnerApps partnerApps = new PartnerApps(cursorQuery.getInt(columnIndexOrThrow), cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2), cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3), cursorQuery.getInt(columnIndexOrThrow4), cursorQuery.isNull(columnIndexOrThrow5) ? null : cursorQuery.getString(columnIndexOrThrow5), cursorQuery.getInt(columnIndexOrThrow6), cursorQuery.isNull(columnIndexOrThrow7) ? null : cursorQuery.getString(columnIndexOrThrow7), cursorQuery.isNull(columnIndexOrThrow8) ? null : cursorQuery.getString(columnIndexOrThrow8), cursorQuery.getInt(columnIndexOrThrow9), cursorQuery.isNull(columnIndexOrThrow11) ? null : cursorQuery.getString(columnIndexOrThrow11), cursorQuery.getInt(columnIndexOrThrow12));
                // click_time is assigned after construction because the constructor has no
                // parameter for it.
                partnerApps.click_time = cursorQuery.getLong(columnIndexOrThrow10);
                arrayList.add(partnerApps);
            }
            // A query that matches no rows returns an empty list, never null.
            return arrayList;
        } finally {
            // The cursor is closed and the query is returned to Room's pool on every path,
            // including exceptions thrown during mapping.
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }

    /**
     * Uses the same acquire, transaction and release pattern as deleteAll, but runs the statement
     * held in updateAdapter3.
     */
    public final void deleteAllPartnerApps() {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement supportSQLiteStatementAcquire = this.updateAdapter3.acquire();
        try {
            this.database.beginTransaction();
            try {
                supportSQLiteStatementAcquire.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.updateAdapter3.release(supportSQLiteStatementAcquire);
        }
    }

    /**
     * Same row mapping as queryActivePartnerApps, but with no bind arguments and no install or
     * click-time filter, so it returns every incomplete offer of type 3 or 2.
     */
    public final ArrayList queryIncompleteOffers() {
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM PartnerApps WHERE is_completed = 0 AND offer_type_id IN(3,2)", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.database, roomSQLiteQueryAcquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "task_offer_id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "task_offer_name");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "package_id");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "is_installed");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "install_time");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "conversion_id");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "last_completion_time");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "offer_type_id");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "is_completed");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "click_time");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "destination_url");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "destination_url_match_type");
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                PartnerApps partnerApps = new PartnerApps(cursorQuery.getInt(columnIndexOrThrow), cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2), cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3), cursorQuery.getInt(columnIndexOrThrow4), cursorQuery.isNull(columnIndexOrThrow5) ? null : cursorQuery.getString(columnIndexOrThrow5), cursorQuery.getInt(columnIndexOrThrow6), cursorQuery.isNull(columnIndexOrThrow7) ? null : cursorQuery.getString(columnIndexOrThrow7), cursorQuery.isNull(columnIndexOrThrow8) ? null : cursorQuery.getString(columnIndexOrThrow8), cursorQuery.getInt(columnIndexOrThrow9), cursorQuery.isNull(columnIndexOrThrow11) ? null : cursorQuery.getString(columnIndexOrThrow11), cursorQuery.getInt(columnIndexOrThrow12));
                partnerApps.click_time = cursorQuery.getLong(columnIndexOrThrow10);
                arrayList.add(partnerApps);
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }
}
