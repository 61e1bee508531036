/*
 * Gson-mapped response for a reward-transaction history call. The top-level response fills
 * BaseResponse's code and message and holds a nullable result, which nests a history object, its
 * per-month Detail entries and each month's Reward list. Every field and list element is nullable,
 * so callers must null-check at each level. @Keep stops shrinking or renaming that would break
 * Gson's reflective field mapping.
 */
package com.torrenor.gratus.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@Keep
data class GetRewardTransactionsForGratusDollarHistoryResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {
    @Keep
    data class ResponseResult(
        @SerializedName("Get_Reward_Transactions_For_Gratus_Dollar_History")
        val getRewardTransactionsForGratusDollarHistory: GetRewardTransactionsForGratusDollarHistory?
    )

    @Keep
    data class GetRewardTransactionsForGratusDollarHistory(
        @SerializedName("detail")
        val detail: List<Detail?>?
    )

    /**
     * transactionMonth stays the raw JSON string and is not parsed here.
     */
    @Keep
    data class Detail(
        @SerializedName("rewards")
        val rewards: List<Reward?>?,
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
    ) : TrackingResponse()
}
