/*
 * Supplies the concrete Room database. createOpenHelper wires the delegate and the schema identity
 * hash into the SQLite open helper, the invalidation tracker watches PartnerApps, and
 * partnerAppsDao hands out one lazily built DAO. The static accessors give the delegate, which
 * sits in another package, Room's protected callback list and database field, which it needs while
 * the database is created and opened.
 */
package com.valmenex.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.valmenex.AppDatabaseOpenHelperDelegate;
import com.valmenex.PartnerAppsDao;

import java.util.HashMap;
import java.util.List;

/**
 * AppDatabase as Room's annotation processor would generate it (written by hand: the build has
 * no processor). AppDatabaseOpenHelperDelegate creates and checks the table.
 */
public final class AppDatabase_Impl extends AppDatabase {
    private volatile PartnerAppsDao partnerAppsDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // RoomOpenHelper compares this identity hash with the one stored in the file on open and
        // refuses a mismatch, so the hash must change together with the schema the delegate
        // creates.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, new AppDatabaseOpenHelperDelegate(this),
                "36bfc6b10c0ae8887b64e5763a2d875c");
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The empty maps mean no shadow tables or views: only PartnerApps is watched for changes.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "PartnerApps");
    }

    @Override
    public void clearAllTables() {
        // This throws on the main thread unless the builder allowed main-thread queries, and
        // AppDatabase's builder does not.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `PartnerApps`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The checkpoint moves write-ahead log pages into the main file before VACUUM, and
            // SQLite refuses VACUUM inside a transaction, hence the check below.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public PartnerAppsDao partnerAppsDao() {
        // The check is repeated under the lock on the volatile field, so every caller gets the
        // same DAO.
        if (partnerAppsDao == null) {
            synchronized (this) {
                if (partnerAppsDao == null) {
                    partnerAppsDao = new PartnerAppsDao(this);
                }
            }
        }
        return partnerAppsDao;
    }

    /** Public for the open-helper delegate, which sets up invalidation tracking on open. */
    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    public static List<? extends RoomDatabase.Callback> getCallbacksOnDrop(AppDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbacksOnCreate(AppDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List<? extends RoomDatabase.Callback> getCallbacksOnOpen(AppDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static void setDatabase(AppDatabase_Impl db, SupportSQLiteDatabase database) {
        db.mDatabase = database;
    }
}
