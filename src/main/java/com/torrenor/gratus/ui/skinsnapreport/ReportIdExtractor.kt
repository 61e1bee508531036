package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.R
import com.torrenor.gratus.core.exception.PopUpMessageException
import com.torrenor.gratus.model.GetSkinSnapIndicatorsForReportListResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Takes the id of the first report in the list response, or fails with a pop-up
 * message when there is none.
 */
internal class ReportIdExtractor(
    private val viewModel: SkinSnapReportViewModel
) : Function1<GetSkinSnapIndicatorsForReportListResponse, ObservableSource<out Int>> {
    override fun invoke(response: GetSkinSnapIndicatorsForReportListResponse): ObservableSource<out Int> {
        val responseResult = response.responseResult
        // Only the first report is used. A missing result, missing list or empty list all give a
        // null id.
        val reportId = responseResult?.getSkinSnapIndicatorsForReportList?.reportList?.firstOrNull()?.reportId
        return if (reportId != null) {
            Observable.just(reportId)
        } else {
            // The error ends the stream and carries the no-report message for a pop-up.
            Observable.error(PopUpMessageException(viewModel.getString(R.string.skinsnap_no_report)))
        }
    }
}
