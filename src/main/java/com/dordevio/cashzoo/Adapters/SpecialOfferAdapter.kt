/*
 * Shows special offers from a list of CommonAppModel entries, each row carrying an icon, points,
 * title, description, note and an optional tag badge. The host's list feeds getItemCount and
 * onBindViewHolder by position, and each MyViewHolder sends root-layout taps to ClickEvent with
 * that position once the network check passes.
 */
package com.dordevio.cashzoo.Adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.ResponseModel.CommonAppModel
import com.dordevio.cashzoo.databinding.ItemSpecialOfferLayoutBinding

class SpecialOfferAdapter(
    private val activity: Activity,
    private val items: List<*>?,
    private val clickEvent: ClickEvent
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun interface ClickEvent {
        fun onItemClick(position: Int)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val viewHolder = holder as MyViewHolder
        if (items!=null) {
            val model = items[position] as CommonAppModel
            viewHolder.binding.lottieImage.loadImage(activity, model.icon)
            with(viewHolder.binding){
                // The text fields are assigned on every bind, so a recycled row always shows the
                // current entry's values.
                points.text = model.points
                title.text = model.title
                description.text = model.description
                note.text = model.note
                // Both branches set the badge visibility because holders are recycled: a row
                // reused from a tagged offer would otherwise keep its badge when the new offer has
                // no tag.
                if (!HelperUtils.isEmptyValue(model.tag)){
                    tagLayout.visibility =View.VISIBLE
                    tag.text = model.tag
                }else{
                    tagLayout.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSpecialOfferLayoutBinding.inflate(LayoutInflater.from(activity), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list reports zero rows, so RecyclerView never asks onBindViewHolder to bind a row
        // while items is null.
        return items?.size ?: 0
    }

    inner class MyViewHolder(val binding: ItemSpecialOfferLayoutBinding) :
        RecyclerView.ViewHolder(binding.rootLayout), View.OnClickListener {

        init {
            binding.rootLayout.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // layoutPosition is read at tap time, so the position matches the row currently shown
            // by this holder.
            if (HelperUtils.isNetworkAvailable(activity,true)) clickEvent.onItemClick(layoutPosition)
        }
    }
}
