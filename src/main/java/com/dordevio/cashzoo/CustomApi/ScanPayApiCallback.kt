/*
 * Parses a scan-and-pay reply as ScanRedeemPoints and forwards its status, trigger and token to
 * StatusHelper.handleResponse with a ScanPayStatus.
 */
package com.dordevio.cashzoo.CustomApi

import com.google.gson.Gson
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.ResponseModel.ScanRedeemPoints

internal class ScanPayApiCallback(private val apiHelper: ApiHelper) : AppInterfaces.ApiCallBack<EncryptModel?> {

    override fun onSuccess(result: String) {
        apiHelper.apply {
            // ScanRedeemPoints names these fields transactionStatus, tigerInApp and userToken;
            // they fill the same arguments that the other callbacks take from responseStatus,
            // triggerInApp and authenticationToken.
            val scanPoints: ScanRedeemPoints = Gson().fromJson(result, ScanRedeemPoints::class.java)
            StatusHelper.handleResponse(
                activity,
                scanPoints.transactionStatus,
                scanPoints.tigerInApp,
                scanPoints.userToken,
                ScanPayStatus(apiHelper, scanPoints)
            )
        }
    }
    override fun onError() {}
}
