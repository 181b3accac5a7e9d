/*
 * Binds wallet history entries into rows of a RecyclerView, with two layouts of the same item view
 * chosen by isTaskMode. In task mode, the type string decides several things: which image and
 * title to show, which extra rows are visible, which date to show, and how the points are signed
 * and coloured. Otherwise each row shows a person's name, image, optional title, points and entry
 * date. Every bind runs inside a try block that prints any exception, so a failing row keeps
 * whatever its recycled view already held.
 */
package com.dordevio.cashzoo.Adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.R
import com.dordevio.cashzoo.ResponseModel.WalletListModel
import com.dordevio.cashzoo.databinding.ItemFoodHistoryLayoutBinding

/**
 * Items are untyped and are cast to WalletListModel on each bind, so a list holding any other type
 * fails there and is caught. The type codes are compared as strings with equals.
 */
class FoodPointsHistory(
    val items: List<*>,
    val context: Context,
    val type: String,
    val isTaskMode: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class MyViewHolder(itemView: ItemFoodHistoryLayoutBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        /**
         * Keeps the generated binding so onBindViewHolder can reach the row's views without
         * calling findViewById.
         */
        val binding: ItemFoodHistoryLayoutBinding = itemView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var binding =
            ItemFoodHistoryLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever returns MyViewHolder.
        var viewHolder = holder as MyViewHolder

        if (isTaskMode) {
            try {
                var model = items.get(position) as WalletListModel
                var imgUrl: String?
                if (type.equals("11")) {
                    imgUrl = model.taskIcon
                } else {
                    imgUrl = model.imageUrl
                }
                viewHolder.binding.imageView.loadImage(context, imgUrl)

                // For type "11", campaignName takes priority and viewTitle is the fallback. If
                // both are null, titleText is left unchanged.
                if (type.equals("11")) {
                    if (model.campaignName != null) {
                        viewHolder.binding.titleText.text = model.campaignName
                    } else {
                        if (model.viewTitle != null) {
                            viewHolder.binding.titleText.text = model.viewTitle
                        }
                    }
                } else {
                    if (model.viewTitle != null) {
                        viewHolder.binding.titleText.text = model.viewTitle
                    }
                }

                // The amount container is shown only when type is "0".
                if (type.equals("0")) {

                    viewHolder.binding.layout.visibility = View.VISIBLE
                } else {
                    viewHolder.binding.layout.visibility = View.GONE
                }

                // For types "20", "19" and "11" the amount text is never set. For other types a
                // trailing space is appended, so "120" becomes "120 ".
                if (!type.equals("20") && !type.equals("19") && !type.equals("11")) {
                    if (model.settledAmount != null)
                        viewHolder.binding.amountText.text = model.settledAmount + " "
                }

                // For types "20" and "19", the label/value row pairs a fixed label with taskTitle
                // or giveawayCouponCode respectively.
                if (type.equals("20") || type.equals("19")) {
                    viewHolder.binding.layout1.visibility = View.VISIBLE
                    viewHolder.binding.labelText.text =
                        if (type.equals("20")) "Task Name:  " else "Code:  "
                    viewHolder.binding.valueText.text =
                        if (type.equals("20")) model.taskTitle else model.giveawayCouponCode
                } else {
                    viewHolder.binding.layout1.visibility = View.GONE
                }

                // The guard checks entryDate even for type "20", whose displayed date is
                // scratchedDate instead.
                if (model.entryDate != null) {

                    if (type.equals("20")) {
                        viewHolder.binding.dateText.text =
                            HelperUtils.formatDate(model.scratchedDate)
                    } else {

                        viewHolder.binding.dateText.text =
                            HelperUtils.formatDate(model.entryDate)
                    }


                }

                // For type "20", scratch-card points take precedence. The early return skips the
                // rewardPoints logic below, which is the last step of the bind.
                if (type.equals("20")) {
                    if (model.scratchCardPoints != null) {
                        viewHolder.binding.pointsText.text = "+" + model.scratchCardPoints
                        viewHolder.binding.pointsText.setTextColor(context.getResources().getColor(R.color.green))
                        return
                    }
                }

                // An itemType of "1" or null gives a plus sign in green; any other itemType gives
                // a minus sign in red. For example, rewardPoints "50" with itemType "2" shows
                // "-50" in red.
                if (model.rewardPoints != null) {
                    if (model.itemType != null) {
                        if (model.itemType.equals("1")) {
                            viewHolder.binding.pointsText.text = "+" + model.rewardPoints
                            viewHolder.binding.pointsText.setTextColor(context.getResources().getColor(R.color.green))
                        } else {
                            viewHolder.binding.pointsText.text = "-" + model.rewardPoints
                            viewHolder.binding.pointsText.setTextColor(context.getResources().getColor(R.color.red))
                        }
                    } else {
                        viewHolder.binding.pointsText.text = "+" + model.rewardPoints
                        viewHolder.binding.pointsText.setTextColor(context.getResources().getColor(R.color.green))
                    }
                } else {
                    // A null rewardPoints is shown as a green "0".
                    viewHolder.binding.pointsText.text = "0"
                    viewHolder.binding.pointsText.setTextColor(context.getResources().getColor(R.color.green))
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            try {
                if (items == null) {
                    return
                }
                var model: WalletListModel = items.get(position) as WalletListModel
                viewHolder.binding.imageView.loadImage(context, model.profileImage)
                // Blank name parts are skipped and the separating space is added only between two
                // non-empty parts. For example, "Ann" and "Lee" give "Ann Lee", while "" and "Lee"
                // give "Lee".
                var name = ""
                if (model.firstName != null && model.firstName.length > 0) {
                    name = model.firstName
                }
                if (model.lastName != null && model.lastName.length > 0) {
                    if (name.length > 0) {
                        name = name + " " + model.lastName
                    } else {
                        name = model.lastName
                    }
                }
                viewHolder.binding.titleText.text = name

                // A non-empty viewTitle is shown in labelText inside layout1; otherwise both views
                // are hidden.
                if (model.viewTitle != null && model.viewTitle.length > 0) {

                    viewHolder.binding.layout1.visibility = View.VISIBLE
                    viewHolder.binding.labelText.visibility = View.VISIBLE
                    viewHolder.binding.labelText.text = model.viewTitle
                } else {
                    viewHolder.binding.labelText.visibility = View.GONE
                    viewHolder.binding.layout1.visibility = View.GONE
                }

                // When rewardPoints or entryDate is null or empty, its text view is not assigned
                // in this bind.
                if (!HelperUtils.isStringNullOrEmpty(model.rewardPoints)) {
                    viewHolder.binding.pointsText.text = model.rewardPoints
                }

                if (!HelperUtils.isStringNullOrEmpty(model.entryDate)) {
                    viewHolder.binding.dateText.text =
                        HelperUtils.formatDate(
                            model.entryDate
                        )
                }


            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * The count comes straight from items, so positions passed to onBindViewHolder always index
     * within the list.
     */
    override fun getItemCount(): Int {
        return items.size
    }
}
