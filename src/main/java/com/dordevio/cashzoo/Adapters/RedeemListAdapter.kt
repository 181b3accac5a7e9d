/*
 * Shows redeem options from a list of RedeemListModel, each row with a background image, an amount
 * and a minimum-points value. Rows are created from a layout binding and filled in
 * onBindViewHolder, and they report taps to ClickListener by position only. Binding casts each
 * untyped element and writes only the fields that are non-empty.
 */
package com.dordevio.cashzoo.Adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.R
import com.dordevio.cashzoo.ResponseModel.RedeemListModel
import com.dordevio.cashzoo.databinding.ItemRedeemListLayoutBinding

class RedeemListAdapter(
    private val items: List<*>,
    private val context: Activity,
    private val clickListener: ClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_redeem_list_layout, parent, false)
        return MyViewHolder(ItemRedeemListLayoutBinding.bind(view))
    }

    inner class MyViewHolder(val binding: ItemRedeemListLayoutBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            // The holder is its own click listener, registered once when it is created rather than
            // on every bind.
            binding.root.setOnClickListener(this)
        }

        /**
         * Taps are gated by HelperUtils.isNetworkAvailable and report only the position, so the receiver
         * looks the item up in its own list.
         */
        override fun onClick(v: View) {
            if (HelperUtils.isNetworkAvailable(context, true)) {
                clickListener.onItemClick(layoutPosition)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as MyViewHolder
        try {
            // An element that is not a RedeemListModel makes this cast throw; the exception is
            // printed and the row is left unbound instead of crashing the list.
            val model = items[position] as RedeemListModel
            if (!HelperUtils.isEmptyString(model.bgImage)) {
                // bgImage is passed to loadImage only when it is non-empty, and the !! relies on
                // that check.
                myHolder.binding.cardBg.loadImage(context, model.bgImage!!)
            }

            if (!HelperUtils.isEmptyString(model.amount)) {
                myHolder.binding.tvAmount.text = model.amount
            }

            if (!HelperUtils.isEmptyString(model.minPoint)) {
                myHolder.binding.tvMinCoins.text = model.minPoint
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface ClickListener {
        fun onItemClick(position: Int)
    }
}
