/*
 * Serves both as Lottie's network cache location and as a SQLite open-helper factory, and both
 * roles use the same stored context.
 */
package com.valmenex;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.work.impl.WorkDatabase;

import com.airbnb.lottie.network.LottieNetworkCacheProvider;

import java.io.File;

public final class LottieCacheFactory implements LottieNetworkCacheProvider, SupportSQLiteOpenHelper.Factory {
    public final Context context;

    public LottieCacheFactory(Context context) {
        this.context = context;
    }

    @Override
    public File getCacheDir() {
        // Only builds the File path; it does not create the directory.
        return new File(this.context.getCacheDir(), "lottie_network_cache");
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        // Only the name and callback carry over from the given configuration; the rebuilt one
        // always uses the no-backup directory and allows data loss on recovery.
        return new androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(configuration.name).callback(configuration.callback).noBackupDirectory(true).allowDataLossOnRecovery(true).build());
    }
}
