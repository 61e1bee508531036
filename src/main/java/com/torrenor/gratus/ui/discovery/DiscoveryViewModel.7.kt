package com.torrenor.gratus.ui.discovery

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommunityRepository
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunityListingSection
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunityPost.CommunityPostItem
import com.torrenor.gratus.ui.discovery.DiscoveryViewState.NavigationTarget
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber

/**
 * Holds the discovery tabs and applies optimistic like toggles for posts and their first comments
 * to the shared view state.
 */
@StabilityInferred(parameters = 0)
class DiscoveryViewModel(
    private val communityRepository: CommunityRepository,
    private val userManager: UserManager,
    internal val scheduler: Scheduler
) : GratusViewModel<DiscoveryViewState>() {

    lateinit var editorTab: DiscoveryViewState.Tab.Editor
    lateinit var postTab: DiscoveryViewState.Tab.Post
    lateinit var tabs: List<DiscoveryViewState.Tab>

    private val disposables = CompositeDisposable()

    private val deepLinkLiveData: MutableLiveData<Event<String>> = MutableLiveData()
    val deepLink: LiveData<Event<String>>
        get() = deepLinkLiveData

    /**
     * Created only on first access; scroll positions are pushed through here without any stored
     * last value.
     */
    val scrollTabRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }

    val scrollSubTabRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }

    fun likeArticle(contentId: Int, isLike: Boolean) {
        if (userManager.isLoggedIn()) {
            // isLike is the current state of the post, so the request sends the toggled value; a
            // tap on an already liked post unlikes it.
            val isLikePost = !isLike
            // The loading state passed to startWith is built from the state at call time and is
            // emitted before the request runs.
            disposables += communityRepository
                .saveMemberContentAssocForCommunityPostUpdate(
                    contentId,
                    isLikePost,
                    2
                ).map {
                    // success
                    // update viewstate
                    val currentList =
                        viewStateLiveData().value!!.controllerItems.toMutableList()
                    // Only the first listing section is searched; if there is none, the list is
                    // kept as is.
                    val listingSectionIndex = currentList.indexOfFirst {
                        it is CommunityListingSection
                    }

                    if (listingSectionIndex != -1) {
                        val listingSection =
                            currentList[listingSectionIndex] as CommunityListingSection
                        val posts = listingSection.communityPosts.toMutableList()
                        // Items that are not CommunityPostItem never match, because the safe cast
                        // yields null.
                        val postUpdatedIndex =
                            posts.indexOfFirst { (it as? CommunityPostItem)?.contentId == contentId }

                        if (postUpdatedIndex != -1) {
                            val postUpdated = posts[postUpdatedIndex] as CommunityPostItem
                            val currentLikeCount = postUpdated.like.likeCount
                            // The count moves one step in the new direction: liking at 4 gives 5,
                            // and unliking at 1 gives 0, which hides the count.
                            val updatedLikeCount =
                                if (isLikePost) currentLikeCount + 1 else currentLikeCount -
                                    1
                            // The tracking tag names the action the next tap will perform, so a
                            // post that is now liked is tagged "unlike".
                            posts[postUpdatedIndex] = postUpdated.copy(
                                like = postUpdated.like.copy(
                                    isLiked = isLikePost,
                                    likeIcon = if (isLikePost) {
                                        R.drawable.ic_community_liked
                                    } else R.drawable.ic_community_like,
                                    likeCount = updatedLikeCount,
                                    likeCountTintColorRes = if (isLikePost) {
                                        R.color.theme
                                    } else R.color.grey_88,
                                    likeCountVisibility = if (updatedLikeCount > 0) View.VISIBLE else View.GONE,
                                    likeTrackingTag = if (isLikePost) {
                                        "unlike"
                                    } else "like"
                                )
                            )
                        }
                        // The section is replaced even when no post matched; the copy then holds
                        // the same posts.
                        currentList[listingSectionIndex] = listingSection.copy(
                            communityPosts = posts
                        )
                    }
                    // The new state is built from the view state as it is when the response
                    // arrives, not from the one captured when the like started.
                    val currentState = viewStateLiveData().value!!
                    // The updated list is stored under postTab, so postTab must be assigned before
                    // any response arrives, or reading it throws.
                    val updatedMap =
                        viewStateLiveData().value!!.controllerItemsMap.toMutableMap().apply {
                            put(
                                postTab,
                                currentList
                            )
                        }
                    currentState.copy(
                        isLoading = false,
                        controllerItems = currentList,
                        isRefreshing = false,
                        controllerItemsMap = updatedMap
                    )
                }.onErrorReturn {
                    // On failure the error is logged and the item list stays unchanged; only the
                    // loading flags are cleared.
                    Timber.e(it)
                    viewStateLiveData().value!!.copy(
                        isLoading = false,
                        isRefreshing = false
                    )
                }.startWith(viewStateLiveData().value!!.copy(isLoading = true, isRefreshing = false))
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // observeOn puts this on the main thread, where the LiveData value is set.
                    viewState.value = it
                }
        } else {
            // Guests send no request and are sent to the login screen instead.
            viewState.value = viewStateLiveData().value!!.copy(
                navigateTo = NavigationTarget.Login
            )
        }
    }

    fun likeComment(commentId: Int, contentId: Int, isLike: Boolean) {
        if (userManager.isLoggedIn()) {
            val isLikeComment = !isLike
            disposables += communityRepository
                .saveCommentIconForUpdate(commentId, isLike = isLikeComment)
                .map {
                    // success
                    // update viewstate
                    val currentList =
                        viewStateLiveData().value!!.controllerItems.toMutableList()
                    val listingSectionIndex = currentList.indexOfFirst {
                        it is CommunityListingSection
                    }

                    if (listingSectionIndex != -1) {
                        val listingSection =
                            currentList[listingSectionIndex] as CommunityListingSection
                        val posts = listingSection.communityPosts.toMutableList()
                        val postUpdatedIndex =
                            posts.indexOfFirst { (it as? CommunityPostItem)?.contentId == contentId }

                        if (postUpdatedIndex != -1) {
                            val postUpdated = posts[postUpdatedIndex] as CommunityPostItem
                            // Only the post's first comment is updated locally. The comment is
                            // found through the post's contentId, while commentId goes only to the
                            // request.
                            val firstCommentUpdated = postUpdated.commentFirstComment
                            val currentLikeCount = firstCommentUpdated.likeCountTotal
                            val updatedLikeCount =
                                if (isLikeComment) currentLikeCount + 1 else currentLikeCount -
                                    1
                            val likeIcon =
                                if (isLikeComment) R.drawable.ic_community_liked else R.drawable.ic_community_like
                            val likeCountTintColorRes =
                                if (isLikeComment) R.color.theme else R.color.grey_88
                            val likeCountVisibility =
                                if (updatedLikeCount > 0) View.VISIBLE else View.GONE
                            // As with posts, the tag describes the next tap. The click subject is
                            // rebuilt with the new tag and keeps the old tracking object and
                            // section.
                            val likeTrackingTag = if (isLikeComment) {
                                "unlike_comment"
                            } else "like_comment"
                            posts[postUpdatedIndex] = postUpdated.copy(
                                commentFirstComment = firstCommentUpdated.copy(
                                    isLiked = isLikeComment,
                                    likeIcon = likeIcon,
                                    likeCountTotal = updatedLikeCount,
                                    likeCountTintColorRes = likeCountTintColorRes,
                                    likeCountVisibility = likeCountVisibility,
                                    likeClickTrackingSubject = ClickTrackedSubject(
                                        tag = likeTrackingTag,
                                        clickTrackingObject = firstCommentUpdated.likeClickTrackingSubject.clickTrackingObject,
                                        appPageSectionId = firstCommentUpdated.likeClickTrackingSubject.appPageSectionId,
                                        extraProperties = firstCommentUpdated.trackingProperties
                                    )
                                )
                            )
                        }
                        currentList[listingSectionIndex] = listingSection.copy(
                            communityPosts = posts
                        )
                    }
                    val currentState = viewStateLiveData().value!!
                    val updatedMap =
                        viewStateLiveData().value!!.controllerItemsMap.toMutableMap().apply {
                            put(
                                postTab,
                                currentList
                            )
                        }
                    currentState.copy(
                        isLoading = false,
                        controllerItems = currentList,
                        isRefreshing = false,
                        controllerItemsMap = updatedMap
                    )
                }.onErrorReturn {
                    Timber.e(it)
                    viewStateLiveData().value!!.copy(
                        isLoading = false,
                        isRefreshing = false
                    )
                }.startWith(viewStateLiveData().value!!.copy(isLoading = true, isRefreshing = false))
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewState.value = it
                }
        } else {
            viewState.value = viewStateLiveData().value!!.copy(
                navigateTo = NavigationTarget.Login
            )
        }
    }

}
