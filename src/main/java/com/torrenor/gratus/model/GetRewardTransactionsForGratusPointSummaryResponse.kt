/*
 * Gson maps the JSON reply for a reward point summary onto these classes. The code and message
 * fields override those of BaseResponse, and the result nests one current-balance entry and a list
 * of summary rows. Every nested field is nullable, so a missing key leaves null instead of failing
 * the parse.
 */
package com.torrenor.gratus.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@Keep
data class GetRewardTransactionsForGratusPointSummaryResponse(
        @SerializedName("response_code")
        override val responseCode: Int,

        @SerializedName("response_message")
        override val responseMessage: String,

        @SerializedName("response_result")
        val responseResult: ResponseResult?
) : BaseResponse() {

    @Keep
    data class ResponseResult(
            @SerializedName("Get_Reward_Transactions_For_Gratus_Point_Summary")
            val getRewardTransactionsForGratusPointSummary: GetRewardTransactionsForGratusPointSummary?
    )

    @Keep
    data class GetRewardTransactionsForGratusPointSummary(
            @SerializedName("current")
            val current: Current?,
            @SerializedName("summary")
            val summary: List<Summary>?
    )

    @Keep
    data class Current(
            @SerializedName("desc")
            val desc: String?,
            @SerializedName("icon_url")
            val iconUrl: String?,
            @SerializedName("value_display")
            val valueDisplay: String?
    )

    @Keep
    @Parcelize
    data class Summary(
            @SerializedName("exp_dt")
            val expDt: String?,
            @SerializedName("icon_url")
            val iconUrl: String?,
            @SerializedName("value")
            val value: Double?,
            @SerializedName("value_display")
            val valueDisplay: String?
    ): TrackingResponse()
}
