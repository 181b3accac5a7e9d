/*
 * Handles an AppDialog's single-button press: it always dismisses the dialog, and when
 * finishOnDismiss is false it also finishes the held activity; the first and second button
 * callbacks are empty.
 */
package com.dordevio.cashzoo.AppHelpers

import android.app.Activity
import android.app.Dialog

import com.dordevio.cashzoo.CustomViews.AppInterfaces

class NoInternetDialogListener(private val activity: Activity, private val finishOnDismiss: Boolean) :
    AppInterfaces.AppDialogInterface {
    override fun onFirstButtonClick(dialog: Dialog?) {}
    override fun onSecondButtonClick(dialog: Dialog?) {}
    override fun onSingleButtonClick(dialog: Dialog?) {
        if (finishOnDismiss) {
            dialog!!.dismiss()
        } else {
            dialog!!.dismiss()
            activity.finish()
        }
    }
}
