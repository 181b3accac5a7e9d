/*
 * doInBackground fetches the bitmap off the main thread, and onPostExecute builds and posts the
 * notification on the main thread. The payload string serves twice: parsed as JSON for the id,
 * points, button text and colour, and passed whole as the tap extra "bundle". One IntRef holds the
 * notification id, which is also the PendingIntent request code and is handed to the progress
 * runnable.
 */
package com.dordevio.cashzoo.CustomViews.Notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.AsyncTask
import android.os.Build
import android.widget.RemoteViews
import com.dordevio.cashzoo.Aaa.AppStartActivity
import com.dordevio.cashzoo.R
import com.valmenex.NotificationChannelConfigurer
import com.valmenex.NotificationChannelHelper
import com.valmenex.ProgressNotificationRunnable
import org.json.JSONObject
import java.net.URL
import java.util.Random
import kotlin.jvm.internal.Ref

/**
 * Posts a push that carries an image: the image is downloaded off the main thread, then shown in
 * the custom layout that type picks. Progress types fill their bar from 0 to points out of
 * targetPoints. A tap opens AppStartActivity with the payload, as for plain pushes.
 */
class AppCustomNotify(
    val context: Context, val type: String, val title: String, val message: String,
    val image: String, val isForceClose: Boolean, val payload: String
) : AsyncTask<Void, Void, Bitmap?>() {
    /**
     * Assigned only after notify succeeds and before any progress thread starts with this task; it
     * stays null when onPostExecute fails earlier.
     */
    var notification: Notification? = null

    override fun doInBackground(vararg params: Void?): Bitmap? {
        return try {
            // Any failure, such as an empty or malformed URL or a failed download, yields null,
            // and decodeStream also returns null for bytes it cannot decode. In either case the
            // notification is still posted, only without the image. use closes the stream.
            URL(image).openStream().use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun onPostExecute(bitmap: Bitmap?) {
        try {
            val json = JSONObject(payload)
            val notificationId = Ref.IntRef()
            // Example: "Notification_Id": "42" gives id 42. A missing or non-numeric value gives a
            // random id from 0 to 499, so two such pushes can share an id, and the later one then
            // replaces the earlier.
            notificationId.element = json.optString("Notification_Id").toIntOrNull() ?: Random().nextInt(500)
            val intent = Intent(context, AppStartActivity::class.java).putExtra("bundle", payload)
            // NEW_TASK is needed to start an activity from a non-activity context. CLEAR_TASK then
            // drops the app's existing task, so the tap opens a fresh AppStartActivity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Using the notification id as the request code gives one PendingIntent per id, and
            // FLAG_CANCEL_CURRENT replaces an older one for that id, so the extra always carries
            // the newest payload. FLAG_IMMUTABLE is required from Android 12.
            val pendingIntent = PendingIntent.getActivity(context, notificationId.element, intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            // Type "2", an empty type and any unknown value all fall through to the
            // image-title-description layout.
            val layout = when (type) {
                "1" -> R.layout.notify_only_image_layout
                "3" -> R.layout.notify_title_image_desc_layout
                "4" -> R.layout.notify_full_image_title_desc_with_transparent_layout
                "5" -> R.layout.notify_task_offer_layout
                "6" -> R.layout.notify_progress_layout
                "7" -> R.layout.notify_progress_small_layout
                else -> R.layout.notify_image_title_desc_layout
            }
            // A layout without one of these views skips that value.
            val contentView = RemoteViews(context.packageName, layout)
            contentView.setTextViewText(R.id.notifyTitle, title)
            contentView.setTextViewText(R.id.notifyDescription, message)
            // optString returns an empty string for an absent key, so the points and button views
            // then stay blank.
            contentView.setTextViewText(R.id.notifyPoints, json.optString("points"))
            contentView.setTextViewText(R.id.notifyButton, json.optString("btnName"))
            if (json.optString("btnColor").isNotEmpty()) {
                // Example: "#FF5722" colours the button. A value that Color.parseColor cannot read
                // throws, and the outer catch then drops the whole notification.
                contentView.setInt(R.id.notifyButton, "setBackgroundColor", Color.parseColor(json.optString("btnColor")))
            }
            // With a null bitmap the layout keeps whatever image it declares itself.
            if (bitmap != null) contentView.setImageViewBitmap(R.id.notifyImage, bitmap)

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // One RemoteViews serves both the collapsed and the expanded view. When isForceClose
            // is true, the notification is ongoing, so a swipe does not clear it, while a tap
            // cancels it; when false, it is neither.
            var builder = Notification.Builder(context)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentIntent(pendingIntent)
                .setAutoCancel(isForceClose)
                .setOngoing(isForceClose)
                .setCustomContentView(contentView)
                .setCustomBigContentView(contentView)
            // From Android 8 a notification is shown only on a channel that already exists, so the
            // channel is created before notify and then applied to the builder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannelHelper.buildChannel()
                NotificationChannelConfigurer.applyImportance(channel)
                notificationManager.createNotificationChannel(channel)
                builder = NotificationChannelHelper.applyToBuilder(builder)
            }
            notification = builder.build()
            notificationManager.notify(notificationId.element, notification)
            // Only types "6" and "7" start a progress thread. Example: points "30" with no
            // targetPoints passes 30 and 100, and an unreadable points value passes 0. The thread
            // gets the same contentView and the same id holder that notify used.
            if (type == "6" || type == "7") {
                Thread(ProgressNotificationRunnable(Ref.IntRef(), json.optString("points").toIntOrNull() ?: 0, contentView,
                    json.optString("targetPoints").toIntOrNull() ?: 100, notificationManager, notificationId, this)).start()
            }
        } catch (e: Exception) {
            // An unreadable payload JSON or button colour ends here, before anything is posted.
            e.printStackTrace()
        }
    }
}
