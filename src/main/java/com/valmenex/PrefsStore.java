package com.valmenex;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wrapper class for SharedPreferences access.
 * Provides a clean interface for reading and writing preferences.
 */
public final class PrefsStore {
    /**
     * All reads and writes go to the private file named by ValmeNex' getPName.
     */
    public final SharedPreferences prefs;

    public PrefsStore(Context context) {
        this.prefs = context.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE);
    }

    public final String getString(String key) {
        // Returns "" when the key is missing, so callers cannot tell an absent value from an empty
        // one.
        return prefs.getString(key, "");
    }

    public final void putString(String key, String value) {
        // apply() writes in the background. A read right after sees the new value in memory.
        prefs.edit().putString(key, value).apply();
    }

    public final void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public final int getInt(String key) {
        // Missing keys read as 0.
        return prefs.getInt(key, 0);
    }

    /**
     * The argument order is value first, then key, which is the reverse of the other setters.
     */
    public final void putInt(int value, String key) {
        prefs.edit().putInt(key, value).apply();
    }
}
