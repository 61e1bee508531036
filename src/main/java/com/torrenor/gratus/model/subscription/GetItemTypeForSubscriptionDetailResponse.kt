/*
 * Describes the JSON shape of the subscription item-type detail response for Gson, which reads
 * each field by its @SerializedName key. Data nests four levels: the outer wrapper holds
 * ResponseResult under response_result, which holds GetItemTypeForSubscriptionDetail, which holds
 * a single ItemType. ItemType's lists lead on to tags, content blocks, terms and MultiMedia
 * entries. Every nested class is @Parcelize and extends TrackingResponse; the outer wrapper is
 * neither.
 */
package com.torrenor.gratus.model.subscription

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Top-level type handed to Gson. Reaching the item takes
 * responseResult.getItemTypeForSubscriptionDetail.mItemType, so each level must be present in the
 * JSON, or that link holds null despite its non-null type.
 */
data class GetItemTypeForSubscriptionDetailResponse(
    @SerializedName("response_result")
    val responseResult: ResponseResult
) {
    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_Item_Type_For_Subscription_Detail")
        val getItemTypeForSubscriptionDetail: GetItemTypeForSubscriptionDetail
    ): TrackingResponse()

    @Parcelize
    data class GetItemTypeForSubscriptionDetail(
        @SerializedName("m_ITEM_TYPE")
        val mItemType: ItemType
    ): TrackingResponse()

    /**
     * Gson fills fields directly rather than through this constructor, so a missing key leaves
     * brandId or itemTypeId at 0 instead of failing, and leaves the nullable fields null. The var
     * fields can be reassigned on a parsed instance: the subscription club flag and popup message,
     * tagSatisfactionGuarantee and remarks. The rest keep the values read from the JSON. Four
     * separate MultiMedia lists come from distinct keys: m_MULTIMEDIA, m_MULTIMEDIA_USE_METHOD,
     * m_MULTIMEDIA_FEATURE and m_MULTIMEDIA_INGREDIENTS.
     */
    @Parcelize
    data class ItemType(
        @SerializedName("brand_id")
        val brandId: Int,
        @SerializedName("brand_name")
        val brandName: String?,
        @SerializedName("is_allow_subscribe")
        val isAllowSubscribe: Boolean?,
        @SerializedName("is_display_subscribe_button")
        val isDisplaySubscribeButton: Boolean?,
        @SerializedName("is_full_quota")
        val isFullQuota: Boolean?,
        @SerializedName("is_one_month_free")
        val isOneMonthFree: Boolean?,
        @SerializedName("is_subscribed")
        val isSubscribed: Boolean?,
        @SerializedName("is_subscribed_subscription_club")
        var isSubscribedSubscriptionClub: Boolean?,
        @SerializedName("is_subscribed_subscription_club_popup_message")
        var isSubscribedSubscriptionClubPopupMessage: String?,
        @SerializedName("item_type_cat_id")
        val itemTypeCatId: Int?,
        @SerializedName("item_type_desc")
        val itemTypeDesc: String?,
        @SerializedName("item_type_id")
        val itemTypeId: Int,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("item_type_remark")
        val itemTypeRemark: String?,
        @SerializedName("item_type_short_name")
        val itemTypeShortName: String?,
        @SerializedName("m_ITEM_TYPE_SUBSCRIPTION_PACKING")
        val itemTypeSubscriptionPacking: List<ItemTypeSubscriptionPacking>?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedia: List<MultiMedia>?,
        @SerializedName("m_CONTENT_FEATURE")
        val contentFeature: List<ContentFeature>?,
        @SerializedName("m_CONTENT_INGREDIENTS")
        val contentIngredients: List<ContentIngredients>?,
        @SerializedName("m_MULTIMEDIA_USE_METHOD")
        val mMultiMediaUseMethod: List<MultiMedia>?,
        @SerializedName("m_MULTIMEDIA_FEATURE")
        val mMultimediaFeature: List<MultiMedia>?,
        @SerializedName("m_MULTIMEDIA_INGREDIENTS")
        val mMultimediaIngredients: List<MultiMedia>?,
        @SerializedName("m_TAG_FUNCTION")
        val tagFunction: List<TagFunction>?,
        @SerializedName("subscription_status")
        val subscriptionStatus: Int?,
        @SerializedName("m_TERM_AND_CONDITION")
        val termAndCondition: List<TermAndConditionResponseModel>?,
        @SerializedName("m_TAG_SATISFACTION_GUARANTEE")
        var tagSatisfactionGuarantee: List<TagSatisfactionGuaranteeResponseModel>?,
        @SerializedName("remarks")
        var remarks: RemarksResponseModel?
    ): TrackingResponse()

    /**
     * tagName is typed non-null, but because Gson fills it, it holds null when the tag_name key is
     * absent.
     */
    @Parcelize
    data class TagFunction(
        @SerializedName("tag_id")
        val tagId: Int,
        @SerializedName("tag_name")
        val tagName: String
    ): TrackingResponse()

    /**
     * Entry for the feature content section. Its border blocks carry the media, giving the path
     * ItemType.contentFeature, then contentBorderBlock, then multiMedia.
     */
    @Parcelize
    data class ContentFeature(
        @SerializedName("content_id")
        val contentId: Int,
        @SerializedName("content_type_id")
        val contentTypeId: Int,
        @SerializedName("m_CONTENT_BORDER_BLOCK")
        val contentBorderBlock: List<ContentBorderBlock>?
    ): TrackingResponse()

    /**
     * Reads the same keys as ContentFeature, except that content_type_id may be null here.
     */
    @Parcelize
    data class ContentIngredients(
        @SerializedName("content_id")
        val contentId: Int,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("m_CONTENT_BORDER_BLOCK")
        val contentBorderBlock: List<ContentBorderBlock>?
    ): TrackingResponse()

    /**
     * Used by both content lists. multiMedia is null, not empty, when m_MULTIMEDIA is missing, so
     * readers must handle both cases.
     */
    @Parcelize
    data class ContentBorderBlock(
        @SerializedName("content_id")
        val contentId: Int,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedia: List<MultiMedia>?
    ): TrackingResponse()

    /**
     * All three fields are var and nullable, so a parsed tag can be changed in place and may lack
     * an id, a name or media.
     */
    @Parcelize
    data class TagSatisfactionGuaranteeResponseModel(
        @SerializedName("m_MULTIMEDIA")
        var mMultimedia: List<MultiMedia>?,
        @SerializedName("tag_id")
        var tagId: Int?,
        @SerializedName("tag_name")
        var tagName: String?
    ): TrackingResponse()

    /**
     * Wraps the single stock_take_remark string found inside the remarks object.
     */
    @Parcelize
    data class RemarksResponseModel(
        @SerializedName("stock_take_remark")
        var stockTakeRemark: String?
    ): TrackingResponse()

    /**
     * The = null defaults apply only when an instance is built in Kotlin code. displaySeq has no
     * default, so callers must pass it. It is nullable as well, so any ordering by display_seq
     * must place the null entries.
     */
    @Parcelize
    data class TermAndConditionResponseModel(
        @SerializedName("display_seq")
        val displaySeq: Int?,
        @SerializedName("term_and_condition_desc")
        val termAndConditionDesc: String? = null,
        @SerializedName("term_and_condition_id")
        val termAndConditionId: Int? = null,
        @SerializedName("term_and_condition_name")
        val termAndConditionName: String? = null,
        @SerializedName("term_and_condition_type_desc")
        val termAndConditionTypeDesc: String? = null,
        @SerializedName("term_and_condition_type_id")
        val termAndConditionTypeId: Int? = null,
        @SerializedName("term_and_condition_type_name")
        val termAndConditionTypeName: String? = null,
        @SerializedName("url")
        val url: String? = null
    ): TrackingResponse()
}
