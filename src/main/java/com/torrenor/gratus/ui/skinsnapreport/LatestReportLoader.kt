/*
 * Decides whether the shown report is the latest one. A flag already held in state is emitted as
 * it is. Otherwise a report list is fetched and its first report is compared with the state's
 * reportId through ReportIdMatcher.
 */
package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.extensions.filterApiError
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class LatestReportLoader(
        private val state: SkinSnapReportViewState,
        private val model: SkinSnapReportViewModel
) : (Unit) -> @JvmSuppressWildcards ObservableSource<out Boolean> {

    override fun invoke(unit: Unit): ObservableSource<out Boolean> =
            state.takeIf { it.isLatestReport != null }
                    ?.run { Observable.just(isLatestReport!!) }
                    ?: with(model) {
                        skinSnapRepository.getSkinSnapIndicatorsForReportList(
                                1,
                                sharedPreferencesManager.skinSnapMobile,
                                sharedPreferencesManager.skinSnapCountryCode,
                                6
                        )
                                .filterApiError()
                                .let { it.map(ReportIdMatcher(state)) }
                    }
}
