package com.dordevio.cashzoo.AppHelpers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.RelativeLayout

/**
 * Removes a flown coin from layoutMain once its flight ends.
 */
class CoinFlightEndListener(private val layoutMain: RelativeLayout, private val coin: View) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // Without this, every coin would stay in layoutMain after it lands.
        layoutMain.removeView(coin)
    }
}

/**
 * Runs the callback once the whole coin animation has ended.
 */
class CoinAnimationEndListener(private val callback: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // onAnimationEnd also fires after a cancel, so the callback runs then too.
        callback()
    }
}
