/*
 * Models a Gson-parsed reward point history response. The top-level class holds a response code, a
 * message and an optional result. The result wraps one history object. That object holds monthly
 * transaction groups, a summary and two remark strings. Reward is the shared leaf type for both
 * the groups and the summary. Every nested field is nullable, so readers must null-check each
 * level.
 */
package com.torrenor.gratus.model

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * A missing "response_result" key leaves responseResult null.
 */
data class GetRewardTransactionsForGamificationPointHistoryResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    @Parcelize
    data class GetRewardTransactionsForGamificationPointHistory(
        @SerializedName("t_REWARD_TRANSACTION")
        val rewardTransactions: List<RewardTransaction>?,
        @SerializedName("t_REWARD_TRANSACTION_SUMMARY")
        val rewardTransactionSummary: RewardTransactionSummary?,
        @SerializedName("remarks_reward_transaction")
        val remarksRewardTransaction: String?,
        @SerializedName("remarks_reward_transaction_summary")
        val remarksRewardTransactionSummary: String?
    ) : TrackingResponse()

    /**
     * ResponseResult only adds the single named JSON level above the history object.
     */
    data class ResponseResult(
        @SerializedName("Get_Reward_Transactions_For_Gamification_Point_History")
        val getRewardTransactionsForGamificationPointHistory: GetRewardTransactionsForGamificationPointHistory?
    )

    /**
     * value keeps the raw number, and valueDisplay is a separate server string. Both dates stay
     * unparsed strings.
     */
    @Parcelize
    data class Reward(
        @SerializedName("reward_id")
        val rewardId: Int?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("icon_url")
        val iconUrl: String?,
        @SerializedName("transaction_dt")
        val transactionDt: String?,
        @SerializedName("value")
        val value: Int?,
        @SerializedName("value_display")
        val valueDisplay: String?,
        @SerializedName("exp_dt")
        val expDt: String?
    ) : TrackingResponse()

    /**
     * Groups its rewards under the one transactionMonth string sent by the server.
     */
    @Parcelize
    data class RewardTransaction(
        @SerializedName("rewards")
        val rewards: List<Reward>?,
        @SerializedName("transaction_month")
        val transactionMonth: String?
    ) : TrackingResponse()

    @Parcelize
    data class RewardTransactionSummary(
        @SerializedName("rewards")
        val rewards: List<Reward>?
    ) : TrackingResponse()
}
