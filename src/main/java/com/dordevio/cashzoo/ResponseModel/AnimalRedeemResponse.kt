/*
 * Carries the JSON reply to a redeem request, decoded by Gson with each JSON key renamed to its
 * Kotlin property.
 */
package com.dordevio.cashzoo.ResponseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AnimalRedeemResponse(
    @SerializedName("nextWithdrawAmount")
    @Expose
    val nextWithdrawalAmount: String? = null,

    @SerializedName("earningPoint")
    @Expose
    val earnedPoints: String? = null,

    @SerializedName("txnStatus")
    @Expose
    val transactionStatus: String? = null,

    @SerializedName("userToken")
    @Expose
    val authenticationToken: String? = null,

    @SerializedName("isShowAds")
    @Expose
    val isShowAds: String? = null,

    @SerializedName("status")
    @Expose
    val responseStatus: String? = null,

    @SerializedName("message")
    @Expose
    val responseMessage: String? = null,

    @SerializedName("adFailUrl")
    val adFallbackUrl: String? = null,

    @SerializedName("tigerInApp")
    val triggerInApp: String? = null
)
