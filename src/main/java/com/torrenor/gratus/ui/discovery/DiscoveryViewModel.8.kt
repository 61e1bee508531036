package com.torrenor.gratus.ui.discovery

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
import kotlinx.coroutines.launch
import timber.log.Timber

class DiscoveryViewModel(
        private val communityRepository: CommunityRepository,
        private val userManager: UserManager,
        private val disposables: CompositeDisposable
        , private val listHandlerThread: HandlerThread,
        private val scheduler: Scheduler, private val counterThread: HandlerThread,
        private val computeScheduler: Scheduler,
        private val stateTransformer: ObservableTransformer<DiscoveryViewState, DiscoveryViewState>
        )
    : GratusViewModel<DiscoveryViewState>() {

    fun likeReply(replyId: Int, commentId: Int, postContentId: Int, isLike: Boolean) {
        if(userManager.isLoggedIn) {
            // isLike is the current state, so the request sends the opposite value, and everything
            // below uses that toggled value.
            val likeState = !isLike
            disposables += communityRepository.saveCommentIconForUpdate(replyId, isLike = likeState)
                .map { likeCommentResponse ->

                    val newControllerItems = viewStateLiveData().value!!.controllerItems.toMutableList()

                    // If there is no listing section, or the post is not found, the items stay
                    // unchanged, but a new state with progress cleared is still emitted.
                    newControllerItems.indexOfFirst {
                        it is DiscoveryControllerItem.CommunityListingSection
                    }.takeIf { it != -1 }?.let { idxCommunityListingSection->

                        (newControllerItems[idxCommunityListingSection]as DiscoveryControllerItem.CommunityListingSection).run {
                            copy(
                                communityPosts = communityPosts.run {
                                    toMutableList().apply {
                                        indexOfFirst {
                                            (it is DiscoveryControllerItem.CommunityPost.CommunityPostItem
                                                    && it.contentId == postContentId)
                                        }.takeIf { idxPostItem-> idxPostItem != -1 }?.let { idxPostItem->
                                            with(  (this[idxPostItem]as DiscoveryControllerItem.CommunityPost.CommunityPostItem)){
                                                // The count is rebuilt from likeCountTotal, not
                                                // likeCount. For example, a total of 3 becomes 4 on
                                                // like and 2 on unlike. When it drops to 0 or below,
                                                // the like button is hidden.
                                                val likeCount = if (likeState) commentFirstReply.likeCountTotal+1 else commentFirstReply.likeCountTotal-1
                                                this.copy(
                                                    commentFirstReply = commentFirstReply.copy(
                                                        likeCount = likeCount,
                                                        likeIconImgRes = if (likeState) R.drawable.ic_community_liked else R.drawable.ic_community_like,
                                                        likeCountColorRes = if (likeState) R.color.theme else R.color.grey_88,
                                                        isLiked = likeState,
                                                        likeButtonVisibility = if(likeCount <= 0) View.GONE else View.VISIBLE,
                                                        likeClickTrackingSubject = ClickTrackedSubject(
                                                            if(likeState) "unlike_comment" else "like_comment",
                                                            commentFirstReply.likeClickTrackingSubject.clickTrackingObject,
                                                            commentFirstReply.likeClickTrackingSubject.appPageSectionId,
                                                            commentFirstReply.trackingProperties
                                                        )
                                                    )
                                                )
                                            }.run {
                                                set(idxPostItem,this)
                                            }
                                        }
                                    }
                                }
                            )
                        }.run {
                            newControllerItems[idxCommunityListingSection] = this
                        }
                    }

                    // This reads the current state when the response arrives, not the state
                    // captured when the like was sent.
                    viewStateLiveData().value!!.copy(
                        progress = false
                            ,controllerItems = newControllerItems
                            ,isRefreshing = false
                            ,controllerItemsMap = viewStateLiveData().value!!.controllerItemsMap.toMutableMap().apply {
                                // The map entry under postTab is replaced with the same new list,
                                // so switching tabs does not show the old like state.
                                put(postTab, newControllerItems)
                            }
                    )
                }
                .onErrorReturn {
                    Timber.e(it)
                    // On failure, the items are left as they were and only the loading flags are
                    // cleared.
                    viewStateLiveData().value!!.copy(progress = false, isRefreshing = false)
                }.startWith(  viewStateLiveData().value!!.copy(progress = true, isRefreshing = false)
                    ).run {
                    // The request runs on scheduler, but states are applied on the main thread
                    // because LiveData setValue must be called there.
                    subscribeOn(scheduler)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            viewState.value = it
                        }
                }
        }else{
            // Guests make no request and are sent to the login screen instead.
            viewState.value = viewStateLiveData().value!!.copy(navigationTarget = DiscoveryViewState.NavigationTarget.Login)
        }
    }

    fun loadMoreCommunityList(appPageSectionId: Int) {
        // The page number is bumped first. setValue updates at once, so the value read back is the
        // new page, e.g. pageNo 1 loads page 2.
        viewState.value = viewStateLiveData().value!!.copy(pageNo = viewStateLiveData().value!!.pageNo + 1)
        loadContents(viewStateLiveData().value!!.pageNo, appPageSectionId = appPageSectionId)
    }

    fun loadMoreTrendingBloggersList(appPageSectionId:Int) {
        // Same pattern as the community list: the blogger page is incremented before it is loaded.
        viewState.value = viewStateLiveData().value!!.copy(bloggerListPageNo = viewStateLiveData().value!!.bloggerListPageNo + 1)
        loadPage(viewStateLiveData().value!!.bloggerListPageNo,appPageSectionId)
    }

    override fun onCleared() {
        super.onCleared()
        // Subscriptions are disposed before their schedulers and threads are stopped.
        disposables.clear()
        scheduler.shutdown()
        listHandlerThread.quit()
        computeScheduler.shutdown()
        counterThread.quit()
    }

    fun onFeedback(feedback: IComposeActionFeedback) {
        // viewModelScope runs on the main dispatcher, so setting the LiveData value here is
        // allowed.
        viewModelScope.launch {
            // Any feedback type other than Video is ignored.
            if(feedback is IComposeActionFeedback.Video){
                viewState.value = viewStateLiveData().value!!
                    .copy(navigationTarget = DiscoveryViewState.NavigationTarget.PlayInYoutube(feedback.videoUrl))
            }
        }
    }

    fun playVideo(articleIndex: Int,
                  bannerPositions:List<Pair<Int,Int>>){
        // The banner update runs only when subscribed, and its result passes through
        // stateTransformer.
        Observable.fromCallable{
            updateCommunityBannerPositions(bannerPositions, articleIndex)
        }
            .compose(stateTransformer)
            .onErrorReturn{
                Timber.e(it)
                viewState()
            }
            .subscribe {
                viewState.value = it
            }.let {
                (disposables) += it
            }
    }
}
