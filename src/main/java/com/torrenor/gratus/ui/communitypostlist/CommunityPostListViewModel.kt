package com.torrenor.gratus.ui.communitypostlist

import android.app.Application
import android.os.HandlerThread
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.CommunityRepository
import com.torrenor.gratus.api.HomeRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.dp
import com.torrenor.gratus.compose.delegates.TextWidthWrapDelegate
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
import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse
import com.torrenor.gratus.model.GetAppPageSectionsForHomeResponse
import com.torrenor.gratus.model.GetContentsForHomeResponse
import com.torrenor.gratus.model.GetContentsForPopUpResponse
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.model.SaveMemberCommunityChannelAssocsForFollowResponse
import com.torrenor.gratus.model.common.ContentDialog
import com.torrenor.gratus.model.common.toContentDialog
import com.torrenor.gratus.model.community.GetFiltersForFilterListResponse
import com.torrenor.gratus.model.tuples.Quintuple
import com.torrenor.gratus.model.tuples.Sextuple
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.ui.communitypostlist.CommunityPostListControllerItem.CommunityFilterSortingSection
import com.torrenor.gratus.ui.communitypostlist.CommunityPostListControllerItem.CommunityListingSection
import com.torrenor.gratus.ui.communitypostlist.CommunityPostListControllerItem.CommunityPost.CommunityPostItem
import com.torrenor.gratus.ui.communitypostlist.CommunityPostListViewState.NavigationTarget
import com.torrenor.gratus.utils.toBold
import com.torrenor.gratus.utils.visibility
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Builds the article tag chips for articleTagListOfModel. switchMap hands it each new view state,
 * and it returns a fresh LiveData that emits one list of TextWidthWrapDelegate models, one per
 * article tag of the filter sorting section. Each tag also gets its click handling, button styling
 * and visibility callbacks through TagClickListener, TagButtonStyler and
 * TagVisibilityCallbackFactory.
 */
class TagListLiveDataFactory(
    val application: Application,
    val model: CommunityPostListViewModel
) : (CommunityPostListViewState) -> LiveData<List<ComposeModel>> {


    /**
     * The list is built on Dispatchers.IO and emitted once. Because switchMap moves to the
     * LiveData of the newest state, a list still being built for an older state is no longer
     * observed. Each id joins the tag id and its position, so two tags sharing an id stay
     * distinct: tag 7 at position 2 gets "tag_7_2". A selected tag gets the white text style and
     * the gradient background, an unselected one the plain style and the unselected background,
     * and each chip's minimum width is application.dp(70).
     */
    override fun invoke(state: CommunityPostListViewState): LiveData<List<ComposeModel>> {
        return liveData(Dispatchers.IO) {
            emit(mutableListOf<ComposeModel>().apply {

                // When getFilterSortingSection returns null, or the section has no article tags,
                // the safe calls skip the mapping and observers receive an empty list.
                getFilterSortingSection(
                    state.controllerItems
                )?.articleTags?.mapIndexedTo(this) { index, tag ->
                    TextWidthWrapDelegate.Model(
                        id = "tag_${tag.tagId}_$index",
                        title = tag.tagName,
                        style = if (tag.isTagSelected) R.style.TextAppearance_Title_Small_White else R.style.TextAppearance_Title_Small,
                        backgroundRes = if (tag.isTagSelected) R.drawable.skittles_gradient_semi_circle else R.drawable.sub_content_angle_unselected_bg,
                        textMinWidth = application.dp(70)
                    ).copy(
                        onClick = TagClickListener(tag, model),
                        rootViewDecorator = TagButtonStyler,
                        visibilityChangeCallbackBuilder = TagVisibilityCallbackFactory(tag)
                    )
                }

            })
        }
    }

}

/**
 * Routes one compose action feedback to the matching suspend handler of the view model; onFeedback
 * creates one dispatcher per feedback and invokes it inside viewModelScope.
 */
class ActionFeedbackDispatcher(
    private val feedback: IComposeActionFeedback,
    private val model: CommunityPostListViewModel
) {
    /**
     * The when has no else branch, so a feedback of any type other than the three listed completes
     * without doing anything. Each target handler wraps its work in runCatching, so a failing
     * handler does not fail the launching coroutine.
     */
    suspend operator fun invoke() {
        when (feedback) {

            is DeepLinkClickHandling.DeepLinkClickActionFeedback -> {
                model.handleDeepLinkFeedback(feedback)
            }
            is CommunityArticleTagClickHandling.CommunityArticleTagClickActionFeedback -> {
                // A plain tag click passes -1 as the sub tag, which applySubTagSelection reads as
                // "select the first sub tag of the clicked tag".
                model.onTagClickAction(feedback)
            }
            is CommunityArticleSubTagClickHandling.CommunityArticleSubTagClickActionFeedback -> {
                // A sub tag click carries both ids, so the parent tag and exactly that sub tag
                // become selected.
                model.onSubTagClickAction(feedback)
            }
        }

    }
}

/**
 * Re-derives controllerItems from controllerItemsMap for whichever tab is marked selected. Both
 * stateTransformer and stateTransformer2 apply it, so a list a chain writes only to
 * controllerItems is replaced by the map entry. Keys are matched by id rather than by the Tab
 * object, so the entry is found even after a tab was copied with a different isSelected flag.
 */
object SelectedTabStateReducer : (CommunityPostListViewState) -> CommunityPostListViewState {
    override fun invoke(previousState: CommunityPostListViewState): CommunityPostListViewState =
        previousState.copy(
            controllerItems = previousState.tabs.firstOrNull {
                // A plain let (not ?.let) runs even when no tab is selected; the id is then null
                // and only a key whose id equals null could match. Example: tabs [Post selected,
                // Editor] yield Post's id, and the map key with that id supplies the list.
                it.isSelected
            }?.id.let { id ->
                previousState.controllerItemsMap.keys.firstOrNull { tab ->
                    tab.id == id
                }
            }.let { tab ->
                when (tab) {
                    // No key matched the selected id, so the screen shows no items rather than the
                    // previous tab's list.
                    null -> {
                        emptyList()
                    }
                    else -> {
                        // A key that exists but maps to null also ends in the emptyList fallback
                        // just below.
                        previousState.controllerItemsMap[tab]
                    }
                } ?: emptyList()
            }

        )
}

/**
 * Pairs one saved follow response with every contents response passed to it, keeping the follow
 * result first.
 */
class ContentsPairMapper(private val response: SaveMemberCommunityChannelAssocsForFollowResponse) :
    (GetContentsForHomeResponse) -> Pair<SaveMemberCommunityChannelAssocsForFollowResponse, GetContentsForHomeResponse> {
    override fun invoke(
        it: GetContentsForHomeResponse
    ): Pair<SaveMemberCommunityChannelAssocsForFollowResponse, GetContentsForHomeResponse> {
        return response to it
    }
}

/**
 * The repositories supply page sections, contents, filters, popups and member actions; userManager
 * gates likes and bookmarks on login, apiExceptionHelper turns tab-switch failures into a message,
 * and sharedPreferencesManager supplies the listing style the listing section starts with. State
 * is read through viewState() or viewStateLiveData().value!!, the latter relying on the init block
 * below having set an initial state.
 */
class CommunityPostListViewModel(internal val homeRepository: HomeRepository,
                                 private val commonRepository: CommonRepository,
                                 private val communityRepository: CommunityRepository,
                                 internal val apiManager: ApiManager,
                                 private val apiExceptionHelper: ApiExceptionHelperV2,
                                 internal val currencyManager: CurrencyManager,
                                 private val userManager: UserManager,
                                 internal val fragmentTracker: FragmentTracker,
                                 private val sharedPreferencesManager: SharedPreferencesManager,
                                 application: Application) :
        GratusViewModel<CommunityPostListViewState>(application) {

    companion object {

        const val COMMUNITY_TAB_EDITOR = "channel"
        const val COMMUNITY_TAB_POST = "post"
    }

    /**
     * Created in getContents and replaced by selectTab with a copy whose isSelected flag changed;
     * reading it before getContents has run throws UninitializedPropertyAccessException. It is
     * also the key of the editor list in controllerItemsMap.
     */
    lateinit var editorTab: CommunityPostListViewState.Tab.Editor

    /**
     * Post tab counterpart of editorTab, with the same lifetime; most list edits in this class
     * store their result under this key.
     */
    lateinit var postTab: CommunityPostListViewState.Tab.Post

    /**
     * Rebuilt as [postTab, editorTab], in that order, by getContents and selectTab.
     */
    lateinit var tabs: List<CommunityPostListViewState.Tab>

    /**
     * Holds every Rx subscription started in this class except updatePost's, which go to
     * compositeDisposable; onCleared clears both.
     */
    private val disposables = CompositeDisposable()

    /**
     * Started at construction so its looper exists when workScheduler is created from it;
     * onCleared quits it.
     */
    private val handlerThread = HandlerThread("gratus-community-post-list-paging").apply { start() }

    /**
     * Scheduler bound to the HandlerThread's looper: work handed to it runs one task at a time, in
     * submission order, on that single thread. Chains use it through subscribeOn, so only the
     * subscription step is posted there; operators after the network call run on whatever thread
     * the upstream emits on.
     */
    internal val workScheduler = AndroidSchedulers.from(handlerThread.looper)

    /**
     * Makes the page number update and the loadPage call one step in loadMoreCommunityList and
     * resetAndReload, so two callers on different threads cannot both read the same pageNo and
     * request the same page. Being reentrant, it also tolerates a nested acquisition from the same
     * thread.
     */
    private val loadMoreLock = ReentrantLock()

    /**
     * Runs SelectedTabStateReducer on every state of the chain it is composed into; the post
     * listing load, getContents and playVideo use it.
     */
    private val stateTransformer =
            ObservableTransformer<CommunityPostListViewState, CommunityPostListViewState> {
                it.map(SelectedTabStateReducer)
            }

    /**
     * Same reduction as stateTransformer; refreshBloggerList, selectTab and showListingStyle
     * compose this one.
     */
    private val stateTransformer2 =
            ObservableTransformer<CommunityPostListViewState, CommunityPostListViewState> {
                it.map(SelectedTabStateReducer)
            }

    /**
     * Kotlin runs initializers and init blocks in declaration order, so this runs before the
     * LiveData properties declared below are built, and every later viewStateLiveData().value!!
     * finds a state instead of throwing.
     */
    init {
        viewState.value = CommunityPostListViewState.initial()
    }

    /**
     * One-shot deep link events; handleDeepLinkFeedback posts each clicked URL wrapped in an
     * Event.
     */
    internal val deepLink = MutableLiveData<Event<String>>()

    /**
     * Built on the first read of scrollTabRelay; every later read returns the same instance.
     */
    private val editorTabsLazy = lazy { SecondaryIntegerRelayProvider() }

    /**
     * Built on the first read of scrollSubTabRelay; every later read returns the same instance.
     */
    private val postTabsLazy = lazy { PrimaryIntegerRelayProvider() }

    // A subTagId of -1 selects the first sub tag; null selects none.
    private fun CommunityPostListControllerItem.CommunityTagItem.applySubTagSelection(
            isSelected: Boolean,
            subTagId: Int? = -1
    ): CommunityPostListControllerItem.CommunityTagItem {

        // Worked example: with sub tags [5, 9], a subTagId of -1 targets 5, a subTagId of 9
        // targets 9, and 42 or null targets nothing, leaving every sub tag unmarked. Sub tags are
        // re-marked on every tag this is applied to, selected or not; loadPage only reads sub tag
        // marks under selected tags, so marks under unselected tags are never sent.
        val targetTagId = if (subTagId == -1) subArticleTags.firstOrNull()?.tagId else subTagId

        // Text items restyle the tag and all its sub tags; Icon items only swap between their
        // bright and dim image URLs and keep their sub tags as they are.
        val communityTagItem = when (this) {

            is CommunityPostListControllerItem.CommunityTagItem.Text -> {
                copy(
                        textColorRes =
                                if (isSelected)
                                    R.style.TextAppearance_Title_Small_White
                                else
                                    R.style.TextAppearance_Title_Small,
                        backgroundRes = if (isSelected)
                            R.drawable.skittles_button_primary
                        else
                            R.drawable.bg_button_white,
                        isTagSelected = isSelected,
                        subArticleTags =
                            subArticleTags.mapIndexed { index, subArticleTag ->

                                val selected = targetTagId == subArticleTag.tagId

                                // The selected sub tag records its own index as
                                // articleSubTagScrollPosition and all others 0; for sub tags [5,
                                // 9] targeting 9, the second sub tag stores 1.
                                subArticleTag.copy(
                                        textColorRes =
                                        if (selected)
                                            R.style.TextAppearance_Title_Small_White
                                        else
                                            R.style.TextAppearance_Title_Small,
                                        backgroundRes =
                                        if (selected)
                                            R.drawable.sub_content_angle_selected_bg
                                        else
                                            R.drawable.sub_content_angle_unselected_bg,
                                        isTagSelected = selected,
                                        articleSubTagScrollPosition = if (selected) index else 0
                                )
                            }
                )
            }
            is CommunityPostListControllerItem.CommunityTagItem.Icon -> {
                // imageUrlValue and imageUrlValueDim were captured when the item was built in
                // buildTagItems, so selection only chooses between the two stored paths.
                copy(
                        imageUrl = if (isSelected) imageUrlValue else imageUrlValueDim,
                        isTagSelected = isSelected

                )
            }
        }

        return communityTagItem
    }

    /**
     * Tag chip models for the filter section, rebuilt from every emitted view state through
     * TagListLiveDataFactory; application here is the constructor parameter, which property
     * initializers can read.
     */
    val articleTagListOfModel: LiveData<List<ComposeModel>> =

        viewStateLiveData()
                .switchMap(
                        TagListLiveDataFactory(
                                application = application,
                                model = this
                        )
                )

    /**
     * Sub tag chip models, rebuilt the same way through ListLiveDataFactory on every emitted view
     * state.
     */
    val articleSubTagListOfModel: LiveData<List<ComposeModel>> =

        viewStateLiveData()
                .switchMap(
                        ListLiveDataFactory(
                                application = application,
                                model = this
                        )
                )

    /**
     * Selects the clicked tag and its first sub tag, then reloads from page 1. Any exception from
     * setArticleTag, for example reading postTab before getContents has set it, is caught and
     * dropped.
     */
    internal suspend fun onTagClickAction(feedback: CommunityArticleTagClickHandling.CommunityArticleTagClickActionFeedback) {

        runCatching {
            setArticleTag(feedback.tagId, -1)
        }
    }

    /**
     * Selects the clicked tag together with the given sub tag and reloads from page 1; failures
     * are caught and dropped as in onTagClickAction.
     */
    internal suspend fun onSubTagClickAction(feedback: CommunityArticleSubTagClickHandling.CommunityArticleSubTagClickActionFeedback) {

        runCatching {
            setArticleTag(feedback.tagId, feedback.subTagId)
        }

    }

    /**
     * Pages through a channel list of the editor tab for the given section;
     * loadMoreTrendingBloggersList and refreshTrendingBloggersList pass bloggerListPageNo as
     * pageNo. The request carries the selected sort of the recommended section only for section
     * 18150, plus the search text of the Search item in the visible list, and
     * ChannelsResponseMapper turns each response into the next state.
     */
    private fun loadPage(
            pageNo: Int,
            appPageSectionId: Int
    ) {

        // Page 1 empties the recommended channels and shows the loading footer before asking
        // again; later pages keep the current channels on screen while loading.
        if (pageNo == 1) {

            // The recommended section is looked up in the visible list only, so with the post tab
            // showing the index is -1 and nothing is reset.
            viewState.value = viewStateLiveData().value!!
                    .let { state ->
                        state.copy(
                                controllerItems = viewStateLiveData().value!!.controllerItems.toMutableList().apply {

                                    val index = indexOfFirst {
                                        it is CommunityPostListControllerItem.CommunityRecommendChannelSection
                                    }

                                    if (index != -1) {
                                        val recommendChannelSection =
                                                get(index) as CommunityPostListControllerItem.CommunityRecommendChannelSection

                                        val newCommunityRecommendChannelSection =
                                                recommendChannelSection.copy(
                                                        channelItems = emptyList(),
                                                        isShowBottomBackToTop = false,
                                                        isShowBottomLoading = true,
                                                        bottomTextResId = R.string.community_loading
                                                )

                                        set(
                                                index,
                                                newCommunityRecommendChannelSection
                                        )
                                    }
                                }
                        )
                    }
        }

        // The loading copy in startWith is taken when loadPage runs, so on page 1 it already holds
        // the reset section. The request runs on workScheduler and each state is set on the main
        // thread. Errors become a state through HomeContentsErrorStateMapper rather than ending the stream.
        disposables += homeRepository.getContentsForHome(
                appPageId = getAppPageId(),
                appPageSectionId = appPageSectionId,
                loadingMethodId = GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
                appPageSectionVersion = "EMPTY_APP_PAGE_SECTION_VERSION",
                appVersionName = getApplication<Application>().getVersionName(),
                pageNo = pageNo,
                filterIdSort = if (appPageSectionId == 18150) {
                    // The first sorting marked isFilterSelected supplies the sort; with none
                    // selected, or no recommended section in the visible list, the request goes
                    // without one.
                    viewStateLiveData().value!!.controllerItems
                            .firstOrNull { it is CommunityPostListControllerItem.CommunityRecommendChannelSection }
                            ?.let { (it as CommunityPostListControllerItem.CommunityRecommendChannelSection).sortings }
                            ?.firstOrNull { it.isFilterSelected }
                            ?.filterId
                } else {
                    null
                },
                searchText = viewStateLiveData().value!!.controllerItems
                        .firstOrNull { it is CommunityPostListControllerItem.Search }
                        ?.let { (it as CommunityPostListControllerItem.Search).searchText }
        )
                .map(ChannelsResponseMapper(appPageSectionId, this))
                .onErrorReturn(HomeContentsErrorStateMapper)
                .startWith(
                        viewStateLiveData().value!!.copy(
                                isLoading = true
                        )
                )
                .subscribeOn(workScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewState ->
                    this.viewState.value = viewState

                }
    }

    /**
     * Logs the throwable and returns CommunityPostListViewState.error(), which is built without
     * any part of the previous state.
     */
    object ErrorStateMapper : (Throwable) -> CommunityPostListViewState {
        override fun invoke(it: Throwable): CommunityPostListViewState {
            Timber.e(it)
            return CommunityPostListViewState.error()
        }
    }

    /**
     * Same mapping as ErrorStateMapper: log, then a fresh error state.
     */
    object RefreshErrorStateMapper : (Throwable) -> CommunityPostListViewState {
        override fun invoke(it: Throwable): CommunityPostListViewState {
            Timber.e(it)
            return CommunityPostListViewState.error()
        }
    }

    /**
     * Only the first popup content is used; when the response has no contents, null is handed to
     * toContentDialog.
     */
    object PopUpContentMapper : (GetContentsForPopUpResponse) -> ContentDialog {
        override fun invoke(response: GetContentsForPopUpResponse): ContentDialog {
            val content = response.responseResult?.getContentsForPopUp?.contents?.firstOrNull()
            return content.toContentDialog()
        }
    }

    /**
     * Turns the app page's section list into one emission per section of interest, in response
     * order. Sections outside the five listed ids, and any section missing displaySeq,
     * description, page id or section id, are dropped. A response without a section list yields
     * Observable.empty(), after which getContents publishes only its seed: an empty post tab and
     * an editor tab holding just the search item.
     */
    object AppPageSectionFilter : (GetAppPageSectionsForAppPageResponse) -> ObservableSource<out Quintuple<Int, String, Int, Int, TrackingObject?>> {
        override fun invoke(it: GetAppPageSectionsForAppPageResponse): ObservableSource<out Quintuple<Int, String, Int, Int, TrackingObject?>> {
            return it.responseResult
                ?.getAppPageSectionsForAppPage
                ?.appPageSection
                ?.filter { it.appPageSectionId in listOf(16545, 16546, 18149, 18150, 15853) }
                ?.map {
                    it.run {
                        if (displaySeq != null &&
                            appPageSectionDesc != null &&
                            appPageId != null &&
                            appPageSectionId != null
                        ) {
                            // The null check just above guards each !!; only trackingObject may
                            // stay null.
                            Quintuple(
                                displaySeq!!,
                                appPageSectionDesc!!,
                                appPageId!!,
                                appPageSectionId!!,
                                trackingObject
                            )
                        } else {
                            // Null marks an incomplete section so filterNotNull below removes it.
                            null
                        }
                    }
                }
                ?.filterNotNull()
                ?.let { Observable.fromIterable(it) }
                ?: Observable.empty()
        }
    }

    /**
     * Tags a contents response for the scan in getContents, which passes the section's displaySeq
     * and name as tagId and tagName. The filter slot is null because the listing section needs no
     * filter list.
     */
    class HomeContentsSextupleMapper(
        private val tagId: Int,
        private val tagName: String,
        private val sectionId: Int,
        private val trackingObject: TrackingObject?
    ) : (GetContentsForHomeResponse) -> Sextuple<Int, String, Int, GetContentsForHomeResponse, TrackingObject?, GetFiltersForFilterListResponse?> {
        override fun invoke(response: GetContentsForHomeResponse): Sextuple<Int, String, Int, GetContentsForHomeResponse, TrackingObject?, GetFiltersForFilterListResponse?> {
            return Sextuple(tagId, tagName, sectionId, response, trackingObject, null)
        }
    }

    /**
     * Builds the same Sextuple as HomeContentsSextupleMapper; getContents uses it for every
     * section other than 16546 and 18150.
     */
    class HomeContentsSextupleAltMapper(
        private val tagId: Int,
        private val tagName: String,
        private val sectionId: Int,
        private val trackingObject: TrackingObject?
    ) : (GetContentsForHomeResponse) -> Sextuple<Int, String, Int, GetContentsForHomeResponse, TrackingObject?, GetFiltersForFilterListResponse?> {
        override fun invoke(response: GetContentsForHomeResponse): Sextuple<Int, String, Int, GetContentsForHomeResponse, TrackingObject?, GetFiltersForFilterListResponse?> {
            return Sextuple(tagId, tagName, sectionId, response, trackingObject, null)
        }
    }

    /**
     * Carries the zipped contents and filter list of section 18150, so the scan can build the
     * recommended section's sort options from the filters.
     */
    class ContentsAndFiltersSextupleMapper(
        private val tagId: Int,
        private val tagName: String,
        private val sectionId: Int,
        private val trackingObject: TrackingObject?
    ) : (Pair<GetContentsForHomeResponse, GetFiltersForFilterListResponse>) -> Sextuple<Int, String, Int, GetContentsForHomeResponse, TrackingObject?, GetFiltersForFilterListResponse> {
        override fun invoke(pair: Pair<GetContentsForHomeResponse, GetFiltersForFilterListResponse>): Sextuple<Int, String, Int, GetContentsForHomeResponse, TrackingObject?, GetFiltersForFilterListResponse> {
            return Sextuple(tagId, tagName, sectionId, pair.first, trackingObject, pair.second)
        }
    }

    /**
     * Picks the sub tag id to request for a preselected tag from the tag list response. Example:
     * tag 3 with sub tags [11, 12] gives 12 for subTagId 12, and 11 for subTagId 99 or null; a tag
     * without sub tags, a tagId absent from the response, or a response without tags gives -1.
     */
    class SubTagIdFinder(
        private val tagId: Int?,
        private val subTagId: Int?
    ) : (GetContentsForHomeResponse) -> Int {
        override fun invoke(response: GetContentsForHomeResponse): Int {
            return response.responseResult
                ?.getContentsForHome
                ?.articleTags
                ?.firstOrNull { it.tagId == tagId }
                ?.let {
                    // Tries the exact sub tag first, then the first sub tag, then -1.
                    it.subTags?.firstOrNull { it.subTagId == subTagId }?.subTagId
                        ?: it.subTags?.firstOrNull()?.subTagId
                        ?: -1
                }
                ?: -1
        }
    }

    /**
     * Error mapper of getContents: logs and replaces the state with a fresh error state.
     */
    object ViewStateErrorMapper : (Throwable) -> CommunityPostListViewState {
        override fun invoke(it: Throwable): CommunityPostListViewState {
            Timber.e(it)
            return CommunityPostListViewState.error()
        }
    }

    /**
     * Copies the counts of the listing section into the filter section of the post tab entry.
     * Example: postCount 12 and criteriaCount 0 give the title "<media label> (12)", the plain
     * filter label and the Medium style; criteriaCount 3 also gives "<filter label> (3)" in the
     * Theme style. The labels come from getFormattedString2.
     */
    class PostTabStateUpdater(private val model: CommunityPostListViewModel) : (CommunityPostListViewState) -> CommunityPostListViewState {
        override fun invoke(previousState: CommunityPostListViewState): CommunityPostListViewState {
            // The counts are read from the visible list, so they describe the post tab while it is
            // the selected tab; a missing listing section leaves both counts null, which the
            // checks below treat as 0.
            val section = previousState.controllerItems.getCommunityListingSection()
            val postCount = section?.postCount
            val criteriaCount = section?.criteriaCount
            // With no post tab entry in the map the result is an empty list, and that empty list
            // is also written back under postTab.
            val postTab: List<CommunityPostListControllerItem> =
                previousState.controllerItemsMap[model.postTab]
                    ?.toMutableList()
                    ?.apply {
                        indexOfFirst { it is CommunityFilterSortingSection }
                            .takeIf { it != -1 }
                            ?.let {
                                this[it] = (this[it] as CommunityFilterSortingSection).copy(
                                    title = model.getFormattedString2(R.string.community_filter_gratus_media)
                                        .let { if ((postCount ?: 0) > 0) "$it ($postCount)" else it },
                                    filterText = model.getFormattedString2(R.string.common_gratus_filter)
                                        .let { if ((criteriaCount ?: 0) > 0) "$it ($criteriaCount)" else it },
                                    filterTextStyleRes = (criteriaCount ?: 0)
                                        .takeIf { it > 0 }
                                        ?.let { R.style.TextAppearance_Title_Medium_Theme }
                                        ?: R.style.TextAppearance_Title_Medium
                                )
                            }
                    }
                    ?: emptyList()

            // controllerItems is swapped for the rewritten list only when the selected tab has the
            // post tab's id; the map entry is replaced either way.
            return previousState.copy(
                controllerItems = if (previousState.tabs.firstOrNull { it.isSelected }?.id == model.postTab.id) {
                    postTab
                } else {
                    previousState.controllerItems
                },
                controllerItemsMap = previousState.controllerItemsMap.toMutableMap()
                    .apply { put(model.postTab, postTab.toMutableList()) }
            )
        }
    }

    /**
     * Wraps the URL in an Event on deepLink; runCatching keeps a failure from reaching the
     * launching coroutine.
     */
    internal suspend fun handleDeepLinkFeedback(feedback: DeepLinkClickHandling.DeepLinkClickActionFeedback) {
        runCatching {
            sendEvent(deepLink, feedback.url)
        }
    }

    /**
     * Returns, without publishing, a state whose post tab listing has new slider positions and at
     * most one playing post. bannerPositions pairs a post index in communityPosts with its slider
     * position. Example: pairs [(2, 1)] and activeIndex 2 move post 2 to slide 1 and set isPlaying
     * on its video banners, while every other post keeps its position and has its videos stopped.
     * Indexes count ad items too, since they share communityPosts.
     */
    private fun updateBannerPositions(bannerPositions: List<Pair<Int, Int>>, activeIndex: Int): CommunityPostListViewState {
        val state = viewState()
        val postTabItems: List<CommunityPostListControllerItem> =
            state.controllerItemsMap[postTab]?.toMutableList()?.also { items ->
                items.indexOfFirst { it is CommunityPostListControllerItem.CommunityListingSection }.let { sectionIndex ->
                    if (sectionIndex != -1) {
                        (items[sectionIndex] as CommunityPostListControllerItem.CommunityListingSection).let { section ->
                            section.communityPosts.toMutableList().mapIndexed { i, controllerItem ->
                                when (controllerItem) {
                                    is CommunityPostListControllerItem.CommunityPost.CommunityPostItem -> {
                                        // When an index appears in several pairs the first pair
                                        // wins; with no pair the post keeps its current position.
                                        val bannerPosition = bannerPositions.firstOrNull { it.first == i }?.second ?: controllerItem.bannerPosition
                                        val newBanners = controllerItem.banners.toMutableList().map { banner ->
                                            when (banner) {
                                                is NetworkVideoBanner -> {
                                                    banner.copy(
                                                            isPlaying = i == activeIndex
                                                    )

                                                }

                                                else -> banner
                                            }
                                        }
                                        controllerItem.copy(banners = newBanners, bannerPosition = bannerPosition)
                                    }
                                    else -> controllerItem
                                }
                            }.also { updatedPosts ->
                                items[sectionIndex] = section.copy(communityPosts = updatedPosts)
                            }
                        }
                    }
                }
            } ?: emptyList()

        // controllerItems is set to the post tab list whichever tab is shown; the stateTransformer
        // in playVideo then replaces it with the selected tab's list.
        return state.copy(
            controllerItems = postTabItems,
            controllerItemsMap = viewState().controllerItemsMap.toMutableMap().apply {
                put(postTab, postTabItems.toMutableList())
            }
        )

    }

    /**
     * Starts the post listing over: pageNo becomes 1 and loadPage(1) empties the listing section
     * before requesting. Tag, jtbd tag, sort and search changes all end here so the posts match
     * the new selection.
     */
    private fun resetAndReload(){
        loadMoreLock.withLock {
            viewState.value = viewState().copy(pageNo = 1)
            // pageNo is read back from the state just written.
            loadPage(viewState().pageNo)
        }
    }

    /**
     * Chooses the button kind in a fixed order: no button gives None with an empty name, isEnable
     * == false gives None, then isShareButton == true gives Share, then isRedirectButton == true
     * gives Redirect, and anything else gives None. Example: isEnable null with isShareButton true
     * yields a Share button whose enabled flag is false, because only isEnable == true counts as
     * enabled.
     */
    internal fun GetContentsForHomeResponse.ItemTypeGroupBuy.Button?.toGroupBuyButton(
        action: String,
        shareTitle: String,
        shareMessage: String,
        shareUrl: String,
        shareImageUrl: String
    ): CommunityPostListControllerItem.GroupBuyButton {
        return if (this != null) {
            if (isEnable == false) {
                CommunityPostListControllerItem.GroupBuyButton.None(buttonName ?: "")
            } else if (isShareButton == true) {
                CommunityPostListControllerItem.GroupBuyButton.Share(
                    buttonName ?: "",
                    isEnable == true,
                    shareTitle,
                    shareMessage,
                    shareUrl,
                    shareImageUrl,
                    action,
                    trackingObject,
                    16341,
                    getTrackingProperties("group_buy")
                )
            } else if (isRedirectButton == true) {
                CommunityPostListControllerItem.GroupBuyButton.Redirect(
                    buttonName ?: "",
                    redirectUrl ?: "",
                    isEnable == true,
                    action,
                    trackingObject,
                    16341,
                    getTrackingProperties("group_buy")
                )
            } else {
                CommunityPostListControllerItem.GroupBuyButton.None(buttonName ?: "")
            }
        } else {
            CommunityPostListControllerItem.GroupBuyButton.None("")
        }
    }

    // Marks only the tab with the same id as the given tab as selected.
    private fun updateSelectedTab(selectedTab: CommunityPostListViewState.Tab): CommunityPostListViewState {
        // Only tabs changes; controllerItems keeps the previous tab's list until a state passes
        // through SelectedTabStateReducer.
        val state = viewState()
        return state.copy(
            tabs = state.tabs.map { tab ->
                when (tab) {
                    is CommunityPostListViewState.Tab.Post -> tab.copy(isSelected = tab.id == selectedTab.id)
                    is CommunityPostListViewState.Tab.Editor -> tab.copy(isSelected = tab.id == selectedTab.id)
                }
            }
        )
    }

    // Loads one page of community posts using the filters and sorting currently selected.
    private fun loadPage(pageNo: Int) {
        // Page 1 must empty the listing's posts first, because the response step below appends
        // each page's posts to whatever the section already holds; without the reset a reload
        // would add page 1 after the old posts. It also turns the back-to-top footer off and the
        // loading footer on.
        if (pageNo == 1) {
            this.viewState.value = viewState().run {
                copy(
                    controllerItems = controllerItems.toMutableList().apply {
                        indexOfFirst { it is CommunityListingSection }.takeIf { it != -1 }?.also { index ->
                            this[index] = (this[index] as CommunityListingSection).copy(
                                communityPosts = emptyList(),
                                isShowBottomLoading = true,
                                isShowBottomBackToTop = false,
                                bottomTextResId = R.string.community_loading,
                            )
                        }
                    },
                )
            }
        }
        // Every filter value comes from the first CommunityFilterSortingSection in the visible
        // list, and each empty selection is sent as null through takeIf. Only the sub tags of the
        // first selected article tag are sent. The loading state given to startWith is copied when
        // this call runs, after the page 1 reset above, and errors become a state through
        // ErrorToViewStateMapper.
        disposables += homeRepository.getContentsForHome(
            appPageId = getAppPageId(),
            appPageSectionId = 16546,
            loadingMethodId = GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
            appPageSectionVersion = "EMPTY_APP_PAGE_SECTION_VERSION",
            appVersionName = getApplication<Application>().getVersionName(),
            pageNo = pageNo,
            tagIdsArticle = viewState().controllerItems.filterIsInstance<CommunityFilterSortingSection>().firstOrNull()
                ?.articleTags
                ?.filter { it.isTagSelected }
                ?.map { it.tagId }
                .takeIf { !it.isNullOrEmpty() }?.toMutableList(),
            tagIdsSubArticle = viewState()
                .controllerItems
                .filterIsInstance<CommunityFilterSortingSection>()
                .firstOrNull()
                ?.articleTags
                ?.filter { it.isTagSelected }
                ?.map { tag ->
                    tag.subArticleTags
                        .filter { it.isTagSelected }
                        .map { it.tagId }
                }
                ?.firstOrNull()
                .takeIf { !it.isNullOrEmpty() }?.toMutableList(),
            tagIdsBrand = viewState().controllerItems.filterIsInstance<CommunityFilterSortingSection>()
                .firstOrNull()
                ?.let {
                    // isAll 이 선택되어있으면 isAll 을 적용
                    if (it.brandAllTags.any { tag -> tag.isTagSelected }) {
                        it.brandAllTags.filter { tag -> tag.isTagSelected }.map { tag -> tag.tagId }
                    } else {
                        // Example: with no all-brand tag selected, product tags [4] and treatment
                        // tags [9] selected, the brand ids sent are [4, 9].
                        listOf(
                            it.brandProductTags.filter { tag -> tag.isTagSelected }.map { tag -> tag.tagId },
                            it.brandTreatmentTags.filter { tag -> tag.isTagSelected }.map { tag -> tag.tagId },
                        ).flatten()
                    }
                }
                .takeIf { !it.isNullOrEmpty() }?.toMutableList(),
            tagIdsCampaign = viewState().controllerItems.filterIsInstance<CommunityFilterSortingSection>().firstOrNull()
                ?.campaignTags
                ?.filter { it.isTagSelected }
                ?.map { it.tagId }
                .takeIf { !it.isNullOrEmpty() }?.toMutableList(),
            tagIdsJtbd = viewState()
                .controllerItems
                .filterIsInstance<CommunityFilterSortingSection>()
                .firstOrNull()
                ?.jtbdTags
                ?.filter { it.isTagSelected }
                ?.map { it.tagId }
                .takeIf { !it.isNullOrEmpty() }?.toMutableList(),
            filterIdSort = viewState().controllerItems.filterIsInstance<CommunityFilterSortingSection>().firstOrNull()
                ?.sortings
                ?.firstOrNull { it.isFilterSelected }
                ?.filterId,
            searchText = viewState().controllerItems.filterIsInstance<CommunityFilterSortingSection>().firstOrNull()
                ?.searchText
                .takeIf { !it.isNullOrEmpty() },
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // Runs on the main thread after observeOn and reads the state current at that
                // moment, so it builds on the page 1 reset and on any change made while the
                // request was in flight. A response without a contents list only clears isLoading.
                it.responseResult?.getContentsForHome?.contents?.let { contents ->
                    val controllerItems = viewState().controllerItems.toMutableList().apply {
                        // Counts come from the response summaries, 0 when missing, and hasArticle
                        // is postCount above 0. Example: page 3 returning no contents switches the
                        // footer to the to-end text with back-to-top and hides the loading footer;
                        // a non-empty page keeps the loading footer up for the next page.
                        indexOfFirst { item -> item is CommunityListingSection }.takeIf { index -> index != -1 }?.also { index ->
                            this[index] = (
                                this[index] as CommunityListingSection
                            ).copy(
                                postCount = it.responseResult?.getContentsForHome?.contentSummary?.contentIdCountSearched
                                    ?: 0,
                                criteriaCount = it.responseResult?.getContentsForHome?.criteriaSummary?.criteriaCountSelected
                                    ?: 0,
                                hasArticle = (
                                    it.responseResult?.getContentsForHome?.contentSummary?.contentIdCountSearched
                                        ?: 0
                                    ) > 0,
                                isShowBottomBackToTop = contents.isEmpty(),
                                isShowBottomLoading = contents.isNotEmpty(),
                                bottomTextResId =
                                if (contents.isEmpty()) {
                                    R.string.community_to_end
                                } else {
                                    R.string.community_loading
                                },
                                communityPosts = (this[index] as CommunityListingSection).communityPosts.toMutableList().apply {
                                    // This page's posts are appended after those already shown;
                                    // contents of unknown types add nothing.
                                    contents.toCommunityPosts().let { posts ->
                                        addAll(posts)
                                    }
                                },
                            )
                        }
                    }
                    // The new list is also stored under postTab because stateTransformer, applied
                    // next, rebuilds controllerItems from controllerItemsMap for the selected tab.
                    viewState().copy(
                        isLoading = false,
                        controllerItems = controllerItems,
                        errorMessage = null,
                        controllerItemsMap = viewStateLiveData().value!!.controllerItemsMap.toMutableMap().apply {
                            put(postTab, controllerItems)
                        },
                    )
                } ?: viewState().let { state ->
                    state.copy(
                        isLoading = false,
                    )
                }
            }
            .compose(stateTransformer)
            .onErrorReturn(ErrorToViewStateMapper)
            .startWith(viewState().copy(isLoading = true))
            .subscribe { viewState.value = it }
    }

    // Tags with media become icon items, the rest text items; the selected tag is the preselected one,
    // or the one at the default position when nothing is preselected.
    private fun buildTagItems(tags: List<GetContentsForHomeResponse.CommunityTag>?, appPageSectionId: Int,
                              defaultSelectPosition: Int, preselectedTagId: Int? = null): List<CommunityPostListControllerItem.CommunityTagItem> {
        // Example: with no preselectedTagId and defaultSelectPosition 0 the first tag is selected,
        // while -1 selects none; with a preselectedTagId only the tag with that id is selected, or
        // none if it is absent. A null tag list gives an empty list, and a tag without an id gets
        // -1.
        return tags?.mapIndexed { index, communityTag ->
            val tagId = communityTag.tagId ?: -1
            val isSelected = if (preselectedTagId == null) index == defaultSelectPosition else tagId == preselectedTagId
            // Icon items keep both the main_media and main_media_dim paths so applySubTagSelection
            // can switch images later; a missing image falls back to an empty path.
            if (communityTag.multimediaList?.isNotEmpty() == true) {
                CommunityPostListControllerItem.CommunityTagItem.Icon(
                        imageUrlValue = communityTag.multimediaList?.firstOrNull { it.multimediaName == "main_media" }?.filePath ?: "",
                        imageUrlValueDim = communityTag.multimediaList?.firstOrNull { it.multimediaName == "main_media_dim" }?.filePath ?: "",
                        imageUrl = communityTag.multimediaList?.firstOrNull { it.multimediaName == if (isSelected) "main_media" else "main_media_dim" }?.filePath ?: "",
                        tagId = tagId,
                        tagName = communityTag.tagName ?: "",
                        tagTypeId = communityTag.tagTypeId ?: -1,
                        isTagSelected = isSelected,
                        emptyList(),
                        emptyList(),
                        emptyList(),
                        0,
                        "tag",
                        clickTrackingObject = communityTag.trackingObject,
                        appPageSectionId = appPageSectionId,
                        trackingProperties = getTrackingProperties(),
                        impressionAction = "tag",
                        impressionTrackingObject = communityTag.trackingObject
                )
            } else {
                CommunityPostListControllerItem.CommunityTagItem.Text(
                        textColorRes = if (isSelected) R.style.TextAppearance_Title_Small_White else R.style.TextAppearance_Title_Small,
                        backgroundRes = if (isSelected) R.drawable.skittles_button_primary else R.drawable.bg_button_white,
                        tagId = tagId,
                        tagName = communityTag.tagName ?: "",
                        tagTypeId = communityTag.tagTypeId ?: -1,
                        isTagSelected = isSelected,
                        emptyList(),
                        emptyList(),
                        emptyList(),
                        0,
                        "tag",
                        clickTrackingObject = communityTag.trackingObject,
                        appPageSectionId = appPageSectionId,
                        trackingProperties = getTrackingProperties(),
                        impressionAction = "tag",
                        impressionTrackingObject = communityTag.trackingObject
                )
            }
        }
                ?: emptyList()
    }

    /**
     * Sets isPostListing on the post tab's listing section and stores the list back under postTab.
     * controllerItems is set to that list too, and the stateTransformer2 in showListingStyle then
     * restores the selected tab's list. A missing post tab entry leaves an empty list in both
     * places.
     */
    private fun updateListingSection(viewModel: CommunityPostListViewModel, isExpanded: Boolean): CommunityPostListViewState =
            viewModel.viewState().run {
                val items = controllerItemsMap[viewModel.postTab]
                        ?.toMutableList()
                        ?.also { list ->
                            val i = list.indexOfFirst { it is CommunityPostListControllerItem.CommunityListingSection }
                            if (i != -1) {
                                list[i] = (list[i] as CommunityPostListControllerItem.CommunityListingSection).copy(
                                        isPostListing = isExpanded
                                )
                            }
                        }
                        ?: emptyList()
                copy(
                        controllerItems = items,
                        controllerItemsMap = viewModel.viewState().controllerItemsMap.toMutableMap().also { map -> map[viewModel.postTab] = items.toMutableList() }
                )
            }

    // Turns home contents into list items: content type 80 is a post, 82 an ad, other types are skipped.
    private fun List<GetContentsForHomeResponse.Content>?.toCommunityPosts(): List<CommunityPostListControllerItem.CommunityPost> =
        if (this == null) emptyList() else mutableListOf<CommunityPostListControllerItem.CommunityPost>().apply {
        // Each content adds at most one item, in response order; the values below are computed for
        // every content although ad items use only a few of them.
        this@toCommunityPosts.forEach { content ->
            val isWishList = content.isWishList == true
            // title and icon below feed only ad items.
            val title = content
                .multimediaList
                ?.find { multimediaList ->
                    multimediaList.multimediaName == "post_title"
                }
                ?.multimediaDesc.orEmpty()
            val icon = content
                .multimediaList
                ?.find { multimediaList ->
                    multimediaList.multimediaName == "icon_community_hot"
                }
                ?.filePath.orEmpty()
            val desc = content
                .postContent
                ?.postShortDescription.orEmpty()        // postContent
            // Only the first interaction of a post is shown.
            val interaction = content
                .interactions
                ?.firstOrNull()
            val interactionName = interaction
                ?.interactionName.orEmpty()
            val postId = content
                .contentId ?: -1

            val likeCount = content
                .likeCountTotal ?: 0
            val commentCount = content
                .commentCountTotal ?: 0
            val isLike = content
                .isLike == true

            val commentGroupName = content.commentName.orEmpty()
            // secondComment is the first reply nested under the first comment, not the second
            // top-level comment; it fills commentFirstReply below.
            val firstComment = content.comments?.firstOrNull()
            val secondComment = firstComment?.comments?.firstOrNull()

            val isFirstCommentLike = firstComment?.isLike == true
            val firstCommentLikeCount = firstComment?.likeCountTotal ?: 0

            val isSecondCommentLike = secondComment?.isLike == true
            val secondCommentLikeCount = secondComment?.likeCountTotal ?: 0

            val thumbnail = content
                .postContent
                ?.thumbnails
                ?.firstOrNull()
            val publishDt = content
                .publishDt.orEmpty()
            // Aspect ratio for the post image and its banners: the first media's ratio, else the
            // first thumbnail's, else "1:1".
            val tagNameRatio = (
                content.postContent
                    ?.medias
                    ?.firstOrNull()
                    ?.tagNameRatio
                    ?: thumbnail?.tagNameRatio
                )
                ?: "1:1"
            val linkVisibility = when (content.postCtaLink?.desc.isNullOrBlank()) {
                true -> View.GONE
                else -> View.VISIBLE
            }
            val actionVisibility = when (content.postCtaButton?.desc.isNullOrBlank()) {
                true -> View.GONE
                else -> View.VISIBLE
            }
            // The CTA row hides only when both the link text and the button text are blank; each
            // of the two also hides on its own when its text is blank.
            val ctaGroupVisibility = when (content.postCtaLink?.desc.isNullOrBlank() && content.postCtaButton?.desc.isNullOrBlank()) {
                true -> View.GONE
                else -> View.VISIBLE
            }
            // A missing content type becomes -1, which matches neither branch below, so that
            // content is skipped.
            val contentTypeId = content.contentTypeId ?: -1
            when (contentTypeId) {
                80 -> {
                    val medias = content.postContent?.medias
                    add(
                        CommunityPostListControllerItem.CommunityPost.CommunityPostItem(
                            id = "community_list_section_content_${content.contentId}",
                            communityPostImage = thumbnail?.filePath.orEmpty(),
                            bannerPosition = 0,
                            contentId = postId,
                            contentTypeId = contentTypeId,
                            imageRatio = tagNameRatio,
                            imageTrackingSubject = ImpressionTrackedSubject(
                                impressionAction = "post_image",
                                impressionTrackingObject = content.trackingObject,
                                appPageSectionId = 16546,
                                trackingProperties = getTrackingProperties("community")
                            ),
                            banners = medias?.map { media ->
                                when (media.multimediaTypeId) {
                                    // Media type 4 becomes a video banner that starts muted,
                                    // paused and at position 0, with the post thumbnail as
                                    // thumbnailUrl; every other type becomes an image banner with
                                    // a blurred background.
                                    4 -> {
                                        NetworkVideoBanner(
                                            videoUrl = media.filePath.orEmpty(),
                                            backgroundDimensionRatio = tagNameRatio,
                                            videoDimensionRatio = media.tagNameRatio ?: "1:1",
                                            isPlaying = false,
                                            isMuted = true,
                                            currentPosition = 0,
                                            thumbnailUrl = thumbnail?.filePath.orEmpty()
                                        )
                                    }

                                    else -> {
                                        NetworkImageBanner(
                                            imageUrl = media.filePath.orEmpty(),
                                            dimensionRatio = tagNameRatio,
                                            isBlurBackground = true
                                        )
                                    }
                                }
                            }.orEmpty(),
                            bannerItems = medias?.mapIndexed { index, media ->
                                CommunityPostListControllerItem.SliderBannerItem(
                                    id = "community_list_slider_banner_$index",
                                    filePath = media.filePath.orEmpty(),
                                    multimediaTypeId = media.multimediaTypeId ?: -1,
                                    playVideoButton = CommunityPostListControllerItem.BtnPlayVideo(
                                        clickAction = "play_video",
                                        clickTrackingObject = media.trackingObject,
                                        appPageSectionId = 40115,
                                        trackingProperties = getTrackingProperties()
                                    ),
                                    pauseVideoButton = CommunityPostListControllerItem.BtnPauseVideo(
                                        clickAction = "pause_video",
                                        clickTrackingObject = media.trackingObject,
                                        appPageSectionId = 40115,
                                        trackingProperties = getTrackingProperties()
                                    ),
                                    impressionAction = "banner",
                                    impressionTrackingObject = media.trackingObject,
                                    appPageSectionId = 40115,
                                    trackingProperties = getTrackingProperties()
                                )
                            }.orEmpty(),
                            indicatorVisibility = when ((medias?.size ?: 0) > 1) { // Show slider / Dots indicator if there is more than 1 media cover
                                true -> View.VISIBLE
                                else -> View.GONE
                            },
                            desc = desc,
                            descVisibility = desc.visibility(),
                            date = publishDt,
                            interaction = CommunityPostListControllerItem.CommunityInteractionItem(
                                interactionVisibility = interactionName.visibility(),
                                interaction = interactionName,
                                tagId = interaction?.tagId ?: -1,
                                clickAction = "interaction",
                                clickTrackingObject = content.trackingObject,
                                appPageSectionId = 16546,
                                trackingProperties = getTrackingProperties("community")
                            ),
                            like = CommunityPostListControllerItem.CommunityLikeItem(
                                contentId = postId,
                                isLiked = isLike,
                                likeRes = when (isLike) {
                                    true -> R.drawable.ic_community_liked
                                    else -> R.drawable.ic_community_like
                                },
                                likeCount = likeCount,
                                likeCountColor = when (isLike) {
                                    true -> R.color.theme
                                    else -> R.color.grey_88
                                },
                                likeCountVisibility = when (likeCount > 0) {
                                    true -> View.VISIBLE
                                    else -> View.GONE
                                },
                                clickAction = if (isLike) "unlike" else "like",
                                clickTrackingObject = content.trackingObject,
                                appPageSectionId = 16546,
                                trackingProperties = getTrackingProperties("community")
                            ),
                            comment = CommunityPostListControllerItem.CommunityCommentItem(
                                contentId = postId,
                                commentCount = commentCount,
                                commentCountVisibility = when (commentCount > 0) {
                                    true -> View.VISIBLE
                                    else -> View.GONE
                                },
                                clickAction = "comment",
                                clickTrackingObject = content.trackingObject,
                                appPageSectionId = 16546,
                                trackingProperties = getTrackingProperties("community")
                            ),
                            share = CommunityPostListControllerItem.CommunityShareItem(
                                contentId = postId,
                                title = content.shareContent?.shareTitle.orEmpty(),
                                message = content.shareContent?.shareMessage.orEmpty(),
                                url = content.shareContent?.shareUrl.orEmpty(),
                                clickAction = "share",
                                clickTrackingObject = content.shareContent?.trackingObject,
                                appPageSectionId = 16546,
                                trackingProperties = getTrackingProperties("community")
                            ),
                            bookmark = CommunityPostListControllerItem.CommunityBookmarkItem(
                                contentId = postId,
                                isWishList = isWishList,
                                wishListRes = when (isWishList) {
                                    true -> R.drawable.ic_community_bookmarked
                                    else -> R.drawable.ic_community_bookmark
                                },
                                wishListText = when (isWishList) {
                                    true -> R.string.common_bookmark_saved
                                    else -> R.string.common_bookmark_save
                                },
                                clickAction = when (isWishList) {
                                    // The tracked click action names what the next tap does, so a
                                    // saved post reports "unsave"; the like item and comment like
                                    // subjects follow the same rule.
                                    true -> "unsave"
                                    else -> "save"
                                },
                                clickTrackingObject = content.trackingObject,
                                appPageSectionId = 16546,
                                trackingProperties = getTrackingProperties("community")
                            ),
                            commentName = commentGroupName,
                            commentNameVisibility = when (commentCount > 0) {
                                // The comment group name depends on the post's comment count, not
                                // on whether a first comment arrived.
                                true -> View.VISIBLE
                                else -> View.GONE
                            },
                            commentNameTrackingSubject = ClickTrackedSubject(
                                clickAction = "more_comment",
                                clickTrackingObject = content.trackingObject,
                                appPageSectionId = 16546,
                                trackingProperties = getTrackingProperties("community")
                            ),
                            commentFirstComment = CommunityPostListControllerItem.CommunityFirstCommentItem(
                                commentId = firstComment?.commentId ?: -1,
                                memberName = firstComment?.memberName.orEmpty(),
                                comment = firstComment?.memberName.toBold(firstComment?.comment.orEmpty()),
                                isLiked = isFirstCommentLike,
                                likeRes = when (isFirstCommentLike) {
                                    true -> R.drawable.ic_community_liked
                                    else -> R.drawable.ic_community_like
                                },
                                likeCountTotal = firstCommentLikeCount,
                                likeCountTotalColor = when (isFirstCommentLike) {
                                    true -> R.color.theme
                                    else -> R.color.grey_88
                                },
                                likeCountTotalVisibility = when (firstCommentLikeCount > 0) {
                                    true -> View.VISIBLE
                                    else -> View.GONE
                                },
                                likeClickTrackingSubject = ClickTrackedSubject(
                                    clickAction = when (isFirstCommentLike) {
                                        true -> "unlike_comment"
                                        else -> "like_comment"
                                    },
                                    clickTrackingObject = firstComment?.trackingObject,
                                    appPageSectionId = 16546,
                                    trackingProperties = getTrackingProperties("community")
                                ),
                                visibility = when (firstComment == null) {
                                    // The first comment block hides when the post has no first
                                    // comment; the reply block below does the same for a missing
                                    // reply.
                                    true -> View.GONE
                                    else -> View.VISIBLE
                                },
                                clickAction = "comment_detail",
                                clickTrackingObject = firstComment?.trackingObject,
                                appPageSectionId = 16546,
                                trackingProperties = getTrackingProperties("community")
                            ),
                            commentFirstReply = CommunityPostListControllerItem.CommunityFirstCommentItem(
                                commentId = secondComment?.commentId ?: -1,
                                memberName = secondComment?.memberName.orEmpty(),
                                comment = secondComment?.memberName.toBold(secondComment?.comment.orEmpty()),
                                isLiked = isSecondCommentLike,
                                likeRes = when (isSecondCommentLike) {
                                    true -> R.drawable.ic_community_liked
                                    else -> R.drawable.ic_community_like
                                },
                                likeCountTotal = secondCommentLikeCount,
                                likeCountTotalColor = when (isSecondCommentLike) {
                                    true -> R.color.theme
                                    else -> R.color.grey_88
                                },
                                likeCountTotalVisibility = when (secondCommentLikeCount > 0) {
                                    true -> View.VISIBLE
                                    else -> View.GONE
                                },
                                likeClickTrackingSubject = ClickTrackedSubject(
                                    clickAction = when (isSecondCommentLike) {
                                        true -> "unlike_comment"
                                        else -> "like_comment"
                                    },
                                    clickTrackingObject = secondComment?.trackingObject,
                                    appPageSectionId = 16546,
                                    trackingProperties = getTrackingProperties("community")
                                ),
                                visibility = when (secondComment == null) {
                                    true -> View.GONE
                                    else -> View.VISIBLE
                                },
                                clickAction = "comment_detail",
                                clickTrackingObject = secondComment?.trackingObject,
                                appPageSectionId = 16546,
                                trackingProperties = getTrackingProperties("community")
                            ),
                            editor = CommunityPostListControllerItem.EditorItem(
                                avatarUrl = content
                                    .communityChannels
                                    ?.firstOrNull()
                                    ?.multimediaList
                                    ?.find { multimediaList ->
                                        multimediaList.multimediaName == "profile_image"
                                    }
                                    ?.filePath.orEmpty(),
                                editorName = content
                                    .communityChannels
                                    ?.firstOrNull()
                                    ?.communityChannelName.orEmpty(),
                                visibility = View.VISIBLE,
                                channelId = content
                                    .communityChannels
                                    ?.firstOrNull()
                                    ?.communityChannelId ?: -1,
                                clickAction = "channel",
                                clickTrackingObject = content.communityChannels?.firstOrNull()?.trackingObject,
                                appPageSectionId = 16546,
                                trackingProperties = getTrackingProperties("community")
                            ),
                            url = content
                                .url
                                .orEmpty(),
                            videoIndicatorVisibility = when (content.isContainVideo == true) {
                                true -> View.VISIBLE
                                else -> View.GONE
                            },
                            pinIndicatorVisibility = when (content.isPinned == true) {
                                true -> View.VISIBLE
                                else -> View.GONE
                            },
                            ctaLink = CommunityPostListControllerItem.CTAButton(
                                visibility = linkVisibility,
                                text = content.postCtaLink?.desc.orEmpty(),
                                url = content.postCtaLink?.url.orEmpty(),
                                clickAction = "cta_link",
                                clickTrackingObject = content.postCtaLink?.trackingObject,
                                appPageSectionId = 16546,
                                trackingProperties = getTrackingProperties("community")
                            ),
                            ctaButton = CommunityPostListControllerItem.CTAButton(
                                visibility = actionVisibility,
                                text = content.postCtaButton?.desc.orEmpty(),
                                url = content.postCtaButton?.url.orEmpty(),
                                clickAction = "cta_button",
                                clickTrackingObject = content.postCtaButton?.trackingObject,
                                appPageSectionId = 16546,
                                trackingProperties = getTrackingProperties("community")
                            ),
                            ctaVisibility = ctaGroupVisibility,
                            impressionAction = "post",
                            impressionTrackingObject = content.trackingObject,
                            appPageSectionId = 16546,
                            trackingProperties = getTrackingProperties("community"),
                            clickAction = "post",
                            clickTrackingObject = content.trackingObject
                        )
                    )
                }
                // Ad items take the first thumbnail's image, else the single thumbnail's; the link
                // falls back from the content url to the first thumbnail's url, then the single
                // thumbnail's, then an empty string.
                82 -> {
                    val imgUrl = content
                        .postContent
                        ?.thumbnails
                        ?.firstOrNull()
                        ?.filePath
                        ?: content
                            .postContent
                            ?.thumbnail
                            ?.filePath
                        ?: ""

                    add(
                        CommunityPostListControllerItem.CommunityPost.AdItem(
                            id = "community_list_section_ad_${content.contentId}",
                            imageUrl = imgUrl,
                            titleVisibility = when (content.isDisplayFullImage == true) {
                                // A full-image ad hides its title.
                                true -> View.GONE
                                else -> View.VISIBLE
                            },
                            title = title,
                            hotImageUrl = icon,
                            url = content.url
                                ?: content
                                    .postContent
                                    ?.thumbnails
                                    ?.firstOrNull()
                                    ?.url
                                ?: content.postContent?.thumbnail?.url
                                ?: "",
                            impressionAction = "post",
                            impressionTrackingObject = content.trackingObject,
                            appPageSectionId = 16546,
                            trackingProperties = getTrackingProperties("community"),
                            clickAction = "post",
                            clickTrackingObject = content.trackingObject
                        )
                    )
                }
            }
        }
    }

    private val _articleTagListOfModel: LiveData<List<ComposeModel>> = MutableLiveData()

    private val _articleSubTagListOfModel: LiveData<List<ComposeModel>> = MutableLiveData()

    /**
     * Starts a one-second ticker that rewrites every group buy countdown; Observable.interval
     * emits on the computation scheduler and each state is rebuilt on the main thread. The ticker
     * never completes, so each call adds another one, and all of them stop only when disposables
     * is cleared.
     */
    fun countDown() {
        val disposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map { this.reduceRemainingTime() }
            .subscribe { viewState.value = it }

        disposables += disposable
    }

    /**
     * Recomputes the countdown text of each item in the first GroupBuySection of the visible list
     * and returns a state holding that list; controllerItemsMap keeps its previous lists.
     */
    private fun reduceRemainingTime(): CommunityPostListViewState {
        val previous = viewStateLiveData().value!!

        val items = viewState().controllerItems.toMutableList()
        // Without a GroupBuySection the items are returned unchanged.
        val index = items
            .indexOfFirst { it is CommunityPostListControllerItem.GroupBuySection }
        if (index != -1) {
            val section: CommunityPostListControllerItem.GroupBuySection =
                items[index] as CommunityPostListControllerItem.GroupBuySection
            items[index] = section.copy(
                groupBuyItems = section.groupBuyItems.map {
                // now is read per item, so items in the same tick can differ by a few
                // milliseconds.
                val now = Calendar.getInstance().time.time
                val remainingTime = it.expDt?.time?.let { expTime ->
                    if (expTime > now) {
                        TimeUnit.MILLISECONDS.toSeconds(expTime - now)
                    } else {
                        null
                    }
                }?.let {
                    // Example: 3725 seconds left gives "01" hours, "02" minutes and "05" seconds;
                    // an expired or missing expiry gives an empty text.
                    val hours = "%02d".format(it / 3600)
                    val minutes = "%02d".format((it % 3600) / 60)
                    val seconds = "%02d".format((it % 3600) % 60)
                    getFormattedString(R.string.group_buy_item_remaining, hours, minutes, seconds)
                }.orEmpty()

                // Shown only once the group buy has started and time is still remaining
                val isStarted = it.effDt?.let { effDt -> now > effDt.time } ?: false
                // A missing effDt counts as not started, so the timer stays hidden until the start
                // time has passed.
                val visibility = when {
                    remainingTime.isNotBlank() && isStarted -> View.VISIBLE
                    else -> View.GONE
                }

                // Both the text and the visibility are rewritten on every tick.
                it.copy(displayCountDown = remainingTime, timerVisibility = visibility)
            })
        }

        return previous.copy(controllerItems = items)
    }

    /**
     * Toggles following a channel by sending !isFollowed, then refetches the following channel
     * list (section 18149) and maps both results with FollowResultToViewState. The refetch starts
     * only after the save emits, and a failure in either request becomes a state through
     * HomeContentsErrorStateMapper.
     */
    fun follow(channelId: Int, isFollowed: Boolean) {
        val disposable = communityRepository.saveMemberCommunityChannelAssocsForFollow(
            channelId,
            !isFollowed
        )
            .flatMap { response ->
                homeRepository
                    .getContentsForHome(
                        appPageId = 15010,
                        appPageSectionId = 18149,
                        loadingMethodId = GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
                        appPageSectionVersion = "EMPTY_APP_PAGE_SECTION_VERSION",
                        appVersionName = getApplication<Application>().getVersionName()
                    )
                    .map { result ->
                        Pair(response, result)
                    }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(FollowResultToViewState(isFollowed, this, channelId))
            .onErrorReturn(HomeContentsErrorStateMapper)
            .startWith(viewState().copy(isLoading = true))
            .subscribe { viewState.value = it }
        disposables += disposable
    }

    /**
     * First load of the screen: reads the sections of this app page and builds the post tab
     * (filter and listing) and the editor tab (search, following and recommended channels). The
     * given ids are preselected in the filter and sent with the first listing request.
     */
    fun getContents(itemTypeId: Int?, jtbdTagId: Int?, brandId: Int?, articleTagId: Int?, articleSubTagId: Int?) {
        // Recreates both tabs with the post tab selected, so calling getContents again also
        // returns the screen to the post tab; these assignments must run before any code reads
        // postTab, editorTab or tabs.
        postTab = CommunityPostListViewState.Tab.Post(name = getString(R.string.ugc_tab_post), isSelected = true)
        editorTab = CommunityPostListViewState.Tab.Editor(name = getString(R.string.ugc_tab_blogger), isSelected = false)
        tabs = listOf(postTab, editorTab)
        val versionName = getApplication<Application>().getVersionName()
        // The search entry keeps any search text already held in either tab's list and gets the
        // current time as its key.
        val search = CommunityPostListControllerItem.Search(
            System.currentTimeMillis(),
            viewState().controllerItemsMap.values.flatten().filterIsInstance<CommunityPostListControllerItem.Search>().firstOrNull()?.searchText.orEmpty(),
            0, "search", null, 18152, getTrackingProperties("community")
        )

        // Section requests run concurrently through flatMap, so responses reach scan in arrival
        // order. scan emits its seed first and then the growing pair after each response, and each
        // emission is sorted by DisplaySeqComparator and published, so the screen fills in section
        // by section; stateTransformer then puts the selected tab's list on screen.
        disposables += commonRepository.getAppPageSectionsForAppPage(getAppPageId())
            .filterApiError()
            .flatMap(AppPageSectionFilter)
            .flatMap<Sextuple<Int, String, Int, GetContentsForHomeResponse, TrackingObject?, GetFiltersForFilterListResponse?>> { (displaySeq, sectionName, appPageId, appPageSectionId, trackingObject) ->
                val contents = homeRepository.getContentsForHome(
                    appPageId, appPageSectionId, GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
                    "EMPTY_APP_PAGE_SECTION_VERSION", versionName
                ).filterApiError().subscribeOn(workScheduler)
                // Section 16546 may need the tag list first, 18150 also needs its filter list, and
                // every other section uses its plain contents request.
                when (appPageSectionId) {
                    16546 -> {
                        // HomeContentsFetcher is built with the preselected item type, jtbd tag,
                        // brand and article tag ids and is invoked with the sub tag id to use.
                        val fetcher = HomeContentsFetcher(this, appPageSectionId, itemTypeId, jtbdTagId, brandId, articleTagId, 1)
                        // With a preselected tag the tag list (16545) is read first, so the sub tag
                        // sent is one that exists under that tag.
                        if (articleTagId != null) {
                            homeRepository.getContentsForHome(
                                appPageId, 16545, GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
                                "EMPTY_APP_PAGE_SECTION_VERSION", versionName
                            ).filterApiError().subscribeOn(workScheduler)
                                .map(SubTagIdFinder(articleTagId, articleSubTagId))
                                .flatMap(fetcher)
                        } else {
                            // Without a preselected tag no tag list is read and the fetcher gets
                            // -1.
                            Observable.wrap(fetcher(-1))
                        }.map(HomeContentsSextupleMapper(displaySeq, sectionName, appPageSectionId, trackingObject))
                    }
                    // zip waits for both the contents and filter list 19, and fails if either
                    // request fails.
                    18150 -> Observables.zip(
                        contents,
                        commonRepository.getFiltersForFilterList(19).filterApiError().subscribeOn(Schedulers.io())
                    ).map(ContentsAndFiltersSextupleMapper(displaySeq, sectionName, appPageSectionId, trackingObject))
                    else -> contents.map(HomeContentsSextupleAltMapper(displaySeq, sectionName, appPageSectionId, trackingObject))
                }
            }
            .scan(
                Pair(mutableListOf<CommunityPostListControllerItem>(), mutableListOf<CommunityPostListControllerItem>(search))
            ) { lists, (displaySeq, sectionName, appPageSectionId, response, trackingObject, filters) ->
                val data = response.responseResult?.getContentsForHome
                // Section 16545 builds the filter section and 16546 the listing section in the
                // post list; 18149 and 18150 build the following and recommended channel sections
                // in the editor list. Any other id that AppPageSectionFilter lets through, such as
                // 15853, adds nothing.
                when (appPageSectionId) {
                    16545 -> {
                        // The preselected tag is kept only if the response has it; else the first tag is selected.
                        val tagId = articleTagId?.takeIf { id -> data?.articleTags?.any { it.tagId == id } == true }
                        // Example: tags [A(1), B(2)] with articleTagId 2 select B; with
                        // articleTagId 7, absent from the response, tagId is null and A is
                        // selected.
                        val articleTags = data?.articleTags.orEmpty().mapIndexed { index, tag ->
                            val isSelected = if (tagId == null) index == 0 else tag.tagId == tagId
                            // subTagPosition exists only for the selected tag when the requested
                            // sub tag is among its sub tags; otherwise the first sub tag is
                            // marked. Example: sub tags [21, 22, 23] and articleSubTagId 23 mark
                            // the third and store 2 as its scroll position. When the preselected
                            // tag was found, its index goes to scrollTabRelay and the sub tag
                            // position to scrollSubTabRelay.
                            val subTagPosition = tag.subTags.orEmpty().indexOfFirst { it.subTagId == articleSubTagId }.takeIf { isSelected && it != -1 }
                            CommunityPostListControllerItem.CommunityTagItem.Text(
                                if (isSelected) R.style.TextAppearance_Title_Small_White else R.style.TextAppearance_Title_Small,
                                if (isSelected) R.drawable.skittles_button_primary else R.drawable.bg_button_white,
                                tag.tagId ?: -1, tag.tagName.orEmpty(), tag.tagTypeId ?: -1, isSelected,
                                tag.subTags.orEmpty().mapIndexed { subIndex, subTag ->
                                    val isSubTagSelected = subIndex == (subTagPosition ?: 0)
                                    CommunityPostListControllerItem.CommunityTagItem.Text(
                                        if (isSubTagSelected) R.style.TextAppearance_Title_Small_White else R.style.TextAppearance_Title_Small,
                                        if (isSubTagSelected) R.drawable.sub_content_angle_selected_bg else R.drawable.sub_content_angle_unselected_bg,
                                        subTag.subTagId ?: -1, subTag.subTagName.orEmpty(), subTag.tagTypeId ?: -1, isSubTagSelected,
                                        emptyList(),
                                        subTag.multimediaList.orEmpty().map { NetworkImageBanner(it.filePath.orEmpty()) },
                                        subTag.multimediaList.orEmpty().map {
                                            CommunityPostListControllerItem.BannerItem(
                                                "banner_${it.multimediaId}", it.filePath.orEmpty(), it.url.orEmpty(), "banner",
                                                it.trackingObject, appPageSectionId, getTrackingProperties("community"), "banner", it.trackingObject
                                            )
                                        },
                                        if (isSubTagSelected) subIndex else 0,
                                        "sub_tag", subTag.trackingObject, appPageSectionId, getTrackingProperties("community"), "sub_tag", subTag.trackingObject
                                    )
                                },
                                emptyList(), emptyList(), 0,
                                "tag", tag.trackingObject, appPageSectionId, getTrackingProperties("community"), "tag", tag.trackingObject
                            ).also { if (isSelected && tagId != null) { scrollTabRelay.accept(index); subTagPosition?.let { scrollSubTabRelay.accept(it) } } }
                        }
                        // Default selections: jtbd tags select jtbdTagId or else the first;
                        // all-brand tags select the first only when no brandId was given; product
                        // and treatment tags select only the tag equal to brandId; campaign tags
                        // select the first; the first sorting is selected.
                        lists.first += CommunityFilterSortingSection(
                            "community_filter_sorting_section",
                            getString(R.string.community_filter_gratus_media),
                            getString(R.string.common_gratus_filter),
                            R.style.TextAppearance_Title_Medium,
                            articleTags.isNotEmpty(),
                            articleTags,
                            buildTagItems(data?.jtbdTags, appPageSectionId, 0, jtbdTagId),
                            buildTagItems(data?.brandAllTags, appPageSectionId, if (brandId == null) 0 else -1),
                            buildTagItems(data?.brandProductTags, appPageSectionId, -1, brandId),
                            buildTagItems(data?.brandTreatmentTags, appPageSectionId, -1, brandId),
                            buildTagItems(data?.campaignTags, appPageSectionId, 0),
                            if (data?.sortings.isNullOrEmpty()) View.GONE else View.VISIBLE,
                            data?.sortings.orEmpty().mapIndexed { index, sort ->
                                CommunityPostListControllerItem.CommunitySortingItem(
                                    sort.filterId ?: -1, sort.filterName.orEmpty(), sort.filterTypeId ?: -1, index == 0,
                                    "sort", sort.trackingObject, appPageSectionId, getTrackingProperties("community")
                                )
                            },
                            CommunityPostListControllerItem.ButtonItem(
                                "community_filter_sorting_section_sort_button", "", "", "sort_expand", null,
                                appPageSectionId, getTrackingProperties("community")
                            ),
                            CommunityPostListControllerItem.ButtonItem(
                                "community_filter_sorting_section_filter_button", "", "", "filter", null,
                                appPageSectionId, getTrackingProperties("community")
                            ),
                            "",
                            null,
                            displaySeq, sectionName, "section", trackingObject, appPageSectionId, getTrackingProperties("community")
                        )
                    }
                    16546 -> {
                        // hasArticle is true once the search summary counts at least one post; the
                        // listing style starts from the value stored in shared preferences.
                        val postCount = data?.contentSummary?.contentIdCountSearched ?: 0
                        lists.first += CommunityListingSection(
                            "community_Listing_section",
                            data?.contents.toCommunityPosts(),
                            postCount,
                            data?.criteriaSummary?.criteriaCountSelected ?: 0,
                            postCount > 0,
                            false,
                            true,
                            sharedPreferencesManager.communityListingStyle,
                            R.string.community_loading,
                            displaySeq, sectionName, "section", trackingObject, appPageSectionId, getTrackingProperties("community")
                        )
                    }
                    // The header's empty flag is true only when the response has a channel list
                    // and it is empty; a missing list leaves it false.
                    18149 -> lists.second += CommunityPostListControllerItem.CommunityFollowingChannelSection(
                        "community_following_channel_section",
                        CommunityPostListControllerItem.CommunityFollowingChannelHeader(
                            "community_following_header_section",
                            data?.title.orEmpty(), data?.relatedPost.orEmpty(), data?.relatedPostUrl.orEmpty(),
                            data?.viewMore.orEmpty(), data?.viewMoreUrl.orEmpty(), data?.channels?.isEmpty() == true,
                            R.drawable.ic_following_blogger_empty_list, getString(R.string.empty_blogger_title)
                        ),
                        data?.channels.orEmpty().mapIndexed { index, channel ->
                            CommunityPostListControllerItem.CommunityFollowingChannelItem(
                                "community_following_channel_$index",
                                channel.communityChannelId ?: -1, channel.communityChannelName.orEmpty(),
                                channel.communityChannelDesc.orEmpty(), channel.isHasNewPost ?: false,
                                channel.isAllowFollow ?: false, channel.postCountTotal ?: -1, channel.followCountTotal ?: -1,
                                channel.multimediaList?.firstOrNull { it.multimediaName == "profile_image" }?.filePath.orEmpty(),
                                "channel", channel.trackingObject, appPageSectionId, getTrackingProperties("community"),
                                "channel", channel.trackingObject
                            )
                        },
                        displaySeq, sectionName, "section", trackingObject, appPageSectionId, getTrackingProperties("community")
                    )
                    18150 -> {
                        // The recommended section's count is the first channel's postCount, 0
                        // without channels.
                        val bloggerCount = data?.channels?.firstOrNull()?.postCount ?: 0
                        lists.second += CommunityPostListControllerItem.CommunityRecommendChannelSection(
                            "community_recommend_channel_section",
                            CommunityPostListControllerItem.CommunityRecommendChannelHeader(
                                "community_recommend_header_section", data?.title.orEmpty(), 0,
                                data?.channels?.isEmpty() == true, R.drawable.ic_following_blogger_empty_list,
                                getString(R.string.empty_blogger_title)
                            ),
                            data?.channels.orEmpty().mapIndexed { index, channel ->
                                val isFollowed = channel.buttonAction?.isFollowed == true
                                CommunityPostListControllerItem.CommunityRecommendChannelItem(
                                    "community_recommend_channel_$index",
                                    channel.communityChannelId ?: -1, channel.communityChannelName.orEmpty(),
                                    channel.communityChannelDesc.orEmpty(), channel.isAllowFollow ?: false,
                                    channel.postCountTotal ?: -1, channel.followCountTotal ?: -1,
                                    channel.multimediaList?.firstOrNull { it.multimediaName == "profile_image" }?.filePath.orEmpty(),
                                    CommunityPostListControllerItem.BtnAction(
                                        channel.buttonAction?.isEnabled ?: false, channel.buttonAction?.isShow ?: false, isFollowed,
                                        channel.buttonAction?.url.orEmpty(), channel.buttonAction?.communityChannelId ?: -1,
                                        channel.communityChannelName.orEmpty(), channel.buttonAction?.buttonName.orEmpty(),
                                        if (isFollowed) R.color.theme else R.color.white,
                                        if (isFollowed) R.drawable.shape_gradient_semicircle_button else R.drawable.shape_rectangle_gradient_button_bg_semicircle,
                                        if (isFollowed) "unfollow" else "follow",
                                        channel.buttonAction?.trackingObject, appPageSectionId, getTrackingProperties("community")
                                    ),
                                    "channel", channel.trackingObject, appPageSectionId, getTrackingProperties("community"),
                                    "channel", channel.trackingObject
                                )
                            },
                            filters?.responseResult?.getFiltersForFilterList?.filters.orEmpty().mapIndexed { index, filter ->
                                CommunityPostListControllerItem.CommunitySortingItem(
                                    filter.filterId ?: -1, filter.filterName.orEmpty(), filter.filterTypeId ?: -1, index == 0,
                                    "sort", filter.trackingObject, appPageSectionId, getTrackingProperties("community")
                                )
                            },
                            bloggerCount,
                            data?.criteriaSummary?.criteriaCountSelected ?: 0,
                            bloggerCount > 0,
                            false,
                            true,
                            R.string.community_loading,
                            displaySeq, sectionName, "section", trackingObject, appPageSectionId, getTrackingProperties("community")
                        )
                    }
                }
                // scan hands back the same pair each time, so the lists keep growing in place;
                // sortedWith below copies them for each published state.
                lists
            }
            .map { (post, editor) ->
                val postItems = post.sortedWith(DisplaySeqComparator())
                // Both page counters restart at 1 and controllerItemsMap is replaced with just
                // these two tabs.
                viewStateLiveData().value!!.copy(
                    isLoading = false,
                    controllerItems = postItems,
                    errorMessage = null,
                    pageNo = 1,
                    bloggerListPageNo = 1,
                    tabs = tabs,
                    controllerItemsMap = mapOf(postTab to postItems, editorTab to editor.sortedWith(DisplaySeqComparator()))
                )
            }
            .map(PostTabStateUpdater(this))
            .compose(stateTransformer)
            .subscribeOn(workScheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn(ViewStateErrorMapper)
            .startWith(viewState().copy(isLoading = true))
            .subscribe { viewState.value = it }
    }

    private val deepLinkLiveData = MutableLiveData<Event<String>>()

    /**
     * Receives the index of the preselected article tag while getContents builds the filter
     * section.
     */
    val scrollTabRelay: PublishRelay<Int>
        get() = editorTabsLazy.value

    /**
     * Receives the position of the preselected sub tag while getContents builds the filter
     * section.
     */
    val scrollSubTabRelay: PublishRelay<Int>
        get() = postTabsLazy.value

    /**
     * Logged-out users only get a Login navigation target and no request. Otherwise the new like
     * flag !isLike is saved and, once the save emits, the matching post in the listing section is
     * rewritten and the list stored under postTab; a failed save only clears isLoading.
     */
    fun likeArticle(contentId: Int, isLike: Boolean) {
        if (userManager.isLoggedIn())
        {
            disposables += communityRepository.saveMemberContentAssocForCommunityPostUpdate(contentId, !isLike, 2)
                .map {
                    // Rewrite the liked post inside the listing section and store the list under the post tab.
                    val listToModify = viewStateLiveData().value!!.controllerItems.toMutableList()
                    val indexOfCommunityListingSection =
                        listToModify.indexOfFirst { it is CommunityListingSection }
                    if (indexOfCommunityListingSection != -1) {
                        val postListing =
                            (listToModify[indexOfCommunityListingSection] as CommunityListingSection)
                        val posts = postListing.communityPosts.toMutableList()
                        val indexToBeUpdated =
                            posts.indexOfFirst { it is CommunityPostItem && it.contentId == contentId }
                        // A post no longer in the listing is left alone, but the state is still
                        // published.
                        if (indexToBeUpdated != -1) {
                            val toBeUpdated = posts[indexToBeUpdated] as CommunityPostItem
                            // Example: liking a post with 4 likes shows 5 in the theme colour;
                            // unliking one with 1 like shows 0, and the count hides.
                            val likeCount =
                                if (!isLike)
                                    toBeUpdated.like.likeCount + 1
                                else
                                    toBeUpdated.like.likeCount - 1

                            posts[indexToBeUpdated] =
                                toBeUpdated.copy(
                                    like = toBeUpdated.like.copy(
                                        isLiked = !isLike,
                                        likeRes = if (isLike) R.drawable.ic_community_like else R.drawable.ic_community_liked,
                                        likeCount = likeCount,
                                        likeCountColor = if (isLike) R.color.grey_88 else R.color.theme,
                                        likeCountVisibility = if ( likeCount <= 0) View.GONE else View.VISIBLE,
                                        clickAction = if (isLike) "like" else "unlike"
                                    )
                                )

                        }
                        listToModify[indexOfCommunityListingSection] =
                            postListing.copy(communityPosts = posts)
                    }
                    // The new state is built on the state current when the response arrives, while
                    // the loading state in startWith is copied when likeArticle is called.
                    return@map viewStateLiveData().value!!.copy(
                        isLoading = false,
                        controllerItems = listToModify,
                        controllerItemsMap = viewStateLiveData().value!!.controllerItemsMap.toMutableMap().also { map ->
                            map[postTab] = listToModify
                        }

                    )
                }
                .onErrorReturn {
                    Timber.e(it)
                    viewStateLiveData().value!!.copy(isLoading = false)
                }
                .startWith(viewStateLiveData().value!!.copy(isLoading = true))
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

    /**
     * Same flow as likeArticle for the first comment shown under the post with contentId;
     * commentId identifies the comment in the save request.
     */
    fun likeComment(commentId: Int, contentId: Int, isLike: Boolean) {
        if (userManager.isLoggedIn())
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
                            val currentComment = toBeUpdated.commentFirstComment
                            // Example: isLike false with 2 likes gives 3; isLike true with 1 like
                            // gives 0, which hides the count.
                            val likeCount =
                                if (!isLike)
                                    currentComment.likeCountTotal + 1
                                else
                                    currentComment.likeCountTotal - 1
                            posts[indexToBeUpdated] =
                                toBeUpdated.copy(
                                    commentFirstComment = currentComment.copy(
                                        isLiked = !isLike,
                                        likeRes = if (isLike) R.drawable.ic_community_like else R.drawable.ic_community_liked,
                                        likeCountTotal = likeCount,
                                        likeCountTotalColor = if (isLike) R.color.grey_88 else R.color.theme,
                                        likeCountTotalVisibility = if (likeCount <= 0) View.GONE else View.VISIBLE,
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
                        isLoading = false,
                        controllerItems = listToModify,
                        controllerItemsMap = viewStateLiveData().value!!.controllerItemsMap.toMutableMap().also { map ->
                            map[postTab] = listToModify
                        }
                    )
                }
                .onErrorReturn {
                    Timber.e(it)
                    viewStateLiveData().value!!.copy(isLoading = false)
                }
                .startWith(viewStateLiveData().value!!.copy(isLoading = true))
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

    /**
     * Same flow for the first reply under the post with articleId; replyId is the id sent to
     * saveCommentIconForUpdate.
     */
    fun likeReply(replyId: Int, commentId: Int, articleId: Int, isLike: Boolean) {
        if (userManager.isLoggedIn()) {
            val liked = !isLike
            disposables += communityRepository.saveCommentIconForUpdate(
                commentId = replyId,
                isLike = liked
            )
                    .map { _ ->
                        val controllerItems = viewStateLiveData().value!!.controllerItems.toMutableList().apply {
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
                                    // liked is the new state, so a reply with 0 likes that is
                                    // liked now shows 1 and its count becomes visible.
                                    val likeCount = if (liked) commentFirstReply.likeCountTotal + 1 else commentFirstReply.likeCountTotal - 1

                                    articleSections[it] = activeReply.copy(
                                            commentFirstReply = commentFirstReply.copy(isLiked = liked,
                                                    likeRes = if (liked) R.drawable.ic_community_liked else R.drawable.ic_community_like,
                                                    likeCountTotal = likeCount,
                                                    likeCountTotalColor = if (liked) R.color.theme else R.color.grey_88,
                                                    likeCountTotalVisibility = if (likeCount > 0) View.VISIBLE else View.GONE,
                                                    likeClickTrackingSubject = ClickTrackedSubject(
                                                            clickAction = if (liked) "unlike_comment" else "like_comment",
                                                            clickTrackingObject = commentFirstReply.likeClickTrackingSubject.clickTrackingObject,
                                                            appPageSectionId = commentFirstReply.likeClickTrackingSubject.appPageSectionId,
                                                            trackingProperties = commentFirstReply.trackingProperties)
                                            )
                                    )
                                }
                                this[articleIndex] = article.copy(
                                        communityPosts = articleSections
                                )
                            }
                        }

                        val controllerItemsMap = viewStateLiveData().value!!.controllerItemsMap.toMutableMap()
                        controllerItemsMap.put(postTab, controllerItems)

                        viewStateLiveData().value!!.copy(isLoading = false,
                                controllerItems = controllerItems,
                                controllerItemsMap = controllerItemsMap)
                    }
                    .onErrorReturn { e ->
                        Timber.e(e)
                        viewStateLiveData().value!!.copy(isLoading = false)
                    }
                    .startWith(viewStateLiveData().value!!.copy(isLoading = true))
                    .subscribeOn(workScheduler)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { viewState ->
                        this.viewState.value = viewState
                    }
        } else {
            this.viewState.value =
                    viewStateLiveData().value!!.copy(navigationTarget = CommunityPostListViewState.NavigationTarget.Login)
        }
    }

    /**
     * Advances pageNo and loads that page under loadMoreLock. Example: after page 2 has loaded,
     * the next call requests page 3 and appends its posts.
     */
    fun loadMoreCommunityList() {
        loadMoreLock.withLock {
            viewState.value = viewState().copy(pageNo = viewState().pageNo + 1)
            loadPage(viewState().pageNo)
        }
    }

    /**
     * Advances bloggerListPageNo and loads that page of the given channel section; unlike the post
     * listing this runs without loadMoreLock.
     */
    fun loadMoreTrendingBloggersList(appPageSectionId: Int) {
        viewState.value = viewStateLiveData().value!!.copy(bloggerListPageNo = viewStateLiveData().value!!.bloggerListPageNo + 1)
        loadPage(viewStateLiveData().value!!.bloggerListPageNo, appPageSectionId)
    }

    /**
     * Disposes both subscription holders first, then shuts down the scheduler and quits the thread
     * behind it.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        compositeDisposable.clear()
        workScheduler.shutdown()
        handlerThread.quit()
    }

    fun onFeedback(feedback: IComposeActionFeedback) {
        // Deep link, tag and sub tag feedback are handled; any other feedback is ignored.
        viewModelScope.launch {
            // The coroutine belongs to viewModelScope, so it is cancelled when the view model is
            // cleared.
            ActionFeedbackDispatcher(feedback, this@CommunityPostListViewModel)()
        }
    }

    fun playVideo(articleIndex: Int, bannerPositions: List<Pair<Int, Int>>) {
        // No scheduler is set, so the new state is built and published on the calling thread; on
        // any error the current state is kept.
        disposables += Observable.fromCallable<CommunityPostListViewState> {
            updateBannerPositions(bannerPositions, articleIndex)
        }.compose(stateTransformer)
                .onErrorReturn { e ->
                    Timber.e(e)
                    viewState()
                }
                .subscribe {
                    viewState.value = it
                }

    }

	/**
	 * Refetches the following and recommended channels for the current search text, merges them
	 * and the search entry into the editor tab, and publishes the new state.
	 */
	fun refreshBloggerList() {

		// The search text is taken from the visible list, so it is empty unless the editor tab is
		// showing.
		val searchItem =
			viewStateLiveData().value!!.controllerItems.firstOrNull { it is CommunityPostListControllerItem.Search }
				?.let { it as CommunityPostListControllerItem.Search }

		val searchText = searchItem?.searchText ?: ""

		// Following channels, filtered by the search text.
		val followedChannelListObservable = homeRepository.getContentsForHome(
			appPageId = 11000,
			appPageSectionId = 18149,
			loadingMethodId = GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
			appPageSectionVersion = "EMPTY_APP_PAGE_SECTION_VERSION",
			appVersionName = getApplication<Application>().getVersionName(),
			searchText = searchText
		)
			.filterApiError()
			.subscribeOn(workScheduler)

		// Recommended channels, sorted by the selected sort of the recommended section when that
		// section is in the visible list.
		val recommendedChannelListObservable = homeRepository.getContentsForHome(
			appPageId = 11000,
			appPageSectionId = 18150,
			loadingMethodId = GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
			appPageSectionVersion = "EMPTY_APP_PAGE_SECTION_VERSION",
			appVersionName = getApplication<Application>().getVersionName(),
			filterIdSort = viewStateLiveData().value!!.controllerItems.firstOrNull { sectionItem: CommunityPostListControllerItem ->
				sectionItem is CommunityPostListControllerItem.CommunityRecommendChannelSection
			}?.let { recommendedChannelSection ->
				(recommendedChannelSection as CommunityPostListControllerItem.CommunityRecommendChannelSection)
					.sortings?.firstOrNull {
					it.isFilterSelected
				}?.filterId
			},
			searchText = searchText
		)
			.filterApiError()
			.subscribeOn(workScheduler)

		// zip waits for both responses; the merge below runs on the main thread.
		val observableB = Observables
			.zip(followedChannelListObservable, recommendedChannelListObservable)
			.subscribeOn(workScheduler)
			.observeOn(AndroidSchedulers.mainThread())
			.map { responsePair ->

				val followedResponse = responsePair.first
				val recommendedResponse = responsePair.second

				// Without an editor entry in the map nothing is rewritten and an empty list is
				// stored under editorTab.
				val currentControllerItemsE =
					viewState().controllerItemsMap[editorTab]

				val mutableControllerItemsE =
					(currentControllerItemsE?.toMutableList() ?: mutableListOf())

				currentControllerItemsE?.let { _ ->
					mutableControllerItemsE.apply {
						val recommendedChannelSectionIndex = indexOfFirst {
							it is CommunityPostListControllerItem.CommunityRecommendChannelSection
						}
						// A missing recommended section is skipped; the following section and the
						// search entry are still updated.
						if (recommendedChannelSectionIndex != -1) {
							this[recommendedChannelSectionIndex] =
								(this[recommendedChannelSectionIndex] as CommunityPostListControllerItem.CommunityRecommendChannelSection).let {

									val channels: List<GetContentsForHomeResponse.CommunityChannel>? =
										recommendedResponse.responseResult?.getContentsForHome?.channels

									// Only channelItems of the recommended section is replaced;
									// its header and sortings keep their values.
									it.copy(
										channelItems = channels?.mapIndexed { index, communityChannel ->
											CommunityPostListControllerItem.CommunityRecommendChannelItem(
												id = "community_recommend_channel_$index",
												communityChannelId = communityChannel.communityChannelId ?: -1,
												communityChannelName = communityChannel.communityChannelName ?: "",
												communityChannelDesc = communityChannel.communityChannelDesc ?: "",
												isAllowFollow = communityChannel.isAllowFollow ?: false,
												postCountTotal = communityChannel.postCountTotal ?: -1,
												followCountTotal = communityChannel.followCountTotal
													?: -1,
												url = communityChannel.multimediaList?.firstOrNull { multimediaItem: MultiMedia ->
													multimediaItem.multimediaName == "profile_image"
												}?.filePath ?: "",
												btnAction = CommunityPostListControllerItem.BtnAction(
													isEnabled = communityChannel.buttonAction?.isEnabled
														?: false,
													isShow = communityChannel.buttonAction?.isShow
														?: false,
													isFollowed = communityChannel.buttonAction?.isFollowed
														?: false,
													url = communityChannel.buttonAction?.url ?: "",
													communityChannelId = communityChannel.buttonAction?.communityChannelId
														?: -1,
													editorName = communityChannel.communityChannelName
														?: "",
													btnText = communityChannel.buttonAction?.buttonName
														?: "",
													textColorRes = if (communityChannel.buttonAction?.isFollowed == true) {
														R.color.theme
													} else {
														R.color.white
													},
													backgroundRes = if (communityChannel.buttonAction?.isFollowed == true) {
														R.drawable.shape_gradient_semicircle_button
													} else {
														R.drawable.shape_rectangle_gradient_button_bg_semicircle

													},
													clickAction = if (communityChannel.buttonAction?.isFollowed == true) {
														"unfollow"
													} else {
														"follow"
													},
													clickTrackingObject = communityChannel.buttonAction?.trackingObject,
													appPageSectionId = 18150,
													trackingProperties = getTrackingProperties(
														"community"
													)
												),
												clickAction = "channel",
												clickTrackingObject = communityChannel.trackingObject,
												appPageSectionId = 18150,
												trackingProperties = getTrackingProperties("community"),
												impressionAction = "channel",
												impressionTrackingObject = communityChannel.trackingObject
											)
										} ?: emptyList()
									)
								}
						}

						val followingChannelSectionIndex = indexOfFirst {
							it is CommunityPostListControllerItem.CommunityFollowingChannelSection
						}
						if (followingChannelSectionIndex != -1) {
							this[followingChannelSectionIndex] =
								(this[followingChannelSectionIndex] as CommunityPostListControllerItem.CommunityFollowingChannelSection).let {
									val channels = followedResponse.responseResult?.getContentsForHome?.channels
										?: emptyList()
									// The following header's empty flag follows the new channel
									// list.
									it.copy(
										header = it.header.copy(isEmptyList = channels.isEmpty()),
										channelItems = channels.mapIndexed { index, communityChannel ->
											CommunityPostListControllerItem.CommunityFollowingChannelItem(
												id = "community_following_channel_$index",
												communityChannelId = communityChannel.communityChannelId ?: -1,
												communityChannelName = communityChannel.communityChannelName
													?: "",
												communityChannelDesc = communityChannel.communityChannelDesc
													?: "",
												isHasNewPost = communityChannel.isHasNewPost
													?: false,
												isAllowFollow = communityChannel.isAllowFollow ?: false,
												postCountTotal = communityChannel.postCountTotal ?: -1,
												followCountTotal = communityChannel.followCountTotal
													?: -1,
												url = communityChannel.multimediaList?.firstOrNull { multimediaItem: MultiMedia ->
													multimediaItem.multimediaName == "profile_image"
												}?.filePath ?: "",
												clickAction = "channel",
												clickTrackingObject = communityChannel.trackingObject,
												appPageSectionId = 18149,
												trackingProperties = getTrackingProperties(
													"community"
												),
												impressionAction = "channel",
												impressionTrackingObject = communityChannel.trackingObject
											)
										}
									)
								}
						}

						val searchIndex = indexOfFirst {
							it is CommunityPostListControllerItem.Search
						}
						if (searchIndex != -1) {
							// The search entry gets a new time key and the text used for both
							// requests.
							this[searchIndex] =
								(this[searchIndex] as CommunityPostListControllerItem.Search)
									.copy(
										searchTextKey = System.currentTimeMillis(),
										searchText = searchText)
						}
					}
				}

				// Only the map changes; stateTransformer2 then copies the editor list into
				// controllerItems when the editor tab is selected.
				viewState().copy(
					controllerItemsMap = viewState().controllerItemsMap.toMutableMap().apply {
						this[editorTab] = mutableControllerItemsE
					})
			}
			.compose(stateTransformer2)

		// Any failure in either request or the merge replaces the state with
		// CommunityPostListViewState.initial().
		val observableC = observableB.onErrorReturn { CommunityPostListViewState.initial() }

		disposables += observableC.subscribe { state ->
			viewState.value = state
		}
	}

    /**
     * Loads popup content for the given page and section into contentDialog; a failure leaves the
     * dialog as it was and puts the throwable's message into errorMessage.
     */
    fun refreshContentPopup(appPageId: Int, appPageSectionId: Int) {
        disposables += commonRepository.getContentsForPopUp(appPageId, appPageSectionId)
            .filterApiError()
            .map(PopUpContentMapper)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                viewState().copy(contentDialog = it)
            }
            .onErrorReturn {
                Timber.e(it)
                viewState().copy(
                    errorMessage = it.message
                )
            }
            .subscribe { viewState.value = it }
    }

    /**
     * Takes the state current at call time and lets GroupBuyRefreshMapper build the next state
     * from the app page's sections; a failure re-emits the state current at that moment.
     */
    fun refreshGroupBuy() {
        disposables += Observable.just(viewState())
            .flatMap {
                commonRepository.getAppPageSectionsForAppPage(getAppPageId())
                    .flatMap(GroupBuyRefreshMapper(this, it))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)
                viewState()
            }
            .startWith(viewState().copy(isLoading = true))
            .subscribe { viewState.value = it }
    }

    /**
     * Restarts a channel section at page 1; loadPage then empties the recommended channels before
     * requesting.
     */
    fun refreshTrendingBloggersList(appPageSectionId: Int) {
        viewState.value = viewStateLiveData().value!!.copy(bloggerListPageNo = 1)
        loadPage(
            pageNo = viewStateLiveData().value!!.bloggerListPageNo,
            appPageSectionId = appPageSectionId
        )
    }

    fun resetContentDialog() {
        viewState.value = viewState().copy(
            contentDialog = null
        )
    }

    fun resetErrorMessage() {
        viewState.value = viewState().copy(
            errorMessage = null
        )
    }

    /**
     * Clears navigationTarget, so a Login target set by a like or bookmark action is not carried
     * into later states.
     */
    fun resetNavigationTarget() {
        viewState.value = viewState().copy(
            navigationTarget = null
        )
    }

    /**
     * Clears the text of the Search item in the visible list, gives it a new time key, and stores
     * the list under editorTab.
     */
    fun resetSearchText() {
        val controllerItems = viewState().controllerItems.toMutableList()
        val index = controllerItems.indexOfFirst {
            it is CommunityPostListControllerItem.Search
        }
        if (index != -1) {
            controllerItems[index]=(controllerItems[index] as CommunityPostListControllerItem.Search).copy(
                searchTextKey = System.currentTimeMillis(),
                searchText = ""
            )
        }
        viewState.value = viewState().copy(
            controllerItems = controllerItems,
            controllerItemsMap = viewState().controllerItemsMap.toMutableMap().apply {
                this[editorTab]=controllerItems
            }
        )
    }

    /**
     * Logged-out users get the Login target; otherwise the flipped bookmark flag is saved, the
     * matching post is updated in both the first latest-post section and the first listing section
     * of the visible list, and the list is stored under postTab. A failed save only clears
     * isLoading.
     */
    fun saveBookmark(contentId: Int, bookMarked: Boolean) {
        if (userManager.isLoggedIn()) {
            val saveStatus = !bookMarked

            disposables += communityRepository.saveMemberContentAssocForCommunityPostUpdate(
                contentId,
                saveStatus,
                1
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { response ->
                    val controllerItems = viewState().controllerItems.toMutableList()

                    // Only the first latest-post section and its first matching post are updated
                    val latestSectionIndex = controllerItems.indexOfFirst {
                        it is CommunityPostListControllerItem.CommunityLatestPostSection
                    }
                    if (latestSectionIndex != -1) {
                        val item = controllerItems[latestSectionIndex] as CommunityPostListControllerItem.CommunityLatestPostSection
                        val postItems = item.postItems.toMutableList()
                        val postItemIndex = postItems.indexOfFirst {
                            it is CommunityPostListControllerItem.CommunityLatestPostItem && it.contentId == contentId
                        }
                        if (postItemIndex != -1) {
                            val postItem = postItems[postItemIndex] as CommunityPostListControllerItem.CommunityLatestPostItem
                            postItems[postItemIndex] = postItem.copy(
                                bookmark = postItem.bookmark.copy(
                                    isWishList = saveStatus,
                                    wishListRes = if (saveStatus) {
                                        R.drawable.ic_community_bookmarked
                                    } else {
                                        R.drawable.ic_community_bookmark
                                    },
                                    wishListText = if (saveStatus) {
                                        R.string.common_bookmark_saved
                                    } else {
                                        R.string.common_bookmark_save
                                    },
                                    clickAction = if (saveStatus) {
                                        "unsave"
                                    } else {
                                        "save"
                                    }
                                )
                            )
                        }
                        controllerItems[latestSectionIndex] = item.copy(
                            postItems = postItems
                        )
                    }

                    // Same for the first listing section and its first matching post
                    val listingSectionIndex = controllerItems.indexOfFirst {
                        it is CommunityPostListControllerItem.CommunityListingSection
                    }
                    if (listingSectionIndex != -1) {
                        val item = controllerItems[listingSectionIndex] as CommunityPostListControllerItem.CommunityListingSection
                        val postItems = item.communityPosts.toMutableList()
                        val postItemIndex = postItems.indexOfFirst {
                            it is CommunityPostListControllerItem.CommunityPost.CommunityPostItem && it.contentId == contentId
                        }
                        if (postItemIndex != -1) {
                            val postItem = postItems[postItemIndex] as CommunityPostListControllerItem.CommunityPost.CommunityPostItem
                            postItems[postItemIndex] = postItem.copy(
                                bookmark = postItem.bookmark.copy(
                                    isWishList = saveStatus,
                                    wishListRes = if (saveStatus) {
                                        R.drawable.ic_community_bookmarked
                                    } else {
                                        R.drawable.ic_community_bookmark
                                    },
                                    wishListText = if (saveStatus) {
                                        R.string.common_bookmark_saved
                                    } else {
                                        R.string.common_bookmark_save
                                    },
                                    clickAction = if (saveStatus) {
                                        "unsave"
                                    } else {
                                        "save"
                                    }
                                )
                            )
                        }
                        controllerItems[listingSectionIndex] = item.copy(
                            communityPosts = postItems
                        )
                    }

                    viewState().copy(isLoading = false, controllerItems = controllerItems, controllerItemsMap = viewState().controllerItemsMap.toMutableMap().apply {
                        this[postTab]=controllerItems
                    })
                }
                .onErrorReturn {
                    Timber.e(it)
                    viewState().copy(isLoading = false)
                }
                .startWith(viewState().copy(isLoading = true))
                .subscribe { viewState.value = it }
        } else {
            viewState.value = viewState().copy(
                navigationTarget = CommunityPostListViewState.NavigationTarget.Login
            )
        }
    }

    /**
     * Runs saveMemberActionCoroutine on Dispatchers.IO inside viewModelScope; runCatching swallows
     * any failure.
     */
    fun saveMemberAction(contentId: Int?) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) { saveMemberActionCoroutine(contentId) }
            }
        }
    }

    // endregion VARIABLE

    // region PUBLIC METHOD
    fun searchKey(searchText: String) {
        // App page sections: 18149 = following channels, 18150 = recommended channels
        disposables += Observable.fromIterable(
            listOf(
                18149,
                18150
            )
        )
            .flatMap { appPageSectionId ->
                homeRepository.getContentsForHome(
                    appPageId = 15010,
                    appPageSectionId = appPageSectionId,
                    loadingMethodId = GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
                    appPageSectionVersion = "EMPTY_APP_PAGE_SECTION_VERSION",
                    appVersionName = getApplication<Application>().getVersionName(),
                    searchText = searchText
                )
                    .map { it to appPageSectionId }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { (response, sectionId) ->
                val data = response.responseResult?.getContentsForHome
                // Each section's response is handled on its own as it arrives, and each reads the
                // state current at that moment, so the second response builds on the list the
                // first one produced.
                val controllerItems = viewState().controllerItems.toMutableList()

                when (sectionId) {

                    18149 -> {
                        val sectionIndex = controllerItems.indexOfFirst {
                            it is CommunityPostListControllerItem.CommunityFollowingChannelSection
                        }
                        // Without a following section in the visible list the response changes
                        // nothing, but a state is still published.
                        if (sectionIndex != -1) {
                            val section =
                                controllerItems[sectionIndex] as CommunityPostListControllerItem.CommunityFollowingChannelSection
                            // Channel ids and counts go through toInt(), with -1 when missing.
                            val channelItems = data?.channels?.mapIndexed { index, channel ->
                                CommunityPostListControllerItem.CommunityFollowingChannelItem(
                                    id = "community_following_channel_$index",
                                    communityChannelId = channel.communityChannelId?.toInt() ?: -1,
                                    communityChannelName = channel.communityChannelName.orEmpty(),
                                    communityChannelDesc = channel.communityChannelDesc.orEmpty(),
                                    isHasNewPost = channel.isHasNewPost ?: false,
                                    isAllowFollow = channel.isAllowFollow ?: false,

                                    postCountTotal = channel.postCountTotal?.toInt() ?: -1,
                                    followCountTotal = channel.followCountTotal?.toInt() ?: -1,
                                    url = channel.multimediaList?.find { it.multimediaName == "profile_image" }?.filePath.orEmpty(),
                                    clickAction = "channel",
                                    clickTrackingObject = channel.trackingObject,
                                    appPageSectionId = 18149,
                                    trackingProperties = getTrackingProperties("community"),
                                    impressionAction = "channel",
                                    impressionTrackingObject = channel.trackingObject
                                )
                            } ?: emptyList()

                            // The header is refreshed from the response, and its empty-state title
                            // becomes the no-record text for searches.
                            controllerItems[sectionIndex] = section.copy(
                                header = section.header.copy(
                                    title = data?.title ?: "",
                                    relatedPost = data?.relatedPost ?: "",
                                    relatedPostUrl = data?.relatedPostUrl ?: "",
                                    viewMore = data?.viewMore ?: "",
                                    viewMoreUrl = data?.viewMoreUrl ?: "",
                                    isEmptyList = data?.channels?.isEmpty() ?: false,

                                    emptyImageRes = R.drawable.ic_following_blogger_empty_list,
                                    emptyTitle = getFormattedString2(R.string.community_search_no_record),
                                ),
                                channelItems = channelItems
                            )
                        }
                    }

                    18150 -> {
                        val sectionIndex = controllerItems.indexOfFirst {
                            it is CommunityPostListControllerItem.CommunityRecommendChannelSection
                        }
                        if (sectionIndex != -1) {
                            val section =
                                controllerItems[sectionIndex] as CommunityPostListControllerItem.CommunityRecommendChannelSection

                            // isEmptyList is null when the response lacks a channel list; the
                            // sorting row then stays visible and the header's empty flag is false.
                            val isEmptyList = data?.channels?.isEmpty()

                            val header = CommunityPostListControllerItem.CommunityRecommendChannelHeader(
                                id = "community_recommend_header_section",
                                title = data?.title ?: "",
                                sortingVisibility = if(isEmptyList == true) View.GONE else View.VISIBLE,
                                isEmptyList = data?.channels?.isEmpty() ?: false,
                                emptyImageRes = R.drawable.ic_following_blogger_empty_list,
                                emptyTitle = getFormattedString2(R.string.community_search_no_record)

                            )
                            val channelItems = data?.channels?.mapIndexed { index, channel ->
                                CommunityPostListControllerItem.CommunityRecommendChannelItem(
                                    id = "community_recommend_channel_$index",
                                    communityChannelId = channel.communityChannelId?.toInt() ?: -1,
                                    communityChannelName = channel.communityChannelName.orEmpty(),
                                    communityChannelDesc = channel.communityChannelDesc.orEmpty(),
                                    isAllowFollow = channel.isAllowFollow ?: false,
                                    postCountTotal = channel.postCountTotal?.toInt() ?: -1,
                                    followCountTotal = channel.followCountTotal?.toInt() ?: -1,
                                    url = channel.multimediaList?.find { it.multimediaName == "profile_image" }?.filePath.orEmpty(),
                                    btnAction = CommunityPostListControllerItem.BtnAction(
                                        isEnabled = channel.buttonAction?.isEnabled ?: false,
                                        isShow = channel.buttonAction?.isShow ?: false,
                                        isFollowed = channel.buttonAction?.isFollowed ?: false,
                                        url = channel.buttonAction?.url ?: "",
                                        communityChannelId = channel.buttonAction?.communityChannelId ?: -1,
                                        editorName = channel.communityChannelName ?: "",
                                        btnText = channel.buttonAction?.buttonName ?: "",
                                        textColorRes = if(
                                            channel.buttonAction?.isFollowed == true) R.color.theme
                                        else R.color.white,
                                        backgroundRes =
                                            if(channel.buttonAction?.isFollowed == true) R.drawable.shape_gradient_semicircle_button
                                            else R.drawable.shape_rectangle_gradient_button_bg_semicircle,
                                        clickAction =  if(channel.buttonAction?.isFollowed == true) "unfollow" else "follow",
                                        clickTrackingObject = channel.buttonAction?.trackingObject,
                                        appPageSectionId = section.appPageSectionId,
                                        trackingProperties = getTrackingProperties("community"),
                                    ),
                                    clickAction = "channel",
                                    clickTrackingObject = channel.trackingObject,
                                    appPageSectionId = section.appPageSectionId,
                                    trackingProperties = getTrackingProperties("community"),
                                    impressionAction = "channel",
                                    impressionTrackingObject = channel.trackingObject
                                )
                            } ?: emptyList()

                            // The recommended header is rebuilt from scratch, so all its earlier
                            // values are replaced.
                            controllerItems[sectionIndex] = section.copy(
                                header = header,
                                channelItems = channelItems,
                            )
                        }
                    }
                }

                // The list is stored under editorTab. Any error replaces the state with
                // CommunityPostListViewState.initial(), and the loading state also resets pageNo
                // to 1.
                viewState().copy(
                    isLoading = false,
                    controllerItems = controllerItems,
                    controllerItemsMap = viewState().controllerItemsMap.toMutableMap().apply {
                        this[editorTab] = controllerItems
                    },
                )
            }
            .onErrorReturn { CommunityPostListViewState.initial() }
            .startWith(viewState().copy(isLoading = true, pageNo = 1))
            .subscribe { viewState.value = it }
    }
    // endregion PUBLIC METHOD

    fun selectJtbdTag(tagId: Int) {
        // Makes tagId the only selected jtbd tag and then reloads the listing from page 1 so the
        // request carries the new id. The state is snapshotted at call time and copied on the io
        // scheduler; doOnComplete runs on the main thread after the single updated state has been
        // published, so loadPage reads the new selection.
        disposables += Observable.just(viewState())
            .map { previousViewState: CommunityPostListViewState ->
                val updatedControllerItems = previousViewState.controllerItems.toMutableList()
                val index = updatedControllerItems.indexOfFirst { it is CommunityPostListControllerItem.CommunityFilterSortingSection }
                // Without a filter section in the visible list nothing is selected, yet the list
                // is still stored under postTab and the reload still runs.
                if (index != -1) {
                    val existedSortingSection = updatedControllerItems[index] as CommunityPostListControllerItem.CommunityFilterSortingSection

                    val newTags = existedSortingSection.jtbdTags.toMutableList()
                        .map { tagItem ->
                            tagItem.applySubTagSelection(tagItem.tagId == tagId)
                        }

                    updatedControllerItems[index] = existedSortingSection.copy(
                        jtbdTags = newTags
                    )
                }

                val controllerItemsMap = previousViewState.controllerItemsMap.toMutableMap()
                controllerItemsMap[postTab] = updatedControllerItems

                previousViewState.copy(
                    controllerItems = updatedControllerItems,
                    controllerItemsMap = controllerItemsMap
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .startWith(viewState().copy(isLoading = true))
            .doOnComplete { resetAndReload() }
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * Marks the tab with selectedTab's id as selected (any other id selects the editor tab) and
     * shows its list; stateTransformer2 then re-derives the list by id. Failures become an error
     * message from apiExceptionHelper.
     */
    fun selectTab(selectedTab: CommunityPostListViewState.Tab) {
        disposables += Observable.fromCallable {
            val selected = (selectedTab.id == this.postTab.id)
            this.postTab = this.postTab.copy(isSelected = selected)
            this.editorTab = this.editorTab.copy(isSelected = !selected)

            this.tabs = listOf(this.postTab, this.editorTab)

            // Without a map the current state is returned unchanged.
            val controllerItemsMap = viewStateLiveData().value?.controllerItemsMap ?: return@fromCallable viewState()

            viewState().copy(
                tabs = this.tabs,
                isLoading = false,
                controllerItems = controllerItemsMap[selectedTab] ?: emptyList(),
                errorMessage = null,
                isScrollToTop = false
            )
        }
            .compose(stateTransformer2)
            .onErrorReturn {
                Timber.e(it)
                viewState().copy(errorMessage = apiExceptionHelper.getErrorMessage(it))
            }
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * Makes tagId the only selected article tag, marks its sub tag through applySubTagSelection,
     * clears articleTagScrollPosition, stores the list under postTab and reloads from page 1.
     * Example: tags [A(1), B(2)] and setArticleTag(2, -1) select B and its first sub tag.
     */
    fun setArticleTag(tagId: Int, subTagId: Int) {
        val updatedControllerItems = viewState().controllerItems.toMutableList()
        val index = updatedControllerItems.indexOfFirst { it is CommunityPostListControllerItem.CommunityFilterSortingSection }
        if (index != -1) {
            val existedSortingSection = updatedControllerItems[index] as CommunityPostListControllerItem.CommunityFilterSortingSection

            val newTags = existedSortingSection.articleTags.toMutableList()
                .map { tagItem ->
                    tagItem.applySubTagSelection(tagItem.tagId == tagId, subTagId)
                }

            updatedControllerItems[index] = existedSortingSection.copy(
                articleTags = newTags,
                articleTagScrollPosition = null
            )
        }

        val controllerItemsMap = viewStateLiveData().value!!.controllerItemsMap.toMutableMap()
        controllerItemsMap[postTab] = updatedControllerItems

        viewState.value = viewState().copy(
            controllerItems = updatedControllerItems,
            controllerItemsMap = controllerItemsMap
        )
        resetAndReload()
    }

    /**
     * Marks only the sorting with filterId as selected; an unknown id leaves none selected, so the
     * reload sends no sort.
     */
    fun setSort(filterId: Int) {
        val updatedControllerItems = viewState().controllerItems.toMutableList()
        val index = updatedControllerItems.indexOfFirst { it is CommunityPostListControllerItem.CommunityFilterSortingSection }
        if (index != -1) {
            val existedSortingSection = updatedControllerItems[index] as CommunityPostListControllerItem.CommunityFilterSortingSection

            val newSortings = existedSortingSection.sortings
                .map {
                    it.copy(
                        isFilterSelected = (it.filterId == filterId)
                    )
                }

            updatedControllerItems[index] = existedSortingSection.copy(
                sortings = newSortings
            )
        }

        val controllerItemsMap = viewStateLiveData().value!!.controllerItemsMap.toMutableMap()
        controllerItemsMap[postTab] = updatedControllerItems

        viewState.value = viewState().copy(
            controllerItems = updatedControllerItems,
            controllerItemsMap = controllerItemsMap
        )

        resetAndReload()
    }

    /**
     * Switches the listing between styles through updateListingSection; on error the current state
     * is kept.
     */
    fun showListingStyle(isListingStyle: Boolean) {
        disposables += Observable.fromCallable { updateListingSection(this, isListingStyle) }
            .compose(stateTransformer2)
            .onErrorReturn {
                Timber.e(it)
                viewState()
            }
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * Selects one sort in the recommended section of the visible list, stores that list under
     * editorTab and restarts the recommended channels (section 18150) from page 1.
     */
    fun sortTrendingBloggerList(filterId: Int) {
        val updatedControllerItems = viewStateLiveData().value!!.controllerItems.toMutableList()
        val index =
            updatedControllerItems.indexOfFirst { it is CommunityPostListControllerItem.CommunityRecommendChannelSection }
        if (index != -1) {
            val existedChannelSection =
                updatedControllerItems[index] as CommunityPostListControllerItem.CommunityRecommendChannelSection

            val newSortings = existedChannelSection.sortings
                .map {
                    it.copy(
                        isFilterSelected = (it.filterId == filterId)
                    )
                }

            updatedControllerItems[index] = existedChannelSection.copy(
                sortings = newSortings
            )
        }

        val currentViewState = viewStateLiveData().value!!
        val controllerItemsMap = viewState().controllerItemsMap.toMutableMap()
        controllerItemsMap[editorTab] = updatedControllerItems

        viewState.value = currentViewState.copy(
            controllerItems = updatedControllerItems,
            controllerItemsMap = controllerItemsMap
        )

        refreshTrendingBloggersList(18150)
    }

    /**
     * Holds the subscriptions of updatePost; onCleared clears it together with disposables.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Refreshes a single post after a two-second delay: delaySubscription postpones the request
     * itself. The first item toCommunityPosts builds from the response replaces the post with
     * contentId in the post tab's listing; on error the current state is re-emitted.
     */
    fun updatePost(contentId: Int) {
        compositeDisposable += homeRepository.getContentsForHome(
            appPageId = 15010,
            appPageSectionId = 16546,
            loadingMethodId = GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
            appPageSectionVersion = "EMPTY_APP_PAGE_SECTION_VERSION",
            appVersionName = getApplication<Application>().getVersionName(),
            contentId = contentId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { getContentsResponse ->
                val mockUpPostList = viewState().controllerItemsMap[postTab]?.toMutableList() ?: emptyList<CommunityPostListControllerItem>().toMutableList()
                val communitySectionIndex = mockUpPostList.indexOfFirst { it is CommunityPostListControllerItem.CommunityListingSection }
                if (communitySectionIndex != -1) {
                    val listingSection = mockUpPostList[communitySectionIndex] as CommunityPostListControllerItem.CommunityListingSection
                    val communityPostList = listingSection.communityPosts.toMutableList()

                    val postIndex = communityPostList.indexOfFirst { it is CommunityPostListControllerItem.CommunityPost.CommunityPostItem && it.contentId == contentId }
                    if (postIndex != -1) {
                        // toCommunityPosts drops contents of unknown types, so an empty result
                        // falls back to the post already shown.
                        val updatedPost = getContentsResponse.responseResult?.getContentsForHome?.contents.toCommunityPosts().firstOrNull() ?: communityPostList[postIndex]
                        communityPostList[postIndex] = updatedPost as CommunityPostListControllerItem.CommunityPost.CommunityPostItem
                    }
                    mockUpPostList[communitySectionIndex] = listingSection.copy(communityPosts = communityPostList)
                }

                val mutableControllerItemsMap = viewState().controllerItemsMap.toMutableMap()
                mutableControllerItemsMap[postTab] = mockUpPostList.toMutableList()

                viewState().copy(
                    controllerItems = mockUpPostList,
                    controllerItemsMap = mutableControllerItemsMap
                )
            }
            .delaySubscription(2000, TimeUnit.MILLISECONDS)
            .onErrorReturn {
                Timber.e(it)
                viewState()
            }
            .subscribe {
                viewState.value = it
            }
    }

    /**
     * Applies the filter selection: a tag in each group is selected exactly when its id is in that
     * group's list, so several may be selected and an empty list clears the group. Example:
     * selectedJtbds [3, 5] select jtbd tags 3 and 5. The search text is stored on the section and
     * the listing reloads from page 1.
     */
    fun updateSearch(
        searchText: String,
        selectedCampaigns: List<Int>,
        selectedJtbds: List<Int>,
        selectedBrandAll: List<Int>,
        selectedBrandProduct: List<Int>,
        selectedBrandTreatment: List<Int>
    ) {
        // create new search items
        val mutableCommunityControllerItems =
            viewState().controllerItems.toMutableList()
        val communityFilterSectionIndex = mutableCommunityControllerItems.indexOfFirst { it is CommunityPostListControllerItem.CommunityFilterSortingSection }
        if (communityFilterSectionIndex != -1) {
            val communityFilterSortingSection = mutableCommunityControllerItems[communityFilterSectionIndex] as
                    CommunityPostListControllerItem.CommunityFilterSortingSection
            // applySubTagSelection runs with its default -1, so each newly selected Text tag also
            // marks its first sub tag.
            val updatedCampaignTags = communityFilterSortingSection.campaignTags.toMutableList().map { it.applySubTagSelection(selectedCampaigns.contains(it.tagId)) }
            val updatedJtbdTags = communityFilterSortingSection.jtbdTags.toMutableList().map { it.applySubTagSelection(selectedJtbds.contains(it.tagId)) }
            val updatedBrandAllTags = communityFilterSortingSection.brandAllTags.toMutableList().map { it.applySubTagSelection(selectedBrandAll.contains(it.tagId)) }
            val updatedBrandProductTags = communityFilterSortingSection.brandProductTags.toMutableList().map { it.applySubTagSelection(selectedBrandProduct.contains(it.tagId)) }
            val updatedBrandTreatmentTags = communityFilterSortingSection.brandTreatmentTags.toMutableList().map { it.applySubTagSelection(selectedBrandTreatment.contains(it.tagId)) }
            val updated =
                communityFilterSortingSection.copy(
                    campaignTags = updatedCampaignTags,
                    jtbdTags = updatedJtbdTags,
                    brandAllTags = updatedBrandAllTags,
                    brandProductTags = updatedBrandProductTags,
                    brandTreatmentTags = updatedBrandTreatmentTags,
                    searchText = searchText
                )
            mutableCommunityControllerItems[communityFilterSectionIndex] = updated
        }

        // Update View State
        viewState.value =
            viewState().copy(
                controllerItems = mutableCommunityControllerItems,
                controllerItemsMap =
                viewStateLiveData().value!!.controllerItemsMap.toMutableMap().apply {
                    this[postTab] = mutableCommunityControllerItems
                }
            )

        resetAndReload()
    }

    /**
     * Only stores the typed text on the Search item of the visible list and under editorTab; no
     * request is made until another call reads the text.
     */
    fun updateSearchText(searchText: String) {
        // update the search text of the search item
        val mutableEditorControllerItems =
            viewState().controllerItems.toMutableList()

        val searchIndex = mutableEditorControllerItems.indexOfFirst { it is CommunityPostListControllerItem.Search }
        if (searchIndex != -1) {
            val search = mutableEditorControllerItems[searchIndex] as CommunityPostListControllerItem.Search
            mutableEditorControllerItems[searchIndex] = search.copy(searchText = searchText)
        }

        // Update View State
        viewState.value =
            viewState().copy(
                controllerItems = mutableEditorControllerItems,
                controllerItemsMap =
                viewState().controllerItemsMap.toMutableMap().apply {
                    this[editorTab] = mutableEditorControllerItems
                }
            )
    }
}
