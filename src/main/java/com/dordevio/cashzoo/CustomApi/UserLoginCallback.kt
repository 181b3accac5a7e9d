/*
 * Handles the sign-in reply by parsing it as a SignInResponse and passing its status to
 * StatusHelper.handleResponse with a UserLoginStatusCallback.
 */
package com.dordevio.cashzoo.CustomApi

import com.google.gson.Gson
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.ResponseModel.SignInResponse

class UserLoginCallback(private val helper: ApiHelper) : AppInterfaces.ApiCallBack<EncryptModel> {
    override fun onSuccess(response: String) {
        DialogHelper.dismissCurrentDialog()
        val mainResponse = Gson().fromJson(response, SignInResponse::class.java)
        // Empty strings go in place of the trigger and token; the status callback reads the token
        // from the response details instead.
        StatusHelper.handleResponse(helper.activity, mainResponse.responseStatus, "", "", UserLoginStatusCallback(helper, mainResponse))
    }

    override fun onError() {

    }
}
