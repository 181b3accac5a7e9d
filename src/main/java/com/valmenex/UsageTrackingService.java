/*
 * Starts and stops the alarm chain that drives UsageTrackingAlarmReceiver. ACTION.START arms the
 * first alarm only when an ongoing offer is recorded. ACTION.STOP stops the service, zeroes
 * ALARM_MANAGER_COUNT and cancels the pending alarm. From then on the receiver stops re-arming
 * itself.
 */
package com.valmenex;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.os.SystemClock;

import androidx.annotation.Nullable;

public class UsageTrackingService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to the service.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // A sticky restart can deliver a null intent, and an intent may have no action; the
            // NullPointerException from either is caught below and printed.
            if (intent.getAction().equals("ACTION.START")) {
                startAlarm();
            }
            else if (intent.getAction().equals("ACTION.STOP")) {
                stopForeground(true);
                // stopSelf(startId) stops the service only if startId is the latest start request.
                stopSelf(startId);
               try {
                   // A receiver run already under way then finds a zero count and cancels the
                   // notification instead of re-arming.
                   new PrefsStore(this).putInt(0, "ALARM_MANAGER_COUNT");
                   AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                   Intent intentResult = new Intent(this, UsageTrackingAlarmReceiver.class);
                   // Built the same way as the receiver's PendingIntent, so cancel removes the
                   // alarm the receiver scheduled.
                   PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intentResult, PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE);
                   alarmManager.cancel(pendingIntent);
               }
               catch (Exception e) {
                   e.printStackTrace();
               }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    public void startAlarm() {
        SharedPreferences sharedPreferences = getSharedPreferences(ValmeNex.getInstance().getPName(), MODE_PRIVATE);
        int ongoingOfferCount = sharedPreferences.getInt("ONGOING_OFFER_COUNT", 0);
        // With no ongoing offer recorded, nothing is scheduled and ALARM_MANAGER_COUNT is left
        // unchanged.
        if(ongoingOfferCount > 0) {
            // Any positive value keeps the receiver re-arming, since it only checks whether the
            // count is above zero.
            new PrefsStore(this).putInt(10, "ALARM_MANAGER_COUNT");
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(this, UsageTrackingAlarmReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // The first alarm fires one minute from now on the elapsed-time clock; the receiver
            // schedules each later one.
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + 60000, pendingIntent);
        }
    }
}
