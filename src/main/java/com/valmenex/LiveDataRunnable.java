package com.valmenex;

import androidx.lifecycle.ComputableLiveData;

/**
 * Runs one of two ComputableLiveData entry points. Mode 0 refreshes, and any other value invalidates.
 */
public final class LiveDataRunnable implements Runnable {

    public final int mode;
    public final ComputableLiveData data;

    public LiveDataRunnable(ComputableLiveData data, int mode) {
        this.mode = mode;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.data.refreshRunnable.run();
                break;
            default:
                this.data.invalidationRunnable.run();
                break;
        }
    }
}
