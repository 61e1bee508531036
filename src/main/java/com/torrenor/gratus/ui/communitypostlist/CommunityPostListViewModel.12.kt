package com.torrenor.gratus.ui.communitypostlist

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.CommunityRepository
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.extensions.filterApiError
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@StabilityInferred(parameters = 0)
class CommunityPostListViewModel constructor(
    private val commonRepository: CommonRepository,
    private val communityRepository: CommunityRepository,
    private val userManager: UserManager,
    private val disposables: CompositeDisposable
) : GratusViewModel<CommunityPostListViewState>() {

    companion object

    fun refreshContentPopup(appPageId: Int, appPageSectionId: Int) {
        disposables += commonRepository.getContentsForPopUp(appPageId, appPageSectionId)
            .filterApiError()
            .map(PopUpContentMapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // This map runs after observeOn, so the state is read on the main thread when the
                // response arrives, not when the call was made.
                viewState().copy(contentDialog = it)
            }
            .onErrorReturn {
                // A failed popup load keeps the current state and only sets errorMessage, which
                // resetErrorMessage clears.
                Timber.e(it)
                viewState().copy(
                    errorMessage = it.message
                )
            }
            .subscribe { viewState.value = it }
    }

    fun refreshGroupBuy() {
        // The state at call time is captured here and handed to GroupBuyRefreshMapper along with
        // the section response.
        disposables += Observable.just(viewState())
            .flatMap {
                commonRepository.getAppPageSectionsForAppPage(appPageId())
                    .flatMap(GroupBuyRefreshMapper(this, it))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                // Errors are logged and the state read at that moment is emitted in place of a
                // result.
                Timber.e(it)
                viewState()
            }
            .startWith(viewState().copy(loading = true))
            .subscribe { viewState.value = it }
    }

    fun refreshTrendingBloggersList(appPageSectionId: Int) {
        // The page number is reset to 1 before loading, so a refresh always starts from the first
        // page. The !! throws if the LiveData holds no value yet.
        viewState.value = viewStateLiveData().value!!.copy(bloggerListPageNo = 1)
        loadPage(
            pageNo = viewStateLiveData().value!!.bloggerListPageNo,
            appPageSectionId = appPageSectionId
        )
    }

    /**
     * Clearing the dialog lets the same popup be shown again on a later refresh.
     */
    fun resetContentDialog() {
        viewState.value = viewState().copy(
            contentDialog = null
        )
    }

    fun resetErrorMessage() {
        viewState.value = viewState().copy(
            errorMessage = null
        )
    }

    fun resetNavigationTarget() {
        viewState.value = viewState().copy(
            navigationTarget = null
        )
    }

    fun resetSearchText() {
        val controllerItems = viewState().controllerItems.toMutableList()
        val index = controllerItems.indexOfFirst {
            it is CommunityPostListControllerItem.Search
        }
        if (index != -1) {
            // A fresh timestamp makes the copy unequal to the old item even when searchText was
            // already empty, so the change is still emitted.
            controllerItems[index]=(controllerItems[index] as CommunityPostListControllerItem.Search).copy(
                timestamp = System.currentTimeMillis(),
                searchText = ""
            )
        }
        // The list is written back even when no Search item exists, and it is stored under
        // editorTab in controllerItemsMap.
        viewState.value = viewState().copy(
            controllerItems = controllerItems,
            controllerItemsMap = viewState().controllerItemsMap.toMutableMap().apply {
                this[editorTab]=controllerItems
            }
        )
    }

    fun saveBookmark(contentId: Int, bookMarked: Boolean) {
        if (userManager.isLoggedIn()) {
            // The request sends the inverted flag, so a post shown as bookmarked is sent as
            // unsaved and the icon, description and status below all follow the new value.
            val saveStatus = !bookMarked

            disposables += communityRepository.saveMemberContentAssocForCommunityPostUpdate(
                contentId,
                saveStatus,
                1
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { response ->
                    val controllerItems = viewState().controllerItems.toMutableList()

                    // Only the first latest-post section and its first matching post are updated
                    val latestSectionIndex = controllerItems.indexOfFirst {
                        it is CommunityPostListControllerItem.CommunityLatestPostSection
                    }
                    // Only the first latest-post section is touched; if it has no post with this
                    // contentId it is still copied back unchanged.
                    if (latestSectionIndex != -1) {
                        val item = controllerItems[latestSectionIndex] as CommunityPostListControllerItem.CommunityLatestPostSection
                        val postItems = item.postItems.toMutableList()
                        val postItemIndex = postItems.indexOfFirst {
                            it is CommunityPostListControllerItem.CommunityLatestPostItem && it.contentId == contentId
                        }
                        if (postItemIndex != -1) {
                            val postItem = postItems[postItemIndex] as CommunityPostListControllerItem.CommunityLatestPostItem
                            postItems[postItemIndex] = postItem.copy(
                                bookmark = postItem.bookmark.copy(
                                    status = saveStatus,
                                    iconRes = if (saveStatus) {
                                        R.drawable.ic_community_bookmarked
                                    } else {
                                        R.drawable.ic_community_bookmark
                                    },
                                    iconDescRes = if (saveStatus) {
                                        R.string.common_bookmark_saved
                                    } else {
                                        R.string.common_bookmark_save
                                    },
                                    trackAction = if (bookMarked) {
                                        "unsave"
                                    } else {
                                        "save"
                                    }
                                )
                            )
                        }
                        // The section is replaced with a copy rather than edited, so the new
                        // controllerItems list differs from the previous one.
                        controllerItems[latestSectionIndex] = item.copy(
                            postItems = postItems
                        )
                    }

                    // Same for the first listing section and its first matching post
                    val listingSectionIndex = controllerItems.indexOfFirst {
                        it is CommunityPostListControllerItem.CommunityListingSection
                    }
                    if (listingSectionIndex != -1) {
                        val item = controllerItems[listingSectionIndex] as CommunityPostListControllerItem.CommunityListingSection
                        val postItems = item.communityPosts.toMutableList()
                        val postItemIndex = postItems.indexOfFirst {
                            it is CommunityPostListControllerItem.CommunityPost.CommunityPostItem && it.contentId == contentId
                        }
                        if (postItemIndex != -1) {
                            val postItem = postItems[postItemIndex] as CommunityPostListControllerItem.CommunityPost.CommunityPostItem
                            postItems[postItemIndex] = postItem.copy(
                                bookmark = postItem.bookmark.copy(
                                    status = saveStatus,
                                    iconRes = if (saveStatus) {
                                        R.drawable.ic_community_bookmarked
                                    } else {
                                        R.drawable.ic_community_bookmark
                                    },
                                    iconDescRes = if (saveStatus) {
                                        R.string.common_bookmark_saved
                                    } else {
                                        R.string.common_bookmark_save
                                    },
                                    trackAction = if (saveStatus) {
                                        "unsave"
                                    } else {
                                        "save"
                                    }
                                )
                            )
                        }
                        controllerItems[listingSectionIndex] = item.copy(
                            communityPosts = postItems
                        )
                    }

                    // The updated list is also stored under postTab in controllerItemsMap, so
                    // switching tabs shows the new bookmark state.
                    viewState().copy(loading = false, controllerItems = controllerItems, controllerItemsMap = viewState().controllerItemsMap.toMutableMap().apply {
                        this[postTab]=controllerItems
                    })
                }
                .onErrorReturn {
                    Timber.e(it)
                    // On failure only the loading flag is cleared; the bookmark icons keep their
                    // earlier state.
                    viewState().copy(loading = false)
                }
                .startWith(viewState().copy(loading = true))
                .subscribe { viewState.value = it }
        } else {
            // Without a login no request is made; the screen is asked to navigate to the login
            // target instead.
            viewState.value = viewState().copy(
                navigationTarget = CommunityPostListViewState.NavigationTarget.Login
            )
        }
    }

    fun saveMemberAction(contentId: Int?) {
        viewModelScope.launch {
            // Any failure in the IO work is caught and dropped; nothing reaches the view state or
            // the log.
            runCatching {
                withContext(Dispatchers.IO, SaveMemberActionCoroutine(this@CommunityPostListViewModel, contentId))
            }
        }
    }
}
