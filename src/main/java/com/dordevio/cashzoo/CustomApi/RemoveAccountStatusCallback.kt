/*
 * Holds the parsed remove-account response so StatusHelper can call back into it; only onCancel
 * has a body, and the other three hooks do nothing.
 */
package com.dordevio.cashzoo.CustomApi

import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.AppHelpers.SharedHelper
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.R
import com.dordevio.cashzoo.ResponseModel.CommonResponseModel

class RemoveAccountStatusCallback(private val helper: ApiHelper, private val model: CommonResponseModel) : AppInterfaces.Status {
    override fun onStart() {

    }
    override fun onFinish() {

    }

    override fun onError() {

    }

    override fun onCancel() {
        // Points are cached first, so the stored balance is updated whether the user is then
        // logged out or shown a message.
        if (!HelperUtils.isEmptyValue(model.earnedPoints)) SharedHelper.getInstance().putString("EarnedPoints", model.earnedPoints!!)
        // Status "1" logs the user out; any other status shows the server message in an info
        // dialog, but only when that message is non-empty.
        val status = model.responseStatus.equals("1")
        if (status) {
            HelperUtils.logout(helper.activity)
        } else if (!HelperUtils.isEmptyValue(model.message)) {
            DialogHelper.showInfoDialog(helper.activity, helper.activity.getString(R.string.app_name), model.message, false)
        }
    }
}
