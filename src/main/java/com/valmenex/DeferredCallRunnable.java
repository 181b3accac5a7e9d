package com.valmenex;

import android.content.Context;

import androidx.room.QueryInterceptorDatabase;
import androidx.work.WorkRequest;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.android.gms.common.util.BiConsumer;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.List;

/**
 * Runnable holding up to three untyped arguments; the type chosen when it is built fixes what
 * classes they must be.
 */
public final class DeferredCallRunnable implements Runnable {
    // Selects which call run() performs with the three stored arguments.
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredCallRunnable(int type, Object first, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final void run() {
        int type = this.type;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Each case casts the stored arguments to its own classes, so a wrong type/argument
        // pairing only fails here, as ClassCastException at run time.
        switch (type) {
            case 0:
                QueryInterceptorDatabase.j((QueryInterceptorDatabase) first, (String) second, (Object[]) third);
                return;
            case 1:
                QueryInterceptorDatabase.m((QueryInterceptorDatabase) first, (String) second, (List) third);
                return;
            case 2:
                Processor.c((Processor) first, (ListenableFuture) second, (WorkerWrapper) third);
                return;
            case 3:
                WorkerUpdater.b((SettableFuture) first, (WorkManagerImpl) second, (WorkRequest) third);
                return;
            case 4:
                SessionManager.a((SessionManager) first, (Context) second, (PerfSession) third);
                return;
            case 5:
                TransportManager.f((TransportManager) first, (TraceMetric) second, (ApplicationProcessState) third);
                return;
            case 6:
                TransportManager.e((TransportManager) first, (NetworkRequestMetric) second, (ApplicationProcessState) third);
                return;
            case 7:
                TransportManager.a((TransportManager) first, (GaugeMetric) second, (ApplicationProcessState) third);
                return;
            // Every type above 7 goes to ConfigGetParameterHandler with a BiConsumer, a String key
            // and a ConfigContainer.
            default:
                ConfigGetParameterHandler.a((BiConsumer) first, (String) second, (ConfigContainer) third);
                return;
        }
    }
}
