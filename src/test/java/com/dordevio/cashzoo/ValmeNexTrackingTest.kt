package com.dordevio.cashzoo

import android.app.AlarmManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebSettings
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.dordevio.cashzoo.AppHelpers.OfferWallHelper
import com.dordevio.cashzoo.AppHelpers.SharedHelper
import com.google.gson.Gson
import com.valmenex.ForegroundServiceController
import com.valmenex.OfferWallBridge
import com.valmenex.UsageTrackingService
import com.valmenex.ValmeNex
import com.valmenex.activity.PlaytimeOfferWallActivity
import com.valmenex.activity.PlaytimeUrlTrackingWebviewActivity
import com.valmenex.database.AppDatabase
import com.valmenex.server.OfferWallServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/** The ValmeNex SDK's tracking: install confirmation and usage report, URL tracking, usage tracking and sync. */
@RunWith(RobolectricTestRunner::class)
class ValmeNexTrackingTest {
    @get:Rule
    val server = ServerRule()

    private val app get() = server.app
    /**
     * A getter, so each use reads the id stored at that moment rather than when the test class was
     * built.
     */
    private val userId get() = SharedHelper.getInstance().getString("userId", "")
    /**
     * Opened on each use, because the file name comes from the SDK instance that the test sets up
     * later.
     */
    private val prefs get() = app.getSharedPreferences(ValmeNex.getInstance().pName, 0)

    @Before
    fun start() {
        OfferWallServer.start(app)
        // A playtime offer (type 2): its app's use is tracked until the advertiser reports its goal reached.
        OfferWallServer.offers += OfferWallServer.Offer(704, "Zoo Racer", "1", "market://details?id=com.example.zooracer", "1", "",
            mapOf("task_offer_id" to 704, "task_offer_name" to "Zoo Racer", "package_id" to "com.example.zooracer",
                "is_installed" to 0, "install_time" to "", "conversion_id" to 7040, "last_completion_time" to "",
                "offer_type_id" to "2", "is_completed" to 0, "destination_url" to "", "destination_url_match_type" to 0,
                "install_payout" to "0", "added_time" to "2026-01-01 10:00:00"))
        // With a SynchronousExecutor, enqueued work runs on the thread that enqueues it. This has
        // to happen before anything in the SDK enqueues work.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // The SDK's statics outlive one test's app in this JVM, as they would not outlive a process.
        ValmeNex.packageInstallBroadcast = null
        PlaytimeOfferWallActivity.lastBackPressMillis = 0
    }

    @After
    fun stop() = OfferWallServer.stop()

    /**
     * This advances the main looper's clock and runs whatever falls due, so posted delays and
     * timers fire without real waiting.
     */
    private fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Home, the SDK's init with its server, then the offerwall it opens. */
    private fun openWall(): ActivityController<PlaytimeOfferWallActivity> {
        val home = server.home().also { pass(2) }.get()
        OfferWallHelper.configurePlayTimeSDK(home, "0", "")
        server.awaitReply { ValmeNex.getInstance().isInitialized }
        // configurePlayTimeSDK started the wall from home. Taking that intent gives the wall the
        // same extras.
        return Robolectric.buildActivity(PlaytimeOfferWallActivity::class.java, shadowOf(home).nextStartedActivity).setup()
    }

    /**
     * Offer 703 is never added in start(), so OfferWallServer.start must already list it; first()
     * throws otherwise.
     */
    private val destination get() = OfferWallServer.offers.first { it.id == 703 }.app["destination_url"].toString()

    /** The URL tracking screen of offer 703, told the page that converts, as the wall opens it. */
    private fun trackingScreen(): ActivityController<PlaytimeUrlTrackingWebviewActivity> {
        val intent = Intent(app, PlaytimeUrlTrackingWebviewActivity::class.java)
            .putExtra("urlPage", OfferWallServer.offers.first { it.id == 703 }.url)
            .putExtra("conversionId", 7030).putExtra("destination_url_match_type", 1).putExtra("destination_url", destination)
        return Robolectric.buildActivity(PlaytimeUrlTrackingWebviewActivity::class.java, intent).setup()
    }

    /** The wall's page records the click with its server, then hands the offer to the bridge, as its Start button does. */
    private fun click(wall: PlaytimeOfferWallActivity, id: Int) {
        val page = URL(shadowOf(wall.webView).lastLoadedUrl)
        // The click goes to the wall page's host with the page's own query string. Any reply but
        // 200 fails the test here.
        with(URL(page, "/click/$id?${page.query}").openConnection() as HttpURLConnection) {
            requestMethod = "POST"
            assertEquals(200, responseCode)
        }
        val offer = OfferWallServer.offers.first { it.id == id }
        val bridge = shadowOf(wall.webView).getJavascriptInterface("Android") as OfferWallBridge
        bridge.onOfferClicked(offer.name, offer.action, offer.url, offer.completion, Gson().toJson(offer.app), offer.icon, id,
            offer.app["added_time"].toString())
        // Two seconds of looper time let whatever the bridge posts run.
        pass(2)
    }

    /** The system's broadcast once the app of packageName is installed. */
    private fun install(packageName: String) {
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:$packageName")))
    }

    /** The latest command that the usage tracking service was sent. */
    private fun trackingService() = generateSequence { shadowOf(app).nextStartedService }
        .last { it.component?.className == UsageTrackingService::class.java.name }

    /**
     * The defaults make a missing key count as not synced: no sync time, and a sync still in
     * progress.
     */
    private fun synced() = prefs.getLong("LAST_SYNC_TIME", 0) > 0 && !prefs.getBoolean("IS_SYNC_IN_PROGRESS", true)

    /** A playtime offer clicked on the wall: the click starts the usage work, whose first run syncs at once; then its app is installed. */
    private fun clickSyncAndInstall(wall: PlaytimeOfferWallActivity) {
        click(wall, 704)
        // The first sync must finish before the install, so the install is confirmed for a click
        // that has already been through a sync.
        server.awaitReply { synced() }
        install("com.example.zooracer")
        server.awaitReply { installed(704) != null && stored(704, "is_installed") == 1 && synced() }
    }

    /**
     * The install record, keyed by user and then offer id. It is null until the server has one.
     */
    private fun installed(id: Int) = OfferWallServer.installs[userId]?.get(id)

    /**
     * Null when PartnerApps has no row for the offer. Only the first row is read.
     */
    private fun stored(id: Int, column: String): Int? =
        AppDatabase.getInstance(app).openHelper.readableDatabase
            .query("SELECT $column FROM PartnerApps WHERE task_offer_id = ?", arrayOf<Any>(id))
            .use { if (it.moveToFirst()) it.getInt(0) else null }

    @Test
    fun anOffersAppInstalledAfterItsClickIsConfirmedAndItsFirstUseReported() {
        val wall = openWall().get()
        click(wall, 701)
        install("com.example.zootycoon")
        // Waits for both the server's record and the local row, since either may land first.
        server.awaitReply { installed(701) != null && stored(701, "is_installed") == 1 }
        assertEquals(1, installed(701)!!["is_installed"])
        assertEquals(1, stored(701, "is_installed"))
        assertEquals(0, installed(701)!!["is_completed"])

        // The user opens the app for five seconds: the countdown's next tick finds it and reports it.
        val usage = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        val now = System.currentTimeMillis()
        usage.addEvent("com.example.zootycoon", now, UsageEvents.Event.ACTIVITY_RESUMED)
        usage.addEvent("com.example.zootycoon", now + 5_000, UsageEvents.Event.ACTIVITY_PAUSED)
        pass(2)
        server.awaitReply { installed(701)!!["is_completed"] == 1 }
        assertEquals(1, installed(701)!!["is_completed"])
    }

    @Test
    fun theUrlTrackingScreenReportsTheOffersDestinationPageOnly() {
        openWall()
        val screen = trackingScreen().get()
        val client = shadowOf(screen.webView).webViewClient

        // A page on the destination's path without "/done" must not convert. If the destination
        // did not end in "/done", this would load the destination itself and fail below.
        client.onPageFinished(screen.webView, destination.removeSuffix("/done"))
        // Pending requests finish first, so the null below is not only early.
        server.settle()
        assertNull(OfferWallServer.conversions[userId])

        client.onPageFinished(screen.webView, destination)
        server.awaitReply { OfferWallServer.conversions[userId] != null }
        // Exactly one conversion, carrying the conversionId extra.
        assertEquals(listOf(7030), OfferWallServer.conversions[userId])
    }

    @Test
    fun theUrlTrackingScreenLoadsNoPlainHttpPartRenewsADeadViewAndStopsWatchingTheNetworkOnClose() {
        openWall()
        val networks = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // Counted after openWall, so only the callbacks this screen adds or removes are compared.
        val watched = networks.networkCallbacks.size
        val screen = trackingScreen()
        val view = screen.get().webView
        // Pages loaded over HTTPS may not pull in plain-HTTP resources.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, view.settings.mixedContentMode)

        // The page's renderer dies: the dead view is destroyed and the page opens again in a new one.
        shadowOf(view).webViewClient.onRenderProcessGone(view, object : RenderProcessGoneDetail() {
            // True reports a renderer crash, as opposed to the system killing it.
            override fun didCrash() = true
            override fun rendererPriorityAtExit() = 0
        })
        pass(1)
        assertTrue(shadowOf(view).wasDestroyCalled())
        // screen.get().webView is now the new view, and it must load the offer's URL again.
        assertEquals(OfferWallServer.offers.first { it.id == 703 }.url, shadowOf(screen.get().webView).lastLoadedUrl)
        // Still only one callback above the baseline, so renewing the view does not register a
        // second one.
        assertEquals(watched + 1, networks.networkCallbacks.size)

        screen.pause().stop().destroy() // closed, the screen no longer watches the network
        assertEquals(watched, networks.networkCallbacks.size)
    }

    @Test
    fun theWallSyncsWhenItsPageAsksAndNotOnAResumeSoonAfterTheLastSync() {
        val wall = openWall()
        clickSyncAndInstall(wall.get())
        // The user comes back to the wall two minutes after the last sync, the offer still ongoing.
        val lastSync = Calendar.getInstance().timeInMillis - 120_000
        // commit() writes synchronously, so the resume below reads the back-dated time.
        prefs.edit().putLong("LAST_SYNC_TIME", lastSync).commit()
        wall.pause().resume()
        server.settle()
        // Unchanged: a resume two minutes after the last sync does not sync.
        assertEquals(lastSync, prefs.getLong("LAST_SYNC_TIME", 0))

        // The page asks for a sync through the bridge.
        (shadowOf(wall.get().webView).getJavascriptInterface("Android") as OfferWallBridge).syncData()
        server.awaitReply { prefs.getLong("LAST_SYNC_TIME", 0) > lastSync && synced() }
        assertTrue(prefs.getLong("LAST_SYNC_TIME", 0) > lastSync && synced())
    }

    @Test
    fun aClickThePageRecordedOutlivesASyncAndItsInstallIsConfirmed() {
        clickSyncAndInstall(openWall().get())
        assertEquals(1, installed(704)!!["is_installed"])
    }

    @Test
    fun usageTrackingSyncsTheOngoingOffersAndStopsWhenNoneIsLeft() {
        val wall = openWall().get()
        clickSyncAndInstall(wall)
        ValmeNex.getInstance().stopTimer() // the playtime timer, which synced once a minute, has run out
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // single() throws unless exactly one work item carries the unique name.
        val work = { WorkManager.getInstance(app).getWorkInfosForUniqueWork(ForegroundServiceController.WORK_NAME).get().single() }
        fun sync(run: () -> Unit) {
            val before = prefs.getLong("LAST_SYNC_TIME", 0)
            // LAST_SYNC_TIME is in milliseconds. The pause makes a sync in the same millisecond
            // impossible, because it would look like no sync at all.
            Thread.sleep(5)
            run()
            server.awaitReply { prefs.getLong("LAST_SYNC_TIME", 0) > before && !prefs.getBoolean("IS_SYNC_IN_PROGRESS", true) }
        }

        // Back on the wall, the installed offer is ongoing: the service and the work start again, and the work syncs.
        sync { Robolectric.buildActivity(PlaytimeOfferWallActivity::class.java, wall.intent).setup() }
        // The count is 1 because only offer 704 is ongoing.
        assertEquals(1, prefs.getInt("ONGOING_OFFER_COUNT", 0))
        // The service arms the minute alarm, whose receiver syncs: the offer is still ongoing.
        val started = trackingService()
        assertEquals("ACTION.START", started.action)
        // Robolectric records started services without running them, so the command is delivered
        // here by hand.
        Robolectric.buildService(UsageTrackingService::class.java, started).create().startCommand(0, 1)
        sync { alarms.fireAlarm(alarms.peekNextScheduledAlarm()) }
        assertEquals(1, prefs.getInt("ONGOING_OFFER_COUNT", 0))
        // After firing, the alarm is armed again while an offer is ongoing.
        assertTrue(alarms.peekNextScheduledAlarm() != null)

        // The advertiser reports the goal reached; the periodic work's sync finds no ongoing offer left.
        OfferWallServer.complete(userId, 704)
        // Marks the periodic delay as met, so the synchronous executor runs the work now.
        sync { WorkManagerTestInitHelper.getTestDriver(app)!!.setPeriodDelayMet(work().id) }
        assertEquals(0, prefs.getInt("ONGOING_OFFER_COUNT", 1))
        assertEquals(1, stored(704, "is_completed"))
        // The unique work is cancelled once no ongoing offer is left.
        assertEquals(WorkInfo.State.CANCELLED, work().state)
        val stop = trackingService()
        assertEquals("ACTION.STOP", stop.action)
        Robolectric.buildService(UsageTrackingService::class.java, stop).create().startCommand(0, 2)
        // The stop command leaves no alarm scheduled.
        assertNull(alarms.peekNextScheduledAlarm())
    }
}
