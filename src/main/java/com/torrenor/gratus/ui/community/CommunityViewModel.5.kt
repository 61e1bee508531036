package com.torrenor.gratus.ui.community

import android.net.Uri
import android.view.View
import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommunityRepository
import com.torrenor.gratus.core.CommunityManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.extensions.addQueryParametersFromUri
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.ui.community.CommunityControllerItem.BottomView
import com.torrenor.gratus.ui.community.CommunityControllerItem.CommentItem
import com.torrenor.gratus.ui.community.CommunityControllerItem.CommunityCommentSection
import com.torrenor.gratus.ui.community.CommunityControllerItem.RelatedCommunityPostSection
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunityPost.CommunityPostItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Two CommunityRepository instances are injected: repository serves paging and short-URL lookup,
 * and communityRepository serves likes.
 */
class CommunityViewModel(
    internal val repository: CommunityRepository,
    private val userManager: UserManager,
    private val communityRepository: CommunityRepository,
    private val communityManager: CommunityManager
) : GratusViewModel<CommunityViewState>() {
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Each call adds a new subscription. None is cancelled on its own; all are disposed together
     * in onCleared.
     */
    fun likeReply(parentCommentId: Int, commentId: Int, contentId: Int) {
        if (userManager.isLoggedIn) {
            disposables +=
                communityRepository.saveCommentIconForUpdate(commentId, isLike = true)
                    .filterApiError()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        // The relay gets the contentId on the main thread before the list is
                        // rebuilt.
                        communityManager.contentIdReceiveRelay.accept(contentId)
                    }
                    .map {
                        // The state is read here, after the response arrives, not when the like
                        // was sent, so changes made while the request was in flight are kept.
                        viewState().let { state ->
                            state.copy(
                                controllerItems = state.controllerItems.toMutableList().apply {
                                    // Mark the liked reply in the related posts section
                                    indexOfFirst { it is RelatedCommunityPostSection }
                                        .takeIf { it != -1 }
                                        ?.let { index ->
                                            (this[index] as RelatedCommunityPostSection).let { item ->
                                                item.newRelatedCommunityPostItems.toMutableList().apply {
                                                    indexOfFirst {
                                                        it is CommunityPostItem && it.commentFirstReply.commentId == commentId
                                                    }.takeIf { it != -1 }?.let { index ->
                                                        (this[index] as CommunityPostItem).let { item1 ->
                                                            item1.commentFirstReply.let { firstReply ->
                                                                set(index, item1.copy(
                                                                    commentFirstReply = firstReply.copy(
                                                                        isLiked = true,
                                                                        likeImgSource = R.drawable.ic_community_liked,
                                                                        likeCount = firstReply.likeCountTotal + 1,
                                                                        txtLikeCnt = (firstReply.likeCountTotal + 1).let { count ->
                                                                            if (count > 0) View.VISIBLE else View.GONE
                                                                        },
                                                                        txtLikeCntColor = R.color.theme,
                                                                        likeClickTrackingSubject = ClickTrackedSubject(
                                                                            "unlike_comment",
                                                                            firstReply.likeClickTrackingSubject.clickTrackingObject,
                                                                            firstReply.likeClickTrackingSubject.appPageSectionId,
                                                                            firstReply.trackingProperties
                                                                        )
                                                                    )
                                                                ))
                                                            }
                                                        }
                                                    }
                                                }.let { newRelatedCommunityPostItems ->
                                                    set(index, item.copy(newRelatedCommunityPostItems = newRelatedCommunityPostItems))
                                                }
                                            }
                                        }
                                    // Mark the liked reply under its parent comment
                                    indexOfFirst { it is CommunityCommentSection }
                                        .takeIf { it != -1 }
                                        ?.let { index ->
                                            (this[index] as CommunityCommentSection).let { section ->
                                                section.commentItems.toMutableList().apply {
                                                    // Only replies under the comment whose id equals
                                                    // parentCommentId are touched; a missing parent
                                                    // leaves the section unchanged.
                                                    indexOfFirst { (it as? CommentItem)?.commentId == parentCommentId }
                                                        .takeIf { it != -1 }
                                                        ?.let { index ->
                                                            (this[index] as CommentItem).let { item ->
                                                                item.copy(
                                                                    replyItems = item.replyItems.map { replyItem ->
                                                                        if (replyItem.commentId == commentId) {
                                                                            replyItem.copy(
                                                                                isLiked = true,
                                                                                mLikeColor = R.color.theme,
                                                                                mAssetLikes = R.drawable.ic_liked,
                                                                                mLikes = if (replyItem.likeCount.isEmpty()) {
                                                                                    "1"
                                                                                } else {
                                                                                    "${replyItem.likeCount.toInt() + 1}"
                                                                                },
                                                                                likeClickTrackingCode = "unlike_comment"
                                                                            )
                                                                        } else {
                                                                            // Other replies are passed through as the same
                                                                            // instances.
                                                                            replyItem
                                                                        }
                                                                    }
                                                                ).let { newCommentItem ->
                                                                    set(index, newCommentItem)
                                                                }
                                                            }
                                                        }
                                                }.let { newCommentItems ->
                                                    set(index, section.copy(commentItems = newCommentItems))
                                                }
                                            }
                                        }
                                }
                            )
                        }
                    }
                    .subscribe(viewState::setValue)
        } else {
            // Logged-out users send no request and are routed to login instead.
            viewState.value = viewState().copy(navigationTarget = CommunityViewState.NavigationTarget.Login)
        }
    }

    fun loadMorePage() {
        // The page number is taken from the state at call time. The map below re-reads the state
        // when the response arrives, so edits made meanwhile survive.
        disposables += Observable.just(viewState())
            .flatMap { state ->
                val pageNumber = state.pageNumber + 1
                // The related-content request is keyed by the first entry of contentIdDetailList.
                // An empty list makes first() throw, and onErrorReturn below logs it and re-emits
                // the current state.
                state.contentIdDetailList?.first()?.contentId?.toInt()?.let {
                    repository.getContentsForCommunityRelatedContent(
                        referencedContentId = it, page = pageNumber
                    )
                        .map { it to pageNumber }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { (response, pageNumber) ->
                val currentDatasize = response.responseResult?.result?.posts?.size ?: 0
                // A page of four or more posts means more may follow
                val isResultValid = currentDatasize >= 4
                viewState().let { state ->
                    state.copy(
                        showProgressBar = false,
                        pageNumber = pageNumber,
                        hasMoreToLoad = isResultValid,
                        controllerItems = state.controllerItems.toMutableList().apply {
                            // Without a RelatedCommunityPostSection the fetched posts are dropped,
                            // but pageNumber still advances.
                            indexOfFirst { it is RelatedCommunityPostSection }.takeIf { it != -1 }?.let { index ->
                                val item = (this[index] as RelatedCommunityPostSection)
                                // New posts are appended after those already shown, so the list
                                // keeps page order.
                                val newRelatedCommunityPostItems = item.newRelatedCommunityPostItems.toMutableList().apply {
                                    addAll(toCommunityPosts(response.responseResult?.result?.posts))
                                }
                                set(
                                    index, item.copy(newRelatedCommunityPostItems = newRelatedCommunityPostItems)
                                )
                            }
                            // The bottom view's message follows the same four-post threshold as
                            // hasMoreToLoad.
                            indexOfFirst { it is BottomView }.takeIf { it != -1 }?.let { index ->
                                set(
                                    index,
                                    (this[index] as BottomView).copy(
                                        message = if (isResultValid) {
                                            R.string.community_loading
                                        } else {
                                            R.string.community_to_end
                                        }
                                    )
                                )
                            }
                        }
                    )
                }
            }
            .startWith(
                viewState().copy(
                    showProgressBar = true
                )
            )
            .onErrorReturn { error ->
                Timber.e(error)
                viewState()
            }
            .subscribe(viewState::setValue)
    }

    /**
     * The resolved URL gets sourceUri's query parameters added. If no actualUrl comes back, the
     * current state is re-emitted and no navigation is set.
     */
    fun navigateToShortenedUrl(shortenUrlKey: String?, sourceUri: Uri?) {
        disposables += repository.getShortenUrlForActualUrl(shortenUrlKey)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { it.shortenUrl?.actualUrl?.let { actualUrl ->
                    viewState().let { state ->
                        state.copy(
                            navigationTarget = CommunityViewState.NavigationTarget.DeepLink(
                                Uri.parse(actualUrl)
                                    .addQueryParametersFromUri(sourceUri)
                                    .toString()
                            )
                        )
                    }
                }
                ?: viewState()
            }
            .startWith(
                viewState().copy(
                    showProgressBar = true
                )
            )
            .onErrorReturn { error ->
                Timber.e(error)
                // A failed lookup clears the progress bar and exposes the error message to the
                // view.
                viewState().copy(
                    showProgressBar = false,
                    error = error.message
                )
            }
            .subscribe(viewState::setValue)
    }

    override fun onCleared() {
        super.onCleared()

        // clear() disposes every pending request, so no result calls setValue after the ViewModel
        // is cleared. Unlike dispose(), it leaves the container usable.
        disposables.clear()
    }
}
