/*
 * Stand-in for the Playtime SDK's backend callback (io.privonor.sdk.internal), which no registry
 * here serves: the backend's answer arrives as a JSON object, array or plain text, or as an error;
 * by default each answer counts as success and each outcome is logged.
 */
package io.privonor.sdk.internal;

import android.content.Context;

import io.privonor.core.net.ErrorResponse;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class BackendCallback {
    public final Context context;

    public BackendCallback(Context context) {
        this.context = context;
    }

    public void onError(ErrorResponse errorResponse) {
        Logger2.warn("Playtime", "backend request failed", errorResponse);
    }

    /** A successful answer; null when it was not a JSON object. */
    public void onSuccess(JSONObject jsonObject) {
        Logger2.debug("Playtime", "backend request succeeded");
    }

    public void onObjectResponse(JSONObject jsonObject) {
        onSuccess(jsonObject);
    }

    public void onArrayResponse(JSONArray jsonArray) {
        onSuccess(null);
    }

    public void onStringResponse(String string) {
        onSuccess(null);
    }
}
