/*
 * Applies a small-offer claim result to the home screen by casting the given activity to
 * MainParkActivity and telling it, through syncSmallOffer, whether the offer code succeeded.
 * onFinish reports success with a toast, onError reports failure and shows the server message, and
 * onCancel only caches earned points.
 */
package com.dordevio.cashzoo.CustomApi

import android.app.Activity
import android.widget.Toast

import com.dordevio.cashzoo.Aaa.MainParkActivity
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.AppHelpers.SharedHelper
import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.R
import com.dordevio.cashzoo.ResponseModel.CommonResponseModel

class SmallOfferStatusCallback(private val model: CommonResponseModel, private val activity: Activity, private val offerCode: String, private val helper: ApiHelper) : AppInterfaces.Status {
    override fun onStart() {

    }
    override fun onFinish() {
        Toast.makeText(activity, "Congratulations! Your quick tasks points are credited in your wallet.", Toast.LENGTH_SHORT).show()
        (activity as MainParkActivity).syncSmallOffer(true, offerCode)
    }

    override fun onError() {
        (activity as MainParkActivity).syncSmallOffer(false, offerCode)
        // The offer is synced as failed before the dialog appears, and the dialog is attached to
        // helper.activity rather than the activity passed in.
        DialogHelper.showInfoDialog(helper.activity, helper.activity.getString(R.string.app_name), model.message!!, false)
    }

    override fun onCancel() {
        if (!HelperUtils.isEmptyValue(model.earnedPoints)) SharedHelper.getInstance().putString("EarnedPoints", model.earnedPoints!!)
    }
}
