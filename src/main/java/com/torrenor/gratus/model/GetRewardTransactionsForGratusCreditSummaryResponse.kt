/*
 * Models a Gson-mapped response: a response code and message, plus an optional result that wraps
 * one credit summary. The summary holds banners, a title, a description, an overall value and a
 * list of per-expiry entries. Every nested field is nullable, so any JSON key that is missing
 * arrives as null. @Keep stops shrinking from renaming the fields that the reflection-based
 * mapping relies on.
 */
package com.torrenor.gratus.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.page.banner.BaseBannerModel
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@Keep
data class GetRewardTransactionsForGratusCreditSummaryResponse(
    @SerializedName("response_code") override val responseCode: Int,
    @SerializedName("response_message") override val responseMessage: String,
    @SerializedName("response_result") val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Missing JSON keys leave the summary null, so callers must null-check both responseResult and
     * this field.
     */
    @Keep
    data class ResponseResult(
        @SerializedName("Get_Reward_Transactions_For_Gratus_Credit_Summary")
        val getRewardTransactionsForGratusCreditSummary: GetRewardTransactionsForGratusCreditSummary?
    )

    @Keep
    data class GetRewardTransactionsForGratusCreditSummary(
        @SerializedName("banners")
        val banners: List<BaseBannerModel>?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("summary")
        val summaries: List<Summary>?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("value")
        val value: Int?
    )

    /**
     * Each entry carries both the raw value and expiry date and their display strings.
     */
    @Keep
    @Parcelize
    data class Summary(
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("exp_dt")
        val expDt: String?,
        @SerializedName("exp_dt_display")
        val expDtDisplay: String?,
        @SerializedName("value")
        val value: Int?,
        @SerializedName("value_display")
        val valueDisplay: String?
    ) : TrackingResponse()
}
