/*
 * Drives the account screens under Robolectric against the server held by ServerRule. Each test
 * signs in through the rule, builds an activity, clicks or delivers a result, then waits with
 * awaitReply until the reply shows on screen, in a dialog or in SharedHelper. Tests that need two
 * accounts clear the login flag, sign in again, and reopen the invite screen as the first account
 * to read its referral totals.
 */
package com.dordevio.cashzoo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.dordevio.cashzoo.Aaa.AnimalInviteActivity
import com.dordevio.cashzoo.Aaa.AnimalLoginActivity
import com.dordevio.cashzoo.Aaa.AnimalProfileActivity
import com.dordevio.cashzoo.Aaa.FreeFoodActivity
import com.dordevio.cashzoo.Aaa.MainParkActivity
import com.dordevio.cashzoo.Aaa.NotificationActivity
import com.dordevio.cashzoo.AppHelpers.SharedHelper
import com.dordevio.cashzoo.CustomApi.ApiHelper
import com.dordevio.cashzoo.ResponseModel.SignInDetailsModel
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Invite, sign-in from the login screen, giveaway codes, support, account removal, the referral rule and the notification screen. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own rule.
     */
    @get:Rule
    val server = ServerRule()
    /**
     * This is a getter, so every use reads SharedHelper's current instance rather than one
     * captured when the test was built.
     */
    private val shared get() = SharedHelper.getInstance()

    /** The message of the app's last single-button dialog (AppDialog). */
    private fun shownMessage() =
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.secondMessageTv).text.toString()

    /** A second sign-in: the stored login flag is what ServerRule.signIn waits for. */
    private fun signInAgain(email: String, referralCode: String = "") {
        shared.putBoolean2("isLogin", false)
        server.signIn(email, referralCode)
    }

    /** Opens the invite screen as RedirectHelper does (screen "8"). */
    private fun openInvite(): AnimalInviteActivity {
        val intent = Intent(server.app, AnimalInviteActivity::class.java).putExtra("type", "invite")
        val invite = Robolectric.buildActivity(AnimalInviteActivity::class.java, intent).setup().get()
        // The screen fills its fields when the reply arrives, so they are read only after
        // inviteResponse is set.
        server.awaitReply { invite.inviteResponse != null }
        return invite
    }

    @Test
    fun friendSigningInWithTheShownReferralCodeCreditsTheReferrer() {
        server.signIn("ann@example.org")
        // This is the first account's own code, as the invite screen shows it.
        val code = openInvite().binding.tvReferralCode.text.toString()
        assertTrue(code.isNotEmpty())

        // The second account signs in with that code, then the first signs in again so the invite
        // screen shows its totals.
        signInAgain("bob@example.org", code)
        signInAgain("ann@example.org")
        val invite = openInvite()

        assertEquals(code, invite.binding.tvReferralCode.text.toString())
        assertEquals("Earn 100 Points Now!", invite.binding.tvEarnPoints.text.toString())
        // One referral credited 100, and the referrer's income and point balance both grow by it.
        assertEquals("1", invite.binding.tvTotalReferrals.text.toString())
        assertEquals("100", invite.binding.tvTotalIncome.text.toString())
        assertEquals("150", invite.binding.tvPoints.text.toString()) // welcome 50 + invite 100
    }

    @Test
    fun theLoginScreenSendsTheInstallReferrersCodeWithTheSignIn() {
        server.signIn("ann@example.org")
        shared.putString("ReferData", openInvite().binding.tvReferralCode.text.toString()) // as AppStartActivity keeps it
        shared.putBoolean2("isLogin", false)
        val login = Robolectric.buildActivity(AnimalLoginActivity::class.java).setup().get()
        server.awaitReply { login.signInModel.instanceId != null } // Firebase Analytics' app instance id
        assertTrue(login.signInModel.instanceId!!.isNotEmpty())

        login.binding.edtReferCode.setText("") // the prefilled code is cleared, so only the referrer's is sent
        // The consent tick has to be stored before the click below, as in the referral-field test.
        shared.putBoolean2("CHECKED", true)
        // Clicking the referral layout starts the Google sign-in for a result, and the lines below
        // answer that request.
        login.binding.edtReferLayout.performClick()
        // This is the id token's middle part: the e-mail and name claims in URL-safe Base64
        // without line breaks, with x and y as filler outer parts.
        val claims = Base64.encodeToString("""{"email":"bob@example.org","name":"Bob Lee"}""".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        val account = GoogleSignInAccount.zaa("1", "x.$claims.y", "bob@example.org", "Bob Lee", "Bob", "Lee", null, 0L, "b", emptySet<Scope>())
        // RESULT_OK and the account go back to the login activity for the intent it started.
        shadowOf(login).receiveResult(shadowOf(login).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", account))
        server.awaitReply { shared.getBoolean("isLogin", false) }

        signInAgain("ann@example.org")
        // A count of 1 shows that the code from ReferData reached the server even though the typed
        // field was empty.
        assertEquals("1", openInvite().binding.tvTotalReferrals.text.toString())
    }

    @Test
    fun aSignInWithOnlyTheNameAndEmailStillSendsTheInstallReferrersCode() {
        server.signIn("ann@example.org")
        shared.putString("ReferData", openInvite().binding.tvReferralCode.text.toString()) // as AppStartActivity keeps it
        shared.putBoolean2("isLogin", false)
        val login = Robolectric.buildActivity(AnimalLoginActivity::class.java).setup().get()
        // No photo, no typed code, and no app instance id yet: the model leaves those null.
        ApiHelper(login).userLogin(SignInDetailsModel().apply { firstName = "Bob"; lastName = "Lee"; emailId = "bob@example.org" })
        server.awaitReply { shared.getBoolean("isLogin", false) }

        signInAgain("ann@example.org")
        // The missing photo, typed code and instance id did not stop the stored referral code from
        // counting.
        assertEquals("1", openInvite().binding.tvTotalReferrals.text.toString())
    }

    private fun claim(food: FreeFoodActivity, code: String) {
        val before = ShadowDialog.getShownDialogs().size
        food.binding.etInput.setText(code)
        food.binding.btnClaim.performClick()
        // For example, with 3 dialogs shown before, the wait ends once 5 are shown.
        server.awaitReply { ShadowDialog.getShownDialogs().size > before + 1 } // progress, then the answer
    }

    @Test
    fun giveawayCodesAreListedAndClaimingOneCreditsPoints() {
        server.signIn()
        val food = Robolectric.buildActivity(FreeFoodActivity::class.java).setup().get()
        server.awaitReply { food.binding.rvCodes.adapter != null }
        // Two codes are open to this account before any claim.
        assertEquals(2, food.binding.rvCodes.adapter!!.itemCount)

        // The code is typed in lower case, and the reply names it in capitals.
        claim(food, "zoofeast")

        assertEquals("25 points added for ZOOFEAST.", shownMessage())
        // The claimed code leaves the list, so 2 entries become 1, and the balance rises by 25 to
        // 75.
        assertEquals(1, food.binding.rvCodes.adapter!!.itemCount)
        assertEquals("75", food.binding.tvPoints.text.toString())
        // A successful claim clears the input, unlike the refused claims in the next test.
        assertEquals("", food.binding.etInput.text.toString())
    }

    @Test
    fun giveawayClaimRefusesEmptyUnknownAndUsedCodes() {
        server.signIn()
        val food = Robolectric.buildActivity(FreeFoodActivity::class.java).setup().get()
        server.awaitReply { food.binding.rvCodes.adapter != null }

        // An empty input is refused with a toast, which is checked without waiting for any reply.
        food.binding.btnClaim.performClick()
        assertEquals("Please enter code", ShadowToast.getTextOfLatestToast())
        claim(food, "NOSUCHCODE")
        assertEquals("This code is not valid.", shownMessage())
        // The first claim is credited and the second is refused as already used.
        claim(food, "WILDWEEKEND")
        claim(food, "WILDWEEKEND")
        assertEquals("You have already used this code.", shownMessage())
        assertEquals("100", food.binding.tvPoints.text.toString()) // 50 + one weekend giveaway
        // A refused claim leaves the typed code in the input.
        assertEquals("WILDWEEKEND", food.binding.etInput.text.toString())
    }

    @Test
    fun feedbackFromTheProfileRaisesASupportTicket() {
        server.signIn()
        val profile = Robolectric.buildActivity(AnimalProfileActivity::class.java).setup().get()
        profile.binding.tvFeedback.performClick()
        // The feedback click sets supportDialog, and the asserts check its one-button form with a
        // close image.
        val dialog = profile.supportDialog!!
        assertEquals("Submit", dialog.findViewById<Button>(R.id.buttonSecond).text.toString())
        assertFalse(dialog.findViewById<View>(R.id.supportButtonFirst).isShown)
        assertNotNull(dialog.findViewById<ImageView>(R.id.imageFirst).drawable) // the close image

        dialog.findViewById<View>(R.id.buttonSecond).performClick()
        // Empty feedback is refused with a toast, which is checked without waiting for a reply.
        assertEquals("Please enter feedback", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.editText).setText("The daily reward did not show up.")
        dialog.findViewById<View>(R.id.buttonSecond).performClick()
        server.awaitReply { !dialog.isShowing }

        assertFalse(dialog.isShowing)
        // The message doubles as the assert's failure text, and the ticket number is matched as T
        // plus digits, so any number passes.
        assertTrue(shownMessage(), shownMessage().matches(Regex("Your ticket T\\d+ is raised. We will reply soon.")))
    }

    @Test
    fun removingTheAccountLogsOutAndReturnsToLogin() {
        server.signIn()
        val profile = Robolectric.buildActivity(AnimalProfileActivity::class.java).setup().get()
        profile.binding.tvDeleteAccount.performClick()
        // The newest dialog is the confirmation that the delete click opened.
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals("Delete Account", confirm.findViewById<TextView>(R.id.headerTv).text.toString())

        confirm.findViewById<View>(R.id.rightBtn).performClick() // "Yes"
        server.awaitReply { !shared.getBoolean("isLogin", false) }

        assertFalse(shared.getBoolean("isLogin", false))
        // The default x tells a missing key from an empty one, so both values must be stored as
        // empty strings.
        assertEquals("", shared.getString("userToken", "x"))
        assertEquals("", shared.getString("User_Details", "x"))
        val next = shadowOf(profile).nextStartedActivity
        assertEquals(AnimalLoginActivity::class.java.name, next.component!!.className)
        // The login screen starts with FLAG_ACTIVITY_CLEAR_TASK, so the screens of the old task
        // are removed.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun referralFieldTakesEmptyOrSixToTenDigitsAndCapitalsOnly() {
        val login = Robolectric.buildActivity(AnimalLoginActivity::class.java).setup().get()
        val field = login.binding.edtReferCode
        // The padded code is cut to its first 10 characters, two spaces plus CZ1A2B3C, and still
        // passes, so surrounding spaces are not counted.
        for (ok in listOf("", "AB12CD", "1234567890", "  CZ1A2B3C  ")) {
            field.setText(ok)
            assertTrue("'$ok'", login.isValidReferralCode())
        }
        field.setText("ABCDEFGHIJK") // the field holds 10 characters at most
        assertEquals("ABCDEFGHIJ", field.text.toString())
        // These are refused for lower case, five characters, a hyphen and an inner space.
        for (bad in listOf("ab12cd", "AB12C", "AB-12CD", "AB 12CD")) {
            field.setText(bad)
            assertFalse("'$bad'", login.isValidReferralCode())
        }
        shared.putBoolean2("CHECKED", true) // the consent screen's tick
        login.binding.edtReferLayout.performClick()
        // The field still holds AB 12CD from the loop, so the click shows the refusal.
        assertEquals("Please enter valid referral code", shownMessage())
    }

    @Test
    fun notificationScreenGoesHomeWhetherThePermissionIsGrantedOrDenied() {
        // With POST_NOTIFICATIONS denied, the end of sign-in goes to the notification screen
        // first.
        shadowOf(server.app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val login = Robolectric.buildActivity(AnimalLoginActivity::class.java).setup().get()
        login.loginIntent() // what a successful sign-in reply calls
        val asked = shadowOf(login).nextStartedActivity
        assertEquals(NotificationActivity::class.java.name, asked.component!!.className)

        // Each answer gets a fresh screen built from the same intent.
        for (answer in listOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED)) {
            val screen = Robolectric.buildActivity(NotificationActivity::class.java, asked).setup().get()
            screen.binding.btnAllow.performClick()
            val request = shadowOf(screen).lastRequestedPermission
            assertArrayEquals(arrayOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions)
            // The request is answered by hand, because Robolectric shows no system permission
            // dialog.
            screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(answer))

            val home = shadowOf(screen).nextStartedActivity
            assertEquals(MainParkActivity::class.java.name, home.component!!.className)
            // Either answer reaches home with isFromLogin set and finishes the notification
            // screen.
            assertTrue(home.getBooleanExtra("isFromLogin", false))
            assertTrue(screen.isFinishing)
        }
    }
}
