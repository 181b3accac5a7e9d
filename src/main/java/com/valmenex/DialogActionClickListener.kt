/*
 * Redirects from a dialog to the screen described by a CommonAppModel, but only when HelperUtils
 * reports a network connection. Code 0 sends a reduced redirect. Any other code sends every model
 * field.
 */
package com.valmenex

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.AppHelpers.RedirectHelper
import com.dordevio.cashzoo.ResponseModel.CommonAppModel

class DialogActionClickListener(
    private val activity: Activity,
    private val dialog: Dialog,
    private val model: CommonAppModel,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // With no network, code 0 still closes the dialog, while other codes leave it open
                // and do nothing.
                if (HelperUtils.isNetworkAvailable(activity, true)) {
                    if (!activity.isFinishing) dialog.dismiss()
                    // Title, id and image go out as empty strings here. Only screenNo, url, taskId
                    // and eventName come from the model.
                    RedirectHelper.redirect(activity, model.screenNo, "", model.url, "", model.taskId, "", model.eventName)
                } else {
                    dialog.dismiss()
                }
            }
            else -> {
                if (HelperUtils.isNetworkAvailable(activity, true)) {
                    dialog.dismiss()
                    RedirectHelper.redirect(activity, model.screenNo, model.title, model.url, model.id, model.taskId, model.image, model.eventName)
                }
            }
        }
    }
}
