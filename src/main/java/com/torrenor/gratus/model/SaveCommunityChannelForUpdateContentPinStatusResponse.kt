/*
 * Describes a JSON response that Gson fills by reflection, with the pinned state of one content
 * item nested under response_result.result.
 */
package com.torrenor.gratus.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null; callers
 * must check each nesting level.
 */
@Keep
@StabilityInferred(parameters = 0)
data class SaveCommunityChannelForUpdateContentPinStatusResponse(
    @SerializedName("response_code")
    val responseCode: Int?,
    @SerializedName("response_message")
    val responseMessage: String?,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) {
    @Keep
    @StabilityInferred(parameters = 0)
    data class ResponseResult(
        @SerializedName("result")
        val result: Result?
    )

    /**
     * channelPinnedDt is kept as the raw string and not parsed into a date here.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class Result(
        @SerializedName("channel_pinned_dt")
        val channelPinnedDt: String?,
        @SerializedName("content_id")
        val contentId: Int?,
        @SerializedName("is_channel_pinned")
        val isChannelPinned: Boolean?
    )
}
