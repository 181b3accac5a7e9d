package com.valmenex.network;

import com.valmenex.models.ApiResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The SDK's server. Each request carries the user id, a random number that is also inside the
 * encrypted data, and the data itself (CryptoHelper, already URL-encoded).
 */
public interface ApiInterface {
    /**
     * Paths are relative: Retrofit resolves them against the base URL, which has to end in '/'.
     * encoded = true sends data exactly as given, so a raw '+' in it would reach the server as a
     * space.
     */
    @FormUrlEncoded
    @POST("init")
    Call<ApiResponse> validateAppId(@Field("userId") String userId, @Field("random") String random, @Field(value = "data", encoded = true) String data);

    /**
     * userId and random are form-encoded by Retrofit; only data has to arrive encoded already.
     */
    @FormUrlEncoded
    @POST("sync")
    Call<ApiResponse> syncOffers(@Field("userId") String userId, @Field("random") String random, @Field(value = "data", encoded = true) String data);

    @FormUrlEncoded
    @POST("url-tracking")
    Call<ApiResponse> saveWebUrlTracking(@Field("userId") String userId, @Field("random") String random, @Field(value = "data", encoded = true) String data);

    /** The app of a clicked offer is installed: the server confirms the install and tells its time. */
    @FormUrlEncoded
    @POST("install")
    Call<ApiResponse> confirmInstall(@Field("userId") String userId, @Field("random") String random, @Field(value = "data", encoded = true) String data);

    /** The installed app was used after its install: the offer's usage report. */
    @FormUrlEncoded
    @POST("offer-status")
    Call<ApiResponse> saveOfferStatus(@Field("userId") String userId, @Field("random") String random, @Field(value = "data", encoded = true) String data);

    /** The play time of an offer played in a browser tab. */
    @FormUrlEncoded
    @POST("playtime")
    Call<ApiResponse> saveWebPlaytime(@Field("userId") String userId, @Field("random") String random, @Field(value = "data", encoded = true) String data);
}
