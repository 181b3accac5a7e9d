/*
 * Rows are filled from WalletListModel fields in onBindViewHolder. The three click listeners are
 * attached once per view holder in its init, so they have to find the row at click time rather
 * than hold an item. The WithdrawClickListener callbacks take a position into items.
 */
package com.dordevio.cashzoo.Adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.ResponseModel.WalletListModel
import com.dordevio.cashzoo.databinding.ItemRedeemHistoryLayoutBinding
import com.valmenex.ItemClickListener

/**
 * Redeem and scan-and-pay history rows: title, date, points and payment status, with a coupon code
 * to copy, a ticket button (raise or check) and, for UPI payments (type "10"), a details button.
 */
class FoodRedeemHistory(
    private val items: MutableList<WalletListModel>,
    private val activity: Activity,
    val listener: WithdrawClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface WithdrawClickListener {
        fun onItemClicked()
        fun onRaiseTicketClicked(position: Int)
        fun onCheckStatusClicked(position: Int)
        fun onDetailsClicked(position: Int)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]
        with((holder as MyViewHolder).binding) {
            imageView.loadImage(activity, model.imageUrl)
            titleText.text = model.viewTitle
            // formatDate turns the server time into a readable one and returns any other format
            // unchanged.
            dateText.text = HelperUtils.formatDate(model.entryDate)
            pointsText.text = model.rewardPoints
            // Any value other than "1" or "0", null included, shows as "Failed".
            statusText.text = when (model.isDelivered) {
                "1" -> "Successful"
                "0" -> "Pending"
                else -> "Failed"
            }
            couponText.text = model.couponCode
            // Visibility is set on every bind so that a recycled row drops the coupon of its
            // previous item.
            couponText.visibility = if (HelperUtils.isStringNullOrEmpty(model.couponCode)) View.GONE else View.VISIBLE
            // A ticket id of "0" means no ticket, as on the history screen.
            btnTicket.text = if (HelperUtils.isStringNullOrEmpty(model.raisedTicketId) || model.raisedTicketId == "0") "Raise Ticket" else "Check Ticket"
            // Shown only for type "10"; any other type, or null, hides it.
            btnDetails.visibility = if (model.withdrawalType == "10") View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(ItemRedeemHistoryLayoutBinding.inflate(LayoutInflater.from(activity), parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class MyViewHolder(val binding: ItemRedeemHistoryLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Belongs to the holder, so it carries over when the holder is bound to another item; it
         * starts at 0.
         */
        var lastClickTime: Long = 0

        init {
            binding.couponText.setOnClickListener(ItemClickListener(this@FoodRedeemHistory, this, 0))
            binding.btnTicket.setOnClickListener(ItemClickListener(this, this@FoodRedeemHistory))
            binding.btnDetails.setOnClickListener(ItemClickListener(this@FoodRedeemHistory, this, 2))
        }
    }
}
