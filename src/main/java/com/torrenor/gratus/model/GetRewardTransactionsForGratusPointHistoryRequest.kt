/*
 * Parcelable request carrying one nullable page number, sent under the key page_no.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GetRewardTransactionsForGratusPointHistoryRequest(
  @SerializedName("page_no")
  val pageNo: Int?
) : Parcelable
