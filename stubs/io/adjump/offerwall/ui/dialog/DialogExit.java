/*
 * Stand-in for the exit dialog of the AdJump offerwall SDK (io.adjump.offerwall), which no
 * registry here serves. Only the members that com.valmenex.DialogExitClickListener uses: the
 * dialog and the activity it was opened from.
 */
package io.adjump.offerwall.ui.dialog;

import android.app.Activity;
import android.app.Dialog;

public class DialogExit extends Dialog {
    public Activity activity;

    public DialogExit(Activity activity) {
        super(activity);
        this.activity = activity;
    }
}
