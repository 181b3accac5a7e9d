package com.valmenex;

import android.app.Notification;
import android.app.NotificationChannel;

/**
 * The app's push notification channel (Android O and later): one fixed id, set on each builder.
 */
public abstract class NotificationChannelHelper {
    public static final String CHANNEL_ID = "app_notification";

    public static final NotificationChannel buildChannel() {
        // Notifications on Android O and later show only on a registered channel with this same
        // id.
        return NotificationHelper.createChannel(CHANNEL_ID, "Notifications");
    }

    public static final void applyDefaults(NotificationChannel channel) {
        // Like every channel setting, this only applies before the channel is first created.
        channel.enableVibration(true);
    }

    public static final Notification.Builder applyToBuilder(Notification.Builder builder) {
        // The builder and the channel must carry the same id, or Android O and later drop the
        // notification.
        NotificationHelper.setNotificationChannel(builder, CHANNEL_ID);
        return builder;
    }
}
