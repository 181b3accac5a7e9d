/*
 * Forwards a view click to one of three static FreeFoodActivity handlers, passing the stored
 * activity along with the view, so one listener class can serve several buttons.
 */
package com.valmenex;

import android.view.View;

import com.dordevio.cashzoo.Aaa.FreeFoodActivity;

public final class FreeFoodClickListener implements View.OnClickListener {

    public final int mode;
    public final FreeFoodActivity activity;

    public FreeFoodClickListener(FreeFoodActivity freeFoodActivity, int mode) {
        this.mode = mode;
        this.activity = freeFoodActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                FreeFoodActivity.onFirstClick(activity, view);
                break;
            case 1:
                FreeFoodActivity.onSecondClick(activity, view);
                break;
            // Every mode other than 0 and 1, negatives included, goes to the third handler.
            default:
                FreeFoodActivity.onThirdClick(activity, view);
                break;
        }
    }
}
