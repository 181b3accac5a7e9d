/*
 * Applies a daily-login result to DailyHuntActivity. onError shows a missed-day dialog with the
 * server message, and onCancel saves any new token and refreshes the screen.
 */
package com.dordevio.cashzoo.CustomApi

import com.dordevio.cashzoo.Aaa.DailyHuntActivity
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.AppHelpers.SharedHelper
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.ResponseModel.CommonResponseModel

class StoreDailyLoginStatusCallback(private val helper: ApiHelper, private val model: CommonResponseModel) : AppInterfaces.Status {
    override fun onStart() {}
    override fun onFinish() {}

    override fun onError() {
        DialogHelper.showDayMissedDialog(helper.activity, "Daily Login", model.message!!)
    }

    override fun onCancel() {
        if (!HelperUtils.isEmptyValue(model.authenticationToken)) SharedHelper.getInstance().putString("userToken", model.authenticationToken!!)

        // Only statuses 1, 2 and 3 update the screen, and helper.activity must then be a
        // DailyHuntActivity; for any other status only the token is saved.
        if (model.responseStatus.equals("1") || model.responseStatus.equals("2") || model.responseStatus.equals("3")) {
            (helper.activity as DailyHuntActivity).updatedDailyLogin(model)
        }
    }
}
