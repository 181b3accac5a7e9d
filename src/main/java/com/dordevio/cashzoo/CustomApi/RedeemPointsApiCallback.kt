/*
 * Parses a redeem reply as an AnimalRedeemResponse and forwards its status, trigger and token to
 * StatusHelper.handleResponse with a RedeemPointsStatus. This happens after the current dialog is
 * dismissed.
 */
package com.dordevio.cashzoo.CustomApi

import com.google.gson.Gson
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.ResponseModel.AnimalRedeemResponse

internal class RedeemPointsApiCallback(private val apiHelper: ApiHelper) : AppInterfaces.ApiCallBack<EncryptModel?> {

    override fun onSuccess(result: String) {
        apiHelper.apply {
            DialogHelper.dismissCurrentDialog()
            // Parsing is not wrapped in a try block, unlike the invite, balance, offer-share and
            // payment callbacks.
            val response: AnimalRedeemResponse = Gson().fromJson(result, AnimalRedeemResponse::class.java)
            StatusHelper.handleResponse(
                activity,
                response.responseStatus,
                response.triggerInApp,
                response.authenticationToken,
                RedeemPointsStatus(apiHelper, response)
            )
        }
    }
    override fun onError() {}
}
