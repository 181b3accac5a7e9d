package com.valmenex

import android.widget.EditText
import androidx.constraintlayout.helper.widget.Carousel
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.InvalidationTracker
import androidx.work.CoroutineWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.airbnb.lottie.LottieAnimationView
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.firebase.installations.FirebaseInstallations
import com.google.gson.JsonObject
import com.dordevio.cashzoo.Aaa.AnimalFoodHistoryActivity
import com.dordevio.cashzoo.Aaa.AnimalLoginActivity
import com.dordevio.cashzoo.Aaa.AppScanPayActivity
import com.dordevio.cashzoo.Aaa.MainParkActivity
import com.dordevio.cashzoo.AppHelpers.PromoOfferHelper
import com.dordevio.cashzoo.databinding.ActivityFreeFoodBinding
import com.dordevio.cashzoo.databinding.DialogWinLayoutBinding
import kotlinx.coroutines.Job

/**
 * Casts target to the type its action code expects and runs one deferred call. Codes other than
 * 13 and 16 to 19 do nothing.
 */
class ActivityRunnable(
    private val target: Any,
    private val action: Int
) : Runnable {

    override fun run() {
        when (action) {
            13 -> AnimalFoodHistoryActivity.onShareDetailImage(target as AnimalFoodHistoryActivity)
            16 -> {
                val binding = target as ActivityFreeFoodBinding
                val input: EditText = binding.etInput
                // Letters are spaced out (0.2) only while etInput holds text, and 0.0 when empty.
                input.letterSpacing = if (input.text.toString().length > 0) 0.2f else 0.0f
            }
            17 -> MainParkActivity.checkPrivonorSheet(target as MainParkActivity)
            18 -> {
                val binding = target as DialogWinLayoutBinding
                val animationView: LottieAnimationView = binding.lottieAnimation
                // 0 is View.VISIBLE; the view is made visible before playAnimation() runs.
                animationView.visibility = 0
                animationView.playAnimation()
            }
            19 -> (target as PromoOfferHelper).mainOfferLoad()
        }
    }
}
