/*
 * Applies the support-feedback result to whichever screen sent it. onStart shows the server
 * message, and onFinish checks the activity type, either updating ticket status on
 * AnimalFoodHistoryActivity or passing the model to AnimalProfileActivity. onError logs a fail
 * event and shows the message. An empty feedback string suppresses both analytics events but not
 * the screen updates.
 */
package com.dordevio.cashzoo.CustomApi

import com.dordevio.cashzoo.Aaa.AnimalFoodHistoryActivity
import com.dordevio.cashzoo.Aaa.AnimalProfileActivity
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.R
import com.dordevio.cashzoo.ResponseModel.CommonResponseModel

class SupportStatusCallback(private val helper: ApiHelper, private val feedback: String, private val model: CommonResponseModel) : AppInterfaces.Status {
    override fun onStart() {
        DialogHelper.showInfoDialog(helper.activity, helper.activity.getString(R.string.app_name), model.message!!, false)
    }

    override fun onFinish() {
        // Both type checks run independently, so an activity of neither type gets no update and no
        // success event.
        if (helper.activity is AnimalFoodHistoryActivity) {
            if (!HelperUtils.isEmptyValue(feedback)) HelperUtils.trackEvent(helper.activity, "Feedback", "Submit Feedback -> Success")
            (helper.activity as AnimalFoodHistoryActivity).modifyTicketStatus(model)
        }
        if (helper.activity is AnimalProfileActivity) (helper.activity as AnimalProfileActivity).sendUserFeedback(model)
    }

    override fun onError() {
        // The fail event, like the success event, is tracked only for non-empty feedback.
        if (!HelperUtils.isEmptyValue(feedback)) HelperUtils.trackEvent(helper.activity, "Feedback", "Submit Feedback -> Fail")
        DialogHelper.showInfoDialog(helper.activity, helper.activity.getString(R.string.app_name), model.message, false)
    }

    override fun onCancel() {

    }
}
