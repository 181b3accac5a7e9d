/*
 * Keeps a started service running a usage task every ten seconds on one background thread.
 * onCreate cancels any earlier future, builds a single-thread scheduled executor and schedules the
 * task, and onDestroy shuts that executor down. Each run triggers sync, tracks usage and, when not
 * restricted, runs background checks. Any exception is logged, so the periodic schedule keeps
 * going.
 */
package io.privonor.sdk.internal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.time.format.DateTimeFormatter;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class AppTrackingService extends Service {

    /**
     * Handle to the repeating run, set in onCreate.
     */
    @Nullable
    protected ScheduledFuture<?> usageFuture;

    /**
     * Single-thread executor owned by this service: created in onCreate and shut down in
     * onDestroy.
     */
    @Nullable
    protected ScheduledExecutorService executor;

    ///////////////
    // lifecycle //
    ///////////////

    public AppTrackingService() {
        super();
    }

    @Override
    public final void onCreate() {
        ComponentEntry.enter();
        try {
            Logger2.debug("Playtime", "Creating Privonor service");
            ThreadFactory factory = new UsageThreadFactory();

            // Cancels without interrupting a run in progress, so a schedule that is still held
            // does not run alongside the new one.
            if (null != usageFuture) {
                usageFuture.cancel(false);
            }
            DateTimeFormatter formatter = SdkUtils.DATE_FORMATTER;
            executor = Executors.newSingleThreadScheduledExecutor(factory);

            if (executor != null) {
                // The first run starts immediately, then repeats every 10000 units of
                // TimeUnit.MILLISECONDS. Runs on a single thread never overlap.
                usageFuture = executor.scheduleAtFixedRate(
                        new UsageRunnable(),
                        0L,
                        10000,
                        TimeUnit.MILLISECONDS
                );
            } else {
                Logger2.critical("Playtime", "onCreate: scheduledExecutorService is null.");
            }
        } catch (Exception e) {
            Logger2.reportException("Pokemon", e);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Logger2.debug("Playtime", "Privonor service destroyed");
        try {
            if (executor != null) {
                // shutdown stops further periodic runs, while a run already in progress is allowed
                // to finish.
                executor.shutdown();
            }
        } catch (Exception e) {
            Logger2.reportException("Pokemon", e);
        }
    }

    @Override
    public final int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        Logger2.debug("Playtime", "Privonor service onStartCommand");

        // START_STICKY asks the system to recreate the service after it is killed; onStartCommand
        // is then called again, possibly with a null intent.
        return START_STICKY;
    }

    public final class UsageRunnable implements Runnable {

        @Override
        public final void run() {
            AppTrackingService context = AppTrackingService.this;
            try {
                Logger2.verbose("Playtime", "Starting UsageCollectionRunnableV1");
                SyncTrigger.run(context);
                Logger2.debug("Playtime", "Running app tracker now");

                AppTracker.Runner.getInstance().track(context);

                if (!SdkUtils.isRestricted(context)) {
                    BackgroundChecks.run(context);
                }
            } catch (Exception e) {
                // Catching here keeps the schedule alive, because an exception escaping a
                // scheduleAtFixedRate task would cancel every later run.
                Logger2.error("Playtime", "Error while running app tracker", e);
            }
        }
    }

    @Nullable
    @Override
    public final IBinder onBind(@Nullable Intent intent) {
        // Returning null means clients cannot bind; the service is only ever started.
        return null;
    }
}
