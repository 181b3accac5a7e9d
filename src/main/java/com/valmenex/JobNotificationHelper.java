/*
 * Static wrappers around platform calls and constructors for job scheduling, notification
 * channels, adaptive icons and work items; each passes its arguments straight through.
 */
package com.valmenex;

import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;

public abstract class JobNotificationHelper {
    // Has no effect.
    public static final void noOp() {
    }

    // Has no effect.
    public static final void doNothing() {
    }

    public static final void enqueueWork(JobScheduler jobScheduler, JobInfo jobInfo, JobWorkItem jobWorkItem) {
        jobScheduler.enqueue(jobInfo, jobWorkItem);
    }

    public static final NotificationChannel createChannel(String str) {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH; the channel id is fixed, so every
        // channel built here shares that id and only the name differs.
        return new NotificationChannel("com.google.android.gms.availability", str, 4);
    }

    public static final AdaptiveIconDrawable createAdaptiveIcon(Drawable drawable, Drawable drawable2) {
        return new AdaptiveIconDrawable(drawable, drawable2);
    }

    public static final JobWorkItem createWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }
}
