/*
 * Shows the user's referral totals and code, and shares an invite message as plain text or with an
 * image attached through an ACTION_SEND intent. onCreate inflates the layout and starts the invite
 * request through ApiHelper, and setupInviteData takes the response, stores it in inviteResponse,
 * attaches the click listeners and fills the views. Each share handler sets shareType and then
 * calls callInviteFriends, and ReferMessage reads shareType to pick WhatsApp, Telegram or a
 * chooser. Handlers use inviteResponse with !!, so they depend on setupInviteData having run
 * first. All share buttons share one lastClickTime throttle.
 */
package com.dordevio.cashzoo.Aaa

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordevio.cashzoo.Adapters.HowToInvite
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.AppHelpers.ReferImageHelper
import com.dordevio.cashzoo.AppHelpers.SharedHelper
import com.dordevio.cashzoo.CustomApi.ApiHelper
import com.dordevio.cashzoo.R
import com.dordevio.cashzoo.ResponseModel.CommonAppModel
import com.dordevio.cashzoo.ResponseModel.CommonResponseModel
import com.dordevio.cashzoo.databinding.ActivityAnimalInviteBinding
import com.dordevio.cashzoo.databinding.AnimalInviteBottomSheetBinding
import java.io.File

class AnimalInviteActivity : AppCompatActivity() {
    /**
     * Chosen target for the next share: "1" sends to WhatsApp, "2" to Telegram, and any other
     * value ("0" or "3" here) opens a chooser. Handlers set it just before callInviteFriends, and
     * ReferMessage reads it.
     */
    var shareType: String = "0"

    lateinit var binding: com.dordevio.cashzoo.databinding.ActivityAnimalInviteBinding

    /**
     * A non-blank url shares an image stored under filesDir/images, named after the url's last
     * path segment. For example, ".../banner.jpg" keeps its name (ext becomes ""), ".../banner"
     * becomes banner.png, and ".../banner.webp" becomes banner.webp.png. If that file already
     * exists it is shared at once. Otherwise the file, url, text and shareType go to
     * ReferImageHelper, but only when the network check passes. A blank url shares the text alone.
     */
    private fun ReferMessage(activity: Activity, url: String, txt: String) {
        if (url.trim { it <= ' ' }.isNotEmpty()) {
            // dropLastWhile removes trailing empty pieces, so "a/b/" yields a last segment of "b",
            // not "".
            var extension = url.trim { it <= ' ' }.split("/".toRegex())
                .dropLastWhile { it.isEmpty() }.toTypedArray()
            var ext: String? =
                if (extension.get(extension.size - 1).contains(".")) extension.get(extension.size - 1)
                    .substring(extension.get(extension.size - 1).lastIndexOf(".")) else ""

            // Known image names are kept as they are, anything else is stored as .png
            when (ext) {
                ".jpg", ".png", ".gif" -> ext = ""
                else -> ext = ".png"
            }

            // mkdirs runs before any use of the folder, so the File built below always has an
            // existing parent directory.
            val Folder = File(activity.filesDir, "images")
            if (!Folder.exists()) {
                Folder.mkdirs()
            }
            val file = File(Folder, extension.get(extension.size - 1) + ext)
            if (file.exists()) {
                try {
                    val intent = Intent(Intent.ACTION_SEND)
                    // getUriForFile throws if the provider authority packageName + ".provider"
                    // does not cover this folder. Any exception in this block, including one from
                    // startActivity when the targeted app is missing, is only printed.
                    val uri = FileProvider.getUriForFile(
                        activity.applicationContext,
                        activity.packageName + ".provider",
                        file
                    )
                    intent.type = "image/*"
                    when {
                        url.contains(".gif") -> {
                            intent.type = "image/gif";
                        }
                        else -> {
                            intent.type = "image/*";
                        }
                    }
                    intent.putExtra(Intent.EXTRA_STREAM, uri)
                    intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                    intent.putExtra(Intent.EXTRA_TEXT, txt)
                    if (shareType.equals("1")) {
                        intent.setPackage("com.whatsapp")
                        activity.startActivity(intent)
                    } else if (shareType.equals("2")) {
                        intent.setPackage("org.telegram.messenger")
                        activity.startActivity(intent)
                    } else {
                        activity.startActivity(Intent.createChooser(intent, "Share"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                if (HelperUtils.isNetworkAvailable(this, true)) ReferImageHelper(
                    activity,
                    file,
                    url,
                    txt,
                    shareType
                ).execute()
            }
        } else {
            // Plain-text share: the same three targets as the image branch, with no stream
            // attached.
            try {
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    getString(R.string.app_name)
                )
                sharingIntent.putExtra(Intent.EXTRA_TEXT, txt)
                sharingIntent.type = "text/plain"
                if (shareType.equals("1")) {
                    sharingIntent.setPackage("com.whatsapp")
                    activity.startActivity(sharingIntent)
                } else if (shareType.equals("2")) {
                    sharingIntent.setPackage("org.telegram.messenger")
                    activity.startActivity(sharingIntent)
                } else {
                    activity.startActivity(Intent.createChooser(sharingIntent, "Share"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Elapsed-realtime stamp of the last accepted share tap, shared by every share button and the
     * bottom sheet. A tap at 5000 ms followed by any share tap at 5600 ms is dropped, because 600
     * is less than 1000.
     */
    var lastClickTime = 0L

    /**
     * Shows the login dialog when "isLogin" is false. Otherwise it shares with shareImageUrl when
     * that is non-empty, and with "" to fall back to a text share. Exceptions, including a null
     * inviteResponse, are caught and printed.
     */
    private fun callInviteFriends(message: String) {
        try {
            if (!SharedHelper.getInstance().getBoolean("isLogin", false)) {
                DialogHelper.showUserLoginDialog(this)
            } else {
                if (!HelperUtils.isEmpty(inviteResponse!!.shareImageUrl)) {
                    ReferMessage(this, inviteResponse!!.shareImageUrl!!, message)
                } else {
                    ReferMessage(this, "", message)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stays null until setupInviteData stores the server response.
     */
    var inviteResponse: CommonResponseModel? = null

    /**
     * Runs from setupInviteData after inviteResponse is set. Before that, the earn-points line
     * would throw. For example, a referPoints of 50 reads "Earn 50 Points Now!".
     */
    private fun clickEvent() {

        binding.ivHistory.setOnClickListener { onInviteHistoryClick(this, it) }

        binding.layoutHistory.setOnClickListener { onInviteHistoryIconClick(this, it) }

        binding.ivBack.setOnClickListener { onBackPressedClick(this, it) }

        binding.layoutPoints.setOnClickListener { onWalletClick(this, it) }

        binding.layoutCopyCode.setOnClickListener { onCopyReferCodeClick(this, it) }

        binding.btnShare.setOnClickListener { onShareGeneralClick(this, it) }

        binding.ivWhatsapp.setOnClickListener { onShareWhatsappClick(this, it) }

        binding.ivTelegram.setOnClickListener { onShareTelegramClick(this, it) }

        binding.ivShareMore.setOnClickListener { onShareMoreClick(this, it) }

        binding.btnLogin.setOnClickListener { onLoginClick(this, it) }

        binding.tvEarnPoints.text = "Earn " + inviteResponse!!.referPoints + " Points Now!"

    }

    // top click methods from here

    fun onInviteHistoryClick(activity: AnimalInviteActivity, v: View) {
        // Checks the network first and login second, then opens the history screen with type "40".
        // The icon handler below does the same thing for layoutHistory.
        if (HelperUtils.isNetworkAvailable(activity, true)) {
            if (SharedHelper.getInstance().getBoolean("isLogin", false)) {
                activity.startActivity(
                    Intent(activity, AnimalFoodHistoryActivity::class.java).putExtra(
                        "type",
                        "40"
                    ).putExtra("title", "Invite Friends History")
                )
            } else {
                DialogHelper.showUserLoginDialog(activity)
            }
        }
    }

    private fun onInviteHistoryIconClick(activity: AnimalInviteActivity, view: View) {
        if (HelperUtils.isNetworkAvailable(activity, true)) {
            if (SharedHelper.getInstance().getBoolean("isLogin", false)) {
                activity.startActivity(
                    Intent(activity, AnimalFoodHistoryActivity::class.java).putExtra(
                        "type",
                        "40"
                    ).putExtra("title", "Invite Friends History")
                )
            } else {
                DialogHelper.showUserLoginDialog(activity)
            }
        }
    }

    /**
     * Opens the login screen without a network check.
     */
    private fun onLoginClick(activity: AnimalInviteActivity, view: View) {
        try {
            activity.startActivity(Intent(activity, AnimalLoginActivity::class.java))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun onBackPressedClick(activity: AnimalInviteActivity, v: View) {
        activity.onBackPressed()
    }

    private fun onWalletClick(activity: AnimalInviteActivity, v: View) {
        if (HelperUtils.isNetworkAvailable(activity, true)) {
            if (SharedHelper.getInstance().getBoolean("isLogin", false)) {
                activity.startActivity(
                    Intent(
                        activity,
                        AnimalWalletActivity::class.java
                    )
                )
            } else {
                DialogHelper.showUserLoginDialog(activity)
            }
        }
    }

    // top click methods to here

    fun onCopyReferCodeClick(activity: AnimalInviteActivity, v: View) {
        // Copies the app name plus the trimmed code, e.g. "  AB12 " becomes "<app name> refer
        // code: AB12". It does not check whether the user is logged in.
        val clipboard: ClipboardManager =
            activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val shareBody: String =
            activity.resources.getString(R.string.app_name) + " refer code: " + activity.binding.tvReferralCode.text.toString()
                .trim { it <= ' ' }
        val clip: ClipData = ClipData.newPlainText("Copied Text", shareBody)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(activity, "Copied!", Toast.LENGTH_SHORT).show()
    }

    /**
     * General share with shareMessage. No new timestamp is stored when the network check fails.
     */
    fun onShareGeneralClick(activity: AnimalInviteActivity, v: View) {
        if (HelperUtils.isNetworkAvailable(activity, true)) {
            // Ignore repeated taps within one second
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return
            }
            // The stamp is updated only after a tap gets past the throttle, so taps it drops do
            // not extend the one-second window.
            lastClickTime = SystemClock.elapsedRealtime()
            activity.shareType = "0"
            activity.callInviteFriends(activity.inviteResponse!!.shareMessage!!)
        }
    }

    fun onShareWhatsappClick(activity: AnimalInviteActivity, v: View) {
        if (HelperUtils.isNetworkAvailable(activity, true)) {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return
            }
            lastClickTime = SystemClock.elapsedRealtime()
            activity.shareType = "1"
            // Uses the WhatsApp-specific text. The !! here sits outside any try, so the message
            // must be non-null.
            activity.callInviteFriends(activity.inviteResponse!!.whatsappShareMessage!!)
        }
    }

    fun onShareTelegramClick(activity: AnimalInviteActivity, v: View) {
        if (HelperUtils.isNetworkAvailable(activity, true)) {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return
            }
            lastClickTime = SystemClock.elapsedRealtime()
            activity.shareType = "2"
            // Uses the Telegram-specific text with shareType "2".
            activity.callInviteFriends(activity.inviteResponse!!.telegramShareMessage!!)
        }
    }

    fun onShareMoreClick(activity: AnimalInviteActivity, v: View) {
        if (HelperUtils.isNetworkAvailable(activity, true)) {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return
            }
            lastClickTime = SystemClock.elapsedRealtime()
            // "3" falls into the chooser branch of ReferMessage, just like "0", and uses the same
            // shareMessage.
            activity.shareType = "3"
            activity.callInviteFriends(activity.inviteResponse!!.shareMessage!!)
        }
    }

    private fun onCreateMethods() {
        // Only starts the request. Nothing in this class calls setupInviteData, so the listeners
        // and texts stay unset until it is called with the response.
        ApiHelper(this).inviteFriendAsync()
    }

    /**
     * Builds a full-screen light-theme Dialog with a translucent black background to list the
     * how-it-works steps. Back cancels it, but a tap outside does not. The dialog is shown before
     * its list and share button are wired, and a null step list throws at the !! below after show.
     */
    private fun referBottomSheet(referHe: List<CommonAppModel>?) {
        val referBottomSheet = Dialog(this, android.R.style.Theme_Light)
        referBottomSheet.window!!
            .setBackgroundDrawableResource(R.color.colorBlackWithOpacity)
        // requestWindowFeature has to come before setContentView, because the window rejects
        // feature requests once content is set.
        referBottomSheet.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window: Window = referBottomSheet.window!!
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val referBottomSheetBinding: AnimalInviteBottomSheetBinding =
            AnimalInviteBottomSheetBinding.inflate(layoutInflater, null, false)

        referBottomSheet.setContentView(referBottomSheetBinding.root)
        referBottomSheet.setCancelable(true)
        referBottomSheet.setCanceledOnTouchOutside(false)

        referBottomSheet.show()

        referBottomSheetBinding.close.setOnClickListener { onBottomSheetCloseClick(referBottomSheet, it) }

        val adapter = HowToInvite(this, referHe!!)
        referBottomSheetBinding.referAdapter.layoutManager = LinearLayoutManager(
            this, RecyclerView.VERTICAL, false
        )
        referBottomSheetBinding.referAdapter.adapter = adapter
        referBottomSheetBinding.btnShare.setOnClickListener { onBottomSheetShareClick(this, it) }
    }

    /**
     * The dialog is passed in, so each sheet's close button dismisses only its own dialog.
     */
    private fun onBottomSheetCloseClick(referBottomSheet: Dialog, v: View) {
        referBottomSheet.dismiss()
    }

    /**
     * Works like the general share and shares its throttle. The sheet stays open while the share
     * intent starts.
     */
    private fun onBottomSheetShareClick(activity: AnimalInviteActivity, v: View) {
        if (HelperUtils.isNetworkAvailable(activity, true)) {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return
            }
            lastClickTime = SystemClock.elapsedRealtime()
            activity.shareType = "0"
            activity.callInviteFriends(activity.inviteResponse!!.shareMessage!!)
        }
    }

    /**
     * Wired from setupInviteData, so it runs only after inviteResponse is set.
     */
    fun onHowToWorkClick(activity: AnimalInviteActivity, v: View) {
        activity.referBottomSheet(activity.inviteResponse!!.howToWorkSteps)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window setup runs before the binding is inflated and set as content.
        HelperUtils.setupWindow(this)
        binding = ActivityAnimalInviteBinding.inflate(layoutInflater)
        setContentView(binding.root)

        onCreateMethods()
    }

    /**
     * Toggles the login and logged-in layouts as opposites, based on "isLogin". It stores the
     * response, then wires the listeners. Calling it again replaces each listener, because
     * setOnClickListener keeps just one.
     */
    fun setupInviteData(inviteResponse1: CommonResponseModel) {
        HelperUtils.setPoints(binding.tvPoints)
        binding.layoutLogin.visibility =
            if (SharedHelper.getInstance().getBoolean("isLogin", false)) {
                View.GONE
            } else {
                View.VISIBLE
            }
        binding.layoutLoggedIn.visibility =
            if (SharedHelper.getInstance().getBoolean("isLogin", false)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        this.inviteResponse = inviteResponse1

        clickEvent()

        binding.tvHowItWorks.setOnClickListener { onHowToWorkClick(this, it) }

        try {
            // The note is loaded only when non-empty, as HTML with JavaScript on and no base URL.
            // Otherwise the WebView keeps the visibility it has in the layout.
            if (!HelperUtils.isEmpty(this.inviteResponse!!.homePageNote)) {
                binding.webNote.getSettings().setJavaScriptEnabled(true)
                binding.webNote.visibility = View.VISIBLE
                binding.webNote.loadDataWithBaseURL(
                    null, this.inviteResponse!!.homePageNote!!, "text/html", "UTF-8", null
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // The ad view is shown only when an ad object exists and its image is non-empty, and
            // in every other case it is hidden.
            if (this.inviteResponse!!.topAdvertisements != null && !HelperUtils.isEmpty(
                    this.inviteResponse!!.topAdvertisements!!.image
                )
            ) {
                binding.topAds.visibility = View.VISIBLE
                binding.topAds.bind(this, this.inviteResponse!!.topAdvertisements!!)
            } else {
                binding.topAds.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Income, count and code are copied straight from the response strings, and a null value
        // leaves the TextView empty.
        binding.tvTotalIncome.text = this.inviteResponse!!.totalReferralIncome
        binding.tvTotalReferrals.text = this.inviteResponse!!.totalReferralCount
        binding.tvReferralCode.text = this.inviteResponse!!.referralCode
    }

}
