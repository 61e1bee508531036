/*
 * Models the JSON reply for a treatment dollar reward history, which Gson fills by matching each
 * @SerializedName key. The data nests as response result, then a history, then a list of monthly
 * details, each with its reward entries. Every field below the code and message is nullable, so a
 * missing key is left as null.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@Keep
data class GetRewardTransactionsForTreatmentDollarHistoryResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    /**
     * Wraps the history under its single result key; a null here means no history object was sent.
     */
    @Keep
    data class ResponseResult(
        @SerializedName("Get_Reward_Transactions_For_Treatment_Dollar_History")
        val getRewardTransactionsForTreatmentDollarHistory: GetRewardTransactionsForTreatmentDollarHistory?
    )

    @Keep
    data class GetRewardTransactionsForTreatmentDollarHistory(
        @SerializedName("detail")
        val detail: List<Detail>?
    )

    /**
     * Groups one month's rewards under transactionMonth, kept as the raw string.
     */
    @Keep
    data class Detail(
        @SerializedName("rewards")
        val rewards: List<Reward>?,
        @SerializedName("transaction_month")
        val transactionMonth: String?
    )

    @Keep
    @Parcelize
    data class Reward(
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("icon_url")
        val iconUrl: String?,
        @SerializedName("invoice_id")
        val invoiceId: Int?,
        @SerializedName("is_reward")
        val isReward: Boolean?,
        @SerializedName("redirect_url")
        val redirectUrl: String?,
        @SerializedName("transaction_dt")
        val transactionDt: String?,
        @SerializedName("value")
        val value: Double?,
        @SerializedName("value_display")
        val valueDisplay: String?
    ) : TrackingResponse(), Parcelable
}
