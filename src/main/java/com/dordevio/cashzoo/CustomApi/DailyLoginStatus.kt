/*
 * Delivers a parsed daily-login response to DailyHuntActivity: the start, finish and error
 * outcomes all pass the same response to initializeDailyLoginData, and cancel does nothing.
 */
package com.dordevio.cashzoo.CustomApi

import com.dordevio.cashzoo.Aaa.DailyHuntActivity
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.ResponseModel.CommonResponseModel

internal class DailyLoginStatus(private val apiHelper: ApiHelper,private val response: CommonResponseModel
) : AppInterfaces.Status {
    /**
     * The activity is cast rather than checked, so this status must be created with a helper whose
     * activity is a DailyHuntActivity.
     */
    override fun onStart() {
        (apiHelper.activity as DailyHuntActivity).initializeDailyLoginData(response)
    }
    override fun onFinish() {
        (apiHelper.activity as DailyHuntActivity).initializeDailyLoginData(response)
    }
    override fun onError() {
        (apiHelper.activity as DailyHuntActivity).initializeDailyLoginData(response)
    }
    override fun onCancel() {
    }
}
