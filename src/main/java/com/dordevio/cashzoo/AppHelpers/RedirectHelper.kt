/*
 * Turns a string action code, plus an optional title, URL, id and task id, into one navigation
 * step. That step may start an app screen, open a link or in-app web view, show a dialog, or
 * launch one of several offerwall SDKs. A shared timestamp lets only the first call in any
 * one-second window through, and an optional push-click label is tracked before the code is
 * examined. Many branches first parse the cached "HomeData" JSON from SharedHelper into
 * MainResponseModel with Gson and act only when a flag in it equals "1". Offerwall branches
 * usually show a web-view dialog as a loader, then either dismiss it once the SDK screen opens or
 * leave it up while OfferWallHelper sets the SDK up.
 */
package com.dordevio.cashzoo.AppHelpers

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.os.SystemClock
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.dordevio.cashzoo.Aaa.AnimalFoodHistoryActivity
import com.dordevio.cashzoo.Aaa.AnimalInviteActivity
import com.dordevio.cashzoo.Aaa.AnimalPlayGroundActivity
import com.dordevio.cashzoo.Aaa.AnimalProfileActivity
import com.dordevio.cashzoo.Aaa.AnimalWalletActivity
import com.dordevio.cashzoo.Aaa.AnimalWorkDetailActivity
import com.dordevio.cashzoo.Aaa.AnimalWorkListActivity
import com.dordevio.cashzoo.Aaa.AppQRScanActivity
import com.dordevio.cashzoo.Aaa.AppScanPayActivity
import com.dordevio.cashzoo.Aaa.DailyHuntActivity
import com.dordevio.cashzoo.Aaa.FreeFoodActivity
import com.dordevio.cashzoo.Aaa.MainParkActivity
import com.dordevio.cashzoo.Aaa.WebViewActivity
import com.dordevio.cashzoo.CustomViews.AppDialog
import com.dordevio.cashzoo.R
import com.dordevio.cashzoo.ResponseModel.MainResponseModel
import com.valmenex.ValmeNex
import com.valmenex.ActivityRunnable
import com.pubscale.sdkone.offerwall.OfferWall
import io.privonor.sdk.Playtime
import io.privonor.sdk.PlaytimeException
import io.privonor.sdk.PlaytimeNotInitializedException
import io.privonor.sdk.PlaytimeParams

/**
 * As an object, its throttle state is shared by every caller in the process, so a redirect from
 * one screen also blocks a redirect from another screen within the same second.
 */
object RedirectHelper {
    /**
     * Elapsed-realtime milliseconds of the last accepted redirect. It starts at 0, so the first
     * call passes once the device has been up for more than a second.
     */
    var lastClickTime: Long = 0

    /**
     * Each branch reads only the parameters it needs, and codes that match no branch do nothing.
     * Example: calls at elapsedRealtime 5000 and 5600 differ by 600, so the second returns at
     * once; a third at 6100 is 1100 after the stored 5000 and proceeds.
     */
    fun redirect(context: Activity, type: String?, title: String?, url: String?, id: String?,
                 taskId: String?, extra: String?, pushClick: String?) {
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
        // The timestamp is stored before type is checked, so a call with a null, empty or unknown
        // type still uses up the one-second window.
        lastClickTime = SystemClock.elapsedRealtime()
        // Tracking runs for every call that passes the throttle and has a push label, even if type
        // turns out to be empty or matches no branch.
        if (!HelperUtils.isNullOrEmpty(pushClick)) HelperUtils.trackEvent(context, pushClick!!, "IntentClicks")
        if (type.isNullOrEmpty()) return
        when (type) {
            "1" -> {
                // The "home" extra tells MainParkActivity which screen to show; the other screens
                // below use the same "type" extra key with their own values.
                val intent = Intent(context, MainParkActivity::class.java)
                intent.putExtra("type", "home")
                context.startActivity(intent)
            }

            "2" -> {
                // A null url does nothing here; otherwise HelperUtils.openLink decides how the
                // link is opened.
                url?.let { HelperUtils.openLink(context, it) }
            }

            "3" -> {
                // The web view opens when at least one of title or url is non-null, so a title
                // with a null URL still starts WebViewActivity; case "22" instead requires a
                // non-empty URL.
                if (!(title == null && url == null)) {
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("Title", title)
                    intent.putExtra("URL", url)
                    context.startActivity(intent)
                }
            }

            "6" -> {
                // Login-gated: "isLogin" defaults to false, so a user without the stored flag gets
                // the login dialog. The extras type "17" and the title select a variant of the
                // same activity that case "7" opens with no extras.
                if (SharedHelper.getInstance().getBoolean("isLogin", false)) {
                    val intent = Intent(context, AnimalFoodHistoryActivity::class.java)
                    intent.putExtra("type", "17")
                    intent.putExtra("title", "Redeem History")
                    context.startActivity(intent)
                } else DialogHelper.showUserLoginDialog(context)
            }

            "7" -> {
                if (SharedHelper.getInstance().getBoolean("isLogin", false)) {
                    context.startActivity(Intent(context, AnimalFoodHistoryActivity::class.java))
                } else DialogHelper.showUserLoginDialog(context)
            }

            "8" -> {
                val intent = Intent(context, AnimalInviteActivity::class.java)
                intent.putExtra("type", "invite")
                context.startActivity(intent)
            }

            "9" -> {
                if (SharedHelper.getInstance().getBoolean("isLogin", false)) {
                    context.startActivity(Intent(context, AnimalWalletActivity::class.java))
                } else DialogHelper.showUserLoginDialog(context)
            }

            "10" -> {
                val intent = Intent(context, AnimalProfileActivity::class.java)
                intent.putExtra("type", "me")
                context.startActivity(intent)
            }

            "11" -> {
                val intent = Intent(context, AnimalWorkListActivity::class.java)
                intent.putExtra("type", "task")
                context.startActivity(intent)
            }

            "12" -> {
                val intent = Intent(context, AnimalWorkDetailActivity::class.java)
                // taskId takes priority over id; if both are null, the extra is stored as null.
                intent.putExtra("taskId", taskId ?: id)
                context.startActivity(intent)
            }

            "13" -> {
                // The rate dialog is called on a new DialogHelper instance, while the other
                // DialogHelper calls in this method go through the class itself.
                val dialogHelper = DialogHelper()
                dialogHelper.showRateAppDialog(context)
            }

            "17" -> {
                val intent = Intent(context, AnimalWorkListActivity::class.java)
                // Here id travels under the key "taskTypeId", not the "type" extra that case "11"
                // sends to the same activity.
                intent.putExtra("taskTypeId", id)
                context.startActivity(intent)
            }

            "18" -> {
                DialogHelper.showUserLogoutDialog(context)
            }

            "19" -> context.startActivity(Intent(context, DailyHuntActivity::class.java))

            "70" -> {
                try {
                    // Gson returns null for an empty cached string, so the !! throws and the catch
                    // dismisses the current dialog; malformed JSON ends in the same catch.
                    val model = Gson().fromJson(SharedHelper.getInstance().getString("HomeData",
                        ""), MainResponseModel::class.java)!!
                    // Only the exact string "1" enables this path; any other value, empty or null,
                    // leaves redirect with no visible effect.
                    if (!HelperUtils.isNullOrEmpty(model.playtimeSdkEnabled) && model.playtimeSdkEnabled!! == "1") {
                        DialogHelper.showWebViewDialog(context)
                        // If the SDK is ready, the loader shown just above is closed right after
                        // the details screen is requested. Otherwise the loader stays up while
                        // OfferWallHelper.configurePlayTimeSDK is called with "1" and the task id.
                        if (ValmeNex.getInstance().isInitialized) {
                            ValmeNex.getInstance().openDetailsScreen(context, taskId)
                            if (DialogHelper.currentDialog != null && DialogHelper.currentDialog!!.isShowing) {
                                DialogHelper.dismissCurrentDialog()
                            }
                        } else {
                            DialogHelper.showWebViewDialog(context)
                            // A null taskId throws at the !! inside the try; the catch below then
                            // dismisses the loader that was already shown.
                            OfferWallHelper.configurePlayTimeSDK(context, "1", taskId!!)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Removes the loader dialog when any step above failed after it was shown.
                    DialogHelper.dismissCurrentDialog()
                }
            }

            "71" -> {
                try {
                    val model = Gson().fromJson(SharedHelper.getInstance().getString("HomeData",
                        ""), MainResponseModel::class.java)!!
                    // This branch is gated on showAdJump equal to "1" rather than on the playtime
                    // flag.
                    if (!HelperUtils.isNullOrEmpty(model.showAdJump) && model.showAdJump == "1") {
                        // adJump is configured on first use. When its g property is false,
                        // configuration is requested again and a() is not called, so this tap
                        // opens nothing.
                        if (OfferWallHelper.adJump == null) OfferWallHelper.configureAdJumpOfferWall(context)
                        if (OfferWallHelper.adJump!!.g) {
                            HelperUtils.trackEvent(context, "AdJumpOpen", "Offerwall Opened")
                            if (OfferWallHelper.adJump == null) OfferWallHelper.configureAdJumpOfferWall(context)
                            OfferWallHelper.adJump!!.a()
                        } else OfferWallHelper.configureAdJumpOfferWall(context)
                    }
                } catch (e: Exception) {
                    // Failures here, including a null parse from an empty cache, are only logged;
                    // this branch shows no dialog, so there is nothing to dismiss.
                    e.printStackTrace()
                }
            }

            "72" -> {
                // Unlike case "70", this case has no try/catch. A missing or empty "HomeData"
                // cache ends redirect here.
                if (SharedHelper.getInstance().getString("HomeData", "").isEmpty()) return
                val model = Gson().fromJson(SharedHelper.getInstance().getString("HomeData",
                    ""), MainResponseModel::class.java)!!
                if (!HelperUtils.isNullOrEmpty(model.playtimeSdkEnabled) && model.playtimeSdkEnabled!! == "1") {
                    DialogHelper.showWebViewDialog(context)
                    if (ValmeNex.getInstance().isInitialized) {
                        // Codes "72", "73" and "74" differ only in the argument passed to open
                        // ("1", "2", "3") and to configurePlayTimeSDK ("2", "3", "4"). Each code
                        // therefore maps to a fixed pair, and the pairs must stay in step when the
                        // codes change.
                        ValmeNex.getInstance().open(context, "1")
                        if (DialogHelper.currentDialog != null && DialogHelper.currentDialog!!.isShowing) {
                            DialogHelper.dismissCurrentDialog()
                        }
                    } else {
                        OfferWallHelper.configurePlayTimeSDK(context, "2", "")
                    }
                }
            }

            "73" -> {
                // This uses the same empty-cache guard as case "72". Non-empty JSON that fails to
                // parse is not caught in this branch and leaves redirect as an exception.
                if (SharedHelper.getInstance().getString("HomeData", "").isEmpty()) return
                val model = Gson().fromJson(SharedHelper.getInstance().getString("HomeData",
                    ""), MainResponseModel::class.java)!!
                if (!HelperUtils.isNullOrEmpty(model.playtimeSdkEnabled) && model.playtimeSdkEnabled!! == "1") {
                    DialogHelper.showWebViewDialog(context)
                    if (ValmeNex.getInstance().isInitialized) {
                        ValmeNex.getInstance().open(context, "2")
                        if (DialogHelper.currentDialog != null && DialogHelper.currentDialog!!.isShowing) {
                            DialogHelper.dismissCurrentDialog()
                        }
                    } else {
                        OfferWallHelper.configurePlayTimeSDK(context, "3", "")
                    }
                }
            }

            "74" -> {
                if (SharedHelper.getInstance().getString("HomeData", "").isEmpty()) return
                val model = Gson().fromJson(SharedHelper.getInstance().getString("HomeData",
                    ""), MainResponseModel::class.java)!!
                if (!HelperUtils.isNullOrEmpty(model.playtimeSdkEnabled) && model.playtimeSdkEnabled!! == "1") {
                    DialogHelper.showWebViewDialog(context)
                    if (ValmeNex.getInstance().isInitialized) {
                        ValmeNex.getInstance().open(context, "3")
                        if (DialogHelper.currentDialog != null && DialogHelper.currentDialog!!.isShowing) {
                            DialogHelper.dismissCurrentDialog()
                        }
                    } else {
                        OfferWallHelper.configurePlayTimeSDK(context, "4", "")
                    }
                }
            }

            "61" -> {
                try {
                    // A null url makes Uri.parse throw, and the catch absorbs it; a failure to
                    // launch the custom tab is likewise only logged.
                    val uri = Uri.parse(url)
                    val builder = CustomTabsIntent.Builder()
                    val customTabsIntent = builder.build()
                    customTabsIntent.launchUrl(context, uri)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            "60" -> {
                try {
                    val model = Gson().fromJson(SharedHelper.getInstance().getString("HomeData",
                        ""), MainResponseModel::class.java)!!
                    if (!HelperUtils.isNullOrEmpty(model.playtimeSdkEnabled) && model.playtimeSdkEnabled!! == "1") {
                        DialogHelper.showWebViewDialog(context)
                        if (ValmeNex.getInstance().isInitialized) {
                            // Code "60" calls open with no argument and configures with "0".
                            // Across codes "60", "70", "72", "73" and "74", the
                            // configurePlayTimeSDK arguments run from "0" to "4".
                            ValmeNex.getInstance().open(context)
                            if (DialogHelper.currentDialog != null && DialogHelper.currentDialog!!.isShowing) {
                                DialogHelper.dismissCurrentDialog()
                            }
                        } else {
                            OfferWallHelper.configurePlayTimeSDK(context, "0", "")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            "53" -> {
                try {
                    DialogHelper.showOfferWallBottomDialog(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            "52" -> {
                try {
                    // There are three outcomes. With the info flag set and no camera permission,
                    // permission is requested with request code 111, and the result arrives in the
                    // activity's onRequestPermissionsResult. With the flag set and permission
                    // granted, AppQRScanActivity opens. With the flag unset, AppScanPayActivity
                    // opens whatever the permission state.
                    if (SharedHelper.getInstance().getBoolean("isShowScanAndPayInfo", false) && ContextCompat.checkSelfPermission(context.applicationContext, Manifest.permission.CAMERA
                        ) != PackageManager.PERMISSION_GRANTED) {
                        context.requestPermissions(arrayOf(Manifest.permission.CAMERA), 111)
                    } else if (SharedHelper.getInstance().getBoolean("isShowScanAndPayInfo", false)) {
                        context.startActivity(Intent(context, AppQRScanActivity::class.java))
                    } else {
                        context.startActivity(Intent(context, AppScanPayActivity::class.java))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            "63" -> {
                context.startActivity(Intent(context, AnimalPlayGroundActivity::class.java))
            }

            "41" -> {
                // The global developer-settings flag is read with a default of 0, so a device that
                // lacks the setting counts as disabled and goes on to the offerwall.
                if (android.provider.Settings.Global.getInt(context.contentResolver,
                        android.provider.Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0) {
                    try {
                        val Builder = AppDialog.Builder(context)
                        Builder.title = "Disable Developer Options"
                        Builder.message = "Please disable Developer Options to use this feature."
                        Builder.imageResId = R.drawable.ic_developer_option
                        Builder.firstButtonText = "Turn Off"
                        Builder.secondButtonText = "Cancel"
                        Builder.twoButtons = true
                        Builder.cancelable = false
                        // Both dialog buttons are handled by DevOptionsDialogListener, which is
                        // built with this activity; the dialog is marked not cancelable.
                        Builder.listener = DevOptionsDialogListener(context)
                        Builder.build().show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // The loader is shown first, and the launch result is reported to the new
                    // PubScaleOfferWallListener.
                    DialogHelper.showWebViewDialog(context)
                    val pubScaleOfferWallListener = PubScaleOfferWallListener()
                    MainParkActivity().isClickOffer = true
                    OfferWall
                        .launch(context, pubScaleOfferWallListener)
                }
            }

            "31" -> {
                try {
                    // One params object is passed both to the catalog listener and to
                    // getCatalogIntent, so both see the same acquisition and placement values.
                    val playtimeParams = PlaytimeParams.Builder()
                        .setUaNetwork("network")
                        .setUaChannel("channel")
                        .setUaSubPublisherCleartext("SubPublisherCleartext")
                        .setUaSubPublisherEncrypted("SubPublisherEncrypted")
                        .setPlacement("placement")
                        .build()
                    Playtime.setCatalogListener(PrivoNorOfferWallCatalogListener(context, playtimeParams))
                    val catalogIntent: Intent = Playtime.getCatalogIntent(context, playtimeParams)
                    context.startActivity(catalogIntent)
                } catch (e: PlaytimeNotInitializedException) {
                    DialogHelper.showWebViewDialog(context)
                    OfferWallHelper.configurePrivoNor(context, true)
                } catch (e: PlaytimeException) {
                    // Messages are compared as exact strings. Any other non-null message gets the
                    // generic toast, and a null message shows nothing.
                    if (e.message != null) {
                        if (e.message == "no content available") {
                            Toast.makeText(context, "No games are available, try after some time",
                                Toast.LENGTH_SHORT).show()
                        } else if (e.message == "cannot display the offerwall without a network connection") {
                            Toast.makeText(context, "Games are not ready yet", Toast.LENGTH_SHORT).show()
                        } else if (e.message == "not available for this user") {
                            Toast.makeText(context, "Your access is restricted due to fraud behaviour",
                                Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(context, "Games are not ready yet", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

            "27" -> context.startActivity(Intent(context, FreeFoodActivity::class.java))

            "22" -> {
                if (!url.isNullOrEmpty()) {
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("URL", url)
                    intent.putExtra("Title", title)
                    context.startActivity(intent)
                }
            }

            "15" -> {
                // This branch needs a login and a non-null url; an empty url still goes ahead and
                // is loaded.
                if (SharedHelper.getInstance().getBoolean("isLogin", false)) {
                    if (url != null) {
                        val promoOfferHelper = PromoOfferHelper()
                        // Setup writes into PromoOfferHelper's shared static fields (context,
                        // dialogLoaderOffer, webLoader, handler), so a new promo call replaces the
                        // previous references. The instance created above is passed to the web
                        // client and to the delayed runnable.
                        PromoOfferHelper.context = context
                        PromoOfferHelper.dialogLoaderOffer = Dialog(context, android.R.style.Theme_Light)
                        val window = PromoOfferHelper.dialogLoaderOffer.window
                        window?.setBackgroundDrawableResource(R.color.colorWhite)
                        // requestWindowFeature must come before setContentView, because Android
                        // throws if a window feature is requested after content is added.
                        PromoOfferHelper.dialogLoaderOffer.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        PromoOfferHelper.dialogLoaderOffer.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                        PromoOfferHelper.dialogLoaderOffer.setCancelable(true)
                        PromoOfferHelper.dialogLoaderOffer.setCanceledOnTouchOutside(true)
                        PromoOfferHelper.dialogLoaderOffer.setContentView(R.layout.activity_promo_offer_webview_dialog)
                        PromoOfferHelper.webLoader = PromoOfferHelper.dialogLoaderOffer
                            .findViewById(R.id.webloader)
                        // The dialog is shown only while the activity is not finishing, but the
                        // web view setup below runs either way.
                        if (!context.isFinishing) {
                            if (!PromoOfferHelper.dialogLoaderOffer.isShowing) {
                                PromoOfferHelper.dialogLoaderOffer.show()
                            }
                        }
                        PromoOfferHelper.webLoader.settings.javaScriptEnabled = true
                        PromoOfferHelper.webLoader.webViewClient = PromoOfferWebViewClient(
                            promoOfferHelper)
                        PromoOfferHelper.webLoader.loadUrl(url)
                        PromoOfferHelper.handler
                        // Pending callbacks on the old handler are cleared before a new Handler
                        // replaces it, so an earlier promo's timeout cannot fire during this one.
                        PromoOfferHelper.handler.removeCallbacksAndMessages(null)
                        PromoOfferHelper.handler = Handler()
                        // After 8000 ms (8 seconds), the ActivityRunnable callback runs on this helper, whether
                        // or not the page has finished loading.
                        PromoOfferHelper.handler.postDelayed(ActivityRunnable(promoOfferHelper, 19), 8000)
                    }
                } else DialogHelper.showUserLoginDialog(context)
            }
        }
    }
}
