/*
 * Logs how a play-time upload ended and does nothing else. No retry and no change of state follow.
 */
package com.valmenex;

import android.util.Log;

import com.valmenex.models.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The SDK server's answer to an uploaded play time.
 */
public final class SaveCallback implements Callback<ApiResponse> {
    public final PlaytimeUploader uploader;

    public SaveCallback(PlaytimeUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // A non-2xx status also arrives here. onFailure is only called when no HTTP answer came
        // back.
        Log.d("ValmeNex", "Play time sent: " + response.code());
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        Log.w("ValmeNex", "Play time not sent", t);
    }
}
