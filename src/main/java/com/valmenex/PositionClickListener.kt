/*
 * Forwards a click on a FreeFoodAdapter row to the adapter's clickListener with that row's adapter
 * position. Kind decides whether it goes to onButtonClick or onActionClick.
 */
package com.valmenex

import android.view.View
import com.dordevio.cashzoo.Adapters.FreeFoodAdapter

/**
 * Kind 0 reports a button click, and any other kind reports an action click.
 */
class PositionClickListener : View.OnClickListener {
    val adapter: FreeFoodAdapter
    val holder: FreeFoodAdapter.MyViewHolder
    val kind: Int

    constructor(adapter: FreeFoodAdapter, holder: FreeFoodAdapter.MyViewHolder, kind: Int) {
        this.kind = kind
        this.adapter = adapter
        this.holder = holder
    }

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // The position is read at click time rather than captured when bound, so it
                // follows later moves of the row.
                val i = holder.adapterPosition
                adapter.clickListener.onButtonClick(i)
            }

            else -> {
                val i = holder.adapterPosition
                adapter.clickListener.onActionClick(i)
            }
        }
    }
}
