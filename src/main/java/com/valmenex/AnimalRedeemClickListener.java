/*
 * Routes a click on the redeem-list screen to one of three static handlers on
 * AnimalRedeemListActivity. The mode fixed at construction picks the handler, and the activity is
 * passed along with the clicked view.
 */
package com.valmenex;

import android.view.View;

import com.dordevio.cashzoo.Aaa.AnimalRedeemListActivity;

public final class AnimalRedeemClickListener implements View.OnClickListener {
    public final int mode;
    public final AnimalRedeemListActivity activity;

    public AnimalRedeemClickListener(AnimalRedeemListActivity animalRedeemListActivity, int mode) {
        this.mode = mode;
        this.activity = animalRedeemListActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                AnimalRedeemListActivity.onExitDialogCloseClick(activity, view);
                return;
            case 1:
                AnimalRedeemListActivity.onHistoryButtonClick(activity, view);
                return;
            // Any mode other than 0 or 1, including negative values such as -1, falls through to
            // the back-button handler.
            default:
                AnimalRedeemListActivity.onBackButtonClick(activity, view);
                return;
        }
    }
}
