/*
 * Gson maps the server's task-detail JSON into this object, each @SerializedName key filling the
 * renamed property beside it, with topAds and taskDetails nested as CommonAppModel and
 * WorkDetails.
 */
package com.dordevio.cashzoo.ResponseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WorkDetailsResponseModel(
    @Expose
    @SerializedName("adFailUrl")
    var adFailureUrl: String? = null,
    @Expose
    @SerializedName("topAds")
    val topAdvertisements: CommonAppModel? = null,
    @Expose
    @SerializedName("homeNote")
    val homepageNote: String? = null,
    @Expose
    @SerializedName("userToken")
    val userAuthenticationToken: String? = null,
    @Expose
    @SerializedName("status")
    val currentStatus: String? = null,
    @Expose
    @SerializedName("isShowInterstitial")
    val shouldShowInterstitial: String? = null,
    @Expose
    @SerializedName("message")
    val responseMessage: String? = null,
    @Expose
    @SerializedName("isShowAds")
    val isShowAds: String? = null,
    @Expose
    @SerializedName("taskDetails")
    val offerTaskDetails: WorkDetails? = null,
    @SerializedName("tigerInApp")
    val tigerInApp: String? = null
)
