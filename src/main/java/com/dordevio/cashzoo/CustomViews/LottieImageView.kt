/*
 * Shows a static image, a Lottie animation or a GIF inside one RelativeLayout, with a progress bar
 * that stays until the content appears. The constructor reads XML attributes into the public
 * fields, sizes and tints the progress bar, and shows either a local drawable or a raw Lottie
 * resource, rejecting both at once. At runtime, loadImage picks a view from the string it
 * receives: JSON strings are played as Lottie from the URL, and GIF and other image strings go
 * through Glide. A successful start or load hides the progress bar, while an empty string or a
 * failed Glide load hides the whole view.
 */
package com.dordevio.cashzoo.CustomViews

import android.animation.Animator
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.R
import com.dordevio.cashzoo.databinding.LottieImageLayoutBinding

class LottieImageView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
) : RelativeLayout(context, attributeSet, 0) {

    /**
     * These hold resource ids, and 0 means none because getResourceId falls back to 0 when the
     * attribute is missing.
     */
    var imageDrawable: Int? = null
    var lottieRawDrawable: Int? = null

    /**
     * A pixel size from getDimension, applied as both width and height; without the attribute the
     * bar is sized 0 by 0.
     */
    var progressSize = 0f
    var progressColor = Color.BLACK
    var lottieLoop = true
    var lottieAutoPlay = true

    var imageScaleType = 1
    var lottieScaleType = 1

    var binding: LottieImageLayoutBinding

    init {
        // Inflated without attaching and then added, so the binding's root becomes this layout's
        // child.
        binding = LottieImageLayoutBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        // Runs only for XML inflation; a view built in code keeps the field defaults.
        attributeSet?.let {
            context.theme.obtainStyledAttributes(
                it, R.styleable.styleableIds, 0, 0)
                .apply {
                    // The finally block recycles the TypedArray even when the conflict check below
                    // throws.
                    try {
                        progressColor = getColor(
                            6,
                            Color.BLACK
                        )
                        progressSize = getDimension(
                            7,
                            0f
                        )
                        lottieLoop = getBoolean(
                            4,
                            true
                        )
                        lottieAutoPlay = getBoolean(
                            2,
                            true
                        )
                        lottieScaleType = getInt(
                            5,
                            1
                        )
                        lottieRawDrawable = getResourceId(
                            3,
                            0
                        )
                        imageScaleType = getInt(
                            1,
                            1
                        )
                        imageDrawable = getResourceId(
                            0,
                            0
                        )

                        // Setting both resources throws from the constructor, so inflating such a
                        // layout fails.
                        if (imageDrawable != null && imageDrawable != 0 && lottieRawDrawable != null && lottieRawDrawable != 0) {
                            throw IllegalArgumentException("You can only set either ILImageSrc or ILLottieRawSrc, not both.")
                        }

                    } finally {
                        recycle()
                    }
                }
        }

        binding.apply {
            // Changes the existing params in place and assigns them back, because setLayoutParams
            // is what requests a new layout.
            progressBar.layoutParams.apply {
                height = progressSize.toInt()
                width = progressSize.toInt()
            }.let { progressBar.layoutParams = it }

            // SRC_IN tints both the indeterminate and the determinate drawable with progressColor,
            // and a null drawable is skipped.
            progressBar.indeterminateDrawable?.let {
                it.setColorFilter(
                    progressColor,
                    PorterDuff.Mode.SRC_IN
                )
            }

            progressBar.progressDrawable?.let {
                it.setColorFilter(
                    progressColor,
                    PorterDuff.Mode.SRC_IN
                )
            }

            val imageRes = imageDrawable
            val lottieRes = lottieRawDrawable
            // If neither resource is set, both views keep the visibility the layout gives them.
            if (imageRes != null && imageRes != 0) {
                lottieAnimationView.visibility = GONE
                staticImageImageView.setImageResource(imageRes)
                staticImageImageView.visibility = VISIBLE
            } else if (lottieRes != null && lottieRes != 0) {
                staticImageImageView.visibility = GONE
                lottieAnimationView.apply {
                    setAnimation(lottieRes)
                    // -1 repeats forever and 0 plays once.
                    repeatCount = if (lottieLoop) -1 else 0
                }.let { lottieAnimationView ->
                    if (lottieAutoPlay) lottieAnimationView.playAnimation()
                    // Refers to the binding's own view, because the lambda parameter shadows the
                    // name; both point to the same object.
                    this.lottieAnimationView.visibility = VISIBLE
                }
            }
        }
    }

    /**
     * Picks a branch by substring, checked in this order: "anim.json" gives Lottie, "pic.gif"
     * gives GIF and "pic.png" gives image. The ".json" test is case-sensitive, and "gif" anywhere
     * in the string, not only in the extension, selects the GIF branch.
     */
    fun loadImage(context: Context, data: String?) {
        val binding = binding
        // The null test also smart-casts data to non-null for the rest of the method.
        if (data == null || HelperUtils.isStringNullOrEmpty(data)) {
            binding.root.visibility = GONE
            return
        } else {
            // Shown again because an earlier call may have hidden the root.
            binding.root.visibility = VISIBLE
        }
        val isJson = data.contains(".json", false)
        val imageView = binding.staticImageImageView
        val lottieView = binding.lottieAnimationView
        if (isJson) {
            binding.gifImageView.visibility = GONE
            imageView.visibility = GONE
            lottieView.visibility = VISIBLE
            lottieView.setAnimationFromUrl(data)
            lottieView.repeatCount = -1
            lottieView.playAnimation()
            // Old listeners are cleared first, so repeated calls do not pile up listeners on the
            // same view.
            lottieView.removeAllAnimatorListeners()
            lottieView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                    binding.progressBar?.visibility = GONE
                }

                override fun onAnimationEnd(p0: Animator) {}

                override fun onAnimationCancel(p0: Animator) {}

                override fun onAnimationRepeat(p0: Animator) {}
            })
        } else if (data.contains("gif", false)) {
            //gif
            binding.gifImageView.visibility = VISIBLE
            lottieView.visibility = GONE
            imageView.visibility = GONE
            // Glide.with(context) ties the request to that context's lifecycle.
            Glide.with(context)
                    .load(data)
                    .listener(object : RequestListener<Drawable?> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // A failed load hides the whole view; returning false lets Glide go on
                            // with its normal failure handling on the target.
                            binding.root.visibility = GONE
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?, model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // Returning false lets Glide still set the drawable on the target.
                            binding.progressBar?.visibility = GONE
                            return false
                        }
                    })
                    .into(binding.gifImageView)
        } else {
            // for image
            binding.gifImageView.visibility = GONE
            lottieView.visibility = GONE
            imageView.visibility = VISIBLE
            Glide.with(context)
                    .load(data)
                    .listener(object : RequestListener<Drawable?> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // The same failure rule as the GIF branch: the view is hidden and
                            // Glide still updates the target.
                            binding.root.visibility = GONE
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?, model: Any,
                            target: Target<Drawable?>,
                            dataSource: DataSource,
                            isFirstResource: Boolean,
                        ): Boolean {
                            binding.progressBar?.visibility = GONE
                            return false
                        }
                    })
                    .into(imageView)
        }
    }

}
