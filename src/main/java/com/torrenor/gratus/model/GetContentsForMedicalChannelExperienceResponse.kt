/*
 * Maps a JSON reply to Kotlin objects through Gson, with each @SerializedName key naming the JSON
 * field a property reads. The tree runs from response_result to
 * Get_Contents_For_Medical_Channel_Experience, then a list of item types, each holding tags and
 * contents, and each content holding multimedia entries. Every nested field is nullable, so
 * readers must handle absent keys and lists at each level.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Top-level reply that overrides responseCode and responseMessage from BaseResponse, while the
 * payload sits in the nullable responseResult.
 */
data class GetContentsForMedicalChannelExperienceResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    @Parcelize
    data class ResponseResult(
        @SerializedName("Get_Contents_For_Medical_Channel_Experience")
        val getContentsForMedicalChannelExperience: GetContentsForMedicalChannelExperience?
    ) : BaseTrackingResponse()

    /**
     * The JSON key m_ITEM_TYPE holds a list, so one request can return several item types.
     */
    @Parcelize
    data class GetContentsForMedicalChannelExperience(
        @SerializedName("m_ITEM_TYPE")
        val itemTypes: List<ItemType>?
    ) : BaseTrackingResponse()

    /**
     * Carries pricing and display flags for one item type, with its contents and tags as child
     * lists.
     */
    @Parcelize
    data class ItemType(
        @SerializedName("discounted_price")
        val discountedPrice: Double?,
        @SerializedName("is_disabled")
        val isDisabled: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("item_type_cat_id")
        val itemTypeCatId: Int?,
        @SerializedName("item_type_id")
        val itemTypeId: Int?,
        @SerializedName("item_type_name")
        val itemTypeName: String?,
        @SerializedName("m_CONTENT")
        val contents: List<Content>?,
        @SerializedName("m_TAG")
        val tags: List<Tag>?,
        @SerializedName("price_type_id")
        val priceTypeId: Int?,
        @SerializedName("purchase_text")
        val purchaseText: String?,
        @SerializedName("regular_price")
        val regularPrice: Int?
    ) : BaseTrackingResponse()

    /**
     * Leaf of the tree, found inside a Content's m_MULTIMEDIA list.
     */
    @Parcelize
    data class MultiMedia(
        @SerializedName("file_path")
        val filePath: String?,
        @SerializedName("multimedia_desc")
        val multimediaDesc: String?,
        @SerializedName("multimedia_id")
        val multimediaId: Int?,
        @SerializedName("multimedia_name")
        val multimediaName: String?,
        @SerializedName("multimedia_type_id")
        val multimediaTypeId: Int?,
        @SerializedName("url")
        val url: String?
    ) : BaseTrackingResponse()

    @Parcelize
    data class Tag(
        @SerializedName("tag_id")
        val tagId: Int?,
        @SerializedName("tag_name")
        val tagName: String?
    ) : BaseTrackingResponse()

    /**
     * Links an item type to its media through multiMedias, which is read from the m_MULTIMEDIA
     * key.
     */
    @Parcelize
    data class Content(
        @SerializedName("content_desc")
        val contentDesc: String?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("content_name")
        val contentName: String?,
        @SerializedName("content_type_id")
        val contentTypeId: Int?,
        @SerializedName("m_MULTIMEDIA")
        val multiMedias: List<MultiMedia>?
    ) : BaseTrackingResponse()
}
