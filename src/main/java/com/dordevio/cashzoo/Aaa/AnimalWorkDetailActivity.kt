/*
 * Shows one task, picked by the "taskId" intent extra, and lets the user act on it, share it or
 * copy its link. onCreate inflates the layout, then onCreateMethods hides the main sections and
 * asks ApiHelper for the task's details. TaskDetailsData fills text, images, HTML notes, step and
 * terms lists from the response and shows those sections again. The companion's share and copy
 * handlers either request share content with getOfferShare or reuse the cached inviteResponse
 * through sendOffer. sendOffer then sends it to the clipboard or to share, which builds a SEND
 * intent and attaches a locally cached image through a FileProvider URI when one exists.
 */
package com.dordevio.cashzoo.Aaa

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.dordevio.cashzoo.R
import com.dordevio.cashzoo.Adapters.FootStepAdapter
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.AppHelpers.RedirectHelper
import com.dordevio.cashzoo.AppHelpers.ReferImageHelper
import com.dordevio.cashzoo.AppHelpers.SharedHelper
import com.dordevio.cashzoo.CustomApi.ApiHelper
import com.dordevio.cashzoo.ResponseModel.CommonResponseModel
import com.dordevio.cashzoo.ResponseModel.MainResponseModel
import com.dordevio.cashzoo.ResponseModel.WorkDetailsResponseModel
import com.dordevio.cashzoo.databinding.ActivityAnimalWorkDetailBinding
import com.valmenex.ActionClickListener
import com.valmenex.ConfirmPayClickListener

import java.io.File

/**
 * Holds state that the data callbacks and the static click handlers share. taskId is read once in
 * onCreateMethods and reused by every share request and by sendOffer. inviteResponse caches the
 * last share response, so later share or copy clicks can skip the network request.
 */
class AnimalWorkDetailActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before onCreateMethods runs; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAnimalWorkDetailBinding
    var taskId: String? = null
    /**
     * share compares this to "1" and "2" to pin the intent to a fixed app package. Any other
     * value, including the empty default and the "3" or "4" set by the companion handlers, opens
     * the system chooser instead.
     */
    var shareType: String = ""
    /**
     * Stays null until sendOffer stores a response. onShareClick and onCopyClick test it to choose
     * between a new getOfferShare request and reusing this object.
     */
    var inviteResponse: CommonResponseModel? = null

    /**
     * Converts points to a rupee string by dividing taskPoint by pointsValue as doubles and
     * trimming a trailing ".0". For example, "50" and "10" give 5.0, then "5.0", then "₹5", while
     * "25" and "10" give "₹2.5". If either value can't be parsed as a number, the exception is
     * caught and an empty string is returned.
     */
    private fun getRupeesFromPoints(taskPoint: String, pointsValue: String): String {
        try {
            var rupeesAvail =
                ((1.0 * (taskPoint!!.toDouble() * 1)) / pointsValue.toDouble()).toString()
            // Double.toString always prints at least one fractional digit, so whole results such
            // as 5.0 need this trimming to show as plain integers.
            if (rupeesAvail.endsWith(".00")) {
                rupeesAvail = rupeesAvail.removeSuffix(".00")
            }
            if (rupeesAvail.endsWith(".0")) {
                rupeesAvail = rupeesAvail.removeSuffix(".0")
            }
            // The rupee sign is added only after trimming, so the suffix checks above see the bare
            // number.
            rupeesAvail = "\u20B9$rupeesAvail"
            return rupeesAvail
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only after a caught exception. The caller then shows "(  )" beside the points.
        return ""
    }
    /**
     * Runs once from onCreate, after binding is set. It hides the content until the task details
     * arrive, then starts the request.
     */
    private fun onCreateMethods() {
        val binding = binding
        // If the extra is absent, taskId is null and the !! in the request below throws, which
        // ends onCreate with a crash.
        taskId = intent.getStringExtra("taskId")
        // The back image gets an ActionClickListener with index 0. The share-card views get
        // indices 1 and 2 later, in TaskDetailsData.
        binding.imageFirst.setOnClickListener(ActionClickListener(this, 0))
        // linearFirst is INVISIBLE, so it keeps its layout space, while relativeSecond is GONE.
        // TaskDetailsData makes both VISIBLE once data is bound.
        binding.linearFirst.visibility = View.INVISIBLE
        binding.relativeSecond.visibility = View.GONE
        val apiHelper = ApiHelper(this)
        apiHelper.getOfferListDetailsAsync(taskId!!)
    }

    /**
     * Binds one task-details response to the screen and does nothing at all when offerTaskDetails
     * is null. Each section uses its own null or empty check, so a missing field leaves that view
     * at its layout default or hides its card. The image, homepage-note, ad and points blocks each
     * catch their own exceptions, so a failure in one doesn't stop the blocks after it.
     */
    fun TaskDetailsData(offerDetailModel: WorkDetailsResponseModel) {
        if (offerDetailModel.offerTaskDetails != null) {
            // Kept so other code can reach the last bound response after this call returns.
            workDetailResponse=offerDetailModel
            try {
                if (offerDetailModel.offerTaskDetails.uploadedImages != null) {
                    // A URL ending in ".json" is treated as a Lottie animation and played in a
                    // loop. Any other value is loaded by Glide into imageSecond, and only one of
                    // the two views is left visible.
                    if (offerDetailModel.offerTaskDetails.uploadedImages.endsWith(".json")) {
                        binding.imageSecond.visibility = View.GONE
                        binding.lottieAnimation.visibility = View.VISIBLE
                        HelperUtils.loadLottieFromUrl(
                            binding.lottieAnimation,
                            offerDetailModel.offerTaskDetails.uploadedImages
                        )
                        binding.lottieAnimation.repeatCount = LottieDrawable.INFINITE
                    } else {
                        binding.imageSecond.visibility = View.VISIBLE
                        binding.lottieAnimation.visibility = View.GONE
                        val applicationContext = applicationContext
                        Glide.with(applicationContext)
                            .load(offerDetailModel.offerTaskDetails.uploadedImages)
                            .listener(object : RequestListener<Drawable?> {
                                // Returning false lets Glide go on with its normal handling, so
                                // the loaded drawable is still set into imageSecond.
                                override fun onResourceReady(
                                    resource: Drawable?,
                                    model: Any,
                                    target: Target<Drawable?>?,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    return false
                                }

                                // Returning false here as well leaves failure handling to Glide's
                                // defaults. Nothing is logged or shown by this listener.
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable?>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    return false
                                }
                            })
                            .into(binding.imageSecond)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // The note is shown only when non-empty. Otherwise webViewSecond keeps whatever
                // visibility the layout gives it.
                if (!HelperUtils.isEmptyValue(offerDetailModel.homepageNote)) {
                    binding.webViewSecond.settings.javaScriptEnabled = true
                    binding.webViewSecond.visibility = View.VISIBLE
                    // Wrapped in a white font tag. setBackgroundColor(0) below makes the WebView
                    // transparent, so the white text sits on the screen's own background.
                    var note = "<font color='white'>"+offerDetailModel.homepageNote+"</font>"
                    binding.webViewSecond.loadDataWithBaseURL(null, note, "text/html", "UTF-8", null)
                    binding.webViewSecond.setBackgroundColor(0)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            try {
                // The top ad view is shown and bound only when an ad object exists and its image
                // is non-empty; otherwise it is removed from the layout.
                if (offerDetailModel.topAdvertisements != null && !HelperUtils.isEmptyValue(
                        offerDetailModel.topAdvertisements.image
                    )
                ) {
                    binding.topView.visibility = View.VISIBLE
                    binding.topView.bind(this, offerDetailModel.topAdvertisements)
                } else {
                    binding.topView.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (offerDetailModel.offerTaskDetails.taskIcon != null)
                binding.lottieImage.loadImage(this, offerDetailModel.offerTaskDetails.taskIcon)
            // Set on every call with the current response, so the listener always holds the latest
            // data.
            binding.contentLayout.setOnClickListener(ConfirmPayClickListener(1, this@AnimalWorkDetailActivity, offerDetailModel))
            if (offerDetailModel.offerTaskDetails.taskTitle != null) {
                binding.semiBoldThird.text = offerDetailModel.offerTaskDetails.taskTitle
                binding.titleText.text = offerDetailModel.offerTaskDetails.taskTitle
            }
            if (offerDetailModel.offerTaskDetails.taskDescription != null)
                binding.mediumFourth.text = offerDetailModel.offerTaskDetails.taskDescription
            if (offerDetailModel.offerTaskDetails.taskPoints != null) {
                try {
                    binding.semiBoldFifth.text = offerDetailModel.offerTaskDetails.taskPoints
                    // The conversion rate is read from the "HomeData" JSON saved in SharedHelper
                    // and parsed with Gson. If that JSON is missing, unparsable or has a null
                    // pointsValue, the catch leaves the points text set but mediumSecond
                    // unchanged. For example, 50 points at a value of 10 shows "( ₹5 )".
                    binding.mediumSecond.text = "( " + getRupeesFromPoints(
                        offerDetailModel.offerTaskDetails.taskPoints,
                        Gson().fromJson(SharedHelper.getInstance().getString("HomeData", ""), MainResponseModel::class.java).pointsValue!!
                    ) + " )"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            binding.linearFirst.visibility = View.VISIBLE
            binding.relativeSecond.visibility = View.VISIBLE
            // The share card appears only when isShareTaskEnabled equals "1", ignoring case. Each
            // optional text replaces the layout default only when non-empty.
            if (offerDetailModel.offerTaskDetails.isShareTaskEnabled != null && offerDetailModel.offerTaskDetails.isShareTaskEnabled.equals(
                    "1", ignoreCase = true
                )
            ) {
                binding.cardThird.visibility = View.VISIBLE
                binding.semiBoldFirst.text = offerDetailModel.offerTaskDetails.shareTaskPoints
                if (!HelperUtils.isEmptyValue(offerDetailModel.offerTaskDetails.shareButtonNote)) {
                    binding.mediumFirst.text = offerDetailModel.offerTaskDetails.shareButtonNote
                }
                if (!HelperUtils.isEmptyValue(offerDetailModel.offerTaskDetails.shareTaskNote)) {
                    binding.regularText.text = offerDetailModel.offerTaskDetails.shareTaskNote
                }
                if (!HelperUtils.isEmptyValue(offerDetailModel.offerTaskDetails.shareTaskTitle)) {
                    binding.semiBoldSecond.text = offerDetailModel.offerTaskDetails.shareTaskTitle
                }
                if (!HelperUtils.isEmptyValue(offerDetailModel.offerTaskDetails.shareTaskMessage)) {
                    binding.mediumThird.text = offerDetailModel.offerTaskDetails.shareTaskMessage
                }
                binding.linearThird.setOnClickListener(ActionClickListener(this, 1))
                binding.linearSecond.setOnClickListener(ActionClickListener(this, 2))
            } else {
                binding.cardThird.visibility = View.GONE
            }
            //Note
            if (offerDetailModel.offerTaskDetails.taskNote != null && offerDetailModel.offerTaskDetails.taskNote.isNotEmpty()
            ) {
                // Prefixes the note with "Note: ". The same note also opens an info dialog at the
                // end of this method.
                binding.relativeThird.visibility = View.VISIBLE
                binding.semiBoldFourth.text = "Note: " + offerDetailModel.offerTaskDetails.taskNote
            } else {
                binding.relativeThird.visibility = View.GONE
            }
            // Steps come from the structured list when it has items. Otherwise they fall back to
            // HTML in webViewThird, and the whole steps card is hidden only when both are empty.
            if (offerDetailModel.offerTaskDetails.offerFootStepsList == null || offerDetailModel.offerTaskDetails.offerFootStepsList.isEmpty()) {
                if (!HelperUtils.isEmptyValue(
                        offerDetailModel.offerTaskDetails.taskSteps
                    )
                ) {
                    var note = "<font color='black'>"+offerDetailModel.offerTaskDetails.taskSteps+"</font>"
                    binding.webViewThird.loadData(note, "text/html", "UTF-8")
                    binding.webViewThird.setBackgroundColor(0)
                } else {
                    binding.cardSecond.visibility = View.GONE
                }
            } else {
                // FootStepAdapter renders both the steps and the terms lists, each with its own
                // LinearLayoutManager.
                binding.recyclerFirst.layoutManager = LinearLayoutManager(this)
                binding.recyclerFirst.adapter = FootStepAdapter(
                    offerDetailModel.offerTaskDetails.offerFootStepsList,
                    this
                )
                binding.recyclerFirst.visibility = View.VISIBLE
                binding.webViewThird.visibility = View.GONE
            }
            // A non-null list takes this path even when it is empty, which hides the HTML terms
            // view. The HTML fallback is used only when the list is null.
            if (offerDetailModel.offerTaskDetails.termsAndConditionsList != null) {
                binding.recyclerSecond.layoutManager = LinearLayoutManager(this)
                binding.recyclerSecond.adapter = FootStepAdapter(
                    offerDetailModel.offerTaskDetails.termsAndConditionsList,
                    this
                )
                binding.recyclerSecond.visibility = View.VISIBLE
                binding.webViewFirst.visibility = View.GONE
            } else {
                if (!HelperUtils.isEmptyValue(
                        offerDetailModel.offerTaskDetails.termsAndConditions
                    )
                ) {
                    binding.webViewFirst.visibility = View.VISIBLE
                    binding.recyclerSecond.visibility = View.GONE
                    var note = "<font color='black'>"+offerDetailModel.offerTaskDetails.termsAndConditions+"</font>"
                    binding.webViewFirst.loadData(note, "text/html", "UTF-8")
                    binding.webViewFirst.setBackgroundColor(0)
                } else {
                    binding.webViewFirst.visibility = View.GONE
                    // Hides the whole terms card only when there is neither a list nor HTML text.
                    binding.cardFirst.visibility = View.GONE
                }
            }
            if (offerDetailModel.offerTaskDetails.buttonLabel != null) binding.semiBoldSixth.text =
                offerDetailModel.offerTaskDetails.buttonLabel
            // Shown on every call with a non-empty taskNote. The dialog is built with false as its
            // last argument.
            if (!HelperUtils.isEmptyValue(
                    offerDetailModel.offerTaskDetails.taskNote
                )
            ) DialogHelper.showInfoDialog(
                this,
                "Important Note!",
                offerDetailModel.offerTaskDetails.taskNote,
                false
            )
        }
    }

    /**
     * Null until TaskDetailsData receives a response with non-null offerTaskDetails.
     */
    var workDetailResponse: WorkDetailsResponseModel? = null

    /**
     * Caches the response for later clicks, then routes it by contentType. "3" copies shareUrl to
     * the clipboard and shows "Copied!". Every other value, including null (Kotlin's nullable
     * equals returns false), goes to share. Any exception is caught and printed.
     */
    fun sendOffer(responseModel: CommonResponseModel) {
        try {
            inviteResponse = responseModel
            if (responseModel.contentType.equals("3", ignoreCase = true)) {
                try {
                    val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                    val clip =
                        ClipData.newPlainText("Copied Text", inviteResponse!!.shareUrl)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(this, "Copied!", Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Both branches call share with the same arguments. share itself decides whether
                // an image is attached.
                if (inviteResponse!!.shareImageUrl != null && inviteResponse!!.shareImageUrl!!.isNotEmpty()) {
                    share(
                        this,
                        inviteResponse!!,
                        taskId!!,
                        shareType
                    )
                } else {
                    share(this, inviteResponse!!, taskId!!, shareType)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds and starts a SEND intent for the share response. With a non-blank shareUrl and an
     * image-capable contentType, it uses a locally cached image file, or hands the work to
     * ReferImageHelper when the file doesn't exist yet. Otherwise it sends text only. shareType
     * "1" or "2" starts the intent directly in a fixed package; anything else wraps it in a
     * chooser titled "Share". A null shareUrl throws at the !! and is caught by the outer catch,
     * so nothing is shared.
     */
    fun share(
        activity: Activity,
        model: CommonResponseModel,
        id: String,
        shareType: String
    ) {
        try {
            if (model.shareUrl!!.trim().length > 0) {
                // Only contentType "1", "2" and "4" with an image URL share an image. Others send text
                // only.
                if (!model.shareImageUrl.isNullOrBlank() && (model.contentType.equals("1", ignoreCase = true) || model.contentType.equals(
                        "2",
                        ignoreCase = true
                    ) || model.contentType.equals("4", ignoreCase = true))
                ) {
                    // Image files are cached under filesDir/images. The FileProvider authority
                    // below must expose this directory for getUriForFile to succeed.
                    val directory = File(activity.filesDir, "images")
                    if (!directory.exists()) {
                        directory.mkdirs()
                    }
                    // The file name comes from the last path segment of the image URL, with "_"
                    // and the task id added before the first dot. For example, a URL ending in
                    // "/promo.jpg" with id "42" gives "promo_42.jpg". A segment with no dot keeps
                    // its name without the id.
                    val name = model.shareImageUrl!!.trim().split("/").toTypedArray()
                    var ext = ""
                    // The extension starts at the first dot, so "promo.v2.png" yields ".v2.png",
                    // which the when below turns into ".png". The file becomes "promo_42.png".
                    if (name[name.size - 1].contains(".")) {
                        ext =
                            name[name.size - 1].substring(name[name.size - 1].indexOf("."))
                        name[name.size - 1] =
                            name[name.size - 1].substring(
                                0,
                                name[name.size - 1].indexOf(".")
                            ) + "_" + id
                    }
                    // Only gif, jpg and png are kept as extensions; anything else is saved as png
                    when (ext) {
                        ".gif", ".jpg", ".png" -> {}
                        else -> ext = ".png"
                    }
                    // Because the task id is part of the name, each task gets its own cached copy,
                    // and a second share for the same task and URL finds the existing file.
                    val file = File(directory, name[name.size - 1] + ext)
                    // Only an existing file is shared right away. A missing file goes to
                    // ReferImageHelper instead, which is given this same file path.
                    if (file.exists()) {
                        try {
                            val sendIntent = Intent("android.intent.action.SEND")
                            val applicationContext =
                                activity.applicationContext
                            val photoURI = FileProvider.getUriForFile(
                                applicationContext,
                                activity.packageName + ".provider",
                                file
                            )
                            sendIntent.type =
                                if (model.shareImageUrl.contains(".gif")) "image/gif" else "image/*"
                            sendIntent.putExtra("android.intent.extra.STREAM", photoURI)
                            sendIntent.putExtra(
                                "android.intent.extra.SUBJECT",
                                activity.getString(R.string.app_name)
                            )
                            // contentType "1" pins the package here and uses whatsappShareMessage.
                            // Other types send shareMessage with its HTML markup stripped by
                            // Html.fromHtml. A shareType of "1" or "2" below overrides this
                            // package.
                            if (model.contentType.equals("1", ignoreCase = true)) {
                                sendIntent.setPackage("com.whatsapp")
                            }
                            sendIntent.putExtra(
                                "android.intent.extra.TEXT",
                                if (model.contentType.equals(
                                        "1",
                                        ignoreCase = true
                                    )
                                ) model.whatsappShareMessage else Html.fromHtml(
                                    model.shareMessage
                                ).toString()
                            )
                            // The content URI is private to this app, so every activity that can
                            // take the intent is granted read and write access before it launches.
                            // Without this, the receiving app can't open the stream.
                            for (resolveInfo in activity.packageManager.queryIntentActivities(
                                sendIntent,
                                PackageManager.MATCH_DEFAULT_ONLY
                            )) {
                                activity.grantUriPermission(
                                    resolveInfo.activityInfo.packageName,
                                    photoURI,
                                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                                )
                            }
                            // Pinning a package makes startActivity throw
                            // ActivityNotFoundException when that app isn't installed. The catch
                            // below swallows it, so nothing happens.
                            if (shareType == "1") {
                                sendIntent.setPackage("com.whatsapp")
                                activity.startActivity(sendIntent)
                            } else if (shareType == "2") {
                                sendIntent.setPackage("org.telegram.messenger")
                                activity.startActivity(sendIntent)
                            } else activity.startActivity(
                                Intent.createChooser(
                                    sendIntent,
                                    "Share"
                                )
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        // Runs only when HelperUtils reports a network connection.
                        // ReferImageHelper gets the file, the image URL, the message chosen by the
                        // same contentType "1" rule and the contentType. The !! calls throw when
                        // whatsappShareMessage or contentType is null.
                        if (HelperUtils.isNetworkAvailable(activity, true)) {
                            ReferImageHelper(
                                activity,
                                file,
                                model.shareImageUrl,
                                if (model.contentType.equals(
                                        "1",
                                        ignoreCase = true
                                    )
                                ) model.whatsappShareMessage!! else Html.fromHtml(
                                    model.shareMessage
                                ).toString(),
                                model.contentType!!
                            ).execute()
                        }
                    }
                } else {
                    // Text-only path for a non-blank shareUrl without an image-capable type or
                    // URL. Here the message rule checks contentType "2", not "1", to pick
                    // whatsappShareMessage.
                    try {
                        val sendIntent = Intent("android.intent.action.SEND")
                        sendIntent.putExtra(
                            "android.intent.extra.SUBJECT",
                            activity.getString(R.string.app_name)
                        )
                        sendIntent.putExtra(
                            "android.intent.extra.TEXT",
                            if (model.contentType.equals(
                                    "2",
                                    ignoreCase = true
                                )
                            ) model.whatsappShareMessage else Html.fromHtml(
                                model.shareMessage
                            ).toString()
                        )
                        if (shareType == "1") {
                            sendIntent.setPackage("com.whatsapp")
                            activity.startActivity(sendIntent)
                        } else if (shareType == "2") {
                            sendIntent.setPackage("org.telegram.messenger")
                            activity.startActivity(sendIntent)
                        } else activity.startActivity(Intent.createChooser(sendIntent, "Share"))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                // Same text-only intent as above, used when shareUrl is blank after trimming.
                try {
                    val sendIntent = Intent("android.intent.action.SEND")
                    sendIntent.putExtra(
                        "android.intent.extra.SUBJECT",
                        activity.getString(R.string.app_name)
                    )
                    sendIntent.putExtra(
                        "android.intent.extra.TEXT",
                        if (model.contentType.equals(
                                "2",
                                ignoreCase = true
                            )
                        ) model.whatsappShareMessage else Html.fromHtml(
                            model.shareMessage
                        ).toString()
                    )
                    if (shareType == "1") {
                        sendIntent.setPackage("com.whatsapp")
                        activity.startActivity(sendIntent)
                    } else if (shareType == "2") {
                        sendIntent.setPackage("org.telegram.messenger")
                        activity.startActivity(sendIntent)
                    } else activity.startActivity(Intent.createChooser(sendIntent, "Share"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * setupWindow runs before the layout is inflated. binding must be set before onCreateMethods
     * because that method reads it right away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HelperUtils.setupWindow(this)
        binding=ActivityAnimalWorkDetailBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        onCreateMethods()
    }
    companion object {
        @JvmStatic
        fun onInstallClick(activity: AnimalWorkDetailActivity, offerDetailModel: WorkDetailsResponseModel, view: View) {
            // Checks the network first and login second. With no network it returns and shows no
            // login dialog.
            if (HelperUtils.isNetworkAvailable(activity, true)) {
                if (SharedHelper.getInstance().getBoolean("isLogin", false)) {
                    HelperUtils.logEvent(activity, "TaskDetails", "Action Button Clicked")
                    // Throws NullPointerException when offerTaskDetails is null, before any
                    // redirect happens.
                    offerDetailModel.offerTaskDetails!!
                    // The task id is passed in two argument positions, and "OfferInstallClick" is
                    // passed as the last argument.
                    RedirectHelper.redirect(
                        activity,
                        offerDetailModel.offerTaskDetails.screenNumber,
                        offerDetailModel.offerTaskDetails.taskTitle,
                        offerDetailModel.offerTaskDetails.taskUrl,
                        offerDetailModel.offerTaskDetails.taskId,
                        offerDetailModel.offerTaskDetails.taskId,
                        offerDetailModel.offerTaskDetails.uploadedImages,
                        "OfferInstallClick"
                    )
                } else {
                    DialogHelper.showUserLoginDialog(activity)
                }
            }
        }
        @JvmStatic
        fun onBackClick(activity: AnimalWorkDetailActivity, view: View) {
            // Goes through the activity's normal back handling, so any registered back behavior
            // still runs.
            activity.onBackPressed()
        }
        /**
         * Checks login before network, the reverse of onInstallClick.
         */
        @JvmStatic
        fun onShareClick(activity: AnimalWorkDetailActivity, view: View) {
            if (SharedHelper.getInstance().getBoolean("isLogin", false)) {
                if (HelperUtils.isNetworkAvailable(activity, true)) {
                    // The first click requests share content for type "4". Later clicks reuse the
                    // cached response, set shareType and contentType to "4" and call sendOffer,
                    // which reaches share and opens the chooser.
                    if (activity.inviteResponse == null) {
                        val apihelper = ApiHelper(activity)
                        apihelper.getOfferShare(activity.taskId!!, "4")
                    } else {
                        // Changing contentType on the cached object also changes how any later
                        // sendOffer call routes it.
                        activity.shareType = "4"
                        activity.inviteResponse!!.contentType = "4"
                        activity.sendOffer(activity.inviteResponse!!)
                    }
                }
            } else {
                DialogHelper.showUserLoginDialog(activity)
            }
        }

        /**
         * Same flow as onShareClick, but uses type "3", which sendOffer handles by copying
         * shareUrl to the clipboard.
         */
        @JvmStatic
        fun onCopyClick(activity: AnimalWorkDetailActivity, view: View) {
            if (SharedHelper.getInstance().getBoolean("isLogin", false)) {
                if (HelperUtils.isNetworkAvailable(activity, true)) {
                    if (activity.inviteResponse == null) {
                        val apihelper = ApiHelper(activity)
                        apihelper.getOfferShare(activity.taskId!!, "3")
                    } else {
                        // After a copy, the cached response keeps contentType "3" until another
                        // handler changes it.
                        activity.shareType = "3"
                        activity.inviteResponse!!.contentType = "3"
                        activity.sendOffer(activity.inviteResponse!!)
                    }
                }
            } else {
                DialogHelper.showUserLoginDialog(activity)
            }
        }
    }
}
