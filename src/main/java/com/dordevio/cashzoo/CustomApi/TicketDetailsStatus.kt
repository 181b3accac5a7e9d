/*
 * Shows the server message in a dialog titled with the app name on start and on error. On finish,
 * it passes the response to AnimalFoodHistoryActivity.ticketInfoData, and cancel does nothing.
 */
package com.dordevio.cashzoo.CustomApi

import com.dordevio.cashzoo.Aaa.AnimalFoodHistoryActivity
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.R
import com.dordevio.cashzoo.ResponseModel.CommonResponseModel

internal class TicketDetailsStatus(
    private val apiHelper: ApiHelper,
    private val response: CommonResponseModel
) : AppInterfaces.Status {
    override fun onStart() {
        DialogHelper.showInfoDialog(apiHelper.activity, apiHelper.activity.getString(R.string.app_name), response.message, false)
    }
    override fun onFinish() {
        // Inside with, the type check smart-casts the receiver, so ticketInfoData is called on the
        // activity itself.
        with(apiHelper.activity) {
            if (this is AnimalFoodHistoryActivity)
                ticketInfoData(response)
        }
    }
    override fun onError() {
        // The with receiver is not used here, because the call names apiHelper.activity
        // explicitly.
        with(apiHelper.activity) {
            DialogHelper.showInfoDialog(apiHelper.activity, apiHelper.activity.getString(R.string.app_name), response.message, false)
        }
    }
    override fun onCancel() {
    }
}
