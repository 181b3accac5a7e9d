/*
 * Handles the two buttons of an exit dialog: kind 0 dismisses it and finishes the activity the
 * dialog holds, and any other kind only dismisses it.
 */
package com.valmenex;

import android.app.Activity;
import android.view.View;

import io.adjump.offerwall.ui.dialog.DialogExit;

public final class DialogExitClickListener implements View.OnClickListener {
    public final int kind;
    public final DialogExit dialog;

    public DialogExitClickListener(final DialogExit dialog, final int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                // Confirm: close the dialog and finish the hosting activity
                this.dialog.dismiss();
                // The dialog's activity reference can be null, and then confirming only dismisses
                // the dialog.
                final Activity activity = this.dialog.activity;
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            default: {
                this.dialog.dismiss();
                break;
            }
        }
    }
}
