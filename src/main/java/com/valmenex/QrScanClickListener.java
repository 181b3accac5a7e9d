/*
 * Routes clicks to one of four AppQRScanActivity static handlers, chosen by the kind fixed at
 * construction, passing along the stored activity and the clicked view.
 */
package com.valmenex;

import android.view.View;

import com.dordevio.cashzoo.Aaa.AppQRScanActivity;

public final class QrScanClickListener implements View.OnClickListener {
    public final int kind;
    public final AppQRScanActivity activity;

    public QrScanClickListener(AppQRScanActivity appQRScanActivity, int i) {
        this.kind = i;
        this.activity = appQRScanActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        AppQRScanActivity appQRScanActivity = this.activity;
        // Kinds 0, 1 and 2 call onHistoryClick, onBackClick and onFlashClick; any other value,
        // negative included, calls clickSelectImage.
        switch (i) {
            case 0:
                AppQRScanActivity.onHistoryClick(appQRScanActivity, view);
                return;
            case 1:
                AppQRScanActivity.onBackClick(appQRScanActivity, view);
                return;
            case 2:
                AppQRScanActivity.onFlashClick(appQRScanActivity, view);
                return;
            default:
                AppQRScanActivity.clickSelectImage(appQRScanActivity, view);
                return;
        }
    }
}
