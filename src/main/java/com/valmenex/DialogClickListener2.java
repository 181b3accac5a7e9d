package com.valmenex;

import android.content.DialogInterface;

import com.onesignal.AlertDialogPrepromptForAndroidSettings;

/**
 * Routes a dialog click to one of two static handlers chosen by mode. Mode 0 uses b, and any other
 * value uses a.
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
                AlertDialogPrepromptForAndroidSettings.b(this.callback, dialog, which);
                break;
            default:
                AlertDialogPrepromptForAndroidSettings.a(this.callback, dialog, which);
                break;
        }
    }
}
