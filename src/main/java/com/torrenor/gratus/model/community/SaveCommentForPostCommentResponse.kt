/*
 * Gson maps the reply to saving a comment on a post comment. The code and message fill the fields
 * BaseResponse declares, and the saved comment ids sit three nullable levels below
 * response_result.
 */
package com.torrenor.gratus.model.community

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.BaseResponse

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
    ) {

        data class Comment(
                @SerializedName("comment_id")
                val commentId: Int?
        )

        /**
         * Read from the key t_COMMENTS. The list and each commentId may be null when the JSON
         * leaves them out, so callers need null checks at every level.
         */
        data class SaveCommentForPostComment(
                @SerializedName("t_COMMENTS")
                val comments: List<Comment>?
        )
    }
}
