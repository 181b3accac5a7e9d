/*
 * Shows game entries from a list of CommonAppModel in a RecyclerView and passes each row tap to
 * ClickEvent with its position and the tapped view. The holder registers itself as the row's click
 * listener when it is created. Binding casts the list element and copies its image, title,
 * description and button label into the row. Only non-empty values are written, and the label goes
 * to one of two layers depending on isShowPoints.
 */
package com.dordevio.cashzoo.Adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.R
import com.dordevio.cashzoo.ResponseModel.CommonAppModel
import com.dordevio.cashzoo.databinding.ItemGameListLayoutBinding

class GameListAdapter(
    private val activity: Activity,
    private val list: List<*>,
    private val clickEvent: ClickEvent
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class MyViewHolder(val binding: ItemGameListLayoutBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.root.setOnClickListener(this)

        }

        override fun onClick(view: View?) {
            // adapterPosition is read at tap time, so it follows inserts and removals; it can be
            // RecyclerView.NO_POSITION (-1) while an update is pending.
            clickEvent.onItemClick(adapterPosition, view!!)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(activity).inflate(R.layout.item_game_list_layout, parent, false)
        return MyViewHolder(ItemGameListLayoutBinding.bind(itemView))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as MyViewHolder
        list?.let {
            val model = it[position] as CommonAppModel
            if (!HelperUtils.isEmptyString(model.image)) {
                myHolder.binding.gameIcon.loadImage(activity, model.image!!)
            }

            if (!HelperUtils.isEmptyString(model.title)) {
                myHolder.binding.tvGameTitle.text = model.title
            }

            if (!HelperUtils.isEmptyString(model.description)) {
                myHolder.binding.tvGameDesc.text = model.description
            }

            // contains matches any string that holds a 1, such as "1" or "10", and selects the
            // points layer; "0" or an empty value selects the coins layer. In either case the
            // layers are switched only when btnName is non-empty.
            if (!HelperUtils.isEmptyString(model.isShowPoints) && model.isShowPoints!!.contains("1")) {
                if (!HelperUtils.isEmptyString(model.btnName)) {
                    myHolder.binding.coinsLayer.visibility = View.GONE
                    myHolder.binding.pointsLayer.visibility = View.VISIBLE
                    myHolder.binding.tvPoints.text = model.btnName
                }
            } else {
                if (!HelperUtils.isEmptyString(model.btnName)) {
                    myHolder.binding.coinsLayer.visibility = View.VISIBLE
                    myHolder.binding.pointsLayer.visibility = View.GONE
                    myHolder.binding.coinsLayer.text = model.btnName
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    interface ClickEvent {
        fun onItemClick(position: Int, view: View)
    }
}
