package com.valmenex;

import android.view.View;

import com.dordevio.cashzoo.Aaa.AnimalPlayGroundActivity;

/**
 * Sends a click to one static handler on AnimalPlayGroundActivity. Mode 0 is back, mode 1 is
 * the wallet, and any other value is the games history.
 */
public final class PlaygroundClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final AnimalPlayGroundActivity activity;

    /**
     * The mode is fixed for the listener's lifetime, so each button needs its own instance.
     */
    public PlaygroundClickListener(AnimalPlayGroundActivity animalPlayGroundActivity, int i) {
        this.mode = i;
        this.activity = animalPlayGroundActivity;
    }

    @Override
    public final void onClick(View view) {
        AnimalPlayGroundActivity animalPlayGroundActivity = this.activity;
        switch (mode) {
            case 0:
                AnimalPlayGroundActivity.goBack(animalPlayGroundActivity, view);
                return;
            case 1:
                AnimalPlayGroundActivity.openWallet(animalPlayGroundActivity, view);
                return;
            default:
                AnimalPlayGroundActivity.openGameHistory(animalPlayGroundActivity, view);
                return;
        }
    }
}
