/*
 * Handles the reply to getOfferListDetailsAsync, which shows no dialog, so none is closed here.
 * The reply is parsed as WorkDetailsResponseModel, whose status, in-app and token fields carry
 * their own names, and is handed to StatusHelper.handleResponse.
 */
package com.dordevio.cashzoo.CustomApi

import com.google.gson.Gson
import com.dordevio.cashzoo.Aaa.AnimalWorkDetailActivity
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.R
import com.dordevio.cashzoo.ResponseModel.WorkDetailsResponseModel

class OfferListDetailsCallBack(private val helper: ApiHelper) : AppInterfaces.ApiCallBack<EncryptModel> {
    override fun onSuccess(response: String) {
        try {
            val offerResponse = Gson().fromJson(response, WorkDetailsResponseModel::class.java)
            StatusHelper.handleResponse(helper.activity, offerResponse.currentStatus, offerResponse.tigerInApp, offerResponse.userAuthenticationToken, object : AppInterfaces.Status {
                override fun onStart() {
                    // onStart and onError both show responseMessage in an info dialog, so it must
                    // be non-null; only onFinish loads the task details.
                    DialogHelper.showInfoDialog(helper.activity, helper.activity.getString(R.string.app_name), offerResponse.responseMessage!!, true)
                }

                // Casts without a check, so the activity must be AnimalWorkDetailActivity.
                override fun onFinish() {
                    (helper.activity as AnimalWorkDetailActivity).TaskDetailsData(offerResponse)

                }
                override fun onError() {
                    DialogHelper.showInfoDialog(helper.activity, helper.activity.getString(R.string.app_name), offerResponse.responseMessage!!, true)
                }

                override fun onCancel() {}

            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError() {}
}
