/*
 * Request body holding one nullable report id, serialized by Gson as report_id; Parcelize
 * generates its Parcelable implementation.
 */
package com.torrenor.gratus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class GetInBodyIndicatorsForInBodyScaleReportDetailRequest(
        @SerializedName("report_id") val reportId: Int?
) : BaseRequestModel(), Parcelable
