/*
 * Supplies cursors to SQLiteDatabase queries in one of two ways picked by mode: it either binds a
 * SupportSQLiteQuery's arguments onto the framework query, or it hands all four factory arguments
 * to a Kotlin function.
 */
package com.valmenex;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

import kotlin.jvm.functions.Function4;

public final class CursorFactoryAdapter implements SQLiteDatabase.CursorFactory {
    public final int mode;
    /**
     * Holds a SupportSQLiteQuery when mode is 0 and a Function4 returning a Cursor otherwise; if
     * the type does not match the mode, newCursor fails with ClassCastException.
     */
    public final Object target;

    public CursorFactoryAdapter(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        switch (this.mode) {
            case 0:
                ((SupportSQLiteQuery) this.target).bindTo(new FrameworkSQLiteProgram(sQLiteQuery));
                return new android.database.sqlite.SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
            default:
                return (Cursor) ((Function4) this.target).invoke(sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
        }
    }
}
