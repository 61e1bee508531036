/*
 * Returns true only when the response's first report has a non-null reportId equal to
 * state.reportId. An empty or missing report list gives false.
 */
package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.model.GetSkinSnapIndicatorsForReportListResponse

internal class ReportIdMatcher(
        private val state: SkinSnapReportViewState
) : (GetSkinSnapIndicatorsForReportListResponse) -> Boolean {

    override fun invoke(response: GetSkinSnapIndicatorsForReportListResponse): Boolean {
        val reportId = response.responseResult?.getSkinSnapIndicatorsForReportList?.reportList?.firstOrNull()?.reportId
        return reportId != null && reportId == state.reportId
    }
}
