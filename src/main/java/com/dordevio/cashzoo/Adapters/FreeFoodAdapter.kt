/*
 * Binds a list of HomeDataModel rows into a RecyclerView, each row showing a promo code, a title,
 * a description, an image and an optional action button. The holder sets up three listeners once,
 * when it is created, and binding only fills the views for the row at the given position. Row taps
 * reach ClickListener.onItemClick without a position and only after a network check. The copy
 * button and the main button pass their layoutPosition on directly. Each element of the untyped
 * list is cast to HomeDataModel at bind time.
 */
package com.dordevio.cashzoo.Adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.R
import com.dordevio.cashzoo.ResponseModel.HomeDataModel
import com.dordevio.cashzoo.databinding.ItemFreeFoodLayoutBinding

class FreeFoodAdapter(
    private val activity: Activity,
    private val list: List<*>,
    val clickListener: ClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class MyViewHolder(val binding: ItemFreeFoodLayoutBinding) : RecyclerView.ViewHolder(binding.root) ,
        View.OnClickListener{

        init {
            binding.root.setOnClickListener(this)
            // These listeners are set once per holder and read layoutPosition when tapped, so a
            // recycled holder reports the row it currently shows.
            binding.btncopy.setOnClickListener { clickListener.onButtonClick(layoutPosition) }
            binding.btnMain.setOnClickListener { clickListener.onActionClick(layoutPosition) }
        }

        /**
         * Only this whole-row tap is gated by HelperUtils.isNetworkAvailable; the two button taps are
         * passed on without that check.
         */
        override fun onClick(v: View) {
            if (HelperUtils.isNetworkAvailable(activity, true)) {
                clickListener.onItemClick()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as MyViewHolder
        try {
            val bindingView = myHolder.binding
            val model = list[position] as HomeDataModel
            if (!HelperUtils.isEmptyString(model.buttonLabel)) {
                bindingView.btnMain.visibility = View.VISIBLE
                bindingView.btnAction.text = model.buttonLabel
            } else {
                bindingView.btnMain.visibility = View.INVISIBLE
            }

            // When both URLs are set, jsonFormattedImage is used; when both are empty, no image is
            // loaded.
            if (!HelperUtils.isEmptyString(model.jsonFormattedImage)) {
                bindingView.ivImage.loadImage(activity,model.jsonFormattedImage!!)
            } else if (!HelperUtils.isEmptyString(model.appIconUrl)) {
                bindingView.ivImage.loadImage(activity,model.appIconUrl!!)
            }

            bindingView.tvPromoCode.text = model.promoCode
            bindingView.tvOfferDesc.text = model.viewDescription
            bindingView.tvOfferTitle.text = model.viewTitle
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_free_food_layout, parent, false)
        return MyViewHolder(ItemFreeFoodLayoutBinding.bind(itemView))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    interface ClickListener {

        fun onItemClick()
        fun onButtonClick(position: Int)
        fun onActionClick(position: Int)
    }
}
