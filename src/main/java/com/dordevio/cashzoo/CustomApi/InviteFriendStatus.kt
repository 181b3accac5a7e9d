/*
 * Routes a parsed invite-friend response to AnimalInviteActivity.setupInviteData on the start and
 * finish outcomes. It shows the server message in a dialog on error and does nothing on cancel.
 */
package com.dordevio.cashzoo.CustomApi

import com.dordevio.cashzoo.Aaa.AnimalInviteActivity
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.R
import com.dordevio.cashzoo.ResponseModel.CommonResponseModel

internal class InviteFriendStatus(private val apiHelper: ApiHelper,private val response: CommonResponseModel
) : AppInterfaces.Status {
    override fun onStart() {
        val activity = apiHelper.activity
        // This is a type check, not a cast: if the helper's activity is another screen, start and
        // finish do nothing.
        if(activity is AnimalInviteActivity)
            activity.setupInviteData(response)
    }
    override fun onFinish() {
        val activity = apiHelper.activity
        if(activity is AnimalInviteActivity)
            activity.setupInviteData(response)
    }
    override fun onError() {
        // The dialog is titled with the app name, and false is passed as the last argument, as in
        // the payment and ticket statuses.
        DialogHelper.showInfoDialog(apiHelper.activity, apiHelper.activity.getString(R.string.app_name), response.message, false)
    }
    override fun onCancel() {
    }
}
