package com.torrenor.gratus.ui.communitypostlist

import android.app.Application
import android.os.HandlerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.CommunityRepository
import com.torrenor.gratus.api.HomeRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.repository.action.handling.CommunityArticleSubTagClickHandling
import com.torrenor.gratus.compose.repository.action.handling.CommunityArticleTagClickHandling
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.core.SharedPreferencesManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.extensions.getVersionName
import com.torrenor.gratus.model.GetAppPageSectionsForHomeResponse
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.locks.ReentrantLock

class CommunityPostListViewModel(private val homeRepository: HomeRepository,
                                 private val commonRepository: CommonRepository,
                                 private val communityRepository: CommunityRepository,
                                 private val apiManager: ApiManager,
                                 private val apiExceptionHelper: ApiExceptionHelperV2,
                                 private val currencyManager: CurrencyManager,
                                 private val userManager: UserManager,
                                 private val fragmentTracker: FragmentTracker,
                                 private val sharedPreferencesManager: SharedPreferencesManager,
                                 application: Application) :
        GratusViewModel<CommunityPostListViewState>(application) {

    companion object {

        const val COMMUNITY_TAB_EDITOR = "channel"
        const val COMMUNITY_TAB_POST = "post"
    }

    /**
     * Reading any of these lateinit tabs before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var editorTab: CommunityPostListViewState.Tab.Editor

    lateinit var postTab: CommunityPostListViewState.Tab.Post

    lateinit var tabs: List<CommunityPostListViewState.Tab>

    private val disposables = CompositeDisposable()

    /**
     * The thread is started here because its looper is read on the next line, and initializers run
     * in declaration order.
     */
    private val handlerThread = HandlerThread("gratus-community-post-list-paging").apply { start() }

    private val workScheduler = AndroidSchedulers.from(handlerThread.looper)

    private val loadMoreLock = ReentrantLock()

    private val stateTransformer =
            ObservableTransformer<CommunityPostListViewState, CommunityPostListViewState> {
                it.mapViewStates(this)
            }

    private val stateTransformer2 =
            ObservableTransformer<CommunityPostListViewState, CommunityPostListViewState> {
                it.mapViewStates(this)
            }

    /**
     * This runs before the properties declared below it, so the view state already holds the
     * initial state when the derived tag lists are built from it.
     */
    init {
        getViewState().value = CommunityPostListViewState.initial()
    }

    private val deepLink = MutableLiveData<Event<String>>()

    private val editorTabsLazy = lazy { SecondaryIntegerRelayProvider() }

    private val postTabsLazy = lazy { PrimaryIntegerRelayProvider() }

    // A subTagId of -1 selects the first sub tag; null selects none.
    private fun CommunityPostListControllerItem.CommunityTagItem.applySubTagSelection(
            isSelected: Boolean,
            subTagId: Int? = -1
    ): CommunityPostListControllerItem.CommunityTagItem {

        // -1 becomes the first sub tag's id, so with no sub tags it matches nothing and selects
        // none, as null does.
        val targetTagId = if (subTagId == -1) subArticleTags.firstOrNull()?.tagId else subTagId

        val communityTagItem = when (this) {

            is CommunityPostListControllerItem.CommunityTagItem.Text -> {
                // Sub tag highlighting follows targetTagId alone, so a sub tag can stay selected
                // while the parent is shown unselected.
                copy(
                        textAppearance =
                                if (isSelected)
                                    R.style.TextAppearance_Title_Small_White
                                else
                                    R.style.TextAppearance_Title_Small,
                        backgroundResource = if (isSelected)
                            R.drawable.skittles_button_primary
                        else
                            R.drawable.bg_button_white,
                        isSelected = isSelected,
                        subArticleTags =
                            subArticleTags.mapIndexed { index, subArticleTag ->

                                val selected = targetTagId == subArticleTag.tagId

                                // Only the selected sub tag keeps its position in index; every
                                // other one gets 0.
                                subArticleTag.copy(
                                        textAppearance =
                                        if (selected)
                                            R.style.TextAppearance_Title_Small_White
                                        else
                                            R.style.TextAppearance_Title_Small,
                                        backgroundResource =
                                        if (selected)
                                            R.drawable.sub_content_angle_selected_bg
                                        else
                                            R.drawable.sub_content_angle_unselected_bg,
                                        isSelected = selected,
                                        index = if (selected) index else 0
                                )
                            }
                )
            }
            is CommunityPostListControllerItem.CommunityTagItem.Icon -> {
                // Icon items only swap the image and flag; subTagId has no effect on them.
                copy(
                        imageUrl = if (isSelected) imageUrlValue else imageUrlValueDim,
                        isSelected = isSelected

                )
            }
        }

        return communityTagItem
    }

    /**
     * switchMap asks the factory for a new source on every view state and drops the previous one.
     */
    private val articleTagListOfModel: LiveData<List<ComposeModel>> =

        Transformations
                .switchMap(
                        viewStateLiveData(),
                        TagListLiveDataFactory(
                                application = application,
                                viewModel = this
                        )
                )

    private val articleSubTagListOfModel: LiveData<List<ComposeModel>> =

        Transformations
                .switchMap(
                        viewStateLiveData(),
                        ListLiveDataFactory(
                                application = application,
                                viewModel = this
                        )
                )

    private suspend fun onTagClickAction(feedback: CommunityArticleTagClickHandling.CommunityArticleTagClickActionFeedback) {

        // Any failure from setArticleTag is caught and discarded. -1 selects the tag's first sub
        // tag.
        runCatching {
            setArticleTag(feedback.tagId, -1)
        }
    }

    private suspend fun onSubTagClickAction(feedback: CommunityArticleSubTagClickHandling.CommunityArticleSubTagClickActionFeedback) {

        // Failures are discarded here too; the given sub tag id is selected, or none if it is
        // null.
        runCatching {
            setArticleTag(feedback.tagId, feedback.subTagId)
        }

    }

    private fun loadPage(
            pageNo: Int,
            appPageSectionId: Int
    ) {

        // Page 1 clears the recommend channel section and shows its loading text. Later pages keep
        // the items already shown. Nothing changes when the section is absent.
        if (pageNo == 1) {

            getViewState().value = viewStateLiveData().value!!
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
                                                        channelRecommendationItems = emptyList(),
                                                        isEmpty = false,
                                                        isLoading = true,
                                                        emptyText = R.string.community_loading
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
        // thread. Errors become a state through ErrorStateMapper2 rather than ending the stream.
        disposables += homeRepository.getContentsForHome(
                appPageId = appPageId2,
                appPageSectionId = appPageSectionId,
                loadingMethodId = GetAppPageSectionsForHomeResponse.LoadingMethodId.NONE,
                appPageSectionContentVersion = "EMPTY_APP_PAGE_SECTION_VERSION",
                appVersionNumber = getVersionName(getApplication<Application>()),
                contentsDisplayPage = pageNo,
                filterId = if (appPageSectionId == 18150) {
                    viewStateLiveData().value!!.controllerItems
                            .firstOrNull { it is CommunityPostListControllerItem.CommunityRecommendChannelSection }
                            ?.let { (it as CommunityPostListControllerItem.CommunityRecommendChannelSection).sortings }
                            ?.firstOrNull { it.isFilterSelected }
                            ?.filterId
                } else {
                    null
                },
                filterText = viewStateLiveData().value!!.controllerItems
                        .firstOrNull { it is CommunityPostListControllerItem.Search }
                        ?.let { (it as CommunityPostListControllerItem.Search).searchText }
        )
                .map(ChannelsResponseMapper(appPageSectionId, this))
                .onErrorReturn(ErrorStateMapper2.instance)
                .startWith(
                        viewStateLiveData().value!!.copy(
                                isLoading = true
                        )
                )
                .subscribeOn(workScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewState ->
                    getViewState().value = viewState

                }
    }
}
