/*
 * Parcelable request for one page of treatment dollar history. By default Gson leaves a null
 * pageNo out of the JSON.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GetRewardTransactionsForTreatmentDollarHistoryRequest(
        @SerializedName("page_no")
        val pageNo: Int?
) : Parcelable
