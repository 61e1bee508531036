/*
 * Report chart request body extending BaseRequestModel, with a nullable report id and a nullable
 * list of indicator setting ids.
 */
package com.torrenor.gratus.model

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName
import com.torrenor.gratus.api.model.request.BaseRequestModel

@StabilityInferred(parameters = 0)
data class GetSkinSnapIndicatorsForReportChartRequest(
    @SerializedName("report_id")
    val reportId: Int?,
    @SerializedName("skin_snap_indicator_setting_ids" )
    val skinSnapIndicatorSettingIds: List<SkinSnapIndicatorSettingId>?
): BaseRequestModel() {

    /**
     * Wrapping each id makes Gson emit an array of objects, like
     * [{"skin_snap_indicator_setting_id": 5}], rather than bare numbers.
     */
    @StabilityInferred(parameters = 0)
    data class SkinSnapIndicatorSettingId(
        @SerializedName("skin_snap_indicator_setting_id")
        val skinSnapIndicatorSettingId: Int?
    )


}
