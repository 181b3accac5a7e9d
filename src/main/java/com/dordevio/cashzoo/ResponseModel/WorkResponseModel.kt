/*
 * Holds a JSON response for a paged screen of task offers, a horizontal task strip, top ads and
 * popular games, which Gson fills by reflection through the annotated backing fields.
 */
package com.dordevio.cashzoo.ResponseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON stays null, and
 * with all parameters defaulted Kotlin also gives the class a no-argument constructor. The
 * SerializedName strings, not the property names, must match the server's keys exactly. Properties
 * can be renamed freely, but changing a key string silently leaves that value null. The Expose
 * flags only take effect if Gson is built to exclude unexposed fields. Flags and numbers such as
 * status, currentPage and isShowAds arrive as strings and must be parsed or compared as text,
 * while the counts are Long. Only authenticationToken is var, so it alone can be replaced after
 * parsing.
 */
data class WorkResponseModel(

	@field:SerializedName("userToken")
	@field:Expose(serialize = true, deserialize = true)
	var authenticationToken: String? = null,

	@field:SerializedName("adFailUrl")
	@field:Expose(serialize = true, deserialize = true)
	val advertisementFailUrl: String? = null,

	@field:SerializedName("currentPage")
	@field:Expose(serialize = true, deserialize = true)
	val currentPageNumber: String? = null,

	@field:SerializedName("homeNote")
	@field:Expose(serialize = true, deserialize = true)
	val homeScreenNote: String? = null,

	@field:SerializedName("topAds")
	@field:Expose(serialize = true, deserialize = true)
	val topAdvertisements: CommonAppModel? = null,

	@field:SerializedName("horizontalTaskList")
	@field:Expose(serialize = true, deserialize = true)
	val horizontalTaskOfferList: List<WorkListModel>? = null,

	@field:SerializedName("message")
	@field:Expose(serialize = true, deserialize = true)
	val responseMessage: String? = null,

	@field:SerializedName("screenNo")
	@field:Expose(serialize = true, deserialize = true)
	val screenNumber: String? = null,

	@field:SerializedName("status")
	@field:Expose(serialize = true, deserialize = true)
	val responseStatus: String? = null,

	@field:SerializedName("taskOffers")
	@field:Expose(serialize = true, deserialize = true)
	val taskOfferList: List<WorkListModel>? = null,

	@field:SerializedName("Populargames")
	@field:Expose(serialize = true, deserialize = true)
	val popularGames: List<CommonAppModel>? = null,

	@field:SerializedName("isPopularGameOn")
	@field:Expose(serialize = true, deserialize = true)
	val isPopularGameOn: String? = null,

	@field:SerializedName("tigerInApp")
	@field:Expose(serialize = true, deserialize = true)
	val triggerInApp: String? = null,

	@field:SerializedName("highPoinCount")
	@field:Expose(serialize = true, deserialize = true)
	val highPointCount: Long? = null,

	@field:SerializedName("allTaskCount")
	@field:Expose(serialize = true, deserialize = true)
	val totalTaskCount: Long? = null,

	@field:SerializedName("totalPage")
	@field:Expose(serialize = true, deserialize = true)
	val totalPagesAvailable: Long? = null,

	@field:SerializedName("url")
	@field:Expose(serialize = true, deserialize = true)
	val taskOfferUrl: String? = null,

	@field:SerializedName("earningPoint")
	@field:Expose(serialize = true, deserialize = true)
	val totalEarningPoints: String? = null,

	@field:SerializedName("horizontalTaskLabel")
	@field:Expose(serialize = true, deserialize = true)
	val horizontalTaskLabelText: String? = null,

	@field:SerializedName("isShowAds")
	@field:Expose(serialize = true, deserialize = true)
	val isShowAds: String? = null

)
