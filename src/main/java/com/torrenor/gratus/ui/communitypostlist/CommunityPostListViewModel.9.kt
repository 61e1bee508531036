package com.torrenor.gratus.ui.communitypostlist

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommunityRepository
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.ui.communitypostlist.CommunityPostListControllerItem.CommunityListingSection
import com.torrenor.gratus.ui.communitypostlist.CommunityPostListControllerItem.CommunityPost.CommunityPostItem
import com.torrenor.gratus.ui.communitypostlist.CommunityPostListViewState.NavigationTarget
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlin.Lazy
import timber.log.Timber

class CommunityPostListViewModel(
    private val communityRepository: CommunityRepository,
    private val userManager: UserManager,
    private val disposables: CompositeDisposable,
    internal val workScheduler: Scheduler
) : GratusViewModel<CommunityPostListViewState>() {

    lateinit var editorTab: CommunityPostListViewState.Tab.Editor
    lateinit var postTab: CommunityPostListViewState.Tab.Post
    lateinit var tabs: List<CommunityPostListViewState.Tab>

    private val deepLinkLiveData = MutableLiveData<Event<String>>()
    /**
     * Exposed read-only so that only this class posts deep links.
     */
    val deepLink: LiveData<Event<String>>
        get() = deepLinkLiveData

    /**
     * The relay is created on first access. Every later read of the getter returns that same
     * instance.
     */
    private val editorTabsLazy: Lazy<PublishRelay<Int>> = lazy { PublishRelay.create<Int>() }
    private val postTabsLazy: Lazy<PublishRelay<Int>> = lazy { PublishRelay.create<Int>() }
    val scrollTabRelay: PublishRelay<Int>
        get() = editorTabsLazy.value
    val scrollSubTabRelay: PublishRelay<Int>
        get() = postTabsLazy.value

    fun likeArticle(contentId: Int, isLike: Boolean) {
        if (userManager.isLoggedIn)
        {
            // isLike is the state before the tap, so !isLike is the state being saved. Nothing is
            // sent when logged out.
            disposables += communityRepository.saveMemberContentAssocForCommunityPostUpdate(contentId, !isLike, 2)
                .map {
                    // Rewrite the liked post inside the listing section and store the list under the post tab.
                    val listToModify = viewStateLiveData().value!!.controllerItems.toMutableList()
                    val indexOfCommunityListingSection =
                        listToModify.indexOfFirst { it is CommunityListingSection }
                    // If there is no listing section or no matching post, the list is passed on
                    // unchanged.
                    if (indexOfCommunityListingSection != -1) {
                        val postListing =
                            (listToModify[indexOfCommunityListingSection] as CommunityListingSection)
                        val posts = postListing.communityPosts.toMutableList()
                        val indexToBeUpdated =
                            posts.indexOfFirst { it is CommunityPostItem && it.contentId == contentId }
                        if (indexToBeUpdated != -1) {
                            val toBeUpdated = posts[indexToBeUpdated] as CommunityPostItem
                            // For example, if isLike is false and the count is 3, the count
                            // becomes 4. If isLike is true and the count is 1, it becomes 0 and
                            // the counter is hidden.
                            val likeCount =
                                if (!isLike)
                                    toBeUpdated.like.likeCount + 1
                                else
                                    toBeUpdated.like.likeCount - 1

                            posts[indexToBeUpdated] =
                                toBeUpdated.copy(
                                    like = toBeUpdated.like.copy(
                                        isLiked = !isLike,
                                        drawableRes = if (isLike) R.drawable.ic_community_like else R.drawable.ic_community_liked,
                                        likeCount = likeCount,
                                        likeTextColor = if (isLike) R.color.grey_88 else R.color.theme,
                                        likeContDisplay = if ( likeCount <= 0) View.GONE else View.VISIBLE,
                                        likeClickableSelected = if (isLike) "like" else "unlike"
                                    )
                                )

                        }
                        listToModify[indexOfCommunityListingSection] =
                            postListing.copy(communityPosts = posts)
                    }
                    // The copy is built from the current value when the response arrives, not from
                    // the snapshot used by startWith.
                    return@map viewStateLiveData().value!!.copy(
                        shouldShowProgress = false,
                        controllerItems = listToModify,
                        controllerItemsMap = viewStateLiveData().value!!.controllerItemsMap.toMutableMap().also { map ->
                            map[postTab] = listToModify
                        }

                    )
                }
                .onErrorReturn {
                    Timber.e(it)
                    // On failure only the spinner is cleared. The list keeps its old like state,
                    // since nothing was rewritten.
                    viewStateLiveData().value!!.copy(shouldShowProgress = false)
                }
                .startWith(viewStateLiveData().value!!.copy(shouldShowProgress = true))
                .subscribeOn(workScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewState.value = it}
        }
        else
        {
            // Logged-out users are sent to login and no request is made.
            viewState.value = viewStateLiveData().value!!.copy(
                navigationTarget = NavigationTarget.Login
            )
        }
    }

    fun likeComment(commentId: Int, contentId: Int, isLike: Boolean) {
        if (userManager.isLoggedIn)
        {
            disposables += communityRepository.saveCommentIconForUpdate(commentId, isLike = !isLike)
                .map {
                    // Rewrite the first comment of the matching post and store the list under the post tab.
                    val listToModify = viewStateLiveData().value!!.controllerItems.toMutableList()
                    val indexOfCommunityListingSection =
                        listToModify.indexOfFirst { it is CommunityListingSection }
                    if (indexOfCommunityListingSection != -1) {
                        val postListing =
                            (listToModify[indexOfCommunityListingSection] as CommunityListingSection)
                        val posts = postListing.communityPosts.toMutableList()
                        val indexToBeUpdated =
                            posts.indexOfFirst { it is CommunityPostItem && it.contentId == contentId }
                        if (indexToBeUpdated != -1) {
                            val toBeUpdated = posts[indexToBeUpdated] as CommunityPostItem
                            // Only the post's first comment is rewritten. commentId selects the
                            // comment on the server, but locally the post is found by contentId.
                            val currentComment = toBeUpdated.commentFirstComment
                            // The count follows the same rule as posts: it is hidden once it drops
                            // to zero or below.
                            val likeCount =
                                if (!isLike)
                                    currentComment.likeCountTotal + 1
                                else
                                    currentComment.likeCountTotal - 1
                            posts[indexToBeUpdated] =
                                toBeUpdated.copy(
                                    commentFirstComment = currentComment.copy(
                                        isLiked = !isLike,
                                        iconRes = if (isLike) R.drawable.ic_community_like else R.drawable.ic_community_liked,
                                        likeCountTotal = likeCount,
                                        likeTextColor = if (isLike) R.color.grey_88 else R.color.theme,
                                        likeContDisplay = if (likeCount <= 0) View.GONE else View.VISIBLE,
                                        likeClickTrackingSubject = ClickTrackedSubject(
                                            if (isLike) "like_comment" else "unlike_comment",
                                            currentComment.likeClickTrackingSubject.clickTrackingObject,
                                            currentComment.likeClickTrackingSubject.appPageSectionId,
                                            currentComment.trackingProperties
                                        )

                                    )
                                )
                        }
                        listToModify[indexOfCommunityListingSection] =
                            postListing.copy(communityPosts = posts)
                    }
                    return@map viewStateLiveData().value!!.copy(
                        shouldShowProgress = false,
                        controllerItems = listToModify,
                        controllerItemsMap = viewStateLiveData().value!!.controllerItemsMap.toMutableMap().also { map ->
                            map[postTab] = listToModify
                        }
                    )
                }
                .onErrorReturn {
                    Timber.e(it)
                    viewStateLiveData().value!!.copy(shouldShowProgress = false)
                }
                .startWith(viewStateLiveData().value!!.copy(shouldShowProgress = true))
                .subscribeOn(workScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewState.value = it}
        }
        else
        {
            viewState.value = viewStateLiveData().value!!.copy(
                navigationTarget = NavigationTarget.Login
            )
        }
    }
}
