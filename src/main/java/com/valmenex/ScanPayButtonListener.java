/*
 * Forwards a view click to one of six static AppScanPayActivity handlers chosen by mode, passing
 * the stored activity and the view, so one class can back several buttons.
 */
package com.valmenex;

import android.view.View;

import com.dordevio.cashzoo.Aaa.AppScanPayActivity;

public final class ScanPayButtonListener implements View.OnClickListener {

    public final int mode;
    public final AppScanPayActivity activity;

    public ScanPayButtonListener(AppScanPayActivity appScanPayActivity, int mode) {
        this.mode = mode;
        this.activity = appScanPayActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AppScanPayActivity.onFirstClick(activity, view);
                break;
            case 1:
                AppScanPayActivity.onSecondClick(activity, view);
                break;
            case 2:
                AppScanPayActivity.onThirdClick(activity, view);
                break;
            case 3:
                AppScanPayActivity.onFourthClick(activity, view);
                break;
            case 4:
                AppScanPayActivity.onFifthClick(activity, view);
                break;
            // Modes 0 to 4 map to the first five handlers in order; every other value, such as 5
            // or -1, goes to the sixth.
            default:
                AppScanPayActivity.onSixthClick(activity, view);
                break;
        }
    }
}
