/*
 * Keeps one Room database per process for the offers table. getInstance builds it on the first
 * call, using double-checked locking on the volatile field, and returns the same object
 * afterwards. When the schema version changes, Room drops and recreates the table instead of
 * migrating it, so stored offers are lost.
 */
package com.valmenex.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.valmenex.PartnerAppsDao;

/**
 * The SDK's Room database: the PartnerApps table, schema version 2. Room finds the hand-written
 * AppDatabase_Impl by name.
 */
@Database(entities = {PartnerApps.class}, version = 2, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static volatile AppDatabase instance;

    public abstract PartnerAppsDao partnerAppsDao();

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // Only the application context is kept, so the long-lived singleton holds no
                    // activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "valmenex_offers.db")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }
}
