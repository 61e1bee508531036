/*
 * Describes the server reply for the group-buy tail page, which Gson builds from JSON by the
 * SerializedName keys. The outer class has the response code and message required by BaseResponse,
 * and wraps the payload in ResponseResult and then GetContentsForGroupBuyTail. That payload holds
 * redirect flags, page text, banners, share data, a page-level ButtonAction, a Content block with
 * terms and intro media, and a list of campaign items. Each campaign item carries its own tier
 * pricing, sub-group members and button. Most fields are nullable, so readers must allow for
 * absent keys.
 */
package com.torrenor.gratus.model.webuy

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.model.ShareContent
import com.torrenor.gratus.page.banner.BaseBannerModel
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * responseCode and responseMessage override members of BaseResponse. responseResult is null when
 * the response_result key is missing or null.
 */
data class GetContentsForWebuyTailResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    /**
     * Reaching the page data takes two null checks: first responseResult, then
     * getContentsForGroupBuyTail.
     */
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Group_Buy_Tail")
        val getContentsForGroupBuyTail: GetContentsForGroupBuyTail?
    )

    /**
     * The JSON key steps is read into banners, and m_CONTENT is read into content. The campaign
     * item list itself is non-null but its elements are nullable, so each item needs a null check.
     * This class is not Parcelable, so it cannot be written to a Parcel as a whole.
     */
    data class GetContentsForGroupBuyTail(
        @SerializedName("is_redirect")
        val isRedirect: Boolean?,
        @SerializedName("redirect_url")
        val redirectUrl: String?,
        @SerializedName("is_followed_group_head_community_channel")
        val isFollowedGroupHeadCommunityChannel: Boolean?,
        @SerializedName("m_CONTENT")
        val content: Content?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("steps")
        val banners: List<BaseBannerModel>?,
        @SerializedName("share_content")
        val shareContent: ShareContent?,
        @SerializedName("button_action")
        val buttonAction: ButtonAction?,
        @SerializedName("group_buy_campaign_items")
        val groupBuyCampaignItems: List<GroupBuyCampaignItem?>
    )

    /**
     * Groups a button's label and its enabled, shown, add-to-cart and share flags with the
     * campaign identifiers, url and ShareContent that go with it. It is used both on the page and
     * on each campaign item. Parcelize writes every constructor property, so ShareContent must be
     * a type it can put into a Parcel.
     */
    @Parcelize
    data class ButtonAction(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("is_add_to_cart")
        val isAddToCart: Boolean?,
        @SerializedName("campaign_id")
        val campaignId: Int?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("campaign_group_guid")
        val campaignGroupGuid: String?,
        @SerializedName("campaign_type_id")
        val campaignTypeId: Int?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("is_share")
        val isShare: Boolean?,
        @SerializedName("share_content")
        val shareContent: ShareContent?
    ) : TrackingResponse()

    /**
     * All text for one entry comes as plain strings: the price caption and descriptions, the
     * joined-member descriptions, the quota description and the badge. effDtActual and expDtActual
     * stay raw strings, so any date parsing is up to callers.
     */
    @Parcelize
    data class GroupBuyCampaignItem(
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_id_packing")
        val itemTypeIdPacking: Int?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("add_cart_tier")
        val addCartTier: Int?,
        @SerializedName("group_buy_price_caption")
        val groupBuyPriceCaption: String?,
        @SerializedName("group_buy_price_desc_1")
        val groupBuyPriceDesc1: String?,
        @SerializedName("group_buy_price_desc_2")
        val groupBuyPriceDesc2: String?,
        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("item_type_image_packing")
        val itemTypeImagePacking: MultiMedia?,
        @SerializedName("eff_dt_actual")
        val effDtActual: String?,
        @SerializedName("exp_dt_actual")
        val expDtActual: String?,
        @SerializedName("is_group_formed")
        val isGroupFormed: Boolean?,
        @SerializedName("badge")
        val badge: String?,
        @SerializedName("member_joined_no")
        val memberJoinedNo: Int?,
        @SerializedName("member_joined_no_desc_1")
        val memberJoinedNoDesc1: String?,
        @SerializedName("member_joined_no_desc_2")
        val memberJoinedNoDesc2: String?,
        @SerializedName("remain_quota_desc")
        val remainQuotaDesc: String?,
        @SerializedName("groupbuy_tier_price")
        val groupbuyTierPrice: GroupbuyTierPrice?,
        @SerializedName("button_action")
        val buttonAction: ButtonAction?,
        @SerializedName("sub_group")
        val subGroup: SubGroup?,
        @SerializedName("campaign_main_media")
        val campaignMainMedia: MultiMedia?
    ) : TrackingResponse()

    /**
     * Not Parcelable. Both lists and their elements may be null, so a missing, empty or partly
     * null array must each be handled.
     */
    data class Content(
        @SerializedName("campaign_id")
        val campaignId: Int?,
        @SerializedName("campaign_group_guid")
        val campaignGroupGuid: String?,
        @SerializedName("member_id")
        val memberId: Int?,
        @SerializedName("loc_account_id")
        val locAccountId: Int?,
        @SerializedName("m_TERM_AND_CONDITION")
        val termsAndConditions: List<TermAndCondition?>?,
        @SerializedName("m_CONTENT_ITEM_TYPE_INTRO")
        val itemTypeIntroContents: List<ItemTypeIntroContent?>?
    )

    /**
     * Parcelable, so a single term can be passed on its own even though the Content holding it
     * cannot.
     */
    @Parcelize
    data class TermAndCondition(
        @SerializedName("term_and_condition_desc")
        val termAndConditionDesc: String?,
        @SerializedName("term_and_condition_id")
        val termAndConditionId: Int?,
        @SerializedName("term_and_condition_name")
        val termAndConditionName: String?
    ) : TrackingResponse()

    /**
     * Four separate media lists share one content id and title. Each list, and each element in it,
     * may be null on its own.
     */
    data class ItemTypeIntroContent(
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_name")
        val contentName: String?,
        @SerializedName("m_MULTIMEDIA_EDUCATION")
        val educations: List<MultiMedia?>?,
        @SerializedName("m_MULTIMEDIA_FEATURE")
        val features: List<MultiMedia?>?,
        @SerializedName("m_MULTIMEDIA_INGREDIENTS")
        val ingredients: List<MultiMedia?>?,
        @SerializedName("m_MULTIMEDIA_USE_METHOD")
        val useMethods: List<MultiMedia?>?,
        @SerializedName("title")
        val title: String?
    )

    /**
     * members holds non-null Member entries, unlike most lists in this response, whose elements
     * may be null.
     */
    @Parcelize
    data class SubGroup(
        @SerializedName("members")
        val members: List<Member>?,
        @SerializedName("remarks")
        val remarks: String?
    ) : Parcelable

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
     * Nothing here checks that currentTierLevel stays within maxTierLevel, or that the length of
     * tiers matches either value. Consumers get exactly what the server sends.
     */
    @Parcelize
    data class GroupbuyTierPrice(
        @SerializedName("campaign_id")
        val campaignId: Int?,
        @SerializedName("tier_level_caption")
        val tierLevelCaption: String?,
        @SerializedName("tier_price_caption")
        val tierPriceCaption: String?,
        @SerializedName("bar_light")
        val barLight: String?,
        @SerializedName("bar_dim")
        val barDim: String?,
        @SerializedName("dot_light")
        val dotLight: String?,
        @SerializedName("dot_dim")
        val dotDim: String?,
        @SerializedName("max_tier_level")
        val maxTierLevel: Int?,
        @SerializedName("current_tier_level")
        val currentTierLevel: Int?,
        @SerializedName("tiers")
        val tiers: List<Tier>?
    ) : TrackingResponse()

    /**
     * tier, tierThreshold and tierPrice are nullable integers, and tierPriceLabel is text. Tiers
     * keep the order they arrive in, with no sorting applied.
     */
    @Parcelize
    data class Tier(
        @SerializedName("tier")
        val tier: Int?,
        @SerializedName("tier_threshold")
        val tierThreshold: Int?,
        @SerializedName("tier_price_label")
        val tierPriceLabel: String?,
        @SerializedName("tier_price")
        val tierPrice: Int?
    ) : Parcelable
}
