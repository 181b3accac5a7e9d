/*
 * Handles the giveaway-code reply on its own, without StatusHelper. Status "5" logs the user out.
 * Any other status saves a new token, updates FreeFoodActivity when that is the current screen,
 * and fires the in-app event named by the server.
 */
package com.dordevio.cashzoo.CustomApi

import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.gson.Gson
import com.dordevio.cashzoo.Aaa.FreeFoodActivity
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.AppHelpers.SharedHelper
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.ResponseModel.CommonResponseModel

class UpdateGiveawayCodeCallback(private val helper: ApiHelper) : AppInterfaces.ApiCallBack<EncryptModel> {
    override fun onSuccess(response: String) {
        DialogHelper.dismissCurrentDialog()
        val model = Gson().fromJson(response, CommonResponseModel::class.java)
        val status = model.responseStatus.equals("5")
        if (status) {
            HelperUtils.logout(helper.activity)
        } else {
            // The token is stored before the screen update and the in-app event; an empty token
            // leaves the stored one unchanged.
            if (!HelperUtils.isEmptyValue(model.authenticationToken)) SharedHelper.getInstance().putString("userToken", model.authenticationToken!!)
            if (helper.activity is FreeFoodActivity) (helper.activity as FreeFoodActivity).updateGiveawayData(model)

            if (!HelperUtils.isEmptyValue(model.triggerInApp)) {
                FirebaseInAppMessaging.getInstance().triggerEvent(model.triggerInApp!!)
            }
        }
    }

    override fun onError() {

    }
}
