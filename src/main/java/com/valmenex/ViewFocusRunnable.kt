/*
 * Code 1 focuses the view and shows the keyboard for it. Any other code re-enables the view.
 */
package com.valmenex

import android.view.View

class ViewFocusRunnable(
    private val action: Int,
    private val view: View
) : Runnable {

    override fun run() {
        when (action) {
            1 -> {
                view.requestFocus()
                // Posting defers the keyboard until after the focus request.
                view.post { com.google.android.material.internal.ViewUtils.showKeyboard(view, false) }
            }
            else -> view.isEnabled = true
        }
    }
}
