/*
 * Describes the JSON reply of a tag-filter request for Gson, with the response code and message
 * overriding BaseResponse and the tags, tag types and price range nested under response_result and
 * then Get_Tags_For_Item_Type_Filter.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

data class GetTagsForItemTypeFilterResponse(
        @SerializedName("response_code")
        override val responseCode: Int,
        @SerializedName("response_message")
        override val responseMessage: String,
        @SerializedName("response_result")
        val responseResult: ResponseResult?
) : BaseResponse() {

    data class ResponseResult(
            @SerializedName("Get_Tags_For_Item_Type_Filter")
            val getTagsForItemTypeFilter: GetTagsForItemTypeFilter?
    )

    /**
     * Every field here is nullable, so a key missing from the JSON can be left as null.
     */
    data class GetTagsForItemTypeFilter(
            @SerializedName("m_TAG")
            val tags: List<Tag>?,
            @SerializedName("m_TAG_TYPE")
            val tagTypeList: List<TagType>?,
            @SerializedName("price_range_end")
            val priceRangeEnd: Int?,
            @SerializedName("price_range_start")
            val priceRangeStart: Int?
    )

    /**
     * count has no SerializedName, so Gson matches it by its property name.
     */
    @Parcelize
    data class Tag(
            val count: Int?,
            @SerializedName("display_seq")
            val displaySeq: Int?,
            @SerializedName("is_selected")
            val isSelected: Boolean?,
            @SerializedName("tag_desc")
            val tagDesc: String?,
            @SerializedName("tag_id")
            val tagId: Int?
    ): TrackingResponse()

    /**
     * Each TagType holds its own Tag list under the same m_TAG key used one level up for the flat
     * list.
     */
    data class TagType(
            @SerializedName("display_seq")
            val displaySeq: Int?,
            @SerializedName("m_TAG")
            val tagList: List<Tag>?,
            @SerializedName("tag_type_desc")
            val tagTypeDesc: String?,
            @SerializedName("tag_type_id")
            val tagTypeId: Int?
    )
}
