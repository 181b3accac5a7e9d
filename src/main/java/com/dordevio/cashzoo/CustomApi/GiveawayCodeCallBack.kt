/*
 * Handles the reply to getGiveawayCodeAsync, which shows the loading dialog. It closes the dialog
 * first, parses a CommonResponseModel and lets StatusHelper.handleResponse choose a branch.
 * onStart and onFinish both give the data to FreeFoodActivity when that is the activity and do
 * nothing on any other screen; onError shows the server message and onCancel does nothing.
 */
package com.dordevio.cashzoo.CustomApi

import com.google.gson.Gson
import com.dordevio.cashzoo.Aaa.FreeFoodActivity
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.R
import com.dordevio.cashzoo.ResponseModel.CommonResponseModel

class GiveawayCodeCallBack(private val helper: ApiHelper) : AppInterfaces.ApiCallBack<EncryptModel> {
    override fun onSuccess(response: String) {
        try {
            // Closed before parsing, so a reply that fails to parse does not leave the dialog up.
            DialogHelper.dismissCurrentDialog()
            val bonusResponse = Gson().fromJson(response, CommonResponseModel::class.java)
            StatusHelper.handleResponse(helper.activity, bonusResponse.responseStatus, bonusResponse.triggerInApp, bonusResponse.authenticationToken, object : AppInterfaces.Status {
                override fun onStart() {
                    if (helper.activity is FreeFoodActivity)
                        (helper.activity as FreeFoodActivity).setupGiveawayData(bonusResponse)
                }

                override fun onError() {
                    DialogHelper.showInfoDialog(helper.activity, helper.activity.getString(R.string.app_name), bonusResponse.message, false)

                }

                override fun onFinish() {
                    if (helper.activity is FreeFoodActivity)
                        (helper.activity as FreeFoodActivity).setupGiveawayData(bonusResponse)
                }

                override fun onCancel() {}
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError() {}
}
