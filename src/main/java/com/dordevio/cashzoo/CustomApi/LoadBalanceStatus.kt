/*
 * Reacts to the outcomes of a balance response. Start and error show responseMessage in a dialog
 * titled with the app name. Finish hands the response to MainParkActivity.syncWalletBalance.
 * Cancel saves earned points and referral count into SharedHelper as strings.
 */
package com.dordevio.cashzoo.CustomApi

import com.dordevio.cashzoo.Aaa.MainParkActivity
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.AppHelpers.SharedHelper
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.R
import com.dordevio.cashzoo.ResponseModel.MainResponseModel

internal class LoadBalanceStatus(private val response: MainResponseModel, private val apiHelper: ApiHelper) : AppInterfaces.Status {
    override fun onStart() {
        // with only sets a receiver, and the body still names apiHelper.activity explicitly.
        with(apiHelper.activity) {
            DialogHelper.showInfoDialog(apiHelper.activity, apiHelper.activity.getString(R.string.app_name), response.responseMessage!!, true)
        }
    }
    /**
     * The cast expects the helper's activity to be a MainParkActivity.
     */
    override fun onFinish() {
        (apiHelper.activity as MainParkActivity).syncWalletBalance(response)
    }
    override fun onError() {
        with(apiHelper.activity) {
            DialogHelper.showInfoDialog(apiHelper.activity, apiHelper.activity.getString(R.string.app_name), response.responseMessage!!, true)
        }
    }
    override fun onCancel() {
        // Each value is stored only when HelperUtils.isEmpty rejects it as empty, so an empty
        // field leaves the previously saved string under EarnedPoints or TotalReferral untouched.
        with(response) {
            if (!HelperUtils.isEmpty(earnedPoints))
            {
                SharedHelper.getInstance().putString("EarnedPoints", earnedPoints!!)
            }
            if (!HelperUtils.isEmpty(totalReferCount))
            {
                SharedHelper.getInstance().putString("TotalReferral", totalReferCount!!)
            }
        }
    }
}
