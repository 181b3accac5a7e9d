package com.valmenex.customviews;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The offerwall's loading placeholder: the served Shimmer layout under the SDK's own name.
 */
public class ShimmerFrameLayout extends com.facebook.shimmer.ShimmerFrameLayout {
    public ShimmerFrameLayout(Context context) {
        super(context);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
