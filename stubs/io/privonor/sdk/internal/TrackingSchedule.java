/*
 * Stand-in for the Playtime SDK's tracking schedule (io.privonor.sdk.internal), which no registry
 * here serves: the unit of AppTrackingService's period (10000 of it: every 10 seconds).
 */
package io.privonor.sdk.internal;

import java.util.concurrent.TimeUnit;

public final class TrackingSchedule {
    public static final TimeUnit UNIT = TimeUnit.MILLISECONDS;
}
