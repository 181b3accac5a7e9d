/*
 * Holds a JSON response as nullable strings for Gson to fill in. Each @SerializedName maps a JSON
 * key onto a property whose name may differ, such as "status" onto transactionStatus.
 */
package com.dordevio.cashzoo.ResponseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves its property null. Only
 * earningPoints is a var, so it alone can be reassigned after parsing.
 */
data class VerifyStatusModel(

        @Expose
        @SerializedName("earningPoint")
        var earningPoints: String? = null,

        @Expose
        @SerializedName("userToken")
        val userToken: String? = null,

        @Expose
        @SerializedName("status")
        val transactionStatus: String? = null,

        @Expose
        @SerializedName("message")
        val responseMessage: String? = null,

        @Expose
        @SerializedName("adFailUrl")
        val advertisementFailureUrl: String? = null,

        @Expose
        @SerializedName("tigerInApp")
        val tigerInApp: String? = null,

        @Expose
        @SerializedName("txnID")
        val transactionID: String? = null,

        @Expose
        @SerializedName("paymentPartner")
        val paymentPartner: String? = null,

        @Expose
        @SerializedName("shareText")
        val sharingText: String? = null,

        @Expose
        @SerializedName("entryDate")
        val entryDate: String? = null)
