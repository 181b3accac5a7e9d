/*
 * Supplies Room with a reusable SQL statement that removes every PartnerApps row whose
 * is_installed column equals 1, leaving rows with any other value.
 */
package com.valmenex;

import androidx.room.SharedSQLiteStatement;

import com.valmenex.database.AppDatabase;

public final class DeleteInstalledPartnersStatement extends SharedSQLiteStatement {
    public DeleteInstalledPartnersStatement(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        return "DELETE FROM PartnerApps WHERE is_installed = 1";
    }
}
