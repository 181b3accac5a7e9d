/*
 * Chooses what follows the dismissal of a home dialog, by kind. Kind 0 schedules a follow-up one
 * second later unless the bottom offer was already clicked. Any other kind opens at most one
 * bottom sheet, based on flags in the main response.
 */
package com.valmenex

import android.app.Activity
import android.content.DialogInterface
import android.os.Handler
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.AppHelpers.SharedHelper
import com.dordevio.cashzoo.ResponseModel.MainResponseModel

class DialogDismissListener3 : DialogInterface.OnDismissListener {
    val mainResponseModel: MainResponseModel
    val activity: Activity
    val kind: Int

    constructor(mainResponseModel: MainResponseModel, activity: Activity, kind: Int) {
        this.kind = kind
        this.mainResponseModel = mainResponseModel
        this.activity = activity
    }

    override fun onDismiss(dialog: DialogInterface?) {
        when (kind) {
            0 -> {
                if (!SharedHelper.getInstance().getBoolean("isClickBottomOffer", false)) {
                    // Handler() binds to the Looper of the thread calling onDismiss and runs
                    // CallbackRunnable kind 16 there after 1000 ms.
                    Handler().postDelayed(CallbackRunnable(16,mainResponseModel,activity), 1000)
                }
            }

            else -> {
                // Special offers take precedence: when both flags are enabled only the offers
                // dialog opens, and when neither is enabled nothing opens.
                if (HelperUtils.isFlagEnabled(mainResponseModel.isSpecialOffers)) {
                    DialogHelper.showHomeOffersBottomDialog(activity,mainResponseModel)
                } else if (HelperUtils.isFlagEnabled(mainResponseModel.showPrivonorBottomSheet)) {
                    DialogHelper.showPrivonorBottomSheet(activity, mainResponseModel)
                }
            }
        }
    }
}
