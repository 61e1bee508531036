package com.torrenor.gratus.ui.communitypostlist

import android.os.HandlerThread
import android.view.View
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommunityRepository
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.tracking.ClickTrackedSubject
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.launch
import timber.log.Timber

class CommunityPostListViewModel(
    private val communityRepository: CommunityRepository,
    private val userManager: UserManager
) : GratusViewModel<CommunityPostListViewState>() {

    private val disposables = CompositeDisposable()

    /**
     * The thread is started before its looper is read for workScheduler. An unstarted
     * HandlerThread has no looper to give.
     */
    private val handlerThread = HandlerThread("community_post_list").apply { start() }

    private val workScheduler: Scheduler = AndroidSchedulers.from(handlerThread.looper)

    // Keeps the page increment and the page load together.
    private val loadMoreLock = ReentrantLock()

    /**
     * State is built on the worker thread and delivered on the main thread, where the LiveData
     * value may be set directly.
     */
    private val stateTransformer: ObservableTransformer<CommunityPostListViewState, CommunityPostListViewState> =
        ObservableTransformer { upstream ->
            upstream.subscribeOn(workScheduler).observeOn(AndroidSchedulers.mainThread())
        }

    fun likeReply(replyId: Int, commentId: Int, articleId: Int, isLike: Boolean) {
        if (userManager.isLoggedIn()) {
            // The new like state is the opposite of the one shown, and the request sends it as
            // unToggle.
            val liked = !isLike
            disposables += communityRepository.saveCommentIconForUpdate(
                id = replyId,
                unToggle = liked
            )
                    .map { _ ->
                        val controllerItems = viewStateLiveData().value!!.controllerItems.toMutableList().apply {
                            // Only the first listing section is updated. With none, the list is
                            // returned unchanged.
                            val articleIndex = this.indexOfFirst { it is CommunityPostListControllerItem.CommunityListingSection }
                            articleIndex.takeIf { it != -1 }?.let {
                                val article = this[articleIndex] as CommunityPostListControllerItem.CommunityListingSection

                                val articleSections = article.communityPosts.toMutableList()
                                val activeReplyIndex = articleSections.indexOfFirst {
                                    (it as? CommunityPostListControllerItem.CommunityPost.CommunityPostItem)
                                            ?.contentId == articleId
                                }
                                activeReplyIndex.takeIf { it != -1 }?.let {
                                    val activeReply = articleSections[it] as CommunityPostListControllerItem.CommunityPost.CommunityPostItem

                                    val commentFirstReply = activeReply.commentFirstReply
                                    // For example, a total of 3 becomes 4 on like. Unliking a
                                    // total of 1 gives 0, which hides the count below.
                                    val likeCount = if (liked) commentFirstReply.likeCountTotal + 1 else commentFirstReply.likeCountTotal - 1

                                    articleSections[it] = activeReply.copy(
                                            commentFirstReply = commentFirstReply.copy(isLiked = liked,
                                                    likeIcon = if (liked) R.drawable.ic_community_liked else R.drawable.ic_community_like,
                                                    likeCountTotal = likeCount,
                                                    likeCountTotalColor = if (liked) R.color.theme else R.color.grey_88,
                                                    likeCountVisible = if (likeCount > 0) View.VISIBLE else View.GONE,
                                                    likeClickTrackingSubject = ClickTrackedSubject(
                                                            clickTrackingAction = if (liked) "unlike_comment" else "like_comment",
                                                            clickTrackingObject = commentFirstReply.likeClickTrackingSubject.clickTrackingObject,
                                                            appPageSectionId = commentFirstReply.likeClickTrackingSubject.appPageSectionId,
                                                            trackingProperties = commentFirstReply.trackingProperties)
                                            )
                                    )
                                }
                                // The section is written back even when no post matched, with the
                                // same posts.
                                this[articleIndex] = article.copy(
                                        communityPosts = articleSections
                                )
                            }
                        }

                        // The per-tab map is kept in step with the visible list so switching back
                        // to postTab shows the updated like.
                        val controllerItemsMap = viewStateLiveData().value!!.controllerItemsMap.toMutableMap()
                        controllerItemsMap.put(postTab, controllerItems)

                        viewStateLiveData().value!!.copy(isBusy = false,
                                controllerItems = controllerItems,
                                controllerItemsMap = controllerItemsMap)
                    }
                    .onErrorReturn { e ->
                        Timber.e(e)
                        // On failure only the busy flag is cleared, so the like icon and count
                        // stay as they were.
                        viewStateLiveData().value!!.copy(isBusy = false)
                    }
                    .startWith(viewStateLiveData().value!!.copy(isBusy = true))
                    .subscribeOn(workScheduler)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { viewState ->
                        this.viewState.value = viewState
                    }
        } else {
            // Without a login no request is made and the screen is sent to Login instead.
            this.viewState.value =
                    viewStateLiveData().value!!.copy(navigationTarget = CommunityPostListViewState.NavigationTarget.Login)
        }
    }

    fun loadMoreCommunityList() {
        loadMoreLock.withLock {
            // The page number is incremented first and then read back, so each call loads the page
            // after the last one requested.
            viewState.value = viewState().copy(pageNo = viewState().pageNo + 1)
            loadPage(viewState().pageNo)
        }
    }

    fun loadMoreTrendingBloggersList(appPageSectionId: Int) {
        // As with the community list, the page after the current one is loaded, with no lock
        // around the pair.
        viewState.value = viewStateLiveData().value!!.copy(bloggerListPageNo = viewStateLiveData().value!!.bloggerListPageNo + 1)
        loadBloggerPage(viewStateLiveData().value!!.bloggerListPageNo, appPageSectionId)
    }

    override fun onCleared() {
        super.onCleared()
        // Subscriptions are cleared before the scheduler and its thread stop, so no emission
        // arrives on a quitting looper.
        disposables.clear()
        workScheduler.shutdown()
        handlerThread.quit()
    }

    fun onFeedback(feedback: IComposeActionFeedback) {
        viewModelScope.launch {
            when (feedback) {
                is IComposeActionFeedback.DoAction.NavigateAction -> {
                    when (feedback.toDestination) {
                        // postValue is used because it may be called from any thread; any other
                        // feedback is ignored.
                        PostEntryNavigation.Pop -> popToLastLiveData.postValue(Event(Unit))
                    }
                }
            }
        }
    }

    fun playVideo(articleIndex: Int, bannerPositions: List<Pair<Int, Int>>) {
        disposables += Observable.fromCallable<CommunityPostListViewState> {
            val viewState = viewState().run {
                val items = controllerItems.toMutableList()
                val tempController = items.mapIndexed { index, controllerItem ->
                    val position = bannerPositions.indexOfFirst { it.first == index }
                    if (position >= 0) {
                        when (controllerItem) {
                            is CommunityPostListControllerItem.ContentSection -> {
                                val contentIndex =
                                        controllerItem.contentData.indexOfFirst { it.id == position }
                                if (contentIndex >= 0) {
                                    val content = controllerItem.contentData[contentIndex].copy(
                                            videoPosition = (bannerPositions[position].second))
                                    controllerItem.copy(contentData = controllerItem.contentData.toMutableList().apply {
                                        this[contentIndex] = content
                                    })
                                } else controllerItem
                            }

                            is CommunityPostListControllerItem.CommunityPager -> {

                                controllerItem.copy(articles = controllerItem.articles.mapIndexed { index, it ->
                                    if (index == articleIndex)

                                    // Only the article at articleIndex keeps a position, and only
                                    // when its index also equals position. For example,
                                    // bannerPositions = [(2, 1500)] with a pager at item 2 and
                                    // articleIndex 0 gives article 0 the value 1500 and every
                                    // other article 0.
                                    if (index == position) it.copy(videoPosition = bannerPositions[position].second) else it.copy(videoPosition = 0) else it.copy(videoPosition = 0)
                                }.toMutableList())
                            }
                            else -> controllerItem


                        }
                    } else {
                        when (controllerItem) {
                            is CommunityPostListControllerItem.ContentSection -> {
                                // Only the first content with a non-zero position is reset; any
                                // later ones keep theirs.
                                val contentIndex = controllerItem.contentData.indexOfFirst { it.videoPosition != 0 }

                                if (contentIndex >= 0) {
                                    val content = controllerItem.contentData[contentIndex].copy(
                                            videoPosition = 0)
                                    controllerItem.copy(contentData = controllerItem.contentData.toMutableList().apply {
                                        this[contentIndex] = content
                                    })
                                } else controllerItem
                            }
                            is CommunityPostListControllerItem.CommunityPost -> {
                                // For items not in bannerPositions, the content at articleIndex
                                // has its videoLeash reset, in the post and in each of its
                                // replies.
                                val postItem = controllerItem.copy(
                                        communityPostContentSection = controllerItem.communityPostContentSection.copy(
                                                contentData = controllerItem.communityPostContentSection
                                                        .contentData.mapIndexed { index, it ->
                                                            if (index == articleIndex) it.copy(videoLeash = 0) else it
                                                        }))
                                val replyList = postItem.communityPostReplyItems.map {
                                    if (it is CommunityPostListControllerItem.CommunityPost.CommunityPostReplyItem)
                                        it.copy(communityPostContentSection = it.communityPostContentSection.copy(
                                                contentData = it.communityPostContentSection.contentData.mapIndexed { index, text ->
                                                    if (index == articleIndex) {
                                                        text.copy(videoLeash = 0)
                                                    } else text
                                                }
                                        )) else it
                                }
                                postItem.copy(communityPostReplyItems = replyList)
                            }

                            else -> {
                                controllerItem
                            }
                        }
                    }
                }
                // Only controllerItems changes here; controllerItemsMap keeps the previous
                // positions.
                copy(controllerItems = tempController)
            }
            return@fromCallable viewState
        }.compose(stateTransformer)
                .onErrorReturn { e ->
                    Timber.e(e)
                    // On failure the current state is emitted again unchanged.
                    viewState()
                }
                .subscribe {
                    viewState.value = it
                }

    }
}
