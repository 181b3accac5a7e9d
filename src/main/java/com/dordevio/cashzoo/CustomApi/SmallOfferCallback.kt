/*
 * Handles the reply to a small-offer claim and keeps the offer code so the status callback can
 * report which offer to sync. The body is parsed as a CommonResponseModel and passed to
 * StatusHelper.handleResponse.
 */
package com.dordevio.cashzoo.CustomApi

import android.app.Activity

import com.google.gson.Gson
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.ResponseModel.CommonResponseModel

class SmallOfferCallback(private val helper: ApiHelper, val activity: Activity, private val offerCode: String) : AppInterfaces.ApiCallBack<EncryptModel> {
    override fun onSuccess(response: String) {
        DialogHelper.dismissCurrentDialog()
        // A Gson exception thrown here is not caught inside this method.
        val mainResponse = Gson().fromJson(response, CommonResponseModel::class.java)
        StatusHelper.handleResponse(helper.activity, mainResponse.responseStatus, mainResponse.triggerInApp, mainResponse.authenticationToken, SmallOfferStatusCallback(mainResponse, activity, offerCode, helper))
    }

    override fun onError() {

    }
}
