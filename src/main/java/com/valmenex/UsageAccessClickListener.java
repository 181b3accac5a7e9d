/*
 * Handles the two buttons of the usage-access dialog. Mode 0 closes the dialog and its activity,
 * and any other mode opens the system usage-access settings for this app and then closes the
 * dialog.
 */
package com.valmenex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import io.adjump.offerwall.ui.dialog.DialogUsageAccess;

public final class UsageAccessClickListener implements View.OnClickListener {

    public final int mode;
    public final DialogUsageAccess dialog;

    public UsageAccessClickListener(DialogUsageAccess dialogUsageAccess, int mode) {
        this.mode = mode;
        this.dialog = dialogUsageAccess;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Activity activity = dialog.activity;
                // The activity may be null, in which case only the dialog is dismissed.
                if (activity != null) {
                    activity.finish();
                }
                dialog.dismiss();
                break;
            default:
                Intent intent = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
                Context context = dialog.context;
                // The data URI carries this app's package name, so the settings screen can target
                // it.
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
                dialog.dismiss();
                break;
        }
    }
}
