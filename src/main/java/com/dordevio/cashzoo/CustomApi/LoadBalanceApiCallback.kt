/*
 * Parses a balance reply as a MainResponseModel and forwards its status, trigger and token to
 * StatusHelper.handleResponse with a LoadBalanceStatus. Exceptions are printed and swallowed.
 */
package com.dordevio.cashzoo.CustomApi

import com.google.gson.Gson
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.ResponseModel.MainResponseModel

internal class LoadBalanceApiCallback(private val apiHelper: ApiHelper) : AppInterfaces.ApiCallBack<EncryptModel?> {

    override fun onSuccess(result: String) {
        apiHelper.apply {
            try {
                // Unlike the daily-login, invite, payment, redeem and ticket callbacks, no dialog
                // is dismissed before parsing.
                val response: MainResponseModel = Gson().fromJson(result, MainResponseModel::class.java)
                StatusHelper.handleResponse(
                    activity,
                    response.responseStatus,
                    response.triggerInApp,
                    response.authenticationToken,
                    LoadBalanceStatus(response, apiHelper)
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
    override fun onError() {}
}
