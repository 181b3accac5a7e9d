package com.valmenex;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * Adapts one AnalyticsDeferredProxy to three Crashlytics interfaces. Each method forwards to a
 * static proxy function (a, b or c) with the same arguments.
 */
public final class CrashlyticsAnalyticsBridge implements BreadcrumbSource, AnalyticsEventLogger, Deferred.DeferredHandler {
    public final AnalyticsDeferredProxy proxy;

    public CrashlyticsAnalyticsBridge(AnalyticsDeferredProxy deferredProxy) {
        this.proxy = deferredProxy;
    }

    @Override
    public final void handle(Provider provider) {
        AnalyticsDeferredProxy.a(proxy, provider);
    }

    @Override
    public final void logEvent(String str, Bundle bundle) {
        AnalyticsDeferredProxy.b(proxy, str, bundle);
    }

    @Override
    public final void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        AnalyticsDeferredProxy.c(proxy, handler);
    }
}
