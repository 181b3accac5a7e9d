/*
 * Routes a view click to one of five static handlers on AnimalFoodHistoryActivity, chosen by a
 * selector fixed at construction, so one listener class can serve several buttons on that screen.
 */
package com.valmenex;

import android.view.View;

import com.dordevio.cashzoo.Aaa.AnimalFoodHistoryActivity;

public final class ActivityClickListener2 implements View.OnClickListener {
    public final AnimalFoodHistoryActivity activity;
    public final int selector;

    public ActivityClickListener2(AnimalFoodHistoryActivity animalFoodHistoryActivity, int itemSelector) {
        this.selector = itemSelector;
        this.activity = animalFoodHistoryActivity;
    }

    @Override
    public final void onClick(View view) {
        int clickType = this.selector;
        AnimalFoodHistoryActivity targetActivity = this.activity;
        // Selectors 0 to 3 map to the four named handlers, and any other value, negative ones
        // included, falls through to handleDefaultClick.
        switch (clickType) {
            case 0:
                AnimalFoodHistoryActivity.handleViewClick(targetActivity, view);
                return;
            case 1:
                AnimalFoodHistoryActivity.handleActionClick(targetActivity, view);
                return;
            case 2:
                AnimalFoodHistoryActivity.handleWithdrawalDialogClick(targetActivity, view);
                return;
            case 3:
                AnimalFoodHistoryActivity.handleOptionClick(targetActivity, view);
                return;
            default:
                AnimalFoodHistoryActivity.handleDefaultClick(targetActivity, view);
                return;
        }
    }
}
