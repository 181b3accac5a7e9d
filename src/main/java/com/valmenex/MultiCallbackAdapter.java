package com.valmenex;

import androidx.core.os.CancellationSignal;
import androidx.transition.FragmentTransitionSupport;
import androidx.transition.Transition;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Single adapter for three callback interfaces; each method casts the three fields to the types
 * its use expects.
 */
public final class MultiCallbackAdapter implements CancellationSignal.OnCancelListener, SynchronizationGuard.CriticalSection,
        Continuation {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    public MultiCallbackAdapter(Object primary, Object secondary, Object tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Valid only when built with a scheduler, transport context and event in that order.
        DefaultScheduler scheduler = (DefaultScheduler) this.primary;
        TransportContext transportContext = (TransportContext) this.secondary;
        EventInternal event = (EventInternal) this.tertiary;
        // The event is stored before scheduling, so the job finds it when it runs.
        scheduler.d.a0(transportContext, event);
        scheduler.a.a(transportContext, 1);
        return null;
    }

    /**
     * This constructor takes tertiary in the second position; onCancel relies on the transition
     * being in tertiary.
     */
    public MultiCallbackAdapter(Runnable primary, Transition tertiary, Runnable secondary) {
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        FragmentTransitionSupport.a((Runnable) this.primary, (Transition) this.tertiary, (Runnable) this.secondary);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Valid only when primary is a FirebaseRemoteConfig and secondary and tertiary are Tasks.
        return FirebaseRemoteConfig.g((FirebaseRemoteConfig) this.primary, (Task) this.secondary, (Task) this.tertiary, task);
    }
}
