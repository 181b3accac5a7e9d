package com.dordevio.cashzoo

import android.Manifest
import android.os.Looper
import android.app.Activity
import com.dordevio.cashzoo.Aaa.AnimalLoginActivity
import com.dordevio.cashzoo.Aaa.FreeFoodActivity
import com.dordevio.cashzoo.Aaa.MainParkActivity
import com.dordevio.cashzoo.AppHelpers.SharedHelper
import com.dordevio.cashzoo.CustomApi.ApiHelper
import com.dordevio.cashzoo.ResponseModel.SignInDetailsModel
import com.dordevio.cashzoo.server.AppServer
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** Tests' helper: the server stand-in on loopback for one test, and the app's own sign-in. */
class ServerRule : ExternalResource() {
    val app = RuntimeEnvironment.getApplication()

    /**
     * A server is started on the app's configured port before each test and stopped after it, so
     * no state carries over between tests.
     */
    override fun before() = AppServer.start(app.resources.getInteger(R.integer.api_port))

    override fun after() = AppServer.stop()

    /** Replies arrive on the server's thread and are handed to the main looper: run it until done. */
    fun awaitReply(done: () -> Boolean) {
        // Waiting is capped at 10 seconds. On timeout it returns without failing, and the caller's
        // next assertion reports the failure.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives the server thread time to reply between runs of the looper.
            Thread.sleep(10)
        }
    }

    /** Runs the main looper for a while, so that replies that change nothing stored are in too. */
    fun settle(millis: Long = 1_000) {
        val end = System.currentTimeMillis() + millis
        // The condition only becomes true with time, so the looper runs for the whole of millis.
        awaitReply { System.currentTimeMillis() > end }
    }

    /** Signs the account in as the login screen does once Google has handed it over. */
    fun signIn(email: String = "ann@example.org", referralCode: String = ""): AnimalLoginActivity {
        // Notification permission is granted before the login screen is built.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val login = Robolectric.buildActivity(AnimalLoginActivity::class.java).setup().get()
        // userLogin is called directly with what the Google sign-in would supply. The first name
        // is the part of the email before '@', e.g. "ann".
        ApiHelper(login).userLogin(SignInDetailsModel().apply {
            firstName = email.substringBefore('@'); lastName = ""; emailId = email
            profileImage = ""; this.referralCode = referralCode; instanceId = ""
        })
        // isLogin is stored as true once the login reply is in.
        awaitReply { SharedHelper.getInstance().getBoolean("isLogin", false) }
        return login
    }

    /** Opens home as the login screen does; returns once the home data is in. */
    fun home(login: Activity = signIn()): ActivityController<MainParkActivity> {
        val home = Robolectric.buildActivity(MainParkActivity::class.java, shadowOf(login).nextStartedActivity).setup()
        // mainResponseModel stays null until the home data has arrived.
        awaitReply { home.get().mainResponseModel != null }
        return home
    }

    /** Claims giveaway codes on the giveaway screen, the way a user earns points. */
    fun earn(vararg codes: String) {
        val giveaway = Robolectric.buildActivity(FreeFoodActivity::class.java).setup().get()
        for (code in codes) {
            // Each claim is awaited before the next starts, so the balance read here is current. A
            // code that changes nothing costs the full 10-second wait.
            val before = SharedHelper.getInstance().earnedPoints
            giveaway.binding.etInput.setText(code)
            giveaway.binding.btnClaim.performClick()
            awaitReply { SharedHelper.getInstance().earnedPoints != before }
        }
    }
}
