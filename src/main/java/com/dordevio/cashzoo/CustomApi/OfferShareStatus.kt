/*
 * On finish, tags the parsed response with the caller's contentType and passes it to
 * AnimalWorkDetailActivity.sendOffer. On error, it shows the server message in a dialog. Start and
 * cancel do nothing.
 */
package com.dordevio.cashzoo.CustomApi

import com.dordevio.cashzoo.Aaa.AnimalWorkDetailActivity
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.R
import com.dordevio.cashzoo.ResponseModel.CommonResponseModel

internal class OfferShareStatus(
    private val apiHelper: ApiHelper,
    private val response: CommonResponseModel,
    private val contentType: String
) : AppInterfaces.Status {
    override fun onStart() {}
    override fun onFinish() {
        val activity = apiHelper.activity
        if (activity is AnimalWorkDetailActivity)
        {
            // Writing contentType onto the response changes the shared object, so sendOffer
            // receives the server data and the caller's type in one model.
            response.contentType = contentType
            activity.sendOffer(response)
        }
    }
    override fun onError() {
        DialogHelper.showInfoDialog(apiHelper.activity, apiHelper.activity.getString(R.string.app_name), response.message, true)
    }
    override fun onCancel() {}
}
