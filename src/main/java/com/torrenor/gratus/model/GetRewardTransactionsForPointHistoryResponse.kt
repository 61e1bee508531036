/*
 * Turns the JSON reply for point history into Kotlin objects, with Gson matching each field to its
 * SerializedName key. The top level holds the response code and message that BaseResponse
 * requires, plus an optional result with three lists of transactions grouped by month. Every field
 * is nullable, so a key missing from the JSON is left null and callers must check each level.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

data class GetRewardTransactionsForPointHistoryResponse(
    @SerializedName("response_code")
    override val responseCode: Int,

    @SerializedName("response_message")
    override val responseMessage: String,

    @SerializedName("response_result")
    val responseResult: ResponseResult?
): BaseResponse() {

    data class ResponseResult(
        @SerializedName("Get_Reward_Transactions_For_Point_History")
        val getRewardTransactionsForPointHistory: GetRewardTransactionsForPointHistory?
    )

    /**
     * The three lists share one shape, a month string with its rewards, and differ only by JSON
     * key: ALL, REDEEMED and REWARD.
     */
    data class GetRewardTransactionsForPointHistory(
        @SerializedName("t_REWARD_TRANSACTION_ALL")
        val rewardTransactionAll: List<RewardTransactionAll>?,
        @SerializedName("t_REWARD_TRANSACTION_REDEEMED")
        val rewardTransactionRedeemed: List<RewardTransactionRedeemed>?,
        @SerializedName("t_REWARD_TRANSACTION_REWARD")
        val rewardTransactionReward: List<RewardTransactionReward>?
    )

    data class RewardTransactionAll(
        @SerializedName("rewards")
        val rewards: List<Reward>?,
        @SerializedName("transaction_month")
        val transactionMonth: String?
    )

    data class RewardTransactionRedeemed(
        @SerializedName("rewards")
        val rewards: List<Reward>?,
        @SerializedName("transaction_month")
        val transactionMonth: String?
    )

    data class RewardTransactionReward(
        @SerializedName("rewards")
        val rewards: List<Reward>?,
        @SerializedName("transaction_month")
        val transactionMonth: String?
    )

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
    ): TrackingResponse()
}
