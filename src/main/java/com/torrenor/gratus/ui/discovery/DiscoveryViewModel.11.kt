package com.torrenor.gratus.ui.discovery

import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommunityRepository
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunityLatestPostItem
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunityLatestPostSection
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunityListingSection
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunityPost
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunityPostItem
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunitySection
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.Search
import com.torrenor.gratus.ui.discovery.DiscoveryViewState.NavigationTarget
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class DiscoveryViewModel(
    private val communityRepository: CommunityRepository,
    private val userManager: UserManager,
    internal val scheduler: Scheduler
) : GratusViewModel<DiscoveryViewState>() {

    /**
     * Holds the subscriptions started by saveBookmark.
     */
    private val disposables = CompositeDisposable()

    fun resetAddToCartSuccessMessage() {
        // The !! throws if no state has been published yet. The same holds for the other resets
        // that read viewStateLiveData().
        viewState.value = viewStateLiveData().value!!.copy(addToCartSuccessMessage = null)
    }

    fun resetContentDialog() {
        viewState.value = viewState().copy(
            analyticsInfo = null
        )
    }

    fun resetDismissKeyBoard() {
        viewState.value = viewStateLiveData().value!!.copy(dismissKeyBoard = false)
    }

    fun resetErrorMessage() {
        viewState.value = viewStateLiveData().value!!.copy(errorMessage = null)
    }

    fun resetNavigationTarget() {
        viewState.value = viewStateLiveData().value!!.copy(navigationTarget = null)
    }

    fun resetSearchText() {
        val controllerItems = viewState().controllerItems.toMutableList()
        with(controllerItems) {
            val searchIndex = indexOfFirst { it is Search }
            if (searchIndex != -1) {
                val oldSearch = this[searchIndex] as Search
                // A fresh key makes the new item unequal to the old one even when searchText was
                // already empty.
                val newSearch = oldSearch.copy(
                    key = System.currentTimeMillis(),
                    searchText = ""
                )
                this[searchIndex] = newSearch
            }
        }

        // The editorTab entry gets the same list, so controllerItems and the map stay in step.
        viewState.value = viewState().copy(
            controllerItems = controllerItems,
            controllerItemsMap = viewState().controllerItemsMap.toMutableMap().also { it[editorTab] = controllerItems }
        )
    }

    fun retry() {
        getContents()
    }

    /**
     * Toggles the bookmark of one post. A logged-out user is sent to Login and no request is made.
     */
    fun saveBookmark(contentId: Int, isBookmarked: Boolean) {
        if (!userManager.isLoggedIn()) {
            viewState.value = viewStateLiveData().value!!.copy(navigationTarget = NavigationTarget.Login)
            return
        }
        // The new state is the inverse of the one shown, e.g. isBookmarked = true sends false.
        val bookmark = !isBookmarked
        disposables += communityRepository.saveMemberContentAssocForCommunityPostUpdate(contentId, bookmark, 1)
            .map { _ ->
                val controllerItems = viewStateLiveData().value!!.controllerItems.toMutableList()

                // The list is read when the response arrives, not when the call was made, so
                // changes made in the meantime are kept. Only the first section of each type is
                // updated, and in it only the first post with a matching contentId.
                val communityLatestPostSectionIndex = controllerItems.indexOfFirst { it is CommunityLatestPostSection }
                if (communityLatestPostSectionIndex != -1) {
                    val oldPostTabSection = controllerItems[communityLatestPostSectionIndex] as CommunityLatestPostSection
                    val oldPostItems = oldPostTabSection.postItems.toMutableList()
                    val editorItemIndex = oldPostItems.indexOfFirst { it is CommunityLatestPostItem && it.contentId == contentId }
                    if (editorItemIndex != -1) {
                        val oldItem = oldPostItems[editorItemIndex] as CommunityLatestPostItem
                        oldPostItems[editorItemIndex] = oldItem.copy(
                            bookmark = oldItem.bookmark.copy(
                                isBookmarked = bookmark,
                                resourceDrawable = if (bookmark) R.drawable.ic_community_bookmarked else R.drawable.ic_community_bookmark,
                                contentDescriptionStringResId = if (bookmark) R.string.common_bookmark_saved else R.string.common_bookmark_save,
                                viewEventLabel = if (isBookmarked) "unsave" else "save"
                            )
                        )
                    }

                    // The section is replaced even when no post matched, which leaves its items as
                    // they were.
                    controllerItems[communityLatestPostSectionIndex] = oldPostTabSection.copy(
                        postItems = oldPostItems
                    )
                }

                val editorCommunitySectionIndex = controllerItems.indexOfFirst { it is CommunitySection }
                if (editorCommunitySectionIndex != -1) {
                    val oldPostTabSection = controllerItems[editorCommunitySectionIndex] as CommunitySection
                    val oldPostItems = oldPostTabSection.communityPosts.toMutableList()
                    val editorItemIndex = oldPostItems.indexOfFirst { it is CommunityPostItem && it.contentId == contentId }
                    if (editorItemIndex != -1) {
                        val oldItem = oldPostItems[editorItemIndex] as CommunityPostItem
                        oldPostItems[editorItemIndex] = oldItem.copy(
                            bookmark = oldItem.bookmark.copy(
                                isBookmarked = bookmark,
                                resourceDrawable = if (bookmark) R.drawable.ic_community_bookmarked else R.drawable.ic_community_bookmark,
                                contentDescriptionStringResId = if (bookmark) R.string.common_bookmark_saved else R.string.common_bookmark_save,
                                viewEventLabel = if (isBookmarked) "unsave" else "save"
                            )
                        )
                    }

                    controllerItems[editorCommunitySectionIndex] = oldPostTabSection.copy(
                        communityPosts = oldPostItems
                    )
                }

                val communityListingSectionIndex = controllerItems.indexOfFirst { it is CommunityListingSection }
                if (communityListingSectionIndex != -1) {
                    val oldPostTabSection = controllerItems[communityListingSectionIndex] as CommunityListingSection
                    val oldPostItems = oldPostTabSection.communityPosts.toMutableList()
                    val editorItemIndex = oldPostItems.indexOfFirst { it is CommunityPost.CommunityPostItem && it.contentId == contentId }
                    if (editorItemIndex != -1) {
                        val oldItem = oldPostItems[editorItemIndex] as CommunityPost.CommunityPostItem
                        oldPostItems[editorItemIndex] = oldItem.copy(
                            bookmark = oldItem.bookmark.copy(
                                isBookmarked = bookmark,
                                resourceDrawable = if (bookmark) R.drawable.ic_community_bookmarked else R.drawable.ic_community_bookmark,
                                contentDescriptionStringResId = if (bookmark) R.string.common_bookmark_saved else R.string.common_bookmark_save,
                                viewEventLabel = if (bookmark) "unsave" else "save"
                            )
                        )
                    }

                    controllerItems[communityListingSectionIndex] = oldPostTabSection.copy(
                        communityPosts = oldPostItems
                    )
                }

                // Clears both loading flags and stores the same list under postTab, so
                // controllerItems and the map entry match.
                viewStateLiveData().value!!.copy(
                    isSectionLoading = false,
                    controllerItems = controllerItems,
                    isRefreshing = false,
                    controllerItemsMap = viewStateLiveData().value!!.controllerItemsMap.toMutableMap().also { it[postTab] = controllerItems }
                )
            }
            .onErrorReturn {
                Timber.e(it)
                // On failure the error is only logged. The items keep their old bookmark state and
                // no errorMessage is set.
                viewStateLiveData().value!!.copy(isSectionLoading = false, isRefreshing = false)
            }
            .startWith(viewStateLiveData().value!!.copy(isSectionLoading = true, isRefreshing = false))
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Values arrive on the main thread. The first one is the loading state from
                // startWith, built from the state as it was when saveBookmark was called.
                viewState.value = it
            }
    }

    fun saveMemberAction(memberActionId: Int?) {
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared. The repository
        // call runs on Dispatchers.IO, keeping it off the main thread.
        viewModelScope.launch {
            // The response is not used; failures are swallowed.
            runCatching {
                withContext(Dispatchers.IO) {
                    communityRepository.saveMemberActionForMemberAction(memberActionId)
                }
            }
        }
    }

    companion object
}
