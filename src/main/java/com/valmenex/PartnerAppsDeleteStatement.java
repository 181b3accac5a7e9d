/*
 * Supplies Room with the fixed SQL that empties the PartnerApps table, which PartnerAppsDao runs
 * through deleteAll.
 */
package com.valmenex;

import androidx.room.SharedSQLiteStatement;

import com.valmenex.database.AppDatabase;

public final class PartnerAppsDeleteStatement extends SharedSQLiteStatement {
    public PartnerAppsDeleteStatement(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM PartnerApps";
    }
}
