/*
 * Plays a coin animation when a dialog is dismissed. Fifteen coin views are added to layoutMain at
 * random spots and each flies along a path to the centre of layoutPoints while it scales and fades
 * in. Each flight animator gets a listener holding layoutMain and its coin, and the whole set gets
 * one holding the dismiss callback. tvPoint is passed to HelperUtils.setPoints right after the set
 * starts.
 */
package com.dordevio.cashzoo.AppHelpers

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Path
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.dordevio.cashzoo.CustomViews.AppInterfaces
import com.dordevio.cashzoo.R

import java.util.Random

class WinDialogDismissListener(val activity: Activity, val layoutMain: RelativeLayout, val layoutPoints: LinearLayout, val tvPoint: TextView, val winDialogDismiss: AppInterfaces.OnDismissWinDialog, val dialog: Dialog) : DialogInterface.OnDismissListener {

    override fun onDismiss(i: DialogInterface?) {
        val dialogDismissCallback = WinDialogDismissAction(winDialogDismiss, dialog)
        val r = Random()
        val animatorSet = AnimatorSet()

        // 24dp converted with the system density, so at a density of 2.0 each coin is 48 by 48 px.
        val px = Math.round(Resources.getSystem().displayMetrics.density * 24f)
        val width = layoutMain.width
        val height = layoutMain.height
        var offsetX = 0f
        var offsetY = 0f
        // layoutPoints.x and y are relative to its parent, so the parent's position is added; only
        // this one level of offset is counted.
        if (layoutPoints.parent is ViewGroup) {
            val rel = layoutPoints.parent as ViewGroup
            offsetX = rel.x
            offsetY = rel.y
        }
        // This is the centre of layoutPoints minus half a coin: for a 200 px wide box at x 40 and
        // 48 px coins, (200-48)*0.5+40 gives 116, plus the offset.
        val x = ((layoutPoints.width - px) * 0.5f + layoutPoints.x + offsetX).toInt()
        val y = ((layoutPoints.height - px) * 0.5f + layoutPoints.y + offsetY).toInt()
        val toPoint = Point(x, y)
        for (n in 0..14) {
            val coin = View(activity)
            layoutMain.addView(coin, ViewGroup.LayoutParams(px, px))
            coin.setBackgroundResource(R.drawable.icon_coins)
            coin.setBackgroundResource(R.drawable.icon_coins)
            val startX = r.nextFloat() * width
            val startY = r.nextFloat() * height
            val p = Path()
            p.moveTo(startX, startY)
            // The middle point lies up to 50 px to either side of the start and 100 to 250 px
            // above it, so each coin rises before it heads to the target.
            val cx = startX + r.nextFloat() * 100 - 50
            val cy = startY - (r.nextFloat() * 150 + 100)
            p.lineTo(cx, cy)
            p.lineTo(cx, cy)
            p.lineTo((toPoint.x).toFloat(), (toPoint.y).toFloat())
            // X and Y move together along the path for 1500 ms, while scale and alpha finish after
            // 700 ms.
            val xAnimator = ObjectAnimator.ofFloat(coin, View.X, View.Y, p)
            xAnimator.interpolator = DecelerateInterpolator()
            xAnimator.duration = 1500
            val ax = ObjectAnimator.ofFloat(coin, View.SCALE_X, 1.0f, 1.5f)
            val ay = ObjectAnimator.ofFloat(coin, View.SCALE_Y, 1.0f, 1.5f)
            val alpha = ObjectAnimator.ofFloat(coin, View.ALPHA, 0.5f, 1.0f)
            ax.duration = 700
            ay.duration = 700
            alpha.duration = 700
            animatorSet.playTogether(xAnimator, ax, ay, alpha)
            xAnimator.addListener(CoinFlightEndListener(layoutMain, coin))
        }
        animatorSet.addListener(CoinAnimationEndListener(dialogDismissCallback))
        animatorSet.start()
        HelperUtils.setPoints(tvPoint)
    }
}
