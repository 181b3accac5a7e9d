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
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.internal.AnalyticsEventsManager
import com.google.firebase.inappmessaging.internal.CampaignCacheClient
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient
import com.google.firebase.inappmessaging.internal.ProgramaticContextualTriggers
import com.google.firebase.inappmessaging.internal.ProxyAnalyticsConnector
import com.google.firebase.inappmessaging.internal.RateLimitProto
import com.google.firebase.inappmessaging.internal.RateLimiterClient
import com.google.firebase.inappmessaging.internal.TestDeviceHelper
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule
import com.google.firebase.inappmessaging.internal.injection.modules.TransportClientModule
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.internal.firebase.inappmessaging.v1.CampaignProto
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import com.dordevio.cashzoo.Aaa.AnimalFoodHistoryActivity
import com.dordevio.cashzoo.Aaa.AnimalPlayGroundActivity
import com.dordevio.cashzoo.Aaa.AnimalWorkListActivity
import com.dordevio.cashzoo.Aaa.AppQRScanActivity
import com.dordevio.cashzoo.Aaa.WebViewActivity
import com.dordevio.cashzoo.databinding.DialogRateAppLayoutBinding
import com.pubscale.sdkone.offerwall.utils.images.MediaFilePicker
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CompletableDeferred

/**
 * One class implements many callback interfaces. Each method casts target to the type its
 * interface needs, and some also branch on kind. The same kind number means different things in
 * different methods: kind 1 is an EventStore in execute but a TaskCompletionSource in accept. An
 * instance works only for the callback it was built for, and any other method throws
 * ClassCastException.
 */
class RatingChangeListener : Function<Any?, Any?>, Consumer<Any?>,
    InputConnectionCompat.OnCommitContentListener,
    SynchronizationGuard.CriticalSection<Any?>, AccessibilityViewCommand,
    CanvasCompat.CanvasOperation, Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>, Predicate<Any?>,
    ProgramaticContextualTriggers.Listener,
    FlowableOnSubscribe<String>,
    MetricsLoggerClient.EngagementMetricsLoggerInterface, SuccessContinuation<Any?, Any?>,
    NestedScrollView.OnScrollChangeListener, ActivityResultCallback<Any?>,
    SwipeRefreshLayout.OnRefreshListener, StarRatingView.OnRateChangeListener,
    OnCompleteListener<Any?> {

    val target: Any?
    val kind: Int

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Called with the new star count. The low-rating layout shows for 0 to 3 stars and hides from
     * 4 up, the same threshold the submit button uses.
     */
    override fun e(i: Int) {
        val binding = target as DialogRateAppLayoutBinding
        binding.layoutLowRating.visibility = if (i < 4) View.VISIBLE else View.GONE
    }

    /**
     * Kinds 1 to 3 pick a store. Kind 0 and every other kind fall to the WorkInitializer branch.
     */
    override fun execute(): Any? {
        when (kind) {
            1 -> return (target as EventStore).e()
            2 -> {
                (target as Uploader).i.b()
                return null
            }
            3 -> return (target as ClientHealthMetricsStore).g()
            else -> {
                val initializer = target as WorkInitializer
                // Calls initializer.c.a once per context, always with 1. An empty result does
                // nothing.
                for (context in initializer.b.w() as Iterable<TransportContext>) {
                    initializer.c.a(context, 1)
                }
                return null
            }
        }
    }

    /**
     * Accessibility action for the drag handle. While bottomSheet.c is false, it leaves the sheet
     * untouched and returns false.
     */
    override fun perform(view: View, command: AccessibilityViewCommand.CommandArguments?): Boolean {
        val bottomSheet = target as BottomSheetDragHandleView
        if (!bottomSheet.c) {
            return false
        }
        val behavior: BottomSheetBehavior<*> = bottomSheet.a
        val canHalfExpand = !behavior.b
        val state = behavior.P
        // Collapsed goes to half-expanded, or to expanded when half-expanded is off. Expanded goes
        // to half-expanded, or to collapsed. Any other state, including half-expanded, goes to
        // expanded if bottomSheet.d is set, else to collapsed.
        val targetState =
            if (state == BottomSheetBehavior.STATE_COLLAPSED) {
                if (canHalfExpand) BottomSheetBehavior.STATE_HALF_EXPANDED else BottomSheetBehavior.STATE_EXPANDED
            } else if (state != BottomSheetBehavior.STATE_EXPANDED) {
                if (bottomSheet.d) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
            } else {
                if (canHalfExpand) BottomSheetBehavior.STATE_HALF_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
            }
        behavior.a(targetState)
        return true
    }

    override fun a(canvas: Canvas) {
        NavigationView.g(target as NavigationView, canvas)
    }

    /**
     * Kinds 0 to 3 are listed here. Kind 4 and every other kind expect a ThickContent target and a
     * Boolean value.
     */
    override fun accept(value: Any?) {
        when (kind) {
            0 -> FirebaseInAppMessaging.a(target as FirebaseInAppMessaging, value as TriggeredInAppMessage)
            1 -> (target as TaskCompletionSource<Any?>).b(value)
            2 -> (target as AnalyticsEventsManager).updateContextualTriggers(value as FetchEligibleCampaignsResponse)
            3 -> (target as TestDeviceHelper).processCampaignFetch(value as FetchEligibleCampaignsResponse)
            else -> InAppMessageStreamManager.u(target as CampaignProto.ThickContent, value as Boolean)
        }
    }

    /**
     * Only kind 0 takes a Throwable. Every other kind expects a RateLimit.
     */
    override fun apply(value: Any?): Any? {
        return when (kind) {
            0 -> DisplayCallbacksImpl.c(target as TaskCompletionSource<Any?>, value as Throwable)
            else -> RateLimiterClient.g(target as RateLimiterClient, value as RateLimitProto.RateLimit)
        }
    }

    override fun b(emitter: FlowableEmitter<String>) {
        ProgrammaticContextualTriggerFlowableModule.a(target as ProgrammaticContextualTriggerFlowableModule, emitter)
    }

    override fun c(cache: Any?): Task<Any?> {
        return ConfigFetchHandler.d(target as ConfigFetchHandler.FetchResponse, cache as ConfigContainer) as Task<Any?>
    }

    override fun d(task: Task<Any?>) {
        com.pubscale.sdkone.offerwall.v0.a(target as CompletableDeferred<Any?>, task)
    }

    /**
     * Only kind 8 goes to the Crashlytics proxy. Every other kind goes to the analytics connector.
     */
    override fun handle(provider: Provider<Any?>) {
        when (kind) {
            8 -> CrashlyticsNativeComponentDeferredProxy.a(target as CrashlyticsNativeComponentDeferredProxy, provider)
            else -> ProxyAnalyticsConnector.a(target as ProxyAnalyticsConnector, provider)
        }
    }

    override fun logEvent(bs: ByteArray) {
        TransportClientModule.b(target as Transport<*>, bs)
    }

    /**
     * Kind 21 expects an ActivityResult from the QR scan screen. Any other kind expects a List of
     * picked media.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            21 -> AppQRScanActivity.onImagePicked(target as AppQRScanActivity, result as ActivityResult)
            else -> MediaFilePicker.a(target as MediaFilePicker, result as List<*>)
        }
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        i: Int,
        bundle: Bundle?
    ): Boolean {
        // target must be the View whose input connection received the content.
        return InputConnectionCompat.a(target as View,inputContentInfo,i,bundle)
    }

    override fun onEventTrigger(eventTrigger: String) {
        // Here target is the emitter itself, not the module used by b.
        val emitter = target as FlowableEmitter<String>
        ProgrammaticContextualTriggerFlowableModule.b(emitter,eventTrigger)
    }

    override fun onRefresh() {
        WebViewActivity.refreshPage(target as WebViewActivity)
    }

    /**
     * Kind 18 pages the history screen and kind 19 the playground.
     */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when (kind) {
            18 -> AnimalFoodHistoryActivity.onPageScrolled(target as AnimalFoodHistoryActivity, v, scrollX, scrollY, oldScrollX, oldScrollY)
            19 -> AnimalPlayGroundActivity.onPageScrolled(target as AnimalPlayGroundActivity, v, scrollX, scrollY, oldScrollX, oldScrollY)
        }
    }

    /**
     * Only kind 11 tests a fetch response. Any other kind tests a ThickContent.
     */
    override fun test(value: Any?): Boolean {
        return when (kind) {
            11 -> CampaignCacheClient.c(target as CampaignCacheClient, value as FetchEligibleCampaignsResponse)
            else -> InAppMessageStreamManager.a(target as InAppMessageStreamManager, value as CampaignProto.ThickContent)
        }
    }

    /**
     * Only kind 9 uses the session coordinator. Any other kind expects a CountDownLatch target.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            9 -> SessionReportingCoordinator.a(target as SessionReportingCoordinator, task)
            else -> Utils.c(target as CountDownLatch, task)
        }
    }
}
