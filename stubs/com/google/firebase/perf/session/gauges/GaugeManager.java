/*
 * Stand-in for GaugeManager (com.google.firebase:firebase-perf), which no registry here serves.
 * Only the members that com.valmenex.GaugeRunnable calls, under the names it calls them by: no
 * gauge metrics are collected here, so flushing a session's metrics sends nothing.
 */
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.v1.ApplicationProcessState;

public class GaugeManager {
    public static void a(GaugeManager gaugeManager, String sessionId, ApplicationProcessState state) {
    }

    public static void c(GaugeManager gaugeManager, String sessionId, ApplicationProcessState state) {
    }
}
