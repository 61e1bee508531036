/*
 * Holds a report id and its detail response from construction. When the chart list arrives, it
 * bundles all three into one value, so later stages get the detail together with its charts.
 */
package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.model.GetSkinSnapIndicatorsForReportChartResponse
import com.torrenor.gratus.model.GetSkinSnapIndicatorsForReportDetailV3Response

/**
 * Builds `Triple(targetReportId, reportDetail, reportChartResponses)`.
 */
internal class ReportChartTripleBuilder(
    private val targetReportId: Int?,
    private val response: GetSkinSnapIndicatorsForReportDetailV3Response
) : Function1<List<GetSkinSnapIndicatorsForReportChartResponse>, Triple<Int?, GetSkinSnapIndicatorsForReportDetailV3Response, List<GetSkinSnapIndicatorsForReportChartResponse>>> {
    override fun invoke(
        reportChartResponses: List<GetSkinSnapIndicatorsForReportChartResponse>
    ): Triple<Int?, GetSkinSnapIndicatorsForReportDetailV3Response, List<GetSkinSnapIndicatorsForReportChartResponse>> {
        // The chart list is stored by reference as given, and a null report id passes through with
        // no check.
        return Triple(targetReportId, response, reportChartResponses)
    }
}
