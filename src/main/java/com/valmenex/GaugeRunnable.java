/*
 * Wraps a GaugeManager call as a Runnable: it captures the manager, a session id and a process
 * state, and on run passes all three to one of two static methods chosen by the selector.
 */
package com.valmenex;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final class GaugeRunnable implements Runnable {
    public final GaugeManager gaugeManager;
    public final ApplicationProcessState processState;
    public final String sessionId;
    public final int selector;

    public GaugeRunnable(GaugeManager gaugeManager, String sessionId, ApplicationProcessState processState, int i) {
        this.selector = i;
        this.gaugeManager = gaugeManager;
        this.sessionId = sessionId;
        this.processState = processState;
    }

    @Override
    public final void run() {
        int i = this.selector;
        GaugeManager gaugeManager = this.gaugeManager;
        ApplicationProcessState applicationProcessState = this.processState;
        String str = this.sessionId;
        // Selector 0 calls c, and every other value calls a.
        switch (i) {
            case 0:
                GaugeManager.c(gaugeManager, str, applicationProcessState);
                return;
            default:
                GaugeManager.a(gaugeManager, str, applicationProcessState);
                return;
        }
    }
}
