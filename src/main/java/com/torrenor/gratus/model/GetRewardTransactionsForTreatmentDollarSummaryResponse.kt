/*
 * Maps a JSON reward summary reply onto nested nullable models: the envelope's code and message
 * fill BaseResponse members, and response_result holds one current entry plus a list of summary
 * entries. Keys missing from the JSON leave the matching fields null instead of failing the parse.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@Keep
data class GetRewardTransactionsForTreatmentDollarSummaryResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
): BaseResponse(){

    /**
     * Gson matches this wrapper key exactly, including its capitalization, so a mismatch leaves
     * the summary null.
     */
    @Keep
    data class ResponseResult(
        @SerializedName("Get_Reward_Transactions_For_Treatment_Dollar_Summary")
        val getRewardTransactionsForTreatmentDollarSummary: GetRewardTransactionsForTreatmentDollarSummary?
    )

    @Keep
    data class GetRewardTransactionsForTreatmentDollarSummary(
        @SerializedName("current")
        val current: Current?,
        @SerializedName("summary")
        val summary: List<Summary>?
    )

    /**
     * Current holds only display text; unlike Summary, it has no numeric value or expiry date.
     */
    @Keep
    data class Current(
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("icon_url")
        val iconUrl: String?,
        @SerializedName("value_display")
        val valueDisplay: String?
    )

    /**
     * Only Summary is Parcelable, so single entries can be passed in a Bundle or Intent. It also
     * extends TrackingResponse.
     */
    @Keep
    @Parcelize
    data class Summary(
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("exp_dt")
        val expDt: String?,
        @SerializedName("icon_url")
        val iconUrl: String?,
        @SerializedName("value")
        val value: Double?,
        @SerializedName("value_display")
        val valueDisplay: String?
    ): TrackingResponse(), Parcelable
}
