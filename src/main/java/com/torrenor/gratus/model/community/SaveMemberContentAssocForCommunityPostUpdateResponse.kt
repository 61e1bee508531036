/*
 * Maps a JSON reply, through Gson's SerializedName keys, into a code and message that override
 * those of BaseResponse, plus an optional nested result that holds a success flag and an id.
 */
package com.torrenor.gratus.model.community

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.model.BaseResponse

@StabilityInferred(parameters = 0)
data class SaveMemberContentAssocForCommunityPostUpdateResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    /**
     * Either level may be null, so read the flag as responseResult?.result?.isSuccess.
     */
    @StabilityInferred(parameters = 0)
    data class ResponseResult(
        @SerializedName("result")
        val result: Result?
    )

    @StabilityInferred(parameters = 0)
    data class Result(
        @SerializedName("is_success")
        val isSuccess: Boolean?,
        @SerializedName("member_content_assoc_id")
        val memberContentAssocId: Int?
    )
}
