/*
 * Holds one record decoded from a JSON response by Gson, with each JSON key bound to a Kotlin
 * property through @SerializedName. Every value is a nullable String, so numeric-looking keys such
 * as points, screenNo or delay must be parsed by the reader, and a key absent from the JSON leaves
 * its property null.
 */
package com.dordevio.cashzoo.ResponseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class HomeDataModel(
                    @SerializedName("delay")
                    var requestDelay: String? = null,

                    @Expose @SerializedName("tagList")
                    var tags: String? = null,

                    @Expose @SerializedName("entryDate")
                    var dateOfEntry: String? = null,

                    @Expose @SerializedName("id")
                    var uniqueId: String? = null,

                    @Expose @SerializedName("taskId")
                    var taskIdentifier: String? = null,

                    @Expose @SerializedName("image")
                    var imageUrl: String? = null,

                    @Expose @SerializedName("imageBg")
                    var imageBgUrl: String? = null,

                    @Expose @SerializedName("jsonImage")
                    var jsonFormattedImage: String? = null,

                    @Expose @SerializedName("lable")
                    var label: String? = null,

                    @Expose @SerializedName("screenNo")
                    var screenNumber: String? = null,

                    @Expose @SerializedName("eventName")
                    var eventName: String? = null,

                    @Expose @SerializedName("title")
                    var viewTitle: String? = null,

                    @Expose @SerializedName("url")
                    var targetUrl: String? = null,

                    @Expose @SerializedName("icon")
                    var appIconUrl: String? = null,

                    @Expose @SerializedName("points")
                    var rewardPoints: String? = null,

                    @Expose @SerializedName("description")
                    var viewDescription: String? = null,

                    @Expose @SerializedName("btnName")
                    var buttonLabel: String? = null,

                    @Expose @SerializedName("isNewLable")
                    var isNewLabel: String? = null,

                    @Expose @SerializedName("color")
                    var color: String? = null,

                    @SerializedName("couponCode")
                    var promoCode: String? = null
)
