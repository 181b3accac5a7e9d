/*
 * Parses a daily-login reply as a CommonResponseModel. It hands the status, in-app trigger and
 * authentication token to StatusHelper.handleResponse, together with a DailyLoginStatus that keeps
 * the parsed response for the ApiHelper's activity.
 */
package com.dordevio.cashzoo.CustomApi

import com.google.gson.Gson
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.ResponseModel.CommonResponseModel

internal class DailyLoginApiCallback(private val apiHelper: ApiHelper) : AppInterfaces.ApiCallBack<EncryptModel?> {

    override fun onSuccess(result: String) {
        apiHelper.apply {
            DialogHelper.dismissCurrentDialog()
            // The dialog is dismissed before parsing, so it closes even when the JSON cannot be
            // read.
            val response: CommonResponseModel = Gson().fromJson(result, CommonResponseModel::class.java)
            StatusHelper.handleResponse(
                activity,
                response.responseStatus,
                response.triggerInApp,
                response.authenticationToken,
                DailyLoginStatus(apiHelper, response)
            )
        }
    }
    override fun onError() {}
}
