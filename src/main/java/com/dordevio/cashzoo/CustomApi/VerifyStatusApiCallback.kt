/*
 * Feeds the parsed poll reply into StatusHelper.handleResponse with its status, trigger flag and
 * token; unlike the redeem callbacks it closes no dialog first.
 */
package com.dordevio.cashzoo.CustomApi

import com.google.gson.Gson
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.ResponseModel.VerifyStatusModel

/**
 * Parses a Scan & Pay status reply and routes it to VerifyStatusStatus.
 */
internal class VerifyStatusApiCallback(private val apiHelper: ApiHelper) : AppInterfaces.ApiCallBack<EncryptModel?> {

    override fun onSuccess(result: String) {
        apiHelper.apply {
            try {
                val response: VerifyStatusModel = Gson().fromJson(result, VerifyStatusModel::class.java)
                StatusHelper.handleResponse(
                    activity,
                    response.transactionStatus,
                    response.tigerInApp,
                    response.userToken,
                    VerifyStatusStatus(apiHelper, response)
                )
            } catch (ex: Exception) {
                // A reply that Gson cannot map is only logged, so the screen keeps its last
                // status.
                ex.printStackTrace()
            }
        }
    }
    /**
     * A failed poll leaves the screen unchanged and shows nothing.
     */
    override fun onError() {}
}
