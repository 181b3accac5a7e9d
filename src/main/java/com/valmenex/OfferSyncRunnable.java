/*
 * Decrypts an offer-sync response, parses it into a ResponseModel, replaces the stored partner
 * apps when the status is "1", and saves the latest ongoing offer to preferences. It runs on the
 * HandlerThread started by OfferSyncCallback, and whether parsing succeeds or throws, it ends by
 * reporting to SyncManager and quitting that thread.
 */
package com.valmenex;

import android.content.Context;
import android.os.HandlerThread;

import androidx.room.RoomDatabase;

import com.google.gson.Gson;
import com.valmenex.database.PartnerApps;
import com.valmenex.models.ApiResponse;
import com.valmenex.models.ResponseModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

public final class OfferSyncRunnable implements Runnable {
    public final OfferSyncCallback callback;
    public final Response response;
    public final HandlerThread thread;

    public OfferSyncRunnable(OfferSyncCallback callback, Response response, HandlerThread thread) {
        this.callback = callback;
        this.response = response;
        this.thread = thread;
    }

    @Override
    public final void run() {
        OfferSyncCallback callback = this.callback;
        try {
            // The response body carries the offer list in encrypted form
            byte[] bytes = callback.database.decrypt(((ApiResponse) response.body()).getEncrypt());
            String str = new String(bytes);
            JSONObject jSONObject = new JSONObject(str);
            // The same decrypted text is read twice: Gson fills the model, and the JSONObject
            // gives direct access to the offers array.
            ResponseModel responseModel = new Gson().fromJson(str, ResponseModel.class);
            // A missing offers key or a malformed entry throws JSONException into the outer catch,
            // which skips the database and preference writes but still finishes the sync.
            JSONArray jSONArray = jSONObject.getJSONArray("offers");
            if (jSONArray.length() > 0) {
                ArrayList arrayList = new ArrayList();
                for (int i = 0; i < jSONArray.length(); i++) {
                    int offerId = jSONArray.getJSONObject(i).getInt("task_offer_id");
                    String task_offer_name = jSONArray.getJSONObject(i).getString("task_offer_name");
                    String package_id = jSONArray.getJSONObject(i).getString("package_id");
                    int is_installed = jSONArray.getJSONObject(i).getInt("is_installed");
                    String install_time = jSONArray.getJSONObject(i).getString("install_time");
                    int conversion_id = jSONArray.getJSONObject(i).getInt("conversion_id");
                    String last_completion_time = jSONArray.getJSONObject(i).getString("last_completion_time");
                    String offer_type_id = jSONArray.getJSONObject(i).getString("offer_type_id");
                    int is_completed = jSONArray.getJSONObject(i).getInt("is_completed");
                    String str2 = package_id;

                    String destinationUrl = jSONArray.getJSONObject(i).getString("destination_url");
                    int matchingType = jSONArray.getJSONObject(i).getInt("destination_url_match_type");

                    arrayList.add(new PartnerApps(offerId, task_offer_name, str2, is_installed, install_time, conversion_id, last_completion_time, offer_type_id, is_completed, destinationUrl, matchingType));
                }
                // The hand-built list replaces Gson's offers, so each PartnerApps gets the eleven
                // fields above in this constructor order.
                responseModel.setOffers(arrayList);
            }
            // A null status throws into the outer catch; any value other than "1" leaves the table
            // untouched.
            if (responseModel.getStatus().equals("1")) {
                try {
                    // The table is cleared even when the new list is empty, so a successful
                    // response with no offers leaves no partner apps stored.
                    callback.dispatcher.deleteAll();
                    if (responseModel.getOffers() != null && !responseModel.getOffers().isEmpty()) {
                        ArrayList<PartnerApps> offers = responseModel.getOffers();
                        RoomDatabase roomDatabase = callback.dispatcher.database;
                        roomDatabase.assertNotSuspendingTransaction();
                        // The insert runs in one transaction: endTransaction in finally commits
                        // only if setTransactionSuccessful was reached, and rolls back otherwise.
                        roomDatabase.beginTransaction();
                        try {
                            callback.dispatcher.insertAdapter.insert(offers);
                            roomDatabase.setTransactionSuccessful();
                        } finally {
                            roomDatabase.endTransaction();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Context context = callback.context;
            PrefsStore store = new PrefsStore(context);
            String latest_ongoing_offer = "";
            // A null or empty latest offer is stored as an empty string, so the key is overwritten
            // on every pass that reaches this point.
            if (!AppUtils.isNullOrEmpty(responseModel.getLatest_offer())) {
                latest_ongoing_offer = responseModel.getLatest_offer();
            }
            store.putString("LATEST_ONGOING_OFFER", latest_ongoing_offer);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // This sits outside the try, so it is reached even after any exception above.
        SyncManager.onSyncFinished(callback.context, callback.dispatcher);
        this.thread.quit();
    }
}
