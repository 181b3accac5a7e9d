/*
 * Binds each FootStepModel by rendering taskSteps as HTML in legacy mode and applying the optional
 * font and background colour strings through Color.parseColor. Rows take no clicks.
 */
package com.dordevio.cashzoo.Adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.dordevio.cashzoo.Aaa.AnimalWorkDetailActivity
import com.dordevio.cashzoo.ResponseModel.FootStepModel
import com.dordevio.cashzoo.databinding.ItemTncLayoutBinding

/**
 * Steps or terms of a task, one HTML text per row in the row's own font and background colours.
 */
class FootStepAdapter(
    private val items: List<FootStepModel>,
    private val activity: AnimalWorkDetailActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as MyViewHolder).binding
        val model = items[position]
        // A null taskSteps gives an empty row; legacy mode sets block elements apart with blank
        // lines.
        binding.tncText.text = HtmlCompat.fromHtml(model.taskSteps ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        // A colour that does not parse leaves the layout's colour.
        try {
            // Both colours share one try, so a bad fontColor also skips the background. Strings
            // such as "#RRGGBB" and "#AARRGGBB" parse.
            model.fontColor?.let { binding.tncText.setTextColor(Color.parseColor(it)) }
            model.backgroundColor?.let { binding.rootView.setBackgroundColor(Color.parseColor(it)) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MyViewHolder(ItemTncLayoutBinding.inflate(LayoutInflater.from(activity), parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class MyViewHolder(val binding: ItemTncLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
