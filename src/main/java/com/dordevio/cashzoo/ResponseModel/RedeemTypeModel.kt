/*
 * Holds one redeem-type record that Gson reads from JSON, with each key bound by @SerializedName
 * to a property of the same spelling, so "lable" and "label" are separate fields. Every value,
 * numeric-looking ones such as amount, minPoint, payoutPoint and commission included, is a
 * nullable String, so callers must parse and null-check it themselves. @Expose matters only when
 * Gson is built to exclude unexposed fields.
 */
package com.dordevio.cashzoo.ResponseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Because all 25 parameters default to null, Kotlin also generates a no-argument constructor, and
 * any key missing from the JSON leaves its property null. Equality, hashCode, toString and copy
 * cover all 25 properties.
 */
data class RedeemTypeModel(
    @SerializedName("background")
    @Expose
    val background: String? = null,

    @SerializedName("logo")
    @Expose
    val logo: String? = null,

    @SerializedName("note")
    @Expose
    val note: String? = null,

    @SerializedName("type")
    @Expose
    val type: String? = null,

    @SerializedName("id")
    @Expose
    val id: String? = null,

    @SerializedName("title")
    @Expose
    val title: String? = null,

    @SerializedName("icon")
    @Expose
    val icon: String? = null,

    @SerializedName("bgImage")
    @Expose
    val bgImage: String? = null,

    @SerializedName("bgColor")
    @Expose
    val bgColor: String? = null,

    @SerializedName("amount")
    @Expose
    val amount: String? = null,

    @SerializedName("minPoint")
    @Expose
    val minPoint: String? = null,

    @SerializedName("payoutPoint")
    @Expose
    val payoutPoint: String? = null,

    @SerializedName("regxPatten")
    @Expose
    val regxPatten: String? = null,

    @SerializedName("isMultipleUsed")
    @Expose
    val isMultipleUsed: String? = null,

    @SerializedName("txtTypeID")
    @Expose
    val txtTypeID: String? = null,

    @SerializedName("details")
    @Expose
    val details: String? = null,

    @SerializedName("hintName")
    @Expose
    val hintName: String? = null,

    @SerializedName("lable")
    @Expose
    val lable: String? = null,

    @SerializedName("wIndex")
    @Expose
    val wIndex: String? = null,

    @SerializedName("hint")
    @Expose
    val hint: String? = null,

    @SerializedName("commission")
    @Expose
    val commission: String? = null,

    @SerializedName("inputType")
    @Expose
    val inputType: String? = null,

    @SerializedName("entryDate")
    @Expose
    val entryDate: String? = null,

    @SerializedName("label")
    @Expose
    val label: String? = null,

    @SerializedName("invalid")
    @Expose
    val invalid: String? = null
)
