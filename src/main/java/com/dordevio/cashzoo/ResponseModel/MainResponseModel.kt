/*
 * Gson fills each property from the key in its SerializedName, and several Kotlin names differ
 * from their keys: "tigerInApp" becomes triggerInApp, "isShowWelcomeBonus" becomes
 * welcomeDialogShown, "privonorHashKey" becomes privonorKey. Because every parameter has a
 * default, Kotlin generates a no-argument constructor, so a key missing from the reply keeps its
 * default. That default is an empty list for specialOffers and offerwallDataList and a fresh
 * CommonAppModel for privonorSheet. A key sent as an explicit null is still set to null by Gson,
 * even for those non-null types. nextWithdrawalAmount is the only var, so it is the one field that
 * can change after parsing.
 */
package com.dordevio.cashzoo.ResponseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The home/config reply of MainApi (also the WalletApi reply), cached whole as JSON under
 * "HomeData". Flags are "1" for on; numbers travel as strings.
 */
data class MainResponseModel(
    @SerializedName("status") @Expose val responseStatus: String? = null,
    @SerializedName("message") @Expose val responseMessage: String? = null,
    @SerializedName("tigerInApp") @Expose val triggerInApp: String? = null,
    @SerializedName("userToken") @Expose val authenticationToken: String? = null,
    @SerializedName("earningPoint") @Expose val earnedPoints: String? = null,
    @SerializedName("totalReferrals") @Expose val totalReferCount: String? = null,
    @SerializedName("fakeEarningPoint") @Expose val fakeEarningPoints: String? = null,
    @SerializedName("emailId") @Expose val email: String? = null,
    @SerializedName("firstName") @Expose val userFirstName: String? = null,
    @SerializedName("homeNote") @Expose val homePageNote: String? = null,
    @SerializedName("homeData") @Expose val homeDataItems: List<HomeDataListModel>? = null,
    @SerializedName("exitDialog") @Expose val exitDialogData: CommonAppModel? = null,
    @SerializedName("offerWallClick") @Expose val offerWallClick: CommonAppModel? = null,
    @SerializedName("isTopOfferWall") @Expose val isTopOfferWall: String? = null,
    @SerializedName("scanAndPayScreenNo") @Expose val scanAndPayScreenNumber: String? = null,
    @SerializedName("isShowScanAndPay") @Expose val showScanAndPayOption: String? = null,
    @SerializedName("scanAndPayProviderImage") @Expose val scanAndImageProvider: String? = null,
    @SerializedName("gameIconScreenNo") @Expose val gameIconScreenNo: String? = null,
    @SerializedName("gameIconUrl") @Expose val gameIconUrl: String? = null,
    @SerializedName("gameTopTag") @Expose val gameTopTag: String? = null,
    @SerializedName("offerTopTag") @Expose val offerTopTag: String? = null,
    @SerializedName("isTotalActiveUsersOn") @Expose val isTotalActiveUsersOn: String? = null,
    @SerializedName("totalActiveUsers") @Expose val totalActiveUsers: String? = null,
    @SerializedName("isShowWelcomeBonus") @Expose val welcomeDialogShown: String? = null,
    @SerializedName("welcomeBonus") @Expose val welcomePoints: String? = null,
    @SerializedName("isShowExtraOffer") @Expose val isShowExtraOffer: String? = null,
    @SerializedName("extraOffer") @Expose val extraOffer: CommonAppModel? = null,
    @SerializedName("isSpecialOffers") @Expose val isSpecialOffers: String? = null,
    @SerializedName("specialOffers") @Expose val specialOffers: List<CommonAppModel> = emptyList(),
    @SerializedName("homeDialog") @Expose val homeDialogData: CommonAppModel? = null,
    @SerializedName("isShowPrivonorSheet") @Expose val showPrivonorBottomSheet: String? = null,
    @SerializedName("privonorSheet") @Expose val privonorSheet: CommonAppModel = CommonAppModel(),
    @SerializedName("privonorHashKey") @Expose val privonorKey: String? = null,
    @SerializedName("isPlaytimeSdkOn") @Expose val playtimeSdkEnabled: String? = null,
    @SerializedName("isShowAdJump") @Expose val showAdJump: String? = null,
    @SerializedName("offerwallData") @Expose val offerwallDataList: List<HomeDataListModel> = emptyList(),
    @SerializedName("appVersion") @Expose val applicationVersion: String? = null,
    @SerializedName("isForceUpdate") @Expose val forceUpdateRequired: String? = null,
    @SerializedName("appUrl") @Expose val applicationUrl: String? = null,
    @SerializedName("updateMessage") @Expose val appUpdateMessage: String? = null,
    @SerializedName("celebrationUrl") @Expose val celebrationAnimationUrl: String? = null,
    @SerializedName("pointValue") @Expose val pointsValue: String? = null,
    @SerializedName("insufficientPoints") @Expose val insufficientPointsData: CommonAppModel? = null,
    @SerializedName("nextWithdrawAmount") @Expose var nextWithdrawalAmount: String? = null
) {
    // Returns the same value as privonorKey. It offers a getter named after the JSON key
    // privonorHashKey, next to the getPrivonorKey getter that Kotlin generates for the property.
    fun getPrivonorHashKey(): String? = privonorKey
}
