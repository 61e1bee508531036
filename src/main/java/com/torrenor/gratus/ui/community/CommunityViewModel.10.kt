package com.torrenor.gratus.ui.community

import android.view.View
import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommunityRepository
import com.torrenor.gratus.core.CommunityManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

/**
 * Holds the community screen state and applies unlike actions locally once the server confirms
 * them, so only the affected item changes instead of the whole screen being reloaded.
 */
class CommunityViewModel(
    private val userManager: UserManager,
    private val communityRepository: CommunityRepository,
    private val communityManager: CommunityManager
) : GratusViewModel<CommunityViewState>() {
    /**
     * Every subscription started here is added to this one container, so all of them can be
     * disposed together.
     */
    private val disposables = CompositeDisposable()

    /**
     * Runs on the calling thread, because no scheduler is set. The new state is pushed as soon as
     * the callable returns.
     */
    fun toggleReplies(commentId: Int) {
        disposables += Observable.fromCallable { toggleCommentExpansion(this, commentId) }
            .subscribe { viewState.value = it }
    }

    /**
     * Signed-out users send no request and are routed to Login instead.
     */
    fun unlikeComment(commentId: Int, contentId: Int) {
        if (userManager.isLoggedIn()) {
            disposables += communityRepository.saveCommentIconForUpdate(commentId, isLike = false)
                .filterApiError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Runs on the main thread after a successful response and before the state is
                    // rebuilt, so listeners hear about the content id even if neither section
                    // below is present.
                    communityManager.contentIdReceiveRelay.accept(contentId)
                }
                .map {
                    // Read when the response arrives, not when the call is made, so changes made
                    // while the request was in flight are kept.
                    val currentViewState = viewState()
                    // A fresh list is built so the state being replaced is never changed in place.
                    val newItems = mutableListOf<CommunityControllerItem>().apply {
                        addAll(currentViewState.controllerItems)

                        // update discovery post comment like
                        this.indexOfFirst { it is CommunityControllerItem.RelatedCommunityPostSection }
                            .takeIf { index -> index != -1 }
                            ?.let { index ->
                                val fromItem = get(index) as CommunityControllerItem.RelatedCommunityPostSection
                                val items = fromItem.newRelatedCommunityPostItems.toMutableList()
                                // Only the first post whose first comment matches is updated, and
                                // only inside the first related-post section.
                                items.indexOfFirst { it is DiscoveryControllerItem.CommunityPost.CommunityPostItem && it.commentFirstComment.commentId == commentId }
                                    .takeIf { index -> index != -1 }
                                    ?.let {
                                        val item =
                                            items[it] as DiscoveryControllerItem.CommunityPost.CommunityPostItem
                                        val commentFirstComment = item.commentFirstComment
                                        // The displayed total drops by one with no lower bound.
                                        // For example, 3 becomes 2 and stays visible, while 1
                                        // becomes 0 and the count is hidden.
                                        val likeCount =
                                            item.commentFirstComment.likeCountTotal.toInt()

                                        // The tracking subject is rebuilt with "like_comment" and
                                        // keeps the previous tracking object, section id and
                                        // properties.
                                        items[it] = item.copy(
                                            commentFirstComment = commentFirstComment.copy(
                                                isLiked = false,
                                                likeIconRes = R.drawable.ic_community_like,
                                                likeCountTotal = likeCount - 1,
                                                colorTextResId = R.color.grey_88,
                                                likeCountVisibility = if ((likeCount - 1) > 0) View.VISIBLE else View.GONE,
                                                likeClickTrackingSubject = ClickTrackedSubject(
                                                    "like_comment",
                                                    commentFirstComment.likeClickTrackingSubject.clickTrackingObject,
                                                    commentFirstComment.likeClickTrackingSubject.appPageSectionId,
                                                    commentFirstComment.trackingProperties
                                                )
                                            )
                                        )
                                    }

                                // replace post
                                this[index] = fromItem.copy(
                                    newRelatedCommunityPostItems = items
                                )
                            }

                        // Only the first comment section is searched, and any comment in it whose
                        // id matches is reset.
                        indexOfFirst { it is CommunityControllerItem.CommunityCommentSection }.takeIf { it != -1 }
                            ?.let {
                                val fromItem = get(it) as CommunityControllerItem.CommunityCommentSection
                                val items =
                                    fromItem.commentItems.map { item ->
                                        if (item.commentId == commentId) {
                                            // The count here is a string. For example, "3" becomes
                                            // "2", and "1" becomes "", which leaves the count
                                            // blank.
                                            item.copy(
                                                isLiked = false,
                                                likeIconResource = R.drawable.ic_like,
                                                likeCount = if ((item.likeCount.toInt() - 1) == 0) "" else (item.likeCount.toInt() - 1).toString(),
                                                likeTint = R.color.black,
                                                likeClickTrackingSubject = "like_comment"
                                            )
                                        } else {
                                            item
                                        }
                                    }

                                this[it] = fromItem.copy(commentItems = items)
                            }
                    }

                    // Only the items change. The navigation target and every other field are
                    // carried over.
                    currentViewState.copy(
                        controllerItems = newItems
                    )
                }
                .subscribe { viewState.value = it }
        } else {
            // The current state is copied, so only the navigation target changes.
            val currentViewState = viewState()
            viewState.value = currentViewState.copy(
                navigationTarget = CommunityViewState.NavigationTarget.Login
            )
        }
    }

    /**
     * postId is matched against a parent comment's commentId in the comment section. commentId
     * identifies the reply that is being unliked.
     */
    fun unlikeReply(
        postId: Int,
        commentId: Int,
        contentId: Int
    ) {
        if (userManager.isLoggedIn()) {
            disposables += communityRepository.saveCommentIconForUpdate(commentId, isLike = false)
                .filterApiError()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // Fires on the main thread after a successful response, before the view state
                    // is rebuilt.
                    communityManager.contentIdReceiveRelay.accept(contentId)
                }
                .map {
                    // This is the state at response time, so edits made while the request was
                    // pending survive.
                    val currentViewState = viewState()
                    val newItems =
                        mutableListOf<CommunityControllerItem>().apply {
                            addAll(currentViewState.controllerItems)

                            // update discovery reply comment like
                            this.indexOfFirst { it is CommunityControllerItem.RelatedCommunityPostSection }
                                .takeIf { index -> index != -1 }
                                ?.let { index ->
                                    val fromItem = get(index) as CommunityControllerItem.RelatedCommunityPostSection
                                    val items = fromItem.newRelatedCommunityPostItems.toMutableList()
                                    // Here the related post is matched by its first reply, not by
                                    // its first comment.
                                    items.indexOfFirst { it is DiscoveryControllerItem.CommunityPost.CommunityPostItem && it.commentFirstReply.commentId == commentId }
                                        .takeIf { index -> index != -1 }
                                        ?.let {
                                            val item =
                                                items[it] as DiscoveryControllerItem.CommunityPost.CommunityPostItem
                                            val commentFirstReply = item.commentFirstReply
                                            // Same rule as for comments: 2 becomes 1 and stays
                                            // visible, while 1 becomes 0 and the count is hidden.
                                            val likeCount =
                                                item.commentFirstReply.likeCountTotal.toInt()

                                            items[it] = item.copy(
                                                commentFirstReply = commentFirstReply.copy(
                                                    isLiked = false,
                                                    likeIconRes = R.drawable.ic_community_like,
                                                    likeCountTotal = likeCount - 1,
                                                    colorTextResId = R.color.grey_88,
                                                    likeCountVisibility = if ((likeCount - 1) > 0) View.VISIBLE else View.GONE,
                                                    likeClickTrackingSubject = ClickTrackedSubject(
                                                        "like_comment",
                                                        commentFirstReply.likeClickTrackingSubject.clickTrackingObject,
                                                        commentFirstReply.likeClickTrackingSubject.appPageSectionId,
                                                        commentFirstReply.trackingProperties
                                                    )
                                                )
                                            )
                                        }

                                    // replace post
                                    this[index] = fromItem.copy(
                                        newRelatedCommunityPostItems = items
                                    )
                                }

                            indexOfFirst { it is CommunityControllerItem.CommunityCommentSection }
                                .takeIf { it != -1 }
                                ?.let {
                                    val fromItem =
                                        get(it) as CommunityControllerItem.CommunityCommentSection
                                    val comments = fromItem.commentItems.toMutableList()
                                    // The parent is found by postId, and only that parent's
                                    // replies are scanned for commentId.
                                    comments.indexOfFirst { it.commentId == postId }
                                        .takeIf { it != -1 }
                                        ?.let { index ->
                                            val commentItem = comments[index]
                                            // Only the parent's reply list is replaced. Its own
                                            // like state is untouched.
                                            comments[index] = commentItem.copy(
                                                replyItems = commentItem.replyItems.map { item ->
                                                    if (item.commentId == commentId) {
                                                        item.copy(
                                                            isLiked = false,
                                                            likeIconResource = R.drawable.ic_like,
                                                            likeCount = if ((item.likeCount.toInt() - 1) == 0) "" else (item.likeCount.toInt() - 1).toString(),
                                                            likeTint = R.color.black,
                                                            likeClickTrackingSubject = "like_comment"
                                                        )
                                                    } else item
                                                }
                                            )
                                        }

                                    // This always writes the section back, even when no parent
                                    // matched, in which case the list is unchanged.
                                    this[it] = fromItem.copy(commentItems = comments)
                                }
                        }

                    currentViewState.copy(
                        controllerItems = newItems
                    )
                }
                .subscribe { viewState.value = it }
        } else {
            val currentViewState = viewState()
            viewState.value = currentViewState.copy(
                navigationTarget = CommunityViewState.NavigationTarget.Login
            )
        }
    }

}
