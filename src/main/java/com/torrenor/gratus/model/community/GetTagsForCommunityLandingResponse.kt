/*
 * Models the JSON reply for community landing tags: Gson fills the envelope's code and message,
 * and responseResult wraps one object holding four tag lists that share the Tag shape.
 */
package com.torrenor.gratus.model.community

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

data class GetTagsForCommunityLandingResponse(
        @SerializedName("response_code")
        val responseCode: Int?,
        @SerializedName("response_message")
        val responseMessage: String?,
        @SerializedName("response_result")
        val responseResult: ResponseResult?
) {

    @Parcelize
    data class ResponseResult(
            @SerializedName("Get_Tags_For_Community_Landing")
            val getTagsForCommunityLanding: GetTagsForCommunityLanding?
    ) : TrackingResponse()



    /**
     * Each list is null when its key is absent from the JSON, so callers must check before
     * iterating.
     */
    @Parcelize
    data class GetTagsForCommunityLanding(
            @SerializedName("m_TAG")
            val tag: List<Tag>?,
            @SerializedName("m_TAG_ARTICLE")
            val tagArticle: List<Tag>?,
            @SerializedName("m_TAG_JTBD")
            val tagJTBD: List<Tag>?,
            @SerializedName("m_TAG_PROGRAM")
            val tagProgram: List<Tag>?
    ) : TrackingResponse()

    /**
     * tagId and tagTypeId are non-null Ints; if their keys are missing, Gson leaves them 0 rather
     * than null.
     */
    @Parcelize
    data class Tag(
            @SerializedName("is_tag_selected")
            val isTagSelected: Boolean?,
            @SerializedName("m_MULTIMEDIA")
            val mMULTIMEDIA: List<MultiMedia>?,
            @SerializedName("tag_id")
            val tagId: Int,
            @SerializedName("tag_name")
            val tagName: String?,
            @SerializedName("tag_type_id")
            val tagTypeId: Int
    ) : TrackingResponse()
}
