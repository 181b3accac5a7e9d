/*
 * Redraws an AnimatedIconDrawable on every frame of a ValueAnimator by invalidating it from the
 * update callback; the animator's value itself is not read.
 */
package com.valmenex;

import android.animation.ValueAnimator;

public final class AnimatedDrawableListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedIconDrawable drawable;

    public AnimatedDrawableListener(final AnimatedIconDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        this.drawable.invalidateSelf();
    }
}
