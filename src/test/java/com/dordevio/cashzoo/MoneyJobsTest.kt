/*
 * Robolectric tests check the money screens: wallet, redeem lists and dialogs, point, redeem and
 * payment history, and support tickets. Each test opens home through ServerRule so the user holds
 * the 50-point welcome bonus, and often earns two codes that raise the balance to 125. Screens are
 * opened with open, and taps go through tap so RedirectHelper's one-second guard has lapsed and
 * the views are laid out. Server replies are awaited before anything is checked. Dialog checks
 * read the texts of the most recently shown dialog, and results are compared against
 * SharedHelper's stored balance.
 */
package com.dordevio.cashzoo

import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dordevio.cashzoo.Aaa.AnimalFoodHistoryActivity
import com.dordevio.cashzoo.Aaa.AnimalRedeemListActivity
import com.dordevio.cashzoo.Aaa.AnimalWalletActivity
import com.dordevio.cashzoo.Aaa.AnimalWorkListActivity
import com.dordevio.cashzoo.Aaa.AppScanPayActivity
import com.dordevio.cashzoo.AppHelpers.RedirectHelper
import com.dordevio.cashzoo.AppHelpers.SharedHelper
import com.dordevio.cashzoo.CustomApi.ApiHelper
import com.dordevio.cashzoo.server.AppServer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Wallet, redeem and history: the money screens against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MoneyJobsTest {
    @get:Rule
    val server = ServerRule()

    /**
     * The getter fetches the SharedHelper instance on each read instead of holding one.
     */
    private val shared get() = SharedHelper.getInstance()

    /** Lets a second pass, as taps within one second are ignored, and lays the views out. */
    private fun later() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))

    /**
     * The wait comes before the click, so the previous tap is more than a second old and the view
     * has been laid out.
     */
    private fun tap(view: View) = later().also { view.performClick() }

    /**
     * setClass sets the component, so a blank Intent carrying only extras and an intent taken from
     * nextStartedActivity both start the requested screen.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent.setClass(server.app, type)).setup().get()

    /**
     * Waits first so the list is laid out; the !! fails the test if the row is still not bound.
     */
    private fun row(list: RecyclerView, position: Int): View = later().let { list.findViewHolderForAdapterPosition(position)!!.itemView }

    /**
     * Walks the view tree depth first and collects the text of every TextView, including buttons,
     * in child order.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * The decor view is the dialog window's root, so every text in the dialog is collected.
     */
    private fun dialogTexts() = texts(latestDialog().window!!.decorView)

    /** Opens the redeem list as the wallet does for a redeem method, and waits for its options. */
    private fun redeemList(type: String, title: String): AnimalRedeemListActivity {
        val redeem = open(AnimalRedeemListActivity::class.java, Intent().putExtra("type", type).putExtra("title", title))
        // The ?: 0 covers the time before the reply sets any adapter.
        server.awaitReply { (redeem.binding.recyclerView.adapter?.itemCount ?: 0) > 0 }
        return redeem
    }

    @Test
    fun walletShowsPointsAndTheServersRedeemMethods() {
        val home = server.home().get()
        home.binding.walletButton.performClick()
        val wallet = open(AnimalWalletActivity::class.java, shadowOf(home).nextStartedActivity)
        // The redeem methods list gets its adapter only when the server's reply arrives.
        server.awaitReply { wallet.binding.rvRedeemTypes.adapter != null }

        assertEquals("50", wallet.binding.tvPoints.text.toString()) // the welcome bonus
        assertEquals(3, wallet.binding.rvRedeemTypes.adapter!!.itemCount)
        // The second method opens the redeem list with its type and title as extras.
        tap(row(wallet.binding.rvRedeemTypes, 1))
        val next = shadowOf(wallet).nextStartedActivity
        assertEquals(AnimalRedeemListActivity::class.java.name, next.component!!.className)
        assertEquals("2", next.getStringExtra("type"))
        assertEquals("UPI Cash", next.getStringExtra("title"))
    }

    @Test
    fun redeemIsRefusedWithoutPointsAndPaidWithEnough() {
        server.home()
        val redeem = redeemList("2", "UPI Cash")
        assertEquals(2, redeem.binding.recyclerView.adapter!!.itemCount)
        assertEquals("UPI Cash", redeem.binding.titleText.text.toString())

        // The first option needs more points than the 50 held, so the refusal dialog is shown.
        tap(row(redeem.binding.recyclerView, 0)) // 100 points needed, 50 held
        assertTrue(dialogTexts().containsAll(listOf("Not enough points", "Earn more points first.")))
        RedirectHelper.lastClickTime = 0
        tap(latestDialog().findViewById(R.id.btnEarn)) // "Earn More Points" opens the offers
        assertEquals(AnimalWorkListActivity::class.java.name, shadowOf(redeem).nextStartedActivity.component!!.className)

        // The two codes bring the stored balance to 125.
        server.earn("ZOOFEAST", "WILDWEEKEND")
        assertEquals("125", shared.earnedPoints)
        tap(row(redeem.binding.recyclerView, 0))
        // The spaces around the id do not appear in the sent message checked below.
        latestDialog().findViewById<EditText>(R.id.inputField).setText(" ann@okbank ")
        tap(latestDialog().findViewById(R.id.submitButton))
        // Waits for the reply to change the balance; the option's cost of 100 leaves 125 - 100 =
        // 25.
        server.awaitReply { shared.earnedPoints != "125" }

        assertEquals("25", shared.earnedPoints)
        assertTrue(dialogTexts().contains("UPI cash 10 is sent to ann@okbank."))
    }

    /** Types value into the first option's redeem dialog and submits it: true if it was sent (the dialog closes). */
    private fun submit(redeem: AnimalRedeemListActivity, value: String, shown: String): Boolean {
        // Each call opens a fresh dialog for the first option, so earlier refusals do not carry
        // over.
        tap(row(redeem.binding.recyclerView, 0))
        val dialog = latestDialog()
        dialog.findViewById<EditText>(R.id.inputField).setText(value)
        tap(dialog.findViewById(R.id.submitButton))
        server.settle()
        assertTrue(dialogTexts().contains(shown))
        // A refused entry keeps the dialog open, while a sent one closes it.
        return !dialog.isShowing
    }

    @Test
    fun redeemDialogChecksTheAccountBeforeSending() {
        server.home()
        server.earn("ZOOFEAST", "WILDWEEKEND")
        val upi = redeemList("2", "UPI Cash")
        // Blank input is refused before anything is sent.
        assertFalse(submit(upi, "  ", "Field is Empty, Please enter something."))
        assertFalse(submit(upi, "ann@ok1", "Please enter a valid UPI id."))
        val mobile = redeemList("1", "Mobile Recharge")
        // A ten-digit number with a space in it fails the app's own check.
        assertFalse(submit(mobile, "98765 4321", "Please enter a valid Mobile number."))
        // Ten digits pass the app's check; the server refuses a number no mobile has, and no points go.
        assertTrue(submit(mobile, "1234567890", "Please enter a valid Mobile number."))
        // No redeem went through, so the balance earned from the codes is untouched.
        assertEquals("125", shared.earnedPoints)
    }

    @Test
    fun historyListsPointsAndATicketRaisedOnARedeemCanBeChecked() {
        server.home()
        server.earn("ZOOFEAST", "WILDWEEKEND")
        val points = open(AnimalFoodHistoryActivity::class.java, Intent().putExtra("type", "0").putExtra("title", "Points History"))
        server.awaitReply { points.binding.recyclerView.adapter!!.itemCount > 0 }
        // The newest entry comes first and is the last code earned.
        assertEquals(3, points.binding.recyclerView.adapter!!.itemCount) // welcome bonus and two codes
        val newest = row(points.binding.recyclerView, 0)
        assertEquals("Weekend giveaway", newest.findViewById<TextView>(R.id.titleText).text.toString())
        assertEquals("+50", newest.findViewById<TextView>(R.id.pointsText).text.toString())
        // The amount is shown with padding, hence the trim; 50 points at 10 per rupee give 5.
        assertEquals("5", newest.findViewById<TextView>(R.id.amountText).text.trim()) // rupees, at 10 points each
        assertTrue(newest.findViewById<TextView>(R.id.dateText).text.isNotEmpty()) // an entry with no icon shows all its fields
        assertEquals("Points History", points.binding.titleText.text.toString())

        // Calls the redeem API directly, without the dialog, so that a redeem entry exists.
        ApiHelper(points).redeemPoints("503", "2", "ann@okbank")
        server.settle() // the reply changes nothing stored here; the history below shows it
        val redeems = open(AnimalFoodHistoryActivity::class.java, Intent().putExtra("type", "17").putExtra("title", "Redeem History"))
        server.awaitReply { redeems.binding.recyclerView.adapter!!.itemCount > 0 }
        assertEquals("UPI cash 10", row(redeems.binding.recyclerView, 0).findViewById<TextView>(R.id.titleText).text.toString())
        tap(row(redeems.binding.recyclerView, 0).findViewById(R.id.btnTicket))
        // The update button is hidden for a redeem that has no ticket yet.
        assertFalse(redeems.ticketBinding.buttonFirst.isShown) // a new ticket has nothing to update
        redeems.ticketBinding.editText.setText("My cash has not come yet")
        // The second button raises the new ticket, and the dialog closes once the server accepts
        // it.
        redeems.ticketBinding.buttonSecond.performClick()
        server.awaitReply { !redeems.ticketDialog.isShowing }

        tap(row(redeems.binding.recyclerView, 0).findViewById(R.id.btnTicket)) // now "Check Ticket"
        // Reopening the ticket loads the stored text, and its arrival is what the wait checks.
        server.awaitReply { redeems.ticketBinding.editText.text.isNotEmpty() }
        assertEquals("My cash has not come yet", redeems.ticketBinding.editText.text.toString())
        redeems.ticketBinding.editText.setText("Still waiting for my cash")
        assertTrue(redeems.ticketBinding.buttonFirst.isShown) // "Update Ticket", before any reply
        tap(redeems.ticketBinding.buttonFirst)
        server.awaitReply { !redeems.ticketDialog.isShowing }
        // The ticket number is assigned by the server, so the message is matched by pattern; the
        // texts are passed as the failure message.
        assertTrue(dialogTexts().toString(), dialogTexts().any { it.matches(Regex("Your ticket T\\d+ is updated.")) })
    }

    @Test
    @Config(qualifiers = "h220dp") // a short screen, which the first page fills
    fun historyAsksForItsNextPageOnce() {
        server.home()
        server.earn("ZOOFEAST", "WILDWEEKEND")
        // Pages of 2 split the three history entries into 2 + 1.
        AppServer.pageSize(2)
        val points = open(AnimalFoodHistoryActivity::class.java, Intent().putExtra("type", "0").putExtra("title", "Points History"))
        server.awaitReply { points.binding.recyclerView.adapter!!.itemCount > 0 }
        later()
        // At the list's end the user scrolls up a little and down again, before the next page is in.
        val scroll = points.binding.nestedScroll
        // end is the largest scroll offset, the content height minus the viewport height.
        val end = scroll.getChildAt(0).measuredHeight - scroll.measuredHeight
        assertTrue("the page fills more than the screen", end > 1)
        scroll.scrollTo(0, end)
        // Reaching the end twice while the first request is pending would bring in a fourth row if
        // the next page were asked for twice.
        scroll.scrollTo(0, end - 1)
        scroll.scrollTo(0, end)
        server.awaitReply { points.binding.recyclerView.adapter!!.itemCount == 3 }
        // Settling after the count is reached leaves time for any second request to show in the
        // count below.
        server.settle()
        assertEquals(3, points.binding.recyclerView.adapter!!.itemCount) // pages of 2 and 1
    }

    @Test
    fun scanAndPayHistoryOpensThePaymentReceipt() {
        server.home()
        server.earn("ZOOFEAST", "WILDWEEKEND")
        val pay = Robolectric.buildActivity(AppScanPayActivity::class.java).setup().get()
        // Paying by scan takes points, and the stored balance falls from 125 to 5.
        ApiHelper(pay).payViaScanAsync("shop@okbank", "10", "120", "Zoo Shop", "", "20")
        server.awaitReply { shared.earnedPoints == "5" }

        val history = open(AnimalFoodHistoryActivity::class.java, Intent().putExtra("type", "35").putExtra("title", "Scan and Pay History"))
        server.awaitReply { history.binding.recyclerView.adapter!!.itemCount > 0 }
        tap(row(history.binding.recyclerView, 0).findViewById(R.id.btnDetails))
        // The receipt's fields fill only after its detail reply arrives.
        server.awaitReply { history.payDetailBinding.transactionIdValue.text.isNotEmpty() }

        assertEquals("Payment Successful!", history.payDetailBinding.statusValue.text.toString())
        assertTrue(history.payDetailBinding.transactionIdValue.text.startsWith("CZP"))
        assertEquals("\u20B9 10", history.payDetailBinding.amountValue.text.toString())

        // The receipt's controls go through the screen's listener: the id is copied, then the receipt closes.
        history.payDetailBinding.transactionIdValue.performClick()
        // The clipboard holds exactly the transaction id shown on the receipt.
        val clip = server.app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(history.payDetailBinding.transactionIdValue.text.toString(), clip.getItemAt(0).text.toString())
        history.payDetailBinding.closeButton.performClick()
        assertFalse(history.detailDialog.isShowing)
    }
}
