/*
 * Maps the reward credit history JSON response onto nested types: the result holds a history
 * object whose detail list groups rewards by month, and each reward may carry a button action.
 * Gson fills each field from its SerializedName key. Every nested field is nullable, so callers
 * must handle any level being null. The response code and message override the BaseResponse
 * members.
 */
package com.torrenor.gratus.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from removing or renaming these reflectively filled classes.
 */
@Keep
@StabilityInferred(parameters = 0)
data class GetRewardTransactionsForGratusCreditHistoryResponse(
    @SerializedName("response_code")
    override val responseCode: Int,
    @SerializedName("response_message")
    override val responseMessage: String,
    @SerializedName("response_result")
    val responseResult: ResponseResult?
) : BaseResponse() {

    @Keep
    @StabilityInferred(parameters = 0)
    data class ResponseResult(
        @SerializedName("Get_Reward_Transactions_For_Gratus_Credit_History")
        val getRewardTransactionsForGratusCreditHistory: GetRewardTransactionsForGratusCreditHistory?
    )

    @Keep
    @StabilityInferred(parameters = 0)
    data class GetRewardTransactionsForGratusCreditHistory(
        @SerializedName("detail")
        val detail: List<Detail>?
    )

    /**
     * The month is kept as the received string and is never parsed here.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    data class Detail(
        @SerializedName("rewards")
        val rewards: List<Reward>?,
        @SerializedName("transaction_month")
        val transactionMonth: String?
    )

    /**
     * Parcelize lets a single reward be passed through a Bundle or Intent; value holds the raw
     * number while valueDisplay holds ready-made text.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class Reward(
        @SerializedName("button_action")
        val buttonAction: ButtonAction?,
        @SerializedName("desc")
        val desc: String?,
        @SerializedName("reward_transaction_id")
        val rewardTransactionId: Int?,
        @SerializedName("transaction_dt")
        val transactionDt: String?,
        @SerializedName("value")
        val value: Int?,
        @SerializedName("value_display")
        val valueDisplay: String?
    ) : TrackingResponse()

    /**
     * The flags are nullable Booleans, so null is distinct from false.
     */
    @Keep
    @StabilityInferred(parameters = 0)
    @Parcelize
    data class ButtonAction(
        @SerializedName("button_name")
        val buttonName: String?,
        @SerializedName("is_enabled")
        val isEnabled: Boolean?,
        @SerializedName("is_show")
        val isShow: Boolean?,
        @SerializedName("url")
        val url: String?
    ) : TrackingResponse()
}
