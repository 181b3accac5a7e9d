package com.valmenex;

import android.view.View;

import com.dordevio.cashzoo.Aaa.AnimalWalletActivity;

/**
 * Click listener for the wallet screen; the mode selects which action runs.
 */
public final class AnimalWalletClickListener implements View.OnClickListener {
    public final int mode;
    public final AnimalWalletActivity activity;

    /**
     * Creates a new click listener.
     *
     * @param animalWalletActivity Wallet activity that handles the click.
     * @param mode                 Action to run on click.
     */
    public AnimalWalletClickListener(AnimalWalletActivity animalWalletActivity, int mode) {
        this.mode = mode;
        this.activity = animalWalletActivity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 goes back, 1 opens points history, and any other value opens redeem history.
        switch (mode) {
            case 0:
                AnimalWalletActivity.goBack(activity, view);
                return;
            case 1:
                AnimalWalletActivity.openPointsHistory(activity, view);
                return;
            default:
                AnimalWalletActivity.openRedeemHistory(activity, view);
                return;
        }
    }
}
