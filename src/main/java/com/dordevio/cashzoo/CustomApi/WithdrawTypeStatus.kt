/*
 * Wraps one redeem-type reply for StatusHelper.handleResponse; the response is fixed at
 * construction, so each reply needs its own instance.
 */
package com.dordevio.cashzoo.CustomApi

import com.dordevio.cashzoo.Aaa.AnimalWalletActivity
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.R
import com.dordevio.cashzoo.ResponseModel.AnimalRedeemTypeResponse

/**
 * Status handler for the redeem types; onFinish fills AnimalWalletActivity, the others show the
 * server message.
 */
internal class WithdrawTypeStatus(private val apiHelper: ApiHelper, private val response: AnimalRedeemTypeResponse) : AppInterfaces.Status {
    override fun onStart() {
        DialogHelper.showInfoDialog(apiHelper.activity, apiHelper.activity.getString(R.string.app_name), response.responseMessage, false)
    }
    /**
     * Works only while apiHelper.activity is an AnimalWalletActivity; otherwise the cast throws
     * ClassCastException.
     */
    override fun onFinish() {
        (apiHelper.activity as AnimalWalletActivity).setupWithdrawType(response)
    }
    override fun onError() {
        DialogHelper.showInfoDialog(apiHelper.activity, apiHelper.activity.getString(R.string.app_name), response.responseMessage, false)
    }
    /**
     * Cancel leaves the wallet screen unchanged.
     */
    override fun onCancel() {}
}
