/*
 * Exercises SDK components bundled with the app inside Robolectric: a preferences ContentProvider
 * with static typed accessors, the package-install and action broadcast receivers, the usage
 * tracking service and the job that home schedules. clickedCampaign builds the state these need
 * through three routes: a PartnerApp row inserted through DatabaseContentProvider, a package
 * installed in the shadow PackageManager, and a usage-stats entry carrying the given foreground
 * time. The tests seed and read the object Backend.getInstance returns, through its actionTokens,
 * installedAppReports and events lists. Results that the SDK produces off the main thread are
 * awaited with ServerRule.awaitReply.
 */
package com.dordevio.cashzoo

import android.app.Activity
import android.app.job.JobScheduler
import android.app.usage.UsageStatsManager
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.database.Cursor
import android.net.Uri
import io.privonor.sdk.internal.AppTrackingJob
import io.privonor.sdk.internal.AppTrackingService
import io.privonor.sdk.internal.AppUsageRecord
import io.privonor.sdk.internal.Backend
import io.privonor.sdk.internal.CampaignStore
import io.privonor.sdk.internal.DatabaseContentProvider
import io.privonor.sdk.internal.PrivonorActionReceiver
import io.privonor.sdk.internal.PrivonorPackageInstallReceiver
import io.privonor.sdk.internal.SharedPreferencesProvider
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder

/** The Playtime SDK's parts in the tree: its preferences provider, receivers, tracking service and job. */
@RunWith(RobolectricTestRunner::class)
class PrivonorSdkTest {
    @get:Rule
    val server = ServerRule()
    /**
     * The same Robolectric application the rule uses, so providers, services and receivers all
     * share one context.
     */
    private val app = server.app

    /** A campaign the user clicked: its app is on the device, with [foregroundMillis] of use since install. */
    private fun clickedCampaign(packageName: String, foregroundMillis: Long = 0) {
        // Fresh random click and view UUIDs, so repeated calls insert distinct rows.
        app.contentResolver.insert(DatabaseContentProvider.getTableUri(app, "PartnerApp"), ContentValues().apply {
            put("package_name", packageName)
            put("click_uuid", UUID.randomUUID().toString())
            put("view_uuid", UUID.randomUUID().toString())
        })
        installed(packageName)
        // The foreground time given here is what the tracking code records; the first two tracking
        // tests assert it unchanged, as 90,000 and 30,000 ms.
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addUsageStats(UsageStatsManager.INTERVAL_BEST,
            UsageStatsBuilder.newBuilder().setPackageName(packageName).setFirstTimeStamp(1_000)
                .setLastTimeStamp(System.currentTimeMillis()).setTotalTimeInForeground(foregroundMillis).build())
    }

    private fun installed(packageName: String) =
        shadowOf(app.packageManager).installPackage(PackageInfo().also { it.packageName = packageName })

    @Test
    fun anotherCallerStoresAndReadsTypedValuesThroughTheProvider() {
        // The provider must be created so the static helpers below can reach it through the
        // content resolver.
        Robolectric.buildContentProvider(SharedPreferencesProvider::class.java).create()
        SharedPreferencesProvider.ValuesEditor().apply {
            // Argument order differs by type: putInt and putLong take the value first, while
            // putString and putBoolean take the key first, as the reads below confirm.
            putInt(1, "m"); putLong(42L, "q"); putString("h", "hash"); putBoolean("bp", true); putIncrementOne("dk_stat_c")
        }.apply(app)
        // A second increment in a separate apply adds to the stored count, so "dk_stat_c" reads 2
        // below.
        SharedPreferencesProvider.ValuesEditor().apply { putIncrementOne("dk_stat_c") }.apply(app)

        assertEquals(1, SharedPreferencesProvider.getInt(app, 0, "m"))
        assertEquals(42L, SharedPreferencesProvider.getLong("q", 0L, app))
        assertEquals("hash", SharedPreferencesProvider.getString(app, "h", null))
        assertTrue(SharedPreferencesProvider.getBoolean(app, "bp", false))
        // A key that was never written returns the caller's default, 7 here.
        assertEquals(7, SharedPreferencesProvider.getInt(app, 7, "absent"))
        // Reads several keys in one call; each QueryParam names a key and the type to read it as.
        val values = SharedPreferencesProvider.getMultiple(app,
            SharedPreferencesProvider.QueryParam("dk_stat_c", "long"), SharedPreferencesProvider.QueryParam("bp", "boolean"))
        assertEquals(2L, values.getLong(0L, "dk_stat_c"))
        assertTrue(values.getBoolean("bp"))

        // The semaphore is held until its holder releases it.
        val held = SharedPreferencesProvider.requestSemaphore(app)
        assertNotNull(held)
        // A second request while the first holder has not released returns null rather than
        // blocking.
        assertNull(SharedPreferencesProvider.requestSemaphore(app))
        held!!.release(app)
        assertNotNull(SharedPreferencesProvider.requestSemaphore(app))
    }

    @Test
    fun anInstalledCampaignAppIsReportedToTheBackendAndAnotherAppIsNot() {
        clickedCampaign("com.example.zoogame")
        installed("com.example.other")
        val backend = Backend.getInstance(app)

        // The unrelated package is delivered first, so the single report cannot just be the first
        // broadcast's package.
        for (packageName in listOf("com.example.other", "com.example.zoogame")) {
            PrivonorPackageInstallReceiver().onReceive(app, Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:$packageName")))
        }
        // Reports reach the backend asynchronously, so the test waits until at least one is in.
        server.awaitReply { backend.installedAppReports.isNotEmpty() }

        assertEquals(listOf("com.example.zoogame"),
            backend.installedAppReports.single().map { (it as AppUsageRecord).packageName })
        // Exactly one event is logged, and it names the campaign app under Data.AppID.
        assertEquals("com.example.zoogame", backend.events.single().getJSONObject("Data").getString("AppID"))
    }

    /** Sends an action broadcast as the SDK's operators do; returns its result code once it is finished. */
    private fun action(token: String, operation: String): Int? =
        action(Intent().putExtra("a", token).putExtra("b", "test-device").putExtra("c", operation))

    private fun action(intent: Intent): Int? {
        var code: Int? = null
        // An ordered broadcast with a final receiver, which runs after PrivonorActionReceiver and
        // reads the result code it left. The initial code is RESULT_CANCELED, so a receiver that
        // never sets a code reads as canceled.
        app.sendOrderedBroadcast(intent.setClass(app, PrivonorActionReceiver::class.java), null, object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                code = resultCode
            }
        }, null, Activity.RESULT_CANCELED, null, null)
        // The final receiver runs on the main looper, so the looper is run until it has set code.
        server.awaitReply { code != null }
        return code
    }

    @Test
    fun theActionReceiverRunsOnlyOperationsWhoseTokenTheBackendIssued() {
        // Only tokens in this list are accepted. The issued token runs enable_log, which sets "bp"
        // and returns RESULT_OK; a forged token's disable_log is refused, so "bp" stays true.
        Backend.getInstance(app).actionTokens.add("issued-token")

        assertEquals(Activity.RESULT_OK, action("issued-token", "enable_log"))
        assertTrue(SharedPreferencesProvider.getBoolean(app, "bp", false))

        assertEquals(Activity.RESULT_CANCELED, action("forged-token", "disable_log"))
        assertTrue(SharedPreferencesProvider.getBoolean(app, "bp", false))
    }

    @Test
    fun anActionWithMissingDataOrAnUnknownOperationIsFinishedWithoutRunning() {
        Backend.getInstance(app).actionTokens.add("issued-token")

        // Three cases are canceled: no extras at all, an empty token and an unknown operation with
        // a valid token. Since "bp" stays false, enable_log never ran for the empty token.
        assertEquals(Activity.RESULT_CANCELED, action(Intent()))
        assertEquals(Activity.RESULT_CANCELED, action("", "enable_log"))
        assertEquals(Activity.RESULT_CANCELED, action("issued-token", "restart"))
        assertFalse(SharedPreferencesProvider.getBoolean(app, "bp", false))
    }

    @Test
    fun aFailingPreferencesProviderGivesTheCallerItsDefault() {
        // Replaces the provider under its authority with one whose query throws, so every read
        // fails inside the provider.
        ShadowContentResolver.registerProviderInternal("${app.packageName}.io.privonor.sdk.contentprovider.sharedpreferences.AUTHORITY",
            object : SharedPreferencesProvider() {
                override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
                    throw IllegalStateException("provider unavailable")
            })

        // The caller's default, true, comes back instead of an exception.
        assertTrue(SharedPreferencesProvider.getBoolean(app, "bp", true))
    }

    @Test
    fun theTrackingServiceRecordsUsageOfInstalledCampaignApps() {
        clickedCampaign("com.example.zoogame", foregroundMillis = 90_000)

        // Creating the service starts tracking; the test waits until usage is recorded and then
        // destroys the service.
        val service = Robolectric.buildService(AppTrackingService::class.java).create()
        server.awaitReply { CampaignStore.findRecord(app, "com.example.zoogame").usageMillis > 0 }
        service.destroy()

        val record = CampaignStore.findRecord(app, "com.example.zoogame")
        assertTrue(record.installed)
        assertEquals(90_000L, record.usageMillis)
        // The same 90,000 ms is also stored in the preferences under "dk_stat_d".
        assertEquals(90_000L, SharedPreferencesProvider.getLong("dk_stat_d", 0L, app))
    }

    @Test
    fun homeSchedulesTheTrackingJobWhichRecordsUsage() {
        clickedCampaign("com.example.zoogame", foregroundMillis = 30_000)
        // Opening home schedules exactly one pending job, and that job's service is
        // AppTrackingJob.
        server.home()

        val job = app.getSystemService(JobScheduler::class.java).allPendingJobs.single()
        assertEquals(AppTrackingJob::class.java.name, job.service.className)
        val service = Robolectric.buildService(AppTrackingJob::class.java).create().get()
        // Returning true means the job keeps working after onStartJob returns, so the test waits
        // for jobFinished.
        assertTrue(service.onStartJob(null))
        server.awaitReply { shadowOf(service).isJobFinished }

        // Finishing without asking to reschedule, with the 30,000 ms of usage recorded.
        assertFalse(shadowOf(service).isRescheduleNeeded)
        assertEquals(30_000L, CampaignStore.findRecord(app, "com.example.zoogame").usageMillis)
    }
}
