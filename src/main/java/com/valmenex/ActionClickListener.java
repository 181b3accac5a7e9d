package com.valmenex;

import android.view.View;

import com.dordevio.cashzoo.Aaa.AnimalWorkDetailActivity;

/**
 * Click listener for the task detail screen: 0 goes back, 1 shares the task, any other value
 * copies its link.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final AnimalWorkDetailActivity activity;
    public final int mode;

    public ActionClickListener(AnimalWorkDetailActivity animalWorkDetailActivity, int mode) {
        this.activity = animalWorkDetailActivity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 0 or 1 copies the link; mode 2 and mode 7 both copy.
        switch (mode) {
            case 0:
                AnimalWorkDetailActivity.onBackClick(activity, view);
                return;
            case 1:
                AnimalWorkDetailActivity.onShareClick(activity, view);
                return;
            default:
                AnimalWorkDetailActivity.onCopyClick(activity, view);
        }
    }
}
