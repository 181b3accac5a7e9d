/*
 * Shows a paged history list for one history type and hosts a support-ticket dialog and a
 * payment-detail sheet for its rows. onCreateMethod reads cached home and user JSON and the "type"
 * and "title" extras, requests page 1 and binds one adapter over historyList.
 * setupPointsHistoryData appends each delivered page, and scrolling to the bottom requests the
 * next page while pageNo is below numOfPage. Row callbacks open the ticket dialog or the detail
 * sheet and keep their state in fields such as selectedPosition, ticketBinding, payDetailBinding,
 * updateStatus and discountAmount. The response handlers and the share step read those fields, so
 * the matching dialog must be built before they run.
 */
package com.dordevio.cashzoo.Aaa

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.dordevio.cashzoo.R
import com.dordevio.cashzoo.Adapters.FoodPointsHistory
import com.dordevio.cashzoo.Adapters.FoodRedeemHistory
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.AppHelpers.SharedHelper
import com.dordevio.cashzoo.CustomApi.ApiHelper
import com.dordevio.cashzoo.ResponseModel.AnimalDetailResponse
import com.dordevio.cashzoo.ResponseModel.CommonResponseModel
import com.dordevio.cashzoo.ResponseModel.MainResponseModel
import com.dordevio.cashzoo.ResponseModel.WalletListModel
import com.dordevio.cashzoo.databinding.ActivityAnimalFoodHistoryBinding
import com.dordevio.cashzoo.databinding.DialogPaymentDetailsLayoutBinding
import com.dordevio.cashzoo.databinding.DialogSupportLayoutBinding
import com.valmenex.ActivityClickListener2
import kotlin.jvm.internal.Ref

/**
 * Button and scroll handling goes through companion functions that take this activity as their
 * first argument and read its fields and bindings directly.
 */
class AnimalFoodHistoryActivity : AppCompatActivity() {

    /**
     * Holds the rows of every loaded page. setupPointsHistoryData only appends to it, and the
     * ticket and detail flows change its items in place by position. The row positions passed to
     * the adapter callbacks index into this list.
     */
    private val historyList: MutableList<WalletListModel> = ArrayList()

    lateinit var binding: ActivityAnimalFoodHistoryBinding
    /**
     * Set after the first page that carries items, so the HTML note and the top advert are bound
     * once and not again for later pages.
     */
    var isAdLoaded = false
    lateinit var ticketDialog: Dialog
    /**
     * The page last delivered. It is overwritten from the response's activePage, and
     * onPageScrolled asks for pageNo + 1.
     */
    var pageNo = 1
    /**
     * Comes from the "type" extra and stays "0" without it. It picks the adapter class and which
     * list field of a response is appended.
     */
    var type = "0"
    var title = ""
    /**
     * Stays 0 until the first response arrives, so the pageNo < numOfPage check in onPageScrolled
     * blocks scroll requests until then.
     */
    var numOfPage: Long = 0
    var isLoading = false
    private var adapter: RecyclerView.Adapter<*>? = null
    var clickedPosition = -1
    /**
     * The row whose ticket dialog is open. It is -1 when none, and onActivityResult resets it to
     * -1 after each result.
     */
    private var selectedPosition = -1
    private var responseModel: CommonResponseModel? = null
    /**
     * Set in RaiseTicketClick to the row's ticket id or to "", and replaced by the server's
     * supportTicketId in modifyTicketStatus.
     */
    private var ticketId: String ?= null
    lateinit var ticketBinding: DialogSupportLayoutBinding
    lateinit var detailDialog: Dialog
    lateinit var payDetailBinding: DialogPaymentDetailsLayoutBinding
    /**
     * The last payment-details response. shareDetailImage takes the mobile number from it.
     */
    private var rewardHistoryModel: CommonResponseModel? = null
    /**
     * "1", "0" or "2", derived from isDelivered in paymentRecordDetails. Only "1" gives the
     * success icon in the shared image.
     */
    private var transactionStatus = "0"
    private var detailShareMessage = ""
    var updateStatus: String? = null
    /**
     * The amount shown in the sheet. It is reset to null whenever a sheet opens, and
     * shareDetailImage returns at once while it is null.
     */
    private var discountAmount: String? = null
    var mainResponseModel: MainResponseModel? = null
    var animalDetails: AnimalDetailResponse? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HelperUtils.setupWindow(this)
        binding = ActivityAnimalFoodHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onCreateMethod()
    }

    private fun onCreateMethod(){
        // Both models are parsed from cached JSON strings in SharedHelper. The ticket submit
        // handlers and the share step read them later.
        mainResponseModel = Gson().fromJson(SharedHelper.getInstance().getString("HomeData",""),MainResponseModel::class.java)
        animalDetails = Gson().fromJson(SharedHelper.getInstance().getString("User_Details",""),AnimalDetailResponse::class.java)
        // When an extra is absent, the field keeps its default: type "0" or an empty title.
        if (intent.extras != null && intent.extras!!.containsKey("type")) {
            type = intent.getStringExtra("type")!!
        }
        if (intent.extras != null && intent.extras!!.containsKey("title")) {
            title = intent.getStringExtra("title")!!
        }
        binding.titleText.text = title
        val api = ApiHelper(this)
        // setupPointsHistoryData dereferences recyclerView.adapter with !!. It therefore relies on
        // setAdapter, called below, having run before this page's response is handled.
        api.fetchPointsHistory(type, pageNo.toString())
        HelperUtils.setPoints(binding.headerText)
        clickEvent()
        setAdapter()
    }



    private fun clickEvent(){

        binding.backButton.setOnClickListener(ActivityClickListener2(this, 0))

        // Every scroll change is forwarded to onPageScrolled, which decides whether the next page
        // is due.
        binding.nestedScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onPageScrolled(this, v, scrollX, scrollY, oldScrollX, oldScrollY)
        })

    }

    /**
     * Appends one page of rows. For type "17" with a non-empty walletData, walletData is appended;
     * in every other case walletItems is. The first fill uses notifyDataSetChanged. Later pages
     * notify only the new range: with 20 rows present and 10 arriving, the call is
     * notifyItemRangeInserted(20, 10).
     */
    fun setupPointsHistoryData(responseModel: CommonResponseModel?) {
        this.responseModel = responseModel
        // If both lists are null or empty, nothing is appended and the paging counters stay as
        // they were; only the visibility lines at the end run.
        if (responseModel!!.walletItems != null && !responseModel.walletItems!!.isEmpty() || responseModel.walletData != null && !responseModel.walletData!!.isEmpty()) {
            // The list size before the append, which is the start index of the inserted range.
            val lastLength = historyList.size
            if (type == "17" && responseModel.walletData != null && !responseModel.walletData!!.isEmpty()) {
                historyList.addAll(responseModel.walletData!!)
                if (lastLength == 0)
                {
                    binding.recyclerView.adapter!!.notifyDataSetChanged()
                }
                else
                {
                    binding.recyclerView.adapter!!.notifyItemRangeInserted(lastLength, responseModel.walletData!!.size)
                }
            }
            else
            {

                historyList.addAll(responseModel.walletItems!!)
                if (lastLength == 0)
                {
                    binding.recyclerView.adapter!!.notifyDataSetChanged()
                }
                else
                {
                    binding.recyclerView.adapter!!.notifyItemRangeInserted(lastLength, responseModel.walletItems!!.size)
                }
            }

            // Paging state comes from the server. pageNo becomes the page just delivered, and
            // numOfPage bounds further requests.
            numOfPage = responseModel.totalPages!!
            pageNo = responseModel.activePage!!.toInt()
            if (!isAdLoaded) {
                try {
                    if (!HelperUtils.isBlank(responseModel.homePageNote)) {
                        // homePageNote is loaded as HTML with JavaScript enabled and no base URL.
                        binding.webView.settings.javaScriptEnabled = true
                        binding.webView.visibility = View.VISIBLE
                        binding.webView.loadDataWithBaseURL(null,
                            responseModel.homePageNote!!,
                            "text/html",
                            "UTF-8",
                            null)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    if (responseModel.topAdvertisements != null) {

                        // The top view is shown and bound only when the advert has a non-blank
                        // image. A missing advert or a blank image hides it.
                        if (!HelperUtils.isBlank(responseModel.topAdvertisements!!.image!!)) {
                            binding.topView.visibility = View.VISIBLE
                            binding.topView.bind(this, responseModel.topAdvertisements!!)
                        } else {
                            binding.topView.visibility = View.GONE
                        }
                    } else {
                        binding.topView.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Set even when either block above threw, so the note and advert are not tried again
            // on later pages.
            isAdLoaded = true
        }
        // Visibility follows the whole list, so an empty later page does not hide rows that are
        // already loaded.
        binding.recyclerView.visibility = if (historyList.isEmpty()) View.GONE else View.VISIBLE
        binding.emptyView.visibility = if (historyList.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Binds the response's walletItems straight to a new FoodPointsHistory with a fresh layout
     * manager. It leaves historyList, the paging counters and the adapter field untouched. With no
     * items it shows the empty view instead.
     */
    fun setupReferHistoryData(responseModel: CommonResponseModel?) {
        this.responseModel = responseModel
        if (responseModel!!.walletItems != null && !responseModel.walletItems!!.isEmpty()) {
            binding.emptyView.visibility = View.GONE
            val adapter = FoodPointsHistory(responseModel.walletItems!!, this, type,false)
            binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false)
            binding.recyclerView.adapter = adapter
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
        }
    }

    /**
     * Callbacks from FoodRedeemHistory rows; the positions index historyList. By its code,
     * onRaiseTicketClicked copies the coupon code, onCheckStatusClicked opens the ticket dialog
     * and onDetailsClicked opens the detail sheet.
     */
    private var adapterCloseListener: FoodRedeemHistory.WithdrawClickListener = object : FoodRedeemHistory.WithdrawClickListener
    {
        override fun onItemClicked() = Unit

        override fun onRaiseTicketClicked(position: Int) {

            try {
                // A null coupon code throws at the !! here, the catch below takes it, and nothing
                // is copied.
                val couponCode: String = historyList[position].couponCode!!
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Copied Text", couponCode)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(this@AnimalFoodHistoryActivity, "Copied!", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onCheckStatusClicked(position: Int) {

            // Debounce: a click is ignored if it comes less than 1000 ms after the last accepted
            // one. Accepted at 5000 ms, a click at 5600 ms is dropped and one at 6100 ms goes
            // through.
            if(SystemClock.elapsedRealtime()-mLastClickTime<1000)
            {
                return
            }
            mLastClickTime=SystemClock.elapsedRealtime()
            // The dialog opens only when HelperUtils reports that a network is available.
            if (HelperUtils.isNetworkAvailable(this@AnimalFoodHistoryActivity,true)) {
                RaiseTicketClick(position)
            }
        }


        override fun onDetailsClicked(position: Int) {

            if(SystemClock.elapsedRealtime()-mLastClickTime<1000)
            {
                return
            }
            mLastClickTime=SystemClock.elapsedRealtime()
            if (HelperUtils.isNetworkAvailable(this@AnimalFoodHistoryActivity,true)) {
                clickedPosition = position
                SeeDetailsClick(position)
            }
        }

    }
    /**
     * Shared by onCheckStatusClicked and onDetailsClicked, so an accepted click on either blocks
     * both for one second.
     */
    private var mLastClickTime: Long = 0

    /**
     * Types "17" and "35" get FoodRedeemHistory wired to adapterCloseListener; every other type
     * gets FoodPointsHistory. The same instance goes into both the field and the RecyclerView, so
     * notifications through either reach it.
     */
    private fun setAdapter() {
        adapter = if (type == "17" || type == "35")
        {
            FoodRedeemHistory(historyList, this,adapterCloseListener)
        }
        else
        {
            FoodPointsHistory(historyList, this, type,true)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    private fun RaiseTicketClick(position: Int) {
        try {
            selectedPosition = position
            // The row's id is kept only if it is non-blank and not "0"; otherwise ticketId becomes
            // "". Either way it is non-null, so the ticketId!! below cannot fail on it.
            ticketId = if (!HelperUtils.isBlank(historyList[position].raisedTicketId) && !historyList[position].raisedTicketId.equals("0")) historyList[position].raisedTicketId!! else ""
            // without an existing ticket id (blank or "0") the title is "Raise a Ticket"
            val status = if (HelperUtils.isBlank(ticketId) || "0" == ticketId) "Raise a Ticket" else "Check Ticket Status"
            RaiseTicketBottomSheet(ticketId!!, status,historyList[position].uniqueId,historyList[position].transactionID)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a light-themed dialog that back can cancel but an outside touch cannot. Its content,
     * fetch and listeners are set only when uniqueId is non-null. ticketInfoData writes into
     * ticketBinding, so it needs this dialog to have been built first.
     */
    private fun RaiseTicketBottomSheet(ticketId: String, mTitle: String, uniqueId: String?,transactionId : String?) {

        ticketDialog = Dialog(this, android.R.style.Theme_Light)
        ticketDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        ticketDialog.window!!.setBackgroundDrawableResource(R.color.color_transparent)
        ticketDialog.setCancelable(true)
        ticketDialog.setCanceledOnTouchOutside(false)
        ticketBinding = DialogSupportLayoutBinding.inflate(layoutInflater)
        ticketDialog.setContentView(ticketBinding.rootLayout)

        // The mutable holder is captured by both button lambdas, and the handlers read its element
        // when the click happens.
        val isCheckTicketStatus = Ref.BooleanRef()
        // Reads the field that RaiseTicketClick just set, so an empty id gives false and the
        // dialog is in raise mode.
        isCheckTicketStatus.element = this.ticketId != null && !HelperUtils.isBlank(this.ticketId)

        uniqueId?.let {
            ticketBinding.linearSecond.visibility = View.VISIBLE
            ticketBinding.semiBoldText.text = transactionId
            ticketBinding.editText.hint = "Please enter your ticket details here*"
            // For an existing ticket, the details are requested asynchronously and buttonFirst is
            // shown.
            if (isCheckTicketStatus.element) {
                val api = ApiHelper(this)
                api.getTicketDetailsAsync(ticketId)
                ticketBinding.buttonFirst.visibility = View.VISIBLE
            }
            // buttonSecond goes to onRaiseTicketSubmitClick and buttonFirst to
            // onSubmitTicketClick. `it` is the non-null uniqueId.
            ticketBinding.buttonSecond.setOnClickListener { view -> onRaiseTicketSubmitClick(this, isCheckTicketStatus, it, transactionId, ticketId, view) }
            ticketBinding.buttonFirst.setOnClickListener { view -> onSubmitTicketClick(this, isCheckTicketStatus, it, transactionId, ticketId, view) }
            ticketBinding.imageView.setOnClickListener(ActivityClickListener2(this, 1))
        }
        ticketDialog.show()
    }

    /**
     * Fills the ticket dialog from fetched details. The support reply section appears only when a
     * reply exists. The submit button stays hidden and disabled while the trimmed input equals the
     * stored query; after any change it shows "Submit Changes".
     */
    fun ticketInfoData(basicInfo: CommonResponseModel?) {
        if (!HelperUtils.isBlank(basicInfo!!.supportReply)) {
            ticketBinding.mediumText.text = basicInfo.supportReply
        }
        ticketBinding.linearFirst.visibility = if (HelperUtils.isBlank(basicInfo.supportReply)) View.GONE else View.VISIBLE
        // The watcher is added before setText below, so filling in the stored query fires it once
        // with equal text and the button ends up hidden.
        ticketBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {

                val trimmedInput = ticketBinding.editText.text.toString().trim { it <= ' ' }
                // If the stored query is "late" and the user types "late ", the trimmed texts
                // match and the button stays hidden.
                val isInputSame = trimmedInput == basicInfo.userQuery!!.trim()
                ticketBinding.buttonSecond.visibility = if (isInputSame) View.GONE else View.VISIBLE
                ticketBinding.buttonSecond.text = if (isInputSame) "Submit" else "Submit Changes"
                ticketBinding.buttonSecond.isEnabled = !isInputSame
            }
        })
        ticketBinding.editText.setText(basicInfo.userQuery)
        ticketBinding.buttonSecond.visibility = View.GONE
    }



    /**
     * True when the trimmed input is non-empty. Otherwise it shows a ticket-details or a feedback
     * prompt, chosen by isTicket, and returns false.
     */
    private fun isDataValid(isTicket: Boolean): Boolean {
        if (ticketBinding.editText.text.toString().trim { it <= ' ' }.isEmpty()) {
            val message = if (isTicket) "Please enter your ticket details" else "Please enter feedback"
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /**
     * Needs selectedPosition to still point at the row whose dialog is open. It writes the new
     * ticket id there, refreshes that row, closes the dialog and shows the server message.
     */
    fun modifyTicketStatus(responseData: CommonResponseModel?) {
        ticketId = responseData!!.supportTicketId
        historyList[selectedPosition].raisedTicketId = ticketId
        adapter!!.notifyItemChanged(selectedPosition)

        ticketDialog.dismiss()
        DialogHelper.showSuccessMessageDialog(this,getString(R.string.raised_message),responseData.message)
    }

    private fun SeeDetailsClick(position: Int) {
        try {
            // Only rows whose withdrawalType is "10" open the detail sheet; clicks on other rows
            // do nothing.
            if ("10" == historyList[position].withdrawalType) {
                WithdrawDetailsBottomSheet(historyList[position].uniqueId!!, position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Opens the bottom sheet and requests the payment details, which paymentRecordDetails then
     * fills. updateStatus starts from the row's value, and discountAmount is cleared so sharing
     * waits for this item's details.
     */
    private fun WithdrawDetailsBottomSheet(uniqueId: String, position: Int) {

        detailDialog = Dialog(this)
        detailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        payDetailBinding = DialogPaymentDetailsLayoutBinding.inflate(layoutInflater)
        detailDialog.setContentView(payDetailBinding.root)

        updateStatus = historyList[position].isDelivered
        discountAmount = null
        val api = ApiHelper(this)
        api.getPaymentDetailsAsync(uniqueId)
        detailDialog.show()
        // The window is sized and placed after show(): full width, content height, bottom gravity,
        // sliding animation and a 0.8 dim.
        detailDialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        detailDialog.window!!.setBackgroundDrawable(resources.getDrawable(R.drawable.dialog_full_rounded_background))
        detailDialog.window!!.attributes.windowAnimations = R.style.SlidingDialogAnimation
        detailDialog.window!!.setGravity(Gravity.BOTTOM)
        detailDialog.window!!.setDimAmount(0.8f)

        payDetailBinding.transactionIdValue.setOnClickListener(ActivityClickListener2(this, 2))
        payDetailBinding.closeButton.setOnClickListener(ActivityClickListener2(this, 3))
        payDetailBinding.shareButton.setOnClickListener(ActivityClickListener2(this, 4))
        // When the sheet closes, the row takes the delivery status last fetched. If no details
        // arrived, it keeps updateStatus as the sheet set it from the row, so neither null nor an
        // earlier item.
        detailDialog.setOnDismissListener {
            historyList[position].isDelivered = updateStatus
            adapter!!.notifyItemChanged(position)
        }


    }

    /**
     * isDelivered "1" maps to successful, "0" to pending and any other non-null value to failed. A
     * null value leaves the status text and transactionStatus as they were. Any exception stops
     * the remaining fields from being filled, and the outer catch takes it.
     */
    fun paymentRecordDetails(paymentDetailsModel: CommonResponseModel?) {
        try {
            rewardHistoryModel = paymentDetailsModel
            // A null response throws here, before any view changes, and the outer catch takes it.
            paymentDetailsModel!!

            payDetailBinding.detailsLayout.visibility = View.VISIBLE
            if (paymentDetailsModel.paymentDetails!!.isDelivered != null) {
                updateStatus = paymentDetailsModel.paymentDetails!!.isDelivered
                when (paymentDetailsModel.paymentDetails!!.isDelivered) {
                    "1" -> {
                        transactionStatus = "1"
                        payDetailBinding.statusValue.text = "Payment Successful!"
                    }

                    "0" -> {
                        transactionStatus = "0"
                        payDetailBinding.statusValue.text = "Payment is Pending!"
                    }

                    else -> {
                        transactionStatus = "2"
                        payDetailBinding.statusValue.text = "Payment Failed"
                    }
                }
            }
            detailShareMessage = paymentDetailsModel.sharingText!!

            if (!HelperUtils.isBlank(paymentDetailsModel.paymentDetails!!.discountAmount)) {
                // discountAmount is divided by 100 with integer division and added to amount.
                // Amount "50" with discount "250" gives 50 + 2 = "52". A non-integer string makes
                // toInt throw.
                val discount = paymentDetailsModel.paymentDetails!!.discountAmount!!.toInt() / 100
                val amount = paymentDetailsModel.paymentDetails!!.amount!!.toInt()
                discountAmount = (amount + discount).toString()
            } else {
                discountAmount = paymentDetailsModel.paymentDetails!!.amount
            }

            if (paymentDetailsModel.paymentDetails!!.emailId != null) {
                payDetailBinding.emailValue.text = paymentDetailsModel.paymentDetails!!.emailId
            }

            if (paymentDetailsModel.paymentDetails!!.paymentSource != null) {
                payDetailBinding.sourceValue.text = paymentDetailsModel.paymentDetails!!.paymentSource
            }

            if (paymentDetailsModel.paymentDetails!!.transactionID != null) {
                payDetailBinding.transactionIdValue.text = paymentDetailsModel.paymentDetails!!.transactionID
            }
            if (paymentDetailsModel.paymentDetails!!.entryDate != null) {
                val date = paymentDetailsModel.paymentDetails!!.entryDate
                payDetailBinding.dateValue.text =HelperUtils.formatDate(date)
            }
            if (paymentDetailsModel.paymentDetails!!.rewardPoints != null) {
                payDetailBinding.pointsValue.text = paymentDetailsModel.paymentDetails!!.rewardPoints
            }
            if (paymentDetailsModel.paymentDetails!!.amount != null) {
                // The label shows the derived discountAmount, not the raw amount.
                payDetailBinding.amountValue.text = "\u20B9 $discountAmount"
            }
            try {
                if (!HelperUtils.isBlank(paymentDetailsModel.upiImageUrl)) {
                    Glide.with(this)
                        .load(paymentDetailsModel.upiImageUrl)
                        .into(payDetailBinding.upiImage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies the values shown in the sheet into the labels of the screenshot layout, sets the icon
     * and writes the amount in words. After 1000 ms, onShareDetailImage captures the layout.
     * Nothing waits on the Glide load or on layout; the delay is the only gap before capture.
     */
    private fun shareDetailImage() {
        if (discountAmount == null) return
        try {
            // The share image comes from the cached home data and is hidden when no URL is set.
            if (!HelperUtils.isBlank(mainResponseModel!!.scanAndImageProvider)) {
                payDetailBinding.shareImage.visibility = View.VISIBLE
                Glide.with(this)
                    .load(mainResponseModel!!.scanAndImageProvider)
                    .into(payDetailBinding.shareImage)
            } else {
                payDetailBinding.shareImage.visibility = View.GONE
            }
            payDetailBinding.shareImage.invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Only status "1" gets the success icon; pending and failed records both use the failure
        // icon.
        payDetailBinding.statusIcon.setImageResource(if (transactionStatus == "1") R.drawable.success_icon else R.drawable.failure_icon)
        payDetailBinding.labelEmail.text = payDetailBinding.emailValue.text
        payDetailBinding.nameValue.text = mainResponseModel!!.userFirstName
        payDetailBinding.labelSource.text = payDetailBinding.sourceValue.text
        payDetailBinding.labelTransactionId.text = payDetailBinding.transactionIdValue.text
        payDetailBinding.mobileValue.setText(rewardHistoryModel!!.paymentDetails!!.mobileNumber)
        // discountAmount was set in paymentRecordDetails. If sharing starts before the details
        // arrive, the value is null and nothing is shared. A decimal amount is put in words without
        // its paise.
        val str = HelperUtils.convertNumberToWords(discountAmount!!.toBigDecimal().toInt())
        payDetailBinding.amountInWords.text =  "Rupees $str Only"
        payDetailBinding.labelAmount.text = payDetailBinding.amountValue.text
        payDetailBinding.labelDate.text = payDetailBinding.dateValue.text

        payDetailBinding.labelStatus.text = payDetailBinding.statusValue.text
        payDetailBinding.labelStatus.text = payDetailBinding.statusValue.text
        // onShareDetailImage later closes the current DialogHelper dialog before it captures the
        // view.
        DialogHelper.showWebViewDialog(this)
        try {
            android.os.Handler(Looper.getMainLooper()).postDelayed(
                {
                    onShareDetailImage(this)
                }, 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }





    /**
     * For request 1000 with RESULT_OK, the "ticketId" extra is stored on the selected row.
     * selectedPosition is cleared after every result, whatever its code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            try {

                // Store the returned ticket id on the selected item
                val ticketMessage = data!!.getStringExtra("ticketId")

                historyList[selectedPosition].raisedTicketId = ticketMessage;

                binding.recyclerView.adapter!!.notifyItemChanged(selectedPosition)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        selectedPosition = -1
    }

    companion object {
        /**
         * Sends the trimmed input with "1" as the last argument. When animalDetails is null, the
         * email and mobile are sent as empty strings.
         */
        fun onSubmitTicketClick(activity: AnimalFoodHistoryActivity,isCheckTicketStatus:Ref.BooleanRef,uniqueId : String?,transactionId : String?, ticketId: String,view:View){
            if (HelperUtils.isNetworkAvailable(activity,true)) {

                if (activity.isDataValid(isCheckTicketStatus.element)) {
                    val emailId = if (activity.animalDetails != null) activity.animalDetails!!.userEmailId!! else ""
                    val mobile = if (activity.animalDetails != null) activity.animalDetails!!.userMobileNumber!! else ""
                    val api = ApiHelper(activity)
                    api.support(emailId, activity.ticketBinding.editText.text.toString().trim { it <= ' ' }, mobile, uniqueId, transactionId!!, ticketId, "1")
                }

            }
        }

        // Click listener for raise a ticket submit button
        fun onRaiseTicketSubmitClick(activity: AnimalFoodHistoryActivity,isCheckTicketStatus: Ref.BooleanRef,uniqueId : String?,transactionId : String?, ticketId: String,view: View){
            // A non-blank uniqueId sends the row's ids and ticketId with an empty last argument.
            // Otherwise every id argument is empty.
            if (HelperUtils.isNetworkAvailable(activity,true)){
                if (activity.isDataValid(isCheckTicketStatus.element)) {
                    if (uniqueId != null && !HelperUtils.isBlank(uniqueId)) {
                        val api = ApiHelper(activity)
                        api.support(activity.animalDetails!!.userEmailId!!, activity.ticketBinding.editText.text.toString().trim { it <= ' ' }, activity.animalDetails!!.userMobileNumber!!, uniqueId, transactionId!!, ticketId, "")
                    } else {
                        val api = ApiHelper(activity)
                        api.support(activity.animalDetails!!.userEmailId!!, activity.ticketBinding.editText.text.toString().trim { it <= ' ' }, activity.animalDetails!!.userMobileNumber!!, "", "", "", "")
                    }
                }
            }

        }
        // Click listener for the ticket dialog close button
        @JvmStatic
        fun handleActionClick(activity: AnimalFoodHistoryActivity,view: View){
            // ticketDialog is lateinit, so this needs RaiseTicketBottomSheet to have run first.
            activity.ticketDialog.dismiss()
        }

        @JvmStatic
        fun handleWithdrawalDialogClick(activity: AnimalFoodHistoryActivity,view: View){
            try {
                // The transaction id is copied only when the field holds text.
                if (activity.payDetailBinding.transactionIdValue.text.length > 0) {
                    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("Copied Text", activity.payDetailBinding.transactionIdValue.text)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(activity, "Copied!", Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        @JvmStatic
        fun handleOptionClick(activity: AnimalFoodHistoryActivity,view:View) {
            // Closing the sheet runs its dismiss listener, which writes updateStatus back to the
            // row.
            activity.detailDialog.dismiss()
        }

        @JvmStatic
        fun handleDefaultClick(activity: AnimalFoodHistoryActivity,view:View) {
            // Sharing goes through shareDetailImage, which does nothing until details have
            // arrived.
            activity.shareDetailImage()
        }



        fun onPageScrolled(activity: AnimalFoodHistoryActivity, view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            // The first child is the scroll content, and its measured height locates the bottom.
            val view1 = view.getChildAt(0)
            if (activity.isLoading) return
            // A new page is requested only when scrolled exactly to the bottom, where scrollY
            // equals content height minus viewport height. pageNo is updated only when the
            // response is handled; until then isLoading stops more bottom events from requesting the
            // next page.
            if (scrollY == view1.measuredHeight - view.measuredHeight) {
                // With pageNo 2 and numOfPage 3, page "3" is requested. Once pageNo reaches 3, no
                // more requests are made.
                if (activity.pageNo < activity.numOfPage) {
                    activity.isLoading = true
                    ApiHelper(activity).fetchPointsHistory(activity.type, (activity.pageNo + 1).toString())
                }
            }
        }

        @JvmStatic
        fun handleViewClick(activity:AnimalFoodHistoryActivity, view: View){
            // The back control runs the activity's normal back handling.
            activity.onBackPressed()
        }

        /**
         * Renders layoutScreenShot to a bitmap on the light theme color, saves it and shares the
         * saved image with detailShareMessage.
         */
        fun onShareDetailImage(activity: AnimalFoodHistoryActivity){
            DialogHelper.dismissCurrentDialog()
            val screenShot: View = activity.payDetailBinding.layoutScreenShot
            val bitmap = HelperUtils.getBitmapFromView(screenShot, activity.getColor(R.color.light_theme_color))
            val imagePath = HelperUtils.saveBitmap(activity, bitmap)
            HelperUtils.shareImage(activity, imagePath, activity.detailShareMessage)
        }
    }

}
