/*
 * Turns a click on a FoodRedeemHistory row into a call on the adapter's listener. The action code
 * picks raise ticket, throttled check status, or details. The position is resolved from the holder
 * at click time.
 */
package com.valmenex

import android.view.View
import com.dordevio.cashzoo.Adapters.FoodRedeemHistory

class ItemClickListener(
    private val history: FoodRedeemHistory,
    private val holder: FoodRedeemHistory.MyViewHolder,
    private val action: Int
) : View.OnClickListener {

    /**
     * The secondary constructor takes holder first and fixes action 1, the throttled status check.
     */
    constructor(holder: FoodRedeemHistory.MyViewHolder, history: FoodRedeemHistory) : this(history, holder, 1)

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Reading the position at click time keeps the listener pointed at the row the
                // holder shows now.
                val position = holder.adapterPosition
                history.listener.onRaiseTicketClicked(position)
            }
            1 -> {
                // The throttle state lives on the holder, so with a last accepted click at 2000
                // ms, a tap at 2500 ms is dropped and one at 3000 ms goes through.
                if (android.os.SystemClock.elapsedRealtime() - holder.lastClickTime >= 1000) {
                    holder.lastClickTime = android.os.SystemClock.elapsedRealtime()
                    val position = holder.adapterPosition
                    history.listener.onCheckStatusClicked(position)
                }
            }
            else -> {
                val position = holder.adapterPosition
                history.listener.onDetailsClicked(position)
            }
        }
    }
}
