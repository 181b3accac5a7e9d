package com.valmenex;

import androidx.profileinstaller.ProfileInstaller;

/**
 * The constructor takes the result code before the payload, while the field order differs; mode 0
 * reports a result and other modes report a diagnostic.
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
                diagnosticsCallback.onResultReceived(i2, obj);
                return;
            default:
                diagnosticsCallback.onDiagnosticReceived(i2, obj);
                return;
        }
    }
}
