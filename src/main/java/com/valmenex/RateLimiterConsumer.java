package com.valmenex;

import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;

import io.reactivex.functions.Consumer;

/**
 * Rx consumer for rate-limit loads. Mode 0 takes the loaded RateLimit, and any other mode takes
 * the error.
 */
public final class RateLimiterConsumer implements Consumer {
    public final RateLimiterClient client;
    public final int mode;

    public RateLimiterConsumer(RateLimiterClient rateLimiterClient, int i) {
        this.mode = i;
        this.client = rateLimiterClient;
    }

    @Override
    public final void accept(Object obj) {
        switch (mode) {
            case 0:
                RateLimiterClient.h(client, (RateLimitProto.RateLimit) obj);
                return;
            default:
                RateLimiterClient.f(client, (Throwable) obj);
                return;
        }
    }
}
