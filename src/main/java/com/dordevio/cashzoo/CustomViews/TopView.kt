/*
 * Top banner view that inflates top_view_layout. When bind() is called, it loads the model's image
 * into the embedded LottieImageView and makes the whole layout clickable through an outside
 * listener that receives this view, the activity, the model and index 2.
 */
package com.dordevio.cashzoo.CustomViews

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.R
import com.dordevio.cashzoo.ResponseModel.CommonAppModel
import com.dordevio.cashzoo.databinding.TopViewLayoutBinding
import com.valmenex.DialogRedirectClickListener

class TopView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
) : RelativeLayout(context, attributeSet, 0) {

    var binding: TopViewLayoutBinding
    var lastClickTime: Long = 0

    init {
        // Inflated without attaching and then added, so the binding wraps the view that is now
        // this layout's child.
        val view = LayoutInflater.from(context).inflate(R.layout.top_view_layout, this,
            false)
        addView(view)
        binding = TopViewLayoutBinding.bind(view)
    }

    fun bind(activity: Activity, commonAppModel: CommonAppModel) {
        try {
            binding.apply {
                // The loader is hidden here for an empty image, and loadImage would also hide its
                // own root for such input.
                if (!HelperUtils.isStringNullOrEmpty(commonAppModel.image)) {
                    topLottieLoader.visibility = VISIBLE
                    topLottieLoader.loadImage(activity, commonAppModel.image)
                } else {
                    topLottieLoader.visibility = GONE
                }

                topLayout.setOnClickListener(DialogRedirectClickListener(this@TopView, activity, commonAppModel,
                    2
                ))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
