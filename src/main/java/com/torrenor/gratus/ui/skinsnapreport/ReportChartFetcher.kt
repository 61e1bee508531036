/*
 * Turns the indicator settings of a report detail into one chart request for a report id fixed at
 * construction. It reaches the repository through the view model it was given.
 */
package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.model.GetSkinSnapIndicatorsForReportChartResponse
import com.torrenor.gratus.model.GetSkinSnapIndicatorsForReportDetailV3Response
import io.reactivex.ObservableSource

/**
 * Requests the report chart for the given indicator settings, skipping settings
 * without an id.
 */
internal class ReportChartFetcher(
    private val viewModel: SkinSnapReportViewModel,
    private val targetReportId: Int
) : Function1<List<GetSkinSnapIndicatorsForReportDetailV3Response.SkinSnapIndicatorSetting>, ObservableSource<out GetSkinSnapIndicatorsForReportChartResponse>> {
    override fun invoke(
        skinSnapIndicatorSettings: List<GetSkinSnapIndicatorsForReportDetailV3Response.SkinSnapIndicatorSetting>
    ): ObservableSource<out GetSkinSnapIndicatorsForReportChartResponse> {
        // Null ids are dropped and order is kept, so ids [3, null, 7] send [3, 7]. If every id is
        // null, the request is still made, with an empty list.
        return viewModel.skinSnapRepository.getSkinSnapIndicatorsForReportChart(
            targetReportId,
            skinSnapIndicatorSettings.mapNotNull { it.skinSnapIndicatorSettingId }
        )
    }
}
