/*
 * Parses the server reply to a remove-account request into a CommonResponseModel. It then passes
 * the reply's status, in-app trigger and token, together with a RemoveAccountStatusCallback, to
 * StatusHelper.handleResponse. Any exception from parsing or handling is printed and not passed
 * on.
 */
package com.dordevio.cashzoo.CustomApi

import com.google.gson.Gson
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.ResponseModel.CommonResponseModel

class RemoveAccountCallback(private val helper: ApiHelper) : AppInterfaces.ApiCallBack<EncryptModel> {
    override fun onSuccess(response: String) {
        try {
            DialogHelper.dismissCurrentDialog()
            val mainResponse = Gson().fromJson(response, CommonResponseModel::class.java)
            StatusHelper.handleResponse(helper.activity, mainResponse.responseStatus, mainResponse.triggerInApp, mainResponse.authenticationToken, RemoveAccountStatusCallback(helper, mainResponse))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError() {

    }
}
