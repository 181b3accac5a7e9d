package com.valmenex;

import androidx.profileinstaller.ProfileInstaller;

/**
 * The constructor takes the result code before the payload, while the field order differs; mode 0
 * calls b and other modes call a.
 */
public final class ProfileInstallerTask implements Runnable {
    public final ProfileInstaller.DiagnosticsCallback callback;
    public final int mode;
    public final Object payload;
    public final int resultCode;

    public ProfileInstallerTask(ProfileInstaller.DiagnosticsCallback diagnosticsCallback, int i, Object obj, int i2) {
        this.mode = i2;
        this.callback = diagnosticsCallback;
        this.resultCode = i;
        this.payload = obj;
    }

    @Override
    public final void run() {
        int i = this.mode;
        ProfileInstaller.DiagnosticsCallback diagnosticsCallback = this.callback;
        Object obj = this.payload;
        int i2 = this.resultCode;
        switch (i) {
            case 0:
                ProfileInstaller.b(diagnosticsCallback, i2, obj);
                return;
            default:
                ProfileInstaller.a(diagnosticsCallback, i2, obj);
                return;
        }
    }
}
