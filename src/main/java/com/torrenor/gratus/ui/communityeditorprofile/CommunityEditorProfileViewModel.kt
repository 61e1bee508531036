/*
 * Loads a community channel profile into a CommunityEditorProfileViewState kept in viewState, and
 * rewrites that state for paging, sorting, pinning, following and post interactions. Most actions
 * run an RxJava request that first emits a loading state and then writes one whole new state on
 * the main thread. Posts live inside each ContentListSection in controllerItems; updateSection and
 * updateContentList build the rewritten state, and callers assign it. getContents and setSort
 * start again at page 1, loadMoreCommunityItem appends pages while tracking pageNumber and
 * hasMorePage, and updatePost fetches the loaded pages again to refresh one post. Like and
 * bookmark changes go through updateWhenLoggedIn, and mapChannelPostsToItems turns response posts
 * into list items.
 */
package com.torrenor.gratus.ui.communityeditorprofile

import android.app.Application
import android.graphics.Color
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.CommunityRepository
import com.torrenor.gratus.api.HomeRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.CommunityManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.SharedPreferencesManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.epoxy.banner.NetworkImageBanner
import com.torrenor.gratus.epoxy.banner.NetworkVideoBanner
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetContentsForCommunityChannelProfileResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.ui.communityeditorprofile.CommunityEditorProfileControllerItem.CommunityItem
import com.torrenor.gratus.ui.communityeditorprofile.CommunityEditorProfileControllerItem.ContentListSection
import com.torrenor.gratus.utils.toARGB
import com.torrenor.gratus.utils.toBold
import com.torrenor.gratus.utils.visibility
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class CommunityEditorProfileViewModel @Inject constructor(
    private val communityRepository: CommunityRepository,
    private val commonRepository: CommonRepository,
    homeRepository: HomeRepository,
    internal val apiManager: ApiManager,
    private val userManager: UserManager,
    apiExceptionHelper: ApiExceptionHelperV2,
    internal val sharedPreferencesManager: SharedPreferencesManager,
    communityManager: CommunityManager,
    internal val application: Application
) : GratusViewModel<CommunityEditorProfileViewState>(application) {

    /**
     * Holds every Rx request started here. It is cleared in onCleared, so no pending result writes
     * state after that.
     */
    private val disposables = CompositeDisposable()

    /**
     * The channel of the last getContents call; updatePost reloads from it.
     */
    private var channelId: Int? = null

    internal val popBackPreviousPage = MutableLiveData<Event<Unit>>()

    /**
     * Sets the starting state at construction, before any observer attaches.
     */
    init {
        viewState.value = CommunityEditorProfileViewState.initial()
    }

    internal suspend fun sendEvent(event: CommunityEditorProfileViewEvent) {
        when (event) {
            CommunityEditorProfileViewEvent.Dismiss -> sendEventCoroutine(this)
        }
    }

    /**
     * Emits the current state again, so the screen redraws its navigation bar.
     */
    fun refresh() {
        // Setting the same value again still makes LiveData notify its active observers.
        viewState.value = viewState()
    }

    /**
     * The response is ignored; only errors are logged.
     */
    fun getAppPageSectionsForAppPage() {
        disposables += commonRepository.getAppPageSectionsForAppPage(getAppPageId())
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Timber.e(it) })
    }

    /**
     * Loads the first page with the channel's default sort.
     */
    fun getContents(channelId: Int?) {
        // Stored before the request so that updatePost reloads this channel. setSort and
        // loadMoreCommunityItem take their channel from the caller instead.
        this.channelId = channelId
        // startWith emits the loading state as soon as subscribe runs, before the response. A
        // failure becomes a state through ContentErrorStateMapper instead of ending the stream
        // with an error.
        disposables += communityRepository.getContentsForCommunityChannelProfile(channelId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ProfileContentMapper(this))
            .map { (items, shareContent) ->
                val section = items.filterIsInstance<ContentListSection>().firstOrNull()
                // Paging and sort come from the first ContentListSection. filterIdSort is its
                // selected sort, the page goes back to 1, and more pages are expected only if this
                // page had posts. With no section, filterIdSort is null and hasMorePage is false.
                viewState().copy(
                    isLoading = false,
                    controllerItems = items,
                    errorMessage = null,
                    filterIdSort = section?.sorts?.firstOrNull { it.isFilterSelected }?.filterId,
                    pageNumber = 1,
                    hasMorePage = section?.contentList?.isNotEmpty() == true,
                    shareContent = shareContent
                )
            }
            .onErrorReturn(ContentErrorStateMapper)
            .startWith(viewState().copy(isLoading = true))
            .subscribe { viewState.value = it }
    }

    fun refreshContentPopup() {
        // The mapped dialog is stored as contentDialog, and resetContentDialog sets it back to
        // null. Any error is logged and its message is put in errorMessage.
        disposables += commonRepository.getContentsForPopUp(appPageId = getAppPageId())
            .filterApiError()
            .map(PopUpDialogMapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { viewState().copy(contentDialog = it) }
            .onErrorReturn {
                Timber.e(it)
                viewState().copy(errorMessage = it.message)
            }
            .subscribe { viewState.value = it }
    }

    /**
     * Reloads the first page with the chosen sort.
     */
    fun setSort(channelId: Int?, filterId: Int) {
        // PostsLoadedStateMapper receives the state current when the response arrives, paired with
        // the response, plus the chosen filterId.
        disposables += communityRepository.getContentsForCommunityChannelProfile(channelId, filterId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { viewState() to it }
            .map(PostsLoadedStateMapper(filterId, this))
            .onErrorReturn(ErrorStateMapper)
            .startWith(viewState().copy(isLoading = true))
            .subscribe { viewState.value = it }
    }

    /**
     * Appends the next page. Ignored while loading or once a page came back empty.
     */
    fun loadMoreCommunityItem(channelId: Int?) {
        // The isLoading check blocks overlapping loads. startWith sets isLoading as soon as
        // subscribe runs, so a call made before this one finishes returns here.
        val state = viewState()
        if (state.isLoading || !state.hasMorePage) return
        // For example, with pageNumber 2 this requests page 3 with the current sort. On success
        // the new posts go to the end of the list and pageNumber becomes 3.
        val pageNumber = state.pageNumber + 1
        disposables += communityRepository.getContentsForCommunityChannelProfile(channelId, state.filterIdSort, pageNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { response ->
                val result = response.responseResult?.result
                val posts = result?.posts.orEmpty()
                val items = mapChannelPostsToItems(posts, result?.isChannelOwner == true)
                // An empty page sets hasMorePage to false, which stops later calls at the guard
                // above.
                updateContentList { it + items }.copy(isLoading = false, pageNumber = pageNumber, hasMorePage = posts.isNotEmpty())
            }
            .onErrorReturn {
                Timber.e(it)
                // On failure pageNumber stays as it was, so the next call requests the same page
                // again.
                viewState().copy(isLoading = false)
            }
            .startWith(state.copy(isLoading = true))
            .subscribe { viewState.value = it }
    }

    /**
     * Fetches the pages loaded so far again and swaps in the fresh copy of the post.
     */
    fun updatePost(contentId: Int) {
        // The channel and state are read once here, so the page count and sort are the ones in
        // place when the call is made.
        val channelId = channelId
        val state = viewState()
        // Pages are fetched in order, one at a time, from 1 up to the current page, and at least
        // page 1. For example, with pageNumber 3 and the post on page 2, pages 1 and 2 are
        // requested; firstElement takes the match from page 2 and ends the chain before page 3 is
        // requested. If no page has the post, nothing is written.
        disposables += Observable.range(1, maxOf(state.pageNumber, 1))
            .concatMap { communityRepository.getContentsForCommunityChannelProfile(channelId, state.filterIdSort, it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { response ->
                val result = response.responseResult?.result
                // Keeps only the post with contentId, so a page without it maps to an empty list
                // and is filtered out.
                mapChannelPostsToItems(result?.posts?.filter { it.contentId == contentId }.orEmpty(), result?.isChannelOwner == true)
            }
            .filter { it.isNotEmpty() }
            .firstElement()
            .map { fresh -> updateContentList { list -> list.map { if (it.contentId == contentId) fresh.first() else it } } }
            .subscribe({ viewState.value = it }, { Timber.e(it) })
    }

    /**
     * The loading state goes out first, and both success and failure become states through the two
     * mappers.
     */
    fun follow(channelId: Int, isFollowed: Boolean) {
        // The request sends the new state; the mapper reads isFollowed as the state before.
        disposables += communityRepository.saveMemberCommunityChannelAssocsForFollow(channelId, !isFollowed)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { viewState() to it }
            .map(FollowStateMapper(isFollowed, this))
            .onErrorReturn(FollowErrorStateMapper)
            .startWith(viewState().copy(isLoading = true))
            .subscribe { viewState.value = it }
    }

    /**
     * Pins or unpins the post, then reloads the first page so pinned posts come first.
     */
    fun togglePin(contentId: Int, isChannelPinned: Boolean, channelId: Int?) {
        // The mapper gets the sort read now, or -1 if there is none. The reload itself reads
        // filterIdSort again once the pin request emits.
        val filterId = viewState().filterIdSort ?: -1
        // The reload starts only after the pin request emits. A failure in either step is logged
        // and clears isLoading without changing the list.
        disposables += communityRepository.saveCommunityChannelForUpdateContentPinStatus(contentId, isChannelPinned)
            .flatMap { communityRepository.getContentsForCommunityChannelProfile(channelId, viewState().filterIdSort) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { viewState() to it }
            .map(PostsLoadedStateMapper(filterId, this))
            .onErrorReturn {
                Timber.e(it)
                viewState().copy(isLoading = false)
            }
            .startWith(viewState().copy(isLoading = true))
            .subscribe { viewState.value = it }
    }

    fun saveBookmark(contentId: Int, isWishList: Boolean) {
        // The new saved state is the opposite of the one passed in. For example, isWishList false
        // sends true, shows the saved icon and text, and sets the click action to unsave.
        val saved = !isWishList
        updateWhenLoggedIn(communityRepository.saveMemberContentAssocForCommunityPostUpdate(contentId, saved, 1), contentId) {
            it.copy(bookmark = it.bookmark.copy(
                isWishList = saved,
                wishListRes = if (saved) R.drawable.ic_community_bookmarked else R.drawable.ic_community_bookmark,
                wishListText = if (saved) R.string.common_bookmark_saved else R.string.common_bookmark_save,
                clickAction = if (saved) "unsave" else "save"
            ))
        }
    }

    fun likeArticle(contentId: Int, isLike: Boolean) {
        val liked = !isLike
        updateWhenLoggedIn(communityRepository.saveMemberContentAssocForCommunityPostUpdate(contentId, liked, 2), contentId) {
            // For example, a post with 3 likes that was not liked becomes liked with 4. A liked
            // post with 1 like drops to 0, and its count is hidden.
            val likeCount = it.like.likeCount + if (liked) 1 else -1
            it.copy(like = it.like.copy(
                isLiked = liked,
                likeRes = if (liked) R.drawable.ic_community_liked else R.drawable.ic_community_like,
                likeCount = likeCount,
                likeCountColor = if (liked) R.color.theme else R.color.grey_88,
                likeCountVisibility = if (likeCount > 0) View.VISIBLE else View.GONE,
                clickAction = if (liked) "unlike" else "like"
            ))
        }
    }

    fun likeComment(commentId: Int, contentId: Int, isLike: Boolean) {
        // commentId only goes to the request. The local change is applied to the first comment of
        // the post with contentId.
        updateWhenLoggedIn(communityRepository.saveCommentIconForUpdate(commentId, isLike = !isLike), contentId) {
            it.copy(commentFirstComment = it.commentFirstComment.toggleLike(!isLike))
        }
    }

    fun likeReply(replyId: Int, commentId: Int, contentId: Int, isLike: Boolean) {
        // replyId only goes to the request. The local change is applied to the first reply shown
        // on the post with contentId.
        updateWhenLoggedIn(communityRepository.saveCommentIconForUpdate(replyId, isLike = !isLike), contentId) {
            it.copy(commentFirstReply = it.commentFirstReply.toggleLike(!isLike))
        }
    }

    /**
     * Flips the like on a comment item, moves the total by one and hides the count at 0 or below.
     * The click tracking keeps its object and section, and its action name switches between
     * like_comment and unlike_comment with the new state.
     */
    private fun CommunityEditorProfileControllerItem.CommunityFirstCommentItem.toggleLike(liked: Boolean) =
        (likeCountTotal + if (liked) 1 else -1).let { likeCount ->
            copy(
                isLiked = liked,
                likeRes = if (liked) R.drawable.ic_community_liked else R.drawable.ic_community_like,
                likeCountTotal = likeCount,
                likeCountTotalColor = if (liked) R.color.theme else R.color.grey_88,
                likeCountTotalVisibility = if (likeCount > 0) View.VISIBLE else View.GONE,
                likeClickTrackingSubject = ClickTrackedSubject(
                    if (liked) "unlike_comment" else "like_comment",
                    likeClickTrackingSubject.clickTrackingObject,
                    likeClickTrackingSubject.appPageSectionId,
                    trackingProperties
                )
            )
        }

    /**
     * Sends the request and rewrites the post with contentId once it succeeds. Logged-out users
     * are sent to login and nothing is sent.
     */
    private fun updateWhenLoggedIn(request: Observable<*>, contentId: Int, update: (CommunityItem) -> CommunityItem) {
        // Logged-out users get a Login navigation target in the state, and the request is never
        // subscribed.
        if (!userManager.isLoggedIn()) {
            viewState.value = viewState().copy(navigationTarget = CommunityEditorProfileViewState.NavigationTarget.Login)
            return
        }
        // The post is rewritten only after the request emits, using the list current at that
        // moment. On error the list is left unchanged and only isLoading is cleared.
        disposables += request
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { updateContentList { list -> list.map { if (it.contentId == contentId) update(it) else it } }.copy(isLoading = false) }
            .onErrorReturn {
                Timber.e(it)
                viewState().copy(isLoading = false)
            }
            .startWith(viewState().copy(isLoading = true))
            .subscribe { viewState.value = it }
    }

    fun showListingStyle(isPostListing: Boolean) {
        // Changes every ContentListSection and sets both the icon and the tracking action from the
        // chosen style. A post listing gets the grid icon and the grid_view action; otherwise it
        // gets the list icon and list_view.
        viewState.value = updateSection {
            it.copy(
                isPostListing = isPostListing,
                listStyleRes = if (isPostListing) R.drawable.ic_grid_view else R.drawable.ic_list,
                btnListingStyle = ClickTrackedSubject(if (isPostListing) "grid_view" else "list_view", null, 18154, getTrackingProperties())
            )
        }
    }

    /**
     * Each pair is (index in the content list, banner position). Only the post at activeIndex
     * plays its videos.
     */
    fun playVideo(activeIndex: Int, bannerPositions: List<Pair<Int, Int>>) {
        // Example: activeIndex 2 with the pairs (0, 1) and (2, 3) moves post 0 to banner 1 and
        // post 2 to banner 3, and plays the videos of post 2. Every other post keeps its position
        // and has its videos paused. Image banners are left unchanged.
        viewState.value = updateContentList { list ->
            list.mapIndexed { i, item ->
                item.copy(
                    bannerPosition = bannerPositions.firstOrNull { it.first == i }?.second ?: item.bannerPosition,
                    banners = item.banners.map { if (it is NetworkVideoBanner) it.copy(isPlaying = i == activeIndex) else it }
                )
            }
        }
    }

    fun saveMemberAction(contentId: Int?) {
        // The call runs on Dispatchers.IO inside viewModelScope, so it is cancelled with the view
        // model. runCatching drops any failure without changing the state.
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) { saveMemberActionCoroutine(this@CommunityEditorProfileViewModel, contentId) }
            }
        }
    }

    fun resetNavigationTarget() {
        viewState.value = viewState().copy(navigationTarget = null)
    }

    fun resetContentDialog() {
        viewState.value = viewState().copy(contentDialog = null)
    }

    /**
     * Returns a new state without setting it: update is applied to every ContentListSection, and
     * other items are left as they are. Callers assign the result. With no section, the items stay
     * unchanged.
     */
    private fun updateSection(update: (ContentListSection) -> ContentListSection): CommunityEditorProfileViewState {
        val items = viewState().controllerItems.map { if (it is ContentListSection) update(it) else it }
        return viewState().copy(controllerItems = items)
    }

    private fun updateContentList(update: (List<CommunityItem>) -> List<CommunityItem>) =
        updateSection { it.copy(contentList = update(it.contentList)) }

    /**
     * Builds one CommunityItem per post, in the same order. A post without an id gets contentId
     * -1, and that -1 also ends its item id.
     */
    internal fun mapChannelPostsToItems(
        posts: List<GetContentsForCommunityChannelProfileResponse.Post>,
        isChannelOwner: Boolean
    ): List<CommunityItem> = posts.map { post ->
        val contentId = post.contentId ?: -1
        // Read once per post and shared by every tracking subject built for it.
        val trackingProperties = getTrackingProperties()
        val medias = post.postContent?.multiMedias
        // The first entry of thumbnails wins over the single thumbnail field.
        val thumbnail = post.postContent?.thumbnails?.firstOrNull() ?: post.postContent?.thumbnail
        // The ratio falls back from the first media, to the thumbnail, to 1:1. It is used for
        // every banner's background and for imageRatio.
        val ratio = medias?.firstOrNull()?.tagNameRatio ?: thumbnail?.tagNameRatio ?: "1:1"
        val desc = post.postContent?.postShortDescription.orEmpty()
        val interaction = post.interactions?.firstOrNull()
        val isLike = post.isLike == true
        val likeCount = post.likeCountTotal ?: 0
        val commentCount = post.commentCountTotal ?: 0
        val isWishList = post.isWishList == true
        val channel = post.communityChannels?.firstOrNull()
        val isPinned = post.isChannelPinned == true
        // Picks the menu whose pin flag matches the post's pin flag, with a null flag counted as
        // unpinned. With no match the text is empty, and the menu is then hidden.
        val menuText = post.menus?.firstOrNull { (it.isChannelPinned == true) == isPinned }?.menuText.orEmpty()
        val firstComment = post.comments?.firstOrNull()
        // The reply is the first nested comment of the first comment, so a post with no comments
        // gets neither.
        val firstReply = firstComment?.comments?.firstOrNull()
        // A null comment still yields an item: it is hidden, has id -1 and empty text. The member
        // name is passed to toBold together with the comment text.
        fun comment(comment: GetContentsForCommunityChannelProfileResponse.Comment?): CommunityEditorProfileControllerItem.CommunityFirstCommentItem {
            val liked = comment?.isLike == true
            val count = comment?.likeCountTotal ?: 0
            return CommunityEditorProfileControllerItem.CommunityFirstCommentItem(
                commentId = comment?.commentId ?: -1,
                memberName = comment?.memberName.orEmpty(),
                comment = comment?.memberName.toBold(comment?.comment.orEmpty()),
                isLiked = liked,
                likeRes = if (liked) R.drawable.ic_community_liked else R.drawable.ic_community_like,
                likeCountTotal = count,
                likeCountTotalColor = if (liked) R.color.theme else R.color.grey_88,
                likeCountTotalVisibility = if (count > 0) View.VISIBLE else View.GONE,
                likeClickTrackingSubject = ClickTrackedSubject(if (liked) "unlike_comment" else "like_comment", comment?.trackingObject, 18155, trackingProperties),
                visibility = if (comment == null) View.GONE else View.VISIBLE,
                clickAction = "comment_detail",
                clickTrackingObject = comment?.trackingObject,
                appPageSectionId = 18155,
                trackingProperties = trackingProperties
            )
        }
        // Both CTAs use this builder, and each takes its visibility from its own description.
        // ctaVisibility below hides the row only when both descriptions are null or blank.
        fun cta(cta: GetContentsForCommunityChannelProfileResponse.PostCta?, action: String) =
            CommunityEditorProfileControllerItem.CTAButton(
                cta?.desc.orEmpty(), cta?.url.orEmpty(), cta?.desc.visibility(), action, cta?.trackingObject, 18155, trackingProperties
            )
        CommunityItem(
            id = "content_list_section_content_$contentId",
            contentId = contentId,
            contentTypeId = post.contentTypeId ?: -1,
            communityPostImage = thumbnail?.filePath.orEmpty(),
            bannerPosition = 0,
            banners = medias?.map { media ->
                if (media.multimediaTypeId == 4) {
                    // Media with type id 4 become video banners that start muted, paused and at
                    // position 0, and use the post thumbnail. Any other type becomes an image
                    // banner.
                    NetworkVideoBanner(
                        videoUrl = media.filePath.orEmpty(),
                        backgroundDimensionRatio = ratio,
                        videoDimensionRatio = media.tagNameRatio ?: "1:1",
                        isPlaying = false,
                        isMuted = true,
                        currentPosition = 0,
                        thumbnailUrl = thumbnail?.filePath.orEmpty()
                    )
                } else {
                    NetworkImageBanner(media.filePath.orEmpty(), ratio, true)
                }
            }.orEmpty(),
            bannerItems = medias?.mapIndexed { index, media ->
                CommunityEditorProfileControllerItem.SliderBannerItem(
                    id = "content_list_slider_banner_$index",
                    filePath = media.filePath.orEmpty(),
                    multimediaTypeId = media.multimediaTypeId ?: -1,
                    playVideoButton = CommunityEditorProfileControllerItem.BtnPlayVideo("play_video", media.trackingObject, 18155, trackingProperties),
                    pauseVideoButton = CommunityEditorProfileControllerItem.BtnPauseVideo("pause_video", media.trackingObject, 18155, trackingProperties),
                    impressionAction = "banner",
                    impressionTrackingObject = media.trackingObject,
                    appPageSectionId = 18155,
                    trackingProperties = trackingProperties
                )
            }.orEmpty(),
            indicatorVisibility = if ((medias?.size ?: 0) > 1) View.VISIBLE else View.GONE,
            imageRatio = ratio,
            desc = desc,
            descVisibility = desc.visibility(),
            date = post.publishDt.orEmpty(),
            imageTrackingSubject = ImpressionTrackedSubject("post_image", post.trackingObject, 18155, trackingProperties),
            interaction = CommunityEditorProfileControllerItem.CommunityInteractionItem(
                interaction?.interactionName.orEmpty(), interaction?.tagId ?: -1, interaction?.interactionName.visibility(),
                "interaction", post.trackingObject, 18155, trackingProperties
            ),
            like = CommunityEditorProfileControllerItem.CommunityLikeItem(
                contentId = contentId,
                isLiked = isLike,
                likeRes = if (isLike) R.drawable.ic_community_liked else R.drawable.ic_community_like,
                likeCount = likeCount,
                likeCountColor = if (isLike) R.color.theme else R.color.grey_88,
                likeCountVisibility = if (likeCount > 0) View.VISIBLE else View.GONE,
                clickAction = if (isLike) "unlike" else "like",
                clickTrackingObject = post.trackingObject,
                appPageSectionId = 18155,
                trackingProperties = trackingProperties
            ),
            comment = CommunityEditorProfileControllerItem.CommunityCommentItem(
                contentId, commentCount, if (commentCount > 0) View.VISIBLE else View.GONE, View.VISIBLE,
                "comment", post.trackingObject, 18155, trackingProperties
            ),
            share = CommunityEditorProfileControllerItem.CommunityShareItem(
                contentId,
                post.shareContent?.shareTitle.orEmpty(),
                post.shareContent?.shareMessage.orEmpty(),
                post.shareContent?.shareUrl.orEmpty(),
                post.shareContent?.shareUrl.visibility(),
                "share", post.shareContent?.trackingObject, 18155, trackingProperties
            ),
            bookmark = CommunityEditorProfileControllerItem.CommunityBookmarkItem(
                contentId,
                isWishList,
                if (isWishList) R.drawable.ic_community_bookmarked else R.drawable.ic_community_bookmark,
                if (isWishList) R.string.common_bookmark_saved else R.string.common_bookmark_save,
                if (isWishList) "unsave" else "save",
                post.trackingObject, 18155, trackingProperties
            ),
            commentName = post.commentName.orEmpty(),
            commentNameVisibility = if (commentCount > 0) View.VISIBLE else View.GONE,
            commentNameTrackingSubject = ClickTrackedSubject("more_comment", post.trackingObject, 18155, trackingProperties),
            commentFirstComment = comment(firstComment),
            commentFirstReply = comment(firstReply),
            url = post.url.orEmpty(),
            videoIndicatorVisibility = if (post.isContainVideo == true) View.VISIBLE else View.GONE,
            editor = CommunityEditorProfileControllerItem.EditorItem(
                channel?.multiMedias?.find { it.multimediaName == "profile_image" }?.filePath.orEmpty(),
                channel?.communityChannelName.orEmpty(),
                View.VISIBLE,
                channel?.communityChannelId ?: -1,
                "channel", channel?.trackingObject, 18155, trackingProperties
            ),
            ctaLink = cta(post.postCtaLink, "cta_link"),
            ctaButton = cta(post.postCtaButton, "cta_button"),
            ctaVisibility = if (post.postCtaLink?.desc.isNullOrBlank() && post.postCtaButton?.desc.isNullOrBlank()) View.GONE else View.VISIBLE,
            isChannelOwner = isChannelOwner,
            statusBackgroundColor = post.status?.backgroundColor.toARGB(),
            statusTextColor = post.status?.textColor.toARGB(Color.BLACK),
            statusName = post.status?.statusName.orEmpty(),
            statusVisibility = post.status?.statusName.visibility(),
            pinBackgroundColor = post.pinnedTag?.backgroundColor.toARGB(),
            pinTextColor = post.pinnedTag?.textColor.toARGB(Color.BLACK),
            pinName = post.pinnedTag?.pinnedText.orEmpty(),
            pinVisibility = if (isPinned) View.VISIBLE else View.GONE,
            menuVisibility = if (isChannelOwner && menuText.isNotBlank()) View.VISIBLE else View.GONE,
            menuText = menuText,
            isPinned = isPinned,
            impressionAction = "post",
            impressionTrackingObject = post.trackingObject,
            appPageSectionId = 18155,
            trackingProperties = trackingProperties,
            clickAction = "post",
            clickTrackingObject = post.trackingObject
        )
    }

    /**
     * Disposing here stops pending Rx requests from writing to viewState; coroutine work ends with
     * viewModelScope.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
