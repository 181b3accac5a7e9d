package com.valmenex;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Runnable that calls an AppCompatDelegate static method with a context chosen by kind.
 */
public final class AppCompatNightRunnable implements Runnable {
    public final int kind;
    public final Context context;

    public AppCompatNightRunnable(final Context context, final int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        // Kind 0 calls b; others call a.
        switch (this.kind) {
            case 0: {
                AppCompatDelegate.b(this.context);
                break;
            }
            default: {
                AppCompatDelegate.a(this.context);
                break;
            }
        }
    }
}
