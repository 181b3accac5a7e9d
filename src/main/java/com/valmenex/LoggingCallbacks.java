/*
 * One object serves as three library callbacks. Scheduling results and deferred providers are
 * ignored, while each HTTP log line from the OkHttp logging interceptor is forwarded to the
 * offer-wall logger.
 */
package com.valmenex;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingCallbacks implements Deferred.DeferredHandler, TransportScheduleCallback, HttpLoggingInterceptor.Logger {
    @Override
    public void onSchedule(Exception exc) {
    }

    @Override
    public void handle(Provider provider) {
    }

    @Override
    public void log(String str) {
        com.pubscale.sdkone.offerwall.OfferwallLogger.log(str);
    }
}
