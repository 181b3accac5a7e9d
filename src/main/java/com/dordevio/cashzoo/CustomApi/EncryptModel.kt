package com.dordevio.cashzoo.CustomApi

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The reply as it travels: the reply's JSON, encrypted with AppCipher.
 */
data class EncryptModel(
    @SerializedName("details")
    @Expose
    val details: String? = null
)
