/*
 * Adapts several callbacks to one class: rating changes, activity results, pull-to-refresh and
 * nested scrolling. Each passes the stored target to a static activity handler or writes to a
 * dialog binding. onActivityResult and onScrollChange also check kind and ignore values they do
 * not list, while e and onRefresh ignore kind.
 */
package com.valmenex

import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.maxwell.nc.library.StarRatingView
import com.google.android.datatransport.Transport
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.navigation.NavigationView
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.dordevio.cashzoo.Aaa.AnimalFoodHistoryActivity
import com.dordevio.cashzoo.Aaa.AnimalPlayGroundActivity
import com.dordevio.cashzoo.Aaa.AnimalWorkListActivity
import com.dordevio.cashzoo.Aaa.AppQRScanActivity
import com.dordevio.cashzoo.Aaa.WebViewActivity
import com.dordevio.cashzoo.databinding.DialogRateAppLayoutBinding
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CompletableDeferred

/**
 * One class implements many callback interfaces. Each method casts target to the type its
 * interface needs, and some also branch on kind. An instance works only for the callback it was
 * built for, and any other method throws
 * ClassCastException.
 */
class RatingChangeListener :
    NestedScrollView.OnScrollChangeListener, ActivityResultCallback<Any?>,
    SwipeRefreshLayout.OnRefreshListener, StarRatingView.OnRateChangeListener {

    /**
     * Holds a DialogRateAppLayoutBinding or one of the activities named below, matching the
     * callback this instance serves. Kind selects among handlers for the same callback.
     */
    val target: Any?
    val kind: Int

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Shows the low-rating layout for values under 4 and hides it from 4 up, so 3 shows it and 4
     * hides it. This matches the threshold at which DialogButtonClickListener kind 1 dismisses the
     * dialog.
     */
    override fun e(i: Int) {
        val binding = target as DialogRateAppLayoutBinding
        binding.layoutLowRating.visibility = if (i < 4) View.VISIBLE else View.GONE
    }

    /**
     * Kind 21 expects an ActivityResult from the QR scan screen. Any other kind does nothing.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            // The result is cast to ActivityResult, so the launcher must produce an ActivityResult
            // as its output.
            21 -> AppQRScanActivity.onImagePicked(target as AppQRScanActivity, result as ActivityResult)
        }
    }

    override fun onRefresh() {
        // Refreshes the stored target regardless of kind, so any instance used as a refresh
        // listener needs a WebViewActivity target.
        WebViewActivity.refreshPage(target as WebViewActivity)
    }

    /**
     * Kind 18 pages the history screen and kind 19 the playground.
     */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when (kind) {
            // All four scroll values are passed through unchanged. Kinds other than 18 and 19 drop
            // the event.
            18 -> AnimalFoodHistoryActivity.onPageScrolled(target as AnimalFoodHistoryActivity, v, scrollX, scrollY, oldScrollX, oldScrollY)
            19 -> AnimalPlayGroundActivity.onPageScrolled(target as AnimalPlayGroundActivity, v, scrollX, scrollY, oldScrollX, oldScrollY)
        }
    }
}
