/*
 * Applies a sign-in result. onStart and onError show the server message when one is present.
 * onFinish resets any ValmeNex session, saves the user's details, id, token, login flag and points
 * to SharedHelper, then hands off to AnimalLoginActivity.
 */
package com.dordevio.cashzoo.CustomApi

import com.google.gson.Gson
import com.dordevio.cashzoo.Aaa.AnimalLoginActivity
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.AppHelpers.SharedHelper
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.R
import com.dordevio.cashzoo.ResponseModel.SignInResponse
import com.valmenex.ValmeNex

class UserLoginStatusCallback(private val helper: ApiHelper, private val response: SignInResponse) : AppInterfaces.Status {
    override fun onStart() {
        response.responseMessage?.let {
            DialogHelper.showInfoDialog(helper.activity, helper.activity.getString(R.string.app_name), it, false)
        }
    }
    override fun onFinish() {

        // An existing ValmeNex session is destroyed first so the newly logged-in user does not
        // inherit it.
        if (ValmeNex.getInstance().isInitialized) {
            ValmeNex.getInstance().destroy()
        }
        val sharedHelper = SharedHelper.getInstance()
        // The full details object is saved as JSON, while each single field below is written only
        // when non-null, so a missing field keeps its earlier stored value.
        sharedHelper.putString("User_Details", Gson().toJson(response.details))
        response.details!!.uniqueUserId?.let {
            sharedHelper.putString("userId", it)
        }
        response.details.authenticationToken?.let {
            sharedHelper.putString("userToken", it)
        }
        sharedHelper.putBoolean2("isLogin", true)
        response.details.earnedPoints?.let {
            sharedHelper.putString("EarnedPoints", it)
        }
        // All storage finishes before loginIntent runs; on any screen other than
        // AnimalLoginActivity the data is saved but no navigation happens.
        if (helper.activity is AnimalLoginActivity) (helper.activity as AnimalLoginActivity).loginIntent()
    }

    override fun onError() {
        response.responseMessage?.let {
            DialogHelper.showInfoDialog(helper.activity, helper.activity.getString(R.string.app_name), it, false)
        }
    }

    override fun onCancel() {
    }
}
