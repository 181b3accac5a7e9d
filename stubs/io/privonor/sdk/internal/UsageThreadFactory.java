/*
 * Stand-in for the Playtime SDK's tracking thread factory (io.privonor.sdk.internal), which no
 * registry here serves: named daemon threads, so tracking never keeps the process alive.
 */
package io.privonor.sdk.internal;

import java.util.concurrent.ThreadFactory;

public final class UsageThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "PrivonorUsage");
        thread.setDaemon(true);
        return thread;
    }
}
