/*
 * Tags each report detail response with the report id fixed at construction, so later steps still
 * know which report the detail belongs to.
 */
package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.model.GetSkinSnapIndicatorsForReportDetailV3Response

/**
 * Pairs the report id with the report detail response.
 */
internal class ReportDetailPairer(
    private val reportId: Int?
) : Function1<GetSkinSnapIndicatorsForReportDetailV3Response, Pair<Int?, GetSkinSnapIndicatorsForReportDetailV3Response>> {
    override fun invoke(it: GetSkinSnapIndicatorsForReportDetailV3Response): Pair<Int?, GetSkinSnapIndicatorsForReportDetailV3Response> {
        return Pair(reportId, it)
    }
}
