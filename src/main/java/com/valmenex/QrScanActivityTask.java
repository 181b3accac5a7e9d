/*
 * Runs one of two flash actions on a QR scan activity: action 0 calls restoreFlash and any other
 * value calls applyFlash.
 */
package com.valmenex;

import com.dordevio.cashzoo.Aaa.AppQRScanActivity;

public final class QrScanActivityTask implements Runnable {
    public final int action;
    public final AppQRScanActivity activity;

    public QrScanActivityTask(AppQRScanActivity appQRScanActivity, int i) {
        this.action = i;
        this.activity = appQRScanActivity;
    }

    @Override
    public final void run() {
        AppQRScanActivity appQRScanActivity = this.activity;
        switch (this.action) {
            case 0:
                AppQRScanActivity.restoreFlash(appQRScanActivity);
                return;
            // Any nonzero action, including negatives, takes this branch.
            default:
                AppQRScanActivity.applyFlash(appQRScanActivity);
                return;
        }
    }
}
