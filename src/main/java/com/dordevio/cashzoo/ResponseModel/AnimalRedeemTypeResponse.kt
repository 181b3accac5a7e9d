/*
 * Holds a server reply that carries the withdrawal types, home-slider items, token, status and
 * message, and ad settings. Each property is filled by Gson from its @SerializedName key and stays
 * null when that key is absent.
 */
package com.dordevio.cashzoo.ResponseModel

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "type" fills withdrawalTypes and "homeSlider" fills homeSliderItems. isShowAds is a
 * string, so callers compare its text.
 */
data class AnimalRedeemTypeResponse(
        @SerializedName("homeSlider")
        val homeSliderItems: List<CommonAppModel>? = null,

        @SerializedName("userToken")
        val authenticationToken: String? = null,

        @SerializedName("message")
        val responseMessage: String? = null,

        @SerializedName("status")
        val responseStatus: String? = null,

        @SerializedName("type")
        val withdrawalTypes: List<RedeemTypeList>? = null,

        @SerializedName("adFailUrl")
        val adFallbackUrl: String? = null,

        @SerializedName("tigerInApp")
        val triggerInApp: String? = null,

        @SerializedName("isShowAds")
        val isShowAds: String? = null
) {
    /**
     * Lists all eight properties in constructor order, in the same "Name(field=value, ...)" form a
     * data class generates.
     */
    override fun toString(): String {
        // Null properties print as the word null, and lists print through their own toString.
        return "AnimalRedeemTypeResponse(" +
                "homeSliderItems=$homeSliderItems, " +
                "authenticationToken=$authenticationToken, " +
                "responseMessage=$responseMessage, " +
                "responseStatus=$responseStatus, " +
                "withdrawalTypes=$withdrawalTypes, " +
                "adFallbackUrl=$adFallbackUrl, " +
                "triggerInApp=$triggerInApp, " +
                "isShowAds=$isShowAds)"
    }
}
