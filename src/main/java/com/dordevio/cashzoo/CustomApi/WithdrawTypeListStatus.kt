/*
 * One instance wraps one redeem-option reply; StatusHelper.handleResponse decides which of its
 * methods runs.
 */
package com.dordevio.cashzoo.CustomApi

import com.dordevio.cashzoo.Aaa.AnimalRedeemListActivity
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.R
import com.dordevio.cashzoo.ResponseModel.AnimalRedeemTypeListResponse

/**
 * Status handler for the redeem options of one type; onFinish fills AnimalRedeemListActivity, the
 * others show the server message.
 */
internal class WithdrawTypeListStatus(private val apiHelper: ApiHelper, private val response: AnimalRedeemTypeListResponse) : AppInterfaces.Status {
    /**
     * onStart and onError show the same dialog, titled with the app name and carrying the server's
     * responseMessage.
     */
    override fun onStart() {
        DialogHelper.showInfoDialog(apiHelper.activity, apiHelper.activity.getString(R.string.app_name), response.responseMessage, false)
    }
    /**
     * The cast requires apiHelper.activity to be an AnimalRedeemListActivity; any other screen
     * throws ClassCastException here.
     */
    override fun onFinish() {
        (apiHelper.activity as AnimalRedeemListActivity).setupWithdrawTypeList(response)
    }
    override fun onError() {
        DialogHelper.showInfoDialog(apiHelper.activity, apiHelper.activity.getString(R.string.app_name), response.responseMessage, false)
    }
    /**
     * Cancel has no effect on the list screen.
     */
    override fun onCancel() {}
}
