/*
 * Groups the app's callback contracts and its Retrofit API as nested interfaces inside a class
 * that has no members of its own.
 */
package com.dordevio.cashzoo.CustomViews

import android.app.Dialog
import com.dordevio.cashzoo.CustomApi.EncryptModel
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

class AppInterfaces {


    interface Api {
        /**
         * Sends one form-encoded POST whose relative URL is the endpoint argument, with Token and
         * Secret headers and a single details field, and parses the reply as EncryptModel;
         * Retrofit URL-encodes the path value, so it must be one path segment.
         */
        @FormUrlEncoded
        @POST("{endpoint}")
        fun call(
            @Path(value = "endpoint") endpoint: String,
            @Header("Token") tokenInput: String,
            @Header("Secret") secretInput: String,
            @Field("details") details: String,
        ): Call<EncryptModel>
    }


    interface Status {

        fun onStart()
        fun onFinish()
        fun onError()
        fun onCancel()

    }

    interface ApiCallBack<T> {
        fun onSuccess(response: String)
        fun onError()
    }


    /**
     * The left button calls onSecondButtonClick, the right or single button onSingleButtonClick,
     * and every dismissal onFirstButtonClick.
     */
    interface AppDialogInterface {
        fun onFirstButtonClick(dialog: Dialog?)
        fun onSecondButtonClick(dialog: Dialog?)
        fun onSingleButtonClick(dialog: Dialog?)

    }

    interface OnDismissWinDialog {
        fun onDismiss(dialog: Dialog)
    }
}
