/*
 * Singleton that sets up three offer-wall SDKs for the current user. Each configure method reads
 * the isLogin flag and userId from SharedHelper, falling back to a default id when logged out,
 * then initialises its SDK with a listener that acts once initialisation ends. The Privonor and
 * ValmeNex paths close DialogHelper.currentDialog from those callbacks and may then open a catalog
 * or offer-wall screen. The AdJump path keeps its instance in the shared adJump field, which its
 * listener reads back.
 */
package com.dordevio.cashzoo.AppHelpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.google.gson.Gson
import com.dordevio.cashzoo.ResponseModel.MainResponseModel
import com.valmenex.ValmeNex
import com.valmenex.listeners.OfferWallInitListener
import com.valmenex.r2
import io.privonor.sdk.Playtime
import io.privonor.sdk.PlaytimeCatalogListener
import io.privonor.sdk.PlaytimeException
import io.privonor.sdk.PlaytimeInitialisationListener
import io.privonor.sdk.PlaytimeNotInitializedException
import io.privonor.sdk.PlaytimeOptions
import io.privonor.sdk.PlaytimeParams
import io.adjump.offerwall.AdJump

object OfferWallHelper {
    /**
     * Replaced on every configureAdJumpOfferWall call; the listener created there reads this field
     * rather than a local, so it sees whichever instance is current.
     */
    var adJump: AdJump? = null

    /**
     * Does nothing when HomeData has no Privonor hash key; any parse or SDK failure is caught and
     * only printed.
     */
    fun configurePrivoNor(context: Activity, showCatalogImmediately: Boolean) {
        // An empty HomeData string makes Gson return null, so the !! throws and nothing is
        // initialised.
        try {
            val gson = Gson()
            val model = gson.fromJson(
                SharedHelper.getInstance().getString("HomeData", ""),
                MainResponseModel::class.java
            )!!
            // Without a hash key nothing else runs, so a dialog shown by the caller is left open.
            if (!HelperUtils.isStringNullOrEmpty(model.getPrivonorHashKey())) {

                // Logged-out users get the id "0"; logged-in users get the stored userId.
                var userId: String? = "0"
                if (SharedHelper.getInstance().getBoolean("isLogin", false)) {
                    userId = SharedHelper.getInstance().getString("userId", "")
                }
                val userOptions: PlaytimeOptions = PlaytimeOptions().setUserId(userId)


                // Everything that follows init, including closing the dialog and opening the
                // catalog, happens in the listener callbacks.
                Playtime.init(context,
                    model.getPrivonorHashKey()!!,
                    userOptions,
                    object : PlaytimeInitialisationListener {
                        override fun onInitialisationFinished() {
                            // Any dialog still showing is closed whether or not the catalog is
                            // opened afterwards.
                            if (DialogHelper.currentDialog != null && DialogHelper.currentDialog!!
                                    .isShowing()
                            ) {
                                DialogHelper.currentDialog?.dismiss()
                            }
                            if (showCatalogImmediately) {
                                try {
                                    // The same params object goes to the catalog listener and to
                                    // the catalog intent, so the event sent when the catalog opens
                                    // carries these values.
                                    val playtimeParams: PlaytimeParams =
                                        PlaytimeParams.Builder()
                                            .setUaNetwork("network")
                                            .setUaChannel("channel")
                                            .setUaSubPublisherCleartext("SubPublisherCleartext")
                                            .setUaSubPublisherEncrypted("SubPublisherEncrypted")
                                            .setPlacement("placement")
                                            .build()

                                    val playtimeCatalogListener: PlaytimeCatalogListener =
                                        PrivoNorOfferWallCatalogListener(
                                            context,
                                            playtimeParams
                                        )
                                    // Registered before startActivity so the listener is already
                                    // in place when the catalog opens.
                                    Playtime.setCatalogListener(playtimeCatalogListener)

                                    val advertisingIntent: Intent =
                                        (Playtime.getCatalogIntent(
                                            context,
                                            playtimeParams
                                        ))
                                    context.startActivity(advertisingIntent)
                                } catch (e: PlaytimeNotInitializedException) {
                                    // Raised by the catalog calls when the SDK is not ready; the
                                    // user only sees a short toast.
                                    Toast.makeText(
                                        context,
                                        "Games are not ready yet",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } catch (playtimeNotInitializedException: PlaytimeException) {
                                    // Known messages are matched exactly; a null message shows
                                    // nothing, and any other text falls back to the generic
                                    // not-ready toast.
                                    if (playtimeNotInitializedException.message != null) {
                                        if (playtimeNotInitializedException.message == "no content available") {
                                            Toast.makeText(
                                                context,
                                                "No games are available, try after some time",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        } else if (playtimeNotInitializedException.message == "cannot display the offerwall without a network connection") {
                                            Toast.makeText(
                                                context,
                                                "Games are not ready yet",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        } else if (playtimeNotInitializedException.message == "not available for this user") {
                                            Toast.makeText(
                                                context,
                                                "Your access is restricted due to fraud behaviour",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        } else {
                                            Toast.makeText(
                                                context,
                                                "Games are not ready yet",
                                                Toast.LENGTH_SHORT
                                            ).show()
                                        }
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }

                        // An init error closes a dialog shown by the caller.
                        override fun onInitialisationError(e: Exception) {
                            DialogHelper.dismissCurrentDialog()
                        }
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun configureAdJumpOfferWall(context: Context) {
        // Empty id when logged out, unlike the "0" used by the other two paths.
        var userId = ""
        if (SharedHelper.getInstance().getBoolean("isLogin", false)) {
            userId = SharedHelper.getInstance().getString("userId", "")
        }
        // Assigned to the shared field before the listener is built, so the listener and the lines
        // below use this instance unless another call replaces it.
        adJump = AdJump(context, userId)
        val initialisationListener = object : AdJump.InitialisationListener {
            private val showEveryTime = true
            // If adJump is null when this runs, configureAdJumpOfferWall is called again to build
            // a fresh instance before the call below.
            override fun a() {
                if (showEveryTime) {
                    if (adJump == null) {
                        configureAdJumpOfferWall(context)
                    }
                    adJump!!.a()
                }
            }
        }
        // Starts the AdJump initialisation on the SDK's executor
        adJump!!.h.execute(r2(adJump!!, initialisationListener, 0))
        // Checked right after the task is submitted; when true, the same call the listener makes
        // is made here directly.
        if (adJump!!.g == true) {
            adJump!!.a()
        }
    }

    /**
     * param picks the screen opened after a successful init: "0" the main wall, "1" the details
     * screen for taskId, "2" to "4" the wall opened with "1" to "3" as second argument; any other
     * value, including null, opens nothing but still closes the dialog.
     */
    fun configurePlayTimeSDK(activity: Activity, param: String?, taskId: String) {
        // Same "0" fallback for logged-out users as configurePrivoNor.
        var userId = "0"
        if (SharedHelper.getInstance().getBoolean("isLogin", false)) {
            userId = SharedHelper.getInstance().getString("userId", "")
        }
        ValmeNex.getInstance()
            .init(activity, "YOUR_PLAYTIME_APP_ID", userId, object : OfferWallInitListener {
                private val showEveryTime = true
                // Failure only closes the dialog; no message is shown.
                override fun onInitFailed(error: String) {
                    if (DialogHelper.currentDialog != null && DialogHelper.currentDialog!!
                            .isShowing()
                    ) {
                        DialogHelper.dismissCurrentDialog()
                    }
                }

                override fun onInitSuccess() {
                    if (DialogHelper.currentDialog != null && DialogHelper.currentDialog!!
                            .isShowing()
                    ) {
                        DialogHelper.dismissCurrentDialog()
                    }
                    if (showEveryTime) {
                        when (param) {
                            "0" -> {
                                ValmeNex.getInstance().open(activity)
                                // Each branch logs under the ValmeNex category with a label naming
                                // the screen it opened.
                                HelperUtils.logEvent(activity, "ValmeNex", "Offerwall Opened")
                            }

                            "1" -> {
                                ValmeNex.getInstance().openDetailsScreen(activity, taskId)
                                HelperUtils.logEvent(activity, "ValmeNex", "Offerwall Details")
                            }

                            "2" -> {
                                ValmeNex.getInstance().open(activity, "1")
                                HelperUtils.logEvent(activity, "ValmeNex", "Offerwall Event")
                            }

                            "3" -> {
                                ValmeNex.getInstance().open(activity, "2")
                                HelperUtils.logEvent(activity, "ValmeNex", "Offerwall Playtime")
                            }

                            "4" -> {
                                ValmeNex.getInstance().open(activity, "3")
                                HelperUtils.logEvent(activity, "ValmeNex", "Offerwall Ongoing")
                            }
                        }
                    }
                }

                // A repeat call while init is running neither closes the dialog nor opens a
                // screen.
                override fun onAlreadyInitializing() {}
            })
    }
}
