/*
 * Gson maps the reply to updating a comment icon. Besides the code and message that BaseResponse
 * declares, it holds a nested result with the comment_icon_id and an is_success flag.
 */
package com.torrenor.gratus.model.community

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.BaseResponse

data class SaveCommentIconForUpdateResponse(
        @SerializedName("response_code")
        override val responseCode: Int,
        @SerializedName("response_message")
        override val responseMessage: String,
        @SerializedName("response_result")
        val responseResult: ResponseResult?
) : BaseResponse() {

    data class ResponseResult(
            @SerializedName("result")
            val result: Result?
    )

    /**
     * Both fields are nullable, so a missing is_success stays null rather than reading as false.
     */
    data class Result(
            @SerializedName("comment_icon_id")
            val commentIconId: Int?,
            @SerializedName("is_success")
            val isSuccess: Boolean?
    )
}
