package com.valmenex;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import java.util.concurrent.Callable;

/**
 * Loads a Lottie composition for one raw resource. call() takes no lock and touches only the
 * view's flag and context, so it can run off the main thread.
 */
public final class LottieCompositionLoader implements Callable {
    public final LottieAnimationView animationView;
    public final int resourceId;

    public LottieCompositionLoader(LottieAnimationView animationView, int resourceId) {
        this.animationView = animationView;
        this.resourceId = resourceId;
    }

    @Override
    public final Object call() {
        LottieResult lottieResult;
        LottieAnimationView lottieAnimationView = this.animationView;
        // When the view's j flag is set, a key from LottieCompositionFactory.j is passed.
        // Otherwise null is passed.
        if (lottieAnimationView.j) {
            Context context = lottieAnimationView.getContext();
            lottieResult = LottieCompositionFactory.e(context, this.resourceId, LottieCompositionFactory.j(context, this.resourceId));
        } else {
            Context context2 = lottieAnimationView.getContext();
            lottieResult = LottieCompositionFactory.e(context2, this.resourceId, null);
        }
        return lottieResult;
    }
}
