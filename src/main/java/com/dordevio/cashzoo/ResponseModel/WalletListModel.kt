/*
 * Models one wallet history entry that Gson fills from a JSON object, with every property a
 * nullable String that stays null when its key is absent.
 */
package com.dordevio.cashzoo.ResponseModel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WalletListModel(
        @SerializedName("earning_type") val earningType: String? = null,
        @SerializedName("entryDate") @Expose val entryDate: String? = null,
        @SerializedName("scratchedDate") @Expose val scratchedDate: String? = null,
        @SerializedName("id") @Expose val uniqueId: String? = null,
        @SerializedName("image") @Expose val imageUrl: String? = null,
        @SerializedName("points") @Expose val rewardPoints: String? = null,
        @SerializedName("settleAmount") @Expose val settledAmount: String? = null,
        @SerializedName("title") @Expose val viewTitle: String? = null,
        @SerializedName("type") @Expose val itemType: String? = null,
        @SerializedName("firstName") @Expose val firstName: String? = null,
        @SerializedName("lastName") @Expose val lastName: String? = null,
        @SerializedName("isDeliverd") @Expose var isDelivered: String? = null,
        @SerializedName("couponeCode") @Expose val couponCode: String? = null,
        @SerializedName("mobileNo") @Expose val mobileNumber: String? = null,
        @SerializedName("txnID") @Expose val transactionID: String? = null,
        @SerializedName("comment") @Expose val userComment: String? = null,
        @SerializedName("icon") @Expose val appIconUrl: String? = null,
        @SerializedName("deliveryDate") @Expose val deliveryDate: String? = null,
        @SerializedName("icone") @Expose val taskIcon: String? = null,
        @SerializedName("campaignName") @Expose val campaignName: String? = null,
        @SerializedName("taskTitle") @Expose val taskTitle: String? = null,
        @SerializedName("scratchCardPoints") @Expose val scratchCardPoints: String? = null,
        @SerializedName("couponCode") @Expose val giveawayCouponCode: String? = null,
        @SerializedName("raisedTicketId") @Expose var raisedTicketId: String? = null,

    @SerializedName("withdraw_type") @Expose val withdrawalType: String? = null,
        @SerializedName("emailID") @Expose val emailId: String? = null,
        @SerializedName("paymentFrom") @Expose val paymentSource: String? = null,
        @SerializedName("amount") @Expose val amount: String? = null,
        @SerializedName("discountAmount") @Expose val discountAmount: String? = null,
        @SerializedName("redeem_link") @Expose val redeemLink: String? = null,
        @SerializedName("secure_code") @Expose val secureCode: String? = null,
        @SerializedName("profileImage") @Expose val profileImage: String? = null

)
