package com.valmenex;

import android.content.Context;

import androidx.profileinstaller.ProfileInstallerInitializer;

/**
 * Runs one of two ProfileInstallerInitializer steps. Mode 0 writes the profile on a background
 * thread, and any other value writes it at once.
 */
public final class ProfileInstallRunnable implements Runnable {

    public final int mode;
    public final Context context;

    public ProfileInstallRunnable(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                new java.util.concurrent.ThreadPoolExecutor(0, 1, 0, java.util.concurrent.TimeUnit.MILLISECONDS,
                        new java.util.concurrent.LinkedBlockingQueue<>()).execute(new ProfileInstallRunnable(this.context, 1));
                break;
            default:
                androidx.profileinstaller.ProfileInstaller.writeProfile(this.context);
                break;
        }
    }
}
