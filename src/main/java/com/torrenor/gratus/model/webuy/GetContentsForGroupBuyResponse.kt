/*
 * Describes the JSON body of the group-buy contents call so Gson can build Kotlin objects from it,
 * with each property bound to its wire key by @SerializedName. Parsing runs from
 * GetContentsForGroupBuyResponse through ResponseResult to GetContentsForGroupBuy.
 * GetContentsForGroupBuy holds the banner, two GroupBuyCampaign lists, share content, the step
 * image, terms and videos. Each campaign list holds GroupBuyCampaignItem entries, and an item's
 * SubGroup carries Member records. Below the top level every property is nullable, so readers must
 * handle any missing object or list.
 */
package com.torrenor.gratus.model.webuy

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.model.Button
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.model.ShareContent
import com.torrenor.gratus.page.banner.BaseBannerModel
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Top-level reply: responseCode and responseMessage override BaseResponse members and are the only
 * non-nullable properties here. The payload sits in responseResult, which is nullable, so callers
 * need a null check before reaching GetContentsForGroupBuy.
 */
data class GetContentsForGroupBuyResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    /**
     * The wire key Get_Contents_For_Group_Buy keeps its capital letters, and Gson matches names
     * case-sensitively, so the annotation must keep this exact spelling or the property stays
     * null.
     */
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Group_Buy")
        val getContentsForGroupBuy: GetContentsForGroupBuy?
    )

    /**
     * Each flag is a nullable Boolean, so a flag the JSON leaves out reads as null rather than
     * false, and the reader has to pick the default.
     */
    data class ButtonAction(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_bottom_sheet")
        val isBottomSheet: Boolean?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("url")
        val url: String?
    )

    /**
     * Campaign cycle bounds are kept as raw strings; nothing here parses them as dates, so any
     * format handling belongs to the code that reads them.
     */
    @Parcelize
    data class CampaignDate(
        @SerializedName("eff_dt_campaign_cycle")
        val effDtCampaignCycle: String?,
        @SerializedName("exp_dt_campaign_cycle")
        val expDtCampaignCycle: String?
    ) : TrackingResponse(), Parcelable

    /**
     * groupBuyCampaign and groupBuyCampaignMemberJoined share the GroupBuyCampaign type but come
     * from different keys, so one rendering path can serve both lists.
     */
    data class GetContentsForGroupBuy(
        @SerializedName("banner")
        val banner: BaseBannerModel?,
        @SerializedName("group_buy_campaign")
        val groupBuyCampaign: GroupBuyCampaign?,
        @SerializedName("group_buy_campaign_member_joined")
        val groupBuyCampaignMemberJoined: GroupBuyCampaign?,
        @SerializedName("share_content")
        val shareContent: ShareContent?,
        @SerializedName("step_image")
        val stepImage: StepImage?,
        @SerializedName("term_and_condition")
        val termAndCondition: TermAndCondition?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("videos")
        val videos: List<MultiMedia>?
    )

    /**
     * One titled list of items; a null list and an empty list are different cases, and callers
     * have to handle both.
     */
    data class GroupBuyCampaign(
        @SerializedName("group_buy_campaign_items")
        val groupBuyCampaignItems: List<GroupBuyCampaignItem>?,
        @SerializedName("title")
        val title: String?
    )


    /**
     * Parcelable so a SubGroup's members list can be written into a Bundle or Intent together with
     * it.
     */
    @Parcelize
    data class Member(
        @SerializedName("profile_image_url")
        val profileImageUrl: String?,
        @SerializedName("member_name")
        val memberName: String?,
        @SerializedName("member_tel_no")
        val memberTelNo: String?
    ) : Parcelable

    /**
     * multimediaTypeId is passed through as a plain Int and is not mapped to any media type here.
     */
    @Parcelize
    data class StepImage(
        @SerializedName("file_path")
        val filePath: String?,
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("multimedia_name")
        val multimediaName: String?,
        @SerializedName("multimedia_type_id")
        val multimediaTypeId: Int?
    ) : TrackingResponse(), Parcelable

    @Parcelize
    data class TermAndCondition(
        @SerializedName("term_and_condition_desc")
        val termAndConditionDesc: String?,
        @SerializedName("term_and_condition_id")
        val termAndConditionId: Int?,
        @SerializedName("term_and_condition_name")
        val termAndConditionName: String?,
        @SerializedName("term_and_condition_type_id")
        val termAndConditionTypeId: Int?
    ) : TrackingResponse(), Parcelable

    /**
     * Thresholds and prices arrive as nullable Ints with a ready-made tierPriceLabel, so this
     * class does no formatting.
     */
    @Parcelize
    data class Tier(
        @SerializedName("seq")
        val seq: Int?,
        @SerializedName("tier")
        val tier: Int?,
        @SerializedName("tier_price")
        val tierPrice: Int?,
        @SerializedName("tier_price_label")
        val tierPriceLabel: String?,
        @SerializedName("tier_threshold")
        val tierThreshold: Int?
    ) : TrackingResponse(), Parcelable

    @Parcelize
    data class GroupBuyCampaignItem(
        @SerializedName("add_cart_tier")
        val addCartTier: Int?,
        @SerializedName("badge")
        val badge: String?,
        @SerializedName("brand_id")
        val brandId: Int?,
        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("button_action")
        val buttonAction: Button?,
        @SerializedName("campaign_display_seq")
        val campaignDisplaySeq: Int?,
        @SerializedName("campaign_group_guid")
        val campaignGroupGuid: String?,
        @SerializedName("campaign_group_size_min")
        val campaignGroupSizeMin: Int?,
        @SerializedName("campaign_id")
        val campaignId: Int?,
        @SerializedName("data")
        val date: CampaignDate?,
        @SerializedName("detail_url")
        val detailUrl: String?,
        @SerializedName("eff_dt_actual")
        val effDtActual: String?,
        @SerializedName("exp_dt_actual")
        val expDtActual: String?,
        @SerializedName("group_buy_base_price")
        val groupBuyBasePrice: Int?,
        @SerializedName("group_buy_price")
        val groupBuyPrice: Int?,
        @SerializedName("group_buy_price_caption")
        val groupBuyPriceCaption: String?,
        @SerializedName("group_buy_price_desc_1")
        val groupBuyPriceDesc1: String?,
        @SerializedName("group_buy_price_desc_2")
        val groupBuyPriceDesc2: String?,
        @SerializedName("groupbuy_tier_price")
        val groupbuyTierPrice: GetContentsForWebuyTailResponse.GroupbuyTierPrice?,
        @SerializedName("is_expired")
        val isExpired: Boolean?,
        @SerializedName("is_group_formed")
        val isGroupFormed: Boolean?,
        @SerializedName("is_has_active_group_buy_group")
        val isHasActiveGroupBuyGroup: Boolean?,
        @SerializedName("is_member_joined")
        val isMemberJoined: Boolean?,
        @SerializedName("item_type_cat_id")
        val itemTypeCatId: Int?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_id_packing")
        val itemTypeIdPacking: Int?,
        @SerializedName("item_type_image_packing")
        val itemTypeImagePacking: MultiMedia?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("member_id")
        val memberId: Int?,
        @SerializedName("member_joined_no")
        val memberJoinedNo: Int?,
        @SerializedName("member_joined_no_desc_1")
        val memberJoinedNoDesc1: String?,
        @SerializedName("member_joined_no_desc_2")
        val memberJoinedNoDesc2: String?,
        @SerializedName("price")
        val price: Int?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("quota")
        val quota: Int?,
        @SerializedName("remain_quota")
        val remainQuota: Int?,
        @SerializedName("remain_quota_desc")
        val remainQuotaDesc: String?,
        @SerializedName("campaign_main_media")
        val campaignMainMedia: MultiMedia?,
        @SerializedName("sub_group")
        val subGroup: SubGroup?
    ) : TrackingResponse(), Parcelable

    /**
     * Parcelize writes the members list element by element, which works because Member is itself
     * Parcelable.
     */
    @Parcelize
    data class SubGroup(
        @SerializedName("members")
        val members: List<Member>?,
        @SerializedName("remarks")
        val remarks: String?
    ) : Parcelable
}
