/*
 * Returns the first report in a report-list response. It walks each nullable nested field in turn,
 * and a null at any level or an empty list throws an Exception with the message "no report".
 */
package com.torrenor.gratus.ui.skinsnap

import com.torrenor.gratus.model.GetSkinSnapIndicatorsForReportListResponse

internal object FirstReportExtractor:
    (GetSkinSnapIndicatorsForReportListResponse) -> GetSkinSnapIndicatorsForReportListResponse.Report {

    override operator fun invoke(r: GetSkinSnapIndicatorsForReportListResponse): GetSkinSnapIndicatorsForReportListResponse.Report =
        r.responseResult?.getSkinSnapIndicatorsForReportList?.reportList?.firstOrNull()
            ?: throw Exception("no report")
}
