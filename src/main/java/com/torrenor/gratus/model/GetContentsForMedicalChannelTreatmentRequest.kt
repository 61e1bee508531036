/*
 * Parcelable request holding a nullable filter id and page number, which Gson writes as filter_id
 * and page_no.
 */
package com.torrenor.gratus.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GetContentsForMedicalChannelTreatmentRequest(
        @SerializedName("filter_id")
        val filterId: Int?,
        @SerializedName("page_no")
        val pageNo: Int?
) : Parcelable

/**
 * With no arguments this builds filterId null and pageNo 1, so callers pass only what differs.
 */
fun buildGetContentsForMedicalChannelTreatmentRequest(
        filterId: Int? = null,
        pageNo: Int? = 1
): GetContentsForMedicalChannelTreatmentRequest = GetContentsForMedicalChannelTreatmentRequest(
        filterId = filterId,
        pageNo = pageNo
)
