package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

class GetShoppingCartForCampaignResponse : BaseResponse() {

    /**
     * All fields are nullable because Gson leaves missing JSON keys null without running Kotlin
     * null checks. Parcelable lets the object travel in a Bundle.
     */
    @Parcelize
    data class MemberPoint(
        @SerializedName("is_using_member_point")
        val isUsingMemberPoint: Boolean?,
        @SerializedName("member_point_remaining")
        val memberPointRemaining: Double?,
        @SerializedName("member_point_to_redeem_products")
        val memberPointToRedeemProducts: Double?,
        @SerializedName("is_allow_change_using_member_point")
        val isAllowChangeUsingMemberPoint: Boolean?
    ) : Parcelable

    /**
     * Properties can be renamed freely, but the SerializedName keys must stay as they are to keep
     * matching the JSON.
     */
    @Parcelize
    data class MemberPointDollarTr(
        @SerializedName("is_using_member_point_dollar_tr")
        val isUsingMemberPointDollarTr: Boolean?,
        @SerializedName("member_point_dollar_tr_remaining")
        val memberPointDollarTrRemaining: Double?,
        @SerializedName("member_point_dollar_tr_remarks")
        val memberPointDollarTrRemarks: String?,
        @SerializedName("member_point_dollar_tr_to_redeem")
        val memberPointDollarTrToRedeem: Double?
    ) : Parcelable
}
