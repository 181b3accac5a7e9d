/*
 * Stand-in for the Playtime SDK's database provider (io.privonor.sdk.internal), which no registry
 * here serves: its campaign table "PartnerApp" (one row a clicked campaign's app: click and view
 * UUIDs, whether it is installed, the usage recorded for it) in SQLite, behind a ContentProvider
 * so that every process reaches the same rows.
 */
package io.privonor.sdk.internal;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

public class DatabaseContentProvider extends ContentProvider {
    private static final String TABLE = "PartnerApp";

    private SQLiteOpenHelper helper;

    public static Uri getTableUri(Context context, String table) {
        return Uri.parse("content://" + context.getPackageName()
                + ".io.privonor.sdk.contentprovider.database.AUTHORITY/" + table);
    }

    private static String table(Uri uri) {
        if (!TABLE.equals(uri.getLastPathSegment())) {
            throw new IllegalArgumentException("unknown table " + uri);
        }
        return TABLE;
    }

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), "privonor.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE PartnerApp (package_name TEXT PRIMARY KEY, click_uuid TEXT,"
                        + " view_uuid TEXT, installed INTEGER NOT NULL DEFAULT 0,"
                        + " usage_millis INTEGER NOT NULL DEFAULT 0)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return helper.getReadableDatabase().query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long row = helper.getWritableDatabase().insertWithOnConflict(table(uri), null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
        return row < 0 ? null : uri;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().update(table(uri), values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().delete(table(uri), selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android.cursor.dir/vnd." + getContext().getPackageName() + "." + table(uri);
    }
}
