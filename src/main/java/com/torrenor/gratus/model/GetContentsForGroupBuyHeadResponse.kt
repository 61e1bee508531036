/*
 * Describes the JSON of the group-buy head call as nested data classes that Gson fills by each
 * SerializedName key. Content is the hub: it holds the action buttons, the form-group block with
 * its item types and their packings, incentive and intro media, comments from other group heads,
 * and the terms. The terms list reuses TermAndCondition from GetContentsForGroupBuyTailResponse,
 * so any change to that type also changes this response. Types marked Parcelize get generated
 * Parcelable code. The plain list wrappers have no Parcelize.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Root of the group-buy head response: what a member sees before forming a group. Every level
 * below responseResult is nullable, so callers check each level on the way down.
 */
data class GetContentsForGroupBuyHeadResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * The Get_Contents_For_Group_Buy_Head key must match the JSON exactly, case included, because
     * Gson compares names as written.
     */
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Group_Buy_Head")
        val getContentsForGroupBuyHead: GetContentsForGroupBuyHead?
    )

    /**
     * m_CONTENT is a single object here, not a list.
     */
    data class GetContentsForGroupBuyHead(
        @SerializedName("m_CONTENT")
        val content: Content?
    )

    /**
     * button is a list, so several buttons can arrive. Every list here can be null as well as
     * empty, and callers have to handle both.
     */
    data class Content(
        @SerializedName("button")
        val button: List<Button>?,
        @SerializedName("form_group_content")
        val formGroupContent: FormGroupContent?,
        @SerializedName("m_CONTENT_INCENTIVE")
        val incentiveContents: List<IncentiveContent>?,
        @SerializedName("m_CONTENT_ITEM_TYPE_INTRO")
        val itemTypeIntroContents: List<ItemTypeIntroContent>?,
        @SerializedName("m_CONTENT_OTHER_GROUP_HEAD_COMMENT")
        val otherGroupHeadCommentContents: List<OtherGroupHeadCommentContent>?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("m_TERM_AND_CONDITION")
        val termsAndConditions: List<GetContentsForGroupBuyTailResponse.TermAndCondition>?
    )

    /**
     * "is_enable", as in the tail response's Button.
     */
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

    /**
     * Puts the item types offered for forming a group under one shared title.
     */
    data class FormGroupContent(
        @SerializedName("m_ITEM_TYPE")
        val itemTypes: List<ItemType>?,
        @SerializedName("title")
        val title: String?
    )

    /**
     * dtFormGroup is the raw end date of forming a group; joinedRate is the percent joined so far.
     */
    @Parcelize
    data class ItemType(
        @SerializedName("dt_form_group")
        val dtFormGroup: String?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("joined_rate")
        val joinedRate: Double?,
        @SerializedName("m_ITEM_TYPE_PACKING")
        val itemTypePackings: List<ItemTypePacking>?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?,
        @SerializedName("remain_quota")
        val remainQuota: Int?,
        @SerializedName("remark")
        val remark: String?
    ) : TrackingResponse()

    /**
     * discountedPrice and regularPrice are separate nullable Doubles, so code that shows both has
     * to check each one for null.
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
        @SerializedName("gratus_dollar")
        val gratusDollar: Double?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("regular_price")
        val regularPrice: Double?
    ) : TrackingResponse()

    /**
     * Holds only media. The incentive has no text field of its own.
     */
    data class IncentiveContent(
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    )

    /**
     * All four media lists use IntroMultiMedia, so each intro tab reads the same three fields,
     * whichever key it came from.
     */
    data class ItemTypeIntroContent(
        @SerializedName("m_MULTIMEDIA_EDUCATION")
        val educations: List<IntroMultiMedia>?,
        @SerializedName("m_MULTIMEDIA_FEATURE")
        val features: List<IntroMultiMedia>?,
        @SerializedName("m_MULTIMEDIA_INGREDIENTS")
        val ingredients: List<IntroMultiMedia>?,
        @SerializedName("m_MULTIMEDIA_USE_METHOD")
        val useMethods: List<IntroMultiMedia>?,
        @SerializedName("title")
        val title: String?
    )

    /**
     * One tab of the product introduction: its title, its text and, for an education, the video.
     */
    @Parcelize
    data class IntroMultiMedia(
        @SerializedName("content_type_desc")
        val contentTypeDesc: String?,
        @SerializedName("file_path")
        val filePath: String?,
        @SerializedName("multimedia_desc")
        val multiMediaDesc: String?
    ) : TrackingResponse()

    /**
     * A block of comments with its own title and subtitle above the list of GroupBuyComment
     * entries.
     */
    data class OtherGroupHeadCommentContent(
        @SerializedName("subtitle")
        val subtitle: String?,
        @SerializedName("t_COMMENT_GROUP_BUY")
        val groupBuyComments: List<GroupBuyComment>?,
        @SerializedName("title")
        val title: String?
    )

    /**
     * profileImageUrl is a plain String rather than a MultiMedia object.
     */
    @Parcelize
    data class GroupBuyComment(
        @SerializedName("campaign_group_member_remark")
        val campaignGroupMemberRemark: String?,
        @SerializedName("comment")
        val comment: String?,
        @SerializedName("member_name_group_head")
        val memberNameGroupHead: String?,
        @SerializedName("profile_image_url")
        val profileImageUrl: String?
    ) : TrackingResponse()
}
