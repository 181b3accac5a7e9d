/*
 * Parses an offer-share reply as a CommonResponseModel and forwards its status, trigger and token
 * to StatusHelper.handleResponse. The caller's contentType travels along inside an
 * OfferShareStatus, and exceptions are printed and swallowed.
 */
package com.dordevio.cashzoo.CustomApi

import com.google.gson.Gson
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.ResponseModel.CommonResponseModel

/**
 * contentType does not come from the reply; it is kept from the caller so the status can attach it
 * later.
 */
internal class OfferShareApiCallback(private val apiHelper: ApiHelper, private val contentType: String) :
    AppInterfaces.ApiCallBack<EncryptModel?> {

    override fun onSuccess(result: String) {
        apiHelper.apply {
            try {
                val response: CommonResponseModel = Gson().fromJson(result, CommonResponseModel::class.java)
                StatusHelper.handleResponse(
                    activity,
                    response.responseStatus,
                    response.triggerInApp,
                    response.authenticationToken,
                    OfferShareStatus(apiHelper, response, contentType)
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
    override fun onError() {}
}
