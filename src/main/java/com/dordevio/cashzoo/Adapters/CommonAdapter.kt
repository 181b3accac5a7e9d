package com.dordevio.cashzoo.Adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.ResponseModel.HomeDataModel
import com.dordevio.cashzoo.databinding.ItemBaseLayoutBinding

/**
 * HomeDataModel items shown as their image (a Lottie file or a picture); grid, horizontal and
 * slider sections share it, and taps are reported by position.
 */
class CommonAdapter(
    private val activity: Activity,
    private val items: List<*>,
    private val clickEvent: ClickEvent
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    fun interface ClickEvent {
        fun onItemClick(position: Int)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Items must be HomeDataModel. A null entry leaves the row as it is.
        val model = items[position] as HomeDataModel? ?: return
        // jsonImage takes priority; image is used only when it is empty.
        (holder as MyViewHolder).binding.lottieImage.loadImage(activity,
            if (!HelperUtils.isStringNullOrEmpty(model.jsonFormattedImage)) model.jsonFormattedImage else model.imageUrl)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(ItemBaseLayoutBinding.inflate(LayoutInflater.from(activity), parent))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class MyViewHolder(val binding: ItemBaseLayoutBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // Without a network, the no-internet dialog shows and the tap is not reported.
            // layoutPosition is the position as currently laid out.
            if (HelperUtils.isNetworkAvailable(activity, true)) clickEvent.onItemClick(layoutPosition)
        }
    }
}
