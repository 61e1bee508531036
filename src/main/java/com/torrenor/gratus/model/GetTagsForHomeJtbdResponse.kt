/*
 * Describes a nested JSON response that Gson fills by the @SerializedName keys, going from result
 * to a popup block, then to its tags, then to each tag's media. The nested classes are @Parcelize,
 * so they can be written to a Parcel, and each of their fields is nullable, so an absent key
 * leaves null.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The code and message override BaseResponse members, and responseResult may be null, so callers
 * must check it before reading tags.
 */
data class GetTagsForHomeJtbdResponse(
        @SerializedName("response_code")
        override val responseCode: Int,

        @SerializedName("response_message")
        override val responseMessage: String,

        @SerializedName("response_result")
        val responseResult: ResponseResult?

) : BaseResponse()  {

    @Parcelize
    data class ResponseResult(
            @SerializedName("Get_Tags_For_Home_Page_Jtbd")
            val getTagsForHomePageJtbd: GetTagsForHomePageJtbd?

    ) : BaseTrackingResponse()

    /**
     * A null isShowPopUp means the key was absent, which is distinct from false.
     */
    @Parcelize
    data class GetTagsForHomePageJtbd(

            @SerializedName("is_show_pop_up")
            val isShowPopUp: Boolean?,

            @SerializedName("m_TAG_JTBD")
            val jtbdTags: List<JtbdTag>?,

            @SerializedName("title")
            val title: String?

    ) : BaseTrackingResponse()

    @Parcelize
    data class JtbdTag(

            @SerializedName("m_MULTIMEDIA")
            val multiMedias: List<MultiMedia>?,

            @SerializedName("tag_id")
            val tagId: Int?,

            @SerializedName("tag_name")
            val tagName: String?,

            @SerializedName("tag_type_id")
            val tagTypeId: Int?

    ) : BaseTrackingResponse()

    /**
     * MultiMedia is the leaf of the tree, one entry per file attached to a tag.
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
            val multimediaTypeId: Int?

    ) : BaseTrackingResponse()

}
