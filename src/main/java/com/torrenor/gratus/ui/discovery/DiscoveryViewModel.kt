/*
 * Runs the community discovery screen. It loads the page's sections from HomeRepository, turns
 * each response into controller items and writes the result to viewState as a new copy of
 * DiscoveryViewState. The state keeps one item list per tab in controllerItemsMap, keyed by
 * postTab and editorTab. It also keeps controllerItems, the list on screen. Many actions edit the
 * list on screen, store it back under one tab key and then reload a section. Network chains
 * subscribe on a private HandlerThread scheduler and write viewState on the main thread.
 * getContents must run before anything reads postTab, editorTab or tabs, and onCleared disposes
 * all subscriptions before stopping both worker threads.
 */
package com.torrenor.gratus.ui.discovery

import android.app.Application
import android.os.HandlerThread
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.CommunityRepository
import com.torrenor.gratus.api.HomeRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.CommunityArticleSubTagClickHandling
import com.torrenor.gratus.compose.repository.action.handling.CommunityArticleTagClickHandling
import com.torrenor.gratus.compose.repository.action.handling.DeepLinkClickHandling
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.SharedPreferencesManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.epoxy.banner.NetworkImageBanner
import com.torrenor.gratus.epoxy.banner.NetworkVideoBanner
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.getVersionName
import com.torrenor.gratus.model.GetAppPageSectionsForHomeResponse
import com.torrenor.gratus.model.GetContentsForHomeRequest
import com.torrenor.gratus.model.GetContentsForHomeResponse
import com.torrenor.gratus.model.community.GetFiltersForFilterListResponse
import com.torrenor.gratus.model.tuples.Septuple
import com.torrenor.gratus.model.tuples.Sextuple
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.BrandDetailSection
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.BrandItem
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.BtnPauseVideo
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.BtnPlayVideo
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CTAButton
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunityBookmarkItem
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunityCommentItem
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunityFirstCommentItem
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunityInteractionItem
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunityLatestPostItem
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunityLatestPostSection
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunityLikeItem
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunityListingSection
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunityPost
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunityPost.CommunityPostItem
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunitySection
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunityShareItem
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.CommunityTagItem
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.EditorItem
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.GroupBuyDetailItem
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.GroupBuyItem
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.GroupBuySection
import com.torrenor.gratus.ui.discovery.DiscoveryControllerItem.Search
import com.torrenor.gratus.ui.discovery.DiscoveryViewState.NavigationTarget
import com.torrenor.gratus.utils.toBold
import com.torrenor.gratus.utils.toDate
import com.torrenor.gratus.utils.visibility
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * initialRequest must not be null: the init block dereferences it with !!, so construction throws
 * a NullPointerException without it. homeRepository, apiManager, fragmentTracker and scheduler are
 * internal. Code elsewhere in the module that is handed this model can reach them; the reducers,
 * mappers and updaters below are all built with this model.
 */
class DiscoveryViewModel(
    internal val homeRepository: HomeRepository,
    private val communityRepository: CommunityRepository,
    private val commonRepository: CommonRepository,
    private val apiExceptionHelper: ApiExceptionHelperV2,
    private val currencyManager: CurrencyManager,
    private val userManager: UserManager,
    private val initialRequest: DiscoveryFragment.Request?,
    internal val apiManager: ApiManager,
    internal val fragmentTracker: FragmentTracker,
    private val sharedPreferencesManager: SharedPreferencesManager,
    application: Application
) : GratusViewModel<DiscoveryViewState>(application) {

    /**
     * getContents sets this field on every call, along with postTab and tabs. Reading any of the
     * three before the first getContents throws UninitializedPropertyAccessException. The init
     * block calls getContents, so the fields are set once construction ends. Each call creates new
     * Tab objects, and the final step of getContents builds a fresh controllerItemsMap keyed by
     * them.
     */
    lateinit var editorTab: DiscoveryViewState.Tab.Editor

    /**
     * This is the key under which every post-tab action writes its list into controllerItemsMap.
     * The field keeps the isSelected value it was built with, even after selectTab changes the
     * tabs in the state. It is still the object used as a key when getContents builds the map, so
     * put and get with this field hit the same entry.
     */
    lateinit var postTab: DiscoveryViewState.Tab.Post

    /**
     * The final step of getContents reads isSelected from this list, not from the state's tabs, to
     * choose which tab list to show, and then writes this list into the state.
     */
    lateinit var tabs: List<DiscoveryViewState.Tab>

    /**
     * Every Rx subscription started in this class is added here. onCleared clears them, so no
     * chain writes viewState after the view model is cleared.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * A HandlerThread runs its looper's messages one after another. Everything subscribed on
     * scheduler (the list thread) therefore runs one task at a time, in posting order. The thread
     * is started at construction because its looper does not exist until start() has run.
     */
    private val listHandlerThread = HandlerThread("gratus-discovery-paging").apply { start() }
    internal val scheduler: Scheduler = AndroidSchedulers.from(listHandlerThread.looper)

    private val counterThread = HandlerThread("gratus-discovery-counter").apply { start() }
    /**
     * countDown subscribes on this scheduler. onCleared shuts it down and then quits its thread,
     * after the subscriptions are cleared.
     */
    private val computeScheduler: Scheduler = AndroidSchedulers.from(counterThread.looper)

    /**
     * Passes every state through SelectedTabItemsReducer. loadContents and getContents compose it
     * after building their state, so each state they emit goes through the reducer before it is
     * written.
     */
    private val viewStateTransformer =
        ObservableTransformer<DiscoveryViewState, DiscoveryViewState> {
            it.map(SelectedTabItemsReducer)
        }

    /**
     * Recomputes controllerItems from controllerItemsMap for the selected tab. playVideo,
     * selectTab, showListingStyle and refreshBloggerList compose it, so whatever list they wrote
     * to controllerItems, the list on screen becomes the selected tab's stored entry.
     */
    private val stateTransformer = ObservableTransformer<DiscoveryViewState, DiscoveryViewState> {
        mapSelectedTabItems(it)
    }

    /**
     * Holds the request given at construction. getContents reads its default tag and sub tag
     * selections when it builds the section requests, and reads them again when it merges the tag
     * section's result.
     */
    private val requestLiveData = MutableLiveData<DiscoveryFragment.Request>()
    /**
     * Deep links are wrapped in Event before they are sent. deepLink exposes this as read-only
     * LiveData.
     */
    private val deepLinkLiveData = MutableLiveData<Event<String>>()

    private val lazyEditorTabSource = lazy { PublishRelay.create<String>() }
    private val lazyPostTabSource = lazy { PublishRelay.create<String>() }

    /**
     * Recomputed through ArticleTagLiveDataMapper each time the view state LiveData emits. As with
     * any switchMap result, nothing is computed while nothing observes this LiveData.
     */
    val articleTagListOfModel: LiveData<List<ComposeModel>> =
        viewStateLiveData().switchMap(ArticleTagLiveDataMapper(application, this))
    /**
     * Same pattern for sub tags: SubTagLiveDataFactory builds the list from each new view state.
     */
    val articleSubTagListOfModel: LiveData<List<ComposeModel>> =
        viewStateLiveData().switchMap(SubTagLiveDataFactory(application, this))

    /**
     * Order matters. The initial state must be set before getContents, because its startWith and
     * its scan seed read viewStateLiveData().value!!. The request must be stored before
     * getContents reads its default selections. Passing defaultCommunityTabSelection as tabId
     * selects the editor tab only when it equals "channel"; any other value, null included,
     * selects the post tab.
     */
    init {
        viewState.value = DiscoveryViewState.initial()
        requestLiveData.value = initialRequest!!
        getContents(initialRequest.defaultCommunityTabSelection)
    }

    /**
     * Fetches one page of the recommended channel list. For page 1 it first empties the
     * CommunityRecommendChannelSection on screen and turns its footer into the loading text.
     * refreshTrendingBloggersList and sortTrendingBloggerList therefore start from a blank list,
     * while loadMoreTrendingBloggersList keeps the channels already shown. The page-1 reset edits
     * only controllerItems, not controllerItemsMap. If no such section is on screen, nothing is
     * reset and the request still goes out.
     */
    private fun loadPage(pageNo: Int, appPageSectionId: Int) {
        if (pageNo == 1) {
            val state = viewStateLiveData().value!!
            val controllerItems = viewStateLiveData().value!!.controllerItems.toMutableList()
            val sectionIndex = controllerItems.indexOfFirst { it is DiscoveryControllerItem.CommunityRecommendChannelSection }
            if (sectionIndex != -1) {
                // show the channel section as loading while its first page is fetched
                controllerItems[sectionIndex] =
                    (controllerItems[sectionIndex] as DiscoveryControllerItem.CommunityRecommendChannelSection).copy(
                        channelItems = emptyList(),
                        isShowBottomBackToTop = false,
                        isShowBottomLoading = true,
                        bottomTextResId = R.string.community_loading
                    )
            }
            viewState.value = state.copy(controllerItems = controllerItems)
        }

        // The filter values are read from the current state when the chain is built, after the
        // page-1 reset above. That reset changed only channels and footer flags, so the selected
        // sorting and the search text are still there. filterIdSort is sent only for
        // COMMUNITY_RECOMMEND_CHANNEL_SECTION_ID, as the id of the first sorting with
        // isFilterSelected; it is null when none is selected. searchText is null when no Search
        // item is on screen.
        disposables += homeRepository.getContentsForHome(
            appPageId = getAppPageId(),
            appPageSectionId = appPageSectionId,
            loadingMethodId = GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
            appPageSectionVersion = "EMPTY_APP_PAGE_SECTION_VERSION",
            appVersionName = getApplication<Application>().getVersionName(),
            pageNo = pageNo,
            // get the selected sorting
            filterIdSort = if (appPageSectionId == 42138) viewStateLiveData().value!!.controllerItems.firstOrNull { it is DiscoveryControllerItem.CommunityRecommendChannelSection }?.let { it as DiscoveryControllerItem.CommunityRecommendChannelSection }?.run {
                sortings?.firstOrNull { it.isFilterSelected }?.filterId
            } else null,
            searchText = viewStateLiveData().value!!.controllerItems.firstOrNull { it is DiscoveryControllerItem.Search }?.let { it as DiscoveryControllerItem.Search }?.searchText
        )
            .map {
                // CommunityChannelsUpdater receives the section id and this model and turns the
                // response into the next state. Any error becomes the state built by
                // ErrorStateMapper instead. The loading copy in startWith is taken when the chain
                // is built, so it reflects the state right after the page-1 reset. It is emitted
                // before the response.
                CommunityChannelsUpdater(
                    requestId = appPageSectionId,
                    model = this
                )(it)
            }
            .onErrorReturn(ErrorStateMapper)
            .startWith(viewStateLiveData().value!!.copy(isLoading = true))
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewState.value = it }
    }

    /**
     * This is a member extension, so it can only be called where this model is in scope.
     * ActionFeedbackHandler receives the model in onFeedback. runCatching discards any exception
     * thrown by setArticleTag, so a failed tag change leaves the state as it was.
     */
    internal suspend fun CommunityArticleSubTagClickHandling.CommunityArticleSubTagClickActionFeedback.onArticleSubTagClick() {
        runCatching {
            setArticleTag(tagId, subTagId)
        }
    }

    /**
     * Passes -1 as the sub tag id. updateCommunityTag reads -1 as "select the first sub tag", so
     * every text article tag ends up with its first sub tag selected.
     */
    internal suspend fun CommunityArticleTagClickHandling.CommunityArticleTagClickActionFeedback.onArticleTagClick() {
        runCatching {
            setArticleTag(tagId, -1)
        }
    }

    /**
     * Hands the url to sendEvent on deepLinkLiveData, which deepLink exposes to the screen.
     * Exceptions are swallowed, as in the two tag handlers above.
     */
    internal suspend fun DeepLinkClickHandling.DeepLinkClickActionFeedback.onDeepLinkClick() {
        runCatching {
            deepLinkLiveData.sendEvent(url)
        }
    }

    /**
     * Ids and keys shared by the methods below. Several of these values are also written as
     * literals elsewhere in the class: 406 in getCommunityListByJTBD and loadContents, "channel"
     * in getContents, 42137 and 42138 in several requests. Changing a constant here does not
     * change those uses.
     */
    companion object {
        const val JTBD_FILTER_ALL_TAG_ID = 406

        const val COMMUNITY_TAB_POST = "post"

        const val COMMUNITY_TAB_EDITOR = "channel"

        /**
         * Equal to the -1 that indexOfFirst returns when nothing matches. searchKey compares its
         * indexes against this constant.
         */
        const val NO_POSITION = -1

        const val COMMUNITY_FOLLOWING_CHANNEL_SECTION_ID = 42137

        const val COMMUNITY_RECOMMEND_CHANNEL_SECTION_ID = 42138

        // for community
        const val ACTION_DETAIL_FOLLOW = "follow"

        const val ACTION_DETAIL_UNFOLLOW = "unfollow"

        /**
         * searchKey passes this name to getTrackingProperties; other methods pass the literal
         * "community".
         */
        const val SCREEN_NAME_COMMUNITY = "community"

        const val TRACKING_ACTION_CLICK_CHANNEL = "channel"
    }

    // Applies the given banner positions to the community posts of the post tab and
    // marks the video banners of the post at autoPlayIndex for playback.
    private fun updateCommunityBannerPositions(
        bannerPositions: List<Pair<Int, Int>>,
        autoPlayIndex: Int
    ): DiscoveryViewState {
        // Reads the post tab's stored list from controllerItemsMap rather than the list on screen,
        // so it works while the editor tab is shown. Each pair is (post index, banner position).
        // The first pair with a matching index wins, and posts with no pair keep their position.
        // Indexes count AdItems too, which pass through unchanged. Example: pairs [(2, 1)] with
        // autoPlayIndex 2 give post 2 banner position 1 and set isPlaying on its video banners.
        // Every other post's video banners get isPlaying false.
        val state = viewState()
        val postTabItems = state.controllerItemsMap[postTab]?.toMutableList()?.also { updatedTabItems ->
            val communityListingIndex =
                updatedTabItems.indexOfFirst { it is DiscoveryControllerItem.CommunityListingSection }
            if (communityListingIndex != -1) {
                val communityListingItem =
                    updatedTabItems[communityListingIndex] as DiscoveryControllerItem.CommunityListingSection
                val updatedCommunityPosts = communityListingItem.communityPosts.toMutableList()
                    .mapIndexed { postIndex, communityPost ->
                        if (communityPost is DiscoveryControllerItem.CommunityPost.CommunityPostItem) {
                            val bannerPosition =
                                bannerPositions.firstOrNull { it.first == postIndex }?.second
                                    ?: communityPost.bannerPosition
                            communityPost.copy(
                                bannerPosition = bannerPosition,
                                banners = communityPost.banners.toMutableList().map { banner ->
                                    if (banner is NetworkVideoBanner) {
                                        banner.copy(isPlaying = postIndex == autoPlayIndex)
                                    } else banner
                                }
                            )
                        } else communityPost
                    }
                updatedTabItems[communityListingIndex] =
                    communityListingItem.copy(communityPosts = updatedCommunityPosts)
            }
        } ?: emptyList()
        // When the post tab has no stored list, postTabItems is empty. That empty list is then
        // both stored under postTab and put on screen. playVideo's stateTransformer afterwards
        // swaps the list on screen for the selected tab's entry.
        val updatedControllerItemsMap = viewState().controllerItemsMap.toMutableMap().apply {
            put(postTab, postTabItems.toMutableList())
        }
        return state.copy(
            controllerItems = postTabItems,
            controllerItemsMap = updatedControllerItemsMap
        )
    }

    // Goes back to the first page and loads the contents of the given section.
    private fun resetPagingAndLoad(appPageSectionId: Int) {
        // pageNo is written first and then read back, so loadContents always receives 1. Page 1 is
        // what triggers its reset of the community post sections to their loading footer.
        viewState.value = viewStateLiveData().value!!.copy(pageNo = 1)
        loadContents(viewStateLiveData().value!!.pageNo, appPageSectionId)
    }

    private fun GetContentsForHomeResponse.ItemTypeGroupBuy.Button?.buildGroupBuyButton(
        action: String,
        shareTitle: String,
        shareMessage: String,
        shareUrl: String,
        shareImageUrl: String
    ): DiscoveryControllerItem.GroupBuyButton {
        // A null button becomes None with an empty name. Otherwise the checks run in order. A
        // button whose isEnable is false is None even if it is a share or redirect button. Next,
        // isShareButton wins over isRedirectButton, and anything else is None. Example: isEnable
        // null with isShareButton true gives a Share whose enabled flag is false, because null ==
        // true is false. Both Share and Redirect track clicks under section 40101 with "group_buy"
        // tracking properties.
        return this?.let {
            when {
                it.isEnable == false -> DiscoveryControllerItem.GroupBuyButton.None(
                    it.buttonName.orEmpty()
                )

                it.isShareButton == true -> DiscoveryControllerItem.GroupBuyButton.Share(
                    it.buttonName.orEmpty(),
                    it.isEnable == true,
                    shareTitle,
                    shareMessage,
                    shareUrl,
                    shareImageUrl,
                    action,
                    it.trackingObject,
                    40101,
                    getTrackingProperties("group_buy")
                )

                it.isRedirectButton == true -> DiscoveryControllerItem.GroupBuyButton.Redirect(
                    it.buttonName.orEmpty(),
                    it.redirectUrl.orEmpty(),
                    it.isEnable == true,
                    action,
                    it.trackingObject,
                    40101,
                    getTrackingProperties("group_buy")
                )

                else -> DiscoveryControllerItem.GroupBuyButton.None(
                    it.buttonName.orEmpty()
                )
            }
        } ?: DiscoveryControllerItem.GroupBuyButton.None("")
    }

    // Selecting the "all" tag selects only it; any other tag toggles, and "all" stays
    // selected only while no other tag is.
    private fun List<DiscoveryControllerItem.CommunityJtbdItem>.selectJtbdTag(
        tagIdSelectedClicked: Int,
        tagAllId: Int
    ): List<DiscoveryControllerItem.CommunityJtbdItem> {

        // When the all tag itself is clicked, there is no toggle. Every item is restyled, only the
        // all tag stays selected with the bright image and theme text, and every item, the all tag
        // included, gets clickAction "jtbd_select".
        return if (tagIdSelectedClicked == tagAllId) {
            map {
                it.copy(
                    isTagSelected = it.tagId == tagAllId,
                    clickAction = "jtbd_select",
                    imageUrl = if (it.tagId == tagAllId) it.imageUrlValue else it.imageUrlValueDim,
                    textColorRes = if (it.tagId == tagAllId) {
                        R.style.TextAppearance_Title_Small_Theme
                    } else {
                        R.style.TextAppearance_Title_Small
                    }
                )
            }
        } else {
            // Example with 406 as the all tag, starting from 406 selected plus tags 1 and 2
            // unselected. Clicking 1 selects it; the all tag is then recomputed and turns off,
            // because a non-all tag is on. Clicking 1 again turns it off, and 406 turns back on.
            // The list is edited on a mutable copy, so the receiver list is never changed.
            var updatedList = toMutableList()
            val indexOfItemSelectedClicked = updatedList.indexOfFirst {
                it is DiscoveryControllerItem.CommunityJtbdItem && it.tagId == tagIdSelectedClicked
            }
            // An id that is not in the list toggles nothing, but the all tag is still recomputed
            // below.
            if (indexOfItemSelectedClicked != -1) {
                val clickedCommunityJtbdItem =
                    updatedList[indexOfItemSelectedClicked] as DiscoveryControllerItem.CommunityJtbdItem
                // After the toggle, a selected tag carries clickAction "jtbd_unselect", the full
                // image and theme text. An unselected tag carries "jtbd_select", the dim image and
                // plain text.
                val isTaggedSelected = !clickedCommunityJtbdItem.isTagSelected

                updatedList[indexOfItemSelectedClicked] = clickedCommunityJtbdItem.copy(
                    isTagSelected = isTaggedSelected,
                    clickAction = if (isTaggedSelected) "jtbd_unselect" else "jtbd_select",
                    imageUrl = if (isTaggedSelected) clickedCommunityJtbdItem.imageUrlValue else clickedCommunityJtbdItem.imageUrlValueDim,
                    textColorRes = if (isTaggedSelected) {
                        R.style.TextAppearance_Title_Small_Theme
                    } else {
                        R.style.TextAppearance_Title_Small
                    }
                )
            }

            val indexOfItemAll = updatedList.indexOfFirst {
                it is DiscoveryControllerItem.CommunityJtbdItem && it.tagId == tagAllId
            }
            if (indexOfItemAll != -1)
                updatedList[indexOfItemAll].run {
                    val communityJtbdItem = updatedList[indexOfItemAll] as DiscoveryControllerItem.CommunityJtbdItem
                    // The all tag ends up selected exactly when no other JTBD item is selected. It
                    // is computed after the clicked tag has been updated, so it reflects that
                    // tag's new state.
                    val isTaggedSelected = !updatedList
                        .filterIsInstance<DiscoveryControllerItem.CommunityJtbdItem>()
                        .any { it.tagId != tagAllId && it.isTagSelected }
                    updatedList[indexOfItemAll] = communityJtbdItem.copy(
                        isTagSelected = isTaggedSelected,
                        clickAction = if (isTaggedSelected) "jtbd_unselect" else "jtbd_select",
                        imageUrl = if (isTaggedSelected) communityJtbdItem.imageUrlValue else communityJtbdItem.imageUrlValueDim,
                        textColorRes = if (isTaggedSelected) {
                            R.style.TextAppearance_Title_Small_Theme
                        } else {
                            R.style.TextAppearance_Title_Small
                        }
                    )
                }

            return updatedList
        }
    }

    // Marks only the tab with the id of selectedTab as selected.
    private fun applySelectedTab(
        selectedTab: DiscoveryViewState.Tab
    ): DiscoveryViewState {
        // The when is used as a value, so it must cover every Tab subclass; adding a new Tab type
        // needs a branch here. Only tabs change in this method. selectTab swaps the list on screen
        // by composing stateTransformer afterwards.
        val state = viewState()
        return state.copy(tabs = state.tabs.map { tab ->
            when (tab) {
                is DiscoveryViewState.Tab.Post -> tab.copy(isSelected = tab.id == selectedTab.id)
                is DiscoveryViewState.Tab.Editor -> tab.copy(isSelected = tab.id == selectedTab.id)
            }
        })
    }

    // Shows the controller items of the selected tab.
    private fun mapSelectedTabItems(
        viewStates: Observable<DiscoveryViewState>
    ): ObservableSource<DiscoveryViewState> = viewStates.map { state ->
        val selectedTab = state.tabs.first { it.isSelected }
        // The lookup compares tab ids, since a map key keeps the isSelected it was stored with; a
        // tab with no entry shows an empty list.
        val selectedTabItems = state.controllerItemsMap.entries.firstOrNull { it.key.id == selectedTab.id }?.value
        // first throws NoSuchElementException when no tab is selected. Every caller of
        // stateTransformer ends its chain in onErrorReturn, which turns that error into the
        // caller's fallback state.
        state.copy(
            controllerItems = selectedTabItems ?: mutableListOf()
        )
    }

    // Loads a page of contents for the given section; the first page puts the community sections back into their loading state.
    private fun loadContents(
        pageNo: Int,
        appPageSectionId: Int
    ) {
        // Page 1 empties both community post sections in the list on screen and switches their
        // footers to the loading text. It also stores that list under postTab. Later pages leave
        // the posts on screen in place while the request runs. pageNo is one counter shared by
        // every section loaded through this method.
        if (pageNo == 1) {
            viewState.value = viewStateLiveData().value!!.let {
                val controllerItems = it.controllerItems
                val nextList = controllerItems.toMutableList()

                // Each labelled run block edits one section type. A section that is not on screen
                // is skipped, and the other block still runs.
                run communityPostSection@{
                    val index = nextList.indexOfFirst { item -> item is DiscoveryControllerItem.CommunitySection }
                    val section = if (index == -1) null else nextList[index] as DiscoveryControllerItem.CommunitySection
                    if (section != null) {
                        nextList[index] = section.copy(
                            communityPosts = emptyList(),
                            isShowBottomBackToTop = false,
                            isShowBottomLoading = true,
                            bottomTextResId = R.string.community_loading
                        )
                    }

                }

                run communityListingPostSection@{
                    val index =
                        nextList.indexOfFirst { item -> item is DiscoveryControllerItem.CommunityListingSection }
                    val section = if (index == -1) null else nextList[index] as DiscoveryControllerItem.CommunityListingSection
                    if (section != null) {
                        nextList[index] = section.copy(
                            communityPosts = emptyList(),
                            isShowBottomBackToTop = false,
                            isShowBottomLoading = true,
                            bottomTextResId = R.string.community_loading
                        )
                    }
                }
                it.copy(
                    controllerItems = nextList,
                    controllerItemsMap = it.controllerItemsMap?.toMutableMap()?.also { map ->
                        map[postTab] = nextList
                    } ?: emptyMap()
                )
            }
        }

        // Every filter value is read from the list on screen when the chain is built, after the
        // page-1 reset. That reset cleared only posts and footers, so tag, sorting and search
        // selections are intact. Filters are tied to a section id: 40094 sends only tags, 40115
        // sends all the others, and any other id sends only the page. Each list that ends up empty
        // is sent as null through takeIf.
        disposables += homeRepository.getContentsForHome(
            appPageId = getAppPageId(),
            appPageSectionId = appPageSectionId,
            loadingMethodId = GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
            appPageSectionVersion = "EMPTY_APP_PAGE_SECTION_VERSION",
            appVersionName = getApplication<Application>().getVersionName(),
            tags = when (appPageSectionId) {
                // Sends the selected JTBD filters of the CommunitySection, without the all tag
                // 406, each wrapped as a request Tag. Example: 406 and 12 selected give [Tag(12)].
                // Only 406 selected gives an empty list, which is sent as null.
                40094 -> {
                    viewStateLiveData().value!!.controllerItems.find { it is DiscoveryControllerItem.CommunitySection }?.let { it as DiscoveryControllerItem.CommunitySection }?.filterJtbds
                        ?.filter { it.isTagSelected && it.tagId != 406 }
                        ?.map { GetContentsForHomeRequest.Tag(it.tagId) }
                        ?.toMutableList()
                        ?.takeIf { it.isNotEmpty() }
                }
                else -> null
            },
            pageNo = pageNo,
            tagIdsArticle = when (appPageSectionId) {
                // Sends the ids of the selected article tags in the filter sorting section, in
                // list order.
                40115 -> {
                    viewStateLiveData().value!!.controllerItems.find { it is DiscoveryControllerItem.CommunityFilterSortingSection }?.let { it as DiscoveryControllerItem.CommunityFilterSortingSection }?.articleTags
                        ?.filter { it.isTagSelected }
                        ?.map { it.tagId }
                        ?.takeIf { it.isNotEmpty() }?.toMutableList()
                }
                else -> null
            },
            tagIdsSubArticle = when (appPageSectionId) {
                // Only the first selected article tag contributes: its selected sub tag ids are
                // sent. Example: article tag A selected with sub tag 51 selected, and B
                // unselected, gives [51]. With no article tag selected, or no selected sub tag
                // under the first one, null is sent.
                40115 -> {
                    viewStateLiveData().value!!.controllerItems.find { it is DiscoveryControllerItem.CommunityFilterSortingSection }?.let { it as DiscoveryControllerItem.CommunityFilterSortingSection }?.articleTags
                        ?.filter { it.isTagSelected }
                        ?.map {
                            it.subArticleTags
                                .filter { it.isTagSelected }
                                .map { it.tagId }
                        }
                        ?.firstOrNull()
                        ?.takeIf { it.isNotEmpty() }?.toMutableList()
                }
                else -> null
            },
            tagIdsJtbd = when (appPageSectionId) {
                40115 -> {
                    viewStateLiveData().value!!.controllerItems.find { it is DiscoveryControllerItem.CommunityFilterSortingSection }?.let { it as DiscoveryControllerItem.CommunityFilterSortingSection }?.jtbdTags
                        ?.filter { it.isTagSelected }
                        ?.map { it.tagId }
                        ?.takeIf { it.isNotEmpty() }?.toMutableList()
                }
                else -> null
            },
            tagIdsBrand = when (appPageSectionId) {
                // If any tag in brandAllTags is selected, only those ids are sent. Otherwise the
                // selected product tag ids and treatment tag ids are joined, product ones first.
                // Example: nothing selected in brandAll, product 12 and treatment 30 selected
                // gives [12, 30]. Nothing selected anywhere gives null.
                40115 -> {
                    viewStateLiveData().value!!.controllerItems.find { it is DiscoveryControllerItem.CommunityFilterSortingSection }?.let { it as DiscoveryControllerItem.CommunityFilterSortingSection }?.let {
                        if (it.brandAllTags.indexOfFirst { it.isTagSelected } >= 0) {
                            it.brandAllTags
                                .filter { it.isTagSelected }
                                .map { it.tagId }
                        } else {
                            listOf(
                                it.brandProductTags.filter { it.isTagSelected }.map { it.tagId },
                                it.brandTreatmentTags.filter { it.isTagSelected }.map { it.tagId }
                            )
                                .flatten()
                        }
                    }?.takeIf { it.isNotEmpty() }?.toMutableList()
                }
                else -> null
            },
            tagIdsCampaign = when (appPageSectionId) {
                40115 -> {
                    viewStateLiveData().value!!.controllerItems.find { it is DiscoveryControllerItem.CommunityFilterSortingSection }?.let { it as DiscoveryControllerItem.CommunityFilterSortingSection }?.campaignTags
                        ?.filter { it.isTagSelected }
                        ?.map { it.tagId }
                        ?.takeIf { it.isNotEmpty() }?.toMutableList()
                }
                else -> null
            },
            filterIdSort = when (appPageSectionId) {
                // Sends the id of the first sorting marked selected, or null when none is. setSort
                // keeps at most one sorting selected.
                40115 -> {
                    viewStateLiveData().value!!.controllerItems.find { it is DiscoveryControllerItem.CommunityFilterSortingSection }?.let { it as DiscoveryControllerItem.CommunityFilterSortingSection }?.sortings
                        ?.find { it.isFilterSelected }
                        ?.filterId
                }
                else -> null
            },
            searchText = when (appPageSectionId) {
                // Only an empty string is dropped. A text made only of spaces is sent as it is.
                40115 -> {
                    viewStateLiveData().value!!.controllerItems.find { it is DiscoveryControllerItem.CommunityFilterSortingSection }?.let { it as DiscoveryControllerItem.CommunityFilterSortingSection }?.searchText
                        ?.takeIf { it.isNotEmpty() }
                }
                else -> null
            }
        )
            .map<DiscoveryViewState>(ContentsResponseReducer(appPageSectionId, this@DiscoveryViewModel))
            .compose(viewStateTransformer)
            .onErrorReturn { error ->
                Timber.e(error)
                // After logging, the emitted state is the one DiscoveryViewState.error() builds, a
                // new state rather than a copy of the current one.
                DiscoveryViewState.error()
            }
            .startWith(viewStateLiveData().value!!.copy(isLoading = true))
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                viewState.value = state
            }
    }

    // Maps home contents to community list items: content type 80 is a post,
    // 82 an ad, any other type is skipped.
    internal fun List<GetContentsForHomeResponse.Content>?.toCommunityPosts(): List<CommunityPost> {

        // A null receiver gives an empty list. Kept items stay in input order, and skipped content
        // types leave no gap.
        val posts = mutableListOf<CommunityPost>()

        this?.forEach { content ->

            val isWishListed = content.isWishList == true
            // The title and icon are passed only to ad items below; post items do not use them.
            val title = content.multimediaList
                ?.find { it.multimediaName == "post_title" }
                ?.multimediaDesc ?: ""
            val icon = content.multimediaList
                ?.find { it.multimediaName == "icon_community_hot" }
                ?.filePath ?: ""
            val description = content.postContent?.postShortDescription ?: ""
            val interactionName = content.interactions?.firstOrNull()?.interactionName ?: ""
            // A missing contentId becomes -1 in this value, but the item id strings below
            // interpolate content.contentId directly. For such content the id ends in "null" while
            // the contentId field is -1.
            val contentId: Int = content.contentId ?: -1
            val likeCountTotal: Int = content.likeCountTotal ?: 0
            val commentCountTotal: Int = content.commentCountTotal ?: 0
            val isLike = content.isLike == true
            val writerName: String = content.commentName ?: ""

            // approvedComment is the post's first comment, and firstComment is that comment's
            // first nested comment. The two CommunityFirstCommentItem arguments below are built
            // from them in that order. Each one's visibility is GONE when its source is missing,
            // and its ids fall back to -1 and its texts to empty.
            val approvedComment = content.comments?.firstOrNull()
            val firstComment = approvedComment?.comments?.firstOrNull()

            val isApprovedLiked = approvedComment?.isLike == true
            val approvedLikeCount = approvedComment?.likeCountTotal ?: 0
            val isFirstCommentLiked = firstComment?.isLike == true
            val firstCommentLikeCount = firstComment?.likeCountTotal ?: 0

            val thumbnail = content.postContent?.thumbnails?.firstOrNull()
            val filePath = thumbnail?.filePath ?: ""

            val publishDate = content.publishDt ?: ""
            // The ratio falls back from the first media's ratio to the first thumbnail's, then to
            // "1:1". It is every banner's second argument. Video banners also receive their own
            // media ratio, which falls back to "1:1" on its own.
            val ratio = content.postContent?.medias?.firstOrNull()?.tagNameRatio
                ?: thumbnail?.tagNameRatio ?: "1:1"

            // The link and the button each show only when their desc is not blank; the CTA row
            // shows when at least one of them does. Example: a blank link desc and a button desc
            // "Buy" give link GONE, button VISIBLE and row VISIBLE.
            val linkVisible = !content.postCtaLink?.desc.isNullOrBlank()
            val buttonVisible = !content.postCtaButton?.desc.isNullOrBlank()

            val adLinkVisible =
                if (linkVisible) View.VISIBLE
                else View.GONE
            val adButtonVisible =
                if (buttonVisible) View.VISIBLE
                else View.GONE
            val ctaVisible =
                if (linkVisible || buttonVisible) View.VISIBLE
                else View.GONE

            val contentTypeId: Int = content.contentTypeId ?: -1

            val item: CommunityPost? = when (contentTypeId) {
                // Content type 80 becomes a full post item with media, engagement controls, up to
                // two comments, a channel and CTAs.
                80 -> {
                    // Like and comment counts show only when above zero. The like icon and count
                    // colour follow isLike. clickAction names what the next tap does: a liked post
                    // carries "unlike" and a bookmarked post "unsave". Every tracking subject in a
                    // post item uses section 40115, whichever request the contents came from;
                    // updatePost, for example, feeds a response from section 16546 into this
                    // method.
                    CommunityPost.CommunityPostItem(
                        "community_list_section_content_${content.contentId}",
                        contentId,
                        contentTypeId,
                        filePath,
                        0,
                        content.postContent?.medias?.map { media ->
                            if (media.multimediaTypeId == 4) {
                                // Media whose multimediaTypeId is 4 become NetworkVideoBanner
                                // items carrying the thumbnail path; all other media become
                                // NetworkImageBanner items. A parallel list of slider items with
                                // play and pause controls is built from the same media. The slider
                                // indicator shows only when there is more than one media item.
                                NetworkVideoBanner(
                                    media.filePath ?: "",
                                    ratio,
                                    media.tagNameRatio ?: "1:1",
                                    false,
                                    true,
                                    0,
                                    filePath
                                )
                            } else {
                                NetworkImageBanner(media.filePath ?: "", ratio, true)
                            }
                        } ?: emptyList(),
                        content.postContent?.medias?.mapIndexed { index, media ->
                            DiscoveryControllerItem.SliderBannerItem(
                                "community_list_slider_banner_$index",
                                media.filePath ?: "",
                                media.multimediaTypeId ?: -1,
                                BtnPlayVideo(
                                    "play_video",
                                    media.trackingObject,
                                    40115,
                                    getTrackingProperties()
                                ),
                                BtnPauseVideo(
                                    "pause_video",
                                    media.trackingObject,
                                    40115,
                                    getTrackingProperties()
                                ),
                                "banner",
                                media.trackingObject,
                                40115,
                                getTrackingProperties(),
                            )
                        } ?: emptyList(),
                        if ((content.postContent?.medias?.size ?: 0) > 1) View.VISIBLE
                        else View.GONE,
                        ratio,
                        description,
                        description.visibility(),
                        publishDate,
                        ImpressionTrackedSubject(
                            "post_image",
                            content.trackingObject,
                            40115,
                            getTrackingProperties("community")
                        ),
                        CommunityInteractionItem(
                            interactionName,
                            content.interactions?.firstOrNull()?.tagId ?: -1,
                            interactionName.visibility(),
                            "interaction",
                            content.trackingObject,
                            40115,
                            getTrackingProperties("community")
                        ),
                        CommunityLikeItem(
                            contentId,
                            isLike,
                            if (isLike) R.drawable.ic_community_liked else R.drawable.ic_community_like,
                            likeCountTotal,
                            if (isLike) R.color.theme else R.color.grey_88,
                            if (likeCountTotal > 0) View.VISIBLE else View.GONE,
                            if (isLike) "unlike" else "like",
                            content.trackingObject,
                            40115,
                            getTrackingProperties("community")
                        ),
                        CommunityCommentItem(
                            contentId,
                            commentCountTotal,
                            if (commentCountTotal > 0) View.VISIBLE else View.GONE,
                            "comment",
                            content.trackingObject,
                            40115,
                            getTrackingProperties("community")
                        ),
                        CommunityShareItem(
                            contentId,
                            content.shareContent?.shareTitle ?: "",
                            content.shareContent?.shareMessage ?: "",
                            content.shareContent?.shareUrl ?: "",
                            "share",
                            content.shareContent?.trackingObject,
                            40115,
                            getTrackingProperties("community")
                        ),
                        CommunityBookmarkItem(
                            contentId,
                            isWishListed,
                            if (isWishListed) R.drawable.ic_community_bookmarked else R.drawable.ic_community_bookmark,
                            if (isWishListed) R.string.common_bookmark_saved else R.string.common_bookmark_save,
                            if (isWishListed) "unsave" else "save",
                            content.trackingObject,
                            40115,
                            getTrackingProperties("community")
                        ),
                        writerName,
                        if (commentCountTotal > 0) View.VISIBLE else View.GONE,
                        ClickTrackedSubject(
                            "more_comment",
                            content.trackingObject,
                            40115,
                            getTrackingProperties("community")
                        ),
                        CommunityFirstCommentItem(
                            approvedComment?.commentId ?: -1,
                            approvedComment?.memberName ?: "",
                            approvedComment?.memberName.toBold(
                                approvedComment?.comment ?: ""
                            ),
                            isApprovedLiked,
                            if (isApprovedLiked) R.drawable.ic_community_liked else R.drawable.ic_community_like,
                            approvedLikeCount,
                            if (isApprovedLiked) R.color.theme else R.color.grey_88,
                            if (approvedLikeCount > 0) View.VISIBLE else View.GONE,
                            ClickTrackedSubject(
                                if (isApprovedLiked) "unlike_comment" else "like_comment",
                                approvedComment?.trackingObject,
                                40115,
                                getTrackingProperties("community")
                            ),
                            if (approvedComment == null) View.GONE else View.VISIBLE,
                            "comment_detail",
                            approvedComment?.trackingObject,
                            40115,
                            getTrackingProperties("community")
                        ),
                        CommunityFirstCommentItem(
                            firstComment?.commentId ?: -1,
                            firstComment?.memberName ?: "",
                            firstComment?.memberName.toBold(
                                firstComment?.comment ?: ""
                            ),
                            isFirstCommentLiked,
                            if (isFirstCommentLiked) R.drawable.ic_community_liked else R.drawable.ic_community_like,
                            firstCommentLikeCount,
                            if (isFirstCommentLiked) R.color.theme else R.color.grey_88,
                            if (firstCommentLikeCount > 0) View.VISIBLE else View.GONE,
                            ClickTrackedSubject(
                                if (isFirstCommentLiked) "unlike_comment" else "like_comment",
                                firstComment?.trackingObject,
                                40115,
                                getTrackingProperties("community")
                            ),
                            if (firstComment == null) View.GONE else View.VISIBLE,
                            "comment_detail",
                            firstComment?.trackingObject,
                            40115,
                            getTrackingProperties("community")
                        ),
                        content.url ?: "",
                        if (content.isContainVideo == true) View.VISIBLE else View.GONE,
                        if (content.isPinned == true) View.VISIBLE else View.GONE,
                        EditorItem(
                            content.communityChannels?.firstOrNull()?.multimediaList?.find {
                                // The channel shown on the post is the post's first community
                                // channel, and its image is that channel's "profile_image" media.
                                // A post without channels gets an empty image and name and channel
                                // id -1.
                                it.multimediaName == "profile_image"
                            }?.filePath ?: "",
                            content.communityChannels?.firstOrNull()?.communityChannelName ?: "",
                            0,
                            content.communityChannels?.firstOrNull()?.communityChannelId ?: -1,
                            "channel",
                            content.communityChannels?.firstOrNull()?.trackingObject,
                            40115,
                            getTrackingProperties("community")
                        ),
                        CTAButton(
                            content.postCtaLink?.desc ?: "",
                            content.postCtaLink?.url ?: "",
                            adLinkVisible,
                            "cta_link",
                            content.postCtaLink?.trackingObject,
                            40115,
                            getTrackingProperties("community")
                        ),
                        CTAButton(
                            content.postCtaButton?.desc ?: "",
                            content.postCtaButton?.url ?: "",
                            adButtonVisible,
                            "cta_button",
                            content.postCtaButton?.trackingObject,
                            40115,
                            getTrackingProperties("community")
                        ),
                        ctaVisible,
                        "post",
                        content.trackingObject,
                        40115,
                        getTrackingProperties("community"),
                        "post",
                        content.trackingObject
                    )
                }
                // Content type 82 becomes an ad item carrying only an image, title, icon, link and
                // tracking.
                82 -> {
                    // The image comes from the first thumbnail, else the single thumbnail, else is
                    // empty. The link tries content.url, then the urls of those same two
                    // thumbnails. The visibility argument after the icon is GONE when
                    // isDisplayFullImage is true and VISIBLE otherwise, null included.
                    CommunityPost.AdItem(
                        "community_list_section_ad_${content.contentId}",
                        content.postContent?.thumbnails?.firstOrNull()?.filePath
                            ?: content.postContent?.thumbnail?.filePath ?: "",
                        title,
                        icon,
                        if (content.isDisplayFullImage == true) View.GONE else View.VISIBLE,
                        content.url
                            ?: content.postContent?.thumbnails?.firstOrNull()?.url
                            ?: content.postContent?.thumbnail?.url
                            ?: "",
                        "post",
                        content.trackingObject,
                        40115,
                        getTrackingProperties("community"),
                        "post",
                        content.trackingObject
                    )
                }
                else -> null
            }
            // Any other content type yields null here and is left out of the result.
            if (item != null) {
                posts.add(item)
            }
        }
        return posts
    }

    /**
     * Marks only the brand whose id matches selectedBrandItem as selected, inside the
     * BrandDetailSection on screen, and stores the whole list under postTab. Without that section,
     * the list on screen is copied unchanged into both fields. updateSelectedBrand runs this on
     * the list thread, where the state is read.
     */
    private fun selectBrandItem(selectedBrandItem: BrandItem): DiscoveryViewState {
        val controllerItems = viewStateLiveData().value!!.controllerItems.toMutableList()
        val brandSectionIndex = controllerItems.indexOfFirst {
            it is BrandDetailSection
        }
        if (brandSectionIndex != -1) {
            val brandSection = controllerItems[brandSectionIndex] as BrandDetailSection
            val updateBrandItems = brandSection.brands.map {
                it.copy(
                    isSelected = it.id == selectedBrandItem.id
                )
            }
            controllerItems[brandSectionIndex] =
                brandSection.copy(
                    brands = updateBrandItems
                )
        }
        val updatedControllerItems = controllerItems.toMutableList()
        val state = viewStateLiveData().value!!
        val updatedPostItemsMap = viewStateLiveData().value?.controllerItemsMap?.toMutableMap()?.apply {
            this[postTab] = updatedControllerItems
        } ?: emptyMap()
        return state.copy(
            controllerItemsMap = updatedPostItemsMap,
            controllerItems = updatedControllerItems
        )
    }

    /**
     * Passes exactly one format argument. A string resource with more placeholders throws
     * MissingFormatArgumentException, and one with none simply ignores the argument.
     */
    private fun getFormattedString(
        @StringRes resId: Int,
        formatArgs: String = ""
    ): String {
        return getApplication<Application>().getString(resId, formatArgs)
    }

    // Tags with media become icon items, the rest text items; the tag at defaultSelectPosition is
    // the selected one (-1 selects none).
    private fun List<GetContentsForHomeResponse.CommunityTag>?.buildCommunityTagItems(
        appPageSectionId: Int,
        defaultSelectPosition: Int = 0
    ): List<CommunityTagItem> = orEmpty().mapIndexed { index, tag ->
        val isSelected = index == defaultSelectPosition
        // Icon items keep both the bright and the dim "main_media" paths, so updateCommunityTag
        // can swap between them later. The image shown is the bright one only for the selected
        // tag. Text items get white text on the primary button background when selected.
        // defaultSelectPosition is a list index, not a tag id; getContents leaves it at 0 for
        // JTBD, brand-all and campaign tags, so their first tag starts selected.
        val medias = tag.multimediaList.orEmpty()
        if (medias.isNotEmpty()) {
            CommunityTagItem.Icon(
                medias.firstOrNull { it.multimediaName == "main_media" }?.filePath.orEmpty(),
                medias.firstOrNull { it.multimediaName == "main_media_dim" }?.filePath.orEmpty(),
                medias.firstOrNull { it.multimediaName == if (isSelected) "main_media" else "main_media_dim" }?.filePath.orEmpty(),
                tag.tagId ?: -1, tag.tagName.orEmpty(), tag.tagTypeId ?: -1, isSelected,
                emptyList(), emptyList(), emptyList(), 0,
                "tag", tag.trackingObject, appPageSectionId, getTrackingProperties(), "tag", tag.trackingObject
            )
        } else {
            CommunityTagItem.Text(
                if (isSelected) R.style.TextAppearance_Title_Small_White else R.style.TextAppearance_Title_Small,
                if (isSelected) R.drawable.skittles_button_primary else R.drawable.bg_button_white,
                tag.tagId ?: -1, tag.tagName.orEmpty(), tag.tagTypeId ?: -1, isSelected,
                emptyList(), emptyList(), emptyList(), 0,
                "tag", tag.trackingObject, appPageSectionId, getTrackingProperties(), "tag", tag.trackingObject
            )
        }
    }

    private fun updateCommunityTag(
        communityTag: CommunityTagItem,
        isTagSelected: Boolean,
        subTagId: Int? = -1
    ): CommunityTagItem {
        // Picks the sub tag to select: an explicit id as given, or, for the default -1, the first
        // sub tag's id. That is null when the tag has no sub tags. Passing null also yields null,
        // and then no sub tag is selected.
        val targetSubTagId = if (subTagId != -1) {
            subTagId
        } else {
            communityTag.subArticleTags.firstOrNull()?.tagId
        }
        return when (communityTag) {
            is CommunityTagItem.Text -> {
                val textColor =
                    if (isTagSelected) R.style.TextAppearance_Title_Small_White else R.style.TextAppearance_Title_Small // TextAppearance
                val backgroundDrawable =
                    if (isTagSelected) R.drawable.skittles_button_primary else R.drawable.bg_button_white // BackgroundDrawable

                // Sub tags are restyled for every text tag, selected or not, so with -1 each text
                // tag selects its own first sub tag. Only the selected sub tag stores its own
                // index as its scroll position; the others store 0. Example: sub tags 51, 52 and
                // 53 with subTagId 52 select 52 with scroll position 1.
                val updatedSubItems = communityTag.subArticleTags.mapIndexed { index, subTag ->
                    val isSubTagSelected = (targetSubTagId != null) && (targetSubTagId == subTag.tagId)
                    subTag.copy(
                        textColorRes =
                            if (isSubTagSelected) R.style.TextAppearance_Title_Small_White else R.style.TextAppearance_Title_Small,
                        backgroundRes =
                            if (isSubTagSelected) R.drawable.sub_content_angle_selected_bg else R.drawable.sub_content_angle_unselected_bg,
                        isTagSelected = isSubTagSelected,
                        articleSubTagScrollPosition = index.takeIf { isSubTagSelected } ?: 0
                    )
                }
                communityTag.copy(
                    isTagSelected = isTagSelected,
                    subArticleTags = updatedSubItems,
                    textColorRes = textColor,
                    backgroundRes = backgroundDrawable
                )
            }
            is CommunityTagItem.Icon -> {
                // Icon tags only swap between the bright and the dim image. Their sub tags are
                // left untouched.
                val imageUrl =
                    if (isTagSelected) {
                        communityTag.imageUrlValue
                    } else {
                        communityTag.imageUrlValueDim
                    }
                communityTag.copy(
                    isTagSelected = isTagSelected,
                    imageUrl = imageUrl
                )
            }
        }
    }

    /**
     * Once a second, recomputes the countdown of every group buy item in the GroupBuySection on
     * screen. interval without a scheduler argument ticks on RxJava's computation scheduler, so
     * the map reads the state there, and the result is written on the main thread. Each call
     * starts another timer that runs until onCleared. Only controllerItems is written, not
     * controllerItemsMap.
     */
    fun countDown() {
        disposables += Observable.interval(1000, TimeUnit.MILLISECONDS)
            .map { tick ->
                val state = viewStateLiveData().value!!
                val updatedControllerItems = viewStateLiveData().value!!.controllerItems.toMutableList()
                val groupBuySectionIndex = updatedControllerItems.indexOfFirst {
                    it is GroupBuySection
                }
                if (groupBuySectionIndex != -1) {
                    val groupBuySection = updatedControllerItems[groupBuySectionIndex] as GroupBuySection
                    val updatedGroupBuyItems = groupBuySection.groupBuyItems.map { item ->
                        val currentDate = Calendar.getInstance().time.time
                        val expDt = item.expDt?.time
                        // The time left is split into hours, minutes and seconds, each padded to
                        // two digits. Example: 3725 seconds left gives "01", "02" and "05". Hours
                        // above 99 print with more digits. A missing or already passed expiry
                        // gives empty text.
                        val remainingTimeText = if (expDt != null && expDt > currentDate) {
                            val seconds = TimeUnit.MILLISECONDS.toSeconds(expDt - currentDate)
                            val hours = String.format("%02d", seconds / 3600)
                            val minutes = String.format("%02d", (seconds % 3600) / 60)
                            val remainingSeconds = String.format("%02d", seconds % 60)
                            getString(R.string.group_buy_item_remaining, hours, minutes, remainingSeconds) ?: ""
                        } else {
                            ""
                        }
                        // The timer shows only while the text is not blank and the current time is
                        // past the start date. A missing start date keeps it hidden.
                        val forwardText = item.effDt?.time.let { effDt ->
                            effDt != null && currentDate > effDt
                        }
                        item.copy(
                            displayCountDown = remainingTimeText,
                            timerVisibility = if (remainingTimeText.isNotBlank() && forwardText) VISIBLE else GONE
                        )
                    }
                    updatedControllerItems[groupBuySectionIndex] =
                        groupBuySection.copy(
                            groupBuyItems = updatedGroupBuyItems
                        )
                }
                state.copy(controllerItems = updatedControllerItems)
            }.subscribeOn(computeScheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * Sends the opposite of isFollowed, so passing the current follow state toggles it. It then
     * requests section 42137 with the search text on screen. Because observeOn comes before map,
     * the map runs on the main thread. The emitted state is the current one with isLoading
     * cleared, and any error goes through ErrorStateMapper.
     */
    fun follow(channelId: Int, isFollowed: Boolean) {
        disposables += communityRepository.saveMemberCommunityChannelAssocsForFollow(channelId, !isFollowed)
            .flatMap { followResponse ->
                homeRepository.getContentsForHome(
                    11000,
                    42137,
                    GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
                    "EMPTY_APP_PAGE_SECTION_VERSION",
                    getApplication<Application>().getVersionName(),
                    searchText = viewStateLiveData().value!!.controllerItems.filterIsInstance(Search::class.java).filterNotNull().firstOrNull()?.searchText
                ).map { Pair(followResponse, it) }
            }
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                viewState().copy(isLoading = false)
            }
            .onErrorReturn(ErrorStateMapper)
            .startWith(viewState().copy(isLoading = true))
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * Toggles the clicked JTBD tag in the CommunitySection on screen, using 406 as the all tag,
     * and stores the list under postTab. It then reloads section 40094 from page 1, whose request
     * sends the selected tags other than 406.
     */
    fun getCommunityListByJTBD(tagId: Int) {
        val updatedControllerItems = viewStateLiveData().value!!.controllerItems.toMutableList()
        val communitySectionIndex = updatedControllerItems.indexOfFirst { it is CommunitySection }
        if (communitySectionIndex != -1) {
            val communitySection = updatedControllerItems[communitySectionIndex] as CommunitySection
            val updatedFilterJtbds = communitySection.filterJtbds.selectJtbdTag(tagId, 406)
            updatedControllerItems[communitySectionIndex] =
                communitySection.copy(
                    filterJtbds = updatedFilterJtbds
                )
        }
        viewState.value =
            viewStateLiveData().value!!.copy(controllerItems = updatedControllerItems,
                controllerItemsMap = viewStateLiveData().value?.controllerItemsMap?.toMutableMap()?.apply {
                    this[postTab] = updatedControllerItems
                } ?: emptyMap())
        // The reload comes after the state write, so loadContents reads the new selection when it
        // builds its request.
        resetPagingAndLoad(40094)
    }

    /**
     * Builds the post and editor tabs, loads the community sections of the discovery page
     * and publishes the resulting view state.
     */
    fun getContents(
        tabId: String? = null
    ) {
        // A null tabId, or any value other than "channel", selects the post tab, so retry always
        // lands on the post tab. These three assignments happen before any request is made, so
        // code running after getContents returns can use the lateinit tab fields.
        postTab = DiscoveryViewState.Tab.Post(
            isSelected = tabId != "channel",
            name = getString(R.string.ugc_tab_post)
        )
        editorTab = DiscoveryViewState.Tab.Editor(
            isSelected = tabId == "channel",
            name = getString(R.string.ugc_tab_blogger)
        )
        tabs = listOf(postTab, editorTab)

        // Fetches the section list, then flatMap starts one request per section at once. Results
        // reach scan in arrival order, not display order; each carries its displaySeq as
        // sectionOrderSeq. An error from any section request ends the whole chain, and
        // ContentsErrorStateMapper builds the emitted state. The scan seed is the list on screen
        // without RetryItem entries, plus two empty lists for the post and editor tabs.
        disposables += homeRepository
            .getAppPageSectionsForDiscovery(getAppPageId())
            .flatMap { tab ->
                Observable.fromIterable(
                    tab.appPageSections.orEmpty()
                        .map { section ->
                            Septuple(
                                section.displaySeq ?: 0,
                                section.appPageSectionDesc.orEmpty(),
                                section.appPageId ?: 0,
                                section.appPageSectionId ?: 0,
                                section.loadingMethodId ?: GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
                                section.appPageSectionVersion.orEmpty(),
                                section.trackingObject
                            )
                        }
                )
            }
            .flatMap<Sextuple<Int, String, Int, GetContentsForHomeResponse, TrackingObject?, GetFiltersForFilterListResponse?>> { (sectionOrderSeq, sectionName, appPageId, appPageSectionId, loadingMethodId, sectionParams, trackingObject) ->
                // The preselected tags only apply to the community listing section (40115).
                val defaultSelectPosition = requestLiveData.value?.defaultCommunityTagSelection
                    ?.takeIf { appPageSectionId == 40115 }

                val defaultSubTagSelectPosition = requestLiveData.value?.defaultCommunitySubTagSelection
                    ?.takeIf { appPageSectionId == 40115 }

                // With a requested tag, the listing section needs two calls. First the tag list of
                // section 40114 is fetched to find the requested sub tag under the requested tag.
                // Then section 40115 page 1 is fetched with both ids. If the tag or the sub tag is
                // not found, -1 is sent as the sub tag id. The requested value is compared with
                // tagId, so it holds an id despite its name.
                when (appPageSectionId) {
                    40115 -> {
                        val contentsObservable = if (defaultSelectPosition != null) {
                            // Resolve the preselected tag from the tag list section (40114) first.
                            homeRepository.getContentsForHome(
                                appPageId,
                                40114,
                                loadingMethodId,
                                sectionParams,
                                getApplication<Application>().getVersionName()
                            )
                                .filterApiError()
                                .subscribeOn(scheduler)
                                .map { tagResponse ->
                                    tagResponse.responseResult?.getContentsForHome?.articleTags
                                        ?.firstOrNull { it.tagId == defaultSelectPosition }
                                        ?.subTags
                                        ?.firstOrNull { it.subTagId == defaultSubTagSelectPosition }
                                        ?.subTagId
                                        ?: -1
                                }
                                .flatMap { subTagId ->
                                    homeRepository.getContentsForHome(
                                        appPageId,
                                        appPageSectionId,
                                        loadingMethodId,
                                        sectionParams,
                                        getApplication<Application>().getVersionName(),
                                        pageNo = 1,
                                        tagIdsArticle = mutableListOf(defaultSelectPosition),
                                        tagIdsSubArticle = mutableListOf(subTagId)
                                    )
                                }
                        } else {
                            // Without a requested tag, the listing's first page is loaded with no
                            // tag filters.
                            homeRepository.getContentsForHome(
                                appPageId,
                                appPageSectionId,
                                loadingMethodId,
                                sectionParams,
                                getApplication<Application>().getVersionName(),
                                pageNo = if (appPageSectionId == 40094 || appPageSectionId == 40115) 1 else null
                            )
                        }
                        // Both branches end in the same mapping: filterApiError, then a Sextuple
                        // whose filters slot is null, since only the recommended channel section
                        // carries filters.
                        contentsObservable
                            .filterApiError()
                            .subscribeOn(scheduler)
                            .map { response ->
                                Sextuple(
                                    sectionOrderSeq,
                                    sectionName,
                                    appPageSectionId,
                                    response,
                                    trackingObject,
                                    null
                                )
                            }
                    }

                    // Waits for both the section contents and filter list 19 and pairs them; the
                    // filters become the recommended section's sorting options. zip emits nothing
                    // unless both requests emit, and an error from either ends the whole
                    // getContents chain. The requested tag and sub tag ids are sent here as given,
                    // without the lookup that the listing branch does.
                    42138 -> {
                        Observables.zip(
                            homeRepository.getContentsForHome(
                                appPageId,
                                appPageSectionId,
                                loadingMethodId,
                                sectionParams,
                                getApplication<Application>().getVersionName(),
                                pageNo = if (appPageSectionId == 40094 || appPageSectionId == 40115) 1 else null,
                                tagIdsArticle = defaultSelectPosition?.let {
                                    mutableListOf(it)
                                },
                                tagIdsSubArticle = defaultSubTagSelectPosition?.let {
                                    mutableListOf(it)
                                }
                            )
                                .filterApiError()
                                .subscribeOn(scheduler),
                            commonRepository.getFiltersForFilterList(19)
                                .filterApiError()
                                .subscribeOn(Schedulers.io())
                        )
                            .map { (contentsForHomeResponse, filters) ->
                                Sextuple(
                                    sectionOrderSeq,
                                    sectionName,
                                    appPageSectionId,
                                    contentsForHomeResponse,
                                    trackingObject,
                                    filters
                                )
                            }
                    }

                    else -> {
                        // Every other section is fetched once. Only 40094 and 40115 request a page
                        // number; the others send none.
                        homeRepository.getContentsForHome(
                            appPageId,
                            appPageSectionId,
                            loadingMethodId,
                            sectionParams,
                            getApplication<Application>().getVersionName(),
                            pageNo = if (appPageSectionId == 40094 || appPageSectionId == 40115) 1 else null
                        )
                            .filterApiError()
                            .subscribeOn(scheduler)
                            .map { response ->
                                Sextuple(
                                    sectionOrderSeq,
                                    sectionName,
                                    appPageSectionId,
                                    response,
                                    trackingObject,
                                    null
                                )
                            }
                    }
                }
            }
            .scan(
                Triple(
                    viewStateLiveData().value!!.controllerItems
                        .filterNot { it is DiscoveryControllerItem.RetryItem }.toMutableList(),
                    mutableListOf<DiscoveryControllerItem>(),
                    mutableListOf<DiscoveryControllerItem>()
                )
            ) { (mutableControllerItems, mutablePostControllerItems, mutableEditorControllerItems), (sectionOrderSeq, sectionName, appPageSectionId, getContentsForHomeResponse, trackingObject, getFiltersForFilterList) ->
                // Post tab sections: tag filter (40114) and community listing (40115).
                when (appPageSectionId) {
                    // Rebuilds the filter sorting section from scratch on every load. Any previous
                    // one in the seed list is kept only for its trackingProperties and is removed
                    // there.
                    40114 -> {
                        val getContentsForHome =
                            getContentsForHomeResponse.responseResult?.getContentsForHome
                        val existingHeader =
                            mutableControllerItems.filterIsInstance<DiscoveryControllerItem.CommunityFilterSortingSection>().firstOrNull()
                        mutableControllerItems.removeAll { it is DiscoveryControllerItem.CommunityFilterSortingSection }
                        // The requested tag counts only if this response holds a tag with that id.
                        // Its index is pushed to scrollTabRelay, and only subscribers present at
                        // that moment receive it.
                        val defaultSelectPosition =
                            requestLiveData.value
                                ?.defaultCommunityTagSelection
                                ?.takeIf { id ->
                                    getContentsForHome?.articleTags?.any { it.tagId == id } == true
                                }

                        val defaultTabPosition = defaultSelectPosition?.let { id ->
                            getContentsForHome?.articleTags?.indexOfFirst { it.tagId == id }
                        }

                        defaultTabPosition?.let { scrollTabRelay.accept(it) }

                        // The section built here holds the article tags described below. JTBD,
                        // brand-all and campaign tags start with their first entry selected, and
                        // product and treatment tags with none. The first sorting starts selected,
                        // and the sorting row is hidden when the response has no sortings.
                        mutablePostControllerItems.add(
                            DiscoveryControllerItem.CommunityFilterSortingSection(
                                "community_filter_sorting_section",
                                getString(R.string.community_filter_gratus_media),
                                getString(R.string.common_gratus_filter),
                                R.style.TextAppearance_Title_Medium,
                                getContentsForHome?.articleTags?.isNotEmpty() == true,
                                getContentsForHome?.articleTags.orEmpty()
                                    .map { tag ->
                                        // Tag 408 is selected when no tag is preselected.
                                        val isTagSelected =
                                            if (defaultSelectPosition == null)
                                                tag.tagId == 408
                                            else
                                                tag.tagId == defaultSelectPosition

                                        // For each article tag, the requested sub tag counts only
                                        // if that tag holds it; otherwise the tag's first sub tag
                                        // is selected. Example: a tag with sub tags 51 and 52 and
                                        // a requested 52 selects 52 and pushes 1 to
                                        // scrollSubTabRelay. A tag without 52 selects 51.
                                        val defaultSubTagSelectPosition =
                                            requestLiveData.value
                                                ?.defaultCommunitySubTagSelection
                                                ?.takeIf { id ->
                                                    tag.subTags?.any { it.subTagId == id } == true
                                                }

                                        val defaultSubTagSelectPositionInt = defaultSubTagSelectPosition?.let { id ->
                                            tag.subTags?.indexOfFirst { it.subTagId == id }
                                        }

                                        defaultSubTagSelectPositionInt?.let { scrollSubTabRelay.accept(it) }

                                        DiscoveryControllerItem.CommunityTagItem.Text(
                                            if (isTagSelected) R.style.TextAppearance_Title_Small_White else R.style.TextAppearance_Title_Small,
                                            if (isTagSelected) R.drawable.skittles_button_primary else R.drawable.bg_button_white,
                                            tag.tagId ?: -1,
                                            tag.tagName.orEmpty(),
                                            tag.tagTypeId ?: -1,
                                            isTagSelected,
                                            tag.subTags.orEmpty().mapIndexed { index, subTag ->
                                                val isSubTagSelected =
                                                    if (defaultSubTagSelectPosition == null)
                                                        index == 0
                                                    else
                                                        subTag.subTagId == defaultSubTagSelectPosition
                                                DiscoveryControllerItem.CommunityTagItem.Text(
                                                    if (isSubTagSelected) R.style.TextAppearance_Title_Small_White else R.style.TextAppearance_Title_Small,
                                                    if (isSubTagSelected) R.drawable.sub_content_angle_selected_bg else R.drawable.sub_content_angle_unselected_bg,
                                                    subTag.subTagId ?: -1,
                                                    subTag.subTagName.orEmpty(),
                                                    subTag.tagTypeId ?: -1,
                                                    isSubTagSelected,
                                                    emptyList(),
                                                    subTag.multimediaList.orEmpty().map { multimedia ->
                                                        NetworkImageBanner(multimedia.filePath.orEmpty())
                                                    },
                                                    subTag.multimediaList.orEmpty().map { multimedia ->
                                                        DiscoveryControllerItem.BannerItem(
                                                            "banner_${multimedia.multimediaId}",
                                                            multimedia.filePath.orEmpty(),
                                                            multimedia.url.orEmpty(),
                                                            "banner",
                                                            multimedia.trackingObject,
                                                            appPageSectionId,
                                                            getTrackingProperties("community"),
                                                            "banner",
                                                            multimedia.trackingObject
                                                        )
                                                    },
                                                    defaultSubTagSelectPositionInt ?: 0,
                                                    "sub_tag",
                                                    subTag.trackingObject,
                                                    appPageSectionId,
                                                    getTrackingProperties("community"),
                                                    "sub_tag",
                                                    subTag.trackingObject
                                                )
                                            },
                                            emptyList(),
                                            emptyList(),
                                            0,
                                            "tag",
                                            tag.trackingObject,
                                            appPageSectionId,
                                            getTrackingProperties("community"),
                                            "tag",
                                            tag.trackingObject
                                        )
                                    },
                                getContentsForHome?.jtbdTags.buildCommunityTagItems(appPageSectionId),
                                getContentsForHome?.brandAllTags.buildCommunityTagItems(appPageSectionId),
                                getContentsForHome?.brandProductTags.buildCommunityTagItems(appPageSectionId, -1),
                                getContentsForHome?.brandTreatmentTags.buildCommunityTagItems(appPageSectionId, -1),
                                getContentsForHome?.campaignTags.buildCommunityTagItems(appPageSectionId),
                                if (getContentsForHome?.sortings.isNullOrEmpty()) View.GONE else View.VISIBLE,
                                getContentsForHome?.sortings.orEmpty()
                                    .mapIndexed { index, sort ->
                                        DiscoveryControllerItem.CommunitySortingItem(
                                            sort.filterId ?: -1,
                                            sort.filterName.orEmpty(),
                                            sort.filterTypeId ?: -1,
                                            index == 0,
                                            "sort",
                                            sort.trackingObject,
                                            appPageSectionId,
                                            getTrackingProperties("community")
                                        )
                                    },
                                DiscoveryControllerItem.ButtonItem(
                                    "community_filter_sorting_section_sort_button",
                                    "",
                                    "",
                                    "sort_expand",
                                    null,
                                    appPageSectionId,
                                    getTrackingProperties("community")
                                ),
                                DiscoveryControllerItem.ButtonItem(
                                    "community_filter_sorting_section_filter_button",
                                    "",
                                    "",
                                    "filter",
                                    null,
                                    appPageSectionId,
                                    getTrackingProperties("community")
                                ),
                                "",
                                defaultTabPosition,
                                sectionOrderSeq,
                                sectionName,
                                "section",
                                trackingObject,
                                appPageSectionId,
                                existingHeader?.trackingProperties
                                    ?: getTrackingProperties("community")
                            )
                        )

                        mutableControllerItems
                            .sortedBy { controllerItem -> controllerItem.displaySeq }
                            .toMutableList()
                    }

                    // Builds the listing from the response's posts. The total is
                    // contentIdCountSearched, and the flag after the criteria count is true only
                    // when that total is above zero. The listing style comes from
                    // sharedPreferencesManager. A CommunityLatestPostSection in the seed list
                    // lends the new section its trackingProperties and is then removed.
                    40115 -> {
                        val getContentsForHome =
                            getContentsForHomeResponse.responseResult?.getContentsForHome

                        val contents = getContentsForHome?.contents

                        val postsCountTotal =
                            getContentsForHome?.contentSummary?.contentIdCountSearched ?: 0

                        val existingSection =
                            mutableControllerItems.filterIsInstance<DiscoveryControllerItem.CommunityLatestPostSection>().firstOrNull()

                        mutableControllerItems.removeAll { it is DiscoveryControllerItem.CommunityLatestPostSection }

                        mutablePostControllerItems.add(
                            DiscoveryControllerItem.CommunityListingSection(
                                "community_Listing_section",
                                contents.toCommunityPosts(),
                                postsCountTotal,
                                getContentsForHome?.criteriaSummary?.criteriaCountSelected
                                    ?: 0,
                                postsCountTotal > 0,
                                false,
                                true,
                                sharedPreferencesManager.communityListingStyle,
                                R.string.community_loading,
                                sectionOrderSeq,
                                sectionName,
                                "section",
                                trackingObject,
                                appPageSectionId,
                                existingSection?.trackingProperties
                                    ?: getTrackingProperties("community")
                            )
                        )

                        mutableControllerItems
                            .sortedBy { controllerItem -> controllerItem.displaySeq }
                            .toMutableList()
                    }

                    else -> {
                    }
                }

                // The id is the current time in milliseconds at the step that adds the Search item.
                val searchId = System.currentTimeMillis()
                // Copying the text from the Search item on screen keeps the search text across a
                // reload.
                val existingSearch = viewStateLiveData().value!!.controllerItems
                    .filterIsInstance<DiscoveryControllerItem.Search>()
                    .firstOrNull()
                // A Search item is added to the editor list once, for the first section result,
                // and it takes that section's sectionOrderSeq.
                if (mutableEditorControllerItems.none { it is DiscoveryControllerItem.Search }) mutableEditorControllerItems.add(
                    DiscoveryControllerItem.Search(
                        searchId,
                        existingSearch?.searchText.orEmpty(),
                        sectionOrderSeq,
                        "search",
                        null,
                        18152,
                        getTrackingProperties("community")
                    )
                )

                // Editor tab sections: following channels (42137) and recommended channels (42138).
                when (appPageSectionId) {
                    // Following channels: the header's empty flag is true only when the response
                    // has a channel list and it is empty. A missing list counts as not empty.
                    // Missing post and follow counts become -1.
                    42137 -> {
                        val getContentsForHome =
                            getContentsForHomeResponse.responseResult?.getContentsForHome

                        val existingSection =
                            mutableControllerItems.filterIsInstance<DiscoveryControllerItem.CommunityFollowingChannelSection>().firstOrNull()

                        mutableControllerItems.removeAll { it is DiscoveryControllerItem.CommunityFollowingChannelSection }

                        mutableEditorControllerItems.add(
                            DiscoveryControllerItem.CommunityFollowingChannelSection(
                                "community_following_channel_section",
                                DiscoveryControllerItem.CommunityFollowingChannelHeader(
                                    "community_following_header_section",
                                    getContentsForHome?.title.orEmpty(),
                                    getContentsForHome?.relatedPost.orEmpty(),
                                    getContentsForHome?.relatedPostUrl.orEmpty(),
                                    getContentsForHome?.viewMore.orEmpty(),
                                    getContentsForHome?.viewMoreUrl.orEmpty(),
                                    getContentsForHome?.channels?.isEmpty() == true,
                                    R.drawable.ic_following_blogger_empty_list,
                                    getString(R.string.empty_blogger_title)
                                ),
                                getContentsForHome?.channels.orEmpty()
                                    .mapIndexed { index, channel ->
                                        DiscoveryControllerItem.CommunityFollowingChannelItem(
                                            "community_following_channel_$index",
                                            channel.communityChannelId ?: -1,
                                            channel.communityChannelName.orEmpty(),
                                            channel.communityChannelDesc.orEmpty(),
                                            channel.isHasNewPost ?: false,
                                            channel.isAllowFollow ?: false,
                                            channel.postCountTotal ?: -1,
                                            channel.followCountTotal ?: -1,
                                            channel.multimediaList
                                                ?.firstOrNull { it.multimediaName == "profile_image" }?.filePath
                                                .orEmpty(),
                                            "channel",
                                            channel.trackingObject,
                                            appPageSectionId,
                                            getTrackingProperties("community"),
                                            "channel",
                                            channel.trackingObject
                                        )
                                    },
                                sectionOrderSeq,
                                sectionName,
                                "section",
                                trackingObject,
                                appPageSectionId,
                                existingSection?.trackingProperties
                                    ?: getTrackingProperties("community")
                            )
                        )

                        mutableControllerItems
                            .sortedBy { controllerItem -> controllerItem.displaySeq }
                            .toMutableList()
                    }

                    // Recommended channels: blogsCount is the first channel's postCount, 0 when
                    // there is none, and sets the flag after the criteria count. Each follow
                    // button is styled from buttonAction.isFollowed. A followed channel gets theme
                    // text, the semicircle background and the "unfollow" action; others get white
                    // text, the gradient background and "follow".
                    42138 -> {
                        val getContentsForHome =
                            getContentsForHomeResponse.responseResult?.getContentsForHome

                        val blogsCount =
                            getContentsForHome?.channels?.firstOrNull()?.postCount ?: 0

                        val existingTabs =
                            mutableControllerItems.filterIsInstance<DiscoveryControllerItem.CommunityRecommendChannelSection>().firstOrNull()

                        mutableControllerItems.removeAll { it is DiscoveryControllerItem.CommunityRecommendChannelSection }

                        mutableEditorControllerItems.add(
                            DiscoveryControllerItem.CommunityRecommendChannelSection(
                                "community_recommend_channel_section",
                                DiscoveryControllerItem.CommunityRecommendChannelHeader(
                                    "community_recommend_header_section",
                                    getContentsForHome?.title.orEmpty(),
                                    0,
                                    getContentsForHome?.channels?.isEmpty() == true,
                                    R.drawable.ic_following_blogger_empty_list,
                                    getString(R.string.empty_blogger_title)
                                ),
                                getContentsForHome?.channels.orEmpty()
                                    .mapIndexed { index, channel ->
                                        DiscoveryControllerItem.CommunityRecommendChannelItem(
                                            "community_recommend_channel_$index",
                                            channel.communityChannelId ?: -1,
                                            channel.communityChannelName.orEmpty(),
                                            channel.communityChannelDesc.orEmpty(),
                                            channel.isAllowFollow ?: false,
                                            channel.postCountTotal ?: -1,
                                            channel.followCountTotal ?: -1,
                                            channel.multimediaList
                                                ?.firstOrNull { it.multimediaName == "profile_image" }?.filePath
                                                .orEmpty(),
                                            DiscoveryControllerItem.BtnAction(
                                                channel.buttonAction?.isEnabled ?: false,
                                                channel.buttonAction?.isShow ?: false,
                                                channel.buttonAction?.isFollowed ?: false,
                                                channel.buttonAction?.url.orEmpty(),
                                                channel.buttonAction?.communityChannelId
                                                    ?: -1,
                                                channel.communityChannelName.orEmpty(),
                                                channel.buttonAction?.buttonName.orEmpty(),
                                                if (channel.buttonAction?.isFollowed == true) R.color.theme else R.color.white,
                                                if (channel.buttonAction?.isFollowed == true) R.drawable.shape_gradient_semicircle_button else R.drawable.shape_rectangle_gradient_button_bg_semicircle,
                                                if (channel.buttonAction?.isFollowed == true) "unfollow" else "follow",
                                                channel.buttonAction?.trackingObject,
                                                appPageSectionId,
                                                getTrackingProperties("community")
                                            ),
                                            "channel",
                                            channel.trackingObject,
                                            appPageSectionId,
                                            getTrackingProperties("community"),
                                            "channel",
                                            channel.trackingObject
                                        )
                                    },
                                getFiltersForFilterList
                                    ?.responseResult?.getFiltersForFilterList?.filters
                                    .orEmpty()
                                    .mapIndexed { index, filter ->
                                        DiscoveryControllerItem.CommunitySortingItem(
                                            filter.filterId ?: -1,
                                            filter.filterName.orEmpty(),
                                            filter.filterTypeId ?: -1,
                                            index == 0,
                                            "sort",
                                            filter.trackingObject,
                                            appPageSectionId,
                                            getTrackingProperties("community")
                                        )
                                    },
                                blogsCount,
                                getContentsForHome?.criteriaSummary?.criteriaCountSelected
                                    ?: 0,
                                blogsCount > 0,
                                false,
                                true,
                                R.string.community_loading,
                                sectionOrderSeq,
                                sectionName,
                                "section",
                                trackingObject,
                                appPageSectionId,
                                existingTabs?.trackingProperties
                                    ?: getTrackingProperties("community")
                            )
                        )

                        mutableControllerItems
                            .sortedBy { controllerItem -> controllerItem.displaySeq }
                            .toMutableList()
                    }

                    else -> {
                    }
                }

                // Each step returns the same three mutable lists, so every state emitted below
                // holds list objects that later sections keep appending to. scan also emits its
                // seed before the first result. The first state published therefore carries empty
                // tab lists with isLoading false.
                Triple(
                    mutableControllerItems,
                    mutablePostControllerItems,
                    mutableEditorControllerItems
                )
            }
            .map { (_, post, editor) ->
                val state = viewStateLiveData().value!!
                // Reads the tabs field built at the start of this call and writes it back into the
                // state. The state's tab selection is thereby set to the one chosen by tabId, even
                // if selectTab ran while the sections were loading.
                val selectedTab = tabs.firstOrNull { it.isSelected }
                // The visible list is the post list only when the selected tab's id is "post". Any
                // other id, or no selected tab, shows the editor list. Both lists are always
                // published in controllerItemsMap, keyed by the tab objects built in this
                // call.
                state.copy(
                    isLoading = false,
                    controllerItems = if (selectedTab?.id == "post") post else editor,
                    errorMessage = null,
                    controllerItemsMap = mapOf(
                        postTab to post,
                        editorTab to editor
                    ),
                    tabs = tabs
                )
            }
            .compose(viewStateTransformer)
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn(ContentsErrorStateMapper)
            .startWith(viewStateLiveData().value!!.copy(isLoading = true))
            .subscribe { viewStateFragment ->
                viewState.value = viewStateFragment
            }
    }

    /**
     * Read-only view of deepLinkLiveData for the screen; each url arrives wrapped in an Event.
     */
    val deepLink: LiveData<Event<String>>
        get() = deepLinkLiveData

    /**
     * A PublishRelay keeps no value, so an index accepted before the screen subscribes is dropped.
     * The 40114 merge step of getContents feeds it.
     */
    val scrollTabRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }

    /**
     * Same for sub tag indexes: the 40114 merge step pushes one index for each article tag that
     * holds the requested sub tag.
     */
    val scrollSubTabRelay: PublishRelay<Int> by lazy { PublishRelay.create<Int>() }

    /**
     * Logged-out users only get navigationTarget Login, and no request is made. isLike is the
     * current state: its opposite is saved with type 2, while saveBookmark uses 1. The post is
     * updated only after the save succeeds. It is found by contentId inside the
     * CommunityListingSection on screen, and the list is stored under postTab.
     */
    fun likeArticle(contentId: Int, isLike: Boolean) {
        if (userManager.isLoggedIn()) {
            val isLikePost = !isLike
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
                    // The state is read when the response arrives, not when likeArticle was
                    // called, so edits made in between are kept.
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
                            val currentLikeCount = postUpdated.like.likeCount
                            // Example: 3 likes with isLike false sends true and shows 4 with the
                            // liked icon, theme colour and "unlike" as the next action. 1 like
                            // with isLike true gives 0, and the count is hidden.
                            val updatedLikeCount =
                                if (isLikePost) currentLikeCount + 1 else currentLikeCount -
                                    1
                            posts[postUpdatedIndex] = postUpdated.copy(
                                like = postUpdated.like.copy(
                                    isLiked = isLikePost,
                                    likeRes = if (isLikePost) {
                                        R.drawable.ic_community_liked
                                    } else R.drawable.ic_community_like,
                                    likeCount = updatedLikeCount,
                                    likeCountColor = if (isLikePost) {
                                        R.color.theme
                                    } else R.color.grey_88,
                                    likeCountVisibility = if (updatedLikeCount > 0) View.VISIBLE else View.GONE,
                                    clickAction = if (isLikePost) {
                                        "unlike"
                                    } else "like"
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
                        controllerItemsMap = updatedMap
                    )
                }.onErrorReturn {
                    // A failed save only clears isLoading; the post keeps its previous like state.
                    Timber.e(it)
                    viewStateLiveData().value!!.copy(
                        isLoading = false
                    )
                }.startWith(viewStateLiveData().value!!.copy(isLoading = true))
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewState.value = it
                }
        } else {
            viewState.value = viewStateLiveData().value!!.copy(
                navigationTarget = NavigationTarget.Login
            )
        }
    }

    /**
     * Same flow as likeArticle for the post's first comment, saved through
     * saveCommentIconForUpdate with the opposite of isLike. The comment's like click subject is
     * rebuilt with the new action, keeping its tracking object and section id and taking the
     * comment's own trackingProperties. Logged-out users get navigationTarget Login.
     */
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
                            val likeTrackingTag = if (isLikeComment) {
                                "unlike_comment"
                            } else "like_comment"
                            posts[postUpdatedIndex] = postUpdated.copy(
                                commentFirstComment = firstCommentUpdated.copy(
                                    isLiked = isLikeComment,
                                    likeRes = likeIcon,
                                    likeCountTotal = updatedLikeCount,
                                    likeCountTotalColor = likeCountTintColorRes,
                                    likeCountTotalVisibility = likeCountVisibility,
                                    likeClickTrackingSubject = ClickTrackedSubject(
                                        clickAction = likeTrackingTag,
                                        clickTrackingObject = firstCommentUpdated.likeClickTrackingSubject.clickTrackingObject,
                                        appPageSectionId = firstCommentUpdated.likeClickTrackingSubject.appPageSectionId,
                                        trackingProperties = firstCommentUpdated.trackingProperties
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
                        controllerItemsMap = updatedMap
                    )
                }.onErrorReturn {
                    Timber.e(it)
                    viewStateLiveData().value!!.copy(
                        isLoading = false
                    )
                }.startWith(viewStateLiveData().value!!.copy(isLoading = true))
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewState.value = it
                }
        } else {
            viewState.value = viewStateLiveData().value!!.copy(
                navigationTarget = NavigationTarget.Login
            )
        }
    }

    /**
     * Same as likeComment but for commentFirstReply, inside the post found by postContentId;
     * replyId is the id sent with the save. The count is hidden once it drops to zero or below.
     * Example: 0 likes then liked gives 1, visible; 1 like then unliked gives 0, hidden.
     */
    fun likeReply(replyId: Int, commentId: Int, postContentId: Int, isLike: Boolean) {
        if(userManager.isLoggedIn()) {
            val likeState = !isLike
            disposables += communityRepository.saveCommentIconForUpdate(replyId, isLike = likeState)
                .map { likeCommentResponse ->

                    val newControllerItems = viewStateLiveData().value!!.controllerItems.toMutableList()

                    newControllerItems.indexOfFirst {
                        it is DiscoveryControllerItem.CommunityListingSection
                    }.takeIf { it != -1 }?.let { idxCommunityListingSection->

                        (newControllerItems[idxCommunityListingSection]as DiscoveryControllerItem.CommunityListingSection).run {
                            copy(
                                communityPosts = communityPosts.run {
                                    // apply edits the copied post list in place, and set runs only
                                    // when the post is found. A missing post leaves the list as it
                                    // was, and a missing listing section leaves the list on screen
                                    // unchanged.
                                    toMutableList().apply {
                                        indexOfFirst {
                                            (it is DiscoveryControllerItem.CommunityPost.CommunityPostItem
                                                    && it.contentId == postContentId)
                                        }.takeIf { idxPostItem-> idxPostItem != -1 }?.let { idxPostItem->
                                            with(  (this[idxPostItem]as DiscoveryControllerItem.CommunityPost.CommunityPostItem)){
                                                val likeCount = if (likeState) commentFirstReply.likeCountTotal+1 else commentFirstReply.likeCountTotal-1
                                                this.copy(
                                                    commentFirstReply = commentFirstReply.copy(
                                                        likeCountTotal = likeCount,
                                                        likeRes = if (likeState) R.drawable.ic_community_liked else R.drawable.ic_community_like,
                                                        likeCountTotalColor = if (likeState) R.color.theme else R.color.grey_88,
                                                        isLiked = likeState,
                                                        likeCountTotalVisibility = if(likeCount <= 0) View.GONE else View.VISIBLE,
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

                    viewStateLiveData().value!!.copy(
                        isLoading = false
                            ,controllerItems = newControllerItems
                            ,controllerItemsMap = viewStateLiveData().value!!.controllerItemsMap.toMutableMap().apply {
                                put(postTab, newControllerItems)
                            }
                    )
                }
                .onErrorReturn {
                    Timber.e(it)
                    viewStateLiveData().value!!.copy(isLoading = false)
                }.startWith(  viewStateLiveData().value!!.copy(isLoading = true)
                    ).run {
                    subscribeOn(scheduler)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            viewState.value = it
                        }
                }
        }else{
            viewState.value = viewStateLiveData().value!!.copy(navigationTarget = DiscoveryViewState.NavigationTarget.Login)
        }
    }

    /**
     * Raises pageNo and loads that page. Since the page is above 1, loadContents keeps the posts
     * on screen while the request runs.
     */
    fun loadMoreCommunityList(appPageSectionId: Int) {
        viewState.value = viewStateLiveData().value!!.copy(pageNo = viewStateLiveData().value!!.pageNo + 1)
        loadContents(viewStateLiveData().value!!.pageNo, appPageSectionId = appPageSectionId)
    }

    // Reloads the blogger list from its first page.
    fun refreshTrendingBloggersList(appPageSectionId: Int) {
        viewState.value = viewStateLiveData().value!!.copy(bloggerListPageNo = 1)
        loadPage(viewStateLiveData().value!!.bloggerListPageNo, appPageSectionId)
    }

    /**
     * bloggerListPageNo is a separate counter from pageNo, so paging through bloggers and paging
     * through posts never reset each other.
     */
    fun loadMoreTrendingBloggersList(appPageSectionId:Int) {
        viewState.value = viewStateLiveData().value!!.copy(bloggerListPageNo = viewStateLiveData().value!!.bloggerListPageNo + 1)
        loadPage(viewStateLiveData().value!!.bloggerListPageNo,appPageSectionId)
    }

    /**
     * Subscriptions are disposed before the schedulers shut down and the threads quit. quit ends
     * each looper without running any messages still queued on it.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        scheduler.shutdown()
        listHandlerThread.quit()
        computeScheduler.shutdown()
        counterThread.quit()
    }

    fun onFeedback(feedback: IComposeActionFeedback) {
        // viewModelScope runs on the main dispatcher; deep link, tag and sub tag feedback are
        // handled, any other feedback is ignored.
        viewModelScope.launch {
            ActionFeedbackHandler(feedback, this@DiscoveryViewModel)(this)
        }
    }

    /**
     * fromCallable has no subscribeOn, so the whole chain runs on the calling thread during
     * subscribe, and viewState is written before playVideo returns. stateTransformer then replaces
     * controllerItems with the selected tab's stored list. The edited post list shows only while
     * the post tab is selected; controllerItemsMap keeps the edit either way.
     */
    fun playVideo(articleIndex: Int,
                  bannerPositions:List<Pair<Int,Int>>){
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

    /**
     * Reloads both channel sections with the search text on screen, read once here, and the
     * recommended section's selected sorting. zip waits for both responses. Its map runs on the
     * main thread and rewrites only the editor tab's entry in controllerItemsMap; stateTransformer
     * then picks the list on screen. No loading state is emitted, and an editor tab with no stored
     * list gets an empty one.
     */
    fun refreshBloggerList() {
        val searchText = viewStateLiveData().value!!.controllerItems.firstOrNull {
            it is DiscoveryControllerItem.Search
        }?.let {
            it as DiscoveryControllerItem.Search
        }?.searchText.orEmpty()

        disposables += Observables.zip(
            homeRepository
                .getContentsForHome(
                    appPageId = 11000,
                    appPageSectionId = 42137,
                    loadingMethodId = GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
                    appPageSectionVersion = "EMPTY_APP_PAGE_SECTION_VERSION",
                    appVersionName = getApplication<Application>().getVersionName(),
                    searchText = searchText
                )
                .filterApiError()
                .subscribeOn(scheduler),
            homeRepository
                .getContentsForHome(
                    appPageId = 11000,
                    appPageSectionId = 42138,
                    loadingMethodId = GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
                    appPageSectionVersion = "EMPTY_APP_PAGE_SECTION_VERSION",
                    appVersionName = getApplication<Application>().getVersionName(),
                    filterIdSort = viewStateLiveData().value!!.controllerItems.firstOrNull {
                        it is DiscoveryControllerItem.CommunityRecommendChannelSection
                    }?.let {
                        it as DiscoveryControllerItem.CommunityRecommendChannelSection
                    }?.sortings?.firstOrNull { it.isFilterSelected }?.filterId,
                    searchText = searchText
                )
                .filterApiError()
                .subscribeOn(scheduler))
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .map<DiscoveryViewState> { (followingChannelsResponse, recommendChannelsResponse) ->

                val contents = viewState().controllerItemsMap[editorTab]?.toMutableList()?.apply {
                    // sync for community section
                    var communityRecommendChannelSectionIndex =
                        indexOfFirst { it is DiscoveryControllerItem.CommunityRecommendChannelSection }
                    // Recommended channels are replaced as a whole. A response without a channel
                    // list empties the section.
                    if (communityRecommendChannelSectionIndex != -1) {
                        val oldSection =
                            this[communityRecommendChannelSectionIndex] as DiscoveryControllerItem.CommunityRecommendChannelSection
                        val newSection = oldSection.copy(
                            channelItems = recommendChannelsResponse
                                .responseResult
                                ?.getContentsForHome
                                ?.channels
                                ?.mapIndexed { i, channel ->
                                    DiscoveryControllerItem.CommunityRecommendChannelItem(
                                        id = "community_recommend_channel_$i",
                                        communityChannelId = channel.communityChannelId ?: -1,
                                        communityChannelName = channel.communityChannelName.orEmpty(),
                                        communityChannelDesc = channel.communityChannelDesc.orEmpty(),
                                        isAllowFollow = channel.isAllowFollow ?: false,
                                        postCountTotal = channel.postCountTotal ?: -1,
                                        followCountTotal = channel.followCountTotal ?: -1,
                                        url = channel.multimediaList?.firstOrNull {
                                            it.multimediaName == "profile_image"
                                        }?.filePath
                                            .orEmpty(),
                                        btnAction = DiscoveryControllerItem.BtnAction(
                                            isEnabled = channel.buttonAction?.isEnabled
                                                ?: false,
                                            isShow = channel.buttonAction?.isShow ?: false,
                                            isFollowed = channel.buttonAction?.isFollowed
                                                ?: false,
                                            url = channel.buttonAction?.url.orEmpty(),
                                            communityChannelId = channel.buttonAction?.communityChannelId
                                                ?: -1,
                                            editorName = channel.communityChannelName.orEmpty(),
                                            btnText = channel.buttonAction?.buttonName.orEmpty(),
                                            textColorRes = if (channel.buttonAction?.isFollowed
                                                    ?: false
                                            ) R.color.theme else R.color.white,
                                            backgroundRes = if (channel.buttonAction?.isFollowed
                                                    ?: false
                                            )
                                                R.drawable.shape_gradient_semicircle_button
                                            else
                                                R.drawable.shape_rectangle_gradient_button_bg_semicircle,
                                            clickAction = if (channel.buttonAction?.isFollowed
                                                    ?: false
                                            )
                                                "unfollow"
                                            else
                                                "follow",
                                            clickTrackingObject = channel.buttonAction?.trackingObject,
                                            appPageSectionId = 42138,
                                            trackingProperties = getTrackingProperties("community")
                                        ),
                                        clickAction = "channel",
                                        clickTrackingObject = channel.trackingObject,
                                        appPageSectionId = 42138,
                                        trackingProperties = getTrackingProperties("community"),
                                        impressionAction = "channel",
                                        impressionTrackingObject = channel.trackingObject
                                    )
                                } ?: listOf())

                        this[communityRecommendChannelSectionIndex] = newSection
                    }

                    // The same index variable is reused for the following section. Here a missing
                    // channel list counts as empty, unlike in getContents, where the header's
                    // empty flag stays false for it.
                    communityRecommendChannelSectionIndex =
                        indexOfFirst { it is DiscoveryControllerItem.CommunityFollowingChannelSection }
                    if (communityRecommendChannelSectionIndex != -1) {
                        val oldSection =
                            this[communityRecommendChannelSectionIndex] as DiscoveryControllerItem.CommunityFollowingChannelSection
                        val channels =
                            followingChannelsResponse.responseResult?.getContentsForHome?.channels
                                ?: listOf()
                        val updatedHeader = oldSection.header.copy(
                            isEmptyList = channels.isEmpty()
                        )
                        val updatedContent = channels.mapIndexed { i, channel ->
                            DiscoveryControllerItem.CommunityFollowingChannelItem(
                                id = "community_following_channel_$i",
                                communityChannelId = channel.communityChannelId ?: -1,
                                communityChannelName = channel.communityChannelName.orEmpty(),
                                communityChannelDesc = channel.communityChannelDesc.orEmpty(),
                                isHasNewPost = channel.isHasNewPost ?: false,
                                isAllowFollow = channel.isAllowFollow ?: false,
                                postCountTotal = channel.postCountTotal ?: -1,
                                followCountTotal = channel.followCountTotal ?: -1,
                                url = channel.multimediaList?.firstOrNull {
                                    it.multimediaName == "profile_image"
                                }?.filePath
                                    .orEmpty(),
                                clickAction = "channel",
                                clickTrackingObject = channel.trackingObject,
                                appPageSectionId = 42137,
                                trackingProperties = getTrackingProperties("community"),
                                impressionAction = "channel",
                                impressionTrackingObject = channel.trackingObject
                            )
                        }
                        val newSection = oldSection.copy(
                            header = updatedHeader,
                            channelItems = updatedContent
                        )
                        this[communityRecommendChannelSectionIndex] = newSection
                    }

                    var searchItemIndex =
                        indexOfFirst { it is DiscoveryControllerItem.Search }
                    // A new searchTextKey from the clock makes the copied Search item compare
                    // unequal to the old one even when searchText is the same.
                    if (searchItemIndex != -1) {
                        val oldItem = this[searchItemIndex] as DiscoveryControllerItem.Search
                        val newItem = oldItem.copy(
                            searchTextKey = System.currentTimeMillis(),
                            searchText = searchText
                        )
                        this[searchItemIndex] = newItem
                    }
                } ?: mutableListOf()
                // Any error from either request or from the mapping is logged, and the current
                // state is kept with an error message.
                viewState().copy(
                    controllerItemsMap = viewState().controllerItemsMap.toMutableMap().apply {
                        put(editorTab, contents)
                    }
                )
            }
            .compose(stateTransformer)
            .onErrorReturn { throwable ->
                Timber.e(throwable)
                viewState().copy(errorMessage = apiExceptionHelper.getErrorMessage(throwable))
            }
            .subscribe { viewState.value = it }
    }

    /**
     * Finds section 40101 in the discovery section list. Unless all six checked fields are
     * present, the inner result is Pair(null, null). The contents request uses fixed page id 11000
     * and the fixed version string rather than the section's own values. SectionGroupBuysMapper
     * pairs the section with the group buys read from the response.
     */
    fun refreshGroupBuy() {
        // find group buy section
        disposables +=
            homeRepository.getAppPageSectionsForDiscovery(getAppPageId())
                .flatMap { tab ->
                    val section = tab.appPageSections?.find { it.appPageSectionId == 40101 }
                    if (
                        section?.displaySeq != null
                        && section.appPageSectionDesc != null
                        && section.appPageId != null
                        && section.appPageSectionId != null
                        && section.loadingMethodId != null
                        && section.appPageSectionVersion != null
                    ) {
                        homeRepository.getContentsForHome(
                            appPageId = 11000,
                            appPageSectionId = 40101,
                            loadingMethodId = GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
                            appPageSectionVersion = "EMPTY_APP_PAGE_SECTION_VERSION",
                            appVersionName = getApplication<Application>().getVersionName()
                        ).map(SectionGroupBuysMapper(section))
                    } else {
                        Observable.just(Pair(null, null))
                    }
                }
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ sectionGroupBuysPair ->
                    val section = sectionGroupBuysPair?.first
                    val groupBuys = sectionGroupBuysPair?.second
                    val viewState = viewStateLiveData().value!!
                    // Group buys only replace a GroupBuySection already on screen; when there is
                    // none, nothing is added. When the section is missing or the list is empty,
                    // any GroupBuySection is removed. Both paths sort by displaySeq, and only
                    // controllerItems is written.
                    val newItems =
                        if (section?.displaySeq != null && !groupBuys.isNullOrEmpty()) {
                            viewState.controllerItems.toMutableList()
                                .apply {
                                    val groupBuySectionIndex = indexOfFirst { it is GroupBuySection }
                                    if (groupBuySectionIndex != -1) {
                                        val groupBuySection = this[groupBuySectionIndex] as DiscoveryControllerItem
                                        val items = groupBuys.mapIndexed { index, groupBuy ->
                                            val title = groupBuy.contentShares?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "title" }?.multimediaDesc ?: ""
                                            val share_message = groupBuy.contentShares?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "share_message" }?.multimediaDesc ?: ""
                                            val share_url = groupBuy.contentShares?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "share_message" }?.url ?: ""
                                            val share_image_url = groupBuy.contentShares?.firstOrNull()?.multiMedias?.firstOrNull { it.multimediaName == "share_banner" }?.filePath ?: ""
                                            val campaignGroupEffDt = groupBuy.campaignGroup?.campaignGroupEffDt ?: ""
                                            // A date without "GMT" or "HKT" (in any case) is read
                                            // as UTC+8 by appending " GMT+08:00". A date that is
                                            // missing or still fails to parse becomes the current
                                            // time.
                                            val startDateGmt8 = (if (!campaignGroupEffDt.contains("GMT", true) && !campaignGroupEffDt.contains("HKT", true)) {
                                                "$campaignGroupEffDt GMT+08:00".toDate()
                                            } else {
                                                campaignGroupEffDt.toDate()
                                            }) ?: Calendar.getInstance().time
                                            val campaignGroupExpDt = groupBuy.campaignGroup?.campaignGroupExpDt ?: ""
                                            val endDateGmt8 = (if (!campaignGroupExpDt.contains("GMT", true) && !campaignGroupExpDt.contains("HKT", true)) {
                                                "$campaignGroupExpDt GMT+08:00".toDate()
                                            } else {
                                                campaignGroupExpDt.toDate()
                                            }) ?: Calendar.getInstance().time
                                            // When a discounted price exists, the regular price is
                                            // formatted and shown, and discountedPrice holds the
                                            // discount. Otherwise regularPrice is empty and
                                            // hidden, and discountedPrice holds the regular price.
                                            // Member points are formatted with currency id 10000
                                            // and shown only when present. Disabled buttons get
                                            // alpha 0.5. The countdown starts empty and hidden
                                            // until countDown fills it.
                                            GroupBuyItem(
                                                id = "group_buy_section_item_$index",
                                                itemTypeId = groupBuy.itemTypeId?.toInt() ?: -1,
                                                itemTypeName = groupBuy.itemTypeName ?: "",
                                                brandName = groupBuy.brandName ?: "",
                                                itemImageUrl = groupBuy.itemTypePacking?.multiMedia?.filePath ?: "",
                                                tags = groupBuy.tagFunctions?.mapNotNull { tag -> tag.tagName?.let { "#$it" } }
                                                    ?: emptyList(),
                                                regularPrice = if (groupBuy.itemTypePacking?.discountedPrice == null) "" else currencyManager.format(groupBuy.itemTypePacking.regularPrice, groupBuy.itemTypePacking.currencyIdPrice),
                                                regularPriceVisibility = if (groupBuy.itemTypePacking?.discountedPrice != null) View.VISIBLE else View.GONE,
                                                discountedPrice = currencyManager.format(
                                                    groupBuy.itemTypePacking?.discountedPrice
                                                        ?: groupBuy.itemTypePacking?.regularPrice,
                                                    groupBuy.itemTypePacking?.currencyIdPrice
                                                ),
                                                memberPoint = currencyManager.format(groupBuy.itemTypePacking?.memberPoint, 10000),
                                                memberPointAndOrVisibility = if (groupBuy.itemTypePacking?.memberPoint != null) View.VISIBLE else View.GONE,
                                                remainQuota = groupBuy.remainQuota?.let {
                                                    // remainQuota is converted with toInt and put into
                                                    // the group_buy_item_left string; a null quota gives
                                                    // empty text.
                                                    getFormattedString(
                                                        R.string.group_buy_item_left,
                                                        groupBuy.remainQuota.toInt().toString()
                                                    )
                                                } ?: "",
                                                remark = groupBuy.campaignGroup?.campaignGroupMemberRemark
                                                    ?: "",
                                                isButtonLeftEnable = groupBuy.buttonLeft?.isEnable == true,
                                                buttonLeftName = groupBuy.buttonLeft?.buttonName ?: "",
                                                buttonLeftVisibility = if (groupBuy.buttonLeft?.isShow == true) View.VISIBLE else View.GONE,
                                                isButtonRightEnable = groupBuy.buttonRight?.isEnable == true,
                                                buttonLeftAlpha = if (groupBuy.buttonLeft?.isEnable == true) 1.0f else 0.5f,
                                                buttonRightName = groupBuy.buttonRight?.buttonName ?: "",
                                                buttonRightVisibility = if (groupBuy.buttonRight?.isShow == true) View.VISIBLE else View.GONE,
                                                buttonRightAlpha = if (groupBuy.buttonRight?.isEnable == true) 1.0f else 0.5f,
                                                effDt = startDateGmt8,
                                                expDt = endDateGmt8,
                                                displayCountDown = "",
                                                timerVisibility = View.GONE,
                                                flashOfferImageVisibility = if (groupBuy.isFlash == true) View.VISIBLE else View.GONE,
                                                flashOfferImageUrl = groupBuy.imageFlashIcon ?: "",
                                                btnLeft = groupBuy.buttonLeft.buildGroupBuyButton(
                                                    action = "left_button",
                                                    shareTitle = title,
                                                    shareMessage = share_message,
                                                    shareUrl = share_url,
                                                    shareImageUrl = share_image_url
                                                ),
                                                btnRight = groupBuy.buttonRight.buildGroupBuyButton(
                                                    action = "right_button",
                                                    shareTitle = title,
                                                    shareMessage = share_message,
                                                    shareUrl = share_url,
                                                    shareImageUrl = share_image_url
                                                ),
                                                detail = GroupBuyDetailItem(
                                                    url = groupBuy.itemTypeUrl ?: "",
                                                    clickAction = "detail",
                                                    clickTrackingObject = groupBuy.trackingObject,
                                                    appPageSectionId = 40101,
                                                    trackingProperties = getTrackingProperties("group_buy")
                                                ),
                                                impressionAction = "item",
                                                impressionTrackingObject = groupBuy.trackingObject,
                                                appPageSectionId = section.appPageSectionId,
                                                trackingProperties = getTrackingProperties("group_buy")
                                            )
                                        }
                                        // The rebuilt section takes its displaySeq, description
                                        // and tracking object from the section list entry, so its
                                        // position and header follow each refresh.
                                        this[groupBuySectionIndex] = GroupBuySection(
                                            id = "group_buy_section",
                                            groupBuyItems = items,
                                            displaySeq = section.displaySeq,
                                            sectionDescription = section.appPageSectionDesc,
                                            impressionAction = "section",
                                            impressionTrackingObject = section.trackingObject,
                                            appPageSectionId = section.appPageSectionId,
                                            trackingProperties = getTrackingProperties("group_buy")
                                        )
                                    }
                                }.sortedBy { it.displaySeq }.toList()
                        } else {
                            viewState.controllerItems.toMutableList()
                                .apply {
                                    removeAll { it is GroupBuySection }
                                }.sortedBy { it.displaySeq }.toList()
                        }
                    this@DiscoveryViewModel.viewState.value =
                        viewState.copy(
                            controllerItems = newItems
                        )
                }, {
                    // On error only isLoading is cleared.
                    viewState.value = viewState.value?.copy(
                        isLoading = false
                    )
                })
    }

    /**
     * Each reset method below sets one one-shot field back to its empty value. Every state is a
     * copy of the previous one, so a field left set would be carried into every later state.
     */
    fun resetAddToCartSuccessMessage() {
        viewState.value = viewStateLiveData().value!!.copy(addToCartSuccessMessageResId = null)
    }

    fun resetContentDialog() {
        viewState.value = viewState().copy(
            contentDialog = null
        )
    }

    fun resetDismissKeyBoard() {
        viewState.value = viewStateLiveData().value!!.copy(dismissKeyboard = false)
    }

    fun resetErrorMessage() {
        viewState.value = viewStateLiveData().value!!.copy(errorMessage = null)
    }

    fun resetNavigationTarget() {
        viewState.value = viewStateLiveData().value!!.copy(navigationTarget = null)
    }

    /**
     * Empties the text of the Search item on screen with a fresh key from the clock and stores the
     * list on screen under editorTab. No request is made.
     */
    fun resetSearchText() {
        val controllerItems = viewState().controllerItems.toMutableList()
        with(controllerItems) {
            val searchIndex = indexOfFirst { it is Search }
            if (searchIndex != -1) {
                val oldSearch = this[searchIndex] as Search
                val newSearch = oldSearch.copy(
                    searchTextKey = System.currentTimeMillis(),
                    searchText = ""
                )
                this[searchIndex] = newSearch
            }
        }

        viewState.value = viewState().copy(
            controllerItems = controllerItems,
            controllerItemsMap = viewState().controllerItemsMap.toMutableMap().also { it[editorTab] = controllerItems }
        )
    }

    /**
     * Rebuilds everything with no tabId, which selects the post tab whatever was selected before.
     * The scan seed in getContents drops RetryItem entries from the list on screen.
     */
    fun retry() {
        getContents()
    }

    /**
     * Logged-out users are sent to Login, and nothing is saved. The opposite of isBookmarked is
     * saved with type 1. The post with this contentId is then updated in every post section
     * present on screen: CommunityLatestPostSection, CommunitySection and CommunityListingSection,
     * each with its own item type. A saved post gets the filled icon, the saved label and "unsave"
     * as its next action.
     */
    fun saveBookmark(contentId: Int, isBookmarked: Boolean) {
        if (!userManager.isLoggedIn()) {
            viewState.value = viewStateLiveData().value!!.copy(navigationTarget = NavigationTarget.Login)
            return
        }
        val bookmark = !isBookmarked
        disposables += communityRepository.saveMemberContentAssocForCommunityPostUpdate(contentId, bookmark, 1)
            .map { _ ->
                val controllerItems = viewStateLiveData().value!!.controllerItems.toMutableList()

                val communityLatestPostSectionIndex = controllerItems.indexOfFirst { it is CommunityLatestPostSection }
                if (communityLatestPostSectionIndex != -1) {
                    val oldPostTabSection = controllerItems[communityLatestPostSectionIndex] as CommunityLatestPostSection
                    val oldPostItems = oldPostTabSection.postItems.toMutableList()
                    val editorItemIndex = oldPostItems.indexOfFirst { it is CommunityLatestPostItem && it.contentId == contentId }
                    if (editorItemIndex != -1) {
                        val oldItem = oldPostItems[editorItemIndex] as CommunityLatestPostItem
                        oldPostItems[editorItemIndex] = oldItem.copy(
                            bookmark = oldItem.bookmark.copy(
                                isWishList = bookmark,
                                wishListRes = if (bookmark) R.drawable.ic_community_bookmarked else R.drawable.ic_community_bookmark,
                                wishListText = if (bookmark) R.string.common_bookmark_saved else R.string.common_bookmark_save,
                                clickAction = if (bookmark) "unsave" else "save"
                            )
                        )
                    }

                    controllerItems[communityLatestPostSectionIndex] = oldPostTabSection.copy(
                        postItems = oldPostItems
                    )
                }

                // The same edit is repeated for the two other section types. Each block is skipped
                // when its section is absent, and the list is stored under postTab at the end.
                val editorCommunitySectionIndex = controllerItems.indexOfFirst { it is CommunitySection }
                if (editorCommunitySectionIndex != -1) {
                    val oldPostTabSection = controllerItems[editorCommunitySectionIndex] as CommunitySection
                    val oldPostItems = oldPostTabSection.communityPosts.toMutableList()
                    val editorItemIndex = oldPostItems.indexOfFirst { it is DiscoveryControllerItem.CommunityPostItem && it.contentId == contentId }
                    if (editorItemIndex != -1) {
                        val oldItem = oldPostItems[editorItemIndex] as DiscoveryControllerItem.CommunityPostItem
                        oldPostItems[editorItemIndex] = oldItem.copy(
                            bookmark = oldItem.bookmark.copy(
                                isWishList = bookmark,
                                wishListRes = if (bookmark) R.drawable.ic_community_bookmarked else R.drawable.ic_community_bookmark,
                                wishListText = if (bookmark) R.string.common_bookmark_saved else R.string.common_bookmark_save,
                                clickAction = if (bookmark) "unsave" else "save"
                            )
                        )
                    }

                    controllerItems[editorCommunitySectionIndex] = oldPostTabSection.copy(
                        communityPosts = oldPostItems
                    )
                }

                val communityListingSectionIndex = controllerItems.indexOfFirst { it is CommunityListingSection }
                if (communityListingSectionIndex != -1) {
                    val oldPostTabSection = controllerItems[communityListingSectionIndex] as CommunityListingSection
                    val oldPostItems = oldPostTabSection.communityPosts.toMutableList()
                    val editorItemIndex = oldPostItems.indexOfFirst { it is CommunityPost.CommunityPostItem && it.contentId == contentId }
                    if (editorItemIndex != -1) {
                        val oldItem = oldPostItems[editorItemIndex] as CommunityPost.CommunityPostItem
                        oldPostItems[editorItemIndex] = oldItem.copy(
                            bookmark = oldItem.bookmark.copy(
                                isWishList = bookmark,
                                wishListRes = if (bookmark) R.drawable.ic_community_bookmarked else R.drawable.ic_community_bookmark,
                                wishListText = if (bookmark) R.string.common_bookmark_saved else R.string.common_bookmark_save,
                                clickAction = if (bookmark) "unsave" else "save"
                            )
                        )
                    }

                    controllerItems[communityListingSectionIndex] = oldPostTabSection.copy(
                        communityPosts = oldPostItems
                    )
                }

                viewStateLiveData().value!!.copy(
                    isLoading = false,
                    controllerItems = controllerItems,
                    controllerItemsMap = viewStateLiveData().value!!.controllerItemsMap.toMutableMap().also { it[postTab] = controllerItems }
                )
            }
            .onErrorReturn {
                // Failure only clears isLoading.
                Timber.e(it)
                viewStateLiveData().value!!.copy(isLoading = false)
            }
            .startWith(viewStateLiveData().value!!.copy(isLoading = true))
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * The call runs on Dispatchers.IO inside viewModelScope, so it is cancelled when the view
     * model is cleared.
     */
    fun saveMemberAction(memberActionId: Int?) {
        viewModelScope.launch {
            // The response is not used; failures are swallowed.
            runCatching {
                withContext(Dispatchers.IO) {
                    SaveMemberActionSuspend(this@DiscoveryViewModel, memberActionId)()
                }
            }
        }
    }

    /**
     * Requests both channel sections with the new text at once, through a merging flatMap, so
     * either can answer first. Each response is tagged with its section id and turned into a state
     * on its own, so up to two states follow the loading one. startWith also resets pageNo to 1.
     * Each result rewrites only its own section in the list on screen, and that list is stored
     * under editorTab.
     */
    fun searchKey(searchText: String) {
        val updateSectionsIds = listOf(
            COMMUNITY_FOLLOWING_CHANNEL_SECTION_ID,
            COMMUNITY_RECOMMEND_CHANNEL_SECTION_ID
        )

        disposables +=
            Observable
                .fromIterable(updateSectionsIds)
                .flatMap(object: Function<Int, ObservableSource<Pair<GetContentsForHomeResponse, Int>>> {
                    override fun apply(t: Int): ObservableSource<Pair<GetContentsForHomeResponse, Int>> {
                        val appPageSectionId = t
                        return homeRepository.getContentsForHome(
                            appPageId = 11000,
                            appPageSectionId = appPageSectionId,
                            loadingMethodId = GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
                            appPageSectionVersion = "EMPTY_APP_PAGE_SECTION_VERSION",
                            appVersionName = getApplication<Application>().getVersionName(),
                            searchText = searchText
                        )
                            .map { Pair(it, appPageSectionId) }
                    }
                })
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .map (object: Function<Pair<GetContentsForHomeResponse, Int>, DiscoveryViewState> {
                    override fun apply(t: Pair<GetContentsForHomeResponse, Int>): DiscoveryViewState {
                        val response = t.first
                        val sectionId = t.second
                        val result = response.responseResult?.getContentsForHome
                        val controllerItems = viewState().controllerItems.toMutableList()

                        when (sectionId) {
                            COMMUNITY_FOLLOWING_CHANNEL_SECTION_ID -> {
                                val index = controllerItems.indexOfFirst { item ->
                                    item is DiscoveryControllerItem.CommunityFollowingChannelSection
                                }
                                if (index != NO_POSITION) {
                                    val section =
                                        controllerItems[index] as DiscoveryControllerItem.CommunityFollowingChannelSection
                                    val items = result?.channels?.mapIndexed { i, response ->
                                        val channelId = "community_following_channel_$i"
                                        DiscoveryControllerItem.CommunityFollowingChannelItem(
                                            id = channelId,
                                            communityChannelId = response.communityChannelId ?: -1,
                                            communityChannelName = response.communityChannelName ?: "",
                                            communityChannelDesc = response.communityChannelDesc ?: "",
                                            isHasNewPost = response.isHasNewPost ?: false,
                                            isAllowFollow = response.isAllowFollow ?: false,
                                            postCountTotal = response.postCountTotal ?: -1,
                                            followCountTotal = response.followCountTotal ?: -1,
                                            url = response.multimediaList?.find { it.multimediaName == "profile_image" }?.filePath
                                                ?: "",
                                            clickAction = TRACKING_ACTION_CLICK_CHANNEL,
                                            clickTrackingObject = response.trackingObject,
                                            appPageSectionId = COMMUNITY_FOLLOWING_CHANNEL_SECTION_ID,
                                            trackingProperties = getTrackingProperties(SCREEN_NAME_COMMUNITY),

                                            impressionAction= TRACKING_ACTION_CLICK_CHANNEL,
                                            impressionTrackingObject = response.trackingObject
                                        )


                                    } ?: emptyList()

                                    // The header is refreshed from the response, and its empty
                                    // text switches to the search-specific no-record string. A
                                    // missing channel list leaves isEmptyList false.
                                    val header = section.header.copy(
                                        title = result?.title ?: "",
                                        relatedPost = result?.relatedPost ?: "",
                                        relatedPostUrl = result?.relatedPostUrl ?: "",
                                        viewMore = result?.viewMore ?: "",
                                        viewMoreUrl = result?.viewMoreUrl ?: "",
                                        isEmptyList = result?.channels?.isEmpty() ?: false,
                                        emptyImageRes = R.drawable.ic_following_blogger_empty_list,
                                        emptyTitle = getString(R.string.community_search_no_record)
                                    )

                                    val newItem = section.copy(
                                        header = header,
                                        channelItems = items
                                    )

                                    controllerItems[index] = newItem
                                }
                            }
                            COMMUNITY_RECOMMEND_CHANNEL_SECTION_ID -> {
                                val index = controllerItems.indexOfFirst { item ->
                                    item is DiscoveryControllerItem.CommunityRecommendChannelSection
                                }
                                if (index != NO_POSITION) {
                                    val section =
                                        controllerItems[index] as DiscoveryControllerItem.CommunityRecommendChannelSection

                                    // The recommended header is built new rather than copied, so
                                    // it holds only the fields set here.
                                    val header = DiscoveryControllerItem.CommunityRecommendChannelHeader(
                                        id = "community_recommend_header_section",
                                        title = result?.title ?: "",
                                        // hidden only when the channel list is present and empty
                                        sortingVisibility = if (result?.channels?.isEmpty() == true) {
                                            GONE
                                        } else {
                                            VISIBLE
                                        },
                                        isEmptyList = result?.channels?.isEmpty() ?: false,
                                        emptyImageRes = R.drawable.ic_following_blogger_empty_list,
                                        emptyTitle = getString(R.string.community_search_no_record)
                                    )

                                    // A null channel list gives an empty item list, while
                                    // isEmptyList above stays false for it.
                                    val items = result?.channels?.mapIndexed { i, response ->
                                        val channelId = "community_recommend_channel_$i"
                                        DiscoveryControllerItem.CommunityRecommendChannelItem(
                                            id = channelId,
                                            communityChannelId = response.communityChannelId ?: -1,
                                            communityChannelName = response.communityChannelName ?: "",
                                            communityChannelDesc = response.communityChannelDesc ?: "",
                                            isAllowFollow = response.isAllowFollow ?: false,
                                            postCountTotal = response.postCountTotal ?: -1,
                                            followCountTotal = response.followCountTotal ?: -1,
                                            url = response.multimediaList?.find { it.multimediaName == "profile_image" }?.filePath
                                            ?: "",
                                            btnAction = DiscoveryControllerItem.BtnAction(
                                                isEnabled = response.buttonAction?.isEnabled ?: false,
                                                isShow = response.buttonAction?.isShow ?: false,
                                                isFollowed = response.buttonAction?.isFollowed
                                                        ?: false,
                                                url = response.buttonAction?.url ?: "",
                                                communityChannelId = response.buttonAction?.communityChannelId
                                                        ?: -1,
                                                editorName = response.communityChannelName ?: "",
                                                btnText = response.buttonAction?.buttonName ?: "",
                                                textColorRes = if (response.buttonAction?.isFollowed == true) {
                                                    R.color.theme
                                                } else {
                                                    R.color.white
                                                },
                                                backgroundRes = if (response.buttonAction?.isFollowed == true) {
                                                    R.drawable.shape_gradient_semicircle_button
                                                } else {
                                                    R.drawable.shape_rectangle_gradient_button_bg_semicircle
                                                },
                                                clickAction = if (response.buttonAction?.isFollowed == true) {
                                                    ACTION_DETAIL_UNFOLLOW
                                                } else {
                                                    ACTION_DETAIL_FOLLOW
                                                },
                                                clickTrackingObject = response.buttonAction?.trackingObject,
                                                appPageSectionId = section.appPageSectionId,
                                                trackingProperties = getTrackingProperties(SCREEN_NAME_COMMUNITY)
                                            ),

                                            clickAction=TRACKING_ACTION_CLICK_CHANNEL,
                                            clickTrackingObject = response.trackingObject,
                                            appPageSectionId = section.appPageSectionId,
                                            trackingProperties = getTrackingProperties(
                                                SCREEN_NAME_COMMUNITY),
                                            impressionAction = TRACKING_ACTION_CLICK_CHANNEL,
                                            impressionTrackingObject = response.trackingObject
                                        )
                                    } ?: emptyList()

                                    val newItem = section.copy(
                                        header = header,
                                        channelItems = items
                                    )
                                    controllerItems[index] = newItem
                                }
                            }
                            else -> {}
                        }

                        // isLoading is cleared on every response, so it is
                        // already false after the first section arrives, even while the other
                        // request is still pending.
                        return viewState().copy(
                            isLoading = false,
                            controllerItems = controllerItems,
                            controllerItemsMap = viewState().controllerItemsMap
                                .toMutableMap()
                                .apply {
                                    put(editorTab, controllerItems)
                                }
                        )
                    }
                })
                .onErrorReturn(SearchErrorStateMapper)
                .startWith(viewState().copy(isLoading = true, pageNo = 1))
                .subscribe { state -> viewState.value = state }
    }

    /**
     * Runs synchronously on the caller's thread. applySelectedTab marks the tab, then
     * stateTransformer swaps controllerItems to that tab's stored list. An error keeps the current
     * state and adds an error message from apiExceptionHelper.
     */
    fun selectTab(selectedTab: DiscoveryViewState.Tab) {
        Observable.fromCallable { applySelectedTab(selectedTab) }
            .compose(stateTransformer)
            .onErrorReturn { throwable ->
                Timber.e(throwable)
                viewState().copy(errorMessage = apiExceptionHelper.getErrorMessage(throwable))
            }
            .subscribe { state ->
                viewState.value = state
            }
            .let { disposable -> disposables += disposable }
    }

    /**
     * Selects the article tag equal to tagId and deselects the rest. subTagId goes to every tag,
     * so each text tag selects its matching sub tag, or its first one for -1. The list on screen
     * is stored under postTab, and section 40115 reloads from page 1, whose request sends these
     * selections. Without a filter sorting section, only the reload happens.
     */
    fun setArticleTag(tagId: Int, subTagId: Int) {
        val newControllerItems = viewStateLiveData().value!!.controllerItems.toMutableList()

        // find out the filter sorting section
        val filterSortingSectionPosition = newControllerItems.indexOfFirst { item ->
            item is DiscoveryControllerItem.CommunityFilterSortingSection
        }

        if (filterSortingSectionPosition != -1) {
            // update the controller items's tags
            val filterSortingSection = newControllerItems[filterSortingSectionPosition] as DiscoveryControllerItem.CommunityFilterSortingSection

            val updateArticleTags = filterSortingSection.articleTags.toMutableList().map { tag ->
                updateCommunityTag(tag, tag.tagId == tagId, subTagId)
            }

            // Changing the tag also clears the saved tag scroll position. setSort keeps it.
            val newFilterSortingSection = filterSortingSection.copy(articleTags = updateArticleTags, articleTagScrollPosition = null)

            // update the filter sorting section's tags after set tag
            newControllerItems[filterSortingSectionPosition] = newFilterSortingSection
        }

        // update the live data's view state
        viewState.value = viewStateLiveData().value!!.copy(
            controllerItems = newControllerItems,
            controllerItemsMap = viewStateLiveData().value!!.controllerItemsMap
                .toMutableMap()
                .also {
                    it[postTab] = newControllerItems
                }
        )

        resetPagingAndLoad(40115)
    }

    /**
     * Marks only the sorting equal to filterId as selected. An unknown id leaves none selected, so
     * loadContents then sends no filterIdSort. The list is stored under postTab, and section 40115
     * reloads from page 1.
     */
    fun setSort(filterId: Int) {
        val newControllerItems = viewStateLiveData().value!!.controllerItems.toMutableList()

        val filterSortingSectionPosition = newControllerItems.indexOfFirst {
            it is DiscoveryControllerItem.CommunityFilterSortingSection
        }

        if (filterSortingSectionPosition != -1) {
            val filterSortingSection = newControllerItems[filterSortingSectionPosition] as DiscoveryControllerItem.CommunityFilterSortingSection
            val updateSortings = filterSortingSection.sortings.map { sorting ->
                sorting.copy(isFilterSelected = sorting.filterId == filterId)
            }

            val newFilterSortingSection = filterSortingSection.copy(sortings = updateSortings)
            newControllerItems[filterSortingSectionPosition] = newFilterSortingSection
        }

        viewState.value = viewStateLiveData().value!!.copy(
            controllerItems = newControllerItems,
            controllerItemsMap = viewStateLiveData().value!!.controllerItemsMap
                .toMutableMap()
                .also {
                    it[postTab] = newControllerItems
                }
        )

        resetPagingAndLoad(40115)
    }

    // Switches the post tab's listing section between the list and the grid style.
    private fun updateCommunityListingState(isListingStyle: Boolean): DiscoveryViewState = viewState().run {
        // Reads and writes the post tab's stored list. showListingStyle's stateTransformer then
        // restores the selected tab's list on screen.
        val items = controllerItemsMap[postTab]?.toMutableList()?.also { list ->
            val i = list.indexOfFirst { it is CommunityListingSection }
            if (i != -1) list[i] = (list[i] as CommunityListingSection).copy(isPostListing = isListingStyle)
        } ?: emptyList()
        copy(controllerItems = items, controllerItemsMap = controllerItemsMap.toMutableMap().also { it[postTab] = items })
    }

    /**
     * Synchronous like playVideo. On error the current state is written back unchanged.
     */
    fun showListingStyle(isListingStyle: Boolean) {
        Observable.fromCallable { updateCommunityListingState(isListingStyle) }
            .compose(stateTransformer)
            .onErrorReturn { throwable ->
                Timber.e(throwable)
                viewState()
            }
            .subscribe { state ->
                viewState.value = state
            }
            .let { disposable -> disposables += disposable }
    }

    /**
     * Marks the chosen sorting in the CommunityRecommendChannelSection on screen, stores the list
     * under editorTab and reloads channels from page 1. loadPage then reads this selection as
     * filterIdSort for section 42138.
     */
    fun sortTrendingBloggerList(filterId: Int) {
        val newControllerItems = viewStateLiveData().value!!.controllerItems.toMutableList()

        val trendingBloggersPosition = newControllerItems.indexOfFirst {
            it is DiscoveryControllerItem.CommunityRecommendChannelSection
        }

        if (trendingBloggersPosition != -1) {
            val trendingBloggers = newControllerItems[trendingBloggersPosition] as DiscoveryControllerItem.CommunityRecommendChannelSection
            val updateSortings = trendingBloggers.sortings.map { sorting ->
                sorting.copy(isFilterSelected = sorting.filterId == filterId)
            }

            val newTrendingBloggers = trendingBloggers.copy(sortings = updateSortings)
            newControllerItems[trendingBloggersPosition] = newTrendingBloggers
        }

        viewState.value = viewStateLiveData().value!!.copy(
            controllerItems = newControllerItems,
            controllerItemsMap = viewStateLiveData().value!!.controllerItemsMap
                .toMutableMap()
                .also {
                    it[editorTab] = newControllerItems
                }
        )

        refreshTrendingBloggersList(42138)
    }

    /**
     * Fetches one post by contentId s and swaps it into the post tab's listing. The request starts
     * 2000 ms after the call. The response goes through toCommunityPosts. If it yields nothing,
     * the old post stays. If its first item is an AdItem, the cast throws, and onErrorReturn keeps
     * the current state. The map runs on the main thread, and controllerItems is set to the post
     * tab list whichever tab is shown.
     */
    fun updatePost(s: Int) {
        homeRepository
            .getContentsForHome(
                appPageId = 15010,
                appPageSectionId = 16546,
                loadingMethodId = GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
                appPageSectionVersion = "EMPTY_APP_PAGE_SECTION_VERSION",
                appVersionName = getApplication<Application>().getVersionName(),
                contentId = s
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { resp ->
                val originalControllerItems = viewState().controllerItemsMap[postTab]?.toMutableList()
                val newControllerItems = originalControllerItems?.also { controllerItems ->
                    controllerItems.indexOfFirst { item ->
                        item is DiscoveryControllerItem.CommunityListingSection
                    }.takeIf { index ->
                        index != -1
                    }?.let { index ->
                        val communityListingSection = controllerItems[index] as DiscoveryControllerItem.CommunityListingSection
                        val newCommunityPosts = communityListingSection.communityPosts.toMutableList()
                        newCommunityPosts.indexOfFirst { item ->
                            item is DiscoveryControllerItem.CommunityPost.CommunityPostItem && item.contentId == s
                        }.takeIf { postIndex ->
                            postIndex != -1
                        }?.let { postIndex ->
                            newCommunityPosts[postIndex] = (resp.responseResult?.getContentsForHome?.contents.toCommunityPosts().firstOrNull() ?: newCommunityPosts[postIndex]) as DiscoveryControllerItem.CommunityPost.CommunityPostItem
                        }
                        controllerItems[index] = communityListingSection.copy(communityPosts = newCommunityPosts)
                    }
                } ?: emptyList<DiscoveryControllerItem>()

                viewState().copy(
                    controllerItems = newControllerItems,
                    controllerItemsMap = viewState().controllerItemsMap
                        .toMutableMap()
                        .also {
                            it[postTab] = newControllerItems.toMutableList()
                        }
                )
            }
            // wait before fetching the updated post
            .delaySubscription(2000, TimeUnit.MILLISECONDS)
            .onErrorReturn { throwable ->
                Timber.e(throwable)
                viewState()
            }
            .subscribe { state ->
                viewState.value = state
            }
            .let { disposable -> disposables += disposable }
    }

    /**
     * Returns a fresh initial state without writing it to viewState.
     */
    fun initViewState() = DiscoveryViewState.initial()

    fun updateSearch(
        searchText: String,
        selectedCampaigns: List<Int>,
        selectedJtbds: List<Int>,
        selectedBrandAll: List<Int>,
        selectedBrandProduct: List<Int>,
        selectedBrandTreatment: List<Int>
    ) {
        // Applies the filter choices. Each campaign, JTBD and brand tag is selected exactly when
        // its id is in the matching list. The search text is stored on the filter sorting section,
        // and section 40115 reloads from page 1. The default sub tag id of updateCommunityTag
        // applies, so each text tag here also selects its first sub tag. Example: selectedJtbds
        // [7] selects JTBD tag 7 and clears the others.
        val postTabItems = viewStateLiveData().value!!.controllerItems.toMutableList()

        var index = postTabItems.indexOfFirst { it is DiscoveryControllerItem.CommunityFilterSortingSection }
        if (index != -1) {
            val itemCopy = postTabItems[index]
            val filterSortingSection = itemCopy as DiscoveryControllerItem.CommunityFilterSortingSection

            postTabItems[index] = filterSortingSection.copy(
                campaignTags = filterSortingSection.campaignTags.toMutableList().map {
                    updateCommunityTag(it, selectedCampaigns.contains(it.tagId))
                },
                jtbdTags = filterSortingSection.jtbdTags.toMutableList().map {
                    updateCommunityTag(it, selectedJtbds.contains(it.tagId))
                },
                brandAllTags = filterSortingSection.brandAllTags.toMutableList().map {
                    updateCommunityTag(it, selectedBrandAll.contains(it.tagId))
                },
                brandProductTags = filterSortingSection.brandProductTags.toMutableList().map {
                    updateCommunityTag(it, selectedBrandProduct.contains(it.tagId))
                },
                brandTreatmentTags = filterSortingSection.brandTreatmentTags.toMutableList().map {
                    updateCommunityTag(it, selectedBrandTreatment.contains(it.tagId))
                },
                searchText = searchText
            )
        }

        viewState.value = viewStateLiveData().value!!.copy(
            controllerItems = postTabItems,
            controllerItemsMap = viewStateLiveData().value!!.controllerItemsMap.toMutableMap().apply {
                put(postTab, postTabItems)
            }
        )

        resetPagingAndLoad(40115)

    }

    /**
     * Only records the typed text on the Search item on screen and stores the list under
     * editorTab. No request is made, and searchTextKey stays as it is, unlike in resetSearchText.
     */
    fun updateSearchText(searchText: String) {
        val editorTabItems = viewState().controllerItems.toMutableList()

        val index = editorTabItems.indexOfFirst { it is DiscoveryControllerItem.Search }

        if (index != -1) {
            val itemCopy = editorTabItems[index]
            val search = itemCopy as DiscoveryControllerItem.Search

            editorTabItems[index] = search.copy(searchText = searchText)
        }

        viewState.value = viewState().copy(
            controllerItems = editorTabItems,
            controllerItemsMap = viewState().controllerItemsMap.toMutableMap().apply {
                put(editorTab, editorTabItems)
            }
        )
    }

    /**
     * selectBrandItem runs on the list thread, where it reads the state.
     * BrandSelectionErrorStateMapper builds the state on failure, and the result is written on the
     * main thread.
     */
    fun updateSelectedBrand(selectedBrandItem: DiscoveryControllerItem.BrandItem) {
        disposables += Observable
            .fromCallable {
                selectBrandItem(selectedBrandItem)
            }
            .onErrorReturn(BrandSelectionErrorStateMapper)
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewState.value = it }
    }
}
