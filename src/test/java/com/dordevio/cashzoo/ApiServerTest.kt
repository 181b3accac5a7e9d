package com.dordevio.cashzoo

import android.Manifest
import android.os.Looper
import com.dordevio.cashzoo.Aaa.AnimalLoginActivity
import com.dordevio.cashzoo.Aaa.AnimalWalletActivity
import com.dordevio.cashzoo.Aaa.MainParkActivity
import com.dordevio.cashzoo.AppHelpers.SharedHelper
import com.dordevio.cashzoo.CustomApi.ApiHelper
import com.dordevio.cashzoo.ResponseModel.SignInDetailsModel
import com.dordevio.cashzoo.server.AppServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The API client against the server stand-in, over loopback HTTP. */
@RunWith(RobolectricTestRunner::class)
class ApiServerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() = AppServer.start(app.resources.getInteger(R.integer.api_port))

    @After
    fun stopServer() = AppServer.stop()

    /** The reply arrives on the server's thread and is handed to the main looper: run it until done. */
    private fun awaitReply(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun signInComesBackAsTheLoggedInUser() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val login = Robolectric.buildActivity(AnimalLoginActivity::class.java).setup().get()
        val account = SignInDetailsModel().apply {
            firstName = "Ann"; lastName = "Lee"; emailId = "ann@example.org"
            profileImage = ""; referralCode = ""; instanceId = ""
        }
        ApiHelper(login).userLogin(account)
        val shared = SharedHelper.getInstance()
        awaitReply { shared.getBoolean("isLogin", false) }

        assertTrue(shared.getBoolean("isLogin", false))
        assertTrue(shared.getString("userToken", "").isNotEmpty())
        assertTrue(shared.getString("User_Details", "").contains("ann@example.org"))
        assertEquals(MainParkActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }

    @Test
    fun statusFiveLogsTheUserOut() {
        val shared = SharedHelper.getInstance()
        shared.putBoolean2("isLogin", true)
        shared.putString("userToken", "a token the server never gave")
        // The wallet screen asks for the redeem types with the stored token as it opens.
        val wallet = Robolectric.buildActivity(AnimalWalletActivity::class.java).setup().get()
        awaitReply { !shared.getBoolean("isLogin", false) }

        assertFalse(shared.getBoolean("isLogin", false))
        val next = shadowOf(wallet).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(AnimalLoginActivity::class.java.name, next.component!!.className)
    }
}
