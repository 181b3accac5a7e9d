/*
 * Only logs the result of a destination-page report. Nothing is retried or stored.
 */
package com.valmenex;

import android.util.Log;

import com.valmenex.models.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The SDK server's answer to a reported destination page.
 */
public final class WebUrlTrackingCallback implements Callback<ApiResponse> {
    public final WebUrlTracker tracker;

    public WebUrlTrackingCallback(WebUrlTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Error statuses arrive here too, so the logged code is the only sign that a report was
        // rejected.
        Log.d("ValmeNex", "URL tracking sent: " + response.code());
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        Log.w("ValmeNex", "URL tracking not sent", t);
    }
}
