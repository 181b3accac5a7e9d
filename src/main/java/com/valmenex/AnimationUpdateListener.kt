/*
 * Drives per-frame updates for three animations from one listener, chosen by kind: kind 0 reclips
 * a rounded-corner layout, kind 1 fades a drawer's scrim, and any other kind writes the animated
 * value into a TextView. The view given at construction must match the kind, or the cast in
 * onAnimationUpdate throws ClassCastException.
 */
package com.valmenex

import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.animation.AnimationUtils
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.navigation.DrawerLayoutUtils

class AnimationUpdateListener : ValueAnimator.AnimatorUpdateListener {
    val kind: Int
    val view: View

    constructor(kind: Int, view: View) {
        this.kind = kind
        this.view = view
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val edgeTransformedView = view as ClippableRoundedCornerLayout
                // The animator must produce Float values, because this value becomes the corner
                // radius. The clip covers the view's current left, top, right and bottom.
                val floatValue = animation.animatedValue as Float
                edgeTransformedView.updateClipBoundsAndCornerRadius(android.graphics.Rect(
                    edgeTransformedView.left,
                    edgeTransformedView.top,
                    edgeTransformedView.right,
                    edgeTransformedView.bottom,
                    ), floatValue
                )
            }

            1 -> {
                val owner = view as DrawerLayout
                // The scrim alpha runs from the constant's own alpha at fraction 0 down to 0 at
                // fraction 1, so at fraction 0.5 it is about half the starting alpha.
                val f: Float = animation.animatedFraction
                owner.setScrimColor(
                    ColorUtils.setAlphaComponent(
                        -1728053248,
                        AnimationUtils.lerp(android.graphics.Color.alpha(-1728053248), 0, f)
                    )
                )
            }

            else -> {
                val textView = view as TextView
                // Any value type works here because toString is used, so an Int 42 shows as "42".
                textView.text = animation.animatedValue.toString()
            }
        }
    }
}
