/*
 * Starts the item list from the latest-report flag. For a latest report it requests item types for
 * the page and tagIds and maps them with SkinSnapResponseMapper.
 */
package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.extensions.filterApiError
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class ItemTypesLoader(
        private val model: SkinSnapReportViewModel,
        private val page: Int,
        private val tagIds: List<Int>
) : (@JvmSuppressWildcards Boolean) -> ObservableSource<out @JvmSuppressWildcards Pair<MutableList<SkinSnapReportControllerItem>, Boolean>> {

    /**
     * A false flag makes no request and emits a new empty list paired with false, so later stages
     * build on that empty list.
     */
    override fun invoke(isLatestReport: @JvmSuppressWildcards Boolean): ObservableSource<out Pair<MutableList<SkinSnapReportControllerItem>, Boolean>> =
            if (isLatestReport)
                model.skinSnapRepository
                        .getItemTypesForSkinSnap(page, tagIds)
                        .filterApiError()
                        .map(SkinSnapResponseMapper(model))
            else
                Observable.just(Pair(mutableListOf(), false))
}
