/*
 * Gson maps this JSON response for a community item's comments, with the outer code and message
 * overriding BaseResponse and a nullable result wrapping GetCommentsForCommunity. Each Comment
 * carries its replies under the same "t_COMMENTS" key, so comments form a tree, along with icons,
 * an optional shop and attached multimedia. The nested types are @Parcelize, so they can travel in
 * Android Bundles or Intents.
 */
package com.torrenor.gratus.model.community

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

data class GetCommentsForCommunityResponse (
        @SerializedName("response_code")
        override val responseCode: Int,
        @SerializedName("response_message")
        override val responseMessage: String,
        @SerializedName("response_result")
        val responseResult: ResponseResult?
): BaseResponse() {
    /**
     * Callers must null-check both this wrapper and its Get_Comments_For_Community payload.
     */
    data class ResponseResult(
            @SerializedName("Get_Comments_For_Community")
            val getCommentsForCommunity: GetCommentsForCommunity?
    )

    /**
     * commentCountTotal is read as-is from JSON, not counted from comments.
     */
    @Parcelize
    data class GetCommentsForCommunity(
            @SerializedName("comment_count_total")
            val commentCountTotal: Int?,
            @SerializedName("content_id")
            val contentId: Int?,
            @SerializedName("t_COMMENTS")
            val comments: List<Comment>?
    ): TrackingResponse()

    @Parcelize
    data class Comment(
            val comment: String?,
            @SerializedName("comment_dt")
            val commentDt: String?,
            @SerializedName("comment_id")
            val commentId: Int?,
            @SerializedName("comment_id_parent")
            val commentIdParent: Int?,
            @SerializedName("comment_type_id")
            val commentTypeId: Int?,
            @SerializedName("icons")
            val icons: List<Icon>?,
            @SerializedName("member_id")
            val memberId: Int?,
            @SerializedName("member_name")
            val memberName: String?,
            @SerializedName("member_profile_url")
            val memberProfileUrl: String?,
            @SerializedName("t_COMMENTS")
            val comments: List<Comment>?,
            @SerializedName("shop")
            val shop: Shop? = null,
            @SerializedName("m_MULTIMEDIA")
            val commentMultimedias: List<CommentMultimedia>? = null
    ): TrackingResponse()

    /** The shop a comment's profile links to; the comment lists only pass it on to their profile click. */
    @Parcelize
    class Shop : Parcelable

    /** A picture or video (multimedia type 13) attached to a comment. */
    @Parcelize
    data class CommentMultimedia(
            @SerializedName("multimedia_type_id")
            val multimediaTypeId: Int?,
            @SerializedName("thumbnail_file_path")
            val thumbnailFilePath: String?,
            @SerializedName("file_path")
            val filePath: String?,
            @SerializedName("display_seq")
            val displaySeq: Int?
    ): TrackingResponse()

    /**
     * Unlike its siblings, Icon extends Parcelable directly; a null isActive means the key was
     * absent.
     */
    @Parcelize
    data class Icon(
            @SerializedName("count")
            val count: Int?,
            @SerializedName("icon_id")
            val iconId: Int?,
            @SerializedName("icon_name")
            val iconName: String?,
            @SerializedName("is_active")
            val isActive: Boolean?
    ): Parcelable
}
