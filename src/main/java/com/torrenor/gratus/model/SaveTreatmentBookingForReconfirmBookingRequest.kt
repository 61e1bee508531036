/*
 * Request body carrying a brand id and a start date string; @Keep guards it against shrinking.
 */
package com.torrenor.gratus.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SaveTreatmentBookingForReconfirmBookingRequest(
    @SerializedName("brand_id")
    val brandId: Int?,

    @SerializedName("start_date")
    val startDate: String?,

    )
