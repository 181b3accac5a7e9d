package com.valmenex;

import androidx.lifecycle.ComputableLiveData;

/**
 * Runs one of two ComputableLiveData entry points. Mode 0 runs a, and any other value runs b.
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
                ComputableLiveData.a(this.data);
                break;
            default:
                ComputableLiveData.b(this.data);
                break;
        }
    }
}
