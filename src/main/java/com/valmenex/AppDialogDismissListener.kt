/*
 * Routes a dialog's dismissal by kind: kind 0 hands it to a DialogHelper.BonusDialogDismiss, and
 * any other kind treats it as a press of an AppDialog's first button.
 */
package com.valmenex

import android.app.Dialog
import android.content.DialogInterface
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.CustomViews.AppDialog

class AppDialogDismissListener : DialogInterface.OnDismissListener {
    val payload: Any
    val dialog: Dialog
    val kind: Int

    constructor(payload: Any, dialog: Dialog, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.dialog = dialog
    }

    override fun onDismiss(dialogInterface: DialogInterface?) {
        when (kind) {
            0 -> {
                val dismissHandler = payload as DialogHelper.BonusDialogDismiss
                dismissHandler.onDismiss(dialog)
            }

            else -> {
                val appDialog = payload as AppDialog
                // The stored dialog is passed instead of the dismissed interface. A null listener
                // makes !! throw NullPointerException.
                appDialog.listener!!.onFirstButtonClick(dialog)
            }
        }
    }
}
