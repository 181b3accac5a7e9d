/*
 * Drives the home screen of the app: onCreate inflates the view binding, then either requests the
 * main payload over the network or, if a model is already set, renders it directly. setupParkData
 * parses the stored "HomeData" JSON into mainResponseModel, and setParkData then fills the header,
 * flag-driven widgets, dialogs and one dynamically inflated section per homeDataItems entry.
 * Nearly every step dereferences mainResponseModel with !!, so it must be set before the rendering
 * path runs. Click listeners are built with this activity and an integer code, and the companion's
 * static functions give them entry points that take the activity explicitly. Quick tasks start a
 * countdown on click; a later onResume claims the reward once that countdown has finished, and
 * syncSmallOffer removes the claimed item.
 */
package com.dordevio.cashzoo.Aaa

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.dordevio.cashzoo.R
import com.dordevio.cashzoo.Adapters.CommonAdapter
import com.dordevio.cashzoo.Adapters.QuickFoodAdapter
import com.dordevio.cashzoo.AppHelpers.PubScaleOfferWallInitListener
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.AppHelpers.OfferWallHelper
import com.dordevio.cashzoo.AppHelpers.RedirectHelper
import com.dordevio.cashzoo.AppHelpers.SharedHelper
import com.dordevio.cashzoo.CustomApi.ApiHelper
import com.dordevio.cashzoo.CustomApi.CallApi
import com.dordevio.cashzoo.CustomApi.LoadBalanceApiCallback
import com.dordevio.cashzoo.CustomApi.SetupHomeCallback
import com.dordevio.cashzoo.CustomApi.SmallOfferCallback
import com.dordevio.cashzoo.CustomViews.AppDialog
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.CustomViews.AppTextViews.SemiBoldText
import com.dordevio.cashzoo.ResponseModel.CommonAppModel
import com.dordevio.cashzoo.ResponseModel.HomeDataListModel
import com.dordevio.cashzoo.ResponseModel.HomeDataModel
import com.dordevio.cashzoo.ResponseModel.MainResponseModel
import com.dordevio.cashzoo.ResponseModel.NotificationResponseModel
import com.dordevio.cashzoo.databinding.ActivityMainParkBinding
import com.valmenex.ActivityRunnable
import com.valmenex.ConfirmPayClickListener
import com.valmenex.ExitDialogDismissListener
import com.valmenex.ParkClickListener
import com.pubscale.sdkone.offerwall.OfferWall
import com.pubscale.sdkone.offerwall.OfferWallConfig
import kotlin.system.exitProcess

class MainParkActivity : AppCompatActivity() {

    /**
     * True only while the custom exit dialog is showing. A back key press inside that dialog quits
     * the app only in that state, and dismissing the dialog sets it back to false.
     */
    var doubleBackExit = false
    /**
     * Home payload behind every rendered widget and dialog. Most methods read it with !!, so
     * calling them while it is null throws; many of those calls sit inside try blocks that only
     * log the exception.
     */
    var mainResponseModel: MainResponseModel? = null
    /**
     * Index into quickFoodItem of the last clicked quick task, or -1 when none is pending.
     * onResume claims a reward only when it is 0 or more, and syncSmallOffer sets it back to -1.
     */
    var quickFoodPosition = -1
    /**
     * Live quick-task list that the click handler and the reward claim index into. syncSmallOffer
     * replaces it together with the adapter's items so both keep the same order.
     */
    var quickFoodItem: List<HomeDataModel>? = null
    /**
     * Only one quick-task countdown exists at a time; starting a new one cancels the previous one
     * first.
     */
    var timer: CountDownTimer? = null
    var quickFoodAdapter: QuickFoodAdapter? = null
    /**
     * One-shot guard for appUpdateChecker rather than a result. It is set to true before the
     * version comparison, so the check runs at most once per activity instance.
     */
    var isUpdateAvailable = false
    /**
     * Set by the countdown's onFinish. Together with isTimerSet it tells onResume that the user
     * stayed away for the full delay.
     */
    var isTimerOver = false
    /**
     * Tracks whether the home tab is the active one. The tab handlers and onResume write it.
     */
    var isMain = false
    /**
     * True from the moment a quick-task countdown starts until the next onResume with network,
     * which clears it whether or not a reward was claimed.
     */
    var isTimerSet = false
    var exitDialogInterstitial: Dialog? = null
    var exitDialog: Dialog? = null
    /**
     * Its queued callbacks are cleared in onStop, but only when the activity is finishing.
     */
    var exitHandler: Handler? = null
    /**
     * Bound to the main looper; onDestroy drops anything queued on it.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Placeholder inside the exit dialog that holds the custom ad view. It is assigned only when
     * appExitDialog first builds that dialog.
     */
    lateinit var frameLayoutExit: FrameLayout
    /**
     * Cleared whenever a wallet balance response is synced.
     */
    var isClickOffer = false
    /**
     * Reassigned on every InflateHomeScreen call, so it only ever holds the most recently inflated
     * horizontal_view section.
     */
    lateinit var inflateView: View
    /**
     * Assigned only in the "Quicktask" branch; syncSmallOffer reads it to remove the section, so
     * it must have been inflated by then.
     */
    lateinit var quickOfferView: View
    lateinit var binding: ActivityMainParkBinding

    /**
     * Static entry points that take the activity as a parameter and forward to private handlers,
     * so listener objects can reach this screen's behaviour without holding their own logic.
     */
    companion object {

        @JvmStatic
        fun openAnimalProfile(activity: MainParkActivity, view: View) = profileClicked(activity, view)

        @JvmStatic
        fun openAnimalWallet(activity: MainParkActivity, view: View) = walletClicked(activity, view)

        @JvmStatic
        fun redirectExitAd(activity: MainParkActivity, view: View) = exitAdRedirect(activity, view)

        @JvmStatic
        fun redirectHomeItem(activity: MainParkActivity, itemModel: HomeDataListModel, view: View) = inflateHomeItemClick(activity, itemModel, view)

        @JvmStatic
        fun openAnimalWork(activity: MainParkActivity, view: View) = workTabSelected(activity, view)

        @JvmStatic
        fun redirectExitDialogAd(activity: MainParkActivity, view: View) = exitAdDialogRedirect(activity, view)

        @JvmStatic
        fun redirectExitDialogAndDismiss(activity: MainParkActivity, view: View) = exitAdDialogRedirectAndDismiss(activity, view)

        @JvmStatic
        fun selectHomeTab(activity: MainParkActivity, view: View) = homeTabSelected(activity, view)

        @JvmStatic
        fun redirectOfferWall(activity: MainParkActivity, view: View) = offerWallClicked(activity, view)

        @JvmStatic
        fun onExitDialogDismissed(activity: MainParkActivity, dialogInterface: DialogInterface) = exitDialogDismissed(activity, dialogInterface)

        @JvmStatic
        fun openGameIcon(activity: MainParkActivity, view: View) = gameTabSelected(activity, view)

        @JvmStatic
        fun openScanAndPay(activity: MainParkActivity, view: View) = scanAndPayClicked(activity, view)

        @JvmStatic
        fun dismissExitDialogClick(activity: MainParkActivity, view: View) = exitDialogDismissClicked(activity, view)

        @JvmStatic
        fun checkPrivonorSheet(activity: MainParkActivity) = checkPrivonorSheetOnResume(activity)

        @JvmStatic
        fun redirectFlagItem(extraOffer: CommonAppModel, activity: MainParkActivity, view: View) = extraOfferClicked(extraOffer, activity, view)

        @JvmStatic
        fun exitAppClick(activity: MainParkActivity, view: View) = exitAppClicked(activity, view)

        /**
         * Forwards every routing field of the section model to RedirectHelper; the arguments are
         * passed through unchanged.
         */
        private fun inflateHomeItemClick(activity: MainParkActivity, itemModel: HomeDataListModel, view: View) {
            RedirectHelper.redirect(activity, itemModel.screenNumber, itemModel.viewTitle, itemModel.targetUrl, itemModel.uniqueId, itemModel.taskIdentifier, itemModel.imageUrl, itemModel.eventName)
        }

        /**
         * Requires both mainResponseModel and its exitDialogData to be non-null. The unique-id
         * argument is always null for the exit ad.
         */
        private fun exitAdRedirect(activity: MainParkActivity, view: View) {
            val exitDialogData = activity.mainResponseModel!!.exitDialogData!!

            RedirectHelper.redirect(
                activity,
                exitDialogData.screenNo,
                exitDialogData.title,
                exitDialogData.url,
                null,
                exitDialogData.taskId,
                exitDialogData.image,
                exitDialogData.eventName
            )

        }

        /**
         * Same redirect as exitAdRedirect; the exit dialog stays open afterwards.
         */
        private fun exitAdDialogRedirect(activity: MainParkActivity, view: View) {
            val exitDialogData = activity.mainResponseModel!!.exitDialogData!!

            RedirectHelper.redirect(
                activity,
                exitDialogData.screenNo,
                exitDialogData.title,
                exitDialogData.url,
                null,
                exitDialogData.taskId,
                exitDialogData.image,
                exitDialogData.eventName
            )
        }

        /**
         * Redirects first and then dismisses the exit dialog. Dismissing fires the dialog's
         * dismiss listener, which clears doubleBackExit. exitDialog must already have been built
         * by appExitDialog.
         */
        private fun exitAdDialogRedirectAndDismiss(activity: MainParkActivity, view: View) {
            val exitDialogData = activity.mainResponseModel!!.exitDialogData!!

            RedirectHelper.redirect(
                activity,
                exitDialogData.screenNo,
                exitDialogData.title,
                exitDialogData.url,
                null,
                exitDialogData.taskId,
                exitDialogData.image,
                exitDialogData.eventName
            )

            activity.exitDialog!!.dismiss()

        }

        /**
         * Closes open dialogs and ends the whole process through exitAppDialog.
         */
        private fun exitAppClicked(activity: MainParkActivity, view: View) {
            activity.exitAppDialog()
        }

        private fun exitDialogDismissClicked(activity: MainParkActivity, view: View) {
            activity.exitDialog!!.dismiss()
        }

        /**
         * Clearing the flag means the next back press has to show the exit dialog again before a
         * back key can quit.
         */
        private fun exitDialogDismissed(activity: MainParkActivity, dialogInterface: DialogInterface) {
            activity.doubleBackExit = false
        }

        /**
         * Offers without a screen number do nothing on click. The image argument is always passed
         * as an empty string.
         */
        private fun extraOfferClicked(extraOffer: CommonAppModel, activity: MainParkActivity, view: View) {
            if (!HelperUtils.isEmptyValue(extraOffer.screenNo)) {
                RedirectHelper.redirect(activity, extraOffer.screenNo, extraOffer.title, extraOffer.url, extraOffer.id, extraOffer.taskId, "", extraOffer.eventName)
            }
        }

        /**
         * Requires offerWallClick to be present; a null value throws here because nothing catches
         * it.
         */
        private fun offerWallClicked(activity: MainParkActivity, view: View) {
            val topOfferWall = activity.mainResponseModel!!.offerWallClick!!

            RedirectHelper.redirect(
                activity,
                topOfferWall.screenNo,
                topOfferWall.title,
                topOfferWall.url,
                topOfferWall.id,
                topOfferWall.taskId,
                topOfferWall.image,
                topOfferWall.eventName
            )
        }


        /**
         * Three gates must pass before redirecting: the network check, a non-null screen number,
         * and a non-empty one. Every other redirect argument is blank except the fixed "Scan&Pay"
         * event name.
         */
        private fun scanAndPayClicked(activity: MainParkActivity, view: View) {
            if (HelperUtils.isNetworkAvailable(activity, true)) {
                val mainResponseModel = activity.mainResponseModel!!

                if (mainResponseModel.scanAndPayScreenNumber != null) {
                    if (!HelperUtils.isEmptyValue(mainResponseModel.scanAndPayScreenNumber)) {
                        RedirectHelper.redirect(
                            activity,
                            mainResponseModel.scanAndPayScreenNumber,
                            "",
                            "",
                            "",
                            "",
                            "",
                            "Scan&Pay"
                        )
                    }
                }
            }
        }

        private fun profileClicked(activity: MainParkActivity, view: View) {
            val intent = Intent(activity, AnimalProfileActivity::class.java)
            activity.startActivity(intent)
        }

        private fun walletClicked(activity: MainParkActivity, view: View) {
            val intent = Intent(activity, AnimalWalletActivity::class.java)
            activity.startActivity(intent)
        }

        /**
         * Only changes the indicator, because the home content is already on screen; no navigation
         * happens.
         */
        private fun homeTabSelected(activity: MainParkActivity, view: View) {
            activity.isMain = true
            activity.updateBottomNavigation(0)
        }

        /**
         * Marks the work tab and then opens the work list. When the user comes back, onResume
         * switches the indicator back to home.
         */
        private fun workTabSelected(activity: MainParkActivity, view: View) {
            activity.isMain = false
            activity.updateBottomNavigation(2)

            val intent = Intent(activity, AnimalWorkListActivity::class.java)
            activity.startActivity(intent)
        }

        /**
         * Unlike the other handlers, this one returns quietly while the payload is not loaded yet.
         * It redirects with the configured game screen number and URL and passes null for unique
         * id, task id and image.
         */
        private fun gameTabSelected(activity: MainParkActivity, view: View) {
            if (activity.mainResponseModel == null) return
            activity.isMain = false
            activity.updateBottomNavigation(1)

            val mainResponseModel = activity.mainResponseModel!!
            RedirectHelper.redirect(activity, mainResponseModel.gameIconScreenNo, "", mainResponseModel.gameIconUrl, null, null, null, "GameIconClick")
        }

        /**
         * Shows the privonor sheet only when its flag is enabled; it requires mainResponseModel to
         * be non-null.
         */
        private fun checkPrivonorSheetOnResume(activity: MainParkActivity) {
            val mainResponse = activity.mainResponseModel!!

            if (HelperUtils.isFlagEnabled(mainResponse.showPrivonorBottomSheet)) {
                DialogHelper.showPrivonorBottomSheet(activity, mainResponse)
            }
        }
    }

    /**
     * Builds one home section from a data model and appends it to layoutInflate. A horizontal_view
     * layout is inflated and given its header first on every call. "horizontalViewBg" and
     * "Quicktask" inflate their own layouts and never attach that one. An unknown dataType, or a
     * case-mismatched one, adds nothing. Exceptions propagate to setParkData, which skips only the
     * failing section.
     */
    private fun InflateHomeScreen(dataType: String, dataModel: HomeDataListModel) {
        val inflater = layoutInflater
        inflateView = inflater.inflate(R.layout.horizontal_view, binding.layoutInflate, false)

        val headerTitleCounter = inflateView.findViewById<SemiBoldText>(R.id.header_title_counter)
        val headerTitleName = inflateView.findViewById<SemiBoldText>(R.id.header_title_name)
        val itemListView = inflateView.findViewById<RecyclerView>(R.id.item_list)
        val headerTitleLayout = inflateView.findViewById<LinearLayout>(R.id.header_title)
        val viewAllLayout = inflateView.findViewById<LinearLayout>(R.id.viewall_layout)
        val horizontalViewLayout = inflateView as RelativeLayout

        // Header rules: an empty title hides the whole header, the counter is optional, and the
        // view-all link appears only when isViewAll is exactly "1".
        if (!HelperUtils.isEmptyValue(dataModel.viewTitle)) {
            headerTitleLayout.visibility = View.VISIBLE
            headerTitleName.text = dataModel.viewTitle

            if (!HelperUtils.isEmptyValue(dataModel.counter)) {
                headerTitleCounter.visibility = View.VISIBLE
                headerTitleCounter.text = dataModel.counter
            } else {
                headerTitleCounter.visibility = View.GONE
            }

            if (!HelperUtils.isEmptyValue(dataModel.isViewAll) && dataModel.isViewAll == "1") {
                viewAllLayout.visibility = View.VISIBLE
                viewAllLayout.setOnClickListener(ConfirmPayClickListener(6, this, dataModel))
            } else {
                viewAllLayout.visibility = View.GONE
            }
        } else {
            headerTitleLayout.visibility = View.GONE
        }

        when (dataType) {

            "grid" -> {
                // A null or empty itemList skips the grid entirely, so no empty section is added.
                if (dataModel.itemList != null && dataModel.itemList!!.isNotEmpty()) {

                    val adapter = CommonAdapter(this, dataModel.itemList!!, object : CommonAdapter.ClickEvent {
                        override fun onItemClick(position: Int) {
                            inflateClickEvent(dataModel.itemList!![position])
                        }
                    })


                    // Column count comes from numberOfColumns, for example "3" gives three
                    // columns, and an empty value falls back to 2. A non-numeric value throws
                    // NumberFormatException, and the caller then drops this section.
                    if (!HelperUtils.isEmptyValue(dataModel.numberOfColumns)) {
                        val columnSpan = dataModel.numberOfColumns!!.toInt()
                        itemListView.layoutManager = GridLayoutManager(this, columnSpan)
                    } else {
                        itemListView.layoutManager = GridLayoutManager(this, 2)
                    }

                    itemListView.adapter = adapter
                    binding.layoutInflate.addView(inflateView)
                }
            }

            "horizontalViewBg" -> {
                // Uses the bonus layout with its own header; view-all is never shown here. A null
                // itemList throws at the !! below, and the caller skips the section.
                val inflaterOffer = layoutInflater
                val horizontalViewBgView = inflaterOffer.inflate(R.layout.home_bonus_view, binding.layoutInflate, false)

                val horizontalCounter = horizontalViewBgView.findViewById<SemiBoldText>(R.id.header_title_counter)
                val horizontalTitleName = horizontalViewBgView.findViewById<SemiBoldText>(R.id.header_title_name)
                val horizontalItemList = horizontalViewBgView.findViewById<RecyclerView>(R.id.item_list)
                val horizontalHeaderTitle = horizontalViewBgView.findViewById<LinearLayout>(R.id.header_title)
                val horizontalViewAllLayout = horizontalViewBgView.findViewById<LinearLayout>(R.id.viewall_layout)
                val horizontalRelativeLayout = horizontalViewBgView as RelativeLayout

                if (!HelperUtils.isEmptyValue(dataModel.viewTitle)) {
                    horizontalHeaderTitle.visibility = View.VISIBLE
                    horizontalTitleName.text = dataModel.viewTitle

                    if (!HelperUtils.isEmptyValue(dataModel.counter)) {
                        horizontalCounter.visibility = View.VISIBLE
                        horizontalCounter.text = dataModel.counter
                    } else {
                        horizontalCounter.visibility = View.GONE
                    }

                } else {
                    horizontalHeaderTitle.visibility = View.GONE
                }

                val horizontalViewBgAdapter = CommonAdapter(this,
                    dataModel.itemList!!,
                    object : CommonAdapter.ClickEvent {
                        override fun onItemClick(position: Int) {
                            inflateClickEvent(dataModel.itemList!![position])
                        }
                    }
                )

                horizontalItemList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                horizontalItemList.adapter = horizontalViewBgAdapter

                binding.layoutInflate.addView(horizontalViewBgView)
            }

            "horizontalView" -> {
                // Reuses the header prepared above and lists items in a single horizontal row.
                val adapter = CommonAdapter(this,
                    dataModel.itemList!!,
                    object : CommonAdapter.ClickEvent {
                        override fun onItemClick(position: Int) {
                            inflateClickEvent(dataModel.itemList!![position])
                        }
                    }
                )

                itemListView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                itemListView.adapter = adapter


                binding.layoutInflate.addView(inflateView)
            }

            "singleslider" -> {
                // Same adapter as the grid, but the items are stacked vertically in one column.
                if (dataModel.itemList != null && dataModel.itemList!!.isNotEmpty()) {

                    val adapter = CommonAdapter(this, dataModel.itemList!!, object : CommonAdapter.ClickEvent {
                        override fun onItemClick(position: Int) {
                            inflateClickEvent(dataModel.itemList!![position])
                        }
                    })

                    itemListView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

                    itemListView.adapter = adapter
                    binding.layoutInflate.addView(inflateView)
                }
            }

            "Quicktask" -> {
                // Quick tasks come from itemList2, not itemList, and the section is added only
                // when that list has entries. If several Quicktask sections exist, the last one
                // inflated owns quickFoodItem, quickFoodAdapter and quickOfferView.
                if (dataModel.itemList2 != null && dataModel.itemList2!!.isNotEmpty()) {
                    quickOfferView = layoutInflater.inflate(R.layout.quick_task_list, binding.layoutInflate, false)

                    val horizontalCounter = quickOfferView.findViewById<SemiBoldText>(R.id.header_title_counter)
                    val horizontalTitleName = quickOfferView.findViewById<SemiBoldText>(R.id.header_title_name)
                    val horizontalItemList = quickOfferView.findViewById<RecyclerView>(R.id.item_list)
                    val horizontalHeaderTitle = quickOfferView.findViewById<LinearLayout>(R.id.header_title)
                    val horizontalRelativeLayout = quickOfferView as RelativeLayout

                    if (!HelperUtils.isEmptyValue(dataModel.viewTitle)) {
                        horizontalHeaderTitle.visibility = View.VISIBLE
                        horizontalTitleName.text = dataModel.viewTitle

                        if (!HelperUtils.isEmptyValue(dataModel.counter)) {
                            horizontalCounter.visibility = View.VISIBLE
                            horizontalCounter.text = dataModel.counter
                        } else {
                            horizontalCounter.visibility = View.GONE
                        }
                    } else {
                        horizontalHeaderTitle.visibility = View.GONE
                    }

                    quickFoodItem = dataModel.itemList2
                    quickFoodAdapter = QuickFoodAdapter(quickFoodItem!!, this, object : QuickFoodAdapter.ClickListener {
                        override fun onItemClick(position: Int, view: View) {
                            // A logged-out user gets the login dialog and no timer. For a
                            // logged-in user the order is record position, redirect to the task,
                            // then start the countdown, and onResume later relies on all three.
                            if (SharedHelper.getInstance().getBoolean("isLogin", false)) {
                                quickFoodPosition = position
                                inflateClickEvent(quickFoodItem!![position])
                                quickOfferTimer(quickFoodItem!!, position)
                            } else {
                                DialogHelper.showUserLoginDialog(this@MainParkActivity)
                            }
                        }
                    })

                    horizontalItemList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                    horizontalItemList.adapter = quickFoodAdapter

                    binding.layoutInflate.addView(quickOfferView)
                }
            }

        }
    }

    /**
     * On API 33 and above, notifications need a runtime grant. If the grant is already held, the
     * home dialog may show at once. Otherwise the request uses code 1, and
     * onRequestPermissionsResult continues from there. Older versions skip the request and go
     * straight to the same check.
     */
    private fun appCheckPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {

                // The home dialog shows only when welcomeDialogShown is non-empty and is either
                // "0" or the stored IS_WELCOME_POPUP_SHOWN preference is true.
                if (!HelperUtils.isEmptyValue(mainResponseModel!!.welcomeDialogShown)) {
                    if (mainResponseModel!!.welcomeDialogShown == "0" ||
                        SharedHelper.getInstance().getBoolean("IS_WELCOME_POPUP_SHOWN", false)
                    ) {
                        DialogHelper.showHomeDialog(this, mainResponseModel!!)
                    }
                }

            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                    1
                )
            }
        } else {
            if (!HelperUtils.isEmptyValue(mainResponseModel!!.welcomeDialogShown)) {
                if (mainResponseModel!!.welcomeDialogShown == "0" ||
                    SharedHelper.getInstance().getBoolean("IS_WELCOME_POPUP_SHOWN", false)
                ) {
                    DialogHelper.showHomeDialog(this, mainResponseModel!!)
                }
            }
        }
    }

    /**
     * Builds the custom exit dialog lazily and caches it in exitDialog. Later calls only reattach
     * the dismiss and key listeners and show it when asked. setParkData calls it with false to
     * prebuild; onBackPressed calls it with true. Any exception is logged and the dialog is left
     * as it is.
     */
    private fun appExitDialog(showDialog: Boolean) {
        try {
            if (exitDialog == null) {

                // A full-screen light theme with a transparent background and no title. It cannot
                // be cancelled, so only its own buttons or the key listener close it.
                exitDialog = Dialog(this@MainParkActivity, android.R.style.Theme_Light)
                exitDialog!!.window!!.setBackgroundDrawableResource(R.color.trans_student)
                exitDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                exitDialog!!.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                exitDialog!!.setContentView(R.layout.dialog_exit_layout)
                exitDialog!!.setCancelable(false)

                val exitClose = exitDialog!!.findViewById<LinearLayout>(R.id.exit_close)
                frameLayoutExit = exitDialog!!.findViewById(R.id.fl_adplaceholder)
                val exitApp = exitDialog!!.findViewById<TextView>(R.id.exit_app)


                if (mainResponseModel!!.exitDialogData != null) {
                    frameLayoutExit.visibility = View.VISIBLE

                    val inflater = layoutInflater
                    val v = inflater.inflate(R.layout.custom_ad_layout, null)

                    val customAdImage = v.findViewById<ImageView>(R.id.adImage)
                    // The Lottie view is looked up in the dialog itself, while the image, title,
                    // description and button live in the separately inflated ad view.
                    val lottieView = exitDialog!!.findViewById<LottieAnimationView>(R.id.lottie_view)

                    mainResponseModel!!.exitDialogData!!.let { exitDialogData ->
                        if (!HelperUtils.isEmptyValue(exitDialogData.image)) {
                            // An image URL containing "json" is treated as a Lottie animation and
                            // loops forever; any other URL is loaded by Glide with full disk
                            // caching. Each of the two paths attaches its own click code.
                            if (exitDialogData.image!!.contains("json")) {
                                customAdImage.visibility = View.GONE
                                lottieView.visibility = View.VISIBLE


                                HelperUtils.loadLottieFromUrl(lottieView, exitDialogData.image)


                                lottieView.repeatCount = LottieDrawable.INFINITE
                                lottieView.setOnClickListener(ParkClickListener(this@MainParkActivity, 3))
                            } else {
                                Glide.with(this@MainParkActivity).load(exitDialogData.image).apply(
                                    RequestOptions.diskCacheStrategyOf(
                                        DiskCacheStrategy.ALL
                                    )
                                ).into(customAdImage)

                                customAdImage.setOnClickListener(ParkClickListener(this@MainParkActivity, 4))
                            }
                        } else {
                            customAdImage.visibility = View.GONE
                        }

                        val customAdTitle = v.findViewById<TextView>(R.id.adTitle)
                        if (!HelperUtils.isEmptyValue(exitDialogData.title)) {
                            customAdTitle.text = exitDialogData.title
                        } else {
                            customAdTitle.visibility = View.GONE
                        }

                        val customAdDescription = v.findViewById<TextView>(R.id.adDescription)
                        if (!HelperUtils.isEmptyValue(exitDialogData.description)) {
                            customAdDescription.text = exitDialogData.description
                        } else {
                            customAdDescription.visibility = View.GONE
                        }

                        val customAdButton = v.findViewById<Button>(R.id.adButton)
                        // With no button name the button keeps its layout text, but it is still
                        // clickable.
                        if (!HelperUtils.isEmptyValue(exitDialogData.btnName)) {
                            customAdButton.text = exitDialogData.btnName!!
                        }

                        customAdButton.setOnClickListener(ParkClickListener(this@MainParkActivity, 5))
                    }

                    // Clearing the placeholder first keeps it from ever holding more than one ad
                    // view.
                    frameLayoutExit.removeAllViews()
                    frameLayoutExit.addView(v)
                    frameLayoutExit.visibility = View.VISIBLE
                } else {
                    frameLayoutExit.visibility = View.GONE
                }

                exitApp.setOnClickListener(ParkClickListener(this@MainParkActivity, 6))
                exitClose.setOnClickListener(ParkClickListener(this@MainParkActivity, 7))
            }

            exitDialog!!.setOnDismissListener(ExitDialogDismissListener(this@MainParkActivity, 1))

            // Consumes every key event by returning true. A back key release quits the app only
            // while doubleBackExit is set, which happens when the dialog is shown; otherwise the
            // back key does nothing.
            exitDialog!!.setOnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    if (doubleBackExit) {
                        HelperUtils.trackEvent(this@MainParkActivity, "Home", "Exit Dialog With Custom Ad -> Exit")
                        exitAppDialog()
                    }
                }
                true
            }

            // Sets doubleBackExit before show so the key listener is armed for this showing. A
            // dialog that is already visible is not shown again.
            if (showDialog) {
                if (!exitDialog!!.isShowing) {
                    doubleBackExit = true
                    exitDialog!!.show()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Runs once per activity instance. Versions are compared as plain strings, so any difference
     * from the installed versionName shows the update dialog, including a server value that is
     * older or only formatted differently, such as "1.10" versus "1.10.0".
     */
    private fun appUpdateChecker() {
        if (!isUpdateAvailable) {
            isUpdateAvailable = true

            if (mainResponseModel!!.applicationVersion != null) {
                val pManager: PackageManager
                try {
                    pManager = packageManager
                    val pInfo = pManager.getPackageInfo(packageName, 0)
                    val thisVersion = pInfo.versionName
                    if (mainResponseModel!!.applicationVersion != thisVersion) {
                        DialogHelper.showUpdateDialog(
                            this,
                            mainResponseModel!!.forceUpdateRequired,
                            mainResponseModel!!.applicationUrl,
                            mainResponseModel!!.appUpdateMessage
                        )
                    }
                } catch (e1: PackageManager.NameNotFoundException) {
                    e1.printStackTrace()
                }
            }
        }
    }

    private fun bottomNav() {
        binding.homeTab.setOnClickListener(ParkClickListener(this@MainParkActivity, 8))
        binding.workTab.setOnClickListener(ParkClickListener(this@MainParkActivity, 9))
        binding.gameTab.setOnClickListener(ParkClickListener(this@MainParkActivity, 10))
    }

    /**
     * Dismisses any open exit dialog before finishing, so no dialog window is still attached when
     * finishAffinity closes the task's activities. exitProcess(0) then ends the process outright.
     */
    private fun exitAppDialog() {
        try {
            if (exitDialog != null) {
                if (exitDialog!!.isShowing) {
                    exitDialog!!.dismiss()
                }
            }
            if (exitDialogInterstitial != null) {
                if (exitDialogInterstitial!!.isShowing) {
                    exitDialogInterstitial!!.dismiss()
                }
            }
            finishAffinity()
            exitProcess(0)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Applies the server flags to optional widgets and picks the first dialog to show. Everything
     * runs in one try, so an exception partway through skips the remaining widgets and leaves them
     * in their layout defaults.
     */
    private fun flagManage() {
        try {
            // The extra offer needs both the flag and a non-null offer. Within it, image, title
            // and description are each set only when non-empty, so missing fields keep their
            // layout defaults.
            if (HelperUtils.isFlagEnabled(mainResponseModel!!.isShowExtraOffer)) {

                if (mainResponseModel!!.extraOffer != null) {
                    binding.extraOfferLayout.visibility = View.VISIBLE
                    binding.extraOfferDivider.visibility = View.VISIBLE

                    mainResponseModel!!.extraOffer?.let { extraOffer ->
                        if (!HelperUtils.isEmptyValue(extraOffer.image)) {
                            binding.extraOfferImage.loadImage(this, extraOffer.image!!)
                        }

                        if (!HelperUtils.isEmptyValue(extraOffer.title)) {
                            binding.extraOfferTitle.text = extraOffer.title
                        }

                        if (!HelperUtils.isEmptyValue(extraOffer.description)) {
                            binding.extraOfferDescription.text = extraOffer.description
                        }

                        binding.extraOfferLayout.setOnClickListener(ConfirmPayClickListener(5, extraOffer, this))
                    }

                } else {
                    binding.extraOfferLayout.visibility = View.GONE
                    binding.extraOfferDivider.visibility = View.GONE
                }
            } else {
                binding.extraOfferLayout.visibility = View.GONE
                binding.extraOfferDivider.visibility = View.GONE
            }

            // Scan & pay appears only for the exact value "1"; empty or any other value hides it.
            if (!HelperUtils.isEmptyValue(mainResponseModel!!.showScanAndPayOption)) {
                if (mainResponseModel!!.showScanAndPayOption == "1") {
                    binding.scanAndPayButton.visibility = View.VISIBLE
                } else {
                    binding.scanAndPayButton.visibility = View.GONE
                }
            } else {
                binding.scanAndPayButton.visibility = View.GONE
            }

            if (HelperUtils.isFlagEnabled(mainResponseModel!!.isTotalActiveUsersOn)) {
                if (!HelperUtils.isEmptyValue(mainResponseModel!!.totalActiveUsers)) {
                    binding.activeUsersLayout.visibility = View.VISIBLE
                    binding.activeUsersCount.text = mainResponseModel!!.totalActiveUsers
                } else {
                    binding.activeUsersLayout.visibility = View.GONE
                }
            } else {
                binding.activeUsersLayout.visibility = View.GONE
            }




            // A first-time welcome records the sign-up event and shows the welcome dialog.
            // Dismissing it continues to notificationPermission. Otherwise the home dialog shows
            // right away.
            if (HelperUtils.isFlagEnabled(mainResponseModel!!.welcomeDialogShown)) {
                HelperUtils.trackEvent(this, "SignUp", "Sign up")

                DialogHelper.showWelcomeDialog(this@MainParkActivity, mainResponseModel!!, mainResponseModel!!.welcomePoints, object : DialogHelper.BonusDialogDismiss {
                    override fun onDismiss(dialog: Dialog?) {
                        notificationPermission()
                    }
                })
            } else {
                DialogHelper.showHomeDialog(this@MainParkActivity, mainResponseModel!!)
            }

            if (HelperUtils.isFlagEnabled(mainResponseModel!!.isTopOfferWall)) {
                binding.topOfferWall.visibility = View.VISIBLE
                binding.topOfferWall.setOnClickListener(ParkClickListener(this@MainParkActivity, 11))
            } else {
                binding.topOfferWall.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Wires the profile and wallet buttons and fills the header. Empty email or name values leave
     * the existing text in place.
     */
    private fun homeStaticData() {
        binding.profileButton.setOnClickListener(ParkClickListener(this@MainParkActivity, 0))
        binding.walletButton.setOnClickListener(ParkClickListener(this@MainParkActivity, 1))

        if (!HelperUtils.isEmptyValue(mainResponseModel!!.email)) {
            binding.emailText.text = mainResponseModel!!.email
        }

        if (!HelperUtils.isEmptyValue(mainResponseModel!!.userFirstName)) {
            binding.nameText.text = mainResponseModel!!.userFirstName
        }

        try {
            if (!HelperUtils.isEmptyValue(mainResponseModel!!.gameTopTag)) {
                binding.gameTopTag.visibility = View.VISIBLE
                binding.gameTopTag.text = mainResponseModel!!.gameTopTag
            } else {
                binding.gameTopTag.visibility = View.GONE
            }

            if (!HelperUtils.isEmptyValue(mainResponseModel!!.offerTopTag)) {
                binding.offerTopTag.visibility = View.VISIBLE
                binding.offerTopTag.text = mainResponseModel!!.offerTopTag
            } else {
                binding.offerTopTag.visibility = View.GONE
            }

            binding.scanAndPayButton.setOnClickListener(ParkClickListener(this@MainParkActivity, 2))

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Handles a launch that came from a notification. The one-shot flag is cleared before parsing,
     * so a bad payload is not retried on the next render. Any parse or null failure is only
     * logged.
     */
    private fun notificationMethod() {
        try {
            if (SharedHelper.getInstance().getBoolean("isFromNotification", false)) {
                SharedHelper.getInstance().putBoolean2("isFromNotification", false)

                val notificationResponseModel = Gson().fromJson(SharedHelper.getInstance().getString("notificationData", ""), NotificationResponseModel::class.java)

                // Analytics rule: with triggering on but not every time, the event fires once per
                // event name, remembered as a stored boolean keyed by that name. With every time
                // on, it fires on each launch. The redirect below happens either way.
                if (HelperUtils.isFlagEnabled(notificationResponseModel.isTriggerFirebaseEvent)) {
                    if (!HelperUtils.isFlagEnabled(notificationResponseModel.isTriggerFirebaseEventEverytime)) {
                        if (!SharedHelper.getInstance().getBoolean(notificationResponseModel.eventName!!, false)) {
                            HelperUtils.trackEvent(this@MainParkActivity, notificationResponseModel.eventName!!, notificationResponseModel.eventName)
                            SharedHelper.getInstance().putBoolean2(notificationResponseModel.eventName!!, true)
                        }
                    } else {
                        HelperUtils.trackEvent(this@MainParkActivity, notificationResponseModel.eventName!!, notificationResponseModel.eventName)
                        SharedHelper.getInstance().putBoolean2(notificationResponseModel.eventName!!, true)
                    }
                }

                RedirectHelper.redirect(
                    this@MainParkActivity,
                    notificationResponseModel.screenNumber,
                    notificationResponseModel.viewTitle,
                    notificationResponseModel.targetUrl,
                    notificationResponseModel.uniqueId,
                    notificationResponseModel.taskId,
                    notificationResponseModel.imageUrl,
                    notificationResponseModel.eventName
                )

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Prepares the offer wall before it is shown. The loader background is a 600x300 bitmap filled
     * with the trans_white color, and the foreground is the logo drawable. The user is identified
     * by the stored "userId", fullscreen is off, and the listener receives this activity. Privacy
     * configuration follows right after init.
     */
    private fun offerWallInit() {

        val loaderBackgroundBitmap = Bitmap.createBitmap(600, 300, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(loaderBackgroundBitmap)
        canvas.drawColor(getColor(R.color.trans_white))
        val loaderForegroundBitmap = BitmapFactory.decodeResource(resources, R.drawable.offerwall_logo)

        val offerWallBuilder = OfferWallConfig.Builder(this, "YOUR_PUBSCALE_APP_ID").setUniqueId(SharedHelper.getInstance().getString("userId", ""))
            .setLoaderBackgroundBitmap(loaderBackgroundBitmap).setLoaderForegroundBitmap(loaderForegroundBitmap).setFullscreenEnabled(false)

        OfferWall.init(offerWallBuilder.build(), PubScaleOfferWallInitListener(this))

        OfferWallHelper.configurePrivoNor(this, false)
    }

    /**
     * Fetches the main payload when no model is loaded or the intent carries the "isFromLogin"
     * extra; otherwise it renders the existing model. The web view dialog is shown before the
     * request and dismissed if building the request throws. Bottom navigation is wired on both
     * paths.
     */
    private fun onCreateMethods() {
        if (mainResponseModel == null || (intent.extras != null && intent.extras!!.containsKey("isFromLogin"))) {
            val apiHelper = ApiHelper(this@MainParkActivity)
            try {
                DialogHelper.showWebViewDialog(apiHelper.activity)
                val requestID = HelperUtils.getRandomNumber()
                val parameters = apiHelper.parameterHelper.mainParams()
                CallApi.makeApiCall(
                    apiHelper.activity,
                    apiHelper.token,
                    requestID,
                    parameters,
                    CallApi.ApiName.MainApi,
                    SetupHomeCallback(apiHelper)
                )

            } catch (e: Exception) {
                DialogHelper.dismissCurrentDialog()
                e.printStackTrace()
            }
        } else {
            setParkData()
        }

        bottomNav()
    }

    private fun quickOfferTimer(quickItem: List<HomeDataModel>, adapterPosition: Int) {
        if (timer != null) timer!!.cancel()
        // Timer length is requestDelay seconds converted to milliseconds, ticking once per second;
        // "30" gives 30000 ms. A non-numeric or null requestDelay counts as 0 s, and the timer is
        // replaced.
        timer = object : CountDownTimer((quickItem[adapterPosition].requestDelay?.toIntOrNull() ?: 0) * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                isTimerOver = true
                timer!!.cancel()
                timer = null
            }
        }

        // Flags the countdown as started. If the user comes back before it finishes, onResume sees
        // isTimerOver as false and clears both flags, so that task earns nothing.
        isTimerSet = true
        timer!!.start()
    }

    /**
     * Public entry for rendering from the stored "HomeData" JSON. It replaces mainResponseModel
     * before any widget reads it.
     */
    fun setupParkData() {
        mainResponseModel = Gson().fromJson(SharedHelper.getInstance().getString("HomeData", ""), MainResponseModel::class.java)
        setParkData()
    }

    /**
     * Renders the whole screen in a fixed order. The offer wall and header come first, then the
     * flags and the first dialog, then the prebuilt exit dialog, points, the update check and any
     * pending notification redirect. The optional HTML note and the dynamic sections come last.
     */
    @SuppressLint("WrongViewCast")
    private fun setParkData() {
        offerWallInit()
        homeStaticData()
        flagManage()
        appExitDialog(false)
        updatePoints()
        appUpdateChecker()
        notificationMethod()

        try {
            // The note is loaded as HTML with JavaScript enabled and a null base URL. The web view
            // stays hidden when the note is empty.
            if (!HelperUtils.isEmptyValue(mainResponseModel!!.homePageNote)) {
                binding.homePageWebView.settings.javaScriptEnabled = true
                binding.homePageWebView.visibility = View.VISIBLE
                binding.homePageWebView.loadDataWithBaseURL(null, mainResponseModel!!.homePageNote!!, "text/html", "UTF-8", null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Removing the old sections first keeps a re-render from stacking duplicate sections.
        if (binding.layoutInflate != null) {
            binding.layoutInflate.removeAllViews()
        }

        binding.layoutInflate.visibility = View.VISIBLE

        try {
            if (mainResponseModel!!.homeDataItems != null && mainResponseModel!!.homeDataItems!!.isNotEmpty()) {
                for (index in 0 until mainResponseModel!!.homeDataItems!!.size) {
                    // Each section is inflated in its own try, so a null dataType or a malformed
                    // section drops only that entry and the rest still render in list order.
                    try {
                        InflateHomeScreen(mainResponseModel!!.homeDataItems!![index].dataType!!, mainResponseModel!!.homeDataItems!![index])
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updatePoints() {
        try {
            HelperUtils.setPoints(binding.pointsView)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Runs after the welcome dialog closes. Without the notification grant it goes through
     * appCheckPermission. With it, and under the same welcomeDialogShown rule used elsewhere, it
     * shows a bottom sheet.
     */
    fun notificationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            appCheckPermission()
        } else {
            if (!HelperUtils.isEmptyValue(mainResponseModel!!.welcomeDialogShown)) {
                if (mainResponseModel!!.welcomeDialogShown == "0" ||
                    SharedHelper.getInstance().getBoolean("IS_WELCOME_POPUP_SHOWN", false)
                ) {
                    // Special offers take priority; the privonor bottom sheet is shown only when
                    // special offers are off.
                    if (HelperUtils.isFlagEnabled(mainResponseModel!!.isSpecialOffers)) {
                        DialogHelper.showHomeOffersBottomDialog(this, mainResponseModel!!)
                    } else {
                        if (HelperUtils.isFlagEnabled(mainResponseModel!!.showPrivonorBottomSheet)) {
                            DialogHelper.showPrivonorBottomSheet(this, mainResponseModel!!)
                        }
                    }
                }
            }
        }
    }

    /**
     * Never calls super, so the back key never finishes this activity by default. If the payload
     * has an exit ad, the custom exit dialog is shown and the method returns; otherwise a
     * cancelable confirmation dialog is built fresh on every press.
     */
    override fun onBackPressed() {
        try {
            if (mainResponseModel?.exitDialogData != null) {
                if (mainResponseModel!!.exitDialogData != null) {
                    appExitDialog(true)
                    return
                }
            }

            val builder = AppDialog.Builder(this)
            builder.title = "Confirm Exit"
            builder.message = "Are you sure you want to exit?"
            builder.imageResId = R.drawable.dialog_exit
            builder.secondButtonText = "Not Now"
            builder.firstButtonText = "Yes"
            builder.cancelable = true
            builder.twoButtons = true
            builder.listener = object : AppInterfaces.AppDialogInterface {
                override fun onSecondButtonClick(dialog: Dialog?) {
                    finishAffinity()
                    exitProcess(0)
                }

                override fun onSingleButtonClick(dialog: Dialog?) {}

                override fun onFirstButtonClick(dialog: Dialog?) {}
            }
            builder.build().show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * setupWindow runs before setContentView, and binding must be assigned before onCreateMethods
     * because all rendering goes through it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HelperUtils.setupWindow(this)
        binding = ActivityMainParkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onCreateMethods()
    }

    /**
     * Request code 1 matches the request in appCheckPermission. Granted and denied results apply
     * the same home dialog rule, so the dialog can appear whatever the user chose.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (!HelperUtils.isEmptyValue(mainResponseModel!!.welcomeDialogShown)) {
                    if (mainResponseModel!!.welcomeDialogShown == "0" ||
                        SharedHelper.getInstance().getBoolean("IS_WELCOME_POPUP_SHOWN", false)
                    ) {
                        DialogHelper.showHomeDialog(this, mainResponseModel!!)
                    }
                }

            } else {
                if (!HelperUtils.isEmptyValue(mainResponseModel!!.welcomeDialogShown)) {
                    if (mainResponseModel!!.welcomeDialogShown == "0" ||
                        SharedHelper.getInstance().getBoolean("IS_WELCOME_POPUP_SHOWN", false)
                    ) {
                        DialogHelper.showHomeDialog(this, mainResponseModel!!)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    @SuppressLint("WrongConstant")
    public override fun onResume() {
        super.onResume()
        isMain = true
        updateBottomNavigation(0)
        updatePoints()

        if (SharedHelper.getInstance().getBoolean("isClickBottomOffer", false)) {
            Handler().postDelayed(ActivityRunnable(this@MainParkActivity, 17), 500)
        }

        if (HelperUtils.isNetworkAvailable(this, true)) {
            // A reward is claimed only if a countdown was started, ran to the end, and a task
            // position is recorded. For example, with a 30 s delay, returning after 10 s claims
            // nothing. The two flags are then cleared, so even once the timer finishes later,
            // isTimerSet stays false and no later resume claims either.
            if (isTimerSet && isTimerOver && quickFoodPosition >= 0) {
                val apiHelper = ApiHelper(this@MainParkActivity)
                val rewardPoints = quickFoodItem!![quickFoodPosition].rewardPoints!!
                val uniqueId = quickFoodItem!![quickFoodPosition].uniqueId!!

                try {
                    val requestID = HelperUtils.getRandomNumber()
                    // The claim sends the item's reward points and unique id. The callback also
                    // gets that id so the result can be matched to the item in syncSmallOffer.
                    val parameters = apiHelper.parameterHelper.quickOfferParams(requestID, rewardPoints, uniqueId)
                    CallApi.makeApiCall(apiHelper.activity, apiHelper.token, requestID, parameters, CallApi.ApiName.QuickOfferApi, SmallOfferCallback(apiHelper, this@MainParkActivity, uniqueId))
                } catch (e: Exception) {
                    DialogHelper.dismissCurrentDialog()
                    e.printStackTrace()
                }
            }
            // These resets sit inside the network check, so without a connection the flags survive
            // and a later resume with network can still claim.
            isTimerSet = false
            isTimerOver = false

            // Logged-in users get a fresh wallet balance on every resume that has network.
            if (SharedHelper.getInstance().getBoolean("isLogin", false)) {
                val apiHelper = ApiHelper(this@MainParkActivity)
                try {
                    val requestID = HelperUtils.getRandomNumber()
                    val parameters = apiHelper.parameterHelper.walletParams(requestID)
                    CallApi.makeApiCall(apiHelper.activity, apiHelper.token, requestID, parameters, CallApi.ApiName.WalletApi, LoadBalanceApiCallback(apiHelper))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Handles a quick-task claim result. On success it drops the item whose uniqueId matches,
     * rebuilds the adapter list and refreshes the points. It also removes the whole section once
     * no tasks remain. The pending position is cleared even when the claim failed.
     */
    fun syncSmallOffer(success: Boolean, id: String) {
        if (success) {
            try {
                val items = ArrayList(quickFoodAdapter!!.items)
                // The index found in quickFoodItem is used on the adapter's copy, which relies on
                // both lists having the same order. They do, because they start as the same list
                // and are replaced together below. An unknown id gives -1 and removes nothing.
                val position = quickFoodItem!!.indexOfFirst { it.uniqueId == id }

                if (position >= 0) {
                    items.removeAt(position)
                    quickFoodAdapter!!.items = items

                    quickFoodItem = items

                    quickFoodAdapter!!.notifyDataSetChanged()
                }

                updatePoints()

                if (quickFoodAdapter!!.items.isEmpty()) {
                    binding.layoutInflate.removeView(quickOfferView)
                }

                if (quickFoodItem!!.isEmpty()) {
                    binding.layoutInflate.removeView(quickOfferView)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        quickFoodPosition = -1
    }

    public override fun onStop() {
        super.onStop()
        if (isFinishing) {
            if (exitHandler != null) {
                exitHandler!!.removeCallbacksAndMessages(null)
            }
        }
    }

    /**
     * Applies a wallet response only after the home model exists. Earned points are stored under
     * "EarnedPoints" and shown only when the response value is non-empty.
     */
    fun syncWalletBalance(mainResponse: MainResponseModel) {
        if (mainResponseModel != null) {
            isClickOffer = false

            if (!HelperUtils.isEmptyValue(mainResponse.earnedPoints)) {
                SharedHelper.getInstance().putString("EarnedPoints", mainResponse.earnedPoints!!)
                updatePoints()
            }
        }
    }

    /**
     * Tab codes: 0 is home, 1 is game and 2 is work. The work tab lights the profile icon images.
     * Any other value changes nothing.
     */
    fun updateBottomNavigation(activeTab: Int) {
        when (activeTab) {
            0 -> {
                binding.homeIndicator.visibility = View.VISIBLE

                binding.gameIndicator.visibility = View.GONE
                binding.workIndicator.visibility = View.GONE

                binding.homeIcon.setImageResource(R.drawable.ic_bottom_home_active)
                binding.gameIcon.setImageResource(R.drawable.ic_bottom_game_deactive)
                binding.profileIcon.setImageResource(R.drawable.ic_bottom_profile_deactive)
            }

            1 -> {
                binding.homeIndicator.visibility = View.GONE
                binding.gameIndicator.visibility = View.VISIBLE
                binding.workIndicator.visibility = View.GONE

                binding.homeIcon.setImageResource(R.drawable.ic_bottom_home_deactive)
                binding.gameIcon.setImageResource(R.drawable.ic_bottom_game_active)
                binding.profileIcon.setImageResource(R.drawable.ic_bottom_profile_deactive)
            }

            2 -> {
                binding.homeIndicator.visibility = View.GONE
                binding.gameIndicator.visibility = View.GONE
                binding.workIndicator.visibility = View.VISIBLE

                binding.homeIcon.setImageResource(R.drawable.ic_bottom_home_deactive)
                binding.gameIcon.setImageResource(R.drawable.ic_bottom_game_deactive)
                binding.profileIcon.setImageResource(R.drawable.ic_bottom_profile_active)
            }


        }
    }

    /**
     * Redirect for a single item inside a section, shared by every section adapter and the
     * quick-task click; its fields are passed through unchanged.
     */
    private fun inflateClickEvent(dataModel: HomeDataModel) {
        RedirectHelper.redirect(
            this,
            dataModel.screenNumber,
            dataModel.viewTitle,
            dataModel.targetUrl,
            dataModel.uniqueId,
            dataModel.taskIdentifier,
            dataModel.imageUrl,
            dataModel.eventName
        )
    }


}
