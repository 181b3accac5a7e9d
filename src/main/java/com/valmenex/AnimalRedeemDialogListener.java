/*
 * Forwards a click from the redeem-list exit dialog to one of two static redirect handlers on
 * AnimalRedeemListActivity. Each call passes the list activity, a separate host activity and the
 * CommonAppModel captured at construction, together with the clicked view.
 */
package com.valmenex;

import android.app.Activity;
import android.view.View;

import com.dordevio.cashzoo.Aaa.AnimalRedeemListActivity;
import com.dordevio.cashzoo.ResponseModel.CommonAppModel;

public final class AnimalRedeemDialogListener implements View.OnClickListener {
    public final Activity hostActivity;
    public final AnimalRedeemListActivity activity;
    public final CommonAppModel model;
    public final int mode;

    /**
     * The list activity and the host activity are kept as separate references because the handlers
     * take both.
     */
    public AnimalRedeemDialogListener(AnimalRedeemListActivity animalRedeemListActivity, Activity activity, CommonAppModel commonAppModel, int mode) {
        this.mode = mode;
        this.activity = animalRedeemListActivity;
        this.hostActivity = activity;
        this.model = commonAppModel;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                AnimalRedeemListActivity.onExitDialogRedirectAltClick(this.activity, this.hostActivity, this.model, view);
                return;
            // Only mode 0 picks the alternate redirect; every other value, such as 1 or -1, runs
            // the regular redirect handler.
            default:
                AnimalRedeemListActivity.onExitDialogRedirectClick(this.activity, this.hostActivity, this.model, view);
                return;
        }
    }
}
