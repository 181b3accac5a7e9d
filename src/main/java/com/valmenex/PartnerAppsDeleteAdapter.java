/*
 * Room deletion adapter for PartnerApps rows: createQuery supplies the DELETE statement keyed on
 * task_offer_id, and bind fills its single placeholder from each entity passed in.
 */
package com.valmenex;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valmenex.database.AppDatabase;
import com.valmenex.database.PartnerApps;

public final class PartnerAppsDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public PartnerAppsDeleteAdapter(final AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final void bind(final SupportSQLiteStatement supportSQLiteStatement, final Object o) {
        // The cast throws ClassCastException if anything other than a PartnerApps entity is
        // passed.
        final PartnerApps partnerApps = (PartnerApps)o;
        supportSQLiteStatement.bindLong(1, partnerApps.task_offer_id);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `PartnerApps` WHERE `task_offer_id` = ?";
    }
}
