package com.dordevio.cashzoo.CustomApi

import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.google.gson.Gson
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.ResponseModel.CommonResponseModel

/**
 * Parses the reply to a scanned UPI code and routes it to ValidateDataStatus.
 */
internal class ValidateDataCallback(private val apiHelper: ApiHelper) : AppInterfaces.ApiCallBack<EncryptModel?> {

    override fun onSuccess(result: String) {
        DialogHelper.dismissCurrentDialog() // the scanner's loading dialog
        apiHelper.apply {
            try {
                // A reply not shaped like CommonResponseModel is only logged; the dialog has
                // already closed.
                val response: CommonResponseModel = Gson().fromJson(result, CommonResponseModel::class.java)
                // The status, in-app trigger and token decide which ValidateDataStatus method
                // runs.
                StatusHelper.handleResponse(
                    activity,
                    response.responseStatus,
                    response.triggerInApp,
                    response.authenticationToken,
                    ValidateDataStatus(apiHelper, response)
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
    /** The server could not be reached: the loading dialog closes and the scanner stays open. */
    override fun onError() = DialogHelper.dismissCurrentDialog()
}
