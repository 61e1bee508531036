/*
 * Describes the JSON reply to a request for a hashtag's tags, with Gson keys given by
 * SerializedName. The outer class overrides BaseResponse's code and message, and nests
 * ResponseResult, then GetTagsForHashTag, then a list of Tag. Nested types are Parcelize
 * TrackingResponse subclasses.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Each nesting level is nullable, so reach tags through safe calls, for example
 * responseResult?.getTagsForHashTag?.tags.
 */
data class GetTagsForHashTagResponse(

        @SerializedName("response_code")
        override val responseCode: Int,
        @SerializedName("response_message")
        override val responseMessage: String,
        @SerializedName("response_result")
        val responseResult: ResponseResult?

) : BaseResponse() {

    @Parcelize
    data class ResponseResult(
            @SerializedName("Get_Tags_For_Hashtag")
            val getTagsForHashTag: GetTagsForHashTag?
    ) : TrackingResponse()

    @Parcelize
    data class GetTagsForHashTag(
            @SerializedName("m_TAG")
            val tags: List<Tag>?
    ) : TrackingResponse()

    /**
     * Every field is nullable, so a tag missing a key such as url still parses, with that field
     * left null.
     */
    @Parcelize
    data class Tag(
            @SerializedName("tag_id")
            val tagId: Int?,
            @SerializedName("tag_name")
            val tagName: String?,
            @SerializedName("tag_type_id")
            val tagTypeId: Int?,
            @SerializedName("url")
            val url: String?
    ) : TrackingResponse()
}
