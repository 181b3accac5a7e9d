package com.valmenex;

import android.content.Context;

import com.valmenex.database.AppDatabase;

/**
 * The stored offers as the package-install path reaches them: the application's context and the
 * PartnerApps DAO. The install receiver makes it (of) before PartnerAppLoadTask reads instance.
 */
public final class PartnerAppsRepository {
    public static PartnerAppsRepository instance;
    public final Context context;
    public final PartnerAppsDao dao;

    private PartnerAppsRepository(Context context) {
        this.context = context;
        this.dao = AppDatabase.getInstance(context).partnerAppsDao();
    }

    /**
     * Every call builds a new repository and replaces instance. The application context is kept,
     * so no activity is held.
     */
    public static synchronized PartnerAppsRepository of(Context context) {
        instance = new PartnerAppsRepository(context.getApplicationContext());
        return instance;
    }
}
