/*
 * Runs the app usage work from a JobScheduler job. onStartJob starts a background task and returns
 * true, so the job stays active until the task's listener calls jobFinished. The task enqueues an
 * installed-partner-app check, triggers sync, tracks usage, reads the dk_stat_c preference and,
 * when not restricted, runs background checks. If any step throws, the task asks the system to
 * reschedule the job.
 */
package io.privonor.sdk.internal;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RestrictTo;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Job that tracks the app usage.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class AppTrackingJob extends JobService {

    /**
     * Job execution
     */
    @Override
    public final boolean onStartJob(final JobParameters jobParameters) {
        ComponentEntry.enter();
        // The listener runs after the task completes and closes the job with the jobParameters
        // captured here.
        JobUsageTask jobUsageTask = new JobUsageTask(new JobUsageTask.JobFinishedListener() {
            @Override
            public void jobFinished(boolean wantsReschedule) { // on ui
                AppTrackingJob.this.jobFinished(jobParameters, wantsReschedule);
            }
        });
        jobUsageTask.execute(this);
        // True tells the system the work continues asynchronously, so jobFinished has to be called
        // later.
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        // Returning false means a job stopped by the system is not rescheduled.
        return false;
    }

    public static final class JobUsageTask extends SdkAsyncTask {

        public interface JobFinishedListener {
            void jobFinished(boolean wantsReschedule);
        }

        public final JobFinishedListener listener;

        public JobUsageTask(JobFinishedListener listener) {
            super("atj");
            this.listener = listener;
        }

        @Override
        public final Object doInBackground(Context context) {
            boolean wantsReschedule = false;

            try {
                // Adds an entry to the install-check queue; the check starts at once only when
                // this entry is the only one queued.
                PrivonorPackageInstallReceiver.enqueue(context);

                SyncTrigger.run(context);

                AppTracker.Runner.getInstance().track(context);

                AtomicReference cache = SharedPreferencesProvider.cache;
                SharedPreferencesProvider.Reader reader = new SharedPreferencesProvider.Reader();
                reader.addKey("dk_stat_c");
                reader.read(context);
                if (!SdkUtils.isRestricted(context)) {
                    BackgroundChecks.run(context);
                }
            } catch (Exception e) {
                Logger2.warn("Playtime", "An error occurred while checking app usage: ", e);
                // ask the system to reschedule the job
                wantsReschedule = true;
            }
            // False after normal completion and true if any step threw; onPostExecute receives
            // this as a Boolean.
            return wantsReschedule;
        }

        @Override
        public final void onPostExecute(Object wantsReschedule) {
            // The cast depends on doInBackground always returning a Boolean.
            listener.jobFinished((Boolean) wantsReschedule);
        }
    }
}
