/*
 * Wraps each server call the app makes from one Activity. A method shows a loading dialog when it
 * wants one, draws a random number from HelperUtils, and has ParameterHelper build the JSON body
 * from that number and the call's arguments. It then hands both to CallApi.makeApiCall with a
 * callback. Callbacks parse the reply with Gson into a response model and pass its status fields
 * to StatusHelper.handleResponse, which picks one of onStart, onFinish, onError or onCancel.
 * Callbacks reach the screen by casting activity, so each method expects to be called from the
 * Activity type its callback casts to. The later methods share the private request helper, and the
 * earlier ones repeat its steps inline.
 */
package com.dordevio.cashzoo.CustomApi

import android.app.Activity
import com.google.gson.Gson
import com.dordevio.cashzoo.Aaa.AnimalFoodHistoryActivity
import com.dordevio.cashzoo.Aaa.AnimalPlayGroundActivity
import com.dordevio.cashzoo.Aaa.AnimalWorkListActivity
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.AppHelpers.SharedHelper
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.R
import com.dordevio.cashzoo.ResponseModel.CommonResponseModel
import com.dordevio.cashzoo.ResponseModel.SignInDetailsModel
import com.dordevio.cashzoo.ResponseModel.WorkResponseModel
import org.json.JSONObject

/**
 * Holds the Activity for the helper's whole life; callback classes reach the screen through
 * helper.activity, so one ApiHelper serves one screen.
 */
class ApiHelper(val activity: Activity) {

    private val cipher = AppCipher()
    val parameterHelper = ParameterHelper()

    /**
     * Evaluated once, when the helper is built: the stored userToken if the isLogin flag is set,
     * else the token from CallApi.ApiData. A userToken saved later, for example by onCancel in
     * fetchPointsHistory, is not seen by calls that use this field until a new ApiHelper is made.
     * userLogin and support read userToken from SharedHelper at call time instead.
     */
    val token = if (SharedHelper.getInstance().getBoolean("isLogin", false)) {
        SharedHelper.getInstance().getString("userToken", "")
    } else {
        CallApi.ApiData.instance.zooToken()
    }

    /**
     * Sends the sign-in details with the stored userToken rather than token, so an empty string is
     * sent when none has been stored. UserLoginCallback gets the reply, and the catch closes the
     * dialog only if building or sending throws.
     */
    fun userLogin(loginResponse: SignInDetailsModel) {
        try {
            DialogHelper.showWebViewDialog(activity)
            val raw = HelperUtils.getRandomNumber()
            val parameter = parameterHelper.buildSignInParams(raw, loginResponse)

            CallApi.makeApiCall(
                activity,
                SharedHelper.getInstance().getString("userToken", ""), raw, parameter,
                CallApi.ApiName.SignInApi, userLoginCallback(this)
            )

        } catch (e: Exception) {
            DialogHelper.dismissCurrentDialog()
            e.printStackTrace()
        }
    }

    /**
     * Loads one page of history into AnimalFoodHistoryActivity, which must be the activity, since
     * every branch casts to it. type picks the list and page the page, both passed as strings to
     * the builder.
     */
    fun fetchPointsHistory(type: String, page: String) {
        try {
            DialogHelper.showWebViewDialog(activity)
            val raw = HelperUtils.getRandomNumber()
            val parameter = parameterHelper.buildEventParams(raw, page, type)

            CallApi.makeApiCall(
                activity, token, raw, parameter,
                CallApi.ApiName.HistoryApi, object : AppInterfaces.ApiCallBack<EncryptModel> {
                    // isLoading is cleared before parsing, so a reply that fails to parse still
                    // lets the screen ask again. The dialog is closed next, before the model is
                    // handed on.
                    override fun onSuccess(response: String) {
                        (activity as AnimalFoodHistoryActivity).isLoading = false
                        try {
                            DialogHelper.dismissCurrentDialog()
                            val model = Gson().fromJson(response, CommonResponseModel::class.java)
                            // onStart and onFinish both fill the list, so the screen gets the data
                            // whichever of them handleResponse picks; onError shows the server's
                            // message.
                            StatusHelper.handleResponse(activity, model.responseStatus, model.triggerInApp, model.authenticationToken, object : AppInterfaces.Status {
                                override fun onStart() {
                                    // type "40" requests the referral history
                                    if (type == "40")
                                        (activity as AnimalFoodHistoryActivity).setupReferHistoryData(model)
                                    else
                                        (activity as AnimalFoodHistoryActivity).setupPointsHistoryData(model)
                                }

                                override fun onFinish() {
                                    if (type == "40")
                                        (activity as AnimalFoodHistoryActivity).setupReferHistoryData(model)
                                    else
                                        (activity as AnimalFoodHistoryActivity).setupPointsHistoryData(model)
                                }

                                override fun onError() {
                                    DialogHelper.showInfoDialog(activity, activity.getString(R.string.app_name), model.message, false)
                                }

                                override fun onCancel() {
                                    // Keeps a non-empty authenticationToken as the new userToken,
                                    // while earnedPoints is stored without a check and so must be
                                    // non-null here.
                                    if (!HelperUtils.isStringNullOrEmpty(model.authenticationToken)) {
                                        SharedHelper.getInstance().putString("userToken", model.authenticationToken!!)
                                    }
                                    SharedHelper.getInstance().putString("EarnedPoints", model.earnedPoints!!)
                                }
                            })
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // On a failed call only isLoading is cleared.
                    override fun onError() {
                        (activity as AnimalFoodHistoryActivity).isLoading = false
                    }
                }
            )

        } catch (e: Exception) {
            DialogHelper.dismissCurrentDialog()
            e.printStackTrace()
        }
    }

    /**
     * Sends a support message with the stored userToken; ticketId also goes to SupportCallback,
     * and the nullable fields reach buildRequestParams as they are.
     */
    fun support(
        userName: String?,
        Message: String,
        phone: String?,
        withdrawId: String?,
        transactionId: String,
        ticketId: String,
        extra: String?
    ) {
        try {
            DialogHelper.showWebViewDialog(activity)
            val raw = HelperUtils.getRandomNumber()
            val parameter = parameterHelper.buildRequestParams(
                userName, phone, Message, withdrawId, transactionId, ticketId, raw, extra
            )

            CallApi.makeApiCall(
                activity, SharedHelper.getInstance().getString("userToken", ""), raw, parameter,
                CallApi.ApiName.ContactApi, supportCallback(this, ticketId)
            )

        } catch (e: Exception) {
            e.printStackTrace()
            DialogHelper.dismissCurrentDialog()
        }
    }

    /**
     * Asks to redeem points to an account by a method, with the dialog shown;
     * RedeemPointsApiCallback handles the reply.
     */
    fun redeemPoints(points: String?, method: String?, account: String?) {
        try {
            DialogHelper.showWebViewDialog(activity)

            val raw = HelperUtils.getRandomNumber()
            val parameter = parameterHelper.buildVerifyParams(points, method, account, raw)

            CallApi.makeApiCall(
                activity, token, raw, parameter,
                CallApi.ApiName.RedeemPointsApi, redeemPointsCallback(this)
            )

        } catch (e: Exception) {
            e.printStackTrace()
            DialogHelper.dismissCurrentDialog()
        }
    }

    /**
     * Fetches the withdraw options for withdrawType with the dialog shown;
     * WithdrawTypeListCallback handles the reply.
     */
    fun withdrawTypeList(withdrawType: String?) {
        try {
            DialogHelper.showWebViewDialog(activity)
            val raw = HelperUtils.getRandomNumber()

            val parameter = parameterHelper.buildOpenParams(raw, withdrawType)

            CallApi.makeApiCall(
                activity, token, raw, parameter,
                CallApi.ApiName.RedeemListApi, withdrawTypeListCallback(this)
            )

        } catch (e: Exception) {
            e.printStackTrace()
            DialogHelper.dismissCurrentDialog()
        }
    }

    /**
     * Shows no dialog, so neither callback closes one. The reply is a WorkResponseModel, and
     * activity must be AnimalWorkListActivity because every branch casts to it.
     */
    fun getOfferList(pageNo: String) {
        try {
            val raw = HelperUtils.getRandomNumber()
            val parameter = parameterHelper.buildPaymentParams(raw, pageNo)

            CallApi.makeApiCall(
                activity, token, raw, parameter,
                CallApi.ApiName.OfferListApi, object : AppInterfaces.ApiCallBack<EncryptModel> {
                    override fun onSuccess(response: String) {
                        (activity as AnimalWorkListActivity).isLoading = false
                        try {
                            val mainResponse = Gson().fromJson(response, WorkResponseModel::class.java)
                            // onStart and onFinish both pass the whole response to OfferListData;
                            // onCancel stores totalEarningPoints, which must be non-null there.
                            StatusHelper.handleResponse(activity, mainResponse.responseStatus, mainResponse.triggerInApp, mainResponse.authenticationToken, object : AppInterfaces.Status {
                                override fun onStart() {
                                    (activity as AnimalWorkListActivity).OfferListData(mainResponse)
                                }

                                override fun onFinish() {
                                    (activity as AnimalWorkListActivity).OfferListData(mainResponse)
                                }

                                override fun onError() {
                                    DialogHelper.showInfoDialog(activity, activity.getString(R.string.app_name), mainResponse.responseMessage, false)
                                }

                                override fun onCancel() {
                                    SharedHelper.getInstance().putString("EarnedPoints", mainResponse.totalEarningPoints!!)
                                }
                            })
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError() {
                        (activity as AnimalWorkListActivity).isLoading = false
                    }
                }
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Can be called from AnimalWorkListActivity or AnimalPlayGroundActivity: safe casts and
     * is-checks route the reply to whichever it is, and any other activity gets no update and no
     * error. For example, on AnimalPlayGroundActivity the as? cast to AnimalWorkListActivity
     * yields null, so only the second isLoading line takes effect.
     */
    fun getGameList(category: String?, pageNo: String) {
        try {
            val raw = HelperUtils.getRandomNumber()
            val parameter = parameterHelper.buildReferralParams(raw, category, pageNo)

            CallApi.makeApiCall(
                activity, token, raw, parameter,
                CallApi.ApiName.GameListApi, object : AppInterfaces.ApiCallBack<EncryptModel> {
                    override fun onSuccess(response: String) {
                        (activity as? AnimalWorkListActivity)?.isLoading = false
                        (activity as? AnimalPlayGroundActivity)?.isLoading = false
                        try {
                            val mainResponse = Gson().fromJson(response, WorkResponseModel::class.java)
                            StatusHelper.handleResponse(activity, mainResponse.responseStatus, mainResponse.triggerInApp, mainResponse.authenticationToken, object : AppInterfaces.Status {
                                override fun onStart() {
                                    if (activity is AnimalWorkListActivity)
                                        (activity as AnimalWorkListActivity).GameListData(mainResponse)
                                    if (activity is AnimalPlayGroundActivity)
                                        (activity as AnimalPlayGroundActivity).GameListData(mainResponse)
                                }

                                override fun onFinish() {
                                    if (activity is AnimalWorkListActivity)
                                        (activity as AnimalWorkListActivity).GameListData(mainResponse)
                                    if (activity is AnimalPlayGroundActivity)
                                        (activity as AnimalPlayGroundActivity).GameListData(mainResponse)
                                }

                                override fun onError() {
                                    DialogHelper.showInfoDialog(activity, activity.getString(R.string.app_name), mainResponse.responseMessage, false)
                                }

                                // Stores totalEarningPoints only when it is non-empty, so a reply
                                // without it leaves EarnedPoints as it was.
                                override fun onCancel() {
                                    if (!HelperUtils.isStringNullOrEmpty(mainResponse.totalEarningPoints)) {
                                        SharedHelper.getInstance().putString("EarnedPoints", mainResponse.totalEarningPoints!!)
                                    }
                                }
                            })
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onError() {
                        (activity as? AnimalWorkListActivity)?.isLoading = false
                        (activity as? AnimalPlayGroundActivity)?.isLoading = false
                    }
                }
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * platformName goes to OfferShareApiCallback through a non-null assertion. A null platformName
     * throws inside this try while makeApiCall's arguments are built, so the catch prints it and
     * no request is sent.
     */
    fun getOfferShare(gameId: String?, platformName: String?) {
        try {

            val raw = HelperUtils.getRandomNumber()
            val parameter = parameterHelper.buildCounterParams(raw, gameId)

            CallApi.makeApiCall(
                activity, token, raw, parameter,
                CallApi.ApiName.ShareOfferApi, offerShareCallback(this, platformName)
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the scanned text through CheckUPIApi with no dialog; ValidateDataCallback handles the
     * reply.
     */
    fun validateData(scan: String) {
        try {
            val raw = HelperUtils.getRandomNumber()
            val parameter = parameterHelper.buildAddressParams(raw, scan)

            CallApi.makeApiCall(
                activity, token, raw, parameter,
                CallApi.ApiName.CheckUPIApi, validateDataCallback(this)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each Async method is one request call: the ApiName, whether to show the dialog, the
     * callback, and a lambda that gets the random number as it and builds the body.
     */
    fun removeAccountAsync() = request(CallApi.ApiName.RemoveAccountApi, true, RemoveAccountCallback(this)) { parameterHelper.buildRemoveAccountParams(it) }

    fun inviteFriendAsync() = request(CallApi.ApiName.InviteFriendApi, true, InviteFriendApiCallback(this)) { parameterHelper.buildUserInfoParams(it) }

    fun loadDailyLoginAsync() = request(CallApi.ApiName.DailyLoginApi, true, DailyLoginApiCallback(this)) { parameterHelper.buildDeviceParams(it) }

    fun storeDailyLoginAsync(dayPoints: String?, dayId: String?) =
        request(CallApi.ApiName.StoreDailyLoginApi, true, StoreDailyLoginCallback(this)) { parameterHelper.buildStoreDailyLoginParams(it, dayPoints, dayId) }

    /**
     * Polled by the Scan & Pay screen, so no dialog is shown.
     */
    fun verifyStatusAsync(txnId: String) =
        request(CallApi.ApiName.VerifyStatusApi, false, VerifyStatusApiCallback(this)) { parameterHelper.buildVerifyStatusParams(it, txnId) }

    /**
     * Shows no dialog, and after the random number the six values go to buildDetailedParams in
     * this order.
     */
    fun payViaScanAsync(upiId: String, amount: String, totalPoints: String, name: String, note: String, feePoints: String) =
        request(CallApi.ApiName.ScanPayApi, false, ScanPayApiCallback(this)) {
            parameterHelper.buildDetailedParams(it, upiId, amount, totalPoints, name, note, feePoints)
        }

    /**
     * Shows no dialog, which matches OfferListDetailsCallBack never closing one.
     */
    fun getOfferListDetailsAsync(taskId: String) =
        request(CallApi.ApiName.OfferDetailsApi, false, OfferListDetailsCallBack(this)) { parameterHelper.buildOfferDetailsParams(it, taskId) }

    fun getTicketDetailsAsync(ticketId: String) =
        request(CallApi.ApiName.TicketDetailsApi, true, TicketDetailsApiCallback(this)) { parameterHelper.buildFeedbackParams(it, ticketId) }

    fun getPaymentDetailsAsync(uniqueId: String) =
        request(CallApi.ApiName.PaymentDetailsApi, true, PaymentDetailsApiCallback(this)) { parameterHelper.buildPaymentDetailsParams(it, uniqueId) }

    fun getGiveawayCodeAsync() = request(CallApi.ApiName.GiveawayCodeApi, true, GiveawayCodeCallBack(this)) { parameterHelper.buildGiveawayCodeParams(it) }

    fun updateGiveawayCodeAsync(couponCode: String) =
        request(CallApi.ApiName.UpdateGiveawayCodeApi, true, UpdateGiveawayCodeCallback(this)) { parameterHelper.buildCouponParams(it, couponCode) }

    /**
     * Sends one request the way the calls above do: the same random number goes to the builder and
     * to makeApiCall, and the dialog, when shown, is closed by the callback or by the catch.
     */
    private fun request(apiName: CallApi.ApiName, showDialog: Boolean, callback: AppInterfaces.ApiCallBack<*>, params: (Int) -> JSONObject) {
        try {
            // The dialog is shown before the number is drawn and the body built, so a builder that
            // throws still leaves a dialog for the catch to close.
            if (showDialog) DialogHelper.showWebViewDialog(activity)
            val raw = HelperUtils.getRandomNumber()
            CallApi.makeApiCall(activity, token, raw, params(raw), apiName, callback)
        } catch (e: Exception) {
            // Closes the dialog only when this call opened it, so a request made without one
            // leaves any other open dialog alone.
            if (showDialog) DialogHelper.dismissCurrentDialog()
            e.printStackTrace()
        }
    }

    /**
     * These factories only construct callback objects; offerShareCallback also applies the
     * non-null assertion on platformName.
     */
    private fun userLoginCallback(helper: ApiHelper) = UserLoginCallback(helper)

    private fun supportCallback(helper: ApiHelper, ticketId: String) = SupportCallback(helper, ticketId)

    private fun redeemPointsCallback(helper: ApiHelper) = RedeemPointsApiCallback(helper)

    private fun withdrawTypeListCallback(helper: ApiHelper) = WithdrawTypeListCallback(helper)

    private fun offerShareCallback(helper: ApiHelper, platformName: String?) = OfferShareApiCallback(helper, platformName!!)

    private fun validateDataCallback(helper: ApiHelper) = ValidateDataCallback(helper)
}
