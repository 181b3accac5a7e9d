package com.valmenex

import android.app.Dialog
import android.view.View
import com.dordevio.cashzoo.Aaa.AnimalInviteActivity
import com.dordevio.cashzoo.Aaa.AnimalProfileActivity
import com.dordevio.cashzoo.Aaa.AnimalRedeemListActivity
import com.dordevio.cashzoo.Aaa.AppScanPayActivity

/**
 * Routes a dialog close click to the owning screen's handler by action code.
 */
class DialogDismissListener(
    private val dialog: Dialog,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Codes 0 to 3 pick a screen handler; any other code falls back to a plain dismiss.
        when (action) {
            0 -> AnimalInviteActivity.onInviteDialogCloseClick(dialog, view)
            1 -> AnimalProfileActivity.onSupportDialogDismissClick(dialog, view)
            2 -> AnimalRedeemListActivity.onWithdrawDialogCancelClick(dialog, view)
            3 -> AppScanPayActivity.onDismissClick(dialog, view)
            else -> dialog.dismiss()
        }
    }
}
