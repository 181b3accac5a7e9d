/*
 * Registers the notification channel for Playtime ads. It does this only on Android O and later,
 * because channels do not exist before API 26.
 */
package io.privonor.sdk.internal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.valmenex.NotificationHelper;
import com.valmenex.SystemObjectFactory;

final class NotificationChannels {

    public static void createChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Name and description come from string resources, so they follow the device locale.
            String name = context.getString(R.string.playtime_ads_notification_channel_name);
            String description = context.getString(R.string.playtime_ads_notification_channel_description);

            NotificationHelper.prepare();
            NotificationChannel channel = SystemObjectFactory.createPlaytimeChannel(name);
            channel.setDescription(description);

            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Creating a channel that already exists only updates its name and description, so
            // this can be called more than once.
            manager.createNotificationChannel(channel);
        }
    }
}
