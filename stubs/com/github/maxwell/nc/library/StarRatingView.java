/*
 * Stand-in for StarRatingView (com.github.maxwell.nc.library), which no registry here serves: a
 * row of five stars. Tapping a star sets the rating to that star's number and tells the listener.
 * Only the members that the app calls; the listener's method has the name its implementer uses.
 */
package com.github.maxwell.nc.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class StarRatingView extends LinearLayout {
    public interface OnRateChangeListener {
        /** Called with the new number of stars. */
        void e(int rating);
    }

    private int ratingCount;
    private OnRateChangeListener listener;

    public StarRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 1; i <= 5; i++) {
            ImageView star = new ImageView(context);
            star.setImageResource(android.R.drawable.btn_star_big_off);
            int rating = i;
            star.setOnClickListener(v -> rate(rating));
            addView(star, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private void rate(int rating) {
        ratingCount = rating;
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(
                    i < rating ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
        if (listener != null) {
            listener.e(rating);
        }
    }

    public int getRatingCount() {
        return ratingCount;
    }

    public void setOnRateChangeListener(OnRateChangeListener listener) {
        this.listener = listener;
    }
}
