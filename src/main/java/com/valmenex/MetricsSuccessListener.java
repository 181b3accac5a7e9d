package com.valmenex;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient;
import com.google.firebase.inappmessaging.model.InAppMessage;

/**
 * Runs one of two MetricsLoggerClient calls with the String result of a task.
 */
public final class MetricsSuccessListener implements OnSuccessListener {
    // Selects which logging call onSuccess() performs.
    public final int type;
    public final MetricsLoggerClient client;
    public final InAppMessage message;

    public final void onSuccess(Object obj) {
        int type = this.type;
        MetricsLoggerClient metricsLoggerClient = this.client;
        InAppMessage inAppMessage = this.message;
        // Type 0 selects c; every other value selects a.
        switch (type) {
            case 0:
                MetricsLoggerClient.c(metricsLoggerClient, inAppMessage, (String) obj);
                return;
            default:
                MetricsLoggerClient.a(metricsLoggerClient, inAppMessage, (String) obj);
                return;
        }
    }

    public MetricsSuccessListener(MetricsLoggerClient metricsLoggerClient, InAppMessage inAppMessage, int type) {
        this.type = type;
        this.client = metricsLoggerClient;
        this.message = inAppMessage;
    }
}
