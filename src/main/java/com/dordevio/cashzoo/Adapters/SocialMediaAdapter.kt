/*
 * Shows a list of CommonAppModel entries as icon-only social rows and reports taps by position.
 * Each row is inflated from ItemSocialLayoutBinding, bound by casting the element at its position
 * and loading its icon, and its root-layout click is passed to ClickListener only when
 * HelperUtils.isNetworkAvailable(activity, true) returns true.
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
import com.dordevio.cashzoo.databinding.ItemSocialLayoutBinding

class SocialMediaAdapter(
    private val activity: Activity,
    private val items: List<*>,
    private val clickListener: ClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A plain interface, not a fun interface, so Kotlin callers must pass an object expression
     * rather than a lambda.
     */
    interface ClickListener {
        fun onItemClick(position: Int)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val viewHolder = holder as MyViewHolder
        val model = items[position] as CommonAppModel
        // The icon is passed to loadImage only when HelperUtils.isEmptyValue does not report it as
        // empty.
        if (!HelperUtils.isEmptyValue(model.icon)) viewHolder.binding.lottieImage.loadImage(activity, model.icon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates from the parent's context, while binding still uses the activity for image
        // loading.
        val binding = ItemSocialLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class MyViewHolder(val binding: ItemSocialLayoutBinding) : RecyclerView.ViewHolder(binding.rootLayout), View.OnClickListener {
        init {
            binding.rootLayout.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // The network check runs on every tap, so taps made while it returns false are dropped
            // with no callback.
            if (HelperUtils.isNetworkAvailable(activity,true)) clickListener.onItemClick(layoutPosition)

        }
    }
}
