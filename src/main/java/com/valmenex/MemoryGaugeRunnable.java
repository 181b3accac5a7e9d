/*
 * Wraps a MemoryGaugeCollector call as a Runnable, capturing the collector and a Timer and, on
 * run, passing both to one of two static methods picked by the selector.
 */
package com.valmenex;

import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;

public final class MemoryGaugeRunnable implements Runnable {
    public final MemoryGaugeCollector collector;
    public final Timer timer;
    public final int selector;

    public MemoryGaugeRunnable(MemoryGaugeCollector memoryGaugeCollector, Timer timer, int i) {
        this.selector = i;
        this.collector = memoryGaugeCollector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        int i = this.selector;
        Timer timer = this.timer;
        MemoryGaugeCollector memoryGaugeCollector = this.collector;
        // Selector 0 calls a, and any other value calls b, so only 0 reaches a.
        switch (i) {
            case 0:
                MemoryGaugeCollector.a(memoryGaugeCollector, timer);
                return;
            default:
                MemoryGaugeCollector.b(memoryGaugeCollector, timer);
                return;
        }
    }
}
