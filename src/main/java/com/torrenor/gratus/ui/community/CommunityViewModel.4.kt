package com.torrenor.gratus.ui.community

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommunityRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.CommunityManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.Unit
import timber.log.Timber

class CommunityViewModel @Inject constructor(
        private val userManager: UserManager,
        private val communityRepository2: CommunityRepository,
        private val apiExceptionHelper: ApiExceptionHelperV2,
        private val communityManager: CommunityManager
) : GratusViewModel<CommunityViewState>(CommunityViewState.initialState()) {

    /**
     * Rebuilds the page after a follow toggle. isFollow is the follow state before the tap, so
     * every field it sets is the inverse of that state.
     */
    private inner class FollowStateReducer(val isFollow: Boolean, private val viewModel: CommunityViewModel) {

        /**
         * The zipped pair is ignored. The reducer reads viewState() when it runs, not the snapshot
         * taken when follow() was called.
         */
        operator fun invoke(pair: Pair<CommunityViewState, Any>): CommunityViewState {
            val state = viewState()
            val items = state.controllerItems.toMutableList()

            // Only the first profile header section is updated. If there is none, the header is
            // left as is.
            val profileHeaderSectionIndex = items.indexOfFirst { c -> c is CommunityControllerItem.CommunityProfileHeaderSection }
            if (profileHeaderSectionIndex != -1) {
                val profileHeaderSection = items[profileHeaderSectionIndex] as CommunityControllerItem.CommunityProfileHeaderSection
                // eventType names the action the next tap will send. After a follow it reads
                // "unfollow", and after an unfollow it reads "follow".
                items[profileHeaderSectionIndex] = profileHeaderSection.copy(
                        channel = profileHeaderSection.channel.copy(
                                clickTrackingSubject = profileHeaderSection
                                        .channel
                                        .clickTrackingSubject
                                        .copy(eventType = if (isFollow) "follow" else "unfollow"),
                                isFollowed = !isFollow,
                                followIcon = if (!isFollow) R.drawable.ic_followed else R.drawable.ic_follow,
                                title = if (!isFollow) R.string.cta_community_page_follow_back else R.string.cta_community_page_follow))
            }

            val relatedChannelSectionIndex = items.indexOfFirst { c -> c is CommunityControllerItem.RelatedChannelSection }
            if (relatedChannelSectionIndex != -1) {
                val relatedChannelSection = items[relatedChannelSectionIndex] as CommunityControllerItem.RelatedChannelSection
                val relatedChannelItems = relatedChannelSection.newCommunityChannelItems.toMutableList()
                // The item is picked by follow state alone, not by channel id. The first channel
                // item whose isFollowed equals isFollow is the one flipped.
                val processedItemIndex =
                        relatedChannelSection.newCommunityChannelItems.indexOfFirst { i -> i is DiscoveryControllerItem.CommunityChannel.CommunityChannelItem && i.channel.isFollowed == isFollow }
                if (processedItemIndex != -1) {
                    val updatableItem = relatedChannelItems[processedItemIndex] as DiscoveryControllerItem.CommunityChannel.CommunityChannelItem
                    relatedChannelItems[processedItemIndex] = updatableItem.copy(
                            channel = updatableItem.channel.copy(
                                    clickTrackingSubject = updatableItem
                                            .channel
                                            .clickTrackingSubject
                                            .copy(eventType = if (isFollow) "follow" else "unfollow"),
                                    followIcon = if (!isFollow) R.drawable.ic_followed else R.drawable.ic_follow,
                                    isFollow = !isFollow))
                }
                items[relatedChannelSectionIndex] = relatedChannelSection.copy(newCommunityChannelItems = relatedChannelItems)
            }

            return state.copy(controllerItems = items)
        }
    }


    /**
     * Cleared in onCleared so that requests still in flight stop writing viewState once the
     * ViewModel is gone.
     */
    private val disposables = CompositeDisposable()

    /**
     * Mutable inside the module and exposed read-only through popBackPreviousPage.
     */
    internal val popBackEvents = MutableLiveData<Event<Unit>>()

    val popBackPreviousPage: LiveData<Event<Unit>>
        get() = popBackEvents


    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    /**
     * isLike is the state before the tap, so the request sends !isLike.
     */
    fun clickLike(contentId: Int, isLike: Boolean) {
        if (userManager.isLoggedIn()) {
            // The startWith state is taken when this is called and is emitted on subscribe, before
            // the request, so the loading flag shows at once.
            disposables += communityRepository2
                    .saveMemberContentAssocForCommunityPostUpdate(contentId, !isLike, 2)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { communityManager.contentIdReceiveRelay.accept(contentId) }
                    .map { _ ->
                        val state = viewState()
                        val items = state.controllerItems.toMutableList()

                        val relatedPostSectionIndex = items.indexOfFirst { c -> c is CommunityControllerItem.RelatedCommunityPostSection }
                        if (relatedPostSectionIndex != -1) {
                            val relatedPostSection = items[relatedPostSectionIndex] as CommunityControllerItem.RelatedCommunityPostSection
                            val relatedPostItems = relatedPostSection.newRelatedCommunityPostItems.toMutableList()
                            val processedItemIndex =
                                    relatedPostSection.newRelatedCommunityPostItems.indexOfFirst { i -> i is DiscoveryControllerItem.CommunityPost.CommunityPostItem && i.like.contentId == contentId }
                            if (processedItemIndex != -1) {
                                val updatableItem = relatedPostItems[processedItemIndex] as DiscoveryControllerItem.CommunityPost.CommunityPostItem
                                relatedPostItems[processedItemIndex] = updatableItem.copy(
                                        like = updatableItem.like.copy(
                                                isLiked = !isLike,
                                                heartDrawable = if (!isLike) R.drawable.ic_liked else R.drawable.ic_like,
                                                likeCount = if (!isLike) updatableItem.like.likeCount + 1 else updatableItem.like.likeCount - 1,
                                                likeTextColor = if (!isLike) R.color.theme else R.color.grey_88,
                                                likeVisibility = if (isLike && updatableItem.like.likeCount - 1 <= 0) View.GONE else View.VISIBLE,
                                                clickTrackingOffSubject = if (isLike) "like" else "unlike"
                                        )
                                )
                            }
                            items[relatedPostSectionIndex] = relatedPostSection.copy(newRelatedCommunityPostItems = relatedPostItems)
                        }

                        // The top post section changes only when its contentId matches. Related
                        // posts are matched separately above.
                        val headerSectionIndex = items.indexOfFirst { c -> c is CommunityControllerItem.CommunityPostSection }
                        if (headerSectionIndex != -1) {
                            val headerSection = items[headerSectionIndex] as CommunityControllerItem.CommunityPostSection
                            if (headerSection.contentId == contentId) {
                                items[headerSectionIndex] = headerSection.copy(
                                        like = headerSection.like.copy(
                                                isLiked = !isLike,
                                                heartDrawable = if (!isLike) R.drawable.ic_liked else R.drawable.ic_like,
                                                likeText = if (!isLike) headerSection.like.likeText + 1 else headerSection.like.likeText - 1,
                                                likeTextColor = if (!isLike) R.color.theme else R.color.grey_88,
                                                clickTrackingOffSubject = if (isLike) "like" else "unlike"
                                        ),
                                        likeVisibility = if (isLike && headerSection.like.likeText - 1 == 0) View.GONE else View.VISIBLE
                                )
                            }
                        }
                        return@map state.copy(isLoading = false, controllerItems = items)
                    }
                    .onErrorReturn {
                        Timber.e(it)
                        return@onErrorReturn viewState().copy(isLoading = false)
                    }
                    .startWith(viewState().copy(isLoading = true))
                    .subscribe { viewState.value = it }

        } else {
            // A guest is sent to login, and no request is made.
            viewState.value = viewState().copy(navTarget = CommunityViewState.NavigationTarget.Login)
        }
    }

    /**
     * No login check here. Observable.just emits once, so zip emits at most one state.
     */
    fun follow(channelId: Int, isFollowed: Boolean) {
        disposables += Observables
                .zip(Observable.just(viewState()), communityRepository2.saveMemberCommunityChannelAssocsForFollow(channelId, !isFollowed))
                .map(FollowStateReducer(isFollow = isFollowed, viewModel = this@CommunityViewModel)::invoke)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .startWith(viewState().copy(isLoading = true))
                .onErrorReturn {
                    Timber.e(it)
                    return@onErrorReturn viewState().copy(isLoading = false, message = apiExceptionHelper.getErrorMessage(it))
                }
                .subscribe { viewState.value = it }
    }

    fun getSections(contentId: Int) {
        getContentForFloatingIcon()
        getAppPageSectionsForAppPage(contentId)
    }

    /**
     * Only ever likes. isLike is fixed to true, so nothing here unlikes a comment.
     */
    fun likeComment(commentId: Int, contentId: Int) {
        if (userManager.isLoggedIn()) {
            // On error the state is left unchanged, with no loading flag and no message; the error
            // is only logged.
            disposables += communityRepository2
                    .saveCommentIconForUpdate(commentId, isLike = true)
                    .filterApiError()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { communityManager.contentIdReceiveRelay.accept(contentId) }
                    .map { _ ->
                        val state = viewState()
                        val items = state.controllerItems.toMutableList()

                        val relatedPostSectionIndex = items.indexOfFirst { c -> c is CommunityControllerItem.RelatedCommunityPostSection }
                        if (relatedPostSectionIndex != -1) {
                            val relatedPostSection = items[relatedPostSectionIndex] as CommunityControllerItem.RelatedCommunityPostSection
                            val relatedPostItems = relatedPostSection.newRelatedCommunityPostItems.toMutableList()
                            val processedItemIndex =
                                    relatedPostSection.newRelatedCommunityPostItems.indexOfFirst { i -> i is DiscoveryControllerItem.CommunityPost.CommunityPostItem && i.commentFirstComment.commentId == commentId }
                            if (processedItemIndex != -1) {
                                val updatableItem = relatedPostItems[processedItemIndex] as DiscoveryControllerItem.CommunityPost.CommunityPostItem
                                val updatableComment = updatableItem.commentFirstComment
                                // Example: 3 likes becomes 4. The count is shown whenever the new
                                // total is above 0.
                                val newLikeCount = updatableComment.likeCountTotal + 1
                                relatedPostItems[processedItemIndex] = updatableItem.copy(
                                        commentFirstComment = updatableComment.copy(
                                                likedCount = R.drawable.ic_community_liked,
                                                likedColor = R.color.theme,
                                                isLike = true,
                                                likeCountTotal = newLikeCount,
                                                likeCountVisibility = if (newLikeCount > 0) View.VISIBLE else View.GONE,
                                                likeClickTrackingSubject = ClickTrackedSubject(
                                                        "like_comment",
                                                        updatableComment.likeClickTrackingSubject.clickTrackingObject,
                                                        updatableComment.likeClickTrackingSubject.appPageSectionId,
                                                        updatableComment.trackingProperties)))
                            }
                            items[relatedPostSectionIndex] = relatedPostSection.copy(newRelatedCommunityPostItems = relatedPostItems)
                        }

                        val commentSectionIndex = items.indexOfFirst { c -> c is CommunityControllerItem.CommunityCommentSection }
                        if (commentSectionIndex != -1) {
                            val commentSection = items[commentSectionIndex] as CommunityControllerItem.CommunityCommentSection
                            // Every comment in the section with this commentId is updated, not
                            // just the first.
                            val commentItems = commentSection.commentItems
                            items[commentSectionIndex] = commentSection.copy(
                                    commentItems = commentItems
                                            .map { c ->
                                                if (c.commentId == commentId) {
                                                    // likeCount is a string, and an empty one counts as
                                                    // 0, so "" becomes "1" and "7" becomes "8". A
                                                    // non-numeric string throws in toInt, and that error
                                                    // reaches the error handler of subscribe.
                                                    return@map c.copy(
                                                            likedCount = R.drawable.ic_liked,
                                                            likedColor = R.color.theme,
                                                            isLike = true,
                                                            likeClickTrackingSubject = "unlike_comment",
                                                            likeCount = if (c.likeCount.isEmpty()) "1" else (c.likeCount.toInt() + 1).toString()
                                                    )
                                                } else {
                                                    return@map c
                                                }
                                            })
                        }

                        return@map state.copy(controllerItems = items)
                    }
                    .subscribe({ viewState.value = it }, { Timber.e(it) })
        } else {
            viewState.value = viewState().copy(navTarget = CommunityViewState.NavigationTarget.Login)
        }
    }

}
