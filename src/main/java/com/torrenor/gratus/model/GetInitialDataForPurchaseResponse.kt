package com.torrenor.gratus.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * The data a purchase starts from. Nothing reads into it yet, so the result is kept as the raw
 * JSON object.
 */
data class GetInitialDataForPurchaseResponse(
        @SerializedName("response_code")
        override val responseCode: Int,
        @SerializedName("response_message")
        override val responseMessage: String,
        @SerializedName("response_result")
        val responseResult: JsonObject?
) : BaseResponse()
