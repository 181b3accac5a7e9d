/*
 * Each subclass passes one FontStyle weight to WeightedText, which re-creates the current typeface
 * at that weight during construction. The weights are 400, 500, 600 and 700 for regular, medium,
 * semi-bold and bold.
 */
package com.dordevio.cashzoo.CustomViews.AppTextViews

import android.content.Context
import android.graphics.Typeface
import android.graphics.fonts.FontStyle
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The app's text views: each draws its text in the font weight of its name.
 */
open class WeightedText(context: Context, attrs: AttributeSet?, weight: Int) : AppCompatTextView(context, attrs) {
    init {
        // init runs after the AppCompatTextView constructor has applied the XML attributes, so the
        // family from the layout is kept and only the weight changes. The false drops italic. This
        // overload of Typeface.create needs API 28.
        typeface = Typeface.create(typeface, weight, false)
    }
}

class RegularText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WeightedText(context, attrs, FontStyle.FONT_WEIGHT_NORMAL)

class MediumText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WeightedText(context, attrs, FontStyle.FONT_WEIGHT_MEDIUM)

class SemiBoldText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WeightedText(context, attrs, FontStyle.FONT_WEIGHT_SEMI_BOLD)

class BoldText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WeightedText(context, attrs, FontStyle.FONT_WEIGHT_BOLD)
