/*
 * Sends one GET to the given URL from the constructor and returns at once. Every instance uses the
 * same OkHttpClient, and only a failure is logged.
 */
package com.valmenex;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Calls an offer's click-tracking URL in the background; the answer is not read.
 */
public final class TrackingUrlRequest {
    private static final OkHttpClient client = new OkHttpClient();

    public TrackingUrlRequest(String url) {
        try {
            // A malformed URL makes the builder throw before any call is queued, and the outer
            // catch keeps that from reaching the caller.
            client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // The body is closed unread so that its connection is released.
                    response.close();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
