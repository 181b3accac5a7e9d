/*
 * Clears the shared isClickBottomOffer flag each time the dialog it is attached to is dismissed,
 * whatever caused the dismissal.
 */
package com.valmenex;

import android.content.DialogInterface;

import com.dordevio.cashzoo.AppHelpers.SharedHelper;

public final class BottomOfferDismissListener implements DialogInterface.OnDismissListener {
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        SharedHelper.Companion.getInstance().putBoolean2("isClickBottomOffer", false);
    }
}
