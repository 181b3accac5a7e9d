/*
 * Handles the daily-login reply by closing the current dialog and parsing the body as a
 * CommonResponseModel. It then routes the result, with a StoreDailyLoginStatusCallback, through
 * StatusHelper.handleResponse. Any exception is printed rather than passed on.
 */
package com.dordevio.cashzoo.CustomApi

import com.google.gson.Gson
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.ResponseModel.CommonResponseModel

class StoreDailyLoginCallback(private val helper: ApiHelper) : AppInterfaces.ApiCallBack<EncryptModel> {
    override fun onSuccess(response: String) {
        try {
            DialogHelper.dismissCurrentDialog()
            val mainResponse = Gson().fromJson(response, CommonResponseModel::class.java)
            StatusHelper.handleResponse(helper.activity, mainResponse.responseStatus, mainResponse.triggerInApp, mainResponse.authenticationToken, StoreDailyLoginStatusCallback(helper, mainResponse))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError() {

    }
}
