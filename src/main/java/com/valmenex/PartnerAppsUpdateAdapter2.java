/*
 * Writes back only the install and completion columns of a stored offer, so every other column
 * keeps its stored value. When no row has the given task_offer_id, nothing changes.
 */
package com.valmenex;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valmenex.database.AppDatabase;
import com.valmenex.database.PartnerApps;

/**
 * Room adapter that updates a PartnerApps row's install and completion state, matched by
 * task_offer_id.
 */
public final class PartnerAppsUpdateAdapter2 extends EntityDeletionOrUpdateAdapter<PartnerApps> {
    public PartnerAppsUpdateAdapter2(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `PartnerApps` SET `is_installed` = ?,`install_time` = ?,`last_completion_time` = ?,`is_completed` = ? WHERE `task_offer_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, PartnerApps app) {
        // Placeholders 1 to 4 are the SET columns in their order. The key goes last, as parameter
        // 5, to match the WHERE clause.
        statement.bindLong(1, app.is_installed);
        PartnerAppsInsertAdapter.bindText(statement, 2, app.install_time);
        PartnerAppsInsertAdapter.bindText(statement, 3, app.last_completion_time);
        statement.bindLong(4, app.is_completed);
        statement.bindLong(5, app.task_offer_id);
    }
}
