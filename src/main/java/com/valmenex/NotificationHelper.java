/*
 * Thin static wrappers for building notification channels and starting a foreground service.
 */
package com.valmenex;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;

public abstract class NotificationHelper {
    // Has no effect.
    public static final void prepare() {
    }

    public static final void setNotificationChannel(Notification.Builder builder, String str) {
        builder.setChannelId(str);
    }

    public static final NotificationChannel createChannel(String str, CharSequence charSequence) {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT.
        return new NotificationChannel(str, charSequence, 3);
    }

    public static final void startForegroundService(Context context, Intent intent) {
        // The started service must call startForeground soon afterwards, or the system stops it.
        context.startForegroundService(intent);
    }
}
