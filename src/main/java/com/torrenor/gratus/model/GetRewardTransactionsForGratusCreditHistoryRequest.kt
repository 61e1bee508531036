/*
 * Carries paging values as page_no and row_no, with no BaseRequestModel parent and no Parcelable
 * support.
 */
package com.torrenor.gratus.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetRewardTransactionsForGratusCreditHistoryRequest(
    @SerializedName("page_no")
    val pageNo: Int?,
    @SerializedName("row_no")
    val rowNo: Int?
)
