/*
 * Gson model of the content-filter tag reply; all three fields are nullable, so an absent code,
 * message or result decodes to null.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.response.GetTagsForItemTypeFilterResponseModel

data class GetTagsForContentFilterResponse(
        @SerializedName("response_code")
        val responseCode: Int?,
        @SerializedName("response_message")
        val responseMessage: String?,
        @SerializedName("response_result")
        val responseResult: ResponseResult?
){
    /**
     * The result reuses the item-type filter response model, read from the
     * Get_Tags_For_Content_Filter key.
     */
    data class ResponseResult(
            @SerializedName("Get_Tags_For_Content_Filter")
            val getTagsForContentFilter: GetTagsForItemTypeFilterResponseModel?
    )
}
