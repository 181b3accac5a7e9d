/*
 * Holds a user record that Gson parses from JSON. Each @SerializedName maps a JSON key, such as
 * earningPoint, onto a differently named Kotlin property, such as earnedPoints.
 */
package com.dordevio.cashzoo.ResponseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is a mutable nullable String defaulting to null, so an absent key stays null.
 * Numeric-looking values such as points arrive as text that callers must parse themselves.
 */
data class AnimalDetailResponse(
    @SerializedName("earningPoint")
    @Expose
    var earnedPoints: String? = null,

    @SerializedName("emailId")
    @Expose
    var userEmailId: String? = null,

    @SerializedName("entryDate")
    @Expose
    var registrationDate: String? = null,

    @SerializedName("firstName")
    @Expose
    var userFirstName: String? = null,

    @SerializedName("lastName")
    @Expose
    var userLastName: String? = null,

    @SerializedName("mobileNumber")
    @Expose
    var userMobileNumber: String? = null,

    @SerializedName("profileImage")
    @Expose
    var userProfileImage: String? = null,

    @SerializedName("token")
    @Expose
    var token: String? = null,

    @SerializedName("userId")
    @Expose
    var uniqueUserId: String? = null,

    @SerializedName("userToken")
    @Expose
    var authenticationToken: String? = null
)
