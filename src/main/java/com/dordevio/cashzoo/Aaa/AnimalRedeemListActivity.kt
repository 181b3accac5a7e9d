/*
 * Shows the withdrawal methods for one redeem type and runs a redeem request for the method the
 * user picks. onCreate inflates the layout and asks ApiHelper for the type list named by the
 * intent's "type" extra. setupWithdrawTypeList fills redeemTypeList and binds the RecyclerView,
 * the optional HTML note, the top banner and the exit dialog. Tapping an item opens
 * withdrawDialog, which checks points and collects input; redeemFunction validates it, records
 * selectedPosition and calls redeemPoints. validateClaimPoints handles the reply, updates cached
 * points and home data, and shows a result dialog; on success, closing that dialog reloads the
 * list.
 */
package com.dordevio.cashzoo.Aaa

import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.SystemClock
import android.text.InputType
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.dordevio.cashzoo.R
import com.dordevio.cashzoo.Adapters.RedeemListAdapter
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.AppHelpers.RedirectHelper
import com.dordevio.cashzoo.AppHelpers.SharedHelper
import com.dordevio.cashzoo.CustomApi.ApiHelper
import com.dordevio.cashzoo.CustomViews.AppDialog
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.ResponseModel.AnimalRedeemResponse
import com.dordevio.cashzoo.ResponseModel.AnimalRedeemTypeListResponse
import com.dordevio.cashzoo.ResponseModel.CommonAppModel
import com.dordevio.cashzoo.ResponseModel.MainResponseModel
import com.dordevio.cashzoo.ResponseModel.RedeemListModel
import com.dordevio.cashzoo.databinding.ActivityAnimalRedeemListBinding
import com.dordevio.cashzoo.databinding.DialogHomeLayoutBinding
import com.dordevio.cashzoo.databinding.DialogRedeemLayoutBinding
import com.dordevio.cashzoo.databinding.DialogWithdrawRequestBinding
import com.valmenex.AnimalRedeemClickListener
import com.valmenex.AnimalRedeemDialogListener

import java.util.ArrayList
import java.util.regex.Pattern

class AnimalRedeemListActivity : AppCompatActivity() {
    /**
     * Set in onCreate before onCreateMethods runs; every method that touches views reads them
     * through it, so none of those may run before onCreate.
     */
    lateinit var binding: ActivityAnimalRedeemListBinding

    /**
     * Assigned only by the exitDialog extension below; the close and redirect handlers dismiss it,
     * so calling them before that extension has run throws Kotlin's uninitialized-property
     * exception.
     */
    lateinit var exitDialog: Dialog
    /**
     * Elapsed-realtime stamp of the last accepted tap, shared by list-item taps and the submit
     * button; a second tap within 1000 ms of either one is dropped.
     */
    private var lastClickTime: Long = 0
    /**
     * Home data decoded from the "HomeData" preference in onCreateMethods; validateClaimPoints
     * updates nextWithdrawalAmount on it and writes it back, and withdrawDialog reads
     * insufficientPointsData from it.
     */
    var mainResponseModel: MainResponseModel? = null
    /**
     * Last list response, kept so validateClaimPoints can read its isRateus flag.
     */
    var objData: AnimalRedeemTypeListResponse? = null
    var titleOF: String? = null
    /**
     * Cleared and refilled in place by setupWithdrawTypeList and never reassigned; adapter
     * positions and selectedPosition index into it.
     */
    private val redeemTypeList: MutableList<RedeemListModel> = ArrayList()
    /**
     * Index of the item whose redeem request is in flight: withdrawDialog resets it to -1,
     * redeemFunction sets it just before redeemPoints, and validateClaimPoints uses it to name the
     * item in tracked events.
     */
    var selectedPosition: Int = -1

    /**
     * Click handling is delegated to AnimalRedeemClickListener, built with this activity and a
     * numeric code for each button.
     */
    private fun clickEvents() {
        binding.historyButton.setOnClickListener(AnimalRedeemClickListener(this, 1))
        binding.backButton.setOnClickListener(AnimalRedeemClickListener(this, 2))
    }

    companion object {
        @JvmStatic
        fun onHistoryButtonClick(activity: AnimalRedeemListActivity, view: View): Unit = with(activity) {
            // When the network check fails this function does nothing further; a logged-out user
            // gets the login dialog instead of the history screen.
            if (HelperUtils.isNetworkAvailable(this, true)) {
                if (SharedHelper.getInstance().getBoolean("isLogin", false)) {
                    val intent = Intent(this, AnimalFoodHistoryActivity::class.java)
                    // Opens the history screen with a fixed type of "17" and its own title,
                    // independent of this screen's "type" extra.
                    intent.putExtra("type", "17")
                    intent.putExtra("title", "Withdrawal History")
                    startActivity(intent)
                } else DialogHelper.showUserLoginDialog(this)
            }
        }
        @JvmStatic
        fun onBackButtonClick(activity: AnimalRedeemListActivity, view: View) = activity.onBackPressed()

    /**
     * Builds the exit dialog from model and stores it in the exitDialog field. It sets the title
     * and description, hides the first button, applies an optional second-button label, and
     * chooses the image area: hidden when the image is empty, a looping Lottie animation when the
     * URL contains "json", and a Glide image otherwise. It returns early when activity is null,
     * and model must be non-null.
     */
    private fun AnimalRedeemListActivity.exitDialog(activity: Activity?, model: CommonAppModel?) {
        if (activity == null) return
        // Theme_Light gives a full-window dialog; the transparent background, the removed title
        // bar and the translucent status flag leave all visible chrome to the inflated layout.
        exitDialog = Dialog(activity, android.R.style.Theme_Light)
        exitDialog.window!!.setBackgroundDrawableResource(R.color.transparent)
        exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        exitDialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        val binding: DialogHomeLayoutBinding = DialogHomeLayoutBinding.inflate(activity.layoutInflater)
        exitDialog.setContentView(binding.root)
        exitDialog.setCancelable(true)
        binding.boldText.text = model!!.title
        binding.mediumText.text = model.description

        val buttonFirst = binding.buttonFirst
        buttonFirst.visibility = View.GONE

        // Without a btnName, the second button keeps the label from its layout.
        if (!HelperUtils.isNullOrEmpty(model.btnName)) binding.buttonSecond.text = model.btnName!!
        val imageEmpty: Boolean = HelperUtils.isNullOrEmpty(model.image)
        if (imageEmpty) {
            binding.imageView.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
        } else {
            // The check is a plain substring test, so any image name containing "json", such as
            // one ending in .json, goes to Lottie and everything else goes to Glide.
            if (model.image!!.contains("json")) {
                binding.progressBar.visibility = View.GONE
                binding.imageView.visibility = View.GONE
                binding.lottieAnimation.visibility = View.VISIBLE
                HelperUtils.loadLottieFromUrl(binding.lottieAnimation, model.image)
                binding.lottieAnimation.repeatCount = ValueAnimator.INFINITE
            } else {
                binding.imageView.visibility = View.VISIBLE
                binding.lottieAnimation.visibility = View.GONE
                // The image is cached on disk for all strategy levels, and the progress bar is
                // hidden only once a drawable is ready. Both listener methods return false, so
                // Glide still places the resource, or its failure drawable, on imageView itself.
                Glide.with(this).load(model.image).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .listener(object : RequestListener<Drawable?> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any,
                            target: Target<Drawable?>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.progressBar.visibility = View.GONE
                            return false
                        }
                    }).into(binding.imageView)
            }
        }

        // Listener codes 0 and 1 and the model are passed through; the action each code selects
        // lives in those listener classes.
        buttonFirst.setOnClickListener(AnimalRedeemClickListener(this, 0))
        binding.contentLayout.setOnClickListener(AnimalRedeemDialogListener(this, activity, model, 0))
        binding.buttonSecond.setOnClickListener(AnimalRedeemDialogListener(this, activity, model, 1))
    }

        /**
         * Dismisses the dialog built by the exitDialog extension.
         */
        @JvmStatic
        fun onExitDialogCloseClick(redeem: AnimalRedeemListActivity, view: View) = redeem.exitDialog.dismiss()
        /**
         * Dismisses the exit dialog first, then hands the model's screen number, title, url, ids,
         * image and event name to RedirectHelper.
         */
        @JvmStatic
        fun onExitDialogRedirectAltClick(redeem: AnimalRedeemListActivity, activity: Activity, model: CommonAppModel, view: View): Unit = with(redeem) {
            exitDialog.dismiss()
            RedirectHelper.redirect(
                activity,
                model.screenNo,
                model.title,
                model.url,
                model.id,
                model.taskId,
                model.image,
                model.eventName
            )
        }
        /**
         * Same steps as the function above: dismiss the exit dialog, then redirect with the
         * model's fields.
         */
        @JvmStatic
        fun onExitDialogRedirectClick(redeem: AnimalRedeemListActivity, activity: Activity, model: CommonAppModel, view: View): Unit = with(redeem) {
            exitDialog.dismiss()
            RedirectHelper.redirect(
                activity,
                model.screenNo,
                model.title,
                model.url,
                model.id,
                model.taskId,
                model.image,
                model.eventName
            )
        }
    }

    /**
     * Runs after the layout is set. It decodes the cached home data and starts the type-list
     * request with the "type" extra, which must be present because of the !!. It then sets the
     * title from the "title" extra and wires the header buttons.
     */
    private fun onCreateMethods() {
        mainResponseModel = Gson().fromJson(
            SharedHelper.getInstance().getString("HomeData", ""), MainResponseModel::class.java
        )

        val helper = ApiHelper(this)
        // The result is not handled here; setupWithdrawTypeList is the public method that accepts
        // an AnimalRedeemTypeListResponse.
        helper.withdrawTypeList(intent.getStringExtra("type")!!)
        HelperUtils.hideKeyboard(binding.boldText)
        if (intent.extras != null) {
            titleOF = intent.getStringExtra("title")
            binding.titleText.text = titleOF
        }
        clickEvents()
    }

    /**
     * Validates the text typed into the withdraw dialog. When it passes, the method closes the
     * dialog and sends redeemPoints with the item's uniqueId, its type and the trimmed input. Type
     * "1" needs exactly 10 characters that match MobileRegex; any other type needs a full match of
     * the item's regxPatten. A failure shows either an empty-field notice or the item's invalid
     * text. Any exception, such as a null regxPatten or a bad pattern, is caught and only printed,
     * and the dialog stays open.
     */
    private fun redeemFunction(position: Int, inputField: String, dialog: Dialog) {
        try {
            // Example: tapping an item at 10000 ms sets lastClickTime to 10000, so a submit at
            // 10600 ms is ignored with no message, while one at 11200 ms goes ahead.
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
            lastClickTime = SystemClock.elapsedRealtime()
            val type: String? = intent.getStringExtra("type")

            // trim { it <= ' ' } strips leading and trailing characters up to and including the
            // space code, so control characters go too. Example: " 9876543210 " trims to ten
            // digits and passes if MobileRegex accepts it.
            if (type == "1" && inputField.trim { it <= ' ' }.length == 10 && inputField.trim { it <= ' ' }
                    .let { validateNumber(it) }) {
                // Set before the request so the reply handler can find this item.
                selectedPosition = position
                dialog.dismiss()
                val helper = ApiHelper(this)
                helper.redeemPoints(
                    redeemTypeList[position].uniqueId,
                    redeemTypeList[position].type,
                    inputField.trim { it <= ' ' })
                // Returning here keeps a type-"1" success from also running the checks below.
                return
            }

            // For type "1" this condition is always false, so a mobile number that failed above
            // lands in the empty or invalid branches. Pattern.matches needs the whole string to
            // match: with pattern [0-9]{4}, "1234" passes and "12345" fails.
            if (type != "1" && inputField.trim { it <= ' ' }
                    .let { inputField.trim { it <= ' ' }.let { it1 ->
                        validateRegex(
                            redeemTypeList[position].regxPatten!!,
                            it1
                        )
                    } }) {
                selectedPosition = position
                dialog.dismiss()
                val helper = ApiHelper(this)
                helper.redeemPoints(
                    redeemTypeList[position].uniqueId,
                    redeemTypeList[position].type,
                    inputField.trim { it <= ' ' })
            } else if (inputField.trim { it <= ' ' }.length == 0) {
                // Reached only when the regex rejected the input or the type is "1". For other
                // types, an empty string that the pattern accepts is therefore still submitted.
                DialogHelper.showInfoDialog(
                    this,
                    getString(R.string.app_name),
                    "Field is Empty, Please enter something.",
                    false
                )
            } else {
                // Non-empty input that failed validation shows the item's own invalid text.
                DialogHelper.showInfoDialog(
                    this,
                    getString(R.string.app_name),
                    redeemTypeList[position].invalid,
                    false
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resets selectedPosition, then opens the input dialog only when the stored earned points
     * reach the item's minPoint; otherwise it shows the no-points dialog with data from the cached
     * home model. Both values go through Integer.parseInt, so each must be a plain integer string.
     * Example: earned 500 and minPoint 1000 gives the no-points dialog, while earned 1000 passes.
     */
    private fun withdrawDialog(position: Int) {
        selectedPosition = -1
        val totalPoints: Int =
            Integer.parseInt(SharedHelper.getInstance().earnedPoints)

        if (totalPoints >= Integer.parseInt(redeemTypeList[position].minPoint!!)) {
            val dialog = Dialog(this, android.R.style.Theme_Light)
            dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            val binding: DialogRedeemLayoutBinding =
                DialogRedeemLayoutBinding.inflate(layoutInflater)
            dialog.setContentView(binding.root)
            dialog.setCancelable(true)

            // The dialog is shown before its views are filled; the later isShowing check only
            // shows it again if it is no longer showing by then.
            dialog.show()

            val model: RedeemListModel = redeemTypeList[position]

            // An inputType of "1" gives a numeric keyboard that allows decimals; any other or
            // missing value gives an email-style text field without suggestions.
            if (!HelperUtils.isNullOrEmpty(model.inputType) && model.inputType == "1") binding.inputField.inputType =
                InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            else binding.inputField.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            // The label row is shown only when the item has a label.
            if (!HelperUtils.isNullOrEmpty(model.label)) {
                binding.labelText.visibility = View.VISIBLE
                binding.labelLine.visibility = View.VISIBLE
                binding.labelText.text = model.label
            } else {
                binding.labelText.visibility = View.GONE
                binding.labelText.visibility = View.GONE
            }
            binding.titleText.text = model.viewTitle
            binding.inputField.hint = model.hintName

            // A null appIconUrl hides the icon, the animation and the progress bar. A URL
            // containing .json plays a looping Lottie animation. Anything else loads through Glide
            // at a fixed 30sdp square, and the progress bar is hidden once the image is ready.
            if (model.appIconUrl != null) {
                if (model.appIconUrl!!.contains(".json")) {
                    binding.iconImage.visibility = View.GONE
                    binding.iconAnimation.visibility = View.VISIBLE
                    HelperUtils.loadLottieFromUrl(binding.iconAnimation, model.appIconUrl)
                    binding.iconAnimation.repeatCount = ValueAnimator.INFINITE
                    binding.iconAnimation.playAnimation()
                    binding.progressBar.visibility = View.GONE
                } else {
                    binding.iconImage.visibility = View.VISIBLE
                    binding.iconAnimation.visibility = View.GONE
                    // Uses the application context, so the load follows the application's
                    // lifecycle rather than this activity's.
                    Glide.with(applicationContext)
                        .load(model.appIconUrl)
                        .listener(object : RequestListener<Drawable?> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable?>,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any,
                                target: Target<Drawable?>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                binding.progressBar.visibility = View.GONE
                                return false
                            }
                        })
                        .override(
                            resources.getDimensionPixelSize(R.dimen._30sdp),
                            resources.getDimensionPixelSize(R.dimen._30sdp)
                        ).into(binding.iconImage)
                }
            } else {
                binding.progressBar.visibility = View.GONE
                binding.iconImage.visibility = View.GONE
                binding.iconAnimation.visibility = View.GONE
            }
            // Submit checks the network first and passes the raw text; trimming and validation
            // happen in redeemFunction, which also dismisses the dialog on success.
            binding.submitButton.setOnClickListener {
                if (HelperUtils.isNetworkAvailable(
                        this@AnimalRedeemListActivity,
                        true
                    )
                ) {
                    redeemFunction(
                        position,
                        binding.inputField.getText().toString(),
                        dialog
                    )
                }
            }
            // Cancel only closes the dialog, and selectedPosition stays -1.
            binding.cancelButton.setOnClickListener { dialog.dismiss() }
            if (!isFinishing && !dialog.isShowing) {
                dialog.show()
            }
        } else DialogHelper.showNoPointsDialog(this, mainResponseModel!!.insufficientPointsData!!)
    }

    /**
     * Shows a non-cancelable, single-button error dialog with the given title and message. Its
     * listener callbacks take no action, and any exception while building or showing it is caught
     * and printed.
     */
    private fun withdrawFailDialog(
        title: String,
        message: String,
        data: AnimalRedeemResponse?
    ) {
        try {
            AppDialog.Builder(this).apply {
                this.title = title
                this.message = message
                imageResId = R.drawable.ic_error_icon
                firstButtonText = null
                secondButtonText = "Ok"
                twoButtons = false
                cancelable = false
                listener = object : AppInterfaces.AppDialogInterface {
                    override fun onFirstButtonClick(dialog: Dialog?) {
                    }

                    override fun onSecondButtonClick(dialog: Dialog?) {
                    }

                    override fun onSingleButtonClick(dialog: Dialog?) {
                    }
                } }
                .build()
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the result of a successful redeem reply. status picks the animation and button tint:
     * "0" red error, "1" green tick, "2" and "3" yellow warning; any other value leaves the
     * animation and button as inflated. The dialog cannot be cancelled, so the back key and
     * outside taps do not close it. When isReview is true, the rate-app dialog follows the button
     * tap, and every dismissal reloads the type list for the current "type" extra.
     */
    private fun withdrawSuccessDialog(
        activity: Activity?,
        title: String,
        message: String,
        status: String,
        isReview: Boolean,
        model: AnimalRedeemResponse
    ) {
        if (activity == null) return
        val dialog = Dialog(activity, android.R.style.Theme_Light)
        dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        val binding: DialogWithdrawRequestBinding =
            DialogWithdrawRequestBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)

        when (status) {
            "0" -> {
                binding.lottieAnimationView.visibility = View.VISIBLE
                binding.lottieAnimationView.setAnimation(R.raw.red_error)
                binding.lottieAnimationView.repeatCount = ValueAnimator.INFINITE
                binding.lottieAnimationView.playAnimation()
                // The ripple drawable is tinted with SRC_IN, so its shape keeps the ripple while
                // taking the status colour.
                val successDrawable: Drawable? =
                    ContextCompat.getDrawable(activity, R.drawable.button_ripple)
                successDrawable!!.colorFilter =
                    PorterDuffColorFilter(
                        getColor(R.color.colorAlertRed),
                        PorterDuff.Mode.SRC_IN
                    )
                binding.button.setBackground(successDrawable)
            }

            "1" -> {
                binding.lottieAnimationView.visibility = View.VISIBLE
                binding.lottieAnimationView.setAnimation(R.raw.green_tick)
                binding.lottieAnimationView.repeatCount = ValueAnimator.INFINITE
                binding.lottieAnimationView.playAnimation()
                val successDrawable: Drawable? =
                    ContextCompat.getDrawable(activity, R.drawable.button_ripple)
                successDrawable!!.colorFilter =
                    PorterDuffColorFilter(
                        getColor(R.color.app_green),
                        PorterDuff.Mode.SRC_IN
                    )
                binding.button.setBackground(successDrawable)
            }

            "2" -> {
                binding.lottieAnimationView.visibility = View.VISIBLE
                binding.lottieAnimationView.setAnimation(R.raw.yellow_error)
                binding.lottieAnimationView.repeatCount = ValueAnimator.INFINITE
                binding.lottieAnimationView.playAnimation()
                val successDrawable: Drawable? =
                    ContextCompat.getDrawable(activity, R.drawable.button_ripple)
                successDrawable!!.colorFilter =
                    PorterDuffColorFilter(
                        getColor(R.color.colorYellow),
                        PorterDuff.Mode.SRC_IN
                    )
                binding.button.setBackground(successDrawable)
            }

            "3" -> {
                binding.lottieAnimationView.visibility = View.VISIBLE
                binding.lottieAnimationView.setAnimation(R.raw.yellow_error)
                binding.lottieAnimationView.repeatCount = ValueAnimator.INFINITE
                binding.lottieAnimationView.playAnimation()
                val successDrawable: Drawable? =
                    ContextCompat.getDrawable(activity, R.drawable.button_ripple)
                successDrawable!!.colorFilter =
                    PorterDuffColorFilter(
                        getColor(R.color.colorYellow),
                        PorterDuff.Mode.SRC_IN
                    )
                binding.button.setBackground(successDrawable)
            }

            else -> {}
        }

        binding.successMessageTextView.text = title
        binding.rateHeader.text = message

        // Dismissal is skipped while the activity is finishing, but in the review case the
        // rate-app dialog is still requested.
        binding.button.setOnClickListener {
            if (isReview) {
                if (!activity.isFinishing) dialog.dismiss()
                DialogHelper().showRateAppDialog(this@AnimalRedeemListActivity)
            } else if (!activity.isFinishing) dialog.dismiss()
        }

        // Reloading here refreshes the list after every result, however the dialog ends up
        // dismissed.
        dialog.setOnDismissListener {
            val helper = ApiHelper(this)
            helper.withdrawTypeList(intent.getStringExtra("type")!!)
        }
        if (!activity.isFinishing) dialog.show()
    }

    /**
     * setupWindow runs before the content view is set, and onCreateMethods runs after it because
     * it reads views through binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HelperUtils.setupWindow(this)
        binding = ActivityAnimalRedeemListBinding.inflate(
            layoutInflater
        )
        setContentView(
            binding.root
        )
        onCreateMethods()
    }

    /**
     * Stores the response for later use. Only when withdrawList is non-empty does it replace
     * redeemTypeList, attach a new adapter with a vertical LinearLayoutManager, and set up the
     * optional HTML note, top banner and exit dialog. A null or empty withdrawList leaves earlier
     * items in redeemTypeList untouched, and the final lines choose between the list and the empty
     * state from whatever it then holds. Example: three items followed by a refresh with none
     * keeps the three items visible.
     */
    fun setupWithdrawTypeList(withdrawTypeListResponse: AnimalRedeemTypeListResponse) {
        objData = withdrawTypeListResponse

        if (withdrawTypeListResponse.withdrawList != null && !withdrawTypeListResponse.withdrawList!!.isEmpty()) {
            redeemTypeList.clear()
            redeemTypeList.addAll(withdrawTypeListResponse.withdrawList!!)
            val listAdapter =
                RedeemListAdapter(redeemTypeList, this, object : RedeemListAdapter.ClickListener {
                    // Item taps share the one-second debounce with the submit button, then open
                    // the withdraw dialog for that position.
                    override fun onItemClick(position: Int) {
                        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
                        lastClickTime = SystemClock.elapsedRealtime()
                        withdrawDialog(position)
                    }
                })
            binding.recyclerView.setLayoutManager(
                LinearLayoutManager(
                    this,
                    RecyclerView.VERTICAL,
                    false
                )
            )
            binding.recyclerView.setAdapter(listAdapter)

            // The note is loaded as HTML with JavaScript enabled and no base URL. A failure here
            // is printed and does not stop the banner or exit-dialog setup.
            try {
                if (!HelperUtils.isNullOrEmpty(withdrawTypeListResponse.homePageNote)) {
                    binding.webView.getSettings().setJavaScriptEnabled(true)
                    binding.webView.setVisibility(View.VISIBLE)
                    binding.webView.loadDataWithBaseURL(
                        null,
                        withdrawTypeListResponse.homePageNote!!, "text/html", "UTF-8", null
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try{
                // The top banner is shown only when an advertisement with a non-empty image
                // exists; otherwise it is hidden.
                if (withdrawTypeListResponse.topAdvertisements != null && !HelperUtils.isNullOrEmpty(withdrawTypeListResponse.topAdvertisements!!.image)) {
                    binding.topView.setVisibility(View.VISIBLE)
                    binding.topView.bind(
                        this@AnimalRedeemListActivity,
                        withdrawTypeListResponse.topAdvertisements!!
                    )
                } else {
                    binding.topView.setVisibility(View.GONE)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }

            // The exit dialog is rebuilt only when the response carries one.
            if (withdrawTypeListResponse.exitDialog != null) {
                exitDialog(this, withdrawTypeListResponse.exitDialog!!)
            }
        }
        binding.recyclerView.setVisibility(if (redeemTypeList.isEmpty()) View.GONE else View.VISIBLE)
        binding.emptyStateView.setVisibility(if (redeemTypeList.isEmpty()) View.VISIBLE else View.GONE)
    }

    /**
     * Handles the redeem reply. A null response logs an error event and shows a generic message. A
     * responseStatus of "1" counts as success and anything else as failure. All three paths read
     * redeemTypeList at selectedPosition for the event text, so selectedPosition must still name
     * the submitted item.
     */
    fun validateClaimPoints(response: AnimalRedeemResponse?) {
        if (response != null) {
            if ("1" == response.responseStatus) {
                // On success, the new nextWithdrawalAmount goes into the cached home model, which
                // is saved back under "HomeData". The new earnedPoints replaces "EarnedPoints",
                // which withdrawDialog reads for the next minPoint check.
                mainResponseModel!!.nextWithdrawalAmount = response.nextWithdrawalAmount
                SharedHelper.getInstance()
                    .putString("HomeData", Gson().toJson(mainResponseModel))
                HelperUtils.trackEvent(
                    this,
                    "Withdraw",
                    "Withdraw Success -> " + redeemTypeList.get(selectedPosition).viewTitle
                )
                SharedHelper.getInstance()
                    .putString("EarnedPoints", response.earnedPoints!!)

                HelperUtils.hideKeyboard(binding.boldText)
                // isReview is true only when the list response has isRateus "1" and the
                // "isReviewGiven" flag is unset. Both branches pass transactionStatus, which
                // chooses the dialog's colours.
                if (!HelperUtils.isNullOrEmpty(objData!!.isRateus) && objData!!.isRateus == "1" && !SharedHelper.getInstance()
                        .getBoolean("isReviewGiven", false)
                ) {
                    withdrawSuccessDialog(
                        this,
                        getString(R.string.app_name),
                        response.responseMessage!!,
                        response.transactionStatus!!,
                        true,
                        response
                    )
                } else withdrawSuccessDialog(
                    this, getString(R.string.app_name),
                    response.responseMessage!!,
                    response.transactionStatus!!, false, response
                )
            } else {
                HelperUtils.trackEvent(
                    this,
                    "Withdraw",
                    "Withdraw Fail -> " + redeemTypeList.get(selectedPosition).viewTitle
                )
                // The failure text comes straight from responseMessage, which must be non-null.
                withdrawFailDialog(
                    getString(R.string.app_name),
                    response.responseMessage!!,
                    response
                )
            }
        } else {

            HelperUtils.trackEvent(
                this,
                "Withdraw",
                "Withdraw Error -> " + redeemTypeList.get(selectedPosition).viewTitle
            )
            DialogHelper.showInfoDialog(
                this,
                getString(R.string.app_name),
                "Something went wrong, please try again later.",
                false
            )
        }
    }

    /**
     * Full-string match against HelperUtils.MobileRegex; redeemFunction has already checked that
     * the length is 10.
     */
    fun validateNumber(value: String?): Boolean {
        val isValid: Boolean = HelperUtils.MobileRegex.matcher(
            value
        ).matches()
        return isValid
    }

    /**
     * Compiles regex on every call and needs the whole value to match. An invalid pattern throws
     * PatternSyntaxException, which redeemFunction catches.
     */
    private fun validateRegex(regex: String, value: String): Boolean {
        val pattern: Boolean = Pattern.matches(regex, value)
        return pattern
    }
}
