/*
 * Holds one redeem entry as Gson maps it from JSON, with each key bound by @SerializedName and
 * marked @Expose so it is still read if Gson is set to skip fields without that annotation. Three
 * properties use names other than their JSON keys: icon becomes appIconUrl, id becomes uniqueId,
 * and title becomes viewTitle.
 */
package com.dordevio.cashzoo.ResponseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter is a nullable String defaulting to null, so Kotlin emits a no-argument
 * constructor and any key absent from the JSON stays null. Values such as amount and minPoint are
 * kept as text, so callers must parse them and handle null or non-numeric input.
 */
data class RedeemListModel(

    @SerializedName("amount")
    @Expose
    val amount: String? = null,
    @SerializedName("bgImage")
    @Expose
    val bgImage: String? = null,
    @SerializedName("entryDate")
    @Expose
    val entryDate: String? = null,
    @SerializedName("hintName")
    @Expose
    val hintName: String? = null,
    @SerializedName("icon")
    @Expose
    val appIconUrl: String? = null,
    @SerializedName("id")
    @Expose
    val uniqueId: String? = null,
    @SerializedName("minPoint")
    @Expose
    val minPoint: String? = null,
    @SerializedName("regxPatten")
    @Expose
    val regxPatten: String? = null,
    @SerializedName("title")
    @Expose
    val viewTitle: String? = null,
    @SerializedName("type")
    @Expose
    val type: String? = null,
    @SerializedName("inputType")
    @Expose
    val inputType: String? = null,
    @SerializedName("hotTag")
    @Expose
    val hotTag: String? = null,
    @SerializedName("details")
    @Expose
    val details: String? = null,
    @SerializedName("hint")
    @Expose
    val hint: String? = null,
    @SerializedName("bgColor")
    @Expose
    val bgColor: String? = null,
    @SerializedName("label")
    @Expose
    val label: String? = null,
    @SerializedName("invalid")
    @Expose
    val invalid: String? = null,

)
