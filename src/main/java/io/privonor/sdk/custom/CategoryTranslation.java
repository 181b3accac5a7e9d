/*
 * Checks one JSON translation entry and rejects a null object with a JSONException. Missing keys
 * are tolerated through optString.
 */
package io.privonor.sdk.custom;

import org.json.JSONException;
import org.json.JSONObject;

public final class CategoryTranslation {

    public CategoryTranslation(JSONObject json) throws JSONException {
        if (json == null) {
            throw new JSONException("null json object");
        }
        String name = json.optString("Name");
        String language = json.optString("Language");
    }
}
