package com.valmenex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valmenex.activity.PlaytimeOfferWallActivity;

/**
 * Registered by the offerwall while it is open: when an app is installed, the offerwall page is
 * reloaded so that it shows the offer's new state, and a stored offer of that app is confirmed to
 * the SDK's server (PartnerAppLoadTask).
 */
public final class PackageInstallReceiver extends BroadcastReceiver {
    public final PlaytimeOfferWallActivity activity;

    public PackageInstallReceiver(PlaytimeOfferWallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Other actions, and intents without a package URI, are ignored.
        if (intent.getData() == null || !Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            return;
        }
        // Only marks the offerwall for a reload; no reload happens here.
        activity.reloadNeeded = true;
        // The scheme-specific part of a package: URI is the installed package name. of() sets
        // instance before the task runs.
        new PartnerAppLoadTask(PartnerAppsRepository.of(context).dao).execute(new String[]{intent.getData().getSchemeSpecificPart()});
    }
}
