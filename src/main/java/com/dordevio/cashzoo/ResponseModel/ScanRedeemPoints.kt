/*
 * Holds the JSON reply to a scan-and-redeem request, mapping keys like "earningPoint", "status"
 * and "txnID" onto properties, with every value kept as a string.
 */
package com.dordevio.cashzoo.ResponseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable with null defaults, so absent keys stay null; only earningPoints is
 * a var and can be changed later.
 */
data class ScanRedeemPoints(
    @SerializedName("earningPoint")
    @Expose
    var earningPoints: String? = null,

    @SerializedName("userToken")
    @Expose
    val userToken: String? = null,

    @SerializedName("status")
    @Expose
    val transactionStatus: String? = null,

    @SerializedName("message")
    @Expose
    val responseMessage: String? = null,

    @SerializedName("adFailUrl")
    @Expose
    val advertisementFailureUrl: String? = null,

    @SerializedName("tigerInApp")
    @Expose
    val tigerInApp: String? = null,

    @SerializedName("txnID")
    @Expose
    val transactionID: String? = null,

    @SerializedName("paymentPartner")
    @Expose
    val paymentPartner: String? = null,

    @SerializedName("shareText")
    @Expose
    val sharingText: String? = null,

    @SerializedName("entryDate")
    @Expose
    val entryDate: String? = null


)
