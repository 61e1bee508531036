/*
 * Adds the gift stage to the chain by requesting gift item types for the state's reportId and the
 * given tagIds. The response goes to GiftSectionBuilder together with the incoming list and flag.
 * Unlike ArticlesLoader, this stage makes its request in every case.
 */
package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.extensions.filterApiError
import io.reactivex.ObservableSource

internal class GiftsLoader(
        private val model: SkinSnapReportViewModel,
        private val state: SkinSnapReportViewState,
        private val tagIds: List<Int>
) : (@JvmSuppressWildcards Pair<MutableList<SkinSnapReportControllerItem>, Boolean>) -> ObservableSource<out Pair<MutableList<SkinSnapReportControllerItem>, Boolean>> {

    override fun invoke(pair: @JvmSuppressWildcards Pair<MutableList<SkinSnapReportControllerItem>, Boolean>): ObservableSource<out Pair<MutableList<SkinSnapReportControllerItem>, Boolean>> {
        val (items, isLatestReport) = pair
        return model.skinSnapRepository
                .getItemTypesForSkinSnapGift(state.reportId, tagIds)
                .filterApiError()
                .map(GiftSectionBuilder(items, model, isLatestReport))
    }
}
