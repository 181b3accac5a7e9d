/*
 * Offer-wall listener for PubScale that closes DialogHelper's current dialog once the wall shows
 * or fails; claimed rewards and closing trigger nothing here.
 */
package com.dordevio.cashzoo.AppHelpers

import com.pubscale.sdkone.offerwall.models.OfferWallListener
import com.pubscale.sdkone.offerwall.models.Reward

internal class PubScaleOfferWallListener : OfferWallListener {
    override fun onOfferWallShowed() {
        // The isShowing check skips dismissing a dialog that is no longer visible.
        if (DialogHelper.currentDialog != null && DialogHelper.currentDialog!!.isShowing()) {
            DialogHelper.dismissCurrentDialog()
        }
    }

    override fun onFailed(message: String) {
        if (DialogHelper.currentDialog != null && DialogHelper.currentDialog!!.isShowing()) {
            DialogHelper.dismissCurrentDialog()
        }
    }

    override fun onRewardClaimed(reward: Reward) {}
    override fun onOfferWallClosed() {}
}
