/*
 * Builds and updates the view state of a community channel screen. It loads the page's sections
 * and, for section 42139, builds a recommend-channel section with its sort filters; it then pages,
 * sorts and follows within that section. Each successful result is written to viewState as a copy
 * of the current MyFollowingChannelViewState, so every method starts from the latest state and
 * changes only part of it. Network work runs on the io scheduler or on a private HandlerThread,
 * and the final state copy and write happen on the main thread. Subscriptions gather in one
 * CompositeDisposable and are released, together with the thread, in onCleared.
 */
package com.torrenor.gratus.ui.myfollowingchannel

import android.app.Application
import android.os.HandlerThread
import android.view.View
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import com.torrenor.gratus.R
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.CommunityRepository
import com.torrenor.gratus.api.HomeRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.getVersionName
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.GetAppPageSectionsForHomeResponse
import com.torrenor.gratus.model.tuples.Sextuple
import com.torrenor.gratus.ui.myfollowingchannel.MyFollowingChannelControllerItem.BtnAction
import com.torrenor.gratus.ui.myfollowingchannel.MyFollowingChannelControllerItem.CommunityMyFollowingChannelItem
import com.torrenor.gratus.ui.myfollowingchannel.MyFollowingChannelControllerItem.CommunityMyFollowingChannelSection
import com.torrenor.gratus.ui.myfollowingchannel.MyFollowingChannelControllerItem.CommunityRecommendChannelHeader
import com.torrenor.gratus.ui.myfollowingchannel.MyFollowingChannelControllerItem.CommunityRecommendChannelItem
import com.torrenor.gratus.ui.myfollowingchannel.MyFollowingChannelControllerItem.CommunityRecommendChannelSection
import com.torrenor.gratus.ui.myfollowingchannel.MyFollowingChannelControllerItem.CommunitySortingItem
import com.torrenor.gratus.ui.myfollowingchannel.MyFollowingChannelControllerItem.RetryItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * The three repositories serve section, filter, contents and follow requests. request must be
 * non-null, because init dereferences it.
 */
class MyFollowingChannelViewModel(private val homeRepository: HomeRepository,
                                  private val communityRepository: CommunityRepository,
                                  private val commonRepository: CommonRepository,
                                  private val apiExceptionHelperV2: ApiExceptionHelperV2,
                                  private val currencyManager: CurrencyManager,
                                  private val userManager: UserManager,
                                  private val request: MyFollowingChannelFragment.Request?,
                                  application: Application) : GratusViewModel<MyFollowingChannelViewState>(application) {

    /**
     * Holds every subscription started by getContents, follow and loadPage. Clearing it in
     * onCleared disposes them, so their results are no longer delivered to viewState.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Started as soon as the ViewModel is built. Declaration order matters: the looper must exist
     * before the next field builds scheduler from it.
     */
    private val handlerThread = HandlerThread("gratus-my-following-channel-paging")
        .apply { start() }

    /**
     * Scheduler on the handler thread's looper. getContents subscribes its per-section contents
     * requests on it, and loadPage subscribes its page request on it.
     */
    private val scheduler = AndroidSchedulers.from(handlerThread.looper)

    private val requestLiveData = MutableLiveData<MyFollowingChannelFragment.Request>()

    /**
     * Formats a string resource with arg0 as its single format argument. The follow button texts
     * call it without arg0.
     */
    private fun getLocalizedString(@StringRes resId: Int, arg0: String = ""): String {
        return getApplication<Application>().getString(resId, arg0)
    }

    init {

        // Must be set before getContents runs. When getContents builds its chain, the reduce seed
        // and the startWith value both read the current state at once and dereference it.
        viewState.value = MyFollowingChannelViewState.initial()

        // Throws NullPointerException when no request was passed to the constructor.
        requestLiveData.value = request!!

        getContents()
    }

    /**
     * Loads the screen in one pass. The sections of app page 15853 each fan out into a filter
     * request (filter list 19) and a contents request, and every result is folded into the
     * controller item list. Sections arrive in whatever order their requests finish, so the fold
     * re-sorts by displaySeq. If the page has no complete section, the fold emits its seed: the
     * current items without RetryItem. The state first gets isLoading true, then the finished list
     * with loading and error cleared. A failure anywhere in the chain replaces the whole state
     * with the error state.
     */
    private fun getContents() {
        // The single response is split by AppPageSectionsMapper into one Quintuple per complete
        // section.
        compositeDisposable += commonRepository.getAppPageSectionsForAppPage(15853)
                .flatMap(AppPageSectionsMapper)
                .flatMap {
                    // Each section gets its own filter request. The tuple carries the section
                    // fields forward and appends the filter response as its sixth element.
                    val (displaySeq, appPageSectionDesc, appPageId, appPageSectionId, trackingObject) = it
                    commonRepository
                            .getFiltersForFilterList(19)
                            .filterApiError()
                            .map { filterResponse ->
                                Sextuple(displaySeq, appPageSectionDesc, appPageId, appPageSectionId,
                                        trackingObject, filterResponse)
                            }
                }
                .flatMap {
                    // The tuple is reordered in this step. appPageId is used for the request and
                    // then dropped, and the contents response takes a place in the tuple. The
                    // reduce below therefore destructures it as displaySeq, description, section
                    // id, contents, tracking object and filters.
                    val (displaySeq, appPageSectionDesc, appPageId, appPageSectionId, trackingObject, sortingItem) = it
                    // Always requests page 1 of the section; later pages come from loadPage.
                    homeRepository
                            .getContentsForHome(appPageId = appPageId,
                                    appPageSectionId = appPageSectionId,
                                    loadingMethodId = GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
                                    appPageSectionVersion = "EMPTY_APP_PAGE_SECTION_VERSION",
                                    appVersionName = getApplication<Application>().getVersionName(),
                                    pageNo = 1)
                            .subscribeOn(scheduler)
                            .map {
                                Sextuple(displaySeq, appPageSectionDesc, appPageSectionId, it,
                                        trackingObject, sortingItem)
                            }
                }
                .reduce(
                        viewStateLiveData()
                                .value!!
                                .controllerItems
                                .filterNot { it is RetryItem }
                                .toMutableList(),
                        { acc, sextuple ->
                            val (displaySeq, appPageSectionDesc, appPageSectionId,
                                    contentsResponse, trackingObject, filterResponse) = sextuple
                            // Only section 42139 changes the list. Every other section returns the
                            // accumulator unchanged, so its two requests still run but add
                            // nothing.
                            when (appPageSectionId) {
                            //我的關注博主
                                42139 -> {
                                    // Taken from the first channel only. With no channels it is 0,
                                    // which also turns hasMore off below. Example: a first channel
                                    // with postCount 12 gives bloggerCount 12 and hasMore true.
                                    val postCountTotal = contentsResponse.responseResult
                                            ?.getContentsForHome
                                            ?.channels
                                            ?.firstOrNull()
                                            ?.postCount ?: 0
                                    // Read before removeAll deletes it, so that its
                                    // trackingProperties can be reused for the new section.
                                    val followingSection = acc
                                            .filter { it is CommunityMyFollowingChannelSection }
                                            .firstOrNull() as? CommunityMyFollowingChannelSection
                                    // Drops every following-channel section. The recommend section
                                    // added below takes their place in the list.
                                    acc.removeAll(FollowingSectionPredicate)
                                    // The header hides its sort control; the sortings are stored
                                    // on the section itself.
                                    val header = CommunityRecommendChannelHeader(
                                            id = "community_following_header_section",
                                            title = contentsResponse.responseResult
                                                    ?.getContentsForHome
                                                    ?.title ?: "",
                                            sortingVisibility = View.GONE,
                                            displaySeq = displaySeq
                                    )

                                    //section data
                                    val items = contentsResponse.responseResult
                                            ?.getContentsForHome
                                            ?.channels
                                            ?.mapIndexed { i, it ->
                                                val url = it.buttonAction
                                                // A missing buttonAction yields a hidden, disabled,
                                                // unfollowed button with communityChannelId -1 and
                                                // empty texts. The followed flag alone picks the
                                                // colour, background and click action. A followed
                                                // channel shows the theme colour and the semicircle
                                                // background and offers unfollow; any other channel
                                                // shows white and offers follow.
                                                val btnAction = BtnAction(
                                                        isEnabled = url?.isEnabled ?: false,
                                                        isShow = url?.isShow ?: false,
                                                        isFollowed = url?.isFollowed ?: false,
                                                        url = url?.url ?: "",
                                                        communityChannelId = url?.communityChannelId
                                                                ?: -1,
                                                        editorName = it.communityChannelName ?: "",
                                                        btnText = url?.buttonName ?: "",
                                                        textColorRes = if (url?.isFollowed == true) {
                                                            R.color.theme
                                                        } else {
                                                            R.color.white
                                                        },
                                                        backgroundRes = if (url?.isFollowed == true) {
                                                            R.drawable.shape_gradient_semicircle_button
                                                        } else {
                                                            R.drawable.shape_rectangle_gradient_button_bg_semicircle
                                                        },
                                                        clickAction = if (url?.isFollowed == true) {
                                                            "unfollow"
                                                        } else {
                                                            "follow"
                                                        },
                                                        clickTrackingObject = url?.trackingObject,
                                                        appPageSectionId = appPageSectionId,
                                                        trackingProperties =
                                                        getTrackingProperties("community")
                                                )
                                                // Missing numbers default to -1 and missing flags to
                                                // false. The picture is the first multimedia entry
                                                // named profile_image, or an empty string. Ids use
                                                // the channel's index in this response, starting at
                                                // community_following_channel_0.
                                                CommunityRecommendChannelItem(
                                                        communityChannelId = it.communityChannelId
                                                                ?: -1,
                                                        id = "community_following_channel_$i",
                                                        communityChannelName = it.communityChannelName ?: "",
                                                        communityChannelDesc = it.communityChannelDesc ?: "",
                                                        hasNewPost = it.isHasNewPost ?: false,
                                                        isAllowFollow = it.isAllowFollow
                                                                ?: false,
                                                        postCountTotal = it.postCountTotal ?: -1,
                                                        followCountTotal = it.followCountTotal ?: -1,
                                                        url = it.multimediaList
                                                                ?.firstOrNull { it.multimediaName == "profile_image" }
                                                                ?.filePath ?: "",
                                                        btnAction = btnAction,
                                                        clickAction = "channel",
                                                        clickTrackingObject = it.trackingObject,
                                                        appPageSectionId = appPageSectionId,
                                                        trackingProperties = getTrackingProperties("community"),
                                                        impressionAction = "channel",
                                                        impressionTrackingObject = trackingObject
                                                )
                                            } ?: listOf()

                                    // Reuses the tracking properties of a following section that
                                    // was in the list; otherwise uses the community ones.
                                    val trackingProperties = followingSection?.trackingProperties ?:
                                        getTrackingProperties("community")

                                    //sort filter
                                    val sortings = filterResponse.responseResult
                                            ?.getFiltersForFilterList
                                            ?.filters
                                            ?.mapIndexed { i, it ->
                                                CommunitySortingItem(
                                                        filterId = it.filterId ?: -1,
                                                        filterName = it.filterName ?: "",
                                                        filterTypeId = it.filterTypeId ?: -1,
                                                        isFilterSelected = i == 0,
                                                        clickAction = "sort",
                                                        clickTrackingObject = it.trackingObject,
                                                        appPageSectionId = appPageSectionId,
                                                        trackingProperties =
                                                        getTrackingProperties("community")
                                                )
                                            }
                                            ?: listOf()

                                    // Number of selected criteria, or 0 when the response has no
                                    // criteria summary.
                                    val channelTotal = contentsResponse.responseResult
                                            ?.getContentsForHome
                                            ?.criteriaSummary
                                            ?.criteriaCountSelected ?: 0

                                    // The first filter in the response starts out selected.
                                    // Example: with filters A and B the list is sorted by A until
                                    // sortMyFollowingBloggerList picks another. The footer begins
                                    // in its loading form, and hasMore follows postCountTotal.
                                    acc += CommunityRecommendChannelSection(
                                            id = "community_following_channel_section",
                                            header = header,
                                            channelItems = items,
                                            sortings = sortings,
                                            bloggerCount = postCountTotal,
                                            criteriaCount = channelTotal,
                                            hasMore = postCountTotal > 0,
                                            isShowBottomBackToTop = false,
                                            isShowBottomLoading = true,
                                            bottomTextResId = R.string.community_loading,
                                            displaySeq = displaySeq,
                                            sectionDescription = appPageSectionDesc,
                                            impressionAction = "section",
                                            impressionTrackingObject = trackingObject,
                                            appPageSectionId = appPageSectionId,
                                            trackingProperties = trackingProperties
                                    )
                                    // sortedBy returns a new list, so the next fold step works on
                                    // this sorted copy. Sections therefore end in displaySeq
                                    // order, whatever order their requests finished in.
                                    acc.sortedBy { it.displaySeq }.toMutableList()
                                }
                                else -> {
                                    acc
                                }
                            }
                        })
                .toObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { controllerItems ->
                    viewState().copy(
                            isLoading = false,
                            controllerItems = controllerItems,
                            errorMessage = null
                    )
                }
                .onErrorReturn(ContentsErrorStateMapper)
                .startWith(viewState().copy(isLoading = true))
                .subscribe { viewState.value = it }
    }

    /**
     * Raises pageNo in the state first, so that loadPage requests the next page. Example: after
     * page 1 has loaded, one call requests page 2.
     */
    fun loadMoreMyFollowingBloggersList(appPageSectionId: Int) {
        viewState.value = viewStateLiveData().value!!.copy(
                pageNo = viewStateLiveData().value!!.pageNo + 1
        )
        loadPage(viewStateLiveData().value!!.pageNo, appPageSectionId)
    }

    /**
     * Starts the section over from page 1. loadPage then empties its channel list before
     * requesting.
     */
    fun refreshMyFollowingBloggersList(appPageSectionId: Int) {
        viewState.value = viewStateLiveData().value!!.copy(pageNo = 1)
        loadPage(viewStateLiveData().value!!.pageNo, appPageSectionId)
    }

    /**
     * Sends the opposite of isFollowed to the server, then reloads section 42139 of app page
     * 11000. From the current state it rebuilds two parts of the list. The matching channel in the
     * recommend section has its button flipped locally. The following section, if one is present,
     * is replaced with the reloaded channels. If either request fails, the error state replaces
     * the current one and no button is flipped.
     */
    fun follow(communityChannelId: Int, isFollowed: Boolean) {
        compositeDisposable += communityRepository
            .saveMemberCommunityChannelAssocsForFollow(communityChannelId = communityChannelId,
                    isFollow = !isFollowed)
            .flatMap {
                // No pageNo is passed here, so the request uses whatever default
                // getContentsForHome declares.
                homeRepository.getContentsForHome(appPageId = 11000,
                        appPageSectionId = 42139,
                        loadingMethodId = GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
                        appPageSectionVersion = "EMPTY_APP_PAGE_SECTION_VERSION",
                        appVersionName = getApplication<Application>().getVersionName())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // May be null. In that case a present following section ends up with an empty
                // channel list.
                val responseResult = it.responseResult
                        ?.getContentsForHome

                // Copied from the state at the moment the response arrives, not from the state
                // when follow was called.
                val list = viewState()
                        .controllerItems
                        .toMutableList()


                // update the follow button of the channel in the recommend section
                val homeInfoIdx = list.indexOfFirst {
                    it is CommunityRecommendChannelSection
                }
                // Only the first recommend section is touched; without one this whole step is
                // skipped.
                if (homeInfoIdx != -1) {
                    // The cast holds because the index came from an is-check on this same list.
                    val item = list[homeInfoIdx] as CommunityRecommendChannelSection

                    val channelItems = item.channelItems.toMutableList()

                    // Matches on communityChannelId. If the channel is not among the loaded items,
                    // the section is written back unchanged.
                    val itemIdx = channelItems.indexOfFirst {
                        it is CommunityRecommendChannelItem &&
                                it.communityChannelId == communityChannelId
                    }
                    if (itemIdx != -1) {
                        val itemwithIdx = channelItems[itemIdx]
                        if (itemwithIdx is CommunityRecommendChannelItem) {
                            // The button now shows the new state. After a follow (isFollowed was
                            // false) it shows the unfollow text in the theme colour with the
                            // semicircle gradient background and the click action unfollow; after
                            // an unfollow it shows the reverse. isEnabled, isShow and url stay as
                            // they were loaded.
                            channelItems[itemIdx] = itemwithIdx.copy(
                                    btnAction = itemwithIdx.btnAction.copy(
                                            isFollowed = !isFollowed,
                                            btnText =
                                            if (!isFollowed) {
                                                getLocalizedString(R.string.editor_landing_unfollow)
                                            } else {
                                                getLocalizedString(R.string.editor_landing_follow)
                                            },
                                            textColorRes = if (!isFollowed) {
                                                R.color.theme
                                            } else {
                                                R.color.white
                                            },
                                            backgroundRes = if (!isFollowed) {
                                                R.drawable.shape_gradient_semicircle_button
                                            } else {
                                                R.drawable.shape_rectangle_gradient_button_bg_semicircle
                                            },
                                            clickAction = if (!isFollowed) {
                                                "unfollow"
                                            } else {
                                                "follow"
                                            }
                                    )
                            )
                        }
                    }
                    // Written back even when no channel matched, which stores an equal copy.
                    list[homeInfoIdx] = item.copy(channelItems = channelItems)
                }

                val myFollowingInfoIdx = list.indexOfFirst {
                    it is CommunityMyFollowingChannelSection
                }

                // Applies only when the list still holds a following section. getContents removes
                // such sections when it handles section 42139. The existing channel items are
                // discarded, not merged.
                if (myFollowingInfoIdx != -1) {
                    val item = list[myFollowingInfoIdx] as CommunityMyFollowingChannelSection

                    // Built with section id 42137, no click tracking object, and the channel's own
                    // tracking object for impressions. Ids restart at
                    // community_following_channel_0.
                    val channelItems = responseResult
                            ?.channels
                            ?.mapIndexed { i, it ->
                                CommunityMyFollowingChannelItem(
                                        communityChannelId = it.communityChannelId
                                                ?: -1,
                                        id = "community_following_channel_$i",
                                        communityChannelName = it.communityChannelName ?: "",
                                        communityChannelDesc = it.communityChannelDesc ?: "",
                                        isHasNewPost = it.isHasNewPost ?: false,
                                        isAllowFollow = it.isAllowFollow
                                                ?: false,
                                        postCountTotal = it.postCountTotal ?: -1,
                                        followCountTotal = it.followCountTotal ?: -1,
                                        url = it.multimediaList
                                                ?.firstOrNull { it.multimediaName == "profile_image" }
                                                ?.filePath ?: "",
                                        clickAction = "channel",
                                        clickTrackingObject = null,
                                        appPageSectionId = 42137,
                                        impressionAction = "channel",
                                        trackingProperties = getTrackingProperties("community"),
                                        impressionTrackingObject = it.trackingObject
                                )
                            } ?: listOf()

                    // Only channelItems changes; the section's other fields are copied from the
                    // old one.
                    list[myFollowingInfoIdx] = item.copy(channelItems = channelItems)
                }


                // Clears isLoading and leaves errorMessage as it was.
                viewState().copy(isLoading = false, controllerItems = list)
            }
            .onErrorReturn(ErrorStateMapper)
            .startWith(viewState().copy(isLoading = true))
            .subscribe { viewState.value = it }
    }

    /**
     * Marks only the filter whose id equals filterId as selected, then reloads section 42139 from
     * page 1. Example: with sorting ids 3 and 7 and a filterId of 7, the filters become unselected
     * and selected. An unknown id leaves none selected, so loadPage sends no sort filter.
     */
    fun sortMyFollowingBloggerList(filterId: Int) {

        val list = viewStateLiveData().value!!.controllerItems
                .toMutableList()

        // Only the first recommend section's sortings change. Without one the list is written back
        // unchanged, but the refresh still runs.
        val idx = list.indexOfFirst {
            it is CommunityRecommendChannelSection
        }

        if (idx != -1) {
            with(list[idx] as CommunityRecommendChannelSection) {
                list[idx] = copy(sortings = sortings.map {
                    it.copy(isFilterSelected = it.filterId == filterId)
                })
            }
        }
        // Written before the refresh, because loadPage reads the selected filter from the state.
        viewState.value = viewStateLiveData().value!!.copy(controllerItems = list)

        refreshMyFollowingBloggersList(42139)
    }

    /**
     * Page 1 clears the recommend section first, and later pages append to it. The response is
     * read only for section 42139. For any other id, or when the response has no channel list, only
     * isLoading is cleared and the items stay as they were.
     */
    private fun loadPage(pageNo: Int, appPageSectionId: Int) {

        // clear the channel list of the recommend section before the first page is loaded
        if (pageNo == 1) {
            // Done on the calling thread before the request is built. The list empties at once,
            // and the filter lookup and loading state below see the cleared section.
            viewState.value = viewStateLiveData().value!!.copy(
                    controllerItems = viewStateLiveData().value!!.controllerItems
                            .toMutableList()
                            .apply {
                                val homeIndex = indexOfFirst {
                                    it is CommunityRecommendChannelSection
                                }
                                // Without a recommend section nothing is cleared, but the request
                                // below still runs.
                                if (homeIndex != -1) {
                                    (this[homeIndex] as CommunityRecommendChannelSection).let {
                                        // Also resets the footer to the loading text and hides the
                                        // back-to-top control.
                                        this[homeIndex] = it.copy(
                                                channelItems = listOf(),
                                                isShowBottomBackToTop = false,
                                                isShowBottomLoading = true,
                                                bottomTextResId = R.string.community_loading
                                        )
                                    }
                                }
                            }
            )
        }

        // appPageId comes from getAppPageId, not from the section data used in getContents. The
        // request is subscribed on the handler thread, and results move to the main thread before
        // map reads the state.
        compositeDisposable += homeRepository
                .getContentsForHome(appPageId = getAppPageId(),
                        appPageSectionId = appPageSectionId,
                        loadingMethodId = GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
                        appPageSectionVersion = "EMPTY_APP_PAGE_SECTION_VERSION",
                        appVersionName = getApplication<Application>().getVersionName(),
                        pageNo = pageNo,
                        filterIdSort = if (appPageSectionId == 42139) {
                            // Evaluated once, when loadPage runs. It is null when there is no
                            // recommend section or no filter is selected.
                            viewStateLiveData()
                                    .value!!
                                    .controllerItems
                                    .firstOrNull { it is CommunityRecommendChannelSection }
                                    .let { it as? CommunityRecommendChannelSection }
                                    ?.sortings
                                    ?.firstOrNull { it.isFilterSelected }
                                    ?.filterId
                        } else {
                            null
                        })
                .observeOn(AndroidSchedulers.mainThread())
                .map { response ->
                    if (appPageSectionId == 42139) {
                        // The current state is read again here, on the main thread, when the
                        // response arrives. It is not the snapshot taken when the request started.
                        val list = response.responseResult
                                ?.getContentsForHome
                                ?.channels
                        // An empty page adds no items and marks the end of the list.
                        if (list != null) {
                            // Besides appending the page, this path clears errorMessage and sets
                            // isScrollToTop to false.
                            viewStateLiveData().value!!.copy(
                                    isLoading = false,
                                    controllerItems = viewStateLiveData().value!!.controllerItems
                                            .toMutableList()
                                            .apply {
                                                // Only the first recommend section receives the
                                                // page. Without one, only the flags on this copy
                                                // change.
                                                val index = indexOfFirst {
                                                    it is CommunityRecommendChannelSection
                                                }
                                                if (index != -1) {
                                                    (this[index] as CommunityRecommendChannelSection).let {

                                                        // Same rule as in getContents: the first channel's
                                                        // postCount, or 0 for an empty page, which sets
                                                        // hasMore to false.
                                                        val postCount = response.responseResult
                                                                .getContentsForHome
                                                                .channels
                                                                .firstOrNull()
                                                                ?.postCount ?: 0

                                                        // A mutable copy of the items already shown; the new
                                                        // page is appended after them.
                                                        val items = it.channelItems
                                                                .toMutableList()

                                                        // mapIndexed finishes before addAll runs, so
                                                        // items.size is the count before this page. Example:
                                                        // with 10 items shown, a page of 5 gets ids
                                                        // community_my_following_channel_10 to
                                                        // community_my_following_channel_14. Button styling
                                                        // follows the same followed-flag rule as in
                                                        // getContents.
                                                        items.addAll(response
                                                                .responseResult
                                                                .getContentsForHome
                                                                .channels
                                                                .mapIndexed { i, it ->
                                                                    CommunityRecommendChannelItem(
                                                                            communityChannelId = it.communityChannelId
                                                                                    ?: -1,
                                                                            id = "community_my_following_channel_${items.size + i}",
                                                                            communityChannelName = it.communityChannelName
                                                                                    ?: "",
                                                                            communityChannelDesc = it.communityChannelDesc
                                                                                    ?: "",
                                                                            hasNewPost = it.isHasNewPost
                                                                                    ?: false,
                                                                            isAllowFollow = it.isAllowFollow
                                                                                    ?: false,
                                                                            postCountTotal = it.postCountTotal
                                                                                    ?: -1,
                                                                            followCountTotal = it.followCountTotal
                                                                                    ?: -1,
                                                                            url = it.multimediaList
                                                                                    ?.firstOrNull { it.multimediaName == "profile_image" }
                                                                                    ?.filePath
                                                                                    ?: "",
                                                                            clickAction = "channel",
                                                                            clickTrackingObject = it.trackingObject,
                                                                            btnAction = it.buttonAction.let { buttonAction ->
                                                                                BtnAction(
                                                                                        isEnabled = buttonAction?.isEnabled ?: false,
                                                                                        isShow = buttonAction?.isShow ?: false,
                                                                                        isFollowed = buttonAction?.isFollowed ?: false,
                                                                                        url = buttonAction?.url ?: "",
                                                                                        communityChannelId = buttonAction?.communityChannelId
                                                                                                ?: -1,
                                                                                        editorName = it.communityChannelName
                                                                                                ?: "",
                                                                                        btnText = buttonAction?.buttonName ?: "",
                                                                                        textColorRes = if (buttonAction?.isFollowed == true) {
                                                                                            R.color.theme
                                                                                        } else {
                                                                                            R.color.white
                                                                                        },
                                                                                        backgroundRes = if (buttonAction?.isFollowed == true) {
                                                                                            R.drawable.shape_gradient_semicircle_button
                                                                                        } else {
                                                                                            R.drawable.shape_rectangle_gradient_button_bg_semicircle
                                                                                        },
                                                                                        clickAction = if (buttonAction?.isFollowed == true) {
                                                                                            "unfollow"
                                                                                        } else {
                                                                                            "follow"
                                                                                        },
                                                                                        clickTrackingObject = buttonAction?.trackingObject,
                                                                                        appPageSectionId = appPageSectionId,
                                                                                        trackingProperties = getTrackingProperties("community")
                                                                                )
                                                                            },
                                                                            appPageSectionId = appPageSectionId,
                                                                            trackingProperties = getTrackingProperties("community"),
                                                                            impressionAction = "channel",
                                                                            impressionTrackingObject = it.trackingObject
                                                                    )
                                                                })

                                                        // On an empty page bloggerCount keeps its old value
                                                        // instead of dropping to 0. When the page has
                                                        // channels, both footer flags are false and the text
                                                        // is community_loading. When it has none,
                                                        // back-to-top and bottom loading are both shown with
                                                        // community_to_end.
                                                        this[index] = it.copy(
                                                                channelItems = items,
                                                                bloggerCount = if (list.isEmpty()) it.bloggerCount else postCount,
                                                                criteriaCount = response.responseResult
                                                                        .getContentsForHome
                                                                        .criteriaSummary
                                                                        ?.criteriaCountSelected
                                                                        ?: 0,
                                                                hasMore = postCount > 0,
                                                                isShowBottomBackToTop = list.isNullOrEmpty(),
                                                                isShowBottomLoading = list.isNullOrEmpty(),
                                                                bottomTextResId = if (list.isNullOrEmpty()) {
                                                                    R.string.community_to_end
                                                                } else {
                                                                    R.string.community_loading
                                                                }
                                                        )
                                                    }
                                                }
                                            },
                                    errorMessage = null,
                                    isScrollToTop = false
                            )
                        } else {
                            viewStateLiveData().value!!.copy(isLoading = false)
                        }
                    } else {
                        viewStateLiveData().value!!.copy(isLoading = false)
                    }
                }
                .onErrorReturn(SectionErrorStateMapper)
                .startWith(viewStateLiveData().value!!.copy(isLoading = true))
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Receives the loading state first, then either the page result or the error
                    // state, all on the main thread. The loading state was computed when loadPage
                    // ran, so it already includes the page-1 clearing.
                    viewState.value = it
                }
    }

    /**
     * Disposes the pending subscriptions, then stops the handler thread that scheduler runs on.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        handlerThread.quit()
    }

    /**
     * Sets dismissKeyboard back to false; every other field is copied unchanged.
     */
    fun resetDismissKeyBoard() {
        viewState.value = viewStateLiveData().value!!.copy(dismissKeyboard = false)
    }

    /**
     * Sets navigationTarget to null; every other field is copied unchanged.
     */
    fun resetNavigationTarget() {
        viewState.value = viewStateLiveData().value!!.copy(navigationTarget = null)
    }

    /**
     * Clears errorMessage only; isLoading and the items are unchanged.
     */
    fun resetErrorMessage() {
        viewState.value = viewStateLiveData().value!!.copy(errorMessage = null)
    }

    /**
     * Runs the full first load again. Its seed drops any RetryItem from the current items, so a
     * successful retry also removes the retry entry.
     */
    fun retry() {
        getContents()
    }

    companion object
}
