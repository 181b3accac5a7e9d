package com.valmenex;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

/**
 * Keeps the layer's visibility flag in step with the opacity animation, redrawing only when the
 * flag changes.
 */
public final class OpacityAnimationListener implements BaseKeyframeAnimation.AnimationListener {
        public final BaseLayer layer;

        public OpacityAnimationListener(BaseLayer baseLayer) {
            this.layer = baseLayer;
        }

        @Override
        public void a() {
            BaseLayer baseLayer = this.layer;
            // The flag is true only at exactly full opacity, 1.0.
            boolean shouldBeVisibleInPartialAlphaMode = baseLayer.r.l() == 1.0f;
            if (shouldBeVisibleInPartialAlphaMode != baseLayer.x) {
                baseLayer.x = shouldBeVisibleInPartialAlphaMode;
                baseLayer.o.invalidateSelf();
            }
        }
    }
