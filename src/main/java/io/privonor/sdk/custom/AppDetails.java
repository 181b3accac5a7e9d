/*
 * Builds a list of category translations from a JSON app description, with one CategoryTranslation
 * for each element of the "CategoryTranslations" array.
 */
package io.privonor.sdk.custom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppDetails {

    public final List<CategoryTranslation> categoryTranslations;
    public AppDetails(JSONObject json) throws JSONException {
        String Platform = json.optString("Platform");
        int androidVersion = json.optInt("AndroidVersion");
        String rating = json.optString("Rating");
        String numOfRatings = json.optString("NumOfRatings");
        String size = json.optString("Size");
        String installs = json.optString("Installs");
        String ageRating = json.optString("AgeRating");
        String category = json.optString("Category");
        boolean hasInAppProduct = json.optBoolean("HasInAppPurchases");

        // optJSONArray gives null when the key is missing or not an array, so that case goes to
        // the empty list below instead of throwing.
        JSONArray translations = json.optJSONArray("CategoryTranslations");
        if (translations != null) {
            int translationLength = translations.length();
            // Sized to the array length because exactly one entry is added per element.
            categoryTranslations = new ArrayList<>(translationLength);

            for (int i = 0; i < translationLength; i++) {
                // getJSONObject throws JSONException if an element is not an object, and that
                // exception leaves the constructor.
                categoryTranslations.add(new CategoryTranslation(translations.getJSONObject(i)));
            }
        } else {
            // Collections.emptyList is unmodifiable, so in this case callers cannot add to the
            // list, unlike in the ArrayList branch.
            categoryTranslations = Collections.emptyList();
        }
    }
}
