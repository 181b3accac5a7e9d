package com.valmenex;

import android.content.Context;

import androidx.profileinstaller.ProfileInstallerInitializer;

/**
 * Runs one of two ProfileInstallerInitializer steps. Mode 0 runs b, and any other value runs c.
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
                ProfileInstallerInitializer.b(this.context);
                break;
            default:
                ProfileInstallerInitializer.c(this.context);
                break;
        }
    }
}
