/*
 * Maps a daily-login JSON response with Gson; one class models both the outer response and each
 * entry of its data list.
 */
package com.dordevio.cashzoo.ResponseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DailyLoginModel (
    @field:SerializedName("lastClaimedDay") var claimedDay:String?=null,
    @field:SerializedName("isTodayClaimed") var todayClaimStatus:String?=null,
    @field:SerializedName("data") val bonusItems:List <DailyLoginModel>?=null,
    @Expose
    @field:SerializedName("topAds") val advertisements: CommonAppModel?=null,
    @field:SerializedName("homeNote") val noteForHome:String?=null,
    @field:SerializedName("day_id") val dayId:String?=null,
    @field:SerializedName("day_points")val dayPoints:String?=null)
