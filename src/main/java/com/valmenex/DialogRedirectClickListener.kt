/*
 * Routes a dialog or view click by action code. Code 0 hands off to the profile screen's support
 * submit. Code 1 redirects from the response's privonorSheet. Other codes redirect from a
 * CommonAppModel with a one-second click throttle kept on a TopView.
 */
package com.valmenex

import android.view.KeyEvent
import android.view.View
import com.dordevio.cashzoo.Aaa.AnimalProfileActivity
import com.dordevio.cashzoo.AppHelpers.HelperUtils

/**
 * The meaning of callback, payload and extra changes with action, and each branch casts them to
 * the types it expects, so a mismatched set throws on click.
 */
class DialogRedirectClickListener(
    private val callback: KeyEvent.Callback,
    private val payload: Any,
    private val extra: Any,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> AnimalProfileActivity.onSupportSubmitClick(
                callback as com.dordevio.cashzoo.Aaa.AnimalProfileActivity,
                payload as com.dordevio.cashzoo.databinding.DialogSupportLayoutBinding,
                extra as android.app.Dialog,
                view
            )
            1 -> {
                val activity = callback as android.app.Activity
                val response = payload as com.dordevio.cashzoo.ResponseModel.MainResponseModel
                val dialog = extra as android.app.Dialog
                if (HelperUtils.isNetworkAvailable(activity, true)) {
                    // privonorSheet is asserted non-null, so a response without it throws
                    // NullPointerException on click.
                    val screenNo = response.privonorSheet!!.screenNo
                    val privonorUrl = response.privonorSheet!!.url

                    com.dordevio.cashzoo.AppHelpers.RedirectHelper.redirect(
                        activity,
                        screenNo,
                        "",
                        privonorUrl,
                        "",
                        response.privonorSheet!!.taskId,
                        "",
                        "PrivoNorBottomSheetClick"
                    )
                    // The dialog is closed only after a redirect, so without network it stays open
                    // for another try.
                    dialog.dismiss()
                }
            }
            else -> {
                val topView = callback as com.dordevio.cashzoo.CustomViews.TopView
                val activity = payload as android.app.Activity
                val model = extra as com.dordevio.cashzoo.ResponseModel.CommonAppModel
                
                // lastClickTime is shared by every click on this TopView. With a last accepted
                // click at 5000 ms, a click at 5600 ms gives 600 and is ignored, while one at 6000
                // ms passes and stores about 6000.
                if (android.os.SystemClock.elapsedRealtime() - topView.lastClickTime >= 1000) {
                    // The clock is read again here, so the stored time can be slightly later than
                    // the one just compared.
                    topView.lastClickTime = android.os.SystemClock.elapsedRealtime()
                    com.dordevio.cashzoo.AppHelpers.RedirectHelper.redirect(
                        activity,
                        model.screenNo,
                        model.title,
                        model.url,
                        model.id,
                        model.taskId,
                        model.image,
                        model.eventName
                    )
                }
            }
        }
    }
}
