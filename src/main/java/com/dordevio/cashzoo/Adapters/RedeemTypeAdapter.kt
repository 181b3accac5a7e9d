/*
 * Shows a list of RedeemTypeList entries as image-only rows and reports taps by position.
 * onCreateViewHolder inflates ItemBaseLayoutBinding into a MyViewHolder, onBindViewHolder loads
 * the entry's backgroundImage into lottieImage, and each holder passes clicks on its root layout
 * to the ClickEvent callback only when the network check passes.
 */
package com.dordevio.cashzoo.Adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.ResponseModel.RedeemTypeList
import com.dordevio.cashzoo.databinding.ItemBaseLayoutBinding

class RedeemTypeAdapter(
    private val activity: Activity,
    private val items: List<*>?,
    private val clickEvent: ClickEvent
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * As a fun interface the callback can be passed as a Kotlin lambda; it receives the tapped
     * row's position, which the host uses to index its own list.
     */
    fun interface ClickEvent {
        fun onItemClick(position: Int)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val viewHolder = holder as MyViewHolder
        if (items!=null) {
            // Elements are typed as List<*>, so each is cast here; an element of any other type
            // throws ClassCastException.
            val model = items[position] as RedeemTypeList
            viewHolder.binding.lottieImage.loadImage(activity, model.backgroundImage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemBaseLayoutBinding.inflate(LayoutInflater.from(activity), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    inner class MyViewHolder(val binding: ItemBaseLayoutBinding) : RecyclerView.ViewHolder(binding.rootLayout), View.OnClickListener {
        init {
            binding.rootLayout.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // layoutPosition is read at click time, so a recycled holder reports the row it
            // currently shows rather than the one it was first bound to.
            if (HelperUtils.isNetworkAvailable(activity,true))  clickEvent.onItemClick(layoutPosition)

        }
    }
}
