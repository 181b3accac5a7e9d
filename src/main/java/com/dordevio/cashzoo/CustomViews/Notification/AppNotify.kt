/*
 * Turns incoming Firebase Cloud Messaging data messages into system notifications that open
 * AppStartActivity. onMessageReceived filters the message and passes its data map to DataMessage.
 * DataMessage may log an analytics event, then copies a fixed set of keys into a JSON payload,
 * using "" for any missing key. GenerateNotification parses that payload. It either hands image
 * notifications to AppCustomNotify or builds and posts a standard notification. The instance
 * fields hold the values of the most recent message and are overwritten on each call, so nothing
 * in them should be read as belonging to an earlier message.
 */
package com.dordevio.cashzoo.CustomViews.Notification

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.dordevio.cashzoo.Aaa.AppStartActivity
import com.dordevio.cashzoo.AppHelpers.Controller
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.AppHelpers.SharedHelper
import com.dordevio.cashzoo.R
import com.dordevio.cashzoo.ResponseModel.AnimalDetailResponse
import com.valmenex.NotificationChannelConfigurer
import com.valmenex.NotificationChannelHelper
import com.valmenex.NotificationHelper
import org.json.JSONException
import org.json.JSONObject
import java.util.Random

class AppNotify : FirebaseMessagingService() {
    /**
     * Rebuilt from scratch in DataMessage for every message; only its string form is passed on to
     * GenerateNotification.
     */
    var jsonObject: JSONObject? = null
    var image = ""
    var message = ""
    var title = ""
    var mType = ""
    var isForce = ""
    var contenttext = ""
    /**
     * Used as both the PendingIntent request code and the notify() id. It keeps its previous value
     * if reading Notification_Id throws a JSONException.
     */
    var notificationid = 123
    /**
     * True only when the payload's isForceClick is exactly "1"; drives both setAutoCancel and
     * setOngoing on the built notification.
     */
    var isForceClose = false
    var isAutoClose = false
        private set
    var notification:Notification? = null

    /**
     * Data messages whose map contains a "custom" key are ignored here. So are messages with an
     * empty data map. Everything else goes to DataMessage.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        val params: Map<String, String> = message.getData()
        val `object` = JSONObject(params)
        if (!`object`.has("custom")) {
            if (message.getData().isNotEmpty()) {
                DataMessage(message.getData())
            }
        }
    }

    /**
     * Each lookup returns null when the sender omitted that key. The nulls are turned into empty
     * strings before anything downstream sees them.
     */
    private fun DataMessage(`object`: Map<String, String>) {

        val description = `object`["description"]
        val title = `object`["title"]
        val image = `object`["image"]
        val screenNo = `object`["screenNo"]
        val matchId = `object`["matchId"]
        val icon = `object`["icon"]
        val isAutoclear = `object`["isAutoclear"]
        val type = `object`["type"]
        val url = `object`["url"]
        val offerid = `object`["offerId"]
        val taskid = `object`["taskId"]
        val btn_name = `object`["btnName"]
        val btn_color = `object`["btnColor"]
        val points = `object`["points"]
        val isForceClick = `object`["isForceClick"]
        val notification_id = `object`["Notification_Id"]
        val isTriggerFirebaseEvent = `object`["isTriggerFirebaseEvent"]
        val isTriggerFirebaseEventEverytime = `object`["isTriggerFirebaseEventEverytime"]
        val eventName = `object`["eventName"]
        val targetPoints = `object`["targetPoints"]

        // Skipping the event only skips the logging; the notification is still shown
        run firebaseEvent@{
            // Logs only when isTriggerFirebaseEvent is exactly "1". For example, with the flag
            // "1", isTriggerFirebaseEventEverytime absent and a stored true under eventName,
            // nothing is logged. With isTriggerFirebaseEventEverytime "1", the stored flag is
            // ignored and the event is logged for every message.
            if (!HelperUtils.isNullOrEmpty(isTriggerFirebaseEvent)) {
                if (isTriggerFirebaseEvent == "1") {
                    if (HelperUtils.isNullOrEmpty(isTriggerFirebaseEventEverytime) || isTriggerFirebaseEventEverytime != "1") {
                        if (SharedHelper.getInstance().getBoolean(eventName!!, false)) return@firebaseEvent
                    }
                    HelperUtils.logFirebaseEvent(Controller.mContext, eventName!!, eventName)
                    // Records that this event name has been logged, which is what makes the
                    // one-time check above skip it next time.
                    SharedHelper.getInstance().putBoolean2(eventName, true)
                }
            }
        }
        // Each payload key is always written, with "" standing in for a missing value. Because of
        // this, the getString calls in GenerateNotification find every key they read. The three
        // event-related keys are used only above and are not copied into the payload.
        try {
            jsonObject = JSONObject()
            if (image != null) {
                jsonObject!!.put("image", image)
            } else {
                jsonObject!!.put("image", "")
            }
            if (icon != null) {
                jsonObject!!.put("icon", icon)
            } else {
                jsonObject!!.put("icon", "")
            }
            if (points != null) {
                jsonObject!!.put("points", points)
            } else {
                jsonObject!!.put("points", "")
            }
            if (btn_name != null) {
                jsonObject!!.put("btnName", btn_name)
            } else {
                jsonObject!!.put("btnName", "")
            }
            if (btn_color != null) {
                jsonObject!!.put("btnColor", btn_color)
            } else {
                jsonObject!!.put("btnColor", "")
            }
            if (isAutoclear != null) {
                jsonObject!!.put("isAutoclear", isAutoclear)
            } else {
                jsonObject!!.put("isAutoclear", "")
            }
            if (type != null) {
                jsonObject!!.put("type", type)
            } else {
                jsonObject!!.put("type", "")
            }
            if (taskid != null) {
                jsonObject!!.put("taskId", taskid)
            } else {
                jsonObject!!.put("taskId", "")
            }
            if (btn_name != null) {
                jsonObject!!.put("btnName", btn_name)
            } else {
                jsonObject!!.put("btnName", "")
            }
            if (isForceClick != null) {
                jsonObject!!.put("isForceClick", isForceClick)
            } else {
                jsonObject!!.put("isForceClick", "")
            }
            if (targetPoints != null) {
                jsonObject!!.put("targetPoints", targetPoints)
            } else {
                jsonObject!!.put("targetPoints", "")
            }
            if (offerid != null) {
                jsonObject!!.put("offerId", offerid)
            } else {
                jsonObject!!.put("offerId", "")
            }
            if (title != null) {
                jsonObject!!.put("title", title)
            } else {
                jsonObject!!.put("title", "")
            }
            if (matchId != null) {
                jsonObject!!.put("matchId", matchId)
            } else {
                jsonObject!!.put("matchId", "")
            }
            if (url != null) {
                jsonObject!!.put("url", url)
            } else {
                jsonObject!!.put("url", "")
            }
            if (screenNo != null) {
                jsonObject!!.put("screenNo", screenNo)
            } else {
                jsonObject!!.put("screenNo", "")
            }
            if (description != null) {
                jsonObject!!.put("description", description)
            } else {
                jsonObject!!.put("description", "")
            }
            if (notification_id != null) {
                jsonObject!!.put("Notification_Id", notification_id)
            } else {
                jsonObject!!.put("Notification_Id", "")
            }
            // Any exception while building the payload is printed and swallowed, so that message
            // produces no notification.
            GenerateNotification(baseContext, jsonObject.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The full payload string travels in the "bundle" extra, so the opened activity receives every
     * key DataMessage wrote, including the ones this method never reads.
     */
    private fun GenerateNotification(context: Context, payload: String) {
        try {
            val json = JSONObject(payload)
            val resultIntent = Intent(context, AppStartActivity::class.java)
            resultIntent.putExtra("bundle", payload)
            // NEW_TASK is needed to start an activity from a service context. CLEAR_TASK replaces
            // whatever task the app already had.
            resultIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            var pending_intent: PendingIntent? = null
            try {
                json.getString("Notification_Id")
                // A blank or whitespace-only Notification_Id gets a random id from 0 to 499. A
                // numeric one such as "42" is used as is. A non-numeric value throws
                // NumberFormatException, which this inner catch does not handle. The outer catch
                // then ends the method without posting anything.
                notificationid = if (json.getString("Notification_Id").trim { it <= ' ' }.length > 0) {
                    Integer.parseInt(json.getString("Notification_Id"))
                } else {
                    Random().nextInt(500)
                }
                // FLAG_CANCEL_CURRENT replaces any pending intent already registered under the
                // same request code, so a repeated id carries the newest payload. FLAG_IMMUTABLE
                // is required for PendingIntents on newer Android versions.
                pending_intent =
                    PendingIntent.getActivity(context, notificationid, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            try {
                image = json.getString("image").trim { it <= ' ' }
                title = json.getString("title").trim { it <= ' ' }
                message = json.getString("description").trim { it <= ' ' }
                mType = json.getString("type").trim { it <= ' ' }
                isForce = json.getString("isForceClick").trim { it <= ' ' }
                // A title that is empty after trimming falls back to the app name.
                if (title.trim { it <= ' ' }.isEmpty()) {
                    title = context.getString(R.string.app_name)
                }
                isForceClose = isForce.equals("1")
                // Stored user details are read from SharedHelper and parsed with Gson. When Gson
                // returns null, an empty AnimalDetailResponse is used instead. The fallback object
                // is only dereferenced if a {name} placeholder is present.
                val userDetails: AnimalDetailResponse =
                    Gson().fromJson(SharedHelper.getStringOrEmpty(SharedHelper.getInstance(), "User_Details"), AnimalDetailResponse::class.java) ?: AnimalDetailResponse()
                // Placeholders are substituted in both title and message. For example, "Hi {name},
                // you have {wallet}" becomes the stored first name and earned points.
                if (title.contains("{name}")) {
                    title = title.replace("{name}", userDetails.userFirstName!!)
                }
                if (message.contains("{name}")) {
                    message = message.replace("{name}", userDetails.userFirstName!!)
                }
                if (title.contains("{wallet}")) {
                    title = title.replace("{wallet}", SharedHelper.getInstance().earnedPoints)
                }
                if (message.contains("{wallet}")) {
                    message = message.replace("{wallet}", SharedHelper.getInstance().earnedPoints)
                }
                // Any image value other than "0" or empty hands the notification to
                // AppCustomNotify. The early return means none of the builder code below runs for
                // it.
                if (!image.trim { it <= ' ' }.equals("0", ignoreCase = true)) {
                    if (!image.trim { it <= ' ' }.equals("", ignoreCase = true)) {
                        AppCustomNotify(context, mType, title, message, image, isForceClose, payload).execute()
                        return
                    }
                }
                // Only the collapsed text is capped. For example, a 300-character message shows
                // its first 250 characters collapsed, while BigTextStyle below still carries all
                // 300. The message was already trimmed above, so measuring the trimmed length
                // matches the substring range.
                contenttext = if (message.trim { it <= ' ' }.length > 250) {
                    message.substring(0, 250)
                } else {
                    message
                }
                // The launcher bitmap is the large icon unless one of the named icons below
                // matches and replaces it.
                var bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
                // Each branch both returns the small-icon drawable and, through also, swaps the
                // large-icon bitmap to the same artwork. Comparison is exact and case-sensitive,
                // so "Fire" falls through to ic_notification.
                val notification_logo = when (true) {
                    (!HelperUtils.isNullOrEmpty(json.getString("icon")) && json.getString("icon") == "fire") -> {
                        BitmapFactory.decodeResource(context.resources, R.drawable.ic_fire)
                            .also { bitmap = it }
                        R.drawable.ic_fire
                    }

                    (!HelperUtils.isNullOrEmpty(json.getString("icon")) && json.getString("icon") == "playtime") -> {
                        BitmapFactory.decodeResource(context.resources, R.drawable.ic_playtime)
                            .also { bitmap = it }
                        R.drawable.ic_playtime
                    }

                    (!HelperUtils.isNullOrEmpty(json.getString("icon")) && json.getString("icon") == "upi") -> {
                        BitmapFactory.decodeResource(context.resources, R.drawable.ic_upi)
                            .also { bitmap = it }
                        R.drawable.ic_upi
                    }

                    (!HelperUtils.isNullOrEmpty(json.getString("icon")) && json.getString("icon") == "code") -> {
                        BitmapFactory.decodeResource(context.resources, R.drawable.ic_code)
                            .also { bitmap = it }
                        R.drawable.ic_code
                    }

                    (!HelperUtils.isNullOrEmpty(json.getString("icon")) && json.getString("icon") == "whatsapp") -> {
                        BitmapFactory.decodeResource(context.resources, R.drawable.ic_whatsapp)
                            .also { bitmap = it }
                        R.drawable.ic_whatsapp
                    }

                    (!HelperUtils.isNullOrEmpty(json.getString("icon")) && json.getString("icon") == "success") -> {
                        BitmapFactory.decodeResource(context.resources, R.drawable.ic_success)
                            .also { bitmap = it }
                        R.drawable.ic_success
                    }

                    (!HelperUtils.isNullOrEmpty(json.getString("icon")) && json.getString("icon") == "free") -> {
                        BitmapFactory.decodeResource(context.resources, R.drawable.ic_free)
                            .also { bitmap = it }
                        R.drawable.ic_free
                    }

                    (!HelperUtils.isNullOrEmpty(json.getString("icon")) && json.getString("icon") == "fast_withdraw") -> {
                        BitmapFactory.decodeResource(context.resources, R.drawable.ic_fast_withdraw)
                            .also { bitmap = it }
                        R.drawable.ic_fast_withdraw
                    }

                    (!HelperUtils.isNullOrEmpty(json.getString("icon")) && json.getString("icon") == "instant_withdraw") -> {
                        BitmapFactory.decodeResource(context.resources, R.drawable.ic_instant_withdraw)
                            .also { bitmap = it }
                        R.drawable.ic_instant_withdraw
                    }

                    (!HelperUtils.isNullOrEmpty(json.getString("icon")) && json.getString("icon") == "loot_now") -> {
                        BitmapFactory.decodeResource(context.resources, R.drawable.ic_loot_now)
                            .also { bitmap = it }
                        R.drawable.ic_loot_now
                    }

                    else -> {
                        R.drawable.ic_notification
                    }
                }
                // Without a matching icon the badge uses the launcher icon
                val badgeIcon = if (notification_logo == R.drawable.ic_notification) R.mipmap.ic_launcher else notification_logo
                val notificationManager: NotificationManager = applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                // On API 26 and above, sound, importance and vibration belong to the channel, so
                // they are configured on it and the channel is registered before the notification
                // is built.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationHelper.prepare()
                    val ch = com.valmenex.NotificationChannelHelper.buildChannel()
                    NotificationChannelConfigurer.applyBasics(ch)
                    val audioAttributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()
                    ch.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), audioAttributes)
                    NotificationChannelConfigurer.applyImportance(ch)
                    NotificationChannelConfigurer.applyBadge(ch)
                    NotificationChannelHelper.applyDefaults(ch)
                    // Alternates 1000 ms off and 1000 ms on, twice over.
                    ch.vibrationPattern = longArrayOf(1000, 1000, 1000, 1000)
                    notificationManager.createNotificationChannel(ch)

                    // When isForceClose is true, the notification is both ongoing and
                    // auto-cancelled, so it can't be swiped away but is removed when tapped.
                    var builder: Notification.Builder = Notification.Builder(applicationContext)
                        .setSmallIcon(notification_logo)
                        .setContentText(contenttext)
                        .setContentIntent(pending_intent)
                        .setAutoCancel(isForceClose)
                        .setOngoing(isForceClose)
                        .setLargeIcon(bitmap)
                        .setBadgeIconType(badgeIcon)
                    builder = com.valmenex.NotificationChannelHelper.applyToBuilder(builder)
                      // Sound, style and title are applied after applyToBuilder, so these values
                      // are the ones the built notification ends with.
                      notification =
                        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                            .setStyle(Notification.BigTextStyle().bigText(message))
                            .setContentTitle(title)
                            .build()

                } else {

                    // Below API 26 there are no channels, so vibration, LED lights, high priority
                    // and sound are set directly on the notification.
                    notification =
                        Notification.Builder(applicationContext)
                            .setSmallIcon(notification_logo)
                            .setContentText(contenttext)
                            .setContentIntent(pending_intent)
                            .setAutoCancel(isForceClose)
                            .setOngoing(isForceClose)
                            .setLargeIcon(bitmap)
                            .setVibrate(longArrayOf(1000, 1000, 1000, 1000))
                            .setLights(Color.RED, 3000, 3000)
                            .setPriority(Notification.PRIORITY_HIGH)
                            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                            .setStyle(Notification.BigTextStyle().bigText(message))
                            .setContentTitle(title)
                            .build()
                }
                // Posting with an id that is already shown replaces that notification rather than
                // adding a second one.
                notificationManager.notify(notificationid, notification)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            // Any other failure, including a missing user first name during placeholder
            // substitution, is printed and results in no notification for this message.
            e.printStackTrace()
        }
    }
}
