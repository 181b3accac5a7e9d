/*
 * Holds a server reply that lists withdrawal options, along with a token, status and message, ad
 * and exit-dialog settings, and a home-page note. Gson fills each property from its
 * @SerializedName key, so the Kotlin names can differ from the JSON keys; for example, "userToken"
 * is stored in authenticationToken.
 */
package com.dordevio.cashzoo.ResponseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * value null. Flags such as isRateus arrive as strings, not booleans.
 */
data class AnimalRedeemTypeListResponse(
        @SerializedName("isRateus")
        @Expose
        val isRateus: String? = null,

        @SerializedName("userToken")
        @Expose
        val authenticationToken: String? = null,

        @SerializedName("adFailUrl")
        @Expose
        val adFallbackUrl: String? = null,

        @SerializedName("exitDialog")
        @Expose
        val exitDialog: CommonAppModel? = null,

        @SerializedName("homeNote")
        @Expose
        val homePageNote: String? = null,

        @SerializedName("message")
        @Expose
        val responseMessage: String? = null,

        @SerializedName("status")
        @Expose
        val responseStatus: String? = null,

        @SerializedName("tigerInApp")
        @Expose
        val triggerInApp: String? = null,

        @SerializedName("topAds")
        @Expose
        val topAdvertisements: CommonAppModel? = null,

        @SerializedName("withdrawList")
        @Expose
        val withdrawList: List<RedeemListModel>? = null
)
