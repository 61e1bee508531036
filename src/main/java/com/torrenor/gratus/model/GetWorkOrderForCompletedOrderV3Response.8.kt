package com.torrenor.gratus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

class GetWorkOrderForCompletedOrderV3Response : BaseResponse() {
    // Group-buy campaign that is still in progress, with its members and share content.
    @Parcelize
    data class GroupBuyInProgressContent(

            @SerializedName("button_right")
            val buttonRight: List<ButtonRight>?,
            @SerializedName("campaign_group_eff_dt")
            val campaignGroupEffDt: String?,
            @SerializedName("campaign_group_exp_dt")
            val campaignGroupExpDt: String?,
            @SerializedName("campaign_group_id")
            val campaignGroupId: Int?,
            @SerializedName("campaign_group_member_remark")
            val campaignGroupMemberRemark: String?,
            @SerializedName("campaign_group_title")
            val campaignGroupTitle: String?,
            @SerializedName("m_CONTENT_SHARE")
            val contentShares: List<ContentShare>?,
            @SerializedName("is_expired")
            val isExpired: Boolean?,
            @SerializedName("item_type_id")
            val itemTypeId: Int?,
            @SerializedName("item_type_name")
            val itemTypeName: String?,
            @SerializedName("m_MEMBER_GROUP_BUY")
            val memberGroupBuys: List<MemberGroupBuy>?,
            @SerializedName("title")
            val title: String?) : Parcelable
}
