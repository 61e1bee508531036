/*
 * Request body for the report detail V3 call, carrying only a nullable report id serialized as
 * report_id.
 */
package com.torrenor.gratus.model

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class GetSkinSnapIndicatorsForReportDetailV3Request (
    @SerializedName("report_id")
    val reportId: Int?
)
