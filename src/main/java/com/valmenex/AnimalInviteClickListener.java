/*
 * Routes clicks from views on the invite screen to handler methods of one AnimalInviteActivity,
 * picking the handler by an integer code fixed when the listener is built. Each handler receives
 * the activity itself along with the clicked view.
 */
package com.valmenex;

import android.view.View;

import com.dordevio.cashzoo.Aaa.AnimalInviteActivity;

public final class AnimalInviteClickListener implements View.OnClickListener {
    // Selects which click handler of the activity is called.
    public final int action;
    /**
     * Receives every click this listener handles, and stays referenced for as long as a view keeps
     * the listener.
     */
    public final AnimalInviteActivity activity;

    /**
     * One instance per button: the code given here is all that tells listeners apart, so code 3
     * sends clicks to onShareWhatsappClick and code 7 to onHowToWorkClick.
     */
    public AnimalInviteClickListener(AnimalInviteActivity animalInviteActivity, int action) {
        this.action = action;
        this.activity = animalInviteActivity;
    }

    public final void onClick(View view) {
        int action = this.action;
        AnimalInviteActivity animalInviteActivity = this.activity;
        // Codes 0–4, 9 and 10 map to specific handlers, and every other value falls to onHowToWorkClick,
        // so adding a button needs a new case placed before the default.
        switch (action) {
            case 0:
                animalInviteActivity.onBackPressedClick(animalInviteActivity, view);
                return;
            case 1:
                animalInviteActivity.onCopyReferCodeClick(animalInviteActivity, view);
                return;
            case 2:
                animalInviteActivity.onShareGeneralClick(animalInviteActivity, view);
                return;
            case 3:
                animalInviteActivity.onShareWhatsappClick(animalInviteActivity, view);
                return;
            case 4:
                animalInviteActivity.onShareTelegramClick(animalInviteActivity, view);
                return;
            case 9:
                animalInviteActivity.onShareMoreClick(animalInviteActivity, view);
                return;
            case 10:
                animalInviteActivity.onInviteHistoryClick(animalInviteActivity, view);
                return;
            default:
                animalInviteActivity.onHowToWorkClick(animalInviteActivity, view);
                return;
        }
    }
}
