/*
 * Maps the seed-landing rewards reply through Gson's JSON key annotations: a response code and
 * message that override BaseResponse members, wrapping a nested payload whose item list may hold
 * multimedia entries. The nested classes are Parcelize-annotated, so they can be written to a
 * Parcel.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The result is nullable, so a reply without "response_result" leaves it null and callers must
 * check before reading items.
 */
data class GetRewardsForSeedLandingResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_Rewards_For_Seed_Landing")
        val getRewardsForSeedLanding: GetRewardsForSeedLanding?
    ) : BaseTrackingResponse()

    /**
     * When "m_ITEM_TYPE" is absent, the list is null, not empty.
     */
    @Parcelize
    data class GetRewardsForSeedLanding(
        @SerializedName("m_ITEM_TYPE")
        val mItemType: List<ItemType>?
    ) : BaseTrackingResponse()

    /**
     * The item type id is the only non-nullable field; the redeem dates stay as unparsed strings.
     */
    @Parcelize
    data class ItemType(
        @SerializedName("item_type_cat_id")
        val itemTypeCatId: Int?,
        @SerializedName("item_type_desc")
        val itemTypeDesc: String?,
        @SerializedName("item_type_id")
        val itemTypeId: Int,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("item_type_short_name")
        val itemTypeShortName: String?,
        @SerializedName("m_MULTIMEDIA")
        val mMULTIMEDIA: List<MultiMedia>?,
        @SerializedName("redeem_end_dt")
        val redeemEndDt: String?,
        @SerializedName("redeem_start_dt")
        val redeemStartDt: String?,
        @SerializedName("status_desc")
        val statusDesc: String?,
        @SerializedName("status_id")
        val statusId: Int?,
        @SerializedName("status_name")
        val statusName: String?
    ) : BaseTrackingResponse()
}
