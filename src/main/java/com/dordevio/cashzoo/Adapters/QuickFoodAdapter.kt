/*
 * Renders HomeDataModel offers as tappable RecyclerView rows, each with an optional icon, a title
 * that may be tinted and a points label. Binding reads the nullable fields one by one inside a
 * single try/catch. The holder passes a tap on to ClickListener with the row position and the
 * view, once the network check passes.
 */
package com.dordevio.cashzoo.Adapters

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.R
import com.dordevio.cashzoo.ResponseModel.HomeDataModel
import com.dordevio.cashzoo.databinding.ItemQuickFoodLayoutBinding

class QuickFoodAdapter(
    var items: List<HomeDataModel>, private val context: Activity, private val clickListener: ClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_quick_food_layout, parent, false)
        return itemView.let { MyViewHolder(ItemQuickFoodLayoutBinding.bind(it)) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as MyViewHolder
        try {
            val model = items[position] as HomeDataModel
            myHolder.binding.apply {
                // A null appIconUrl hides the image with GONE so it takes no space. A non-null one
                // makes the image visible again, which matters when a holder is reused.
                model.appIconUrl?.let {
                    ivGifImage.visibility = View.VISIBLE
                    ivGifImage.loadImage(context,it)
                } ?: ivGifImage.run {
                    visibility = View.GONE
                }

                model.viewTitle?.let {
                    tvOfferTitle.text = it
                }

                model.color?.let {
                    // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
                    // IllegalArgumentException for others. When it throws, the catch below also
                    // skips setting rewardPoints for that row.
                    tvOfferTitle.setTextColor(Color.parseColor(it))
                }

                model.rewardPoints?.let {
                    tvPoints.text = it
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class MyViewHolder(val binding: ItemQuickFoodLayoutBinding) :
        RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // The tap is forwarded only when HelperUtils.isNetworkAvailable lets it through.
            if (HelperUtils.isNetworkAvailable(context, true)) {
                // layoutPosition is the position in the most recently laid-out list, read at tap
                // time rather than captured at bind time.
                val currentPosition: Int = layoutPosition
                clickListener.onItemClick(currentPosition, v!!)
            }
        }
    }

    interface ClickListener {
        fun onItemClick(position: Int, view: View)
    }
}
