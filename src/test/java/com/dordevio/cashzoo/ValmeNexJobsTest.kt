/*
 * Tests the offerwall SDK as reached from home, with OfferWallServer started before and stopped
 * after each test on top of ServerRule's app server. A tap on an item in home's "ValmeNex offers"
 * section makes the app initialise the SDK against that server and then start
 * PlaytimeOfferWallActivity. Each test builds that activity from the started intent and fetches
 * the page its WebView loaded over real HTTP. The bridge test calls OfferWallBridge as the page's
 * script would and then reads the SDK's database, while the failure test restarts the server to
 * refuse init and then to be unreachable. Singletons carry state between steps:
 * ValmeNex.getInstance, AppUtils' dialogs and web view, and DialogHelper.currentDialog.
 */
package com.dordevio.cashzoo

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.webkit.WebSettings
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dordevio.cashzoo.Aaa.MainParkActivity
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.AppHelpers.RedirectHelper
import com.valmenex.AppUtils
import com.valmenex.OfferWallBridge
import com.valmenex.ValmeNex
import com.valmenex.activity.PlaytimeOfferWallActivity
import com.valmenex.activity.PlaytimeUrlTrackingWebviewActivity
import com.valmenex.database.AppDatabase
import com.valmenex.server.OfferWallServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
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

/** The ValmeNex offerwall reached from home: init with its server, the wall, its offers and details. */
@RunWith(RobolectricTestRunner::class)
class ValmeNexJobsTest {
    @get:Rule
    val server = ServerRule()

    @Before
    fun start() {
        // Started before each test; the stop in @After pairs with it.
        OfferWallServer.start(server.app)
        // Clears the static one-second tap guard so home's first tap in each test is not ignored.
        RedirectHelper.lastClickTime = 0
        pass(2)
    }

    @After
    fun stop() = OfferWallServer.stop()

    /**
     * Advances Robolectric's clock and runs the main-looper tasks that fall due; unlike awaitReply
     * it does not wait for other threads.
     */
    private fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Taps an item of home's "ValmeNex offers" section (0 all offers, 1 an offer's details), as a user does. */
    private fun tap(park: MainParkActivity, item: Int) {
        val sections = park.binding.layoutInflate
        val section = (0 until sections.childCount).map { sections.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.header_title_name).text.toString() == "ValmeNex offers" }
        // Item 0 opens all offers and item 1 an offer's details. The view holder exists only once
        // the list is laid out, so the !! fails otherwise.
        section.findViewById<RecyclerView>(R.id.item_list).findViewHolderForAdapterPosition(item)!!.itemView.performClick()
    }

    /** Home, a tap on an item, the SDK's init; returns the screen the SDK started. */
    private fun openFromHome(item: Int): Intent {
        val park = server.home().also { pass(2) }.get()
        tap(park, item)
        // The SDK starts the screen only after init succeeds, so the started intent is read after
        // that.
        server.awaitReply { ValmeNex.getInstance().isInitialized }
        return shadowOf(park).nextStartedActivity
    }

    private fun wall(intent: Intent) = Robolectric.buildActivity(PlaytimeOfferWallActivity::class.java, intent).setup().get()

    private fun loadedUrl(wall: PlaytimeOfferWallActivity) = shadowOf(wall.webView).lastLoadedUrl

    @Test
    fun theOfferwallOpensFromHomeOnTheStandInsPage() {
        val intent = openFromHome(0)
        assertEquals(PlaytimeOfferWallActivity::class.java.name, intent.component!!.className)
        val wall = wall(intent)
        val url = loadedUrl(wall)
        // The wall loads the SDK's URL with its request in the query parameter.
        assertTrue(url, url.startsWith(ValmeNex.getInstance().url + "?query="))
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, wall.webView.settings.mixedContentMode) // the bridge's page loads no plain-HTTP part
        // A real HTTP fetch from OfferWallServer, returning the page the WebView would show.
        val page = URL(url).readText()
        assertTrue(page.contains("Zoo Tycoon Lite") && page.contains("Android.onOfferClicked"))
    }

    @Test
    fun theOfferwallOpenedOfflineClosesOnTheSecondBack() {
        val intent = openFromHome(0)
        shadowOf(server.app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val wall = wall(intent)
        wall.onBackPressed()
        assertFalse(wall.isFinishing)
        wall.onBackPressed()
        assertTrue(wall.isFinishing)
    }

    @Test
    fun offersClickedThroughTheBridgeAreStoredAndOpenAsTheirActionSays() {
        val wall = wall(openFromHome(0))
        val page = URL(loadedUrl(wall)).readText()
        // The offers are parsed from the page's script line "var offers = ...;"; the greedy match
        // runs to the last semicolon on that line.
        val offers = JSONArray(Regex("var offers = (.*);").find(page)!!.groupValues[1])
        val bridge = shadowOf(wall.webView).getJavascriptInterface("Android") as OfferWallBridge
        fun click(id: Int) { // as the page's Start does: the click recorded with its server, then the bridge
            val url = URL(loadedUrl(wall))
            // The click is POSTed with the wall URL's query string and must return 200 before the
            // bridge is called, matching the order the page's Start uses.
            with(URL(url, "/click/$id?${url.query}").openConnection() as HttpURLConnection) {
                requestMethod = "POST"
                assertEquals(200, responseCode)
            }
            val o = (0 until offers.length()).map { offers.getJSONObject(it) }.first { it.getInt("id") == id }
            // Passes the offer's own fields, so what the bridge stores and opens comes from the
            // page's data.
            bridge.onOfferClicked(o.getString("name"), o.getString("action"), o.getString("url"), o.getString("completion"),
                o.getString("app"), o.getString("icon"), id, o.getString("added"))
            pass(2)
        }

        click(701) // action 1: its store link
        assertEquals("market://details?id=com.example.zootycoon", shadowOf(wall).nextStartedActivity.dataString)
        click(702) // action 3: its page in the SDK's web dialog
        assertTrue(AppUtils.dialog!!.isShowing)
        // The offer with action 3 loads its url in the SDK's web dialog, not in a new activity.
        assertEquals(offers.getJSONObject(1).getString("url"), shadowOf(AppUtils.webView).lastLoadedUrl)
        click(703) // action 7, completion 6: the URL tracking screen, told the page that converts
        val tracking = shadowOf(wall).nextStartedActivityForResult.intent
        assertEquals(PlaytimeUrlTrackingWebviewActivity::class.java.name, tracking.component!!.className)
        assertEquals(JSONObject(offers.getJSONObject(2).getString("app")).getString("destination_url"), tracking.getStringExtra("destination_url"))
        // The tracking screen is started for a result with the destination URL taken from the
        // offer's "app" JSON.
        assertEquals(7030, tracking.getIntExtra("conversionId", 0))

        val stored = mutableListOf<Int>()
        // Stores are asynchronous, so the query is re-run until three clicked rows are there;
        // clear() keeps each try from adding to the last.
        server.awaitReply {
            stored.clear()
            AppDatabase.getInstance(server.app).openHelper.readableDatabase
                .query("SELECT task_offer_id FROM PartnerApps WHERE click_time > 0 ORDER BY task_offer_id").use {
                    while (it.moveToNext()) stored += it.getInt(0)
                }
            stored.size == 3
        }
        assertEquals(listOf(701, 702, 703), stored)
    }

    @Test
    fun anOffersDetailsOpenFromHome() {
        val intent = openFromHome(1)
        // The details item passes the offer's id as a string extra.
        assertEquals("701", intent.getStringExtra("offerId"))
        val wall = wall(intent)
        assertTrue(AppUtils.loadingDialog!!.isShowing)
        // The loading dialog stays up while the wall fetches the details page for that single
        // offer.
        val page = URL(loadedUrl(wall)).readText() // the wall sends one offer's request to its details page
        assertTrue(page.contains("<h1>Zoo Tycoon Lite</h1>") && page.contains("Android.isDetailsScreenOpened(1)"))
    }

    @Test
    fun initRefusedOrFailedInTransportClosesTheLoaderOpensNothingAndLetsTheNextTapInit() {
        // Restarted with an empty set, so this server refuses init.
        OfferWallServer.start(server.app, emptySet())
        val park = server.home().also { pass(2) }.get()
        // Each failure must close the loader, leave the SDK uninitialised and start no screen.
        fun tapAndFail() {
            pass(2)
            tap(park, 0)
            assertTrue(DialogHelper.currentDialog!!.isShowing)
            server.awaitReply { !DialogHelper.currentDialog!!.isShowing }
            assertFalse(DialogHelper.currentDialog!!.isShowing)
            assertFalse(ValmeNex.getInstance().isInitialized)
            assertNull(shadowOf(park).nextStartedActivity)
        }
        tapAndFail() // refused by the server
        // Stopped, so the second try fails in transport instead of being refused.
        OfferWallServer.stop()
        tapAndFail() // the server cannot be reached

        // A normal server again; the next tap initialises and opens the wall, so neither failure
        // blocks a later init.
        OfferWallServer.start(server.app)
        pass(2)
        tap(park, 0)
        server.awaitReply { ValmeNex.getInstance().isInitialized }
        assertEquals(PlaytimeOfferWallActivity::class.java.name, shadowOf(park).nextStartedActivity.component!!.className)
    }
}
