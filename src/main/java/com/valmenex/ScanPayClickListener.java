/*
 * Forwards a click to one of two static AppScanPayActivity handlers chosen by mode, and each
 * handler receives the screen's view binding as well as the activity and the clicked view.
 */
package com.valmenex;

import android.view.View;

import com.dordevio.cashzoo.Aaa.AppScanPayActivity;
import com.dordevio.cashzoo.databinding.ActivityAppScanPayBinding;

public final class ScanPayClickListener implements View.OnClickListener {

    public final int mode;
    public final ActivityAppScanPayBinding binding;
    public final AppScanPayActivity activity;

    public ScanPayClickListener(ActivityAppScanPayBinding activityAppScanPayBinding, AppScanPayActivity appScanPayActivity, int mode) {
        this.mode = mode;
        this.binding = activityAppScanPayBinding;
        this.activity = appScanPayActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AppScanPayActivity.onFirstBindingClick(binding, activity, view);
                break;
            // Any mode other than 0, negatives included, uses the second binding handler.
            default:
                AppScanPayActivity.onSecondBindingClick(binding, activity, view);
                break;
        }
    }
}
