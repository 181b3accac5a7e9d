/*
 * Retrofit callback that hands the parsed body of an ads API response to ValmeNex.onPostExecute.
 * On failure it hides the loader and reports the error message to the registered listener.
 */
package com.valmenex;

import com.valmenex.models.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AdsApiCallback implements Callback {
    public final ValmeNex ads;

    public AdsApiCallback(ValmeNex valmeNex) {
        this.ads = valmeNex;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        AppUtils.dismissLoader();
        // A canceled call reports nothing to the listener, and neither does a missing listener.
        if (!call.isCanceled() && ads.listener != null) {
            ads.listener.onInitFailed(th.getMessage());
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        ads.onPostExecute((ApiResponse) response.body());
    }
}
