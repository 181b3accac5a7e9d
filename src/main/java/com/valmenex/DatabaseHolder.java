/*
 * Gets the DAO through AppDatabase.getInstance and keeps the context in a static field that each
 * new holder overwrites.
 */
package com.valmenex;

import android.content.Context;

import com.valmenex.database.AppDatabase;

public final class DatabaseHolder {
    public static Context context;
    public final PartnerAppsDao dao;

    public DatabaseHolder(Context context) {
        this.dao = AppDatabase.getInstance(context).partnerAppsDao();
        DatabaseHolder.context = context;
    }
}
