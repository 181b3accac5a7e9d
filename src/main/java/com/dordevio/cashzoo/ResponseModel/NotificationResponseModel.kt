/*
 * Holds one notification payload parsed from JSON with Gson, where each SerializedName ties a JSON
 * key to a property, often under a different Kotlin name such as description to viewDescription.
 * Every field is nullable and defaults to null, so a missing key leaves null rather than failing.
 */
package com.dordevio.cashzoo.ResponseModel

import com.google.gson.annotations.SerializedName

/**
 * Only eventName is a var and can be reassigned after parsing. The Firebase trigger flags arrive
 * as strings, while is_background is a Boolean.
 */
data class NotificationResponseModel(
    @SerializedName("btnName")
    val btnName: String? =null,
    @SerializedName("description")
    val viewDescription: String? = null,
    @SerializedName("icon")
    val appIconUrl: String? = null,
    @SerializedName("image")
    val imageUrl: String? = null,
    @SerializedName("is_background")
    val is_background : Boolean? =null,
    @SerializedName("id")
    val uniqueId: String? = null,
    @SerializedName("screenNo")
    val screenNumber: String? = null,
    @SerializedName("taskId")
    val taskId: String? = null,
    @SerializedName("title")
    val viewTitle: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("url")
    val targetUrl: String? = null,
    @SerializedName("isTriggerFirebaseEvent")
    val isTriggerFirebaseEvent : String? =null,
    @SerializedName("isTriggerFirebaseEventEverytime")
    val isTriggerFirebaseEventEverytime : String? =null,
    @SerializedName("eventName")
    var eventName : String? =null
)
