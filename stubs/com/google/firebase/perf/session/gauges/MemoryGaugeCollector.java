/*
 * Stand-in for MemoryGaugeCollector (com.google.firebase:firebase-perf), which no registry here
 * serves. Only the members that com.valmenex.MemoryGaugeRunnable calls, under the names it calls
 * them by: no memory readings are taken here.
 */
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.util.Timer;

public class MemoryGaugeCollector {
    public static void a(MemoryGaugeCollector collector, Timer timer) {
    }

    public static void b(MemoryGaugeCollector collector, Timer timer) {
    }
}
