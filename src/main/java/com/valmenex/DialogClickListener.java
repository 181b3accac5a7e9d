/*
 * Click handler shared by the consent dialog and the exit-confirmation dialog; mode picks the
 * action. Mode 0 stores consent and may ask for usage access or start the foreground service. Mode
 * 1 shows an exit-confirmation dialog whose buttons get new listeners with modes 2 and 3. Mode 2
 * shows the consent dialog again using the stored text, and any other mode finishes the activity.
 * Each path first or finally dismisses the dialog it was built with.
 */
package com.valmenex;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.valmenex.activity.PlaytimeOfferWallActivity;

public final class DialogClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final android.app.Dialog dialog;
    public final android.content.Context context;

    /**
     * The two-argument constructor always uses mode 0, the consent-accepted action.
     */
    public DialogClickListener(Context context, Dialog dialog) {
        mode = 0;
        this.context = context;
        this.dialog = dialog;
    }

    public DialogClickListener(android.app.Dialog dialog2, android.content.Context context2, int i) {
        this.mode = i;
        this.dialog = dialog2;
        this.context = context2;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog2 = dialog;
        Context context2 = context;
        switch (mode) {
            case 0:
                // Consent is saved before the type check, so it is stored even when the context is
                // not the offer wall.
                new PrefsStore(context2).putBoolean("IS_CONSENT_GIVEN", true);
                if ((context2 instanceof PlaytimeOfferWallActivity)) {
                    PlaytimeOfferWallActivity playtimeOfferWallActivity = (PlaytimeOfferWallActivity) context2;
                    // The ongoing-offer count comes from the preferences file named by getPName.
                    // When offers are ongoing and usage access is missing, reloadPending is set so
                    // the wall reloads later, and the permission dialog is shown.
                    if (playtimeOfferWallActivity.getSharedPreferences(ValmeNex.getInstance().getPName(), 0).getInt("ONGOING_OFFER_COUNT", 0) > 0 && !AppUtils.hasUsageAccessPermission(playtimeOfferWallActivity)) {
                        playtimeOfferWallActivity.reloadPending = true;
                        AppUtils.showUsageAccessDialog(playtimeOfferWallActivity, "To track playtime offers you need to give Usage Access Permission. Kindly go to settings screen and turn on toggle button to allow this permission.");
                    }
                    if (playtimeOfferWallActivity.getSharedPreferences(ValmeNex.getInstance().getPName(), 0).getInt("ONGOING_OFFER_COUNT", 0) > 0) {
                        // The foreground service starts whenever the count is above zero, whether
                        // or not usage access was granted.
                        ForegroundServiceController.start(playtimeOfferWallActivity);
                    }
                }
                dialog2.dismiss();
                return;
            case 1:
                dialog2.dismiss();
                if (context2 != null) {
                    try {
                        Dialog dialog3 = new Dialog(context2, android.R.style.Theme_Light);
                        dialog3.getWindow().setBackgroundDrawableResource(R.color.colorTransparent);
                        // Window features must be requested before setContentView, which is called
                        // a few lines below.
                        dialog3.requestWindowFeature(1);
                        dialog3.getWindow().addFlags(67108864);
                        dialog3.setContentView(R.layout.old_exit_dialog);
                        dialog3.setCancelable(false);
                        Button button = (Button) dialog3.findViewById(R.id.btnStay);
                        Button button2 = (Button) dialog3.findViewById(R.id.btnClose);
                        ((TextView) dialog3.findViewById(R.id.title)).setText("Hey, don't miss out");
                        ((TextView) dialog3.findViewById(R.id.message)).setText("Do you really want to go back to App without collecting any rewards?");
                        // Stay uses mode 2 and reopens the consent dialog. Close uses mode 3,
                        // which falls through to default and finishes the activity.
                        button.setOnClickListener(new DialogClickListener(dialog3, context2, 2));
                        button2.setOnClickListener(new DialogClickListener(dialog3, context2, 3));
                        dialog3.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 2:
                dialog2.dismiss();
                // The title and message default to empty strings when their keys are missing.
                AppUtils.showConsentDialog(context2, context2.getSharedPreferences(ValmeNex.getInstance().getPName(), 0).getString("CONSENT_TITLE", ""), context2.getSharedPreferences(ValmeNex.getInstance().getPName(), 0).getString("CONSENT_MESSAGE", ""));
                return;
            default:
                dialog2.dismiss();
                if (context2 instanceof Activity) {
                    Activity activity = (Activity) context2;
                    // finish is skipped when the activity is already finishing.
                    if (!activity.isFinishing()) {
                        activity.finish();
                    }
                }
                return;
        }
    }
}
