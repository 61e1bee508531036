package com.torrenor.gratus.ui.discovery

import android.app.Application
import android.os.HandlerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.CommunityRepository
import com.torrenor.gratus.api.HomeRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.compose.ComposeModel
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
import com.torrenor.gratus.extensions.getVersionName
import com.torrenor.gratus.model.GetAppPageSectionsForHomeResponse
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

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
     * Reading these before they are assigned throws UninitializedPropertyAccessException.
     */
    lateinit var editorTab: DiscoveryViewState.Tab.Editor

    lateinit var postTab: DiscoveryViewState.Tab.Post

    lateinit var tabs: List<DiscoveryViewState.Tab>

    private val disposables: CompositeDisposable = CompositeDisposable()

    private val listHandlerThread = HandlerThread("gratus-discovery-paging").apply { start() }
    /**
     * The paging thread is started at construction so its looper exists before the scheduler is
     * built.
     */
    internal val scheduler: Scheduler = AndroidSchedulers.from(listHandlerThread.looper)

    private val counterThread = HandlerThread("gratus-discovery-counter").apply { start() }
    private val computeScheduler: Scheduler = AndroidSchedulers.from(counterThread.looper)

    private val viewStateTransformer =
        ObservableTransformer<DiscoveryViewState, DiscoveryViewState> {
            transformViewStates(this@DiscoveryViewModel, it)
        }

    private val stateTransformer = ObservableTransformer<DiscoveryViewState, DiscoveryViewState> {
        mapViewStates(it)
    }

    private val requestLiveData = MutableLiveData<DiscoveryFragment.Request>()
    private val deepLinkLiveData = MutableLiveData<Event<String>>()

    /**
     * Each relay is created only on first access.
     */
    private val lazyEditorTabSource = lazy { PublishRelay.create<String>() }
    private val lazyPostTabSource = lazy { PublishRelay.create<String>() }

    /**
     * switchMap rebuilds the tag models on every view-state change and drops the previous source.
     */
    private val articleTagListOfModel: LiveData<List<ComposeModel>> =
        viewStateLiveData().switchMap(ArticleTagLiveDataMapper(application, this))
    private val articleSubTagListOfModel: LiveData<List<ComposeModel>> =
        viewStateLiveData().switchMap(SubTagLiveDataFactory(application, this))

    init {
        viewState.value = DiscoveryViewState.initial()
        // Throws if no request was passed in; after this line initialRequest is smart-cast to
        // non-null, which the next call relies on.
        requestLiveData.value = initialRequest!!
        getContents(initialRequest.defaultCommunityTabSelection)
    }

    private fun loadPage(pageNo: Int, appPageSectionId: Int) {
        // Only the first page clears the channel section and marks it loading; later pages keep
        // the items already shown.
        if (pageNo == 1) {
            // Relies on init having set viewState before the first load; a null state throws here.
            val state = viewStateLiveData().value!!
            val controllerItems = viewStateLiveData().value!!.controllerItems.toMutableList()
            val sectionIndex = controllerItems.indexOfFirst { it is DiscoveryControllerItem.CommunityRecommendChannelSection }
            // With no channel section in the list, the state is still re-emitted, unchanged.
            if (sectionIndex != -1) {
                // show the channel section as loading while its first page is fetched
                controllerItems[sectionIndex] =
                    (controllerItems[sectionIndex] as DiscoveryControllerItem.CommunityRecommendChannelSection).copy(
                        items = emptyList(),
                        isError = false,
                        isLoading = true,
                        loadingMessage = R.string.community_loading
                    )
            }
            viewState.value = state.copy(controllerItems = controllerItems)
        }

        disposables += homeRepository.getContentsForHome(
            appPageId = appPageId,
            appPageSectionId = appPageSectionId,
            loadingMethodId = GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
            appPageSectionVersion = "EMPTY_APP_PAGE_SECTION_VERSION",
            appVersion = getApplication<Application>().getVersionName(),
            pageNumber = pageNo,
            // get the selected sorting
            sortingId = if (appPageSectionId == 42138) viewStateLiveData().value!!.controllerItems.firstOrNull { it is DiscoveryControllerItem.CommunityRecommendChannelSection }?.let { it as DiscoveryControllerItem.CommunityRecommendChannelSection }?.run {
                sortings?.firstOrNull { it.isFilterSelected }?.filterId
            } else null,
            searchText = viewStateLiveData().value!!.controllerItems.firstOrNull { it is DiscoveryControllerItem.Search }?.let { it as DiscoveryControllerItem.Search }?.searchText
        )
            .map {
                CommunityChannelsUpdater(
                    appPageSectionId = appPageSectionId,
                    model = this
                )(it)
            }
            .onErrorReturn(ErrorStateMapper)
            .startWith(viewStateLiveData().value!!.copy(isLoading = true))
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewState.value = it }
    }

    private suspend fun CommunityArticleSubTagClickHandling.CommunityArticleSubTagClickActionFeedback.onArticleSubTagClick() {
        // Any exception from the handler is caught and dropped, so a failed click changes nothing
        // and reports nothing.
        runCatching {
            setArticleTag(tagId, subTagId)
        }
    }

    private suspend fun CommunityArticleTagClickHandling.CommunityArticleTagClickActionFeedback.onArticleTagClick() {
        runCatching {
            setArticleTag(tagId, -1)
        }
    }

    private suspend fun DeepLinkClickHandling.DeepLinkClickActionFeedback.onDeepLinkClick() {
        runCatching {
            deepLinkLiveData.sendEvent(url)
        }
    }

    companion object {
        const val JTBD_FILTER_ALL_TAG_ID = 406

        const val COMMUNITY_TAB_POST = "post"

        const val COMMUNITY_TAB_EDITOR = "channel"
    }
}
