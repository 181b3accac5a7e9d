package com.valmenex;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.CompositionLayer;

import java.util.concurrent.Semaphore;

/**
 * Mode 0 updates progress on a worker thread, and mode 1 invalidates on the main thread.
 */
public final class LottieDrawableRunnable implements Runnable {
    public final int mode;
    public final LottieDrawable drawable;

    public LottieDrawableRunnable(LottieDrawable lottieDrawable, int mode) {
        this.mode = mode;
        this.drawable = lottieDrawable;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // The semaphore keeps this progress update from running while a draw holds the
                // permit.
                Semaphore semaphore = this.drawable.S;
                LottieDrawable lottieDrawable = this.drawable;
                CompositionLayer compositionLayer = lottieDrawable.s;
                if (compositionLayer != null) {
                    try {
                        // If interrupted while waiting, the update is skipped. The finally block
                        // still releases a permit even though none was acquired.
                        semaphore.acquire();
                        compositionLayer.s(lottieDrawable.b.c());
                        // The main-thread invalidate happens only when both flags are set.
                        if (LottieDrawable.X && lottieDrawable.Q) {
                            // The handler and the mode 1 runnable are made once and reused for
                            // every frame, so there is no allocation per tick.
                            if (lottieDrawable.T == null) {
                                lottieDrawable.T = new Handler(Looper.getMainLooper());
                                lottieDrawable.U = new LottieDrawableRunnable(lottieDrawable, 1);
                            }
                            lottieDrawable.T.post(lottieDrawable.U);
                        }
                    } catch (InterruptedException unused) {
                    } finally {
                        semaphore.release();
                    }
                }
                return;
            default:
                boolean invalidateOnMainThread = LottieDrawable.X;
                Drawable.Callback callback = this.drawable.getCallback();
                // A drawable that is not attached has no callback, so the invalidate is dropped.
                if (callback != null) {
                    callback.invalidateDrawable(this.drawable);
                    return;
                }
                return;
        }
    }
}
