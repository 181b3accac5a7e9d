/*
 * Dismisses the dialog before forwarding the click to owner's listener: code 0 calls
 * onSecondButtonClick and any other code calls onSingleButtonClick.
 */
package com.valmenex

import android.app.Dialog
import android.view.View
import com.dordevio.cashzoo.CustomViews.AppDialog

class AppDialogButtonListener(
    private val dialog: Dialog,
    private val owner: AppDialog,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                dialog.dismiss()
                // listener is asserted non-null, so a null listener throws after the dialog is
                // already dismissed.
                owner.listener!!.onSecondButtonClick(dialog)
            }
            else -> {
                dialog.dismiss()
                owner.listener!!.onSingleButtonClick(dialog)
            }
        }
    }
}
