/*
 * Maps the sign-in JSON reply onto properties, renaming keys such as "userToken" to
 * authenticationToken; the nested "userDetails" object is parsed as AnimalDetailResponse, and
 * missing keys remain null.
 */
package com.dordevio.cashzoo.ResponseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SignInResponse(
    @SerializedName("userToken")
    @Expose
    val authenticationToken: String? = null,

    @SerializedName("message")
    @Expose
    val responseMessage: String? = null,

    @SerializedName("status")
    @Expose
    val responseStatus: String? = null,

    @SerializedName("userDetails")
    @Expose
    val details: AnimalDetailResponse? = null,

    @SerializedName("adFailUrl")
    @Expose
    val adFallbackUrl: String? = null
)
