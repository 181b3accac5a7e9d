package com.dordevio.cashzoo

import android.os.Looper
import com.dordevio.cashzoo.Aaa.AnimalConsentActivity
import com.dordevio.cashzoo.Aaa.AnimalLoginActivity
import com.dordevio.cashzoo.Aaa.AppStartActivity
import com.dordevio.cashzoo.Aaa.MainParkActivity
import com.dordevio.cashzoo.AppHelpers.SharedHelper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The splash routes by what is stored: consent first, then login, then home. */
@RunWith(RobolectricTestRunner::class)
class AppStartRoutingTest {
    private fun nextScreen(): String? {
        val start = Robolectric.buildActivity(AppStartActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        return shadowOf(start).nextStartedActivity?.component?.className
    }

    @Test
    fun routesToConsentThenLoginThenHome() {
        assertEquals(AnimalConsentActivity::class.java.name, nextScreen())
        val shared = SharedHelper.getInstance()
        assertEquals(1, SharedHelper.getInt(shared, "todayOpen"))
        shared.putBoolean2("userContest", true)
        assertEquals(AnimalLoginActivity::class.java.name, nextScreen())
        shared.putBoolean2("isLogin", true)
        assertEquals(MainParkActivity::class.java.name, nextScreen())
        assertEquals(3, SharedHelper.getInt(shared, "todayOpen"))
    }
}
