/*
 * ValidateDataCallback builds one of these per reply from the parsed CommonResponseModel and hands
 * it to StatusHelper.handleResponse together with the reply's status, trigger flag and token. Each
 * method reads only that one response and apiHelper.activity.
 */
package com.dordevio.cashzoo.CustomApi

import android.content.Intent
import com.dordevio.cashzoo.Aaa.AppScanPayActivity
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.R
import com.dordevio.cashzoo.ResponseModel.CommonResponseModel

/**
 * Status handler for a scanned UPI code; onFinish opens AppScanPayActivity with the payee and the
 * limits that screen reads, in place of the scanner; the others show the server message.
 */
internal class ValidateDataStatus(private val apiHelper: ApiHelper, private val response: CommonResponseModel) : AppInterfaces.Status {
    override fun onStart() {
        DialogHelper.showInfoDialog(apiHelper.activity, apiHelper.activity.getString(R.string.app_name), response.message, false)
    }
    override fun onFinish() {
        with(apiHelper.activity) {
            // Each of the four amounts passes through !!, so all four must be present in the reply
            // or onFinish throws before the pay screen starts. They reach AppScanPayActivity as
            // Int extras under the keys shown.
            startActivity(
                Intent(this, AppScanPayActivity::class.java)
                    .putExtra("upiId", response.upiIdentifier)
                    .putExtra("name", response.payeeName)
                    .putExtra("charges", response.additionalCharge!!.toInt())
                    .putExtra("minPayAmount", response.minimumPaymentAmount!!.toInt())
                    .putExtra("paymentAmount", response.transactionAmount!!.toInt())
                    .putExtra("minPayAmountForCharges", response.minAmountForAdditionalCharges!!.toInt())
                    .putExtra("homeNote", response.homePageNote)
                    .putExtra("upiImage", response.upiImageUrl)
            )
            // finish runs after startActivity, so the current screen leaves the back stack and
            // Back on the pay screen does not return to it.
            finish()
        }
    }
    override fun onError() {
        DialogHelper.showInfoDialog(apiHelper.activity, apiHelper.activity.getString(R.string.app_name), response.message, false)
    }
    /**
     * Cancel needs no reaction for a scanned code.
     */
    override fun onCancel() {}
}
