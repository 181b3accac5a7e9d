/*
 * Downloads an image on a background thread, then posts a notification whose expanded layout shows
 * that image beside the given text, subtitle and caption. doInBackground picks a URL, fetches and
 * decodes the bitmap, and returns it, or null on any failure. AsyncTask passes that result to
 * onPostExecute on the main thread, which builds the RemoteViews and the notification and posts
 * it.
 */
package com.valmenex;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class NotificationImageTask extends AsyncTask {
    public final Context context;
    public final PendingIntent contentIntent;
    /**
     * Fixed title, used both in the expanded layout and as the collapsed content title.
     */
    public final String title = "< Back";
    public final String text;
    public final String fallbackUrl;
    public final String primaryUrl;
    public final String subtitle;
    public final String caption;
    public final NotificationManager notificationManager;

    public NotificationImageTask(Context context, String text, String fallbackUrl, String primaryUrl, String subtitle, String caption, PendingIntent contentIntent, NotificationManager notificationManager) {
        this.context = context;
        this.contentIntent = contentIntent;
        this.text = text;
        this.fallbackUrl = fallbackUrl;
        this.primaryUrl = primaryUrl;
        this.subtitle = subtitle;
        this.caption = caption;
        this.notificationManager = notificationManager;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        String url;
        Bitmap bmp = null;
        try {
            // primaryUrl is used unless AppUtils.isInvalidUrl rejects it; in that case fallbackUrl
            // is fetched with no check of its own.
            if (AppUtils.isInvalidUrl(primaryUrl)) {
                url = fallbackUrl;
            } else {
                url = primaryUrl;
            }
            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            connection.setDoInput(true);
            // The connect timeout is 300000 ms, which is five minutes; no read timeout is set
            // here.
            connection.setConnectTimeout(300000);
            connection.connect();

            InputStream input = connection.getInputStream();
            // decodeStream returns null for data it cannot decode, and that null is passed on just
            // like a failed download.
            bmp = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();

        } catch (Exception e) {
            // Any failure, whether a bad URL, a network error or an I/O error, is only logged and
            // leaves bmp null.
            e.printStackTrace();
        }
        return bmp;
    }

    @Override
    public final void onPostExecute(Object o) {

        super.onPostExecute((Bitmap) o);
        try {
            RemoteViews expandedView = new RemoteViews(context.getPackageName(), R.layout.expended_notification);


            expandedView.setTextViewText(R.id.expended_title_text, title);
            expandedView.setTextViewText(R.id.expended_text, text);
            expandedView.setTextViewText(R.id.expended_title, subtitle);
            expandedView.setTextViewText(R.id.expended_caption, caption);
            // A null bitmap from doInBackground still reaches this line, so the notification is
            // posted with the image view given null.
            expandedView.setImageViewBitmap(R.id.expended_image, (Bitmap) o);


            Bitmap icon = BitmapFactory.decodeResource(context.getResources(), 2131231065);
            // Posted on the sync_channel_id channel, which must exist on Android 8 and later for
            // the notification to show. Auto-cancel is off, so tapping the notification leaves it
            // in place.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "sync_channel_id")
                    .setContentTitle(title)
                    .setContentText(text)
                    .setCustomBigContentView(expandedView)
                    .setSmallIcon(2131231065)
                    .setContentIntent(contentIntent)
                    .setLargeIcon(icon)
                    .setAutoCancel(false);

            Notification notification = builder.build();

            // Sound and vibration are OR'd into defaults after build, so any defaults the builder
            // already set stay in place.
            notification.defaults |= Notification.DEFAULT_SOUND; // Sound flag
            notification.defaults |= Notification.DEFAULT_VIBRATE; // Vibration flag
            // The id is constant, so each post replaces the previous notification from this task
            // instead of adding another.
            notificationManager.notify(1122338855, notification);
        } catch (Exception e) {
            // Any failure while building or posting is logged and swallowed, so nothing reaches
            // the caller.
            e.printStackTrace();
        }
    }

}
