/*
 * Lists tasks from WorkListModel entries, each row showing an icon, title, description, a points
 * badge and a shareable marker. onBindViewHolder fills a row from the element at its position and
 * catches any failure, while each MyViewHolder passes taps on its clickArea to ClickListener with
 * the row's position once the network check passes.
 */
package com.dordevio.cashzoo.Adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.ResponseModel.WorkListModel
import com.dordevio.cashzoo.databinding.ItemAnimalWorkListBinding

class WorkListAdapter(
    private val items: List<*>,
    private val activity: Activity,
    private val clickListener: ClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ClickListener {
        fun onItemClick(position: Int)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MyViewHolder
        // Any failure in one row, such as a wrong element type, is logged and
        // leaves that row partly bound.
        try {
            with(viewHolder.binding){
                // The cast sits inside the try, so a wrong element type is caught and that row
                // stays with whatever the holder showed before.
                val model = items[position] as WorkListModel
                // Each nullable text or icon field is applied only when present; a null field
                // leaves that view untouched.
                model.taskIcon?.let { lottieImage.loadImage(activity, (it)) }
                model.taskTitle?.let {title.text=it }
                model.taskDescription?.let {  description.text=it }
                // Only the exact string "0" hides the badge; for example, "25" shows the layout
                // with text "25", while null shows the layout without setting its text.
                if (model.taskPoints == "0"){
                    pointsLayout.visibility = View.GONE
                }else{
                    pointsLayout.visibility = View.VISIBLE
                    if ( model.taskPoints!=null) points.text =  model.taskPoints
                }
                // The marker shows when isTaskShareable is non-empty and contains "1": "1" gives
                // VISIBLE, "0" gives GONE, and "10" also gives VISIBLE because the test is
                // contains, not equality.
                shareableLayout.visibility =
                    if(!HelperUtils.isStringNullOrEmpty(model.isTaskShareable) && model.isTaskShareable!!.contains("1")) View.VISIBLE
                    else View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAnimalWorkListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class MyViewHolder(val binding: ItemAnimalWorkListBinding) :
        RecyclerView.ViewHolder(binding.rootLayout), View.OnClickListener {

        init {
            // Only clickArea takes clicks, so taps elsewhere on the row do not reach the listener.
            binding.clickArea.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            if (HelperUtils.isNetworkAvailable(activity,true))  clickListener.onItemClick(layoutPosition)
        }
    }
}
