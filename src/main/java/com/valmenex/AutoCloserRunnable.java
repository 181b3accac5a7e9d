package com.valmenex;

import androidx.room.AutoCloser;

public final class AutoCloserRunnable implements Runnable {
    public final AutoCloser closer;
    public final int selector;

    public AutoCloserRunnable(AutoCloser autoCloser, int i) {
        this.selector = i;
        this.closer = autoCloser;
    }

    @Override
    public final void run() {
        int i = this.selector;
        AutoCloser autoCloser = this.closer;
        switch (i) {
            case 0:
                AutoCloser.a(autoCloser);
                return;
            default:
                AutoCloser.b(autoCloser);
                return;
        }
    }
}
