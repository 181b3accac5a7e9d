/*
 * Same flow as the other reply callbacks: the raw decrypted JSON becomes an
 * AnimalRedeemTypeResponse, and its status, trigger flag and token go with a WithdrawTypeStatus to
 * StatusHelper.handleResponse.
 */
package com.dordevio.cashzoo.CustomApi

import com.google.gson.Gson
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.ResponseModel.AnimalRedeemTypeResponse

/**
 * Closes the dialog, parses the redeem-type reply and routes it to WithdrawTypeStatus.
 */
internal class WithdrawTypeAsyncCallback(private val apiHelper: ApiHelper) : AppInterfaces.ApiCallBack<EncryptModel?> {

    override fun onSuccess(result: String) {
        apiHelper.apply {
            try {
                // The dismiss comes before parsing, so the dialog closes even when the reply
                // cannot be mapped and the catch below only logs.
                DialogHelper.dismissCurrentDialog()
                val response: AnimalRedeemTypeResponse = Gson().fromJson(result, AnimalRedeemTypeResponse::class.java)
                StatusHelper.handleResponse(
                    activity,
                    response.responseStatus,
                    response.triggerInApp,
                    response.authenticationToken,
                    WithdrawTypeStatus(apiHelper, response)
                )
            } catch (ex: Exception) {
                // Nothing is shown for an unreadable reply; the exception is only printed.
                ex.printStackTrace()
            }
        }
    }
    override fun onError() {}
}
