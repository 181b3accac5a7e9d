/*
 * Shows the server message in a dialog on start and on error. On finish, it passes the response to
 * AnimalFoodHistoryActivity.paymentRecordDetails, and cancel does nothing.
 */
package com.dordevio.cashzoo.CustomApi

import com.dordevio.cashzoo.Aaa.AnimalFoodHistoryActivity
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.R
import com.dordevio.cashzoo.ResponseModel.CommonResponseModel

internal class PaymentDetailsStatus(
    private val apiHelper: ApiHelper,
    private val response: CommonResponseModel
) : AppInterfaces.Status {
    override fun onStart() {
        DialogHelper.showInfoDialog(apiHelper.activity, apiHelper.activity.getString(R.string.app_name), response.message, false)
    }
    override fun onFinish() {
        val activity = apiHelper.activity
        // This is a type check, so finish does nothing when the helper's activity is another
        // screen.
        if (activity is AnimalFoodHistoryActivity)
            activity.paymentRecordDetails(response)
    }
    override fun onError() {
        DialogHelper.showInfoDialog(apiHelper.activity, apiHelper.activity.getString(R.string.app_name), response.message, false)
    }
    override fun onCancel() {}
}
