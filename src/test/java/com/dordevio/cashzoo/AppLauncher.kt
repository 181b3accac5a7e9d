package com.dordevio.cashzoo

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.dordevio.cashzoo.Aaa.AnimalConsentActivity
import com.dordevio.cashzoo.Aaa.AnimalLoginActivity
import com.dordevio.cashzoo.CustomApi.ApiHelper
import com.dordevio.cashzoo.ResponseModel.SignInDetailsModel
import com.dordevio.cashzoo.server.AppServer
import com.valmenex.server.OfferWallServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's start under Robolectric, its host here (README: "Start the app"); not a test of a job.
 * The manifest's Application is created first, then the launcher activity from the package
 * manager's launch intent; each screen that the app starts is followed, and the last one is named
 * and saved as target/screen.png. The server stand-in runs on loopback meanwhile.
 *
 * What a user would do on the way is given as settings: -Dconsent=given taps "Agree" on the
 * consent screen; -Daccount=<e-mail> signs that account in on the login screen, as the Google
 * sign-in (not rebuilt here) hands it to ApiHelper.userLogin, and allows notifications.
 */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // A device creates the manifest's providers at process start (WorkManager's set-up among them).
        for (info in app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
        }
        // The port comes from the app's resources, so the app and the server read the same value.
        AppServer.start(app.resources.getInteger(R.integer.api_port))
        OfferWallServer.start(app)
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val screen = Class.forName(intent.component!!.className) as Class<out Activity>
            activity = Robolectric.buildActivity(screen, intent).setup().get()
            println("Screen: ${screen.simpleName}")
            // Ten seconds of main-looper time run the splash's delays without waiting for real.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            // Activities started from the application context are recorded on the app, not on the
            // activity, so both are asked.
            intent = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
            if (intent == null && activity is AnimalConsentActivity && System.getProperty("consent") == "given") {
                activity.binding.btnAgree.performClick()
                intent = shadowOf(activity).nextStartedActivity
            }
            val account = System.getProperty("account")
            if (intent == null && activity is AnimalLoginActivity && !account.isNullOrEmpty()) {
                shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
                ApiHelper(activity).userLogin(SignInDetailsModel().apply {
                    emailId = account; firstName = account.substringBefore('@'); lastName = ""
                    profileImage = ""; referralCode = ""; instanceId = ""
                })
                // The reply comes back on a network thread. The main looper is idled until the
                // next screen starts, for up to ten real seconds.
                val end = System.currentTimeMillis() + 10_000
                while (intent == null && System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(10)
                    intent = shadowOf(activity).nextStartedActivity
                }
            }
        }
        val end = System.currentTimeMillis() + 3_000 // images load on their own threads: let them in
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        AppServer.stop()
        OfferWallServer.stop()
        // Throws if the package has no launch intent, since then no activity was built.
        val root = activity!!.window.decorView
        // Bitmap.createBitmap throws on a zero width or height, which an unmeasured view would
        // have.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screen.png")
        // PNG is lossless, so the quality argument makes no difference.
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("The app reached ${activity.javaClass.simpleName}; its screen is saved in ${png.absolutePath}")
    }
}
