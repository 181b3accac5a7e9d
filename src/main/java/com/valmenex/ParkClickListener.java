package com.valmenex;

import android.view.View;

import com.dordevio.cashzoo.Aaa.MainParkActivity;

/**
 * Click listener for the home screen; the index picks the MainParkActivity entry point: 0 profile,
 * 1 wallet, 2 scan and pay, 3 to 5 the exit dialog's ad (animation, image, button), 6 exit, 7 close
 * the exit dialog, 8 to 10 the home, work and game tabs, any other value the top offerwall.
 */
public final class ParkClickListener implements View.OnClickListener {
    public final MainParkActivity activity;
    public final int index;

    /**
     * The index is fixed for the listener's life, so each view needs its own listener.
     */
    public ParkClickListener(MainParkActivity mainParkActivity, int index) {
        this.activity = mainParkActivity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // The index must match the entry point the view was built for. Any unknown index falls to
        // default and opens the offerwall, so a new entry point needs its own case.
        switch (index) {
            case 0:
                MainParkActivity.openAnimalProfile(activity, view);
                return;
            case 1:
                MainParkActivity.openAnimalWallet(activity, view);
                return;
            case 2:
                MainParkActivity.openScanAndPay(activity, view);
                return;
            case 3:
                MainParkActivity.redirectExitAd(activity, view);
                return;
            case 4:
                MainParkActivity.redirectExitDialogAd(activity, view);
                return;
            case 5:
                MainParkActivity.redirectExitDialogAndDismiss(activity, view);
                return;
            case 6:
                MainParkActivity.exitAppClick(activity, view);
                return;
            case 7:
                MainParkActivity.dismissExitDialogClick(activity, view);
                return;
            case 8:
                MainParkActivity.selectHomeTab(activity, view);
                return;
            case 9:
                MainParkActivity.openAnimalWork(activity, view);
                return;
            case 10:
                MainParkActivity.openGameIcon(activity, view);
                return;
            default:
                MainParkActivity.redirectOfferWall(activity, view);
        }
    }
}
