/*
 * Robolectric tests check what home shows beyond its lists: the tile images, the start-up popups
 * the server's config switches on, and the offerwalls of the ad SDKs reached from home. Popups are
 * switched on through AppServer.showPopups before home signs in. For a new user, the welcome bonus
 * dialog comes first, so sheets meant to follow it are reached through claimWelcomeBonus. Each
 * test taps a view and checks the next started intent, the latest dialog, DialogHelper's current
 * dialog or Robolectric's log.
 */
package com.dordevio.cashzoo

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dordevio.cashzoo.Aaa.AnimalFoodHistoryActivity
import com.dordevio.cashzoo.Aaa.AnimalInviteActivity
import com.dordevio.cashzoo.Aaa.DailyHuntActivity
import com.dordevio.cashzoo.Aaa.FreeFoodActivity
import com.dordevio.cashzoo.Aaa.MainParkActivity
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.AppHelpers.RedirectHelper
import com.dordevio.cashzoo.server.AppServer
import com.pubscale.sdkone.offerwall.OfferWallActivity
import io.adjump.offerwall.AdJumpOfferWallActivity
import io.privonor.sdk.PlaytimeCatalogActivity
import java.time.Duration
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** Home's tile images, the start-up popups the server config switches on, and the ad SDKs' offerwalls reached from home. */
@RunWith(RobolectricTestRunner::class)
class OfferwallAndPopupTest {
    @get:Rule
    val server = ServerRule()

    /** RedirectHelper's one-second tap guard is static and the clock restarts per test. */
    @Before
    fun clearTapGuard() {
        // Zeroing the stored tap time and moving the clock two seconds ahead lets the first tap
        // pass the one-second guard.
        RedirectHelper.lastClickTime = 0
        pass(2)
    }

    private fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Signs in and opens home with the named popups switched on; returns once its lists are laid out. */
    private fun home(vararg popups: String): MainParkActivity {
        // The flags must be set before home signs in so its config reply carries them.
        AppServer.showPopups(*popups)
        return server.home().get().also { pass(2) }
    }

    /**
     * Finds a section by its header text; first throws if no section has that title.
     */
    private fun section(park: MainParkActivity, title: String): RecyclerView {
        val sections = park.binding.layoutInflate
        return (0 until sections.childCount).map { sections.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.header_title_name).text.toString() == title }.findViewById(R.id.item_list)
    }

    private fun RecyclerView.tap(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    /**
     * Takes the next started intent off Robolectric's queue, so each intent is read only once.
     */
    private fun started(from: android.app.Activity): Intent = shadowOf(from).nextStartedActivity

    /** Taps "Claim Now" on the welcome bonus that a new user's first home shows. */
    private fun claimWelcomeBonus() {
        // The button is looked up in the latest dialog, so the welcome bonus must still be the
        // newest one shown.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button).performClick()
        pass(2)
    }

    @Test
    fun homeShowsItsTilesImages() {
        val park = home()
        // Takes the tile image of every row each section has laid out.
        val tiles = listOf("Earn points", "Games", "Offerwalls").map { title ->
            val list = section(park, title)
            (0 until list.childCount).map { list.getChildAt(it).findViewById<ImageView>(R.id.staticImageImageView) }
        }
        // The images load asynchronously, so the test waits until every tile has one.
        server.awaitReply { tiles.flatten().all { it.drawable != null } }
        assertTrue(tiles.flatten().all { it.drawable != null && it.visibility == View.VISIBLE })
        // Samples each grid image at its horizontal centre, 6 percent of its height down from the
        // top.
        val colours = tiles[0].map { (it.drawable as BitmapDrawable).bitmap.let { b -> b.getPixel(b.width / 2, b.height * 6 / 100) } }
        assertEquals(6, colours.toSet().size) // the grid's tiles tell apart
    }

    @Test
    fun extraOfferAndTopOfferwallShowOnHomeAndLeadOn() {
        val park = home("isShowExtraOffer", "isTopOfferWall")
        assertEquals(View.VISIBLE, park.binding.extraOfferLayout.visibility)
        assertEquals("Invite a friend", park.binding.extraOfferTitle.text.toString())
        park.binding.extraOfferLayout.performClick()
        assertEquals(AnimalInviteActivity::class.java.name, started(park).component!!.className)

        // Two seconds pass so the next tap clears the one-second guard.
        pass(2)
        assertEquals(View.VISIBLE, park.binding.topOfferWall.visibility)
        park.binding.topOfferWall.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("Offerwalls", sheet.findViewById<TextView>(R.id.boldText).text.toString())
        // The sheet lists three offerwalls.
        assertEquals(3, sheet.findViewById<RecyclerView>(R.id.rvOfferwall).adapter!!.itemCount)
    }

    @Test
    fun specialOffersFollowTheWelcomeBonusAndLeadToTheTappedOffer() {
        val park = home("isSpecialOffers")
        // The special offers sheet appears only once the welcome bonus is claimed.
        claimWelcomeBonus()
        val sheet = ShadowDialog.getLatestDialog()
        val offers = sheet.findViewById<RecyclerView>(R.id.rvSpecials)
        assertEquals("Check in daily", offers.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Play a game", offers.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.title).text.toString())
        offers.tap(0)
        assertEquals(DailyHuntActivity::class.java.name, started(park).component!!.className)
        // Tapping an offer closes the sheet as well as starting the screen.
        assertFalse(sheet.isShowing)
    }

    @Test
    fun privonorSheetFollowsTheWelcomeBonusAndOpensThePlaytimeCatalog() {
        val park = home("isShowPrivonorSheet")
        claimWelcomeBonus()
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("Playtime games", sheet.findViewById<TextView>(R.id.titleText).text.toString())
        sheet.findViewById<View>(R.id.contentLayout).performClick()
        assertEquals(PlaytimeCatalogActivity::class.java.name, started(park).component!!.className)
        assertFalse(sheet.isShowing)
    }

    @Test
    fun privonorSheetsImageLeadsToItsTargetOnlyWhenTapped() {
        val park = home("isShowPrivonorSheet")
        claimWelcomeBonus()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        // Nothing is started before the image is tapped.
        assertNull(shadowOf(park).nextStartedActivity)
        sheet.findViewById<View>(R.id.lottieImage).performClick()
        assertEquals(PlaytimeCatalogActivity::class.java.name, started(park).component!!.className)
        assertFalse(sheet.isShowing)
    }

    @Test
    fun updateDialogOpensTheStoreAndTheHomeDialogLeadsToGiveawayCodes() {
        val park = home("appVersion", "homeDialog")
        val update = ShadowDialog.getLatestDialog()
        // The update dialog comes first, switched on by the appVersion flag.
        assertEquals("A new version is out.", update.findViewById<TextView>(R.id.mediumText).text.toString())
        update.findViewById<View>(R.id.button).performClick()
        val store = started(park)
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The button opens the app's store page through an ACTION_VIEW intent.
        assertTrue(store.dataString!!.startsWith("https://play.google.com/store/apps/details?id=com.dordevio.cashzoo"))

        // The welcome bonus took the first home; the home dialog shows when home opens again.
        pass(2)
        // A second home built without extras gets the home dialog, since the welcome bonus took
        // the first.
        val again = Robolectric.buildActivity(MainParkActivity::class.java).setup().get()
        server.awaitReply { again.mainResponseModel != null }
        // getShownDialogs holds every dialog shown so far, so the home dialog is picked by its
        // second button.
        val dialog = ShadowDialog.getShownDialogs().first { it.findViewById<View>(R.id.buttonSecond) != null }
        assertEquals("Redeem a giveaway code", dialog.findViewById<TextView>(R.id.boldText).text.toString())
        dialog.findViewById<View>(R.id.buttonSecond).performClick()
        assertEquals(FreeFoodActivity::class.java.name, started(again).component!!.className)
    }

    @Test
    fun giveawayCodeHistoryListsTheCodesClaimed() {
        server.home()
        server.earn("ZOOFEAST", "WILDWEEKEND")
        val giveaway = Robolectric.buildActivity(FreeFoodActivity::class.java).setup().get()
        // Calls the screen's static handler directly with its root view, which starts the code
        // history screen.
        FreeFoodActivity.onSecondClick(giveaway, giveaway.binding.root)
        val history = Robolectric.buildActivity(AnimalFoodHistoryActivity::class.java, started(giveaway)).setup().get()
        server.awaitReply { history.binding.recyclerView.adapter?.itemCount == 2 }
        pass(1)
        val codes = (0 until 2).map {
            history.binding.recyclerView.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.valueText).text.toString()
        }
        // Codes come newest first: the last one earned leads.
        assertEquals(listOf("WILDWEEKEND", "ZOOFEAST"), codes)
    }

    @Test
    fun playtimeCatalogOpensFromHomeAndSendsTheOpenEvent() {
        val park = home()
        // The first offerwall tile opens the playtime catalog.
        section(park, "Offerwalls").tap(0)
        val catalog = started(park)
        assertEquals(PlaytimeCatalogActivity::class.java.name, catalog.component!!.className)
        Robolectric.buildActivity(PlaytimeCatalogActivity::class.java, catalog).setup()
        // ShadowLog records Log calls, so the open event is checked from the tag's messages.
        assertTrue(ShadowLog.getLogsForTag("Playtime").any { it.msg == "user event 14" })
    }

    @Test
    fun pubScaleOfferwallOpensFromHomeAndClosesTheLoadingDialog() {
        val park = home()
        section(park, "Offerwalls").tap(1)
        // A loading dialog shows while the offerwall starts.
        assertTrue(DialogHelper.currentDialog!!.isShowing)
        val offerwall = started(park)
        assertEquals(OfferWallActivity::class.java.name, offerwall.component!!.className)
        Robolectric.buildActivity(OfferWallActivity::class.java, offerwall).setup()
        // Setting up the offerwall's activity closes the loading dialog.
        assertFalse(DialogHelper.currentDialog!!.isShowing)
    }

    @Test
    fun adJumpOfferwallOpensFromHome() {
        val park = home()
        section(park, "Offerwalls").tap(2)
        // A second passes so the SDK's start-up can launch the offerwall.
        pass(1) // the SDK starts up
        assertEquals(AdJumpOfferWallActivity::class.java.name, started(park).component!!.className)
        assertNull(shadowOf(park).nextStartedActivity) // opened once
    }
}
