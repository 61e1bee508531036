/*
 * Gson-mapped model of one server reply, whose JSON keys are fixed by the SerializedName
 * annotations. The top-level class carries a response code and message for BaseResponse, plus a
 * nullable result. The result wraps a single object holding the list of item types, and each item
 * type nests contents, content descriptions, packings and tags. Every nested class marked
 * Parcelize can be put in a Bundle or Intent on its own, while the two wrapper classes are only
 * used during parsing.
 */
package com.torrenor.gratus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse

import kotlinx.parcelize.Parcelize

/**
 * The item list sits three nullable levels down, at
 * responseResult?.getItemTypesForTreatmentV1?.itemTypes, so each step needs a null-safe access.
 */
data class GetItemTypesForTreatmentV1Response(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    /**
     * Content can hold child contents of its own type, so the data forms a tree of any depth; code
     * that walks it must recurse and handle null at every level.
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
    ): TrackingResponse()

    /**
     * Groups contents under one content type id and description.
     */
    @Parcelize
    data class ContentDescription(
        @SerializedName("content_type_desc")
        val contentTypeDesc: String?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("m_CONTENT")
        val contents: List<Content>?
    ): Parcelable

    /**
     * isFilterOut is a nullable Boolean, so a missing key gives null rather than false; checks
     * should compare with true explicitly.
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
    ): Parcelable

    /**
     * Collects the filter reasons for one item type and is nested inside ItemTypePacking.
     */
    @Parcelize
    data class FilterReasons(
        @SerializedName("filter_reasons")
        val filterReasons: List<FilterReason>?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_name")
        val itemTypeName: String?
    ): Parcelable

    /**
     * Not Parcelable, so only the individual ItemType entries can be handed on through a Bundle.
     */
    data class GetItemTypesForTreatmentV1(
        @SerializedName("m_ITEM_TYPE")
        val itemTypes: List<ItemType>?
    )

    @Parcelize
    data class ItemType(
        @SerializedName("brand_name")
        val brandName: String?,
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
    ): TrackingResponse()

    /**
     * Regular and discounted prices are separate nullable values, and nothing here ties one to the
     * other.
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
        @SerializedName("is_disabled")
        val isDisabled: Boolean?,
        @SerializedName("is_new_cart")
        val isNewCart: Boolean?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("regular_price")
        val regularPrice: Double?,
        @SerializedName("remark")
        val remark: String?,
        @SerializedName("url")
        val url: String?
    ): TrackingResponse()

    /**
     * Both filePath and url are kept, and nothing in this class chooses between them.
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
    ): Parcelable

    /**
     * Gson matches the key exactly, including its capitals, so a change in spelling on the server
     * leaves this field null.
     */
    data class ResponseResult(
        @SerializedName("Get_Item_Types_For_Treatment_V1")
        val getItemTypesForTreatmentV1: GetItemTypesForTreatmentV1?
    )

    /**
     * Tag metadata attached to an item type.
     */
    @Parcelize
    data class Tag(
        @SerializedName("tag_desc")
        val tagDesc: String?,
        @SerializedName("tag_id")
        val tagId: Int?,
        @SerializedName("tag_name")
        val tagName: String?
    ): TrackingResponse()
}
