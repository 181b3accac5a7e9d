/*
 * Stand-in for the usage-access dialog of the AdJump offerwall SDK (io.adjump.offerwall), which no
 * registry here serves. Only the members that com.valmenex.UsageAccessClickListener uses: the
 * dialog, the activity it was opened from and that activity as its context.
 */
package io.adjump.offerwall.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public class DialogUsageAccess extends Dialog {
    public Activity activity;
    public Context context;

    public DialogUsageAccess(Activity activity) {
        super(activity);
        this.activity = activity;
        this.context = activity;
    }
}
