/*
 * Builds and shows the app's dialogs and bottom sheets: rating, update, error, success and info
 * messages, account delete, login and logout, win celebration, web view, not-enough-points,
 * offerwall, home promo, special offers, the Privonor sheet and the welcome bonus. Most methods
 * create a new Dialog on the given Activity, either inflating a view binding or filling an
 * AppDialog.Builder, then style the Window, wire listener classes and show it, in places only when
 * the activity isn't finishing or a network is available. Several read the home JSON cached under
 * "HomeData" in SharedHelper or take a MainResponseModel. showHomeDialog chooses between the daily
 * promo and the two home sheets.
 */
package com.dordevio.cashzoo.AppHelpers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.dordevio.cashzoo.Aaa.AnimalLoginActivity
import com.dordevio.cashzoo.Adapters.CommonAdapter
import com.dordevio.cashzoo.Adapters.SpecialOfferAdapter
import com.dordevio.cashzoo.CustomApi.ApiHelper
import com.dordevio.cashzoo.CustomViews.AppDialog
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.R
import com.dordevio.cashzoo.ResponseModel.CommonAppModel
import com.dordevio.cashzoo.ResponseModel.CommonResponseModel
import com.dordevio.cashzoo.ResponseModel.MainResponseModel
import com.dordevio.cashzoo.databinding.PrivonorSheetLayoutBinding
import com.dordevio.cashzoo.databinding.BottomSheetDialogLayoutBinding
import com.dordevio.cashzoo.databinding.DialogHomeLayoutBinding
import com.dordevio.cashzoo.databinding.DialogNoPointsLayoutBinding
import com.dordevio.cashzoo.databinding.DialogOffersLayoutBinding
import com.dordevio.cashzoo.databinding.DialogRateAppLayoutBinding
import com.dordevio.cashzoo.databinding.DialogUpdateLayoutBinding
import com.dordevio.cashzoo.databinding.DialogWebViewLayoutBinding
import com.dordevio.cashzoo.databinding.DialogWelcomeLayoutBinding
import com.dordevio.cashzoo.databinding.DialogWinLayoutBinding
import com.valmenex.ConfirmPayClickListener
import com.valmenex.ActivityRunnable
import com.valmenex.AppDialogDismissListener
import com.valmenex.BottomOfferDismissListener
import com.valmenex.DialogActionClickListener
import com.valmenex.DialogButtonClickListener
import com.valmenex.DialogDismissListener
import com.valmenex.DialogDismissListener3
import com.valmenex.DialogRedirectClickListener
import com.valmenex.RatingChangeListener

class DialogHelper {

    /**
     * Callback that showWelcomeDialog passes, together with the welcome dialog, to
     * AppDialogDismissListener; onDismiss takes a nullable Dialog.
     */
    interface BonusDialogDismiss {
        fun onDismiss(dialog: Dialog?)
    }

    /**
     * Opens a full-screen rating dialog that back or an outside tap can cancel. Star changes go to
     * RatingChangeListener, which holds the same binding. The rate button's
     * DialogButtonClickListener gets the binding, the activity, this helper and the dialog, and
     * skip goes to DialogDismissListener. It is shown without checking whether the activity is
     * finishing.
     */
    fun showRateAppDialog(activity: Activity) {
        val rateDialog = Dialog(activity, android.R.style.Theme_Light)
        val window = rateDialog.window
        // Theme_Light fills the screen with a light background; making the window transparent
        // leaves only the inflated layout visible over the activity.
        window!!.setBackgroundDrawableResource(R.color.transparent)
        // Android requires requestWindowFeature before any content is set, so this must stay ahead
        // of setContentView; the other dialogs here that request it keep the same order.
        rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Lets the content draw under a translucent status bar instead of stopping below it.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        rateDialog.setCancelable(true)
        rateDialog.setCanceledOnTouchOutside(true)
        val rateLayoutBinding = DialogRateAppLayoutBinding.inflate(activity.layoutInflater)
        rateDialog.setContentView(rateLayoutBinding.root)
        rateLayoutBinding.starRatingView.setOnRateChangeListener(RatingChangeListener(rateLayoutBinding, 23))
        rateLayoutBinding.btnRate.setOnClickListener(
            DialogButtonClickListener(rateLayoutBinding, activity, this, rateDialog)
        )
        rateLayoutBinding.btnSkip.setOnClickListener(DialogDismissListener(rateDialog, 9))
        rateDialog.show()
    }

    companion object {
        /**
         * Shows the update prompt with the server message. A null activity does nothing, and any
         * exception while building is printed and swallowed, so the user simply sees no dialog.
         * The main button goes to DialogButtonClickListener with the force flag and update URL;
         * buttonFirst goes to ConfirmPayClickListener with the dialog.
         */
        @JvmStatic
        fun showUpdateDialog(
            activity: Activity?, isForceUpdate: String?,
            updateUrl: String?, message: String?
        ) {
            if (activity != null) {
                try {
                    val updateDialog = Dialog(activity, android.R.style.Theme_Light)
                    val window = updateDialog.window
                    window!!.setBackgroundDrawableResource(R.color.transparent)
                    updateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    val updateLayoutBinding = DialogUpdateLayoutBinding.inflate(activity.layoutInflater)
                    updateDialog.setContentView(updateLayoutBinding.root)
                    updateLayoutBinding.mediumText.text = message
                    // A forced update hides the "later" button and blocks cancelling
                    if (isForceUpdate == "1") {
                        updateDialog.setCancelable(false)
                        updateLayoutBinding.button.visibility = View.VISIBLE
                        updateLayoutBinding.buttonFirst.visibility = View.GONE
                    } else {
                        // Anything but exactly "1" lands here: null, "0" or "true" all give an
                        // optional update that back can cancel, with both buttons visible.
                        updateDialog.setCancelable(true)
                        updateLayoutBinding.button.visibility = View.VISIBLE
                        updateLayoutBinding.buttonFirst.visibility = View.VISIBLE
                    }
                    updateLayoutBinding.button.setOnClickListener(
                        DialogButtonClickListener(activity, isForceUpdate, updateDialog, updateUrl)
                    )
                    updateLayoutBinding.buttonFirst.setOnClickListener(
                        ConfirmPayClickListener(7, activity, updateDialog)
                    )
                    // Adding a window to an activity that is finishing can fail with a bad-token
                    // error, so in that case the dialog is built but never shown.
                    if (!activity.isFinishing) {
                        updateDialog.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Dismisses whatever currentDialog holds, but only if it is showing; a null or hidden
         * dialog is left alone. The field is not cleared, so a later showWebViewDialog finds a
         * non-showing dialog and builds a new one. Exceptions from dismiss are printed and
         * swallowed.
         */
        @JvmStatic
        fun dismissCurrentDialog() {
            try {
                if (currentDialog != null && currentDialog?.isShowing == true) {
                    currentDialog?.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Non-cancelable error dialog whose one button, labelled from alternateButtonLabel, can
         * also redirect. With alternateScreenNo empty, pressing it triggers nothing further from
         * this listener; otherwise RedirectHelper receives the screen number, linkUrl and
         * alternateTaskId.
         */
        @JvmStatic
        fun showErrorMessageDialog(
            activity: Activity, title: String?,
            responseModel: CommonResponseModel
        ) {
            try {
                // Fall back to "OK" when no alternate button label is given
                val alternateButtonLabel =
                    if (responseModel.alternateButtonLabel != null && !HelperUtils.isEmpty(
                            responseModel.alternateButtonLabel
                        )
                    ) responseModel.alternateButtonLabel else "OK"
                // Every single-button dialog here sets firstButtonText to null and twoButtons to
                // false, puts its label in secondButtonText and handles the press in
                // onSingleButtonClick.
                val builder = AppDialog.Builder(activity)
                builder.title = title
                builder.message = responseModel.message
                builder.imageResId = R.drawable.dialog_error
                builder.firstButtonText = null
                builder.secondButtonText = alternateButtonLabel
                builder.twoButtons = false
                builder.cancelable = false
                builder.listener = object : AppInterfaces.AppDialogInterface {
                    override fun onFirstButtonClick(dialog: Dialog?) {}
                    override fun onSecondButtonClick(dialog: Dialog?) {}
                    override fun onSingleButtonClick(dialog: Dialog?) {
                        // Empty strings fill the slots where the other redirect calls here pass a
                        // title, unique id, image and event name.
                        if (!HelperUtils.isEmpty(responseModel.alternateScreenNo)) {
                            RedirectHelper.redirect(
                                activity, responseModel.alternateScreenNo, "",
                                responseModel.linkUrl, "", responseModel.alternateTaskId,
                                "", ""
                            )
                        }
                    }
                }
                builder.build().show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Non-cancelable success dialog with one "Ok" button and the success icon; a null activity
         * shows nothing, and build errors are printed and swallowed.
         */
        @JvmStatic
        fun showSuccessMessageDialog(
            activity: Activity?, title: String?,
            message: String?
        ) {
            if (activity != null) {
                try {
                    val builder = AppDialog.Builder(activity)
                    builder.title = title
                    builder.message = message
                    builder.imageResId = R.drawable.dialog_success
                    builder.firstButtonText = null
                    builder.secondButtonText = "Ok"
                    builder.twoButtons = false
                    builder.cancelable = false
                    builder.listener = object : AppInterfaces.AppDialogInterface {
                        var finishOnDismiss = false
                        override fun onFirstButtonClick(dialog: Dialog?) {}
                        override fun onSecondButtonClick(dialog: Dialog?) {}
                        override fun onSingleButtonClick(dialog: Dialog?) {
                            if (finishOnDismiss) {
                                if (!activity.isFinishing) {
                                    activity.finish()
                                }
                            }
                        }
                    }
                    builder.build().show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Info dialog with one "Ok" button. With finishOnDismiss true, pressing Ok finishes the
         * activity unless it is already finishing, so showInfoDialog(a, t, m, true) closes a; with
         * false the activity stays.
         */
        @JvmStatic
        fun showInfoDialog(
            activity: Activity?, title: String?,
            message: String?, finishOnDismiss: Boolean
        ) {
            if (activity != null) {
                try {
                    val builder = AppDialog.Builder(activity)
                    builder.title = title
                    builder.message = message
                    builder.imageResId = R.drawable.dialog_info
                    builder.firstButtonText = null
                    builder.secondButtonText = "Ok"
                    builder.twoButtons = false
                    builder.cancelable = false
                    builder.listener = object : AppInterfaces.AppDialogInterface {
                        override fun onFirstButtonClick(dialog: Dialog?) {}
                        override fun onSecondButtonClick(dialog: Dialog?) {}
                        override fun onSingleButtonClick(dialog: Dialog?) {
                            if (finishOnDismiss) {
                                if (!activity.isFinishing) {
                                    activity.finish()
                                }
                            }
                        }
                    }
                    builder.build().show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Non-cancelable error-icon dialog whose "Ok" press runs nothing in this listener. The
         * activity parameter is non-null, so there is no null guard.
         */
        @JvmStatic
        fun showDayMissedDialog(
            activity: Activity,
            title: String?,
            message: String?
        ) {
            try {
                val builder = AppDialog.Builder(activity)
                builder.title = title
                builder.message = message
                builder.imageResId = R.drawable.dialog_error
                builder.firstButtonText = null
                builder.secondButtonText = "Ok"
                builder.twoButtons = false
                builder.cancelable = false
                builder.listener = object : AppInterfaces.AppDialogInterface {
                    override fun onFirstButtonClick(dialog: Dialog?) {}
                    override fun onSecondButtonClick(dialog: Dialog?) {}
                    override fun onSingleButtonClick(dialog: Dialog?) {
                    }
                }
                builder.build().show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Cancelable two-button account-deletion prompt. Only onSingleButtonClick acts: it calls
         * ApiHelper.removeAccountAsync when HelperUtils.isNetworkAvailable(activity, true) returns
         * true, and does nothing otherwise. The first and second button callbacks are empty.
         */
        @JvmStatic
        fun showUserDeleteDialog(activity: Activity?) {
            if (activity != null) {
                try {
                    val builder = AppDialog.Builder(activity)
                    builder.title = "Delete Account"
                    // The app name is read from R.string.app_name twice, so the message follows
                    // the app's string resource.
                    builder.message =
                        "You will not be able to use " + activity.resources
                            .getString(R.string.app_name) + " App with same account details in future. " +
                                "Are you sure you want to permanently delete your " + activity.resources.getString(
                            R.string.app_name
                        ) + " account?"
                    builder.imageResId = R.drawable.ic_delete_user
                    builder.firstButtonText = "Not Now"
                    builder.secondButtonText = "Yes"
                    builder.twoButtons = true
                    builder.cancelable = true
                    builder.listener = object : AppInterfaces.AppDialogInterface {
                        override fun onFirstButtonClick(dialog: Dialog?) {}
                        override fun onSecondButtonClick(dialog: Dialog?) {}
                        override fun onSingleButtonClick(dialog: Dialog?) {
                            if (HelperUtils.isNetworkAvailable(
                                    activity,
                                    true
                                )
                            ) {
                                ApiHelper(
                                    activity
                                ).removeAccountAsync()
                            }
                        }
                    }
                    builder.build().show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Non-cancelable login prompt. onSecondButtonClick opens AnimalLoginActivity on top of the
         * current activity, and onSingleButtonClick dismisses the dialog; the !! there throws if
         * AppDialog passes null.
         */
        @JvmStatic
        fun showUserLoginDialog(activity: Activity?) {
            if (activity != null) {
                try {
                    val builder = AppDialog.Builder(activity)
                    builder.title = "Login Required"
                    builder.message =
                        "Login is required to perform this action. Kindly login and enjoy unlimited earning!!"
                    builder.imageResId = R.drawable.dialog_login
                    builder.firstButtonText = "Login"
                    builder.secondButtonText = "Not Now"
                    builder.twoButtons = true
                    builder.cancelable = false
                    builder.listener = object : AppInterfaces.AppDialogInterface {
                        override fun onFirstButtonClick(dialog: Dialog?) {}
                        override fun onSecondButtonClick(dialog: Dialog?) {
                            activity.startActivity(Intent(activity, AnimalLoginActivity::class.java))
                        }

                        override fun onSingleButtonClick(dialog: Dialog?) {
                            dialog!!.dismiss()
                        }
                    }
                    builder.build().show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Cancelable logout confirmation; only onSingleButtonClick acts, calling
         * HelperUtils.logout with the activity.
         */
        @JvmStatic
        fun showUserLogoutDialog(activity: Activity?) {
            if (activity != null) {
                try {
                    val builder = AppDialog.Builder(activity)
                    builder.title = "Logout"
                    builder.message = "Are you sure you want to logout?"
                    builder.imageResId = R.drawable.dialog_login
                    builder.firstButtonText = "Not Now"
                    builder.secondButtonText = "Yes"
                    builder.twoButtons = true
                    builder.cancelable = true
                    builder.listener = object : AppInterfaces.AppDialogInterface {
                        override fun onFirstButtonClick(dialog: Dialog?) {}
                        override fun onSecondButtonClick(dialog: Dialog?) {}
                        override fun onSingleButtonClick(dialog: Dialog?) {
                            HelperUtils.logout(activity)
                        }
                    }
                    builder.build().show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Bottom-anchored, non-cancelable win sheet. It reads the cached home response for an
         * optional celebration animation, counts the won points up when that animation starts, and
         * labels them Point or Points. Both the close image and the button dismiss it, and every
         * dismissal reaches WinDialogDismissListener with the caller's layouts, points TextView
         * and callback. Nothing around the JSON read is caught, so its exceptions reach the
         * caller.
         */
        @JvmStatic
        fun showUserWinDialog(
            activity: Activity, winText: String, layoutMain: RelativeLayout,
            layoutPoints: LinearLayout, tvPoint: TextView,
            winDialogDismiss: AppInterfaces.OnDismissWinDialog
        ) {
            val winDialog = Dialog(activity)
            // create dialog and set layout
            val dialogLayoutBinding = DialogWinLayoutBinding.inflate(activity.layoutInflater)
            winDialog.setContentView(dialogLayoutBinding.root)
            val window = winDialog.window
            // MATCH_PARENT width with BOTTOM gravity makes this a full-width sheet at the bottom
            // edge, animated by the BottomToUpAnim style.
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            winDialog.setCancelable(false)
            winDialog.setCanceledOnTouchOutside(false)
            window.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.slide_up_dialog_bg))
            window.attributes.windowAnimations = R.style.BottomToUpAnim
            window.setGravity(Gravity.BOTTOM)
            // Parses the JSON string cached under "HomeData"; showOfferWallBottomDialog does the
            // same read.
            val model = Gson().fromJson(
                SharedHelper.getInstance().getString("HomeData", ""),
                MainResponseModel::class.java
            )
            // With no URL, the Lottie view keeps whatever the layout gives it, and the listener
            // below is still attached.
            if (model.celebrationAnimationUrl != null && !HelperUtils.isEmpty(model.celebrationAnimationUrl)) {
                dialogLayoutBinding.lottieAnimation.setAnimationFromUrl(model.celebrationAnimationUrl)
            }
            dialogLayoutBinding.lottieAnimation.addAnimatorListener(object :
                AnimatorListenerAdapter() {
                // The points count starts from here, so tvPoints counts up to winText only once
                // Lottie reports that the animation has started.
                override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
                    super.onAnimationStart(animation, isReverse)
                    HelperUtils.animatePoints(dialogLayoutBinding.tvPoints, winText)
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Hides the Lottie view once a run ends, leaving the rest of the sheet
                    // visible.
                    dialogLayoutBinding.lottieAnimation.visibility = View.GONE
                }
            })
            dialogLayoutBinding.imageView.setOnClickListener { v: View? -> winDialog.dismiss() }
            try {
                // toInt() parses winText: "0" or "1" gives "Point", "25" gives "Points", and a
                // non-integer such as "1.5" or "" throws NumberFormatException, which the catch
                // below turns into "Points".
                dialogLayoutBinding.text.setText(if (winText.toInt() <= 1) "Point" else "Points")
            } catch (e: Exception) {
                e.printStackTrace()
                dialogLayoutBinding.text.setText("Points")
            }
            dialogLayoutBinding.button.setOnClickListener { winDialog.dismiss() }
            // WinDialogDismissListener receives the activity, the caller's main layout, points
            // layout, points TextView, callback and this dialog, and it runs however the sheet
            // closes, by button or by close image.
            winDialog.setOnDismissListener(
                WinDialogDismissListener(
                    activity,
                    layoutMain,
                    layoutPoints,
                    tvPoint,
                    winDialogDismiss,
                    winDialog
                )
            )
            if (!activity.isFinishing && !winDialog.isShowing) {
                winDialog.show()
                // Handler() binds to the calling thread's Looper and throws on a thread without
                // one, so this method must run on the UI thread; ActivityRunnable gets the binding
                // and runs 500 ms after show().
                Handler().postDelayed(ActivityRunnable(dialogLayoutBinding, 18), 500)
            }
        }

        /**
         * Opens the app's own store page by package name. The market: scheme goes to an installed
         * store app; if nothing handles it, the ActivityNotFoundException branch opens the web
         * listing for the same package id.
         */
        @JvmStatic
        fun openAppInStore(activity: Activity) {
            val appPackageName = activity.packageName
            try {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                )
            } catch (e: ActivityNotFoundException) {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }
        }

        @JvmField
        var currentDialog: Dialog? = null

        /**
         * Shows the web view layout full-screen, at most one at a time: while the dialog in
         * currentDialog is showing, calls do nothing. No listeners are set, so back, an outside
         * tap or dismissCurrentDialog closes it. A null activity throws at activity!! before the
         * assignment, and the catch prints it, leaving currentDialog unchanged.
         */
        @JvmStatic
        fun showWebViewDialog(activity: Activity?) {
            try {
                if (currentDialog == null || currentDialog?.isShowing == false) {
                    currentDialog = Dialog(activity!!, android.R.style.Theme_Light)
                    // Each new dialog replaces the reference, so an old, non-showing dialog is
                    // dropped.
                    val window = currentDialog?.window
                    window!!.setBackgroundDrawableResource(R.color.transparent)
                    currentDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    currentDialog?.setCancelable(true)
                    currentDialog?.setCanceledOnTouchOutside(true)
                    val rateLayoutBinding = DialogWebViewLayoutBinding.inflate(
                        activity.layoutInflater
                    )
                    currentDialog?.setContentView(rateLayoutBinding.root)
                    currentDialog?.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Shows the not-enough-points dialog and chooses its body from the model: a grid of
         * model.data when that is non-null, else model.image when set, else the Lottie view.
         * Title, message and button text fall back to fixed English defaults when null or empty. A
         * null activity shows nothing, and the dialog is shown only while the activity isn't
         * finishing.
         */
        @JvmStatic
        fun showNoPointsDialog(activity: Activity?, model: CommonAppModel) {
            if (activity != null) {
                val noPointsDialog = Dialog(activity, android.R.style.Theme_Light)
                val window = noPointsDialog.window
                window!!.setBackgroundDrawableResource(R.color.transparent)
                noPointsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                noPointsDialog.setCancelable(true)
                noPointsDialog.setCanceledOnTouchOutside(true)
                val pointsLayoutBinding = DialogNoPointsLayoutBinding.inflate(activity.layoutInflater)
                noPointsDialog.setContentView(pointsLayoutBinding.root)
                if (model.data != null) {
                    pointsLayoutBinding.lottieAnimation.visibility = View.GONE
                    pointsLayoutBinding.emptyImage.visibility = View.GONE
                    pointsLayoutBinding.recyclerView.visibility = View.VISIBLE
                    // A tap redirects with that item's screen number, title, target URL, unique
                    // id, task id and event name, with the image slot empty; the dialog stays
                    // open.
                    val offerAdapter = CommonAdapter(
                        activity, model.data
                    ) { position: Int ->
                        RedirectHelper.redirect(
                            activity,
                            model.data[position].screenNumber, model.data[position].viewTitle,
                            model.data[position].targetUrl, model.data[position].uniqueId, model.data[position].taskIdentifier, "",
                            model.data[position].eventName
                        )
                    }
                    // The column count comes from spanCount, so "2" gives two columns; an empty
                    // value falls back to three.
                    if (!HelperUtils.isEmpty(model.spanCount)) {
                        pointsLayoutBinding.recyclerView.setLayoutManager(
                            GridLayoutManager(
                                activity,
                                model.spanCount.toInt()
                            )
                        )
                    } else {
                        pointsLayoutBinding.recyclerView.setLayoutManager(
                            GridLayoutManager(
                                activity,
                                3
                            )
                        )
                    }
                    pointsLayoutBinding.recyclerView.setAdapter(offerAdapter)
                } else {
                    // HelperUtils.isStringNullOrEmpty runs before the null check, so it has to handle null on
                    // its own.
                    if (!HelperUtils.isEmpty(model.image) && model.image != null) {
                        pointsLayoutBinding.lottieAnimation.visibility = View.GONE
                        pointsLayoutBinding.emptyImage.visibility = View.VISIBLE
                        pointsLayoutBinding.recyclerView.visibility = View.GONE
                        pointsLayoutBinding.emptyImage.loadImage(
                            activity,
                            model.image
                        )
                    } else {
                        // With neither data nor an image, the layout's Lottie view is the only
                        // body.
                        pointsLayoutBinding.emptyImage.visibility = View.GONE
                        pointsLayoutBinding.lottieAnimation.visibility = View.VISIBLE
                        pointsLayoutBinding.recyclerView.visibility = View.GONE
                    }
                }
                // Each text falls back when null or empty: a null title shows "Not Enough
                // Points!", while a title "Low balance" shows as it is.
                if (HelperUtils.isEmpty(model.title) || model.title == null) {
                    pointsLayoutBinding.boldText.text = "Not Enough Points!"
                } else {
                    pointsLayoutBinding.boldText.text = model.title
                }
                if (HelperUtils.isEmpty(model.message) || model.message == null) {
                    pointsLayoutBinding.regularText.text =
                        "You don't have enough points to withdraw. Earn more points and then try again."
                } else {
                    pointsLayoutBinding.regularText.text = model.message
                }
                if (HelperUtils.isEmpty(model.btnName) || model.btnName == null) {
                    pointsLayoutBinding.btnEarn.text = "Earn More Points"
                } else {
                    pointsLayoutBinding.btnEarn.text = model.btnName
                }
                // The earn button's behaviour lives in DialogActionClickListener, which gets this
                // dialog and the whole model; showHomeDialog reuses the class with homeDialogData
                // and 1 in place of 0.
                pointsLayoutBinding.btnEarn.setOnClickListener(
                    DialogActionClickListener(
                        activity,
                        noPointsDialog,
                        model,
                        0
                    )
                )
                if (!activity.isFinishing) {
                    noPointsDialog.show()
                }
            }
        }

        /**
         * Bottom offerwall sheet built from the cached "HomeData" response, using only the first
         * offerwall section: its viewTitle, or "Earn With Offerwall", as heading and its itemList
         * in a two-column grid. offerwallDataList must hold at least one entry, because index 0 is
         * read without a bounds check and nothing here catches the error.
         */
        @JvmStatic
        fun showOfferWallBottomDialog(activity: Activity) {
            val sheetDialogs = Dialog(activity)
            val sheetLayoutBinding = BottomSheetDialogLayoutBinding.inflate(
                activity.layoutInflater
            )
            sheetDialogs.setContentView(sheetLayoutBinding.root)
            val window = sheetDialogs.window
            // Unlike the win sheet, this sheet can be cancelled by back or an outside tap.
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            sheetDialogs.setCancelable(true)
            sheetDialogs.setCanceledOnTouchOutside(true)
            window.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.slide_up_dialog_bg))
            window.attributes.windowAnimations = R.style.BottomToUpAnim
            window.setGravity(Gravity.BOTTOM)
            // Dims the activity behind to 80%, on a scale where 0 is no dimming and 1 is full
            // black.
            window.setDimAmount(0.8f)
            val model = Gson().fromJson(
                SharedHelper.getInstance().getString("HomeData", ""), MainResponseModel::class.java
            )
            if (!HelperUtils.isEmpty(model.offerwallDataList[0].viewTitle)) {
                sheetLayoutBinding.boldText.text = model.offerwallDataList[0].viewTitle
            } else {
                sheetLayoutBinding.boldText.text = "Earn With Offerwall"
            }
            // Each tap redirects with the tapped item's fields, including its imageUrl, and leaves
            // the sheet open.
            val adapter = CommonAdapter(
                activity,
                model.offerwallDataList[0].itemList
            ) { position: Int ->
                RedirectHelper.redirect(
                    activity, model.offerwallDataList[0].itemList[position].screenNumber,
                    model.offerwallDataList[0].itemList[position].viewTitle,
                    model.offerwallDataList[0].itemList[position].targetUrl, model.offerwallDataList[0].itemList[position].uniqueId,
                    model.offerwallDataList[0].itemList[position].taskIdentifier,
                    model.offerwallDataList[0].itemList[position].imageUrl,
                    model.offerwallDataList[0].itemList[position].eventName
                )
            }
            val gridLayoutManager = GridLayoutManager(activity, 2)
            sheetLayoutBinding.rvOfferwall.setLayoutManager(gridLayoutManager)
            sheetLayoutBinding.rvOfferwall.setAdapter(adapter)

            // The close image only dismisses; this sheet sets no dismiss listener, so nothing else
            // runs when it closes.
            sheetLayoutBinding.imageView.setOnClickListener { v: View? -> sheetDialogs.dismiss() }
            sheetDialogs.show()
        }

        /**
         * Shows the home promo at most once per day per dialog id, unless isShowEverytime is "1";
         * when skipped it falls through to the special offers sheet, else the Privonor sheet.
         */
        @JvmStatic
        fun showHomeDialog(activity: Activity, model: MainResponseModel) {
            try {
                val popupDialog = Dialog(activity, android.R.style.Theme_Light)
                // Whether promo data is missing or the promo is skipped below, nothing at all is
                // shown when both isSpecialOffers and showPrivonorBottomSheet are off.
                if (model.homeDialogData == null) {
                    if (HelperUtils.isFlagEnabled(model.isSpecialOffers)) {
                        showHomeOffersBottomDialog(activity, model)
                    } else if (HelperUtils.isFlagEnabled(model.showPrivonorBottomSheet)) {
                        showPrivonorBottomSheet(activity, model)
                    }
                    return
                }
                val homeDialogData = model.homeDialogData!!
                // Skips when the stored date for this promo id is non-empty, equals today's
                // HelperUtils.getCurrentDate() string exactly, and isShowEverytime is not "1". So
                // id 5 with "homeDialogShownDate5" holding today's date is skipped, while the same
                // promo with isShowEverytime "1", an older date or no stored date is shown.
                if ((!SharedHelper.getInstance()
                        .getString("homeDialogShownDate" + homeDialogData.id, "").isEmpty()) &&
                    (HelperUtils.isEmpty(homeDialogData.isShowEverytime) || !homeDialogData.isShowEverytime
                        .equals("1", ignoreCase = false)) && SharedHelper.getInstance().getString(
                        "homeDialogShownDate" + homeDialogData.id, ""
                    ).equals(HelperUtils.getCurrentDate(), ignoreCase = false)
                ) {
                    if (HelperUtils.isFlagEnabled(model.isSpecialOffers)) {
                        showHomeOffersBottomDialog(activity, model)
                    } else if (HelperUtils.isFlagEnabled(model.showPrivonorBottomSheet)) {
                        showPrivonorBottomSheet(activity, model)
                    }
                    return
                }
                // Skip the promo dialog when the promoted app is already installed
                if (!HelperUtils.isEmpty(homeDialogData.packageName)) {
                    // isInstalled turns false only on NameNotFoundException, so a package that
                    // getPackageInfo finds counts as installed and the promo is skipped; a
                    // packageName missing from the device lets the promo through.
                    var isInstalled = true
                    if (!HelperUtils.isEmpty(homeDialogData.packageName)) {
                        val packageManager = activity.packageManager
                        try {
                            // Flag 0 asks for basic package info; only whether the call throws
                            // matters here.
                            packageManager.getPackageInfo(homeDialogData.packageName!!, 0)
                        } catch (e: PackageManager.NameNotFoundException) {
                            e.printStackTrace()
                            isInstalled = false
                        }
                    }
                    if (isInstalled) {
                        if (HelperUtils.isFlagEnabled(model.isSpecialOffers)) {
                            showHomeOffersBottomDialog(activity, model)
                        } else if (HelperUtils.isFlagEnabled(model.showPrivonorBottomSheet)) {
                            showPrivonorBottomSheet(activity, model)
                        }
                        return
                    }
                }
                // The date is written before the dialog is built, so if a later step throws and
                // the catch swallows it, the promo still counts as shown for today.
                SharedHelper.getInstance().putString(
                    "homeDialogShownDate" + homeDialogData.id,
                    HelperUtils.getCurrentDate()
                )
                val window = popupDialog.window
                window!!.setBackgroundDrawableResource(R.color.transparent)
                popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                val popupLayoutBinding = DialogHomeLayoutBinding.inflate(
                    activity.layoutInflater
                )
                popupDialog.setContentView(popupLayoutBinding.root)
                popupLayoutBinding.boldText.text = homeDialogData.title
                popupLayoutBinding.mediumText.text = homeDialogData.description
                // buttonFirst, which only dismisses, is hidden only when isForce is exactly "1";
                // an empty or any other value keeps it.
                if (HelperUtils.isEmpty(homeDialogData.isForce) || !homeDialogData.isForce.equals(
                        "1",
                        ignoreCase = false
                    )
                ) {
                    popupLayoutBinding.buttonFirst.visibility = View.VISIBLE
                } else {
                    popupLayoutBinding.buttonFirst.visibility = View.GONE
                }
                // Without btnName the second button keeps the layout's text.
                if (!HelperUtils.isEmpty(homeDialogData.btnName)) {
                    popupLayoutBinding.buttonSecond.text = homeDialogData.btnName
                }
                if (HelperUtils.isEmpty(homeDialogData.image)) {
                    popupLayoutBinding.imageView.visibility = View.GONE
                    popupLayoutBinding.progressBar.visibility = View.GONE
                } else {
                    // Any image string containing "json", such as a URL ending in ".json", plays
                    // as a Lottie animation loaded from that URL; anything else is loaded by
                    // Glide. The progress bar is hidden at once in the Lottie case, and in the
                    // Glide case only by onResourceReady.
                    if (homeDialogData.image.contains("json")) {
                        popupLayoutBinding.progressBar.visibility = View.GONE
                        popupLayoutBinding.imageView.visibility = View.GONE
                        popupLayoutBinding.lottieAnimation.visibility = View.VISIBLE
                        popupLayoutBinding.lottieAnimation.setAnimationFromUrl(
                            homeDialogData.image
                        )
                        // LottieDrawable.INFINITE makes the animation repeat for as long as the
                        // dialog is up.
                        popupLayoutBinding.lottieAnimation.setRepeatCount(LottieDrawable.INFINITE)
                    } else {
                        popupLayoutBinding.imageView.visibility = View.VISIBLE
                        popupLayoutBinding.lottieAnimation.visibility = View.GONE
                        // Loading with the application context ties the request to the application
                        // lifecycle rather than to the activity's.
                        Glide.with(activity.applicationContext).load(homeDialogData.image).apply(
                            RequestOptions.diskCacheStrategyOf(
                                DiskCacheStrategy.ALL
                            )
                        ). // Enable caching
                        listener(
                            object : RequestListener<Drawable> {
                                override fun onResourceReady(
                                    resource: Drawable?,
                                    model: Any,
                                    target: Target<Drawable>,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    popupLayoutBinding.progressBar.visibility = View.GONE
                                    return false // Indicate that the Glide framework should perform the default behavior (e.g. display the resource)
                                }

                                override fun onLoadFailed(
                                    e: GlideException?, model: Any?,
                                    target: Target<Drawable>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    return false // Indicate that the Glide framework should perform the default behavior (e.g. display an error image)
                                }
                            }
                        ).into(popupLayoutBinding.imageView)
                    }
                }
                popupLayoutBinding.buttonFirst.setOnClickListener { v: View? ->
                    popupDialog.dismiss()
                }
                // Taps on the content area go to ConfirmPayClickListener with the promo data,
                // while buttonSecond goes to DialogActionClickListener with this dialog and that
                // data.
                popupLayoutBinding.contentLayout.setOnClickListener(
                    ConfirmPayClickListener(8, activity, homeDialogData)
                )
                popupLayoutBinding.buttonSecond.setOnClickListener(
                    DialogActionClickListener(
                        activity,
                        popupDialog,
                        homeDialogData,
                        1
                    )
                )
                // Any dismissal hands the full model and the activity to DialogDismissListener3;
                // showHomeOffersBottomDialog passes 0 where this passes 1.
                popupDialog.setOnDismissListener(DialogDismissListener3(model, activity, 1))
                popupDialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Special offers sheet: a vertical list of model.specialOffers. It is shown before the
         * window is sized and styled, and only when a network is available; offline it is built
         * but never shown. Tapping an item records "isClickBottomOffer" as true, redirects with
         * the offer's fields and dismisses; the close image also dismisses.
         */
        @JvmStatic
        fun showHomeOffersBottomDialog(activity: Activity, model: MainResponseModel) {
            val homeOffersDialog = Dialog(activity)
            homeOffersDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val homeOffersLayoutBinding = DialogOffersLayoutBinding.inflate(
                activity.layoutInflater
            )
            homeOffersDialog.setContentView(homeOffersLayoutBinding.root)
            if (HelperUtils.isNetworkAvailable(activity, true)) {
                homeOffersDialog.show()
            }
            val window = homeOffersDialog.window
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setBackgroundDrawable(activity.resources.getDrawable(R.drawable.slide_up_wel_bg))
            window.attributes.windowAnimations = R.style.BottomToUpAnim
            window.setGravity(Gravity.BOTTOM)
            window.setDimAmount(0.8f)

            // Creating the SpecialOfferAdapter
            val types =
                model.specialOffers
            val specialsAdapter =
                SpecialOfferAdapter(activity, types) { position: Int ->
                    val clickedType =
                        model.specialOffers.get(position)
                    // The flag is stored before the redirect and the dismiss, so it is already set
                    // when DialogDismissListener3 runs for this close.
                    SharedHelper.getInstance().putBoolean2("isClickBottomOffer", true)
                    RedirectHelper.redirect(
                        activity,
                        clickedType.screenNo,
                        clickedType.title,
                        clickedType.url,
                        clickedType.id, clickedType.taskId, clickedType.image, clickedType.eventName
                    )
                    // The sheet closes after each redirect, unlike the offerwall and no-points
                    // grids.
                    homeOffersDialog.dismiss()
                }
            // Setting up the RecyclerView with the adapter
            val layoutManager = LinearLayoutManager(activity)
            homeOffersLayoutBinding.rvSpecials.setLayoutManager(layoutManager)
            homeOffersLayoutBinding.rvSpecials.setAdapter(specialsAdapter)
            homeOffersLayoutBinding.imageView.setOnClickListener { v: View? -> homeOffersDialog.dismiss() }
            // Attached after show() but in the same call, so it is in place before any tap can
            // dismiss the sheet.
            homeOffersDialog.setOnDismissListener(DialogDismissListener3(model, activity, 0))
        }

        /**
         * Privonor sheet; like the offers sheet it is shown before styling and only when connected.
         */
        @JvmStatic
        fun showPrivonorBottomSheet(mainParkActivity: Activity, model: MainResponseModel) {
            val dialog = Dialog(mainParkActivity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val privonorSheetLayoutBinding = PrivonorSheetLayoutBinding.inflate(
                mainParkActivity.layoutInflater
            )
            dialog.setContentView(privonorSheetLayoutBinding.root)
            if (HelperUtils.isNetworkAvailable(mainParkActivity, true)) {
                dialog.show()
            }
            val window = dialog.window
            window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            window.setBackgroundDrawable(mainParkActivity.resources.getDrawable(R.drawable.slide_up_dialog_bg))
            // Uses the EarnAction window animation, where the other bottom sheets here use
            // BottomToUpAnim.
            window.attributes.windowAnimations = R.style.EarnAction
            window.setGravity(Gravity.BOTTOM)
            window.setDimAmount(0.8f)
            // Title, description and button text replace the layout's defaults only when
            // non-empty.
            if (!HelperUtils.isEmpty(model.privonorSheet.title)) {
                privonorSheetLayoutBinding.titleText.setText(model.privonorSheet.title)
            }
            if (!HelperUtils.isEmpty(model.privonorSheet.description)) {
                privonorSheetLayoutBinding.messageText.setText(model.privonorSheet.description)
            }
            // The image view is hidden when no image is given; loadImage receives the activity and
            // the image string.
            if (!HelperUtils.isEmpty(model.privonorSheet.image)) {
                privonorSheetLayoutBinding.lottieImage.setVisibility(View.VISIBLE)
                privonorSheetLayoutBinding.lottieImage.loadImage(
                    mainParkActivity, model.privonorSheet.image
                )
            } else {
                privonorSheetLayoutBinding.lottieImage.setVisibility(View.GONE)
            }
            if (!HelperUtils.isEmpty(model.privonorSheet.btnName)) {
                privonorSheetLayoutBinding.btnText.setText(model.privonorSheet.btnName)
            }
            // A tap on the image redirects to its image-click target and closes the sheet
            if (model.privonorSheet.imageClick != null) {
                if (!HelperUtils.isEmpty(model.privonorSheet.imageClick.screenNo)) {
                    // The listener exists only when imageClick is non-null with a non-empty
                    // screenNo. Connectivity is checked again at tap time, so offline taps do
                    // nothing and the sheet stays open; the image slot is passed empty and the
                    // event name is fixed.
                    privonorSheetLayoutBinding.lottieImage.setOnClickListener { v: View? ->
                    if (HelperUtils.isNetworkAvailable(mainParkActivity, true)) {
                        RedirectHelper.redirect(
                            mainParkActivity,
                            model.privonorSheet.imageClick.screenNo,
                            model.privonorSheet.imageClick.title,
                            model.privonorSheet.imageClick.url,
                            model.privonorSheet.imageClick.id,
                            model.privonorSheet.imageClick.taskId,
                            "",
                            "PrivoNorBottomSheetClick"
                        )
                        dialog.dismiss()
                    }
                    }
                }
            }
            // Content taps are wired only when privonorSheet.screenNo is non-empty, through
            // DialogRedirectClickListener with the model, this dialog and 1.
            if (!HelperUtils.isEmpty(model.privonorSheet.screenNo)) {
                privonorSheetLayoutBinding.contentLayout.setOnClickListener(
                    DialogRedirectClickListener(mainParkActivity, model, dialog, 1)
                )
            }
            privonorSheetLayoutBinding.closeImage.setOnClickListener { v: View? -> dialog.dismiss() }
            // Every dismissal, whether from the close image, an image tap or back, goes to
            // BottomOfferDismissListener, which gets no arguments from here.
            dialog.setOnDismissListener(BottomOfferDismissListener())
        }

        /**
         * Non-cancelable welcome bonus dialog that counts points up and offers "Claim Now". points
         * must be non-null, because points!! throws before anything is shown. The button closes
         * the dialog through DialogDismissListener, and the close reaches AppDialogDismissListener
         * with flagManage.
         */
        @JvmStatic
        fun showWelcomeDialog(
            activity: Activity, model: MainResponseModel,
            points: String?, flagManage: BonusDialogDismiss
        ) {
            val welcomeDialog = Dialog(activity, android.R.style.Theme_Light)
            val window = welcomeDialog.window
            window!!.setBackgroundDrawableResource(R.color.transparent)
            welcomeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Neither back nor an outside tap closes it, so the Claim Now button is the only close
            // path wired here.
            welcomeDialog.setCancelable(false)
            welcomeDialog.setCanceledOnTouchOutside(false)
            val welcomeLayoutBinding = DialogWelcomeLayoutBinding.inflate(activity.layoutInflater)
            welcomeDialog.setContentView(welcomeLayoutBinding.root)
            // HelperUtils.animatePoints is the same helper the win sheet uses for its count.
            HelperUtils.animatePoints(welcomeLayoutBinding.tvPoints, points!!)
            welcomeLayoutBinding.button.text = "Claim Now"
            welcomeLayoutBinding.button.setOnClickListener(
                DialogDismissListener(
                    welcomeDialog,
                    11
                )
            )
            welcomeDialog.setOnDismissListener(
                AppDialogDismissListener(
                    flagManage,
                    welcomeDialog,
                    0
                )
            )
            if (!activity.isFinishing) {
                if (!welcomeDialog.isShowing) {
                    welcomeDialog.show()
                    // The flag is written only after show(), so it stays unset when the activity
                    // is finishing.
                    SharedHelper.getInstance().putBoolean2("IS_WELCOME_POPUP_SHOWN", true)
                }
            }
        }
    }
}
