/*
 * Turns a triple of item list, scroll flag and optional recommend item type into an observable
 * list-and-flag pair, the input type ViewStateReducer takes. With no type, it passes the list and
 * flag straight through. With a type, it asks the repository for chart contents for that type's
 * itemTypeIdPacking, maps errors through NullOnErrorMapper, and hands the response to
 * ReportChartMapper, which may append a chart section to the same list.
 */
package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.model.GetSkinSnapIndicatorsForRecommendationResponse
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class ChartContentsFetcher(
    private val model: SkinSnapReportViewModel
) : Function1<Triple<MutableList<SkinSnapReportControllerItem>, Boolean, GetSkinSnapIndicatorsForRecommendationResponse.RecommendItemType?>,
        ObservableSource<out Pair<MutableList<SkinSnapReportControllerItem>, Boolean>>> {

    override fun invoke(triple: Triple<MutableList<SkinSnapReportControllerItem>, Boolean, GetSkinSnapIndicatorsForRecommendationResponse.RecommendItemType?>):
            ObservableSource<out Pair<MutableList<SkinSnapReportControllerItem>, Boolean>> {

        val (list, scrollToTop, recommendItemType) = triple

        return when (recommendItemType) {
            // No recommend item type means no chart request is made, and the incoming list and
            // flag are emitted unchanged.
            null -> Observable.just(list to scrollToTop)
            else -> model.skinSnapRepository.getContentsForSkinSnapReportItemChart(
                recommendItemType.itemTypeIdPacking,
                17900
            ).onErrorReturn { NullOnErrorMapper(it) }
                .flatMap {
                    // A new mapper is built for each response, but it holds the caller's list, so
                    // any chart section is added to that list in place.
                    ReportChartMapper(list, model, scrollToTop)(it)
                }
        }
    }
}
