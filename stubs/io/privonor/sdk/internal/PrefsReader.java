/*
 * Stand-in for the Playtime SDK's preferences reader (io.privonor.sdk.internal), which no registry
 * here serves: reads the given SharedPreferences, throwing no checked exception.
 */
package io.privonor.sdk.internal;

import android.content.SharedPreferences;

import java.util.Map;

public final class PrefsReader {
    private final SharedPreferences preferences;

    public PrefsReader(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public Map<String, ?> getAll() {
        return preferences.getAll();
    }
}
