/*
 * Adapts an androidx Consumer to java.util.function.Consumer, casting each accepted object to
 * Location; an argument that is not a Location throws ClassCastException.
 */
package com.valmenex;

import android.location.Location;

import java.util.function.Consumer;

public final class LocationConsumerAdapter implements Consumer {
    public final androidx.core.util.Consumer consumer;

    public final void accept(Object obj) {
        this.consumer.accept((Location) obj);
    }

    public LocationConsumerAdapter(androidx.core.util.Consumer consumer) {
        this.consumer = consumer;
    }
}
