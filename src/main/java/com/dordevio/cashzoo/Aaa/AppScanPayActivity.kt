/*
 * Runs a scan-and-pay screen where a logged-in user pays a UPI payee a rupee amount that is
 * charged in wallet points. onCreate restores the home data from SharedHelper. clickEvents then
 * shows either an info screen or the pay form, which is filled from intent extras and recomputes
 * the point cost as the amount changes. Tapping Pay validates the input, shows a confirmation
 * dialog and calls payViaScanAsync. The reply reaches processWithdrawVerification, which on
 * acceptance starts a timer that polls verifyStatusAsync, and refreshStatusInfo turns each status
 * into a success or pending view. The companion holds static click handlers, and the finished
 * receipt can be shared as an image.
 */
package com.dordevio.cashzoo.Aaa

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.Html
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.AppHelpers.SharedHelper
import com.dordevio.cashzoo.CustomApi.ApiHelper
import com.dordevio.cashzoo.CustomViews.AppDialog
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.R
import com.dordevio.cashzoo.ResponseModel.MainResponseModel
import com.dordevio.cashzoo.ResponseModel.ScanRedeemPoints
import com.dordevio.cashzoo.ResponseModel.VerifyStatusModel
import com.dordevio.cashzoo.databinding.ActivityAppScanPayBinding
import com.dordevio.cashzoo.databinding.DialogLastConfirmLayoutBinding
import com.valmenex.ScanPayButtonListener
import com.valmenex.ScanPayClickListener

/**
 * All payment state lives in the instance fields, so the companion handlers work through the
 * activity passed to them and keep no state of their own.
 */
class AppScanPayActivity : AppCompatActivity() {


    /**
     * Non-null only while status polling runs. setTimer creates a timer only when this is null,
     * and stopTimer resets it, so at most one poller exists at a time.
     */
    var timer: CountDownTimer? = null
    private var isRedeemProgress = false
    /**
     * Becomes "1" once a status poll reports success; shareSuccessImage reads it to choose the
     * success or failed icon.
     */
    private var transactionStatus = "0"
    /**
     * Sharing text from the accepted payment reply, passed along with the receipt image.
     */
    private var shareMessage: String? = ""


    /**
     * Points cost of the current amount, fee included. The amount watcher recomputes it, the Pay
     * handler checks it against earned points, and the payment call sends it.
     */
    var totalRedeemAmount = 0
    /**
     * Amount from the intent used to prefill the amount field; zero leaves the field empty.
     */
    var redeemAmount = 0
    /**
     * Smallest amount in rupees that the Pay handler accepts.
     */
    var minRedeemAmount = 0
    /**
     * Fee in points, added when the amount is below redeemAmtCharge.
     */
    var redeemCharge = 0
    /**
     * Threshold amount: amounts strictly below it carry the fee, and amounts at or above it carry
     * none.
     */
    var redeemAmtCharge = 0

    /**
     * Elapsed-realtime of the last accepted confirm tap, used by the one-second debounce.
     */
    var lastClickTime: Long = 0
    /**
     * Request code shared by the permission result and the activity result, both of which lead to
     * shareSuccessImage.
     */
    val REQUEST_STORAGE_RESIZE = 111
    val REQUEST_CAMERA = 222

    lateinit var binding: ActivityAppScanPayBinding

    /**
     * Parsed from SharedHelper in onCreateMethods. Later code dereferences it with !!, so it must
     * be present before any handler runs.
     */
    var mainResponseModel: MainResponseModel? = null



    /**
     * Applies one verify-status result. Status "1" stops polling, clears the progress views and
     * shows the success animation with a Done button. Any other status is ignored until
     * apiCallCount reaches 8; then polling stops and the same area shows a pending animation with
     * an Ok button.
     */
    fun refreshStatusInfo(verifyStatusModel: VerifyStatusModel?) {
        if (verifyStatusModel == null) return
        try {
            // A null status throws here and is caught by the outer catch, which leaves the view
            // unchanged.
            val transactionStatus = verifyStatusModel.transactionStatus!!
            if (transactionStatus == "1") {
                isRedeemProgress = false
                this.transactionStatus = "1"
                HelperUtils.logEvent(this, "QRSuccess", "Scan_Pay_Success")
                stopTimer()
                binding.progressBar.visibility = View.INVISIBLE
                binding.mediumEighth.visibility = View.GONE
                binding.imageThird.visibility = View.INVISIBLE
                try {
                    binding.mediumEleventh.text="Payment Successful!"
                    binding.buttonFirst.text= "Done"
                    binding.relativeSecond.visibility= View.GONE
                    binding.linearSeventh.visibility= View.GONE
                    binding.linearThird.visibility= View.VISIBLE
                    binding.lottieAnimation.setAnimation(R.raw.success_anim)
                    binding.lottieAnimation.visibility= View.VISIBLE
                    binding.lottieAnimation.playAnimation()
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
                return
            }
            // Example: a non-success reply arriving while one to seven polls have been sent
            // returns here, so the spinner stays. Only a reply seen once apiCallCount is 8
            // switches to the pending view.
            if (apiCallCount != 8) return
            stopTimer()
            isRedeemProgress = false
            val mediumEleventh=binding.mediumEleventh
            val lottieAnimation=binding.lottieAnimation
            try {
                mediumEleventh.text="Payment is Pending"
                binding.buttonFirst.text="Ok"
                binding.progressBar.visibility= View.INVISIBLE
                binding.mediumEighth.visibility= View.GONE
                binding.imageThird.visibility= View.INVISIBLE
                binding.relativeSecond.visibility= View.GONE
                binding.linearSeventh.visibility= View.GONE
                binding.linearThird.visibility= View.VISIBLE
                lottieAnimation.setAnimation(R.raw.progress_anim)
                lottieAnimation.visibility= View.VISIBLE
                lottieAnimation.playAnimation()
            } catch (e3: Exception) {
                e3.printStackTrace()
            }
        } catch (e4: Exception) {
            e4.printStackTrace()
        }


    }

    private var apiCallCount = 0

    // Polls the payment status every 2 seconds, at most 8 times
    private fun setTimer() {
        try {
            if (timer == null) {
                // A 16-second span at a 2-second interval leaves room for eight ticks; the counter
                // check in onTick caps the calls at eight regardless.
                timer = object : CountDownTimer(16000, 2000) {
                    override fun onTick(j: Long) {
                        if (apiCallCount < 8) {
                            apiCallCount++
                            ApiHelper(this@AppScanPayActivity).verifyStatusAsync(
                                binding.mediumFifteenth.text.toString()
                            )
                        }
                    }

                    // Ending the span only clears the timer; the pending view comes from
                    // refreshStatusInfo.
                    override fun onFinish() {
                        stopTimer()
                    }
                }.start()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when no timer exists. Nulling the field after cancel lets a later setTimer
     * create a fresh timer.
     */
    private fun stopTimer() {
        timer?.let {
            it.cancel()
            timer = null
        }
    }

    /**
     * Cancels polling so no ticks fire after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopTimer()
    }

    /**
     * Builds a shareable receipt by copying the payee, amount, partner, transaction ID, UPI ID,
     * date and status from the visible views into the linearSixth layout. After a one-second delay
     * it renders that layout to a bitmap on the app green background, saves it and passes it to
     * the share helper with shareMessage.
     */
    private fun shareSuccessImage() {
        try {
            // Without a provider image URL the image view is hidden, so the receipt has no empty
            // slot.
            if (!HelperUtils.isStringNullOrEmpty(mainResponseModel!!.scanAndImageProvider)) {
                Glide.with(this@AppScanPayActivity)
                    .load(mainResponseModel!!.scanAndImageProvider).into(binding.imageSixth)
            } else {
                binding.imageSixth.visibility = View.GONE
            }
            binding.imageSixth.invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.imageFourth.setImageResource(if (transactionStatus == "1") R.drawable.main_success_icon else R.drawable.main_failed_icon)
        binding.mediumSixth.text = binding.semiBoldFirst.text
        binding.mediumFourth.text = mainResponseModel!!.userFirstName
        binding.mediumThird.text = binding.mediumFifth.text
        binding.mediumFourteenth.text = binding.mediumFifteenth.text
        binding.mediumSeventeenth.text = binding.mediumSixteenth.text
        binding.boldText.text = "\u20B9 " + binding.editFirst.text
        // The amount field must hold a whole number here. For example, 250 gives "₹ 250" and
        // "Rupees " followed by the words from convertNumberToWords and " Only".
        binding.mediumFirst.text =
            "Rupees " + HelperUtils.convertNumberToWords(binding.editFirst.text.toString()
                .toInt()) + " Only"
        binding.regularText.text = binding.mediumThirteenth.text
        binding.mediumTwelfth.text = binding.mediumEleventh.text
        // This dialog stays up during the one-second delay and is dismissed just before the layout
        // is captured.
        DialogHelper.showWebViewDialog(this@AppScanPayActivity)
        try {
            Handler(Looper.getMainLooper()).postDelayed({
                DialogHelper.dismissCurrentDialog()
                HelperUtils.shareImage(
                    this@AppScanPayActivity, HelperUtils.saveBitmap(
                        this@AppScanPayActivity, HelperUtils.getBitmapFromView(
                            binding.linearSixth,
                            getColor(R.color.app_green)
                        )
                    ), shareMessage
                )
            }, 1000)
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
    }

    /**
     * Makes the form editable again after a refused payment, undoing the disabled fields and
     * spinner that the confirm button set.
     */
    private fun normalView() {
        isRedeemProgress = false
        binding.editFirst.isEnabled = true
        binding.editFirst.isFocusable = true
        binding.editFirst.isFocusableInTouchMode = true
        binding.editFirst.isClickable = true
        binding.editFirst.invalidate()
        binding.editSecond.isEnabled = true
        binding.editSecond.isFocusable = true
        binding.editSecond.isFocusableInTouchMode = true
        binding.editSecond.isClickable = true
        binding.editSecond.invalidate()
        binding.buttonThird.visibility = View.VISIBLE
        binding.imageThird.visibility = View.VISIBLE
        binding.progressBar.visibility = View.INVISIBLE
        binding.mediumEighth.visibility = View.GONE
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        HelperUtils.setupWindow(this)
        binding = ActivityAppScanPayBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        onCreateMethods()
    }

    /**
     * Must run before clickEvents, because the form setup and the amount watcher read
     * mainResponseModel.
     */
    private fun onCreateMethods() {
        mainResponseModel = Gson().fromJson(
            SharedHelper.getInstance().getString("HomeData", ""),
            MainResponseModel::class.java
        )
        clickEvents()
    }

    /**
     * Both this method and openScanHistory need a network connection first. They then open their
     * screen only for a logged-in user and show the login dialog otherwise.
     */
    private fun openWallet() {
        if (HelperUtils.isNetworkAvailable(this, true)) {
            if (SharedHelper.getInstance().getBoolean("isLogin", false)) {
                startActivity(Intent(this, AnimalWalletActivity::class.java))
                return
            }
            DialogHelper.showUserLoginDialog(this)
        }
    }

    private fun openScanHistory() {
        if (HelperUtils.isNetworkAvailable(this, true)) {
            if (SharedHelper.getInstance().getBoolean("isLogin", false)) {
                startActivity(
                    Intent(this, AnimalFoodHistoryActivity::class.java).putExtra(
                        "type",
                        "35"
                    ).putExtra("title", "Scan and Pay History")
                )
                return
            }
            DialogHelper.showUserLoginDialog(this)
        }
    }

    /**
     * Shows a non-cancelable dialog with a single button that only dismisses it.
     */
    private fun setupErrorDialog(str: String, str2: String) {
        try {
            val builder = AppDialog.Builder(this)
            builder.title = str
            builder.message = str2
            builder.imageResId = 2131231083
            builder.firstButtonText = null
            builder.secondButtonText = "Ok"
            builder.twoButtons = false
            builder.cancelable = false
            builder.listener = object : AppInterfaces.AppDialogInterface {
                override fun onFirstButtonClick(dialog: Dialog?) {}
                override fun onSecondButtonClick(dialog: Dialog?) {}
                override fun onSingleButtonClick(dialog: Dialog?) {
                    try {
                        dialog!!.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            builder.build().show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the final confirmation: the points for the amount, plus the fee when the amount is
     * below redeemAmtCharge. With pointsValue 10, threshold 100 and fee 5, amount 50 gives "500
     * points + 5 points(Fee) = 505 points". Amount 150 gives "1500 points + 0 points(Fees) = 1500
     * points". Unlike the watcher, it always states the fee term, even when the fee is zero.
     */
    private fun ConfirmDialog() {
        try {
            val dialog = Dialog(this, android.R.style.Theme_Light)
            dialog.window!!.setBackgroundDrawableResource(R.color.transperent)
            dialog.requestWindowFeature(1)
            dialog.window!!.addFlags(67108864)
            val inflate = DialogLastConfirmLayoutBinding.inflate(
                this.layoutInflater
            )
            dialog.setContentView(inflate.root)
            dialog.setCancelable(false)
            val valueOf = binding.editFirst.text.toString().trim { it <= ' ' }.toInt()
            val amount = valueOf * mainResponseModel!!.pointsValue!!.toInt()
            var string = "<b>$amount points"
            if (binding.editFirst.text.toString()
                    .toInt() < redeemAmtCharge) {
                string = "$string + $redeemCharge points(Fee) = ${amount + redeemCharge} points"
            } else {
                string += " + 0 points(Fees) = $amount points"
            }
            inflate.mediumText.text =
                Html.fromHtml("$string<br/>will be deducted from your wallet.")
            inflate.buttonFirst.setOnClickListener { dialog.dismiss() }
            // With a network connection, the confirm tap locks both inputs and shows the spinner.
            // It then sends the UPI ID, amount, totalRedeemAmount, payee name, editSecond text and
            // fee to payViaScanAsync. Without a connection the dialog stays open and only a toast
            // appears.
            inflate.buttonSecond.setOnClickListener {
                // Ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return@setOnClickListener
                }
                lastClickTime = SystemClock.elapsedRealtime()
                if (HelperUtils.isNetworkAvailable(this, true)) {
                    dialog.dismiss()
                    binding.editFirst.isEnabled = false
                    binding.editFirst.isFocusable = false
                    binding.editFirst.invalidate()
                    binding.editSecond.isEnabled = false
                    binding.editSecond.isFocusable = false
                    binding.editSecond.invalidate()
                    binding.buttonThird.visibility = View.GONE
                    binding.imageThird.visibility = View.INVISIBLE
                    binding.progressBar.visibility = View.VISIBLE
                    binding.progressBar.invalidate()
                    binding.mediumEighth.visibility = View.VISIBLE
                    isRedeemProgress = true
                    ApiHelper(this).payViaScanAsync(
                        binding.mediumSixteenth.text.toString().trim { it <= ' ' },
                        binding.editFirst.text.toString().trim { it <= ' ' },
                        totalRedeemAmount.toString(),
                        binding.semiBoldFirst.text.toString().trim { it <= ' ' },
                        binding.editSecond.text.toString().trim { it <= ' ' },
                        redeemCharge.toString()
                    )
                    return@setOnClickListener
                }
                Toast.makeText(this, "No internet connection", Toast.LENGTH_SHORT).show()
            }

            dialog.show()
        } catch (exception25: java.lang.Exception) {
            exception25.printStackTrace()
        }
    }

    /**
     * Handles the payment call's reply. Null means the form is reset and a generic info dialog is
     * shown. Status "1" stores and shows earned points, fills the receipt fields and starts
     * polling. Status "0" makes the form editable again. Any other status clears the spinner but
     * leaves the inputs disabled. Both of the last two show the server message.
     */
    fun processWithdrawVerification(scanRedeemPoints: ScanRedeemPoints?) {
        try {
            if (scanRedeemPoints != null) {


            if (scanRedeemPoints.transactionStatus!! == "1") {
                shareMessage = scanRedeemPoints.sharingText

                // Stores the balance from the reply under "EarnedPoints"; the balance label below
                // then reads SharedHelper's earnedPoints.
                SharedHelper.getInstance().putString(
                    "EarnedPoints",
                    scanRedeemPoints.earningPoints!!
                )


                binding.semiBoldSecond.text =
                    SharedHelper.getInstance().earnedPoints
                binding.mediumSeventh.text =
                    binding.semiBoldFirst.text
                binding.mediumFifth.text =
                    scanRedeemPoints.paymentPartner
                binding.mediumFifteenth.text =
                    scanRedeemPoints.transactionID
                binding.mediumThirteenth.text =
                    HelperUtils.formatDate(scanRedeemPoints.entryDate)
                binding.mediumSecond.text = "\u20B9 " + binding.editFirst.text
                binding.mediumNinth.text = totalRedeemAmount.toString() + ""
                // The transaction ID must already be in mediumFifteenth here, because every poll
                // reads it from that view.
                setTimer()

            } else if (scanRedeemPoints.transactionStatus != "0") {
                isRedeemProgress = false
                binding.imageThird.visibility = View.VISIBLE
                binding.progressBar.visibility = View.INVISIBLE
                binding.mediumEighth.visibility = View.GONE
                setupErrorDialog(
                    getString(R.string.app_name),
                    scanRedeemPoints.responseMessage!!
                )
            } else {
                normalView()
                setupErrorDialog(
                    getString(R.string.app_name),
                    scanRedeemPoints.responseMessage!!
                )
            }
        } else {
            normalView()
            DialogHelper.showInfoDialog(
                this@AppScanPayActivity,
                getString(R.string.app_name),
                "Something went wrong, please try again later.",
                false
            )
        }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The isShowScanAndPayInfo flag, set by setupScanScreen, chooses the layout. Once the flag is
     * set, the pay form appears with its listeners, prefill and amount watcher. Before that, only
     * the info screen and its button are wired. Both layouts share the back, wallet and history
     * listeners.
     */
    private fun clickEvents() {
        val binding=this.binding
                if (SharedHelper.getInstance().getBoolean("isShowScanAndPayInfo", false)) {

                    binding.linearSecond.visibility= View.GONE
                    binding.linearFirst.visibility= View.VISIBLE

                    binding.relativeFirst.setBackgroundColor(getColor(R.color.app_black))

                    binding.mediumFifteenth.setOnClickListener(ScanPayClickListener(binding, this, 0))
                    binding.buttonFirst.setOnClickListener(ScanPayButtonListener(this, 0))
                    binding.buttonFourth.setOnClickListener(ScanPayButtonListener(this, 1))
                    // Must run before watchAmount, which reads the redeemCharge, redeemAmtCharge
                    // and redeemAmount values that this sets from the intent.
                    setupPayForm()
                    binding.buttonThird.setOnClickListener(ScanPayClickListener(binding, this, 1))
                    watchAmount()
                } else {
                    binding.linearSecond.visibility=View.VISIBLE
                    binding.linearFirst.visibility=View.GONE
                    binding.relativeFirst.setBackgroundColor(getColor(R.color.app_black))
                    binding.buttonSecond.setOnClickListener(ScanPayButtonListener(this, 2))
                }
        binding.imageSecond.setOnClickListener(ScanPayButtonListener(this, 3))
        binding.linearFourth.setOnClickListener(ScanPayButtonListener(this, 4))
        HelperUtils.setPoints(binding.semiBoldSecond)
        binding.imageFirst.setOnClickListener(ScanPayButtonListener(this, 5))
    }

    /**
     * Static entry points used by the listener objects. Each runs its body with the given activity
     * as receiver, so it can reach the activity's private members.
     */
    companion object {
                    @JvmStatic
                    fun onFirstBindingClick(binding: ActivityAppScanPayBinding, activity: AppScanPayActivity, view: View): Unit = with(activity) {
                        try {
                            if (binding.mediumFifteenth.text.isNotEmpty()) {
                                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                                clipboard.setPrimaryClip(
                                    ClipData.newPlainText("Copied Text", binding.mediumFifteenth.text)
                                )
                                Toast.makeText(this, "Copied!", Toast.LENGTH_SHORT).show()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    @JvmStatic
                    fun onFirstClick(activity: AppScanPayActivity, view: View): Unit = with(activity) {
                        // RESULT_OK tells the calling screen that this one closed through this
                        // handler.
                        setResult(RESULT_OK)
                        finish()
                    }
                    @JvmStatic
                    fun onSecondClick(activity: AppScanPayActivity, view: View): Unit = with(activity) {
                        shareSuccessImage()
                    }

                // The payment form's images, payee, limits and note, set up between its click handlers.
                private fun AppScanPayActivity.setupPayForm() {



                    try {
                        if (!HelperUtils.isStringNullOrEmpty(mainResponseModel!!.scanAndImageProvider)) {

                            Glide.with(this)
                                .load(mainResponseModel!!.scanAndImageProvider)
                                .into(binding.imageFifth)
                            binding.linearFifth.visibility = View.VISIBLE
                        }

                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                    try {
                        // The payee comes from intent extras: upiImage, upiId, name, and the
                        // integer limits charges, minPayAmount, paymentAmount and
                        // minPayAmountForCharges. Each integer defaults to 0 when absent.
                        if (!HelperUtils.isStringNullOrEmpty(intent.getStringExtra("upiImage"))) {
                            Glide.with(this)
                                .load(intent.getStringExtra("upiImage")).into(binding.imageThird)
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }

                    val editFirst=binding.editFirst

                    editFirst.inputType = InputType.TYPE_CLASS_NUMBER

                    val upiId=intent.getStringExtra("upiId")

                    binding.mediumSixteenth.text = upiId


                    val name= intent.getStringExtra("name")

                    binding.semiBoldFirst.text = name

                    redeemCharge=intent.getIntExtra("charges", 0)
                    minRedeemAmount=intent.getIntExtra("minPayAmount", 0)
                    redeemAmount=intent.getIntExtra("paymentAmount", 0)
                    redeemAmtCharge=intent.getIntExtra("minPayAmountForCharges", 0)


                    val homeNote=intent.getStringExtra("homeNote")

                    try {
                        if (!HelperUtils.isStringNullOrEmpty(homeNote)) {
                            // The note HTML is shown with JavaScript enabled and a null base URL.
                            binding.webView.settings.javaScriptEnabled = true
                            binding.webView.visibility = View.VISIBLE
                            binding.webView.loadDataWithBaseURL(
                                null, homeNote!!, "text/html", "UTF-8", null
                            )
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }


                }

                    // The label keeps the returns this body had as the Pay button's inline listener.
                    @JvmStatic
                    fun onSecondBindingClick(binding: ActivityAppScanPayBinding, activity: AppScanPayActivity, view: View): Unit = with(activity) setOnClickListener@{
                        // Checks run in order: login, UPI ID, recipient name, a positive amount,
                        // the minimum, then whether earned points cover totalRedeemAmount. The
                        // first failure shows its message and stops; only when all checks pass
                        // does ConfirmDialog open. Example: with a minimum of 10, an amount of 5
                        // opens the Minimum Amount dialog.
                        val editFirst = binding.editFirst
                        if (SharedHelper.getInstance().getBoolean("isLogin", false)) {
                            if (binding.mediumSixteenth.text.toString().trim { it <= ' ' }.isEmpty()) {
                                Toast.makeText(this, "UPI Id can not be blank", Toast.LENGTH_SHORT).show()
                                return@setOnClickListener
                            }
                            if (binding.semiBoldFirst.text.toString().trim { it <= ' ' }.isEmpty()) {
                                Toast.makeText(this, "Recipient name can not be blank", Toast.LENGTH_SHORT).show()
                                return@setOnClickListener
                            }
                            if (editFirst.text.toString().trim { it <= ' ' }.isNotEmpty() &&
                                editFirst.text.toString().trim { it <= ' ' }.toInt() > 0
                            ) {
                                if (editFirst.text.toString().trim { it <= ' ' }.toInt() < minRedeemAmount) {
                                    setupErrorDialog(
                                        "Minimum Amount",
                                        "Payment should be minimum " + minRedeemAmount + "Rs."
                                    )
                                    return@setOnClickListener
                                }
                                // Uses totalRedeemAmount as last set by the amount watcher, so the
                                // fee is counted. For example, 400 earned points against a total
                                // of 64 passes, while a total of 505 opens the no-points dialog.
                                if (SharedHelper.getInstance().earnedPoints.toInt() - totalRedeemAmount < 0) {
                                    DialogHelper.showNoPointsDialog(
                                        this,
                                        mainResponseModel!!.insufficientPointsData!!
                                    )
                                    return@setOnClickListener
                                }
                                ConfirmDialog()
                                return@setOnClickListener
                            }
                            Toast.makeText(this, "Please Enter Amount", Toast.LENGTH_SHORT).show()
                            editFirst.requestFocus()
                            return@setOnClickListener
                        }
                        DialogHelper.showUserLoginDialog(this)
                    }

                // Shows the points the typed amount costs, then fills in the amount passed in.
                private fun AppScanPayActivity.watchAmount() {
                    val editFirst = binding.editFirst


                    // Only afterTextChanged acts. Empty text, or exactly "0", "00" or "000", hides
                    // the cost line. Otherwise the cost is pointsValue times the amount, with the
                    // fee added below the threshold. Example with pointsValue 2, threshold 50 and
                    // fee 4: amount 30 gives totalRedeemAmount 64 and "60 points + 4 points(Fees)
                    // = 64 points". Amount 60 gives 120 with no fee text.
                    editFirst.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            charSequence: CharSequence,
                            i: Int,
                            i2: Int,
                            i3: Int
                        ) {
                        }

                        override fun onTextChanged(
                            charSequence: CharSequence,
                            i: Int,
                            i2: Int,
                            i3: Int
                        ) {
                        }

                        override fun afterTextChanged(editable: Editable) {
                            if (binding.editFirst.text.toString().trim { it <= ' ' }.length > 0 && binding.editFirst.text.toString()
                                    .trim { it <= ' ' } != "0" && binding.editFirst.text.toString()
                                    .trim { it <= ' ' } != "00" && binding.editFirst.text.toString()
                                    .trim { it <= ' ' } != "000"
                            ) {
                                binding.mediumTenth.visibility = View.VISIBLE
                                val valueOf = binding.editFirst.text.toString().trim { it <= ' ' }.toInt()
                                val i = mainResponseModel!!.pointsValue!!.toInt() * valueOf
                                var str = i.toString() + " points"
                                if (binding.editFirst.text.toString()
                                        .toInt() < redeemAmtCharge) {
                                    // With a zero fee the total equals the points and no fee text
                                    // is appended.
                                    totalRedeemAmount = redeemCharge + i
                                    if (redeemCharge > 0) {
                                        str += " + $redeemCharge points(Fees) = $totalRedeemAmount points"
                                    }
                                } else {
                                    totalRedeemAmount = i
                                }
                                binding.mediumTenth.text = "$str\nwill be deducted from your wallet."
                                return
                            }
                            binding.mediumTenth.visibility = View.GONE
                        }
                    })

                    // Runs after the watcher is attached, so the prefilled amount already produces
                    // the cost line and sets totalRedeemAmount.
                    if (redeemAmount > 0) {
                        editFirst.setText("" + redeemAmount)
                    }

                    editFirst.requestFocus()
                    // Puts the cursor after the prefilled digits so typing continues from the end.
                    editFirst.setSelection(editFirst.text.length)


                }

                    @JvmStatic
                    fun onThirdClick(activity: AppScanPayActivity, view: View) {
                    with(activity) {
                        if (ContextCompat.checkSelfPermission(
                                applicationContext,
                                "android.permission.CAMERA"
                            ) != 0
                        ) {
                            requestPermissions(arrayOf("android.permission.CAMERA"), REQUEST_CAMERA)
                        } else {
                            setupScanScreen()
                        }
                    }
                }


        @JvmStatic
        fun onFourthClick(activity: AppScanPayActivity, view: View): Unit = with(activity) {
            openScanHistory()
        }


        @JvmStatic
        fun onFifthClick(activity: AppScanPayActivity, view: View): Unit = with(activity) {
            openWallet()
        }




        @JvmStatic
        fun onSixthClick(activity: AppScanPayActivity, view: View): Unit = with(activity) {
            onBackPressed()
        }


    }

    /**
     * Sets the flag that makes later visits show the pay form, then replaces this screen with the
     * QR scanner.
     */
    private fun setupScanScreen() {
        SharedHelper.getInstance().putBoolean2("isShowScanAndPayInfo", true)
        startActivity(Intent(this, AppQRScanActivity::class.java))
        finish()
    }

    /**
     * Results for the storage request go straight to sharing, whatever the outcome. Results for
     * the camera request open the scanner only when a first result exists and equals 0; otherwise
     * a toast asks for the permission.
     */
    override fun onRequestPermissionsResult(
        i: Int,
        strArr: Array<String>,
        iArr: IntArray
    ) {
        super.onRequestPermissionsResult(i, strArr, iArr)
        if (i == REQUEST_STORAGE_RESIZE) {
            shareSuccessImage()
        } else if (i == REQUEST_CAMERA) {
            if (iArr.size <= 0 || iArr[0] != 0) {
                Toast.makeText(this, "Allow camera permission!", Toast.LENGTH_SHORT).show()
            } else {
                setupScanScreen()
            }
        }
    }

    override fun onActivityResult(
        i: Int,
        i2: Int,
        intent: Intent?
    ) {
        super.onActivityResult(i, i2, intent)
        // Returning from the storage request also triggers sharing, but only on API level 30 or
        // newer.
        if (i == REQUEST_STORAGE_RESIZE && Build.VERSION.SDK_INT >= 30) {
            shareSuccessImage()
        }
    }


}
