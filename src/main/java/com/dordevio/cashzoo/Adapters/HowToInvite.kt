/*
 * Displays the how-to-invite steps as a read-only RecyclerView list, where each CommonAppModel
 * supplies one row's title, icon URL and description. The adapter registers no click handling, and
 * the holder only keeps the view binding for onBindViewHolder.
 */
package com.dordevio.cashzoo.Adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.R
import com.dordevio.cashzoo.ResponseModel.CommonAppModel
import com.dordevio.cashzoo.databinding.ItemHowItWorksBinding

class HowToInvite(
    private val activity: Activity,
    private val list: List<*>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class MyViewHolder(val binding: ItemHowItWorksBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_how_it_works, parent, false)
        return MyViewHolder(ItemHowItWorksBinding.bind(itemView))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as MyViewHolder
        if (list.isNotEmpty()) {
            // This cast is not inside a try/catch, so an element that is not a CommonAppModel
            // throws out of onBindViewHolder.
            val model = list[position] as CommonAppModel

            // Each field is written only when HelperUtils.isEmptyString reports its value as
            // non-empty.
            if (!HelperUtils.isEmptyString(model.title)) {
                myHolder.binding.imgName.text = model.title
            }

            if (!HelperUtils.isEmptyString(model.image)) {
                myHolder.binding.inviteIcon.loadImage(activity, model.image!!)
            }

            if (!HelperUtils.isEmptyString(model.description)) {
                myHolder.binding.tvDescription.text = model.description
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
