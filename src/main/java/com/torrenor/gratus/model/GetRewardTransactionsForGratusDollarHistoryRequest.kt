/*
 * Request body holding only a page number, serialized under the JSON key page_no.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GetRewardTransactionsForGratusDollarHistoryRequest(
    @SerializedName("page_no") val pageNo: Int?
) : Parcelable
