package com.valmenex;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.motion.utils.Easing;

/**
 * Interpolator that follows the easing curve named by the stored string, such as "linear" or
 * "decelerate".
 */
public final class InterpolatorFilter implements Interpolator {
    public final String value;

    public final float getInterpolation(float fraction) {
        return (float) Easing.getInterpolator(this.value).get(fraction);
    }

    public InterpolatorFilter(String str) {
        this.value = str;
    }
}
