/*
 * Writes one partner-app row on an AsyncTask background thread, using the DAO's insert adapter
 * inside a Room transaction.
 */
package com.valmenex;

import android.os.AsyncTask;

import androidx.room.RoomDatabase;

import com.valmenex.database.PartnerApps;

public final class PartnerAppInsertTask extends AsyncTask<PartnerApps, Void, Void> {

        public final PartnerAppsDao dao;

        public PartnerAppInsertTask(PartnerAppsDao dao) {
            this.dao = dao;
        }

        @Override
        public final Void doInBackground(PartnerApps... apps) {
          // Only the first argument is stored; calling execute with no arguments throws
          // ArrayIndexOutOfBoundsException here.
          PartnerApps app = apps[0];
          PartnerAppsDao dao = this.dao;
          dao.database.assertNotSuspendingTransaction();
          RoomDatabase database = dao.database;
          database.beginTransaction();
          // setTransactionSuccessful is reached only if the insert did not throw; otherwise
          // endTransaction in finally rolls the write back.
          try {
              dao.insertAdapter.insertAndReturnId(app);
              database.setTransactionSuccessful();
          } finally {
              database.endTransaction();
          }
          return null;
        }
    }
