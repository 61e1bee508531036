/*
 * Adds the article stage to the chain by taking the item list and latest-report flag from the
 * earlier stage. It either maps the contents response through ArticleSectionBuilder or re-emits
 * the pair untouched.
 */
package com.torrenor.gratus.ui.skinsnapreport

import com.torrenor.gratus.extensions.filterApiError
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class ArticlesLoader(
        private val model: SkinSnapReportViewModel,
        private val page: Int
) : (@JvmSuppressWildcards Pair<MutableList<SkinSnapReportControllerItem>, Boolean>) -> ObservableSource<out Pair<MutableList<SkinSnapReportControllerItem>, Boolean>> {

    override fun invoke(pair: @JvmSuppressWildcards Pair<MutableList<SkinSnapReportControllerItem>, Boolean>): ObservableSource<out Pair<MutableList<SkinSnapReportControllerItem>, Boolean>> {
        val (items, isLatestReport) = pair
        // When isCN() is false no request is made, so the list gets no article section.
        return if (model.regionManager.isCN())
            model.skinSnapRepository.getContentsForSkinSnap(page)
                    .filterApiError()
                    .map(ArticleSectionBuilder(items, model, isLatestReport))
        else
            Observable.just(Pair(items, isLatestReport))
    }
}
