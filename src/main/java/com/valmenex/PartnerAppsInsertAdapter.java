/*
 * Maps a PartnerApps object onto a twelve-column insert statement. Room takes the query from
 * createQuery and calls bind once for each object it inserts, so the placeholder positions and the
 * bind indexes must follow the same column order.
 */
package com.valmenex;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valmenex.database.AppDatabase;
import com.valmenex.database.PartnerApps;

/**
 * Room adapter that inserts a PartnerApps row, replacing the row of the same task_offer_id (an
 * offer clicked again is stored afresh).
 */
public final class PartnerAppsInsertAdapter extends EntityInsertionAdapter<PartnerApps> {
    public PartnerAppsInsertAdapter(AppDatabase appDatabase) {
        super(appDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `PartnerApps` (`task_offer_id`,`task_offer_name`,`package_id`,`is_installed`,`install_time`,`conversion_id`,`last_completion_time`,`offer_type_id`,`is_completed`,`click_time`,`destination_url`,`destination_url_match_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, PartnerApps app) {
        // The indexes follow the column list in createQuery, from 1 to 12. Adding or moving a
        // column means renumbering every bind after it.
        statement.bindLong(1, app.task_offer_id);
        bindText(statement, 2, app.task_offer_name);
        bindText(statement, 3, app.package_id);
        statement.bindLong(4, app.is_installed);
        bindText(statement, 5, app.install_time);
        statement.bindLong(6, app.conversion_id);
        bindText(statement, 7, app.last_completion_time);
        bindText(statement, 8, app.offer_type_id);
        statement.bindLong(9, app.is_completed);
        statement.bindLong(10, app.click_time);
        bindText(statement, 11, app.destination_url);
        statement.bindLong(12, app.destination_url_match_type);
    }

    /**
     * A null string is bound as SQL NULL instead of being passed to bindString. The update adapter
     * uses this helper too.
     */
    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
