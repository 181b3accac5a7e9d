package com.valmenex;

import android.animation.ValueAnimator;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.L;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.CompositionLayer;

/**
 * Animator listener that keeps a Lottie drawable in step with its animation progress.
 */
public final class LottieUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final LottieDrawable drawable;

    public LottieUpdateListener(LottieDrawable lottieDrawable) {
        this.drawable = lottieDrawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        boolean invalidateOnMainThread = LottieDrawable.X;
        LottieDrawable lottieDrawable = this.drawable;
        AsyncUpdates asyncUpdates = lottieDrawable.R;
        // A null setting on the drawable falls back to the library-wide default.
        if (asyncUpdates == null) {
            asyncUpdates = L.a;
        }
        // When async updates are enabled, this only invalidates and leaves the progress update to
        // the draw path.
        if (asyncUpdates == AsyncUpdates.ENABLED) {
            lottieDrawable.invalidateSelf();
            return;
        }
        CompositionLayer compositionLayer = lottieDrawable.s;
        // With no composition loaded there is nothing to update, so the tick does nothing.
        if (compositionLayer != null) {
            compositionLayer.s(lottieDrawable.b.c());
        }
    }
}
