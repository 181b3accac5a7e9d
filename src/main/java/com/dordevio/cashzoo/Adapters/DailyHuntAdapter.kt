/*
 * Each bind compares a row's numeric day with lastClaimDay and todayClaimStatus, to pick both the
 * label and the dimming. Both are vars, which the activity can change before rows are bound again.
 * Taps pass the row's layout position and view to clickEvent.
 */
package com.dordevio.cashzoo.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dordevio.cashzoo.Aaa.DailyHuntActivity
import com.dordevio.cashzoo.ResponseModel.DailyLoginModel
import com.dordevio.cashzoo.databinding.ItemDailyHuntLayoutBinding

/**
 * Daily check-in days with their points. Days up to lastClaimDay are dimmed as claimed; the next
 * day reads "Today" while today's reward is unclaimed (todayClaimStatus 0).
 */
class DailyHuntAdapter(
    private val activity: DailyHuntActivity,
    private val items: List<DailyLoginModel>,
    var lastClaimDay: Int,
    var todayClaimStatus: Int,
    private val clickEvent: ClickEvent
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface ClickEvent {
        fun onItemClick(position: Int, view: View)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as MyViewHolder).binding
        val model = items[position]
        // A dayId that is not a number counts as day 0, which is dimmed whenever lastClaimDay is 0
        // or more.
        val day = model.dayId?.toIntOrNull() ?: 0
        // Example: with lastClaimDay 3 and todayClaimStatus 0, day 4 reads "Today" and days 1 to 3
        // are dimmed; with todayClaimStatus 1, day 4 reads "Day 4".
        binding.tvDay.text = if (day == lastClaimDay + 1 && todayClaimStatus == 0) "Today" else "Day " + model.dayId
        binding.tvPoints.text = model.dayPoints
        // Alpha is set on every bind so that a recycled row does not keep the dimming of its last
        // item.
        binding.root.alpha = if (day <= lastClaimDay) 0.5f else 1f
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // false leaves attaching the row to RecyclerView.
        return MyViewHolder(ItemDailyHuntLayoutBinding.inflate(LayoutInflater.from(activity), parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class MyViewHolder(val binding: ItemDailyHuntLayoutBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            clickEvent.onItemClick(layoutPosition, v)
        }
    }
}
