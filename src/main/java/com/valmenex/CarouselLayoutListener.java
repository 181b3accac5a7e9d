package com.valmenex;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Reposts carousel layout work whenever the view's bounds really change.
 */
public final class CarouselLayoutListener implements View.OnLayoutChangeListener {
    public final int mode;
    public final CarouselLayoutManager manager;

    public CarouselLayoutListener(int mode, CarouselLayoutManager carouselLayoutManager) {
        this.mode = mode;
        this.manager = carouselLayoutManager;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Both branches do the same thing, so mode has no effect on behavior.
        switch (mode) {
            case 0:
                // The getClass call only fails fast with a NullPointerException if manager is
                // null.
                this.manager.getClass();
                // Layout passes that leave the bounds unchanged are ignored, so posting cannot
                // loop on itself.
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    view.post(new ActivityRunnable(this.manager, 7));
                }
                return;
            default:
                this.manager.getClass();
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    view.post(new ActivityRunnable(this.manager, 7));
                }
                return;
        }
    }
}
