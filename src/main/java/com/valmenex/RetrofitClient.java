package com.valmenex;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client for the SDK's server (the setting valmenex_base_url); replies are handed to
 * the main thread.
 */
public final class RetrofitClient {
    private static Retrofit retrofit;
    private static String baseUrl;

    public static synchronized Retrofit getClient() {
        String url = ValmeNex.getInstance().baseUrl();
        // Rebuilt whenever the base URL setting differs from the one the client was built with.
        if (retrofit == null || !url.equals(baseUrl)) {
            // Callbacks are posted to the main looper, so they may touch views directly.
            Handler main = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(main::post)
                    .build();
            baseUrl = url;
        }
        return retrofit;
    }
}
