package com.dordevio.cashzoo.CustomApi

import com.dordevio.cashzoo.Aaa.AppScanPayActivity
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.ResponseModel.VerifyStatusModel

/**
 * Status handler for a Scan & Pay status poll; only onCancel acts, as the screen reads the status
 * itself.
 */
internal class VerifyStatusStatus(private val apiHelper: ApiHelper, private val response: VerifyStatusModel) : AppInterfaces.Status {
    override fun onStart() {}
    override fun onFinish() {}
    override fun onError() {}
    /**
     * The request must come from AppScanPayActivity; any other activity throws ClassCastException.
     */
    override fun onCancel() {
        (apiHelper.activity as AppScanPayActivity).refreshStatusInfo(response)
    }
}
