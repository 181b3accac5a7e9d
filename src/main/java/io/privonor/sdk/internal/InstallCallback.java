/*
 * Ends one queued installed-app check when the backend replies. On error or success it notifies
 * the optional caller callback, then advances the install-check queue so the next waiting check
 * can start.
 */
package io.privonor.sdk.internal;

import android.content.Context;

import io.privonor.core.net.ErrorResponse;

import org.json.JSONObject;

final class InstallCallback extends BackendCallback {

    public final CompletionCallback callback;

    @Override
    public final void onError(ErrorResponse errorResponse) {
        super.onError(errorResponse);
        if (this.callback != null) this.callback.onComplete();
        PrivonorPackageInstallReceiver.processNext();
    }

    @Override
    public final void onSuccess(JSONObject jsonObject) {
        super.onSuccess(jsonObject);
        if (this.callback != null) this.callback.onComplete();
        PrivonorPackageInstallReceiver.processNext();
    }

    public InstallCallback(Context context, CompletionCallback callback) {
        super(context);
        this.callback = callback;
    }
}
