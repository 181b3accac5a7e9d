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
import com.google.firebase.inappmessaging.internal.ForegroundNotifier
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.gson.JsonObject
import com.dordevio.cashzoo.Aaa.AnimalFoodHistoryActivity
import com.dordevio.cashzoo.Aaa.AnimalLoginActivity
import com.dordevio.cashzoo.Aaa.AppScanPayActivity
import com.dordevio.cashzoo.Aaa.MainParkActivity
import com.dordevio.cashzoo.AppHelpers.PromoOfferHelper
import com.dordevio.cashzoo.databinding.ActivityFreeFoodBinding
import com.dordevio.cashzoo.databinding.DialogWinLayoutBinding
import com.pubscale.sdkone.offerwall.ui.OfferWallActivity
import io.adjump.offerwall.AdJump
import io.adjump.offerwall.apiServices.ApiServices
import io.adjump.offerwall.apiServices.RetrofitInstance
import io.adjump.offerwall.ui.adJumpMainActivity
import kotlinx.coroutines.Job

/**
 * Casts target to the type its action code expects and runs one deferred call. Codes 8, 9, 14, 15 and
 * anything above 21 reach the default branch, which needs an adJumpMainActivity.WebAppInterface.
 */
class ActivityRunnable(
    private val target: Any,
    private val action: Int
) : Runnable {

    override fun run() {
        when (action) {
            0 -> Carousel.a(target as Carousel)
            1 -> ProcessLifecycleOwner.a(target as ProcessLifecycleOwner)
            2 -> InvalidationTracker.a(target as InvalidationTracker)
            3 -> CoroutineWorker.a(target as CoroutineWorker)
            4 -> ConstraintTrackingWorker.c(target as ConstraintTrackingWorker)
            5 -> ConstraintTrackingWorker.a(target as Job)
            6 -> {
                val initializer = target as WorkInitializer
                // The work is wrapped in GuardedTask with action 4 rather than run directly on
                // this thread.
                initializer.d.c(GuardedTask(initializer, 4))
            }
            7 -> (target as CarouselLayoutManager).x()
            10 -> ForegroundNotifier.a(target as ForegroundNotifier)
            11 -> FirebaseInstallations.b(target as FirebaseInstallations)
            12 -> AppStartTrace.a(target as AppStartTrace)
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
                val animationView: LottieAnimationView = binding.animationView
                // 0 is View.VISIBLE; the view is made visible before playAnimation() runs.
                animationView.visibility = 0
                animationView.playAnimation()
            }
            19 -> (target as PromoOfferHelper).mainOfferLoad()
            20 -> OfferWallActivity.m(target as OfferWallActivity)
            21 -> {
                val jump = target as AdJump
                // Any exception while building or enqueuing the request is swallowed here, so a
                // failed init does not reach the caller.
                try {
                    val services: ApiServices = RetrofitInstance.b()
                    val body = JsonObject()
                    body.addProperty("appId", jump.c)
                    body.addProperty("userId", jump.d)
                    body.addProperty("accountId", jump.b)
                    body.addProperty("gaId", jump.e)
                    body.addProperty("deviceId", jump.f)
                    // enqueue returns at once; the response or failure is delivered later to
                    // SdkInitCallback.
                    services.sdkInit(body).enqueue(AdJumpCallbacks.SdkInitCallback())
                } catch (e: Exception) {
                    // SDK initialization failures are ignored
                }
            }
            else -> (target as adJumpMainActivity.WebAppInterface).`this$0`.c.show()
        }
    }
}
