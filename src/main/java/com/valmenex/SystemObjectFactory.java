/*
 * Static helpers for platform objects: two notification channels with fixed ids and importance
 * levels, the list of package changes since sequence 0, a timestamp formatter, and two View
 * setters that take the value first and the view second.
 */
package com.valmenex;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.ChangedPackages;
import android.content.pm.PackageManager;
import android.view.View;

import java.time.format.DateTimeFormatter;

public abstract class SystemObjectFactory {

    public static NotificationChannel createSyncChannel() {
        // Low importance lets the sync channel's notifications appear without making a sound.
        return new NotificationChannel("sync_channel_id", "Sync Data", NotificationManager.IMPORTANCE_LOW);
    }

    public static NotificationChannel createPlaytimeChannel(String channelName) {
        return new NotificationChannel("playtime_default", channelName, NotificationManager.IMPORTANCE_HIGH);
    }

    public static ChangedPackages getChangedPackages(PackageManager pm) {
        // Sequence number 0 asks for every package change since boot; the result is null when
        // there are none.
        return pm.getChangedPackages(0);
    }

    public static DateTimeFormatter createDateTimeFormatter() {
        // ZZZZZ prints the zone offset with a colon, such as -08:00, or Z at zero offset.
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
    }

    public static void applyNextClusterForwardId(int nextId, View target) {
        target.setNextClusterForwardId(nextId);
    }

    public static void applyImportantForAutofill(int imp, View target) {
        target.setImportantForAutofill(imp);
    }
}
