/*
 * Maps the related-content reply, where the code and message fulfil the BaseResponse contract and
 * the posts sit two levels down, under response_result and then result.
 */
package com.torrenor.gratus.model.community

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.BaseResponse
import com.torrenor.gratus.model.GetContentsForHomeResponse

data class GetContentsForCommunityRelatedContentResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * This wrapper and its result may each be null, so callers must check both levels before they
     * read posts.
     */
    data class ResponseResult(
        @SerializedName("result")
        val result: Result?
    )

    /**
     * Each post reuses the home feed's Content type, so posts here parse the same way as home feed
     * items.
     */
    data class Result(
        @SerializedName("posts")
        val posts: List<GetContentsForHomeResponse.Content>?
    )
}
