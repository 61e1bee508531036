/*
 * Folds a stream of chart responses into one list in arrival order. The shared instance keeps no
 * state of its own, so any list it builds belongs to whoever supplies the seed.
 */
package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.model.GetSkinSnapIndicatorsForReportChartResponse

/**
 * Appends each chart response to the accumulated list.
 */
internal class ChartResponseAccumulator :
    Function2<MutableList<GetSkinSnapIndicatorsForReportChartResponse>, GetSkinSnapIndicatorsForReportChartResponse, MutableList<GetSkinSnapIndicatorsForReportChartResponse>> {
    override fun invoke(
        accumulated: MutableList<GetSkinSnapIndicatorsForReportChartResponse>,
        reportChartResponse: GetSkinSnapIndicatorsForReportChartResponse
    ): MutableList<GetSkinSnapIndicatorsForReportChartResponse> {
        // The seed list is changed in place and the same list is returned, so reusing one seed
        // across two folds mixes their responses.
        accumulated.add(reportChartResponse)
        return accumulated
    }

    companion object {
        @JvmField val instance = ChartResponseAccumulator()
    }
}
