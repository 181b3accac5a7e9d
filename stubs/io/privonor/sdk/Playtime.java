/*
 * Stand-in for the public API of the Playtime offerwall SDK (io.privonor.sdk), which no registry
 * here serves. Only the members that the app calls: init succeeds; getCatalogIntent opens a plain
 * catalog screen (PlaytimeCatalogActivity), which tells the catalog listener when it opens and
 * closes; user events go to Logcat.
 */
package io.privonor.sdk;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class Playtime {
    private static boolean initialised;
    static PlaytimeCatalogListener catalogListener;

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
        return new Intent(context, PlaytimeCatalogActivity.class);
    }

    public static void sendUserEvent(Context context, int event, String data, PlaytimeParams params)
            throws PlaytimeNotInitializedException {
        checkInitialised();
        Log.i("Playtime", "user event " + event + (data == null ? "" : ": " + data));
    }

    private static void checkInitialised() throws PlaytimeNotInitializedException {
        if (!initialised) {
            throw new PlaytimeNotInitializedException();
        }
    }
}
