/*
 * Runs a deferred step picked by an integer code. For code 16, target is read as a
 * MainResponseModel and argument as the Activity that may host a bottom sheet. The decision to
 * show the sheet rests on a flag carried inside the model itself.
 */
package com.valmenex

import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.WorkForegroundRunnable
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.common.base.Supplier
import com.google.common.util.concurrent.Callables
import com.google.common.util.concurrent.ListenableFuture
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.ResponseModel.MainResponseModel
import retrofit2.Call

/**
 * target and argument are untyped and nullable, so their types are only checked by the casts
 * inside run; a wrong type or a null for code 16 throws at the cast.
 */
class CallbackRunnable(
    private val action: Int,
    private val target: Any?,
    private val argument: Any?
) : Runnable {

    override fun run() {
        // Only code 16 is handled; any other code does nothing.
        when (action) {
            16 -> {
                // Both casts happen before the flag test, so a bad target or argument throws even
                // when the sheet would not be shown.
                val model = target as MainResponseModel
                val activity = argument as Activity
                // The sheet is shown only when showPrivonorBottomSheet passes
                // HelperUtils.isFlagEnabled; otherwise this action does nothing.
                if (HelperUtils.isFlagEnabled(model.showPrivonorBottomSheet)) {
                    // The whole model is passed on, so the sheet reads whatever other fields it
                    // needs from the same response.
                    DialogHelper.showPrivonorBottomSheet(activity, model)
                }
            }
        }
    }
}
