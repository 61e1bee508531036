/*
 * Holds a response code, a message and an optional nested result carrying a post title and detail.
 * Gson reads all of these from the snake_case keys, and the code and message override BaseResponse
 * members.
 */
package com.torrenor.gratus.model.community

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.BaseResponse

@Keep
data class CommunityPostContentGenerationResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    /**
     * Both fields may be absent from the payload, so callers must handle a null title or detail.
     */
    @Keep
    data class ResponseResult(
        @SerializedName("post_detail")
        val postDetail: String?,
        @SerializedName("post_title")
        val postTitle: String?
    )
}
