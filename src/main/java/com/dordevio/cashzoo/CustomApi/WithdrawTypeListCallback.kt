/*
 * Mirrors WithdrawTypeAsyncCallback for the option list of one redeem type: parse to
 * AnimalRedeemTypeListResponse, then route through StatusHelper.handleResponse with a
 * WithdrawTypeListStatus.
 */
package com.dordevio.cashzoo.CustomApi

import com.google.gson.Gson
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.ResponseModel.AnimalRedeemTypeListResponse

/**
 * Closes the dialog, parses the redeem-option reply and routes it to WithdrawTypeListStatus.
 */
internal class WithdrawTypeListCallback(private val apiHelper: ApiHelper) : AppInterfaces.ApiCallBack<EncryptModel?> {

    override fun onSuccess(result: String) {
        apiHelper.apply {
            try {
                // Closing the dialog first means it is gone whatever the parse result; an
                // unmappable reply then ends in the catch with no message to the user.
                DialogHelper.dismissCurrentDialog()
                val response: AnimalRedeemTypeListResponse = Gson().fromJson(result, AnimalRedeemTypeListResponse::class.java)
                StatusHelper.handleResponse(
                    activity,
                    response.responseStatus,
                    response.triggerInApp,
                    response.authenticationToken,
                    WithdrawTypeListStatus(apiHelper, response)
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
    override fun onError() {}
}
