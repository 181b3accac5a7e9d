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
        // Code 1 picks the profile screen handler; any other code is a plain dismiss.
        when (action) {
            1 -> AnimalProfileActivity.onSupportDialogDismissClick(dialog, view)
            else -> dialog.dismiss()
        }
    }
}
