/*
 * Gson maps one entry of a task list from JSON, each @SerializedName key filling its renamed
 * property, so the Kotlin name can change freely but the key must match the server's spelling.
 */
package com.dordevio.cashzoo.ResponseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every value, including points, screenNo and the color codes, arrives as a nullable string, so
 * callers parse numbers and compare flags themselves; only isTaskShareable is a var and can be
 * reassigned after parsing.
 */
data class WorkListModel(
    @SerializedName("isShareTask")
    @Expose
    var isTaskShareable: String? = null,
    @SerializedName("ShareTaskPoint")
    @Expose
    val ShareTaskPoint: String? = null,
    @SerializedName("description")
    @Expose
    val taskDescription: String? = null,
    @SerializedName("icon")
    @Expose
    val taskIcon: String? = null,
    @SerializedName("id")
    @Expose
    val taskId: String? = null,
    @SerializedName("displayImage")
    @Expose
    val taskDisplayImage: String? = null,
    @SerializedName("isShowBanner")
    @Expose
    val isBannerVisible: String? = null,
    @SerializedName("isShowDetails")
    @Expose
    val isDetailsVisible: String? = null,
    @SerializedName("points")
    @Expose
    val taskPoints: String? = null,
    @SerializedName("screenNo")
    @Expose
    val taskScreenNumber: String? = null,
    @SerializedName("tagList")
    @Expose
    val taskTagList: String? = null,
    @SerializedName("title")
    @Expose
    val taskTitle: String? = null,
    @SerializedName("url")
    @Expose
    val taskUrl: String? = null,
    @SerializedName("btnTextColor")
    @Expose
    val buttonTextColor: String? = null,
    @SerializedName("titleTextColor")
    @Expose
    val titleTextColor: String? = null
)
