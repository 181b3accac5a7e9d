/*
 * A no-argument function object that, when invoked, passes its stored dialog to the
 * OnDismissWinDialog callback's onDismiss.
 */
package com.dordevio.cashzoo.AppHelpers

import android.app.Dialog

import com.dordevio.cashzoo.CustomViews.AppInterfaces

internal class WinDialogDismissAction(
    private val winDialogDismiss: AppInterfaces.OnDismissWinDialog,
    private val dialog: Dialog
) : () -> Unit {
    override fun invoke() {
        winDialogDismiss.onDismiss(dialog)
    }
}
