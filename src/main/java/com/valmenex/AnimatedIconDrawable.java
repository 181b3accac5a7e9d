package com.valmenex;

import android.graphics.drawable.Drawable;

/**
 * An icon drawable whose frames are driven by a ValueAnimator; AnimatedDrawableListener
 * invalidates it on each animation frame so it redraws with the new value.
 */
public abstract class AnimatedIconDrawable extends Drawable {
}
