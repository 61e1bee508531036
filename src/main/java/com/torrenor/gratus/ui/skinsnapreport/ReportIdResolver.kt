package com.torrenor.gratus.ui.skinsnapreport

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * Resolves the report id: the given [reportId] if present, otherwise the id of the
 * latest report fetched from the server.
 */
internal class ReportIdResolver(
    private val reportId: Int?,
    private val viewModel: SkinSnapReportViewModel
) : Function1<Unit, ObservableSource<out Int>> {
    override fun invoke(it: Unit): ObservableSource<out Int> {
        // A given id skips the network request entirely.
        if (reportId == null) {
            val reportIdExtractor = ReportIdExtractor(viewModel)
            // On this path the id comes from the first report of the list response. An empty list
            // becomes an error.
            return viewModel.skinSnapRepository.getSkinSnapIndicatorsForReportList(
                1, viewModel.sharedPreferencesManager.skinSnapMobile,
                viewModel.sharedPreferencesManager.skinSnapCountryCode, 6
            ).flatMap { reportIdExtractor(it) }
        }
        return Observable.just(reportId)
    }
}
