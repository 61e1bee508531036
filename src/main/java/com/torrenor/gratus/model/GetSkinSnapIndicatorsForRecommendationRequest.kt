/*
 * Request body for a skin snap indicator recommendation: nullable report id, pain points reusing
 * the report-detail V3 response type, and category id.
 */
package com.torrenor.gratus.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

@Keep
@StabilityInferred(parameters = 0)
data class GetSkinSnapIndicatorsForRecommendationRequest(
    @SerializedName("report_id")
    val reportId: Int?,
    @SerializedName("m_SKIN_PAIN_POINT")
    val skinPainPoints: List<GetSkinSnapIndicatorsForReportDetailV3Response.SkinPainPoint>?,
    @SerializedName("skin_snap_indicator_cat_id")
    val skinSnapIndicatorCatId: Int?
)
