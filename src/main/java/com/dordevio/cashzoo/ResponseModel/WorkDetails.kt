/*
 * Holds one task's details as parsed from a JSON response by Gson, mapping each wire key through
 * @SerializedName onto a property name that can differ from it, such as "stapes" onto taskSteps.
 * Nested "footstep" and "tncList" arrays become lists of FootStepModel.
 */
package com.dordevio.cashzoo.ResponseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WorkDetails (
    @Expose
    @SerializedName("isShareTask")
    var isShareTaskEnabled: String? = null,
    @Expose
    @SerializedName("ShareTaskPoint")
    val shareTaskPoints: String? = null,
    @Expose
    @SerializedName("shareMessage")
    val shareTaskMessage: String? = null,
    @SerializedName("shareNote")
    val shareTaskNote: String? = null,
    @SerializedName("shareBtnNote")
    val shareButtonNote: String? = null,
    @Expose
    @SerializedName("shareTitle")
    val shareTaskTitle: String? = null,
    @Expose
    @SerializedName("footstep")
    val offerFootStepsList: List<FootStepModel>? = null,
    @Expose
    @SerializedName("tncList")
    val termsAndConditionsList: List<FootStepModel>? = null,
    @Expose
    @SerializedName("btnName")
    val buttonLabel: String? = null,
    @Expose
    @SerializedName("description")
    val taskDescription: String? = null,
    @Expose
    @SerializedName("entryDate")
    val taskEntryDate: String? = null,
    @Expose
    @SerializedName("icon")
    val taskIcon: String? = null,
    @Expose
    @SerializedName("id")
    val taskId: String? = null,
    @Expose
    @SerializedName("imageUploadTitle")
    val imageUploadLabel: String? = null,
    @Expose
    @SerializedName("images")
    val uploadedImages: String? = null,
    @Expose
    @SerializedName("isImageUpload")
    val isImageUploadEnabled: String? = null,
    @Expose
    @SerializedName("note")
    val taskNote: String? = null,
    @Expose
    @SerializedName("points")
    val taskPoints: String? = null,
    @Expose
    @SerializedName("screenNo")
    val screenNumber: String? = null,
    @Expose
    @SerializedName("stapes")
    val taskSteps: String? = null,
    @Expose
    @SerializedName("title")
    val taskTitle: String? = null,
    @Expose
    @SerializedName("tnc")
    val termsAndConditions: String? = null,
    @Expose
    @SerializedName("url")
    val taskUrl: String? = null,
    @Expose
    @SerializedName("youtubeImage")
    val youtubeThumbnail: String? = null,
    @Expose
    @SerializedName("youtubeLink")
    val youtubeVideoLink: String? = null
)
