/*
 * Supplies Room's open helper with the schema steps for a database that holds a single PartnerApps
 * table. It creates and drops that table, runs the callbacks registered on the AppDatabase_Impl,
 * and checks that the table on disk has the expected columns. RoomOpenHelper calls these methods
 * as the file is created, opened or migrated. The identity hash written by createAllTables is
 * compared by Room on later opens to detect a schema change. onOpen hands the connection to the
 * implementation before its invalidation tracker and open callbacks run.
 */
package com.valmenex;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valmenex.database.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppDatabaseOpenHelperDelegate extends RoomOpenHelper.Delegate {
    public final AppDatabase_Impl database;

    public AppDatabaseOpenHelperDelegate(AppDatabase_Impl appDatabase_Impl) {
        // 2 is the schema version this delegate describes; RoomOpenHelper compares it with the
        // version stored in the file to decide whether a migration is needed.
        super(2);
        this.database = appDatabase_Impl;
    }

    public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // task_offer_id is the primary key, so a second row with the same id conflicts with the
        // first; flags such as is_installed and is_completed are NOT NULL integers.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `PartnerApps` (`task_offer_id` INTEGER NOT NULL, `task_offer_name` TEXT, `package_id` TEXT, `is_installed` INTEGER NOT NULL, `install_time` TEXT, `conversion_id` INTEGER NOT NULL, `last_completion_time` TEXT, `offer_type_id` TEXT, `is_completed` INTEGER NOT NULL, `click_time` INTEGER NOT NULL, `destination_url` TEXT, `destination_url_match_type` INTEGER NOT NULL, PRIMARY KEY(`task_offer_id`))");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the hash that stands for the schema above, and INSERT OR REPLACE keeps a
        // single such row when the tables are created again.
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '36bfc6b10c0ae8887b64e5763a2d875c')");
    }

    public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `PartnerApps`");
        // Drop callbacks run after the table is gone so they can react to the lost data; a null
        // list means none were registered.
        List callbacks = AppDatabase_Impl.getCallbacksOnDrop(this.database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                callback.onDestructiveMigration(supportSQLiteDatabase);
            }
        }
    }

    public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        List callbacks = AppDatabase_Impl.getCallbacksOnCreate(this.database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                callback.onCreate(supportSQLiteDatabase);
            }
        }
    }

    public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        AppDatabase_Impl appDatabase_Impl = this.database;
        // Set first so the invalidation tracker and the open callbacks below work against this
        // connection.
        AppDatabase_Impl.setDatabase(appDatabase_Impl, supportSQLiteDatabase);
        appDatabase_Impl.internalInitInvalidationTracker(supportSQLiteDatabase);
        List callbacks = AppDatabase_Impl.getCallbacksOnOpen(appDatabase_Impl);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) callbacks) {
                callback.onOpen(supportSQLiteDatabase);
            }
        }
    }

    public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
    }

    public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Full-text sync triggers are removed before a migration; the schema here declares no FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
    }

    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Capacity 12 matches the twelve columns below. Each Column gives the name, the declared
        // type, whether it is NOT NULL, its position in the primary key (1 for task_offer_id, 0
        // for the rest) and no default value.
        HashMap hashMap = new HashMap(12);
        hashMap.put("task_offer_id", new TableInfo.Column("task_offer_id", "INTEGER", true, 1, (String) null, 1));
        hashMap.put("task_offer_name", new TableInfo.Column("task_offer_name", "TEXT", false, 0, (String) null, 1));
        hashMap.put("package_id", new TableInfo.Column("package_id", "TEXT", false, 0, (String) null, 1));
        hashMap.put("is_installed", new TableInfo.Column("is_installed", "INTEGER", true, 0, (String) null, 1));
        hashMap.put("install_time", new TableInfo.Column("install_time", "TEXT", false, 0, (String) null, 1));
        hashMap.put("conversion_id", new TableInfo.Column("conversion_id", "INTEGER", true, 0, (String) null, 1));
        hashMap.put("last_completion_time", new TableInfo.Column("last_completion_time", "TEXT", false, 0, (String) null, 1));
        hashMap.put("offer_type_id", new TableInfo.Column("offer_type_id", "TEXT", false, 0, (String) null, 1));
        hashMap.put("is_completed", new TableInfo.Column("is_completed", "INTEGER", true, 0, (String) null, 1));
        hashMap.put("click_time", new TableInfo.Column("click_time", "INTEGER", true, 0, (String) null, 1));
        hashMap.put("destination_url", new TableInfo.Column("destination_url", "TEXT", false, 0, (String) null, 1));
        hashMap.put("destination_url_match_type", new TableInfo.Column("destination_url_match_type", "INTEGER", true, 0, (String) null, 1));
        // The two empty sets mean no foreign keys and no indices are expected, so an extra index
        // on disk makes the comparison fail.
        TableInfo tableInfo = new TableInfo("PartnerApps", hashMap, new HashSet(0), new HashSet(0));
        TableInfo existingTableInfo = TableInfo.read(supportSQLiteDatabase, "PartnerApps");
        // Any difference, for example a column that turned nullable, gives an invalid result whose
        // message prints both layouts; RoomOpenHelper reports it as a failed migration.
        if (tableInfo.equals(existingTableInfo)) {
            return new RoomOpenHelper.ValidationResult(true, (String) null);
        }
        return new RoomOpenHelper.ValidationResult(false, "PartnerApps(com.valmenex.database.PartnerApps).\n Expected:\n" + tableInfo + "\n Found:\n" + existingTableInfo);
    }
}
