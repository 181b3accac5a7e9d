/*
 * Drives the Scan & Pay flow and push notifications end to end under Robolectric, against the app
 * server that ServerRule starts before each test and stops after it. The helpers build on one
 * another: openScanner signs in, opens home and taps through the intro to the scanner. scan hands
 * the scanner a generated QR picture as a gallery result, openPayForm waits until the server check
 * has started the payment form, and payAndConfirm taps Pay and then Confirm. The notification
 * tests call the messaging service directly with data payloads, read the shadow
 * NotificationManager, and replay a posted content intent through the start screen and home. Tests
 * share singletons across steps: SharedHelper's stored points and login flag,
 * DialogHelper.currentDialog and the static tap guard.
 */
package com.dordevio.cashzoo

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dordevio.cashzoo.Aaa.AnimalWalletActivity
import com.dordevio.cashzoo.Aaa.AppQRScanActivity
import com.dordevio.cashzoo.Aaa.AppScanPayActivity
import com.dordevio.cashzoo.Aaa.AppStartActivity
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.AppHelpers.RedirectHelper
import com.dordevio.cashzoo.AppHelpers.SharedHelper
import com.dordevio.cashzoo.CustomViews.Notification.AppNotify
import com.dordevio.cashzoo.server.AppServer
import com.google.firebase.messaging.RemoteMessage
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Scan & Pay (home, scanner, payment form) against the server stand-in, and push notifications. */
@RunWith(RobolectricTestRunner::class)
class PayAndNotifyJobsTest {
    /**
     * Started before each test and stopped after it; its app is the Robolectric application that
     * every helper here uses for files, permissions and system services.
     */
    @get:Rule
    val server = ServerRule()
    /**
     * A getter, so each use asks SharedHelper for its instance at that moment rather than holding
     * one from construction.
     */
    private val shared get() = SharedHelper.getInstance()
    /**
     * The form reads the payee name from pn (URL-encoded "Zoo Keeper", asserted in the first test)
     * and prefills the amount from am=10.
     */
    private val payee = "upi://pay?pa=zoo.keeper@okbank&pn=Zoo%20Keeper&am=10"

    /** RedirectHelper's one-second tap guard is static and the clock restarts per test. */
    @Before
    fun clearTapGuard() {
        // Zero lets the first tap of every test pass the guard whatever the restarted clock reads.
        RedirectHelper.lastClickTime = 0
    }

    /** A picture file, e.g. a QR code of text as the gallery would hand it over. */
    private fun picture(name: String, text: String): Uri {
        // A 300 by 300 bit matrix in which true marks a dark module.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        // Paints 90,000 pixels one at a time, black for set bits and white elsewhere, so the
        // scanner's decoder sees full contrast.
        for (x in 0 until 300) for (y in 0 until 300) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        // Kept in the app's cache directory under the given name, so every scan overwrites the
        // same "qr.png".
        val file = File(server.app.cacheDir, name)
        // PNG is lossless, so the decoded text matches what was encoded; the quality argument does
        // not change PNG output.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // A file Uri, set as the data of the gallery result in scan.
        return Uri.fromFile(file)
    }

    /** Signs in, opens home as the login screen does, taps Scan & Pay, then the intro's scan button. */
    private fun openScanner(login: Activity = server.signIn()): AppQRScanActivity {
        // home() builds the activity the login screen last started, so login must be a signed-in
        // screen that has already started home.
        val home = server.home(login).get()
        home.binding.scanAndPayButton.performClick()
        // Robolectric records started activities without launching them, so each screen is built
        // from the previous screen's next started intent. The intro and the later payment form are
        // both AppScanPayActivity, told apart only by the intent that starts them.
        val intro = Robolectric.buildActivity(AppScanPayActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        // Granted before the intro's button is tapped, so the scanner is reached with camera
        // permission already in place.
        shadowOf(server.app).grantPermissions(Manifest.permission.CAMERA)
        intro.binding.buttonSecond.performClick()
        return Robolectric.buildActivity(AppQRScanActivity::class.java, shadowOf(intro).nextStartedActivity).setup().get()
    }

    /** Picks a picture of the code from the gallery; the scanner decodes it and has the server check it. */
    private fun scan(scanner: AppQRScanActivity, text: String) {
        scanner.binding.btnGallery.performClick()
        // Consumes the picker intent the gallery button started, so later reads of the scanner's
        // started activities see only what the scan causes.
        val pick = shadowOf(scanner).nextStartedActivity
        // Delivers RESULT_OK with the picture's Uri as if the user had picked it; the scanner then
        // decodes it and sends the text to the server.
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picture("qr.png", text)))
    }

    private fun openPayForm(text: String, login: Activity = server.signIn()): AppScanPayActivity {
        val scanner = openScanner(login)
        scan(scanner, text)
        // peek does not consume the intent, so the next line can still take it to build the form.
        server.awaitReply { shadowOf(scanner).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(AppScanPayActivity::class.java, shadowOf(scanner).nextStartedActivity).setup().get()
    }

    /** Taps Pay, and Confirm in the dialog that shows the points to be deducted. */
    private fun payAndConfirm(form: AppScanPayActivity) {
        form.binding.buttonThird.performClick()
        val confirm = ShadowDialog.getLatestDialog()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the user reads the points
        confirm.findViewById<View>(R.id.confirmButtonSecond).performClick()
    }

    /**
     * Fails if the latest dialog lacks the view, so callers must first wait until the right dialog
     * is showing.
     */
    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id).text.toString()

    @Test
    fun scanAndPayPaysTheScannedPayeeAndShowsTheStatus() {
        val login = server.signIn()
        // Worked numbers: 50 + 25 + 50 = 125 points. Paying am=10 costs 100 points plus a 20-point
        // fee, 120 in all, which leaves 5 (asserted below).
        server.earn("ZOOFEAST", "WILDWEEKEND") // 50 welcome + 25 + 50 points
        val form = openPayForm(payee, login)
        assertEquals("Zoo Keeper", form.binding.semiBoldFirst.text.toString())
        assertEquals("10", form.binding.editFirst.text.toString()) // am=10: 100 points and a 20-point fee
        payAndConfirm(form)
        // mediumFifteenth gets text only once the payment reply is in, and the stored balance is
        // read only after that.
        server.awaitReply { form.binding.mediumFifteenth.text.isNotEmpty() }
        assertEquals("5", shared.earnedPoints)
        // Advancing the clock two seconds lets the form send its first status request; the reply
        // then arrives on the server's thread and is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the first status poll
        server.awaitReply { form.binding.mediumEleventh.text.toString() == "Payment Successful!" }
        assertEquals("Payment Successful!", form.binding.mediumEleventh.text.toString())
        assertEquals(View.VISIBLE, form.binding.linearThird.visibility)
    }

    @Test
    fun payingMoreThanTheBalanceIsRefused() {
        // Only 50 welcome points against a cost of 120, so the first Pay tap is stopped on the
        // device by a "Not enough points" dialog, and nothing is sent.
        val form = openPayForm(payee) // 50 welcome points; 10 rupees cost 120
        form.binding.buttonThird.performClick()
        assertEquals("Not enough points", dialogText(R.id.boldText))
        // A stale stored balance lets the payment through to the server, which refuses it (status 0):
        // the server's message is shown and the form can be used again.
        shared.putString("EarnedPoints", "500")
        payAndConfirm(form)
        // The form locks its amount field while the request is in flight and unlocks it once the
        // refusal is in, which is what the wait below keys on.
        assertFalse(form.binding.editFirst.isEnabled)
        server.awaitReply { form.binding.editFirst.isEnabled }
        // 120 needed minus the 50 the server holds gives the 70 in the server's message.
        assertEquals("You need 70 more points for this payment.", dialogText(R.id.secondMessageTv))
        assertEquals(View.VISIBLE, form.binding.buttonThird.visibility)
        assertEquals("", form.binding.mediumFifteenth.text.toString())
    }

    @Test
    fun aCodeThatIsNotUpiIsRefusedWithTheServersMessage() {
        val scanner = openScanner()
        scan(scanner, "https://example.org/menu")
        // Waits until a message dialog exists at all, because dialogText would fail on a missing
        // view.
        server.awaitReply { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.secondMessageTv) != null }
        assertEquals("This is not a UPI payment code.", dialogText(R.id.secondMessageTv))
        // The loading dialog is closed even though the scan was refused, and no form is started,
        // so the user stays on the scanner.
        assertFalse(DialogHelper.currentDialog!!.isShowing)
        assertNull(shadowOf(scanner).nextStartedActivity)
        assertFalse(scanner.isFinishing)
    }

    @Test
    fun aScanThatCannotReachTheServerClosesTheLoadingDialog() {
        val scanner = openScanner()
        // Stopping the server makes the scan's check fail in transport rather than be refused.
        AppServer.stop()
        scan(scanner, payee)
        // The loading dialog is up synchronously right after the picture is delivered; the failure
        // closes it later on the main looper.
        assertTrue(DialogHelper.currentDialog!!.isShowing)
        server.awaitReply { !DialogHelper.currentDialog!!.isShowing }
        assertFalse(DialogHelper.currentDialog!!.isShowing)
        assertNull(shadowOf(scanner).nextStartedActivity)
        // The failed request leaves the user signed in.
        assertTrue(shared.getBoolean("isLogin", false))
    }

    private fun push(vararg data: Pair<String, String>) {
        // A fresh service per push; onMessageReceived is called directly with a data-only message,
        // so nothing has to pass through Firebase.
        val service = Robolectric.buildService(AppNotify::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build())
    }

    /**
     * A getter, so each read takes the shadow of the current NotificationManager.
     */
    private val notifications get() = shadowOf(server.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Test
    fun aPushMessagePostsANotificationThatOpensTheApp() {
        server.signIn("ann@example.org")
        // {name} becomes "ann", the part of the email before '@' that signIn stores as the first
        // name, and {wallet} becomes the 50 welcome points. Notification_Id 7 becomes the
        // notification's id, and screenNo 9 is carried to home.
        push("title" to "Hello {name}", "description" to "Your wallet holds {wallet} points", "image" to "0",
            "Notification_Id" to "7", "isForceClick" to "1", "isTriggerFirebaseEvent" to "1", "eventName" to "promo_seen", "screenNo" to "9")
        assertTrue(SharedHelper.getInstance().getBoolean("promo_seen", false)) // its event is logged once
        val posted = notifications.getNotification(7)
        assertEquals("Hello ann", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Your wallet holds 50 points", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertTrue(posted.flags and Notification.FLAG_ONGOING_EVENT != 0) // isForceClick: only a tap removes it
        // The content intent's saved intent is what the tap will start; it targets the start
        // screen and carries the whole payload as a JSON string in "bundle".
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(AppStartActivity::class.java.name, opens.component!!.className)
        assertTrue(opens.getStringExtra("bundle")!!.contains("\"Notification_Id\":\"7\""))

        // The tap: the splash keeps the payload, and home opens the screen it names (9, the wallet).
        val start = Robolectric.buildActivity(AppStartActivity::class.java, opens).setup().get()
        // Ten seconds of main-looper time lets the start screen's delayed work run and start home,
        // which home(start) then builds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        val home = server.home(start).get()
        assertEquals(AnimalWalletActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun aPushBeforeSignInIsShown() {
        // No sign-in happens here, so the payload is posted without any stored account.
        push("title" to "Welcome", "description" to "Sign in to earn points", "image" to "0", "Notification_Id" to "5")
        assertEquals("Welcome", notifications.getNotification(5).extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun aPushWithAnImageUsesTheLayoutOfItsType() {
        server.signIn("ann@example.org")
        // A file Uri string of a generated PNG, used as the notification's image.
        val image = picture("offer.png", "offer").toString()
        push("title" to "Big offer", "description" to "Play now", "image" to image, "type" to "1", "Notification_Id" to "8")
        push("title" to "Big offer", "description" to "Play now", "image" to image, "type" to "3", "Notification_Id" to "9")
        // The two notifications are not in when push returns, so the main looper runs until both
        // are posted.
        server.awaitReply { notifications.size() == 2 }
        // type 1 gets the image-only layout, and type 3 gets the title, image and description
        // layout in both the collapsed and expanded views.
        assertEquals(R.layout.notify_only_image_layout, notifications.getNotification(8).contentView.layoutId)
        assertEquals(R.layout.notify_title_image_desc_layout, notifications.getNotification(9).contentView.layoutId)
        assertEquals(R.layout.notify_title_image_desc_layout, notifications.getNotification(9).bigContentView.layoutId)
        // Inflates the RemoteViews to check that the title and description were set and that the
        // image was set as a bitmap.
        val shown = notifications.getNotification(9).contentView.apply(server.app, null)
        assertEquals("Big offer", shown.findViewById<TextView>(R.id.notifyTitle).text.toString())
        assertEquals("Play now", shown.findViewById<TextView>(R.id.notifyDescription).text.toString())
        assertTrue(shown.findViewById<ImageView>(R.id.notifyImage).drawable is BitmapDrawable)
        val imageOnly = notifications.getNotification(8).contentView.apply(server.app, null)
        assertTrue(imageOnly.findViewById<ImageView>(R.id.notifyImage).drawable is BitmapDrawable)
    }

    @Test
    fun aTrayLaunchToTheLogoutScreenAsksToLogOut() {
        server.signIn()
        // As the Firebase tray launches it: the data keys as plain extras, here with no image.
        val start = Robolectric.buildActivity(AppStartActivity::class.java,
            Intent().putExtra("screenNo", "18").putExtra("Notification_Id", "7")).setup().get()
        // As in the tap test, the clock moves on so the start screen hands over to home before
        // home(start) reads its intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        server.home(start)
        // Searches every shown dialog rather than the latest, because home may show others after
        // the logout prompt.
        assertTrue(ShadowDialog.getShownDialogs().any { it.findViewById<TextView>(R.id.headerTv)?.text?.toString() == "Logout" })
    }
}
