/*
 * Stand-in for the Playtime SDK's background task (io.privonor.sdk.internal), which no registry
 * here serves: execute runs doInBackground on its own named thread, then hands the result to
 * onPostExecute on the main thread.
 */
package io.privonor.sdk.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class SdkAsyncTask {
    private final String name;

    public SdkAsyncTask(String name) {
        this.name = name;
    }

    public abstract Object doInBackground(Context context);

    public void onPostExecute(Object result) {
    }

    public final void execute(final Context context) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Object result = doInBackground(context);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        onPostExecute(result);
                    }
                });
            }
        }, "Privonor-" + name).start();
    }
}
