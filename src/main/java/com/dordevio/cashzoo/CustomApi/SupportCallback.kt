/*
 * Handles the support-feedback reply by closing the current dialog and parsing the body as a
 * CommonResponseModel. It passes the result, together with the feedback text that was sent, to
 * StatusHelper.handleResponse inside a SupportStatusCallback. Any exception is printed.
 */
package com.dordevio.cashzoo.CustomApi

import com.google.gson.Gson
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.ResponseModel.CommonResponseModel

class SupportCallback(private val helper: ApiHelper, private val feedback: String) : AppInterfaces.ApiCallBack<EncryptModel> {
    override fun onSuccess(response: String) {
        try {
            DialogHelper.dismissCurrentDialog()
            val mainResponse = Gson().fromJson(response, CommonResponseModel::class.java)
            StatusHelper.handleResponse(helper.activity, mainResponse.responseStatus, mainResponse.triggerInApp, mainResponse.authenticationToken, SupportStatusCallback(helper, feedback, mainResponse))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError() {

    }
}
