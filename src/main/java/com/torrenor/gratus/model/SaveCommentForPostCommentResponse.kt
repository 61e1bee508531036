/*
 * Holds a reply that Gson maps from JSON. It carries the response code and message that override
 * BaseResponse members, then an optional result nesting a list of comment ids and a message.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class SaveCommentForPostCommentResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    data class ResponseResult(
        @SerializedName("Save_Comment_For_Post_Comment")
        val saveCommentForPostComment: SaveCommentForPostComment?
    )

    /**
     * Both fields are nullable, so a reply without t_COMMENTS yields null rather than an empty
     * list.
     */
    data class SaveCommentForPostComment(
        @SerializedName("t_COMMENTS")
        val comments: List<Comment>?,
        @SerializedName("message")
        val message: String?
    )

    data class Comment(
        @SerializedName("comment_id")
        val commentId: Int?
    )
}
