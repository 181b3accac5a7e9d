/*
 * Robolectric tests drive the earning screens (home sections, quick tasks, offers, games and the
 * daily reward) against the server that ServerRule runs. Each test signs in or opens home, builds
 * activities through Robolectric controllers and taps their views. It then waits with
 * server.awaitReply or server.settle before checking bindings, SharedHelper values and the intents
 * each screen started. The main looper's clock only moves through pass, so credit delays,
 * animations and RedirectHelper's one-second tap guard all depend on it. Rows exist only after a
 * pass lays the lists out.
 */
package com.dordevio.cashzoo

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.dordevio.cashzoo.Aaa.AnimalPlayGroundActivity
import com.dordevio.cashzoo.Aaa.AnimalWorkDetailActivity
import com.dordevio.cashzoo.Aaa.AnimalWorkListActivity
import com.dordevio.cashzoo.Aaa.DailyHuntActivity
import com.dordevio.cashzoo.Aaa.MainParkActivity
import com.dordevio.cashzoo.Aaa.WebViewActivity
import com.dordevio.cashzoo.Adapters.WorkListAdapter
import com.dordevio.cashzoo.AppHelpers.RedirectHelper
import com.dordevio.cashzoo.AppHelpers.SharedHelper
import com.dordevio.cashzoo.server.AppServer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Earning jobs: home sections and quick tasks, offers, games and the daily reward. */
@RunWith(RobolectricTestRunner::class)
class EarnJobsTest {
    @get:Rule
    val server = ServerRule()

    /** RedirectHelper's one-second tap guard is static and the clock restarts per test. */
    @Before
    fun clearTapGuard() {
        // Zeroing the stored tap time and then moving the clock two seconds ahead makes the gap
        // larger than the one-second guard, so the first tap in a test counts.
        RedirectHelper.lastClickTime = 0
        pass(2)
    }

    /**
     * idleFor moves the paused main looper's clock forward and runs every task that falls due
     * within that span.
     */
    private fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Signs in and opens home as the login screen does; returns once home data is shown. */
    private fun home() = server.home().also { pass(2) } // lays the lists out

    /**
     * The !! fails the test if the row has no view holder yet, which happens when the list has not
     * been laid out or the row is off screen.
     */
    private fun RecyclerView.row(position: Int) = findViewHolderForAdapterPosition(position)!!

    /** At the list's end the user scrolls up a little and down again, before the next page is in. */
    private fun NestedScrollView.toTheEndTwice() {
        // end is the content height minus the viewport height, the largest offset the view can
        // scroll to; for example, 600 px of content in a 220 px view gives 380.
        val end = getChildAt(0).measuredHeight - measuredHeight
        // With end at 1 or less, end - 1 would not move the view back up, so the second arrival at
        // the end would not happen.
        assertTrue("the page fills more than the screen", end > 1)
        scrollTo(0, end)
        // The small step back and the return make the screen reach its end twice while the first
        // page request is still pending; the later item counts show whether a second request was
        // sent.
        scrollTo(0, end - 1)
        scrollTo(0, end)
    }

    /**
     * Returns null until a dialog with that message view is shown, so awaitReply can poll it.
     */
    private fun latestDialogText() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.secondMessageTv)?.text?.toString()

    @Test
    fun homeShowsSectionsAndQuickTaskCreditsOnlyAfterItsDelay() {
        // The controller is kept so the test can drive home through pause, stop, restart and
        // resume.
        val controller = home()
        val park = controller.get()
        val sections = park.binding.layoutInflate
        // Collects each section's header text in layout order.
        val titles = (0 until sections.childCount).map { sections.getChildAt(it).findViewById<TextView>(R.id.header_title_name).text.toString() }
        assertEquals(listOf("Earn points", "Quick tasks", "Games", "ValmeNex offers", "Offerwalls"), titles)
        assertEquals(6, sections.getChildAt(0).findViewById<RecyclerView>(R.id.item_list).adapter!!.itemCount)
        // Fifty is the welcome bonus given at sign-up.
        assertEquals("50", park.binding.pointsView.text.toString())

        val quick = park.quickOfferView.findViewById<RecyclerView>(R.id.item_list)
        quick.row(0).itemView.performClick() // "Visit the playground", 5 points after 10 s
        assertEquals(AnimalPlayGroundActivity::class.java.name, shadowOf(park).nextStartedActivity.component!!.className)
        // Stopping home stands for the user leaving for the started screen, and only 5 seconds
        // pass, under the task's 10-second delay.
        controller.pause().stop()
        pass(5)
        controller.restart().resume() // back too early: nothing is claimed
        // settle lets any request the return sent finish, so the unchanged balance is not checked
        // too early.
        server.settle()
        assertEquals("50", park.binding.pointsView.text.toString())

        quick.row(0).itemView.performClick()
        controller.pause().stop()
        // Eleven seconds away is more than the 10-second delay, so on return the 5 points are
        // credited: 50 + 5 = 55.
        pass(11)
        controller.restart().resume()
        server.awaitReply { park.binding.pointsView.text.toString() == "55" }
        assertEquals("55", park.binding.pointsView.text.toString())
        // After the claim the list holds two tasks.
        assertEquals(2, quick.adapter!!.itemCount)
        pass(1) // the row that showed the claimed task's image now shows the next task's animation
        assertEquals(View.VISIBLE, quick.row(0).itemView.findViewById<View>(R.id.lottieAnimationView).visibility)
    }

    @Test
    fun offersListOpenDetailsAndShareTheLink() {
        server.signIn()
        val list = Robolectric.buildActivity(AnimalWorkListActivity::class.java,
            Intent(server.app, AnimalWorkListActivity::class.java).putExtra("type", "task")).setup().get()
        // The adapter is set only when the offers reply arrives.
        server.awaitReply { list.binding.rvWorkList.adapter != null }
        pass(1)
        assertEquals(5, list.binding.rvWorkList.adapter!!.itemCount)
        (list.binding.rvWorkList.row(0) as WorkListAdapter.MyViewHolder).binding.clickArea.performClick()
        // nextStartedActivity takes the intent from Robolectric's queue; that same intent then
        // builds the detail screen, carrying taskId 101.
        val open = shadowOf(list).nextStartedActivity
        assertEquals("101", open.getStringExtra("taskId"))

        val detail = Robolectric.buildActivity(AnimalWorkDetailActivity::class.java, open).setup().get()
        server.awaitReply { detail.workDetailResponse != null }
        assertEquals("Check in daily", detail.binding.titleText.text.toString())
        assertEquals("200", detail.binding.semiBoldFifth.text.toString())
        detail.binding.linearSecond.performClick() // copy the offer's link
        server.awaitReply { detail.inviteResponse != null }
        // The !! fails the test if the tap left nothing on the clipboard.
        val clip = (server.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertTrue(clip.getItemAt(0).text.toString().startsWith("https://play.google.com/store/apps/details?id=com.dordevio.cashzoo&referrer="))
    }

    @Test
    fun anEndedOfferShowsTheServerMessageAndNoDetails() {
        server.signIn()
        // Task 999 is one the server answers as ended.
        val detail = Robolectric.buildActivity(AnimalWorkDetailActivity::class.java,
            Intent(server.app, AnimalWorkDetailActivity::class.java).putExtra("taskId", "999")).setup().get()
        server.awaitReply { latestDialogText() != null }
        assertEquals("This offer has ended.", latestDialogText())
        assertNull(detail.workDetailResponse)
        // The details area stays hidden because no detail response was stored.
        assertEquals(android.view.View.INVISIBLE, detail.binding.linearFirst.visibility)
    }

    @Test
    fun playgroundListsTheGamesAndOpensOne() {
        server.signIn()
        val games = Robolectric.buildActivity(AnimalPlayGroundActivity::class.java).setup().get()
        server.awaitReply { games.binding.rvGames.adapter != null }
        pass(1)
        assertEquals(4, games.binding.rvGames.adapter!!.itemCount)
        // Row 2 is the third game, whose play URL ends in 203.
        games.binding.rvGames.row(2).itemView.performClick()
        val play = shadowOf(games).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, play.component!!.className)
        assertTrue(play.getStringExtra("URL")!!.endsWith("/play/203"))
    }

    @Test
    fun dailyRewardIsCreditedOncePerDay() {
        val park = home().get()
        val grid = park.binding.layoutInflate.getChildAt(0).findViewById<RecyclerView>(R.id.item_list)
        // The first tile of the first grid opens the daily reward screen.
        grid.row(0).itemView.performClick() // "Check in daily", screen 19
        // The intent the tile started is what builds the daily reward activity.
        val hunt = Robolectric.buildActivity(DailyHuntActivity::class.java, shadowOf(park).nextStartedActivity).setup().get()
        server.awaitReply { hunt.dailyHuntAdapter != null }
        pass(1)
        assertEquals(7, hunt.binding.rvDailyHunt.adapter!!.itemCount)

        hunt.binding.rvDailyHunt.row(0).itemView.performClick()
        // lastClaimDay becomes 1 once the claim reply has been handled.
        server.awaitReply { hunt.lastClaimDay == 1 }
        // The 10-point reward is added to the 50 welcome points, giving 60.
        assertEquals("60", SharedHelper.getInstance().earnedPoints)
        val won = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvPoints) // counts up with the win animation
        // Each poll moves the clock one second so the count-up can advance; pass returns Unit,
        // which let ignores.
        server.awaitReply { pass(1).let { won.text.toString() == "10" } }
        assertEquals("10", won.text.toString())
        assertEquals("Checked in for 1 consecutive day", hunt.binding.tvCheckIn.text.toString())

        pass(1)
        hunt.binding.rvDailyHunt.row(1).itemView.performClick() // day 2, the same day
        server.settle()
        // The same-day claim is refused with a toast and the stored balance stays at 60.
        assertEquals("You have already collected reward for today", ShadowToast.getTextOfLatestToast())
        assertEquals("60", SharedHelper.getInstance().earnedPoints)
    }

    @Test
    fun aQuickTaskWithoutADelayIsCreditedOnReturn() {
        // Clearing the quick task's delay means a single second away is enough for the 5 points.
        AppServer.quickTaskDelay(null)
        val controller = home()
        val park = controller.get()
        val quick = park.quickOfferView.findViewById<RecyclerView>(R.id.item_list)
        quick.row(0).itemView.performClick()
        assertEquals(AnimalPlayGroundActivity::class.java.name, shadowOf(park).nextStartedActivity.component!!.className)
        controller.pause().stop()
        pass(1)
        controller.restart().resume()
        server.awaitReply { park.binding.pointsView.text.toString() == "55" }
        assertEquals("55", park.binding.pointsView.text.toString())
    }

    @Test
    fun theGameTabWaitsForTheHomeData() {
        // signIn returns the login activity, and the intent it started is used to open home.
        val login = server.signIn()
        // With the server stopped, home's data request fails and no home data is stored.
        AppServer.stop() // the home request fails
        val park = Robolectric.buildActivity(MainParkActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        server.settle()
        park.binding.gameTab.performClick()
        // Nothing is started, because the game tab is tapped before any home data has arrived.
        assertNull(shadowOf(park).nextStartedActivity)
    }

    @Test
    @Config(qualifiers = "h220dp") // a short screen, which the first page fills
    fun offersAndGamesAskForTheirNextPageOnce() {
        server.signIn()
        // Pages of 3 split the 5 offers into 3 + 2 and the 4 games into 3 + 1.
        AppServer.pageSize(3)
        val offers = Robolectric.buildActivity(AnimalWorkListActivity::class.java,
            Intent(server.app, AnimalWorkListActivity::class.java).putExtra("type", "task")).setup().get()
        server.awaitReply { offers.binding.rvWorkList.adapter != null }
        pass(1)
        offers.binding.nestedScrollView.toTheEndTwice()
        server.awaitReply { offers.binding.rvWorkList.adapter!!.itemCount == 5 }
        // Settling after the count is reached gives a duplicate page request time to add rows,
        // which would break the equality that follows.
        server.settle()
        assertEquals(5, offers.binding.rvWorkList.adapter!!.itemCount) // pages of 3 and 2

        val games = Robolectric.buildActivity(AnimalPlayGroundActivity::class.java).setup().get()
        server.awaitReply { games.binding.rvGames.adapter != null }
        pass(1)
        games.binding.scrollView.toTheEndTwice()
        server.awaitReply { games.binding.rvGames.adapter!!.itemCount == 4 }
        server.settle()
        assertEquals(4, games.binding.rvGames.adapter!!.itemCount) // pages of 3 and 1
    }

    @Test
    fun offerAndGameListsStoreTheBalanceTheyBring() {
        server.signIn() // 50 welcome points
        val shared = SharedHelper.getInstance()
        // Overwriting the stored balance shows that the value seen afterwards comes from the
        // list's reply.
        shared.putString("EarnedPoints", "0") // a balance the server has moved on from
        Robolectric.buildActivity(AnimalWorkListActivity::class.java,
            Intent(server.app, AnimalWorkListActivity::class.java).putExtra("type", "task")).setup()
        // Each list's reply carries the balance, and the screen stores it in SharedHelper.
        server.awaitReply { shared.earnedPoints == "50" }
        assertEquals("50", shared.earnedPoints)

        shared.putString("EarnedPoints", "0")
        Robolectric.buildActivity(AnimalPlayGroundActivity::class.java).setup()
        server.awaitReply { shared.earnedPoints == "50" }
        assertEquals("50", shared.earnedPoints)
    }
}
