package com.torrenor.gratus.ui.community

import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.CommunityRepository
import com.torrenor.gratus.core.CommunityManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class CommunityViewModel(
    private val commonRepository: CommonRepository,
    private val userManager: UserManager,
    private val communityRepository: CommunityRepository,
    private val communityManager: CommunityManager,
    private val disposables: CompositeDisposable,
) : GratusViewModel<CommunityViewState>() {

    override fun defaultViewState(): CommunityViewState {
        return CommunityViewState()
    }

    fun refreshContentPopup() {
        disposables += commonRepository.getContentsForPopUp(contentId = 15014)
            .filterApiError()
            .map {
                PopUpDialogMapper.map(it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { dialog ->
                viewState().copy(
                    contentDialog = dialog
                )
            }
            .onErrorReturn { error ->
                Timber.e(error)
                // The error reaches here after observeOn, so the view state is still written on
                // the main thread.
                viewState().copy(
                    errorMessage = error.message,
                )
            }
            .subscribe {
                viewState.value = it
            }
    }

    fun resetErrorMessage() {
        // Marks the error as consumed so it is not shown again after being cleared.
        viewState.value = viewState().copy(
            errorMessage = null,
            isErrorConsumed = true
        )
    }

    fun resetNavigationTarget() {
        viewState.value = viewState().copy(
            navigationTarget = null
        )
    }

    fun resetContentDialog() {
        viewState.value = viewState().copy(
            contentDialog = null
        )
    }

    fun resumeVideo(
        currentPosition: Int,
        isPlaying: Boolean,
        videoUrl: String,
    ) {
        // No schedulers are set, so this runs on the caller's thread during subscribe, and the
        // result replaces the view state.
        disposables += Observable.fromCallable {
            updateVideoBannerState(
                currentPosition = currentPosition,
                isPlaying = isPlaying,
                videoUrl = videoUrl,
            )
        }
            .subscribe {
                viewState.value = it
            }
    }

    fun saveBookmark(
        contentId: Int,
        isWishList: Boolean,
    ) {
        if (userManager.isLoggedIn()) {
            // The new bookmark state is the inverse of the current one
            val isBookmarked = !isWishList
            // Emits a loading state first, then a state built from the response. Failures are
            // turned into a plain state, so the stream never ends in onError. For example,
            // isWishList = true sends false and shows the unsaved icon and text.
            disposables += communityRepository.saveMemberContentAssocForCommunityPostUpdate(contentId, isBookmarked, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Runs on the main thread before the view state is updated, so listeners hear
                    // of the change before this screen redraws it.
                    communityManager.contentIdReceiveRelay.accept(contentId)
                }
                .map {
                    // Read on the main thread after the response arrives, so edits made while the
                    // request was pending are kept.
                    val state = viewState()
                    val communityControllerItems = viewState().controllerItems.toMutableList()

                    val communityPostSectionIndex = communityControllerItems.indexOfFirst {
                        it is CommunityControllerItem.RelatedCommunityPostSection
                    }

                    // -1 means there is no related-posts section; only the first such section is
                    // edited.
                    if (communityPostSectionIndex != -1) {
                        val relatedCommunityPostSection = communityControllerItems[communityPostSectionIndex] as CommunityControllerItem.RelatedCommunityPostSection
                        val relatedCommunityPostItems = relatedCommunityPostSection.newRelatedCommunityPostItems.toMutableList()

                        val bookmarkIndex = relatedCommunityPostItems.indexOfFirst {
                            it is DiscoveryControllerItem.CommunityPost.CommunityPostItem
                                    && it.bookmark.contentId == contentId
                        }

                        // Only the first post with this contentId is changed; if none matches, the
                        // section is copied back unchanged.
                        if (bookmarkIndex != -1) {
                            val bookmarkItem = (relatedCommunityPostItems[bookmarkIndex] as DiscoveryControllerItem.CommunityPost.CommunityPostItem)
                            relatedCommunityPostItems[bookmarkIndex] = bookmarkItem.copy(
                                bookmark = bookmarkItem.bookmark.copy(
                                    isBookmark = isBookmarked,
                                    bookmarkIconUrl = if (isBookmarked) R.drawable.ic_community_bookmarked else R.drawable.ic_community_bookmark,
                                    bookmarkText = if (isBookmarked) R.string.common_bookmark_saved else R.string.common_bookmark_save,
                                    bookmarkImageName = if (isBookmarked) "unsave" else "save"
                                )
                            )
                        }

                        communityControllerItems[communityPostSectionIndex] =
                            relatedCommunityPostSection
                                .copy(
                                    newRelatedCommunityPostItems = relatedCommunityPostItems
                                )
                    }

                    val communityPostSectionItemIndex = communityControllerItems.indexOfFirst {
                        it is CommunityControllerItem.CommunityPostSection
                    }

                    if (communityPostSectionItemIndex != -1) {
                        val communityPostSectionItem = communityControllerItems[communityPostSectionItemIndex] as CommunityControllerItem.CommunityPostSection

                        // The main post section is only touched when it shows the same content
                        // that was bookmarked.
                        if(communityPostSectionItem.contentId == contentId){
                            communityControllerItems[communityPostSectionItemIndex] = communityPostSectionItem
                                .copy(
                                    bookmark = communityPostSectionItem.bookmark.copy(
                                        isBookmark = isBookmarked,
                                        bookmarkIconUrl = if (isBookmarked) R.drawable.ic_community_bookmarked else R.drawable.ic_community_bookmark,
                                        bookmarkText = if (isBookmarked) R.string.common_bookmark_saved else R.string.common_bookmark_save,
                                        bookmarkImageName = if (isBookmarked) "unsave" else "save"
                                    )
                                )
                        }

                    }

                    state.copy(
                        isLoading = false,
                        controllerItems = communityControllerItems
                    )
                }
                .onErrorReturn { error ->
                    Timber.e(error)
                    // On failure the items are left as they were, so the bookmark keeps its old
                    // look and only the loading flag clears.
                    viewState().copy(isLoading = false)
                }
                .startWith(viewState().copy(isLoading = true))
                .subscribe {
                    viewState.value = it
                }
        } else {
            // Logged-out users send no request and are sent to login instead.
            viewState.value = viewState().copy(navigationTarget = CommunityViewState.NavigationTarget.Login)
        }
    }

}
