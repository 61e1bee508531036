/*
 * Loads the next page of articles for the selected filter and merges it into the controller item
 * list. The repository call runs on the io scheduler and passes through filterApiError. The first
 * map builds the new page number, item list and load-more flag. That result is then merged into
 * the view model's current state on the main thread. The stream starts with a loading copy of the
 * previous state, and any error is replaced by the error state from ArticlesErrorViewStateMapper.
 */
package com.torrenor.gratus.ui.medicalchannel

import android.view.View
import com.torrenor.gratus.R
import com.torrenor.gratus.extensions.filterApiError
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class ArticlesProcessor(
    val viewModel: MedicalChannelViewModel
) {

    /**
     * When getSelectedFilterId returns null, no request is made and only previousState is emitted.
     */
    operator fun invoke(previousState: MedicalChannelViewState) =
        previousState.controllerItems.getSelectedFilterId()?.let { selectedFilterId ->
            viewModel.medicalChannelRepository.getArticles(previousState.pageNumber + 1, selectedFilterId).filterApiError()
                .map {
                    val pageNumber = previousState.pageNumber + 1
                    val contents = it.responseResult?.getContentsForMedicalChannelContent?.contents
                    // loadMore is true only if this page returned at least one content; a null or
                    // empty list marks the end.
                    val loadMore = (contents?.size ?: 0) > 0

                    // toMutableList builds a new list, so the lists held by previousState are not
                    // changed in place.
                    val updatedControllerItems = previousState.controllerItems.toMutableList()

                    // update articles
                    val articles = updatedControllerItems.indexOfFirst { item ->
                        item is MedicalChannelControllerItem.ArticleSection.ArticlesItem
                    }
                    // Without an ArticlesItem the fetched contents are dropped, but the page
                    // number and footer still update.
                    if (articles != -1) {
                        val updatedArticles =
                            (updatedControllerItems[articles] as MedicalChannelControllerItem.ArticleSection.ArticlesItem)
                        val updatedArticleItems = mutableListOf<MedicalChannelControllerItem.ArticleSection.ArticleItem>()
                        updatedArticleItems.addAll(updatedArticles.articleItems)
                        // clear data
                        if (pageNumber == 1) {
                            // Page 1 replaces the existing articles instead of appending
                            // (previousState.pageNumber 0 gives pageNumber 1).
                            updatedArticleItems.clear()
                        }
                        // get new data
                        updatedArticleItems.addAll(it.responseResult?.getContentsForMedicalChannelContent?.contents?.sortedBy { it.displaySeq }?.mapNotNull {
                            // Contents are sorted by displaySeq first; a missing thumbnail becomes
                            // an empty string, while a missing post_title or url skips that
                            // content.
                            val thumb: String =
                                it.multiMedias?.firstOrNull { it.multimediaName == "thumbnail" }?.filePath
                                    ?: ""
                            val title: String =
                                it.multiMedias?.firstOrNull { it.multimediaName == "post_title" }?.multimediaDesc
                                    ?: return@mapNotNull null
                            val url: String =
                                it.url ?: return@mapNotNull null



                            // A null or false isContainVideo hides the video marker (View.GONE).
                            MedicalChannelControllerItem.ArticleSection.ArticleItem(
                                it.contentId,
                                thumb,
                                title,
                                url,
                                if (it.isContainVideo == true) View.VISIBLE else View.GONE,
                                it.trackingObject
                            )
                        } ?: emptyList())
                        updatedControllerItems[articles] =
                            updatedArticles.copy(articleItems = updatedArticleItems)
                    }

                    // update copy right res id
                    val bottomViewSection =
                        updatedControllerItems.indexOfFirst { item -> item is MedicalChannelControllerItem.ArticleSection.BottomView }
                    if (bottomViewSection != -1) {
                        // The footer shows the loading text while more pages may follow, otherwise
                        // the end text.
                        updatedControllerItems[bottomViewSection] =
                            (updatedControllerItems[bottomViewSection] as MedicalChannelControllerItem.ArticleSection.BottomView).copy(
                                textResId = if (loadMore) R.string.community_loading else R.string.community_to_end
                            )
                    }

                    // The Triple order is page number, items, loadMore, and the next map reads it
                    // by position.
                    Triple(pageNumber, updatedControllerItems, loadMore)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // Copies the state current at emission time rather than previousState,
                    // positionally setting isLoading false, the new items, a null third field, the
                    // page number and loadMore.
                    viewModel.currentViewState().copy(
                        false,
                        it.second,
                        null,
                        it.first,
                        it.third
                    )
                }
                .startWith(previousState.copy(isLoading = true))
                .onErrorReturn(ArticlesErrorViewStateMapper::invoke)
        } ?: Observable.just(previousState)
}
