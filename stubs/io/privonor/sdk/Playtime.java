/*
 * Stand-in for the public API of the Playtime offerwall SDK (io.privonor.sdk), which no registry
 * here serves. Only the members that the app calls: init succeeds; there is no catalog to show
 * here, so getCatalogIntent reports "no content available".
 */
package io.privonor.sdk;

import android.content.Context;
import android.content.Intent;

public class Playtime {
    private static boolean initialised;
    private static PlaytimeCatalogListener catalogListener;

    public static void init(Context context, String hashKey, PlaytimeOptions options,
                            PlaytimeInitialisationListener listener) {
        initialised = true;
        listener.onInitialisationFinished();
    }

    public static void setCatalogListener(PlaytimeCatalogListener listener) {
        catalogListener = listener;
    }

    public static Intent getCatalogIntent(Context context, PlaytimeParams params) throws PlaytimeException {
        checkInitialised();
        throw new PlaytimeException("no content available");
    }

    public static void sendUserEvent(Context context, int event, String data, PlaytimeParams params)
            throws PlaytimeNotInitializedException {
        checkInitialised();
    }

    private static void checkInitialised() throws PlaytimeNotInitializedException {
        if (!initialised) {
            throw new PlaytimeNotInitializedException();
        }
    }
}
