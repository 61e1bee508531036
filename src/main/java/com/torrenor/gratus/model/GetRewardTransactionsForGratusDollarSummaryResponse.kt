/*
 * Holds a JSON reward-summary response read by Gson through the SerializedName keys. The top level
 * carries the code and message overridden from BaseResponse plus an optional result, which wraps
 * one summary holding a current entry and a list of summary entries. Every nested level is
 * nullable, so readers must null-check each step down.
 */
package com.torrenor.gratus.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.tracking.TrackingResponse
import kotlinx.parcelize.Parcelize

@Keep
data class GetRewardTransactionsForGratusDollarSummaryResponse(
  @SerializedName("response_code")
  override val responseCode: Int,
  @SerializedName("response_message")
  override val responseMessage: String,
  @SerializedName("response_result")
  val responseResult: ResponseResult?
) : BaseResponse() {
  @Keep
  data class GetRewardTransactionsForGratusDollarSummary(
    @SerializedName("current")
    val current: Current?,
    @SerializedName("summary")
    val summary: List<Summary?>?
  )

  @Keep
  data class ResponseResult(
    @SerializedName("Get_Reward_Transactions_For_Gratus_Dollar_Summary")
    val getRewardTransactionsForGratusDollarSummary: GetRewardTransactionsForGratusDollarSummary?
  )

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
  ) : TrackingResponse()

  /**
   * Unlike Summary, Current has no numeric value or expiry, only text fields.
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
}
