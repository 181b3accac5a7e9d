/*
 * Handles the server's reply to an offer request. It decrypts the response body with the shared
 * state's encryptor and parses it as JSON. A status of "1" marks the partner app as installed and
 * saves it on a background task. For offer types "2" or "3" it also records an ongoing offer and
 * starts the app-wide timer. It then starts a one-minute countdown stored on the shared state. Any
 * exception along the way is caught and printed, leaving the remaining steps undone.
 */
package com.valmenex;

import android.content.Context;

import com.google.gson.Gson;
import com.valmenex.database.PartnerApps;
import com.valmenex.models.ApiResponse;
import com.valmenex.models.ResponseModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class OfferResponseCallback implements Callback<ApiResponse> {
    public final OfferRequestState offerState;

    public OfferResponseCallback(OfferRequestState offerRequestState) {
        this.offerState = offerRequestState;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Retrofit returns null here for unsuccessful HTTP responses; the NullPointerException on
        // the next line is then caught below.
        ApiResponse apiResponse = response.body();
        Context context = this.offerState.mContext;
        PartnerApps partnerApp = this.offerState.data;
        try {
            String responseString = new String(this.offerState.encryptor.decrypt(apiResponse.getEncrypt()));
            ResponseModel responseModel = new Gson().fromJson(responseString, ResponseModel.class);
            // Any status other than "1" leaves the partner app and the timers untouched.
            if (responseModel.getStatus().equals("1")) {
                partnerApp.is_installed = 1;
                partnerApp.install_time = responseModel.getCurrentTime();
                partnerApp.last_completion_time = responseModel.getCurrentTime();
                DatabaseHolder databaseHolder = new DatabaseHolder(context);
                PartnerAppsDao dao = databaseHolder.dao;
                // The insert runs on an AsyncTask, so this method returns before the row is
                // written.
                PartnerAppInsertTask insertTask = new PartnerAppInsertTask(dao);
                insertTask.execute(partnerApp);
                if (partnerApp.offer_type_id.equals("2") || partnerApp.offer_type_id.equals("3")) {
                    // Sets the ONGOING_OFFER_COUNT key that UsageTrackingService.startAlarm reads;
                    // the service schedules its alarm only when that count is above zero.
                    new PrefsStore(context).putInt(1,"ONGOING_OFFER_COUNT");
                    ValmeNex.getInstance().setTimer();
                }
                long startCountTime = AppUtils.parseDate(responseModel.getCurrentTime()).getTime();
                // Example: if the server time parses to T ms, the countdown spans T to T + 60000
                // ms, exactly one minute.
                long endCountTime = AppUtils.parseDate(responseModel.getCurrentTime()).getTime() + 60 * 1000;
                // The started timer is kept on the shared state, replacing any earlier reference
                // held there.
                this.offerState.taskOfferCountDownTimer = new TaskOfferCountDownTimer(this.offerState, startCountTime, endCountTime).start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        call.isCanceled();
    }
}
