/*
 * Fetches recommendation indicators for a list and scroll flag, producing the triple that
 * ChartContentsFetcher consumes. The request carries typeId plus the pain points and category id
 * of the skin snap at state.indicatorIndex in the current report. Errors go through
 * ErrorToNullMapper, and the response goes to SkinSnapReportItemsMapper with the same list and
 * flag.
 */
package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.model.GetSkinSnapIndicatorsForRecommendationRequest
import com.torrenor.gratus.model.GetSkinSnapIndicatorsForRecommendationResponse
import io.reactivex.ObservableSource

internal class RecommendationFetcher(
    private val state: SkinSnapReportViewState,
    private val model: SkinSnapReportViewModel,
    private val typeId: Int
) : Function1<Pair<MutableList<SkinSnapReportControllerItem>, Boolean>,
        ObservableSource<out Triple<MutableList<SkinSnapReportControllerItem>, Boolean, GetSkinSnapIndicatorsForRecommendationResponse.RecommendItemType?>>> {

    override fun invoke(pair: Pair<MutableList<SkinSnapReportControllerItem>, Boolean>):
            ObservableSource<out Triple<MutableList<SkinSnapReportControllerItem>, Boolean, GetSkinSnapIndicatorsForRecommendationResponse.RecommendItemType?>> {

        val (list, scrollToTop) = pair
        // A missing link anywhere in the report response chain yields an empty list, so the
        // getOrNull lookups below give null instead of throwing.
        val skinSnapList = state.reportResponse?.responseResult?.getSkinSnapIndicatorsForReportDetailV3?.reportDetail?.skinSnaps ?: listOf()

        // If indicatorIndex falls outside the list, for example index 3 with two skin snaps, both
        // pain points and category id are sent as null while typeId is still sent.
        return model.skinSnapRepository.getSkinSnapIndicatorsForRecommendation (
            GetSkinSnapIndicatorsForRecommendationRequest(
                typeId,
                skinSnapList.getOrNull(state.indicatorIndex)?.skinPainPoints,
                skinSnapList.getOrNull(state.indicatorIndex)?.skinSnapIndicatorCatId
            )
        ).onErrorReturn { ErrorToNullMapper(it) }
            .flatMap {
                // The caller's list is passed on, not copied, so items the mapper adds end up in
                // that list.
                SkinSnapReportItemsMapper(list, scrollToTop, model)(it)
            }
    }
}
