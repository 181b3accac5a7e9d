/*
 * Holds one block of home-screen JSON as Gson reads it. Each property takes the value of the JSON
 * key named in its @SerializedName annotation. The "gridData" list holds more blocks of this same
 * type, so grids can nest to any depth.
 */
package com.dordevio.cashzoo.ResponseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and keys
 * missing from the JSON keep these defaults. A missing "data" key gives an empty itemList, while
 * every other missing field stays null. Counts and sizes such as "columnCount", "width" and
 * "counter" arrive as strings, so callers must parse them.
 */
data class HomeDataListModel(
    @SerializedName("gridData")
    @Expose
    var gridItems: List<HomeDataListModel?>? = null,

    @SerializedName("columnCount")
    @Expose
    var numberOfColumns: String? = null,

    @SerializedName("bgColor")
    @Expose
    var backgroundColor: String? = null,

    @SerializedName("fullImage")
    @Expose
    var fullImageUrl: String? = null,

    @SerializedName("data")
    @Expose
    var itemList: List<HomeDataModel> = emptyList(),

    @SerializedName("quickData")
    @Expose
    var itemList2: List<HomeDataModel>? = null,

    @SerializedName("jsonImage")
    @Expose
    var jsonFormattedImage: String? = null,

    @SerializedName("width")
    @Expose
    var width: String? = null,

    @SerializedName("screenNo")
    @Expose
    var screenNumber: String? = null,

    @SerializedName("title")
    @Expose
    var viewTitle: String? = null,

    @SerializedName("type")
    @Expose
    var dataType: String? = null,

    @SerializedName("icon")
    @Expose
    var appIconUrl: String? = null,

    @SerializedName("id")
    @Expose
    var uniqueId: String? = null,

    @SerializedName("taskId")
    @Expose
    var taskIdentifier: String? = null,

    @SerializedName("url")
    @Expose
    var targetUrl: String? = null,

    @SerializedName("description")
    @Expose
    var description: String? = null,

    @SerializedName("btnName")
    @Expose
    var btnName: String? = null,

    @SerializedName("tag")
    @Expose
    var tag: String? = null,

    @SerializedName("header")
    @Expose
    var header: String? = null,

    @SerializedName("counter")
    @Expose
    var counter: String? = null,

    @SerializedName("image")
    @Expose
    var imageUrl: String? = null,

    @SerializedName("tagList")
    @Expose
    var tags: String? = null,

    @SerializedName("isViewAll")
    @Expose
    var isViewAll: String? = null,

    @SerializedName("eventName")
    @Expose
    var eventName: String? = null
)
