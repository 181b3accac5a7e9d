/*
 * Runs the app's API client against ServerRule's server over loopback HTTP. One test signs in and
 * checks the stored session and the home screen started. The other plants a token the server never
 * issued and checks that the status 5 reply clears the login flag and sends the user to login.
 */
package com.dordevio.cashzoo

import com.dordevio.cashzoo.Aaa.AnimalLoginActivity
import com.dordevio.cashzoo.Aaa.AnimalWalletActivity
import com.dordevio.cashzoo.Aaa.MainParkActivity
import com.dordevio.cashzoo.AppHelpers.SharedHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The API client against the server stand-in, over loopback HTTP. */
@RunWith(RobolectricTestRunner::class)
class ApiServerTest {
    @get:Rule
    val server = ServerRule()

    @Test
    fun signInComesBackAsTheLoggedInUser() {
        // signIn hands back the login activity it drove, so its started screens can be read.
        val login = server.signIn("ann@example.org")
        val shared = SharedHelper.getInstance()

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
        // This waits until the wallet's opening request has been refused.
        server.awaitReply { !shared.getBoolean("isLogin", false) }

        assertFalse(shared.getBoolean("isLogin", false))
        // Login may be started from the wallet activity or from the application context, so both
        // are checked in that order.
        val next = shadowOf(wallet).nextStartedActivity ?: shadowOf(server.app).nextStartedActivity
        assertEquals(AnimalLoginActivity::class.java.name, next.component!!.className)
    }
}
