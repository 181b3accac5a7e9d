/*
 * Runs on each usage-tracking alarm. While a sync is flagged as in progress, it counts attempts
 * and clears the flag after more than three. Otherwise it starts a sync if the ValmeNex singleton
 * has no context or no timer. Afterwards it re-arms itself one minute ahead and shows the tracking
 * notification while ALARM_MANAGER_COUNT is positive, or cancels the notification once the count
 * is zero.
 */
package com.valmenex;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;

public class UsageTrackingAlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent)
    {
       try {
           String DEFAULT_KEY = "IS_SYNC_IN_PROGRESS";
           SharedPreferences sharedPref = context.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE);
           Boolean defaultValue = false;
           Boolean isSyncInProgress = sharedPref.getBoolean(DEFAULT_KEY, defaultValue);
           if (isSyncInProgress) {
               // Increments TIMER_SYNC_ATTEMPT once for each alarm that finds a sync still
               // flagged.
               new PrefsStore(context).putInt(sharedPref.getInt("TIMER_SYNC_ATTEMPT", 0) + 1, "TIMER_SYNC_ATTEMPT");
               SharedPreferences sharedPreferences = context.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE);
               // Example: starting from 0, the alarms raise the count to 1, 2 and 3 with no
               // effect. The fourth raises it to 4, which is above 3, so the in-progress flag and
               // the counter are both reset.
               if (sharedPreferences.getInt("TIMER_SYNC_ATTEMPT", 0) > 3) {
                   new PrefsStore(context).putBoolean("IS_SYNC_IN_PROGRESS", false);
                   new PrefsStore(context).putInt(0,"TIMER_SYNC_ATTEMPT");
               }
           }
           else {
               // A sync starts only when the singleton lacks a context or a timer.
               if(ValmeNex.getInstance().getContext() == null || ValmeNex.getInstance().getTimer() == null)
               {
                   SyncManager syncManager = new SyncManager();
                   syncManager.startSync(context.getApplicationContext());
               }
           }

           SharedPreferences sharedPreference = context.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE);
           int alarmManagerCount = sharedPreference.getInt("ALARM_MANAGER_COUNT", 0);
           // The receiver keeps re-arming itself while the count stays positive.
           // UsageTrackingService sets it to 10 on start and to 0 on ACTION.STOP.
           if(alarmManagerCount > 0) {
               AlarmManager alarmManager = (AlarmManager) context.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
               Intent intentResult = new Intent(context.getApplicationContext(), UsageTrackingAlarmReceiver.class);
               // Uses the same intent and request code 0 as UsageTrackingService, so it yields the
               // same PendingIntent. The new alarm therefore replaces any earlier one, and the
               // service's cancel matches it.
               PendingIntent pendingIntent = PendingIntent.getBroadcast(context.getApplicationContext(), 0, intentResult, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
               // Fires 60000 ms later on the elapsed-time clock, which also counts deep sleep, and
               // wakes the device.
               alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 60000, pendingIntent);
               AppUtils.showTrackingNotification(context);
           } else {
               NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
               // Removes the notification with this fixed id once tracking has stopped.
               notificationManager.cancel(1122338855);
           }
        }
        catch (Exception e) {
               e.printStackTrace();
       }
    }
}
