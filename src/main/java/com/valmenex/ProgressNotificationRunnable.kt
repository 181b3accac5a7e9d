/*
 * Animates a notification's progress bar on the calling thread. It advances a shared counter from
 * current up to and including limit, and re-posts the notification after each step.
 */
package com.valmenex

import android.app.NotificationManager
import android.widget.RemoteViews
import com.dordevio.cashzoo.CustomViews.Notification.AppCustomNotify
import kotlin.jvm.internal.Ref

class ProgressNotificationRunnable(
    private val current: Ref.IntRef,
    private val limit: Int,
    private val contentView: RemoteViews,
    private val progressMax: Int,
    private val notificationManager: NotificationManager,
    private val notificationId: Ref.IntRef,
    private val owner: AppCustomNotify
) : Runnable {

    /**
     * Each step sleeps 100 ms, so going from 0 to a limit of 10 takes 11 steps and about 1.1 s of
     * blocking.
     */
    override fun run() {
        // Advances the progress bar one step every 100 ms until the limit is passed
        while (true) {
            val element = current.element
            if (element > limit) {
                return
            }
            contentView.setProgressBar(R.id.notifyProgressBar, progressMax, element, false)
            Thread.sleep(100L)
            notificationManager.notify(notificationId.element, owner.notification)
            // current is a shared reference, so the advance is visible to whoever holds it.
            current.element++
        }
    }
}
