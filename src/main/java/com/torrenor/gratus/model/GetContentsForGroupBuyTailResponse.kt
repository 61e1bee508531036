/*
 * Describes, for Gson, the JSON body of a group-buy tail content call. The outer response
 * overrides responseCode and responseMessage from BaseResponse and holds an optional result, which
 * wraps one GetContentsForGroupBuyTail. That object carries page-level fields (redirect, title,
 * banner steps, button action, media) and a Content that groups intro, comment, item-type, share
 * and terms lists. Every field is bound by @SerializedName, so Kotlin names may differ from wire
 * keys, for example "steps" becomes banners. Only the @Parcelize types can be written to a Parcel;
 * ResponseResult, GetContentsForGroupBuyTail, Content, the intro and comment wrappers and the
 * nested ShareContent cannot.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.webuy.GetContentsForWebuyTailResponse
import com.torrenor.gratus.page.banner.BaseBannerModel
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Reaching the page data takes two null-safe steps, responseResult?.getContentsForGroupBuyTail,
 * because both levels are nullable.
 */
data class GetContentsForGroupBuyTailResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Single-key wrapper; the key must match "Get_Contents_For_Group_Buy_Tail" exactly, including
     * case, for Gson to fill it.
     */
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Group_Buy_Tail")
        val getContentsForGroupBuyTail: GetContentsForGroupBuyTail?
    )

    /**
     * groupBuyCampaignItems is the only field here declared non-null, so Kotlin callers read it
     * without a null check. Its element type comes from GetContentsForWebuyTailResponse, so
     * changes there reach this response too. shareContent uses the package-level ShareContent, not
     * the nested class below.
     */
    data class GetContentsForGroupBuyTail(
        @SerializedName("m_CONTENT")
        val content: Content?,
        @SerializedName("is_redirect")
        val isRedirect: Boolean?,
        @SerializedName("redirect_url")
        val redirectUrl: String?,
        @SerializedName("community_channel_id_group_head")
        val communityChannelIdGroupHead: Int?,
        @SerializedName("is_followed_group_head_community_channel")
        val isFollowedGroupHeadCommunityChannel: Boolean?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("steps")
        val banners: List<BaseBannerModel>?,
        @SerializedName("share_content")
        val shareContent: com.torrenor.gratus.model.ShareContent?,
        @SerializedName("button_action")
        val buttonAction: ButtonAction?,
        @SerializedName("group_buy_campaign_items")
        val groupBuyCampaignItems: List<GetContentsForWebuyTailResponse.GroupBuyCampaignItem>,

        @SerializedName("videos")
        val videos: List<MultiMedia>?,
        @SerializedName("main_media")
        val mainMedia: MultiMedia?
    )

    /**
     * Built from the "m_CONTENT" key; every list is nullable, so a missing key yields null rather
     * than an empty list. shareContents holds the nested ShareContent, while
     * GetContentsForGroupBuyTail.shareContent holds the package-level type.
     */
    data class Content(
        @SerializedName("button")
        val button: List<Button>?,
        @SerializedName("campaign_id")
        val campaignId: Int?,
        @SerializedName("campaign_group_guid")
        val campaignGroupGuid: String?,
        @SerializedName("loc_account_id")
        val locAccountId: Int?,
        @SerializedName("m_CONTENT_GROUP_BUY_INTRO")
        val groupBuyIntroContents: List<GroupBuyIntroContent>?,
        @SerializedName("m_CONTENT_GROUP_HEAD_COMMENT")
        val groupHeadCommentContents: List<GroupHeadCommentContent>?,
        @SerializedName("m_CONTENT_ITEM_TYPE_INTRO")
        val itemTypeIntroContents: List<ItemTypeIntroContent>?,
        @SerializedName("m_CONTENT_OTHER_GROUP_HEAD_COMMENT")
        val otherGroupHeadCommentContents: List<OtherGroupHeadCommentContent>?,
        @SerializedName("m_CONTENT_TREATMENT_INTRO")
        val treatmentIntros: List<MultiMedia>?,
        @SerializedName("m_CONTENT_SHARE")
        val shareContents: List<ShareContent>?,
        @SerializedName("m_ITEM_TYPE_IN_PROGRESS")
        val itemTypesInProgress: List<ItemTypeInProgress>?,
        @SerializedName("m_TERM_AND_CONDITION")
        val termsAndConditions: List<TermAndCondition>?,
        @SerializedName("member_id")
        val memberId: Int?
    )

    @Parcelize
    data class Button(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_enable")
        val isEnable: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("is_add_to_cart")
        val isAddToCart: Boolean?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse()

    @Parcelize
    data class ItemTypeInProgress(
        @SerializedName("brand_id")
        val brandId: Int?,
        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("campaign_id")
        val campaignId: Int?,
        @SerializedName("is_expired")
        val isExpired: Boolean?,
        @SerializedName("item_type_cat_id")
        val itemTypeCatId: Int?,
        @SerializedName("item_type_cat_name")
        val itemTypeCatName: String?,
        @SerializedName("item_type_desc")
        val itemTypeDesc: String?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("item_type_short_name")
        val itemTypeShortName: String?,
        @SerializedName("m_CAMPAIGN_GROUP")
        val campaignGroup: CampaignGroup?,
        @SerializedName("m_ITEM_TYPE_PACKING")
        val itemTypePackings: List<ItemTypePacking>?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("m_TAG_FUNCTION")
        val tagFunctions: List<TagFunction>?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse()

    /**
     * A tag as an id and name pair attached to an item type.
     */
    @Parcelize
    data class TagFunction(
        @SerializedName("tag_id")
        val tagId: Int?,
        @SerializedName("tag_name")
        val tagName: String?
    ) : Parcelable

    /**
     * Prices come as nullable Doubles, with separate type ids for the regular and discounted
     * price, so a consumer must pair discountedPrice with discountedPriceTypeId and regularPrice
     * with priceTypeId.
     */
    @Parcelize
    data class ItemTypePacking(
        @SerializedName("campaign_id")
        val campaignId: Int?,
        @SerializedName("campaign_type_id")
        val campaignTypeId: Int?,
        @SerializedName("currency_id_price")
        val currencyIdPrice: Int?,
        @SerializedName("discounted_price")
        val discountedPrice: Double?,
        @SerializedName("discounted_price_type_id")
        val discountedPriceTypeId: Int?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_short_name")
        val itemTypeShortName: String?,
        @SerializedName("member_point")
        val memberPoint: Double?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("regular_price")
        val regularPrice: Double?
    ) : Parcelable

    /**
     * Effective and expiry dates stay as raw Strings; nothing here parses them, so any format
     * handling belongs to the code that reads them.
     */
    @Parcelize
    data class CampaignGroup(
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
        @SerializedName("is_campaign_group_allow_join")
        val isCampaignGroupAllowJoin: Boolean?,
        @SerializedName("m_MEMBER")
        val members: List<Member>?
    ) : Parcelable

    /**
     * One group member as read from "m_MEMBER"; every field may be null when the key is absent.
     */
    @Parcelize
    data class Member(
        @SerializedName("member_id")
        val memberId: Int?,
        @SerializedName("member_name")
        val memberName: String?,
        @SerializedName("member_tel_no")
        val memberTelNo: String?,
        @SerializedName("profile_image_url")
        val profileImageUrl: String?
    ) : Parcelable

    /**
     * Has the same four keys as the nested ShareContent but is a separate type, so changes to one
     * leave the other as it is; it is not Parcelable.
     */
    data class GroupBuyIntroContent(
        @SerializedName("content_desc")
        val contentDesc: String?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    )

    /**
     * Holds the group head's comments as GroupBuyComment, the same element type
     * OtherGroupHeadCommentContent uses, so both sections can share comment rendering.
     */
    data class GroupHeadCommentContent(
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_name")
        val contentName: String?,
        @SerializedName("profile_image_url")
        val profileImageUrl: String?,
        @SerializedName("t_COMMENT_GROUP_BUY")
        val groupBuyComments: List<GroupBuyComment>?,
        @SerializedName("title")
        val title: String?
    )

    @Parcelize
    data class GroupBuyComment(
        @SerializedName("campaign_group_eff_dt")
        val campaignGroupEffDt: String?,
        @SerializedName("campaign_group_exp_dt")
        val campaignGroupExpDt: String?,
        @SerializedName("campaign_group_member_remark")
        val campaignGroupMemberRemark: String?,
        @SerializedName("comment")
        val comment: String?,
        @SerializedName("comment_dt")
        val commentDt: String?,
        @SerializedName("comment_id")
        val commentId: Int?,
        @SerializedName("comment_type_id")
        val commentTypeId: Int?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("member_name")
        val memberName: String?,

        @SerializedName("profile_image_url")
        val profileImageUrl: String?,

        @SerializedName("title")
        val title: String?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse()

    /**
     * Splits an item type's media into four MultiMedia lists, one per key: education, feature,
     * ingredients and use method.
     */
    data class ItemTypeIntroContent(
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_name")
        val contentName: String?,
        @SerializedName("m_MULTIMEDIA_EDUCATION")
        val educations: List<MultiMedia>?,
        @SerializedName("m_MULTIMEDIA_FEATURE")
        val features: List<MultiMedia>?,
        @SerializedName("m_MULTIMEDIA_INGREDIENTS")
        val ingredients: List<MultiMedia>?,
        @SerializedName("m_MULTIMEDIA_USE_METHOD")
        val useMethods: List<MultiMedia>?,
        @SerializedName("title")
        val title: String?
    )

    /**
     * Matches GroupHeadCommentContent except that it carries a subtitle in place of
     * profileImageUrl.
     */
    data class OtherGroupHeadCommentContent(
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_name")
        val contentName: String?,
        @SerializedName("subtitle")
        val subtitle: String?,
        @SerializedName("t_COMMENT_GROUP_BUY")
        val groupBuyComments: List<GroupBuyComment>?,
        @SerializedName("title")
        val title: String?
    )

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
     * The page's main action button: adds campaign, price type, item type, share and tier data to
     * the Button fields. Its enabled flag comes from "is_enabled", not "is_enable", and
     * shareContent is the package-level type.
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
        val shareContent: com.torrenor.gratus.model.ShareContent?,

        @SerializedName("tier")
        val tier: Int?
    ) : TrackingResponse()

    /**
     * Shares its simple name with com.torrenor.gratus.model.ShareContent. Inside this response the
     * bare name ShareContent resolves to this nested class, so any field meant to hold the
     * package-level type must keep the full name.
     */
    data class ShareContent(
        @SerializedName("content_desc")
        val contentDesc: String?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    )
}
