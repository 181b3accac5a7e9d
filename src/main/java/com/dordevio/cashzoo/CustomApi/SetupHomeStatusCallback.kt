/*
 * Applies a parsed home-setup response to local storage and the home screen. onStart and onError
 * both show responseMessage in an info dialog, onFinish caches values and refreshes the activity,
 * and onCancel does nothing. helper.activity must be a MainParkActivity when onFinish runs, since
 * it is cast without a check.
 */
package com.dordevio.cashzoo.CustomApi

import com.google.gson.Gson
import com.dordevio.cashzoo.Aaa.MainParkActivity
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.AppHelpers.SharedHelper
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.R
import com.dordevio.cashzoo.ResponseModel.MainResponseModel

class SetupHomeStatusCallback(private val model: MainResponseModel, private val helper: ApiHelper) : AppInterfaces.Status {
    override fun onStart() {
        DialogHelper.showInfoDialog(helper.activity, helper.activity.getString(R.string.app_name), model.responseMessage!!, false)
    }
    override fun onFinish() {
        if (!HelperUtils.isEmptyValue(model.earnedPoints)) SharedHelper.getInstance().putString("EarnedPoints", model.earnedPoints!!)
        if (!HelperUtils.isEmptyValue(model.totalReferCount)) SharedHelper.getInstance().putString("TotalReferral", model.totalReferCount!!)
        // Like the values above, an empty fakeEarningPoints is not stored
        // here.
        if (!HelperUtils.isEmptyValue(model.fakeEarningPoints)) SharedHelper.getInstance().putString("fakeEarningPoint", model.fakeEarningPoints!!)
        // The whole model is stored as JSON under HomeData, so this key is written even when the
        // separate point, referral and fake-point keys above are skipped.
        SharedHelper.getInstance().putString("HomeData", Gson().toJson(model))

        val activity = helper.activity as MainParkActivity
        activity.setupParkData()
    }

    override fun onError() {
        DialogHelper.showInfoDialog(helper.activity, helper.activity.getString(R.string.app_name), model.responseMessage!!, false)
    }

    override fun onCancel() {

    }
}
