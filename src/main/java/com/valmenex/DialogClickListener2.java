package com.valmenex;

import android.content.DialogInterface;

import com.onesignal.AlertDialogPrepromptForAndroidSettings;

/**
 * Routes a dialog click to the callback chosen by mode. Mode 0 accepts, and any other
 * value declines.
 */
public final class DialogClickListener2 implements DialogInterface.OnClickListener {

    public final int mode;
    public final AlertDialogPrepromptForAndroidSettings.Callback callback;

    public DialogClickListener2(AlertDialogPrepromptForAndroidSettings.Callback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                this.callback.onAccept();
                break;
            default:
                this.callback.onDecline();
                break;
        }
    }
}
