/*
 * Describes the JSON reply for a community group-buy content request, so Gson can read it into
 * typed objects. The path runs from response_result through Get_Contents_For_Community_Group_Buy
 * to a list of group-buy items. Each item then holds its campaign group with members, packing and
 * price, shared content, tags, a banner and two buttons. Every field below the top level is
 * nullable, so a missing or null JSON key leaves null rather than failing the parse. The item,
 * banner and button types extend TrackingResponse, while the other nested types implement
 * Parcelable directly.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

data class GetContentsForCommunityGroupBuyResponse(
    @SerializedName("response_code") override val responseCode: Int,
    @SerializedName("response_message") override val responseMessage: String,
    @SerializedName("response_result") val responseResult: ResponseResult?
) : BaseResponse() {
    /**
     * Wrapper for the response_result object, needed only during parsing. It is not Parcelable, so
     * it cannot be passed in a Bundle as it stands.
     */
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Community_Group_Buy") val getContentsForCommunityGroupBuy: GetContentsForCommunityGroupBuy?
    )

    /**
     * Holds the list under m_ITEM_TYPE_GROUP_BUY. A null list means the key was absent or null,
     * which callers must tell apart from an empty list.
     */
    data class GetContentsForCommunityGroupBuy(
        @SerializedName("m_ITEM_TYPE_GROUP_BUY") val itemTypeGroupBuys: List<ItemTypeGroupBuy>?
    )

    @Parcelize
    data class ItemTypeGroupBuy(
        @SerializedName("banner_url") val bannerUrl: BannerUrl?,
        @SerializedName("brand_id") val brandId: Int?,
        @SerializedName("brand_name") val brandName: String?,
        @SerializedName("button_left") val buttonLeft: Button?,
        @SerializedName("button_right") val buttonRight: Button?,
        @SerializedName("is_expired") val isExpired: Boolean?,
        @SerializedName("is_flash") val isFlash: Boolean?,
        @SerializedName("image_flash_icon") val imageFlashIcon: String?,
        @SerializedName("item_type_cat_id") val itemTypeCatId: Int?,
        @SerializedName("item_type_cat_name") val itemTypeCatName: String?,
        @SerializedName("item_type_desc") val itemTypeDesc: String?,
        @SerializedName("item_type_id") val itemTypeId: Int?,
        @SerializedName("item_type_name") val itemTypeName: String?,
        @SerializedName("item_type_short_name") val itemTypeShortName: String?,
        @SerializedName("item_type_url") val itemTypeUrl: String?,
        @SerializedName("joined") val joined: Int?,
        @SerializedName("joined_rate") val joinedRate: Int?,
        @SerializedName("m_CAMPAIGN_GROUP") val campaignGroup: CampaignGroup?,
        @SerializedName("m_CONTENT_SHARE") val contentShares: List<ContentShare>?,
        @SerializedName("m_ITEM_TYPE_PACKING") val itemTypePacking: ItemTypePacking?,
        @SerializedName("quota") val quota: Int?,
        @SerializedName("remaining_rate") val remainingRate: Int?,
        @SerializedName("remain_quota") val remainQuota: Int?,
        @SerializedName("m_TAG_FUNCTION") val tagFunctions: List<TagFunction>?
    ) : TrackingResponse()

    /**
     * Price data for an item. Prices are Doubles, so values such as 9.99 may not be exact, and any
     * rounding or formatting is up to the caller.
     */
    @Parcelize
    data class ItemTypePacking(
        @SerializedName("currency_id_price") val currencyIdPrice: Int?,
        @SerializedName("discounted_price") val discountedPrice: Double?,
        @SerializedName("discounted_price_type_id") val discountedPriceTypeId: Int?,
        @SerializedName("item_type_id") val itemTypeId: Int?,
        @SerializedName("item_type_short_name") val itemTypeShortName: String?,
        @SerializedName("m_MULTIMEDIA") val multiMedia: MultiMedia?,
        @SerializedName("member_point") val memberPoint: Double?,
        @SerializedName("price_type_id") val priceTypeId: Int?,
        @SerializedName("regular_price") val regularPrice: Double?
    ) : Parcelable

    /**
     * The effective and expiry dates stay as the raw strings from the server. No date format is
     * parsed or checked here.
     */
    @Parcelize
    data class CampaignGroup(
        @SerializedName("campaign_group_eff_dt") val campaignGroupEffDt: String?,
        @SerializedName("campaign_group_exp_dt") val campaignGroupExpDt: String?,
        @SerializedName("campaign_group_id") val campaignGroupId: Int?,
        @SerializedName("campaign_group_member_remark") val campaignGroupMemberRemark: String?,
        @SerializedName("campaign_group_title") val campaignGroupTitle: String?,
        @SerializedName("is_campaign_group_allow_join") val isCampaignGroupAllowJoin: Boolean?,
        @SerializedName("joined") val joined: Int?,
        @SerializedName("joined_rate") val joinedRate: Int?,
        @SerializedName("m_MEMBER") val members: List<Member>?,
        @SerializedName("participants_needed") val participantsNeeded: Int?,
        @SerializedName("quota") val quota: Int?,
        @SerializedName("remain_quota") val remainQuota: Int?
    ) : Parcelable

    /**
     * Here m_MULTIMEDIA is a list, while ItemTypePacking maps the same key to a single object.
     * Gson requires the JSON shape to match each declared type.
     */
    @Parcelize
    data class ContentShare(
        @SerializedName("content_desc") val contentDesc: String?,
        @SerializedName("content_id") val contentId: Int?,
        @SerializedName("content_type_id") val contentTypeId: Int?,
        @SerializedName("m_MULTIMEDIA") val multiMedias: List<MultiMedia>?
    ) : Parcelable

    /**
     * A tag attached to an item, given as an id and display name pair.
     */
    @Parcelize
    data class TagFunction(
        @SerializedName("tag_id") val tagId: Int?,
        @SerializedName("tag_name") val tagName: String?
    ) : Parcelable

    /**
     * Banner image path, with the link it opens through redirect_url.
     */
    @Parcelize
    data class BannerUrl(
        @SerializedName("file_path") val filePath: String?,
        @SerializedName("multimedia_id") val multimediaId: Int?,
        @SerializedName("redirect_url") val redirectUrl: String?
    ) : TrackingResponse()

    /**
     * Used for both buttonLeft and buttonRight. The flags say whether the button is shown,
     * enabled, redirects to redirectUrl, or shares the item.
     */
    @Parcelize
    data class Button(
        @SerializedName("button_name") val buttonName: String?,
        @SerializedName("is_enable") val isEnable: Boolean?,
        @SerializedName("is_redirect_button") val isRedirectButton: Boolean?,
        @SerializedName("is_share_button") val isShareButton: Boolean?,
        @SerializedName("is_show") val isShow: Boolean?,
        @SerializedName("redirect_url") val redirectUrl: String?
    ) : TrackingResponse()

    /**
     * A participant listed in campaignGroup.members. The phone number and profile image travel in
     * the parcel along with the name and id.
     */
    @Parcelize
    data class Member(
        @SerializedName("member_id") val memberId: Int?,
        @SerializedName("member_name") val memberName: String?,
        @SerializedName("member_tel_no") val memberTelNo: String?,
        @SerializedName("profile_image_url") val profileImageUrl: String?
    ) : Parcelable
}
