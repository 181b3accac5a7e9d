/*
 * Handles the home-setup reply by dismissing the open dialog and parsing the body as a
 * MainResponseModel. It then routes the result through StatusHelper.handleResponse with a
 * SetupHomeStatusCallback that holds the model and helper. Any exception is printed and dropped.
 */
package com.dordevio.cashzoo.CustomApi

import com.google.gson.Gson
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.ResponseModel.MainResponseModel

class SetupHomeCallback(private val helper: ApiHelper) : AppInterfaces.ApiCallBack<EncryptModel> {
    override fun onSuccess(response: String) {
        try {
            DialogHelper.dismissCurrentDialog()
            val mainResponse = Gson().fromJson(response, MainResponseModel::class.java)
            StatusHelper.handleResponse(helper.activity, mainResponse.responseStatus, mainResponse.triggerInApp, mainResponse.authenticationToken, SetupHomeStatusCallback(mainResponse, helper))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError() {

    }
}
