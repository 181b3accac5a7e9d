package com.valmenex;

import android.content.DialogInterface;

import com.dordevio.cashzoo.Aaa.MainParkActivity;

/**
 * Dismiss listener of the home screen's exit dialog; the home screen passes kind 1.
 */
public final class ExitDialogDismissListener implements DialogInterface.OnDismissListener {
    public final MainParkActivity activity;
    public final int kind;

    public ExitDialogDismissListener(MainParkActivity mainParkActivity, int kind) {
        this.activity = mainParkActivity;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The dismissal goes to the home screen; kind is not read here.
        MainParkActivity.onExitDialogDismissed(activity, dialogInterface);
    }
}
