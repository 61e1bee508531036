/*
 * Models the JSON reply that lists InBody indicator items recommended for an InBody scale, as read
 * by Gson through the @SerializedName keys. Data nests downward: the top response holds
 * ResponseResult, which holds one recommendation block, whose itemTypes each carry contents,
 * content descriptions, tags and purchasable packings. Each packing can in turn list filter
 * reasons grouped per item type. The nested types marked @Parcelize can be passed whole through a
 * Parcel, while the outer wrappers and the recommendation block cannot.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * responseCode and responseMessage override members of BaseResponse, so shared handling of the
 * status can read them without knowing this type. responseResult is nullable, so callers must
 * check it before walking down.
 */
data class GetInBodyIndicatorsForInBodyScaleRecommendationResponse(

        @SerializedName("response_code")
        override val responseCode: Int,

        @SerializedName("response_message")
        override val responseMessage: String,

        @SerializedName("response_result")
        val responseResult: ResponseResult?

) : BaseResponse() {

    /**
     * The nested property is nullable because the JSON key may be absent, which leaves it null.
     */
    data class ResponseResult(

            @SerializedName("Get_Inbody_Indicators_For_Inbody_Scale_Recommendation")
            val getInbodyIndicatorsForInbodyScaleRecommendation: GetInbodyIndicatorsForInbodyScaleRecommendation?

    )

    /**
     * Content is recursive: its contents list holds more Content, so a tree of any depth can
     * arrive. Code that walks it recursively must stop when a list is null or empty. Only the
     * primary-constructor properties here go into the generated Parcel.
     */
    @Parcelize
    data class Content(

            @SerializedName("content_desc")
            val contentDesc: String?,

            @SerializedName("content_id")
            val contentId: Int?,

            @SerializedName("content_type_id")
            val contentTypeId: Int?,

            @SerializedName("m_CONTENT")
            val contents: List<Content>?,

            @SerializedName("m_MULTIMEDIA")
            val multiMedias: List<MultiMedia>?

    ) : TrackingResponse(), Parcelable

    /**
     * Groups Content entries under one content type, given by contentTypeId and contentTypeDesc.
     */
    @Parcelize
    data class ContentDescription(

            @SerializedName("content_type_desc")
            val contentTypeDesc: String?,

            @SerializedName("content_type_id")
            val contentTypeId: Int?,

            @SerializedName("m_CONTENT")
            val contents: List<Content>?

    ) : Parcelable

    /**
     * One rule entry; isFilterOut is a nullable Boolean, so null has to be treated apart from
     * false.
     */
    @Parcelize
    data class FilterReason(

            @SerializedName("is_filter_out")
            val isFilterOut: Boolean?,

            @SerializedName("loc_id_db_rule")
            val locIdDbRule: Int?,

            @SerializedName("rule_id")
            val ruleId: Int?,

            @SerializedName("rule_name_display")
            val ruleNameDisplay: String?

    ) : Parcelable

    /**
     * Gathers FilterReason entries for one item type, given by itemTypeId and itemTypeName.
     */
    @Parcelize
    data class FilterReasons(

            @SerializedName("filter_reasons")
            val filterReasons: List<FilterReason>?,

            @SerializedName("item_type_id")
            val itemTypeId: Int?,

            @SerializedName("item_type_name")
            val itemTypeName: String?

    ) : Parcelable

    /**
     * This block is not Parcelable, so passing it whole through an Intent or Bundle fails to
     * compile; its ItemType elements can be passed one by one.
     */
    data class GetInbodyIndicatorsForInbodyScaleRecommendation(

            @SerializedName("desc")
            val desc: String?,

            @SerializedName("m_ITEM_TYPE")
            val itemTypes: List<ItemType>?,

            @SerializedName("reminder_message")
            val reminderMessage: String?,

            @SerializedName("reminder_title")
            val reminderTitle: String?,

            @SerializedName("title")
            val title: String?

    )

    /**
     * The central item record; every list may be null as well as empty, so each must be checked on
     * its own.
     */
    @Parcelize
    data class ItemType(

            @SerializedName("brand_name")
            val brandName: String?,

            @SerializedName("campaign_code")
            val campaignCode: String?,

            @SerializedName("item_type_cat_id")
            val itemTypeCatId: Int?,

            @SerializedName("item_type_id")
            val itemTypeId: Int?,

            @SerializedName("item_type_name")
            val itemTypeName: String?,

            @SerializedName("m_CONTENT")
            val contents: List<Content>?,

            @SerializedName("m_CONTENT_DESCRIPTION")
            val contentDescriptions: List<ContentDescription>?,

            @SerializedName("m_ITEM_TYPE_PACKING")
            val itemTypePackings: List<ItemTypePacking>?,

            @SerializedName("m_TAG")
            val tags: List<Tag>?

    ) : TrackingResponse(), Parcelable

    /**
     * Prices are nullable Doubles, so any arithmetic on discountedPrice or regularPrice needs a
     * null check first. The Boolean flags are also nullable, and each can be true, false or null.
     */
    @Parcelize
    data class ItemTypePacking(

            @SerializedName("button_name")
            val buttonName: String?,

            @SerializedName("discounted_price")
            val discountedPrice: Double?,

            @SerializedName("filter_reasons")
            val filterReasons: List<FilterReasons>?,

            @SerializedName("is_add_to_cart")
            val isAddToCart: Boolean?,

            @SerializedName("is_allow_purchase")
            val isAllowPurchase: Boolean?,

            @SerializedName("is_disabled")
            val isDisabled: Boolean?,

            @SerializedName("is_new_cart")
            val isNewCart: Boolean?,

            @SerializedName("item_type_id")
            val itemTypeId: Int?,

            @SerializedName("price_type_id")
            val priceTypeId: Int?,

            @SerializedName("qty")
            val qty: Int?,

            @SerializedName("regular_price")
            val regularPrice: Double?,

            @SerializedName("remark")
            val remark: String?,

            @SerializedName("url")
            val url: String?

    ) : TrackingResponse(), Parcelable

    /**
     * Carries both filePath and url; the code here does not show which of the two a consumer
     * should use.
     */
    @Parcelize
    data class MultiMedia(

            @SerializedName("file_path")
            val filePath: String?,

            @SerializedName("multimedia_desc")
            val multiMediaDesc: String?,

            @SerializedName("multimedia_id")
            val multimediaId: Int?,

            @SerializedName("multimedia_name")
            val multimediaName: String?,

            @SerializedName("multimedia_type_id")
            val multimediaTypeId: Int?,

            @SerializedName("url")
            val url: String?

    ) : Parcelable

    /**
     * Like Content, ItemType and ItemTypePacking, Tag extends TrackingResponse while staying
     * Parcelable.
     */
    @Parcelize
    data class Tag(

            @SerializedName("tag_desc")
            val tagDesc: String?,

            @SerializedName("tag_id")
            val tagId: Int?,

            @SerializedName("tag_name")
            val tagName: String?

    ) : TrackingResponse(), Parcelable

}
