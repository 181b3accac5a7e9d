/*
 * Parses a payment-details reply as a CommonResponseModel and forwards its status, trigger and
 * token to StatusHelper.handleResponse with a PaymentDetailsStatus. Exceptions are printed and
 * swallowed.
 */
package com.dordevio.cashzoo.CustomApi

import com.google.gson.Gson
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.ResponseModel.CommonResponseModel

internal class PaymentDetailsApiCallback(private val apiHelper: ApiHelper) : AppInterfaces.ApiCallBack<EncryptModel?> {

    override fun onSuccess(result: String) {
        apiHelper.apply {
            try {
                // The dialog is dismissed inside the try, before parsing, so it closes even when
                // the reply cannot be parsed.
                DialogHelper.dismissCurrentDialog()
                val response: CommonResponseModel = Gson().fromJson(result, CommonResponseModel::class.java)
                StatusHelper.handleResponse(
                    activity,
                    response.responseStatus,
                    response.triggerInApp,
                    response.authenticationToken,
                    PaymentDetailsStatus(apiHelper, response)
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
    override fun onError() {}
}
