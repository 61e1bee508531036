/*
 * Request body carrying start and end dates as nullable strings under Gson keys, with no format
 * check here; Parcelize generates its Parcelable code.
 */
package com.torrenor.gratus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class GetInBodyIndicatorsForInBodyScaleReportListRequest(
        @SerializedName("end_dt") val endDt: String?,
        @SerializedName("start_dt") val startDt: String?
) : BaseRequestModel(), Parcelable
