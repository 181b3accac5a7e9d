/*
 * Stateless helpers shared by the screens. They cover empty-string checks with Kotlin contracts, a
 * network check that shows its own dialog, window styling, and points labels read from
 * SharedHelper. They also cover Firebase event logging, capturing, saving and sharing images, date
 * and number formatting, and logout. Nothing is cached between calls; each formatter, animator and
 * intent is made anew. Methods that touch views or start activities belong on the main thread.
 */
package com.dordevio.cashzoo.AppHelpers

import android.animation.ValueAnimator
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import com.airbnb.lottie.LottieAnimationView
import com.dordevio.cashzoo.Aaa.AnimalLoginActivity
import com.dordevio.cashzoo.CustomViews.AppDialog
import com.dordevio.cashzoo.R
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

object HelperUtils {

    /** A 10-digit mobile number. */
    @JvmField
    val MobileRegex: Pattern = Pattern.compile("[0-9]{10}")

    @OptIn(ExperimentalContracts::class)
    fun isStringNullOrEmpty(value: String?): Boolean {
        // Lets callers use value as non-null after a false result, without !!.
        contract { returns(false) implies (value != null) }
        // Only length is checked, so "  " counts as not empty; the delegating checks below behave
        // the same.
        return value == null || value.isEmpty()
    }

    // The same empty check and event log under the names the callers use.
    @OptIn(ExperimentalContracts::class)
    fun isEmptyValue(value: String?): Boolean { contract { returns(false) implies (value != null) }; return isStringNullOrEmpty(value) }
    @OptIn(ExperimentalContracts::class)
    fun isEmpty(value: String?): Boolean { contract { returns(false) implies (value != null) }; return isStringNullOrEmpty(value) }
    @OptIn(ExperimentalContracts::class)
    fun isNullOrEmpty(value: String?): Boolean { contract { returns(false) implies (value != null) }; return isStringNullOrEmpty(value) }
    @OptIn(ExperimentalContracts::class)
    fun isEmptyString(value: String?): Boolean { contract { returns(false) implies (value != null) }; return isStringNullOrEmpty(value) }
    @OptIn(ExperimentalContracts::class)
    fun isBlank(value: String?): Boolean { contract { returns(false) implies (value != null) }; return isStringNullOrEmpty(value) }
    fun trackEvent(context: Context?, name: String, value: String?) = logFirebaseEvent(context, name, value)
    fun logEvent(context: Context?, name: String, value: String?) = logFirebaseEvent(context, name, value)

    /** Server flags are "1" when on. */
    fun isFlagEnabled(value: String?): Boolean = value == "1"

    /**
     * True when a network is connected; otherwise shows the no-internet dialog, whose button
     * NoInternetDialogListener handles with finishOnDismiss.
     */
    fun isNetworkAvailable(activity: Activity, finishOnDismiss: Boolean): Boolean {
        // activeNetworkInfo is null when there is no network, and ?. turns that into the dialog
        // path.
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (manager.activeNetworkInfo?.isConnected == true) return true
        // The dialog is built only when offline; it cannot be cancelled, so its single Ok button
        // is the only way out.
        val builder = AppDialog.Builder(activity)
        builder.title = "No Internet Connection"
        builder.message = "Please check your internet connection and try again."
        builder.imageResId = R.drawable.dialog_error
        builder.secondButtonText = "Ok"
        builder.twoButtons = false
        builder.cancelable = false
        builder.listener = NoInternetDialogListener(activity, finishOnDismiss)
        builder.build().show()
        // Returns before the user answers the dialog; callers skip their action on false.
        return false
    }

    /** Status and navigation bar styling, called before setContentView. */
    fun setupWindow(activity: Activity) {
        val window = activity.window
        // The assignment replaces all earlier flags with this one. The navigation bar gets dark
        // icons, while the status bar keeps light ones.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        window.navigationBarColor = activity.getColor(R.color.navigationBarColor)
        window.statusBarColor = activity.getColor(R.color.statusBarColor)
        // Without this flag the bar colours set above are not drawn.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }

    /** Shows the stored points. */
    fun setPoints(textView: TextView) {
        // Read again on each call, so the label shows whatever SharedHelper holds now.
        textView.text = SharedHelper.getInstance().earnedPoints
    }

    /** Counts the label up from 0 to points; a non-numeric value is shown as it is. */
    fun animatePoints(textView: TextView, points: String) {
        // Trimmed first, so " 250 " counts up to 250. "1,250", or a value past the Int range,
        // fails to parse and is shown as given.
        val target = points.trim().toIntOrNull()
        if (target == null) {
            textView.text = points
            return
        }
        // Each call starts a new animator without stopping an earlier one on the same label.
        val animator = ValueAnimator.ofInt(0, target)
        // Example: for "500" the label shows rising values for 1000 ms and ends on "500".
        animator.duration = 1000
        animator.addUpdateListener { textView.text = it.animatedValue.toString() }
        animator.start()
    }

    fun logFirebaseEvent(context: Context?, name: String, value: String?) {
        // Without a context nothing is logged.
        if (context == null) return
        val bundle = Bundle()
        // The value goes under the key "action", and a null value is stored as null.
        bundle.putString("action", value)
        FirebaseAnalytics.getInstance(context).logEvent(name, bundle)
    }

    /** Plays a remote Lottie file; callers set the repeat count. */
    fun loadLottieFromUrl(view: LottieAnimationView, url: String?) {
        view.setAnimationFromUrl(url)
        view.playAnimation()
    }

    /** The view drawn on the given background colour. */
    fun getBitmapFromView(view: View, backgroundColor: Int): Bitmap {
        // The view must already be laid out, because a width or height of 0 makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Filled first so that transparent parts of the view come out in backgroundColor, not
        // see-through, in the PNG.
        canvas.drawColor(backgroundColor)
        view.draw(canvas)
        return bitmap
    }

    /** Saves the bitmap as a PNG under files/images and returns its path. */
    fun saveBitmap(activity: Activity, bitmap: Bitmap): String {
        val folder = File(activity.filesDir, "images")
        // mkdirs does nothing when the folder exists; any failure shows up when the stream opens.
        folder.mkdirs()
        // The millisecond time keeps names apart; two saves in the same millisecond write the same
        // file.
        val file = File(folder, "share_${System.currentTimeMillis()}.png")
        // PNG is lossless, so the quality of 100 is ignored. use closes the stream even when
        // compress throws, and errors reach the caller.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.path
    }

    /** Shares the image file through the app's FileProvider, with the message as text. */
    fun shareImage(activity: Activity, path: String, message: String?) {
        try {
            // The authority packageName + ".provider" and the files/images folder must be set up
            // for the app's FileProvider, or getUriForFile throws and the catch only logs it.
            val uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", File(path))
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/*"
            // Lets the chosen app read the content uri without wider file access.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
            intent.putExtra(Intent.EXTRA_TEXT, message)
            // The chooser appears every time, even if the user picked a default share app before.
            activity.startActivity(Intent.createChooser(intent, "Share"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** "2024-01-31 18:05:00" becomes "31 Jan 2024, 06:05 PM"; other values are returned as they are. */
    fun formatDate(date: String?): String {
        // Null gives an empty string, while any other value that fails to parse comes back
        // unchanged.
        if (date == null) return ""
        return try {
            // parse reads from the start and ignores trailing text, so "2024-01-31 18:05:00.0"
            // also formats. Locale.ENGLISH keeps month names and AM/PM in English on any device.
            val parsed = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(date)!!
            SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(parsed)
        } catch (e: Exception) {
            date
        }
    }

    /** The number in words in the Indian system, e.g. 150250 is "One Lakh Fifty Thousand Two Hundred Fifty". */
    fun convertNumberToWords(number: Int): String {
        // number must be 0 or more, because a negative value reaches ones[n] with n below 0 and
        // throws.
        val ones = arrayOf("Zero", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten",
            "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen")
        val tens = arrayOf("", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety")
        fun words(n: Int): String {
            // "Zero" can appear only as the whole result, because remainders of 0 are never
            // appended.
            if (n < 20) return ones[n]
            // Example: 45 gives "Forty Five" and 40 gives just "Forty".
            if (n < 100) return tens[n / 10] + if (n % 10 > 0) " " + ones[n % 10] else ""
            // Picks the largest unit not above n: hundred, thousand, lakh (100 000) or crore (10
            // 000 000).
            val (size, name) = when {
                n < 1000 -> 100 to "Hundred"
                n < 100000 -> 1000 to "Thousand"
                n < 10000000 -> 100000 to "Lakh"
                else -> 10000000 to "Crore"
            }
            // Trace for 150250: the lakh step gives words(1), "One", with remainder 50250. The
            // thousand step gives "Fifty" with 250, and the hundred step gives "Two" and then
            // "Fifty". Above a crore the quotient recurses, so 250000000 gives "Twenty Five
            // Crore".
            return words(n / size) + " " + name + if (n % size > 0) " " + words(n % size) else ""
        }
        return words(number)
    }

    /** Today as yyyy-MM-dd, the key of the daily counters and once-a-day dialogs. */
    fun getCurrentDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())

    /** The per-request number sent as "RANDOM" and given to CallApi.makeApiCall. */
    fun getRandomNumber(): Int = (100000..999999).random()

    fun hideKeyboard(view: View) {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A flag of 0 hides the keyboard however it was opened.
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun isValidJson(json: String?): Boolean {
        // null never counts as JSON.
        if (json == null) return false
        try {
            // An object is tried first, then an array; a bare number or string such as "42" fails
            // both and gives false.
            JSONObject(json)
        } catch (e: Exception) {
            try {
                JSONArray(json)
            } catch (e: Exception) {
                return false
            }
        }
        return true
    }

    /** Opens the url in the browser. */
    fun openLink(activity: Activity, url: String) {
        try {
            // Uri.parse does not check the text; the system picks an app that can open the url.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, "No application can handle this request. Please install a web browser", Toast.LENGTH_LONG).show()
        }
    }

    /** Forgets the signed-in user and returns to the login screen as the only one in the task. */
    fun logout(activity: Activity) {
        val shared = SharedHelper.getInstance()
        // Cleared before the login screen starts, so it finds no signed-in user.
        shared.putBoolean2("isLogin", false)
        shared.putString("userToken", "")
        shared.putString("userId", "")
        shared.putString("User_Details", "")
        // Points go back to "0", which is what setPoints shows next.
        shared.putString("EarnedPoints", "0")
        val intent = Intent(activity, AnimalLoginActivity::class.java)
        // CLEAR_TASK requires NEW_TASK. Together they finish every screen in the task, the caller
        // included, so back cannot return to a signed-in screen.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
    }
}
