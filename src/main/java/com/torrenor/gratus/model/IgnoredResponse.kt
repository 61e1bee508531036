/*
 * Gson-mapped response that carries only a response code and message, typed as both BaseResponse
 * and BaseContentResponse.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName

data class IgnoredResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String
): BaseResponse(), BaseContentResponse
