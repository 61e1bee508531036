/*
 * Response model that Gson fills from JSON, with the outcome read from response_result.result;
 * @Keep on each nested class keeps its field names for reflection after shrinking.
 */
package com.torrenor.gratus.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SaveTreatmentBookingForReconfirmBookingResponse(

    @SerializedName("response_code")
    override val responseCode: Int,

    @SerializedName("response_message")
    override val responseMessage: String,

    @SerializedName("response_result")
    val responseResult: ResponseResult?,
) : BaseResponse() {

    @Keep
    data class ResponseResult(
        @SerializedName("result")
        val result: Result?,
    )

    /**
     * Both fields are nullable, so a missing success value arrives as null, not false.
     */
    @Keep
    data class Result(
        @SerializedName("success")
        val success: Boolean?,

        @SerializedName("message")
        val message: String?,
    )
}
