package com.torrenor.gratus.ui.community

import com.torrenor.gratus.api.CommunityRepository
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

class CommunityViewModel(
    private val communityRepository: CommunityRepository
) : GratusViewModel<CommunityViewState>() {

    private val disposables = CompositeDisposable()

    /**
     * Emits a refreshing state at once, then fetches the post after a 2000 ms delay and swaps it
     * into the related-post section. On error only the refreshing flag is cleared.
     */
    fun updatePost(postId: Int) {
        // The starting state is read when updatePost is called; the mapped state is read when the
        // response arrives on the main thread.
        disposables += communityRepository.getContentsForCommunityRelatedContent(
            postId = postId,
            isDetail = true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { response ->
                val state = viewState()
                val newController = viewState().controllerItems.toMutableList()
                // Without a related-post section the items stay unchanged and only refreshing
                // stops.
                val relatedCommunityPostSectionIndex = newController.indexOfFirst { it is CommunityControllerItem.RelatedCommunityPostSection }
                if (relatedCommunityPostSectionIndex != -1) {
                    val relatedCommunityPostSection = newController[relatedCommunityPostSectionIndex] as CommunityControllerItem.RelatedCommunityPostSection
                    val newRelatedCommunityPostItems = relatedCommunityPostSection.newRelatedCommunityPostItems.toMutableList()

                    // Only the first item whose contentId equals postId is replaced.
                    val newRelatedCommunityPostItemsIndex = newRelatedCommunityPostItems.indexOfFirst { it is DiscoveryControllerItem.CommunityPost.CommunityPostItem && it.contentId == postId }
                    if (newRelatedCommunityPostItemsIndex != -1) {
                        val oldCommunityPost = newRelatedCommunityPostItems[newRelatedCommunityPostItemsIndex] as DiscoveryControllerItem.CommunityPost.CommunityPostItem
                        // keep the old post when the response holds none
                        newRelatedCommunityPostItems[newRelatedCommunityPostItemsIndex] = toCommunityPosts(response.responseResult?.result?.posts).firstOrNull() ?: oldCommunityPost
                    }

                    // Edits go to new lists and a copied section, so the old state's lists are
                    // left untouched.
                    newController[relatedCommunityPostSectionIndex] = relatedCommunityPostSection.copy(newRelatedCommunityPostItems = newRelatedCommunityPostItems)
                }

                state.copy(isRefreshing = false, controllerItems = newController)
            }
            .delaySubscription(2000L, TimeUnit.MILLISECONDS)
            .onErrorReturn { t -> Timber.e(t); viewState().copy(isRefreshing = false) }
            .startWith(viewState().copy(isRefreshing = true))
            .subscribe { viewState.value = it }
    }
}
