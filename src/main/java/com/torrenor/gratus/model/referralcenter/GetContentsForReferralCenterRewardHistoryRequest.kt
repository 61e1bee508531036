/*
 * Gson request body that carries a date range as two nullable strings, sent without parsing and
 * without checking that the start comes before the end.
 */
package com.torrenor.gratus.model.referralcenter

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetContentsForReferralCenterRewardHistoryRequest(
    @SerializedName("end_date")
    val endDate: String?,
    @SerializedName("start_date")
    val startDate: String?
)
