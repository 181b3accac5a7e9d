package com.valmenex;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;

/**
 * Channel settings that match the builder settings used below Android O: red light, high
 * importance, and a launcher badge.
 */
public abstract class NotificationChannelConfigurer {
    /**
     * These settings only apply before the channel is registered with NotificationManager.
     */
    public static final void applyBasics(NotificationChannel channel) {
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
    }

    public static final void applyImportance(NotificationChannel channel) {
        // Once the channel exists, its importance can be changed only by the user, not by a later
        // call.
        channel.setImportance(NotificationManager.IMPORTANCE_HIGH);
    }

    public static final void applyBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }
}
