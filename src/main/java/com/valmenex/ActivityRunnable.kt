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
 * 13 to 19 do nothing.
 */
class ActivityRunnable(
    private val target: Any,
    private val action: Int
) : Runnable {

    override fun run() {
        when (action) {
            13 -> AnimalFoodHistoryActivity.shareDetailImageTask(target as AnimalFoodHistoryActivity)
            14 -> {
                // Letters are spaced out only while the field holds text
                val activity = target as AnimalLoginActivity
                activity.binding.etMobileNumber.letterSpacing =
                    if (activity.binding.etMobileNumber.text.toString().length > 0) 0.2f else 0.0f
            }
            15 -> AppScanPayActivity.postShareSuccessImageTask(target as AppScanPayActivity)
            16 -> {
                val binding = target as ActivityFreeFoodBinding
                val input: EditText = binding.etInput
                // Same rule as action 14: spacing is 0.2 only while etInput holds text, and 0.0
                // when empty.
                input.letterSpacing = if (input.text.toString().length > 0) 0.2f else 0.0f
            }
            17 -> MainParkActivity.checkPrivonorSheet(target as MainParkActivity)
            18 -> {
                val binding = target as DialogWinLayoutBinding
                val animationView: LottieAnimationView = binding.animationView
                // 0 is View.VISIBLE; the view is made visible before animationView.b() runs.
                animationView.visibility = 0
                animationView.b()
            }
            19 -> (target as PromoOfferHelper).mainOfferLoad()
        }
    }
}
