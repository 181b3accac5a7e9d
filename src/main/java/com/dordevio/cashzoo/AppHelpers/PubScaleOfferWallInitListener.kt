/*
 * Init listener for the PubScale offer wall that closes DialogHelper's current dialog on both
 * success and failure, and logs an analytics event only on success.
 */
package com.dordevio.cashzoo.AppHelpers

import android.app.Activity
import com.pubscale.sdkone.offerwall.models.OfferWallInitListener
import com.pubscale.sdkone.offerwall.models.errors.InitError

internal class PubScaleOfferWallInitListener(private val activity: Activity) :
    OfferWallInitListener {
    /**
     * Failure is silent apart from closing the dialog.
     */
    override fun onInitFailed(initError: InitError) {
        if (DialogHelper.currentDialog != null && DialogHelper.currentDialog!!
                .isShowing()
        ) {
            DialogHelper.dismissCurrentDialog()
        }
    }

    override fun onInitSuccess() {
        if (DialogHelper.currentDialog != null && DialogHelper.currentDialog!!.isShowing()) {
            DialogHelper.dismissCurrentDialog()
        }
        HelperUtils.logEvent(activity, "Pubscale", "Offerwall Opened")
    }
}
