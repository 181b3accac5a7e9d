/*
 * Parses an invite-friend reply as a CommonResponseModel and forwards its status, trigger and
 * token to StatusHelper.handleResponse with an InviteFriendStatus. The whole sequence runs inside
 * a try block.
 */
package com.dordevio.cashzoo.CustomApi

import com.google.gson.Gson
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.ResponseModel.CommonResponseModel

internal class InviteFriendApiCallback(private val apiHelper: ApiHelper) : AppInterfaces.ApiCallBack<EncryptModel?> {

    override fun onSuccess(result: String) {
        apiHelper.apply {
            // Any Exception from dismissing, parsing or handling is printed and swallowed, so a
            // bad reply does not leave onSuccess by throwing one.
            try {
                DialogHelper.dismissCurrentDialog()
                val response: CommonResponseModel = Gson().fromJson(result, CommonResponseModel::class.java)
                StatusHelper.handleResponse(
                    activity,
                    response.responseStatus,
                    response.triggerInApp,
                    response.authenticationToken,
                    InviteFriendStatus(this, response)
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
    override fun onError() {}
}
