/*
 * Deletes one PartnerAppsDao row by id off the main thread, using the DAO's shared prepared
 * statement inside a Room transaction.
 */
package com.valmenex;

import android.os.AsyncTask;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteByIdTask extends AsyncTask<Integer, Void, Void> {
    public final PartnerAppsDao dao;

    public DeleteByIdTask(PartnerAppsDao adao) {
        dao = adao;
    }

    @Override
    public final Void doInBackground(Integer... params) {
        // Only the first parameter is used, and a null element fails on unboxing.
        int id = params[0];
        dao.database.assertNotSuspendingTransaction();
        SharedSQLiteStatement deleteStatement = dao.deleteByIdStatement;
        SupportSQLiteStatement statement = deleteStatement.acquire();
        statement.bindLong(1, id);
        RoomDatabase database = dao.database;
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                // Ending without setTransactionSuccessful rolls the delete back, so a failed
                // update leaves the table unchanged.
                database.endTransaction();
            }
        } finally {
            // Returns the statement to the shared pool even when the transaction throws.
            deleteStatement.release(statement);
        }
        return null;
    }
}
