package com.valmenex;

import androidx.room.SharedSQLiteStatement;

import com.valmenex.database.AppDatabase;

/**
 * Shared statement that deletes the one PartnerApps row of a task offer id, bound as parameter 1.
 */
public final class PartnerAppsDeleteByIdStatement extends SharedSQLiteStatement {
    public PartnerAppsDeleteByIdStatement(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        // Bind the offer id as parameter 1 before executing. An id with no row deletes nothing.
        return "DELETE FROM PartnerApps WHERE task_offer_id = ?";
    }
}
