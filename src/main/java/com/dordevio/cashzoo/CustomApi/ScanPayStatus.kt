/*
 * Acts only on the cancel outcome, passing the scan result to
 * AppScanPayActivity.processWithdrawVerification.
 */
package com.dordevio.cashzoo.CustomApi

import com.dordevio.cashzoo.Aaa.AppScanPayActivity
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.ResponseModel.ScanRedeemPoints

internal class ScanPayStatus(private val apiHelper: ApiHelper, private val scanPoints: ScanRedeemPoints
) : AppInterfaces.Status {
    override fun onStart() {
    }
    override fun onFinish() {
    }
    override fun onError() {
    }
    /**
     * The cast expects the helper's activity to be an AppScanPayActivity.
     */
    override fun onCancel() {
        (apiHelper.activity as AppScanPayActivity).processWithdrawVerification(scanPoints)
    }
}
