/*
 * Answers AppDialog button callbacks: the second button opens the system developer options screen
 * through the held activity, the single button dismisses the dialog, and the first does nothing.
 */
package com.dordevio.cashzoo.AppHelpers

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.provider.Settings

import com.dordevio.cashzoo.CustomViews.AppInterfaces

class DevOptionsDialogListener(private val activity: Activity) :
    AppInterfaces.AppDialogInterface {
    override fun onFirstButtonClick(dialog: Dialog?) {}
    override fun onSecondButtonClick(dialog: Dialog?) {
        val intent = Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS)
        activity.startActivity(intent)
    }

    override fun onSingleButtonClick(dialog: Dialog?) {
        dialog!!.dismiss()
    }
}
