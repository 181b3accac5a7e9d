/*
 * A Retrofit callback that decrypts an encrypted API response with the held decryptor's cipher and
 * parses the plaintext JSON into a ResponseModel with Gson.
 */
package com.valmenex;

import com.google.gson.Gson;
import com.valmenex.models.ApiResponse;
import com.valmenex.models.ResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResponseCallback implements Callback {
    public final ResponseDecryptor decryptor;

    public ResponseCallback(ResponseDecryptor responsedecryptor)  {
        decryptor = responsedecryptor;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable)  {
        call.isCanceled();
    }

    @Override
    public final void onResponse(Call call, Response response)  {
        ApiResponse apiresponse = (ApiResponse)response.body();
        try
        {
            // The bytes become a String in the platform default charset. A null body or a decrypt
            // failure throws here and lands in the catch below, which only prints the trace.
            String s = new String(decryptor.cipher.decrypt(apiresponse.getEncrypt()));
            Gson gson = new Gson();
            ResponseModel responsemodel = (ResponseModel)gson.fromJson(s, ResponseModel.class);
            responsemodel.getStatus().equals("1");
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }

}
