/*
 * Forwards a ticket dialog click to one of two AnimalFoodHistoryActivity handlers. Code 0 picks
 * the raise-ticket submit handler and any other code picks the generic submit handler. Both
 * receive the same activity, shared boolean flag and three strings.
 */
package com.valmenex

import android.view.View
import com.dordevio.cashzoo.Aaa.AnimalFoodHistoryActivity
import kotlin.jvm.internal.Ref

/**
 * flag is a BooleanRef, so a change made by one handler is seen by every holder of the same
 * reference.
 */
class TicketClickListener(
    private val activity: AnimalFoodHistoryActivity,
    private val flag: Ref.BooleanRef,
    private val firstArg: String,
    private val secondArg: String,
    private val thirdArg: String,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> AnimalFoodHistoryActivity.onRaiseTicketSubmitClick(activity, flag, firstArg, secondArg, thirdArg, view)
            else -> AnimalFoodHistoryActivity.onSubmitTicketClick(activity, flag, firstArg, secondArg, thirdArg, view)
        }
    }
}
