/*
 * Launches the splash activity repeatedly and reads which screen it starts, changing SharedHelper
 * state between launches to pick the route. The tests also check the per-day and total open
 * counters, how a notification launch's extras are stored, and that values written under plain
 * keys by an older store still read back.
 */
package com.dordevio.cashzoo

import android.content.Intent
import android.os.Looper
import com.dordevio.cashzoo.Aaa.AnimalConsentActivity
import com.dordevio.cashzoo.Aaa.AnimalLoginActivity
import com.dordevio.cashzoo.Aaa.AppStartActivity
import com.dordevio.cashzoo.Aaa.MainParkActivity
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.AppHelpers.SharedHelper
import java.time.Duration
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The splash routes by what is stored: consent first, then login, then home. */
@RunWith(RobolectricTestRunner::class)
class AppStartRoutingTest {
    private fun nextScreen(intent: Intent? = null): String? {
        val start = Robolectric.buildActivity(AppStartActivity::class.java, intent).setup().get()
        // Advancing the main looper by ten seconds lets the work the splash posted, delayed or
        // not, run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // This is null when the splash started nothing.
        return shadowOf(start).nextStartedActivity?.component?.className
    }

    @Test
    fun routesToConsentThenLoginThenHome() {
        assertEquals(AnimalConsentActivity::class.java.name, nextScreen())
        val shared = SharedHelper.getInstance()
        // Each launch on the same day adds one, giving 1 here and 3 after the third launch below.
        assertEquals(1, SharedHelper.getInt(shared, "todayOpen"))
        shared.putBoolean2("userContest", true)
        assertEquals(AnimalLoginActivity::class.java.name, nextScreen())
        shared.putBoolean2("isLogin", true)
        assertEquals(MainParkActivity::class.java.name, nextScreen())
        assertEquals(3, SharedHelper.getInt(shared, "todayOpen"))
    }

    @Test
    fun aNewDayCountsOneMoreDayOpened() {
        val shared = SharedHelper.getInstance()
        shared.putString("appOpenDate", "2000-01-01")
        shared.putInt2(5, "todayOpen")
        shared.putInt2(2, "totalOpen")
        nextScreen()
        // The stored date is not today, so todayOpen starts again at 1 rather than 6, while
        // totalOpen counts the new day: 2 + 1 = 3.
        assertEquals(1, SharedHelper.getInt(shared, "todayOpen"))
        assertEquals(3, SharedHelper.getInt(shared, "totalOpen"))
    }

    @Test
    fun aNotificationLaunchKeepsItsPayload() {
        val shared = SharedHelper.getInstance()
        shared.putBoolean2("isLogin", true)
        shared.putInt2(4, "mainAdapterPosition")
        val launch = Intent().putExtra("bundle", "{\"screenNo\":\"9\"}").putExtra("Notification_Id", "7")
        assertEquals(MainParkActivity::class.java.name, nextScreen(launch))
        assertTrue(shared.getBoolean("isFromNotification", false))
        assertEquals("{\"screenNo\":\"9\"}", shared.getString("notificationData", ""))
        // A notification launch resets the stored list position from 4 to 0.
        assertEquals(0, SharedHelper.getInt(shared, "mainAdapterPosition"))

        // As the Firebase tray launches it: the data keys as plain extras, no "bundle".
        nextScreen(Intent().putExtra("screenNo", "9").putExtra("Notification_Id", "7"))
        // The plain extras are gathered into a JSON object, so only its screenNo field is
        // compared, not the exact text.
        assertEquals("9", JSONObject(shared.getString("notificationData", "")).getString("screenNo"))

        nextScreen(Intent().putExtra("Notification_Id", "seven"))
        // A Notification_Id that is not a number does not count as a notification launch.
        assertFalse(shared.getBoolean("isFromNotification", false))
    }

    /** Stores a value as the store's older version kept it: under its plain key, not the hashed one. */
    private fun storeUnhashed(key: String, write: () -> Unit) {
        val file = SharedHelper.getInstance().securedPreferences.e
        val before = file.all.keys.toSet()
        write()
        // The key the write added is the one missing from the snapshot, and first throws if the
        // write added none.
        val hashed = file.all.keys.first { it !in before }
        // The value moves under the plain key and the hashed entry is removed, and commit writes
        // at once, before the splash reads it.
        file.edit().putString(key, file.getString(hashed, null)).remove(hashed).commit()
    }

    @Test
    fun valuesUnderTheOlderStoresPlainKeysOutliveTheirFirstRead() {
        val shared = SharedHelper.getInstance()
        shared.putString("appOpenDate", HelperUtils.getCurrentDate()) // opened today already: totalOpen is not rewritten
        storeUnhashed("isLogin") { shared.putBoolean2("isLogin", true) }
        storeUnhashed("totalOpen") { shared.putInt2(2, "totalOpen") }
        assertEquals(MainParkActivity::class.java.name, nextScreen())
        assertEquals(2, SharedHelper.getInt(shared, "totalOpen"))
        // A second read still finds 2, so the first read kept the value that had been under the
        // plain key.
        assertEquals(2, SharedHelper.getInt(shared, "totalOpen"))
    }
}
