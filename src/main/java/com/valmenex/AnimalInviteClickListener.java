package com.valmenex;

import android.view.View;

import com.dordevio.cashzoo.Aaa.AnimalInviteActivity;

/**
 * One listener class for all invite-screen buttons; the action code chosen when it is built
 * decides which handler runs.
 */
public final class AnimalInviteClickListener implements View.OnClickListener {
    // Selects which click handler of the activity is called.
    public final int action;
    public final AnimalInviteActivity activity;

    public AnimalInviteClickListener(AnimalInviteActivity animalInviteActivity, int action) {
        this.action = action;
        this.activity = animalInviteActivity;
    }

    public final void onClick(View view) {
        int action = this.action;
        AnimalInviteActivity animalInviteActivity = this.activity;
        // Codes 0–10 map to specific handlers, and every other value falls to onHowItWorksClick,
        // so adding a button needs a new case placed before the default.
        switch (action) {
            case 0:
                AnimalInviteActivity.onBackClick(animalInviteActivity, view);
                return;
            case 1:
                AnimalInviteActivity.onCopyCodeClick(animalInviteActivity, view);
                return;
            case 2:
                AnimalInviteActivity.onShareClick(animalInviteActivity, view);
                return;
            case 3:
                AnimalInviteActivity.onWhatsappClick(animalInviteActivity, view);
                return;
            case 4:
                AnimalInviteActivity.onTelegramClick(animalInviteActivity, view);
                return;
            case 5:
                AnimalInviteActivity.onFacebookClick(animalInviteActivity, view);
                return;
            case 6:
                AnimalInviteActivity.onInstagramClick(animalInviteActivity, view);
                return;
            case 7:
                AnimalInviteActivity.onTwitterClick(animalInviteActivity, view);
                return;
            case 8:
                AnimalInviteActivity.onMessengerClick(animalInviteActivity, view);
                return;
            case 9:
                AnimalInviteActivity.onMoreShareClick(animalInviteActivity, view);
                return;
            case 10:
                AnimalInviteActivity.onHistoryClick(animalInviteActivity, view);
                return;
            default:
                AnimalInviteActivity.onHowItWorksClick(animalInviteActivity, view);
                return;
        }
    }
}
