/*
 * One click listener stands in for several screens' button handlers. onClick casts target and arg
 * to the types its kind needs and calls the matching static handler with the clicked view. Kinds 0
 * and 2, like any other unlisted kind, fall to the else branch and open a redirect.
 */
package com.valmenex

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.dordevio.cashzoo.Aaa.AnimalWorkDetailActivity
import com.dordevio.cashzoo.Aaa.AppScanPayActivity
import com.dordevio.cashzoo.Aaa.FreeFoodActivity
import com.dordevio.cashzoo.Aaa.MainParkActivity
import com.dordevio.cashzoo.AppHelpers.RedirectHelper
import com.dordevio.cashzoo.ResponseModel.CommonAppModel
import com.dordevio.cashzoo.ResponseModel.CommonResponseModel
import com.dordevio.cashzoo.ResponseModel.HomeDataListModel
import com.dordevio.cashzoo.ResponseModel.WorkDetailsResponseModel
import com.dordevio.cashzoo.databinding.ActivityFreeFoodBinding

class ConfirmPayClickListener : View.OnClickListener {
    /**
     * Target is usually the activity, but for kind 5 it is the CommonAppModel and arg is the
     * MainParkActivity.
     */
    val target: Any?
    val arg: Any?
    val kind: Int

    constructor(kind: Int, target: Any?, arg: Any?) {
        this.kind = kind
        this.target = target
        this.arg = arg
    }

    override fun onClick(view: View) {
        when (kind) {
            1 -> AnimalWorkDetailActivity.onInstallClick(target as AnimalWorkDetailActivity,arg as WorkDetailsResponseModel,view)
            3 -> FreeFoodActivity.onTutorialClicked(target as FreeFoodActivity, arg as CommonResponseModel,view)
            4 -> FreeFoodActivity.onClaimNowClicked(target as FreeFoodActivity, arg as ActivityFreeFoodBinding,view)
            5 -> MainParkActivity.redirectFlagItem(target as CommonAppModel,arg as MainParkActivity,view)
            6 -> MainParkActivity.redirectHomeItem(target as MainParkActivity, arg as HomeDataListModel,view)
            7 -> {
                val activity = target as Activity
                val dialog = arg as Dialog
                // Skips the dismiss when the activity is already finishing.
                if (!activity.isFinishing) {
                    dialog.dismiss()
                }
            }

            else -> {
                val activity = target as Activity
                val model = arg as CommonAppModel
                // Every redirect detail comes from the model, so the screen that opens depends
                // only on its screenNo, url and other fields.
                RedirectHelper.redirect(activity,model.screenNo,model.title,model.url,model.id,model.taskId,model.image,model.eventName)
            }
        }
    }
}
