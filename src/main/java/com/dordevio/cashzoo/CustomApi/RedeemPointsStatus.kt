/*
 * Acts only on the cancel outcome of a redeem response: it passes the response to
 * AnimalRedeemListActivity.validateClaimPoints, then fires a Firebase In-App Messaging event named
 * by triggerInApp.
 */
package com.dordevio.cashzoo.CustomApi

import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.dordevio.cashzoo.Aaa.AnimalRedeemListActivity
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.ResponseModel.AnimalRedeemResponse

internal class RedeemPointsStatus(
    private val apiHelper: ApiHelper,
    private val response: AnimalRedeemResponse
) : AppInterfaces.Status {
    override fun onStart() {
    }
    override fun onFinish() {
    }
    override fun onError() {
    }
    /**
     * The activity is handled first, then the in-app event is triggered, so the screen update
     * comes before any message.
     */
    override fun onCancel() {
        with(apiHelper.activity)
        {
            if (this is AnimalRedeemListActivity)
                this.validateClaimPoints(response)
        }
        // The event fires only when HelperUtils.isEmpty rejects triggerInApp as empty.
        if (!HelperUtils.isEmpty(response.triggerInApp))
            FirebaseInAppMessaging.getInstance().triggerEvent(response.triggerInApp!!)
    }
}
