/*
 * Holds one item of server JSON that Gson fills by matching each key named in @SerializedName to a
 * property. Almost every value, including flags and numbers such as isForce, points and spanCount,
 * is kept as a nullable String, so callers must compare or parse the text themselves. The model
 * nests: data holds a list of HomeDataModel, and imageClick holds another CommonAppModel. Only
 * some fields carry @Expose, which matters only if the Gson instance is set to skip fields without
 * it.
 */
package com.dordevio.cashzoo.ResponseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default of null, so Kotlin also generates a no-argument
 * constructor. Gson can use it, and any key missing from the JSON stays null. The generated
 * equals, hashCode and copy cover all properties.
 */
data class CommonAppModel(
    @SerializedName("title")
    var title: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("btnName")
    var btnName: String? = null,

    @SerializedName("screenNo")
    var screenNo: String? = null,

    @SerializedName("eventName")
    var eventName: String? = null,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("icon")
    var icon: String? = null,

    @SerializedName("taskId")
    var taskId: String? = null,

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("color")
    var color: String? = null,

    @SerializedName("bgImage")
    var bgImage: String? = null,

    @SerializedName("points")
    var points: String? = null,

    @SerializedName("amount")
    var amount: String? = null,

    @SerializedName("rewardCount")
    var rewardCount: String? = null,

    @SerializedName("rewardCountVisible")
    var isRewardCountVisible: String? = null,

    @SerializedName("isShow")
    var isShow: String? = null,

    @Expose
    @SerializedName("type")
    var type: String? = null,

    @SerializedName("entryDate")
    val entryDate: String? = null,

    @SerializedName("packagename")
    val packageName: String? = null,

    @SerializedName("isShowEverytime")
    val isShowEverytime: String? = null,

    @SerializedName("isForce")
    val isForce: String? = null,

    @SerializedName("background")
    val background: String? = null,

    @SerializedName("note")
    val note: String? = null,

    @SerializedName("isActive")
    val isActive: String? = null,

    @SerializedName("isAvailable")
    val isAvailable: String? = null,

    @SerializedName("spanCount")
    val spanCount: String? = null,

    @SerializedName("data")
    val data: List<HomeDataModel>? = null,

    @SerializedName("imageClick")
    val imageClick: CommonAppModel? = null,

    @SerializedName("currency")
    val currency: String? = null,

    @Expose
    @SerializedName("tagList")
    var tagList: String? = null,

    @Expose
    @SerializedName("tag")
    var tag: String? = null,

    @Expose
    @SerializedName("targetPoint")
    var targetPoint: String? = null,
    @Expose
    @SerializedName("earnedPoint")
    var earnedPoint: String ?= null,
    @Expose
    @SerializedName("isShowPoints")
    var isShowPoints: String ?= null,
) {
    // Replaces the generated toString with a hand-written one, so a newly added property shows up
    // here only if it is also added to this template.
    override fun toString(): String {
        // Nested values use their own toString, so a non-null imageClick prints as a full
        // CommonAppModel string inside this one.
        return "CommonAppModel(title=$title, description=$description, image=$image, btnName=$btnName, screenNo=$screenNo, eventName=$eventName, url=$url, icon=$icon, taskId=$taskId, id=$id, message=$message, color=$color, bgImage=$bgImage, points=$points, amount=$amount, rewardCount=$rewardCount, isRewardCountVisible=$isRewardCountVisible, isShow=$isShow, type=$type, entryDate=$entryDate, packageName=$packageName, isShowEverytime=$isShowEverytime, isForce=$isForce, background=$background, note=$note, isActive=$isActive, isAvailable=$isAvailable, spanCount=$spanCount, data=$data, imageClick=$imageClick, currency=$currency, tagList=$tagList, tag=$tag, targetPoint=$targetPoint, earnedPoint=$earnedPoint, isShowPoints=$isShowPoints)"
    }
}
