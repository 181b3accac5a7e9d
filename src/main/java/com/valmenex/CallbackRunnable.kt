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
import androidx.lifecycle.DispatchQueue
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.`MultiInstanceInvalidationClient$callback$1`
import androidx.room.TransactionExecutor
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.background.greedy.TimeLimiter
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.WorkForegroundRunnable
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.common.base.Supplier
import com.google.common.util.concurrent.Callables
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.perf.config.DeviceCacheManager
import com.dordevio.cashzoo.AppHelpers.DialogHelper
import com.dordevio.cashzoo.AppHelpers.HelperUtils
import com.dordevio.cashzoo.ResponseModel.MainResponseModel
import retrofit2.Call

/**
 * Runs one deferred call chosen by action code. Target and argument are cast to the types that
 * code expects, so a mismatched pair throws ClassCastException only when run.
 */
class CallbackRunnable(
    private val action: Int,
    private val target: Any?,
    private val argument: Any?
) : Runnable {

    override fun run() {
        // Codes 0 to 21 each name a fixed pair of types. Any other code is handled as an
        // io.privonor.protection.core.g failure, and its argument must be an Exception.
        when (action) {
            0 -> TrustedWebActivityServiceConnectionPool.a(target as TrustedWebActivityServiceConnectionPool, argument as Uri)
            1 -> ViewTransition.a(target as ViewTransition, argument as Array<View>)
            2 -> ResourcesCompat.FontCallback.b(target as ResourcesCompat.FontCallback, argument as Typeface)
            3 -> FragmentStrictMode.a(target as FragmentStrictMode.Policy, argument as Violation)
            4 -> FragmentStrictMode.b(target as String, argument as Violation)
            5 -> DispatchQueue.a(target as DispatchQueue, argument as Runnable)
            6 -> `MultiInstanceInvalidationClient$callback$1`.x(target as MultiInstanceInvalidationClient, argument as Array<String>)
            7 -> TransactionExecutor.a(target as Runnable, argument as TransactionExecutor)
            8 -> WorkerWrapper.a(target as WorkerWrapper, argument as ListenableFuture<*>)
            9 -> TimeLimiter.a(target as TimeLimiter, argument as StartStopToken)
            10 -> ConstraintTracker.a(target as List<*>, argument as ConstraintTracker<*>)
            11 -> WorkForegroundRunnable.a(target as WorkForegroundRunnable, argument as SettableFuture<*>)
            12 -> ConstraintTrackingWorker.b(target as ConstraintTrackingWorker, argument as ListenableFuture<*>)
            13 -> JobInfoSchedulerService.a(target as JobInfoSchedulerService, argument as JobParameters)
            14 -> {
                // Runs the task under the supplied thread name and restores the old name afterwards
                val supplier = target as Supplier<*>
                val runnable = argument as Runnable
                val thread = Thread.currentThread()
                // The name is captured before Callables.a runs, so the finally block can write it
                // back even if the task throws.
                val name = thread.name
                // The result gates the restore below. The old name is written back only when this
                // call returned true.
                val renamed = Callables.a(supplier.get() as String, thread)
                try {
                    runnable.run()
                } finally {
                    if (renamed) {
                        Callables.a(name, thread)
                    }
                }
            }
            15 -> DeviceCacheManager.a(target as DeviceCacheManager, argument as Context)
            16 -> {
                val model = target as MainResponseModel
                val activity = argument as Activity
                // The sheet is shown only when showPrivonorBottomSheet passes
                // HelperUtils.isFlagEnabled; otherwise this action does nothing.
                if (HelperUtils.isFlagEnabled(model.showPrivonorBottomSheet)) {
                    DialogHelper.showPrivonorBottomSheet(activity, model)
                }
            }
            17 -> com.pubscale.caterpillar.analytics.f0.a(target as Call<*>, argument as com.pubscale.caterpillar.analytics.f0)
            18 -> com.pubscale.sdkone.offerwall.o.a(target as Call<*>, argument as com.pubscale.sdkone.offerwall.o)
            // Codes 19 and 21 pass argument uncast, so any value, including null, reaches the
            // callee; code 20 and the default case require an Exception.
            19 -> (target as io.privonor.core.net.i).a(argument)
            20 -> (target as io.privonor.core.net.i).b(argument as Exception)
            21 -> (target as io.privonor.protection.core.g).a(argument)
            else -> (target as io.privonor.protection.core.g).onFailure(argument as Exception)
        }
    }
}
