/*
 * Room update adapter that rewrites every column of the PartnerApps row matched by task_offer_id.
 * createQuery gives a statement with twelve SET placeholders and one WHERE placeholder, and bind
 * fills all thirteen in that order from one entity. Nullable strings are bound as SQL NULL when
 * absent, and numeric fields are bound directly. UPDATE OR ABORT makes a constraint violation
 * abort the statement.
 */
package com.valmenex;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valmenex.database.AppDatabase;
import com.valmenex.database.PartnerApps;

public final class PartnerAppsUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public PartnerAppsUpdateAdapter(final AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final void bind(final SupportSQLiteStatement supportSQLiteStatement, final Object o) {
        final PartnerApps partnerApps = (PartnerApps)o;
        // Index 1 sets task_offer_id to the entity's own id, and the same id is bound again at
        // index 13 for the WHERE clause, so the key column keeps its value.
        supportSQLiteStatement.bindLong(1, partnerApps.task_offer_id);
        final String task_offer_name = partnerApps.task_offer_name;
        // bindString takes a non-null value, so each nullable String column gets this null check;
        // indices follow the column order in createQuery.
        if (task_offer_name == null) {
            supportSQLiteStatement.bindNull(2);
        }
        else {
            supportSQLiteStatement.bindString(2, task_offer_name);
        }
        final String package_id = partnerApps.package_id;
        if (package_id == null) {
            supportSQLiteStatement.bindNull(3);
        }
        else {
            supportSQLiteStatement.bindString(3, package_id);
        }
        // Numeric flags and ids go through bindLong; for example, is_installed at index 4 matches
        // the fourth SET column.
        supportSQLiteStatement.bindLong(4, partnerApps.is_installed);
        final String install_time = partnerApps.install_time;
        if (install_time == null) {
            supportSQLiteStatement.bindNull(5);
        }
        else {
            supportSQLiteStatement.bindString(5, install_time);
        }
        supportSQLiteStatement.bindLong(6, partnerApps.conversion_id);
        final String last_completion_time = partnerApps.last_completion_time;
        if (last_completion_time == null) {
            supportSQLiteStatement.bindNull(7);
        }
        else {
            supportSQLiteStatement.bindString(7, last_completion_time);
        }
        final String offer_type_id = partnerApps.offer_type_id;
        if (offer_type_id == null) {
            supportSQLiteStatement.bindNull(8);
        }
        else {
            supportSQLiteStatement.bindString(8, offer_type_id);
        }
        supportSQLiteStatement.bindLong(9, partnerApps.is_completed);
        supportSQLiteStatement.bindLong(10, partnerApps.click_time);
        final String destination_url = partnerApps.destination_url;
        if (destination_url == null) {
            supportSQLiteStatement.bindNull(11);
        }
        else {
            supportSQLiteStatement.bindString(11, destination_url);
        }
        supportSQLiteStatement.bindLong(12, partnerApps.destination_url_match_type);
        // The WHERE placeholder: if no row has this id, the update changes nothing.
        supportSQLiteStatement.bindLong(13, partnerApps.task_offer_id);
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `PartnerApps` SET `task_offer_id` = ?,`task_offer_name` = ?,`package_id` = ?,`is_installed` = ?,`install_time` = ?,`conversion_id` = ?,`last_completion_time` = ?,`offer_type_id` = ?,`is_completed` = ?,`click_time` = ?,`destination_url` = ?,`destination_url_match_type` = ? WHERE `task_offer_id` = ?";
    }
}
