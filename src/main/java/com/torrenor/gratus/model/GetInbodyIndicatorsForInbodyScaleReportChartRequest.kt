/*
 * Request body holding one nullable report id under the Gson key report_id, made Parcelable by the
 * Parcelize plugin.
 */
package com.torrenor.gratus.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class GetInbodyIndicatorsForInbodyScaleReportChartRequest(
        @SerializedName("report_id") val reportId: Int?
) : BaseRequestModel(), Parcelable
