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
