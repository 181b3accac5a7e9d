/*
 * Stand-in for the Playtime SDK's data-dump callback (io.privonor.sdk.internal), which no registry
 * here serves: finishes a "post_data" action broadcast once the backend has the dump, with the
 * report's id and the time the backend created it.
 */
package io.privonor.sdk.internal;

import android.app.Activity;
import android.content.Context;

import io.privonor.core.net.ErrorResponse;

import org.json.JSONObject;

public final class PostDataCallback extends BackendCallback {
    private final OperationCallback operation;

    public PostDataCallback(OperationCallback operation, Context context) {
        super(context);
        this.operation = operation;
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        super.onSuccess(jsonObject);
        operation.task.result.setResult(Activity.RESULT_OK, String.valueOf(System.currentTimeMillis()),
                PrivonorActionReceiver.createPostDataBundle(context, operation.reportId,
                        SdkUtils.parseDate(jsonObject.optString("CreatedAt"))));
        operation.task.result.finish();
    }

    @Override
    public void onError(ErrorResponse errorResponse) {
        super.onError(errorResponse);
        operation.task.result.setResult(Activity.RESULT_OK, String.valueOf(System.currentTimeMillis()), null);
        operation.task.result.finish();
    }
}
