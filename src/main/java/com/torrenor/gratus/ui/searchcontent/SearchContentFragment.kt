/*
 * Runs a search screen with a text field, tabs for products and treatments (plus articles in
 * general search), and a two-column list built by SearchContentController. Arguments written by
 * newInstance are read in onCreate. onViewCreated then wires the input streams in initView and
 * only after that calls initPage on the view model. Each new SearchContentViewState reaches
 * render, which picks the layout manager, hands the items to the controller and consumes the
 * one-shot error and navigation signals. Clicks either go back to the view model or open other
 * screens, depending on searchParameters. Each tab's scroll offset is sent to the view model on a
 * tab switch and restored after the next model build.
 */
package com.torrenor.gratus.ui.searchcontent

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding3.recyclerview.scrollStateChanges
import com.jakewharton.rxbinding3.widget.editorActions
import com.jakewharton.rxbinding3.widget.textChanges
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.CommunityCoordinator
import com.torrenor.gratus.coordinator.MemberCoordinator
import com.torrenor.gratus.coordinator.ProductCoordinator
import com.torrenor.gratus.coordinator.SubscriptionCoordinator
import com.torrenor.gratus.coordinator.TreatmentCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.databinding.FragmentSearchContentBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.utils.KeyboardUtils
import com.torrenor.gratus.utils.ShaderUtils
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

/**
 * The constructor values default to an empty screen name, an empty module and page id -1, and are
 * passed straight to the base class; newInstance picks them per search mode.
 */
class SearchContentFragment(
    screenNameKey: String = "",
    module: String = "",
    appPageId: Int = -1
) : GratusFragment<SearchContentViewModel, SearchContentViewState>(
    SearchContentViewModel::class.java,
    screenNameKey,
    module,
    appPageId
) {

    /**
     * Its relays supply every list click handled in initView, and render hands it new items
     * through setData.
     */
    @Inject
    lateinit var controller: SearchContentController

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var subscriptionCoordinator: SubscriptionCoordinator

    @Inject
    lateinit var communityCoordinator: CommunityCoordinator

    @Inject
    lateinit var treatmentCoordinator: TreatmentCoordinator

    @Inject
    lateinit var productCoordinator: ProductCoordinator

    @Inject
    lateinit var memberCoordinator: MemberCoordinator

    /**
     * Assigned in onCreateView, so any use before that, or from initView called earlier, throws
     * because the property is lateinit.
     */
    lateinit var binding: FragmentSearchContentBinding

    /**
     * Null when the argument is absent; a non-null value prefills the text field in initView.
     */
    private var searchKey: String? = null
    /**
     * Passed unchanged to every search, searchKey and loadMore call, including when it is null.
     */
    private var shopCode: String? = null

    /**
     * Assigned only when arguments exist, so the fragment must be created with an arguments
     * bundle, as newInstance does, before initView or initPage reads it.
     */
    private lateinit var searchParameters: SearchParameters

    /**
     * Absolute scroll offset still to be restored after the next model build; 0 means nothing is
     * pending.
     */
    private var verticalOffset = 0
    /**
     * Starts as null, so the first render always takes the offset from the state, even if it is 0.
     */
    private var verticalOffsetTab: SearchContentViewState.Tab? = null

    /**
     * Kept so onDestroyView can remove the same listener instance that initView added to the
     * long-lived controller.
     */
    private var modelBuildListener: OnModelBuildFinishedListener? = null

    /**
     * Parcelable so newInstance can store it in the arguments bundle. UserContentsSearch hands
     * picked items to the view model, while GeneralSearch opens other screens and adds the
     * articles tab.
     */
    sealed class SearchParameters : Parcelable {
        @Parcelize
        object UserContentsSearch : SearchParameters()

        @Parcelize
        object GeneralSearch : SearchParameters()
    }

    /**
     * Needs binding and searchParameters, so it runs from onViewCreated; every subscription goes
     * into disposables and is cleared again in onDestroyView.
     */
    private fun initView() {

        binding.bgToolbar.background = ShaderUtils.getGratusBackground()

        searchKey?.let {
            binding.etSearchKey.setText(it)
        }

        // The tab listener is attached further down, so the automatic selection of the first tab
        // added and the selectTab call here fire no tracking and no view model call.
        binding.tabLayout.apply {
            val productTab = newTab().setText(R.string.explore_products)
            addTab(productTab)
            val treatmentTab = newTab().setText(R.string.explore_treatments)
            addTab(treatmentTab)

            if (searchParameters is SearchParameters.GeneralSearch) {
                val communityTab = newTab().setText(R.string.common_articles)
                addTab(communityTab)
            }

            selectTab(productTab)
        }

        // Taps on a suggestion are dropped while the state is loading, so a new search cannot
        // start during one already running.
        disposables += controller
            .autoSuggestionClickRelay
            .preventMultipleClicks()
            .filter { viewModel.viewState().isLoading.not() }
            .subscribe { item -> viewModel.search(item.text, shopCode) }

        disposables += controller
            .communityPostClickRelay
            .preventMultipleClicks()
            .subscribe { item ->
                communityCoordinator.readCommunityPost(
                    fragmentFlowManager,
                    item.contentId
                )
            }

        // In UserContentsSearch the product is only handed to the view model. In GeneralSearch the
        // category decides which coordinator opens it, and any other category falls back to the
        // item's deep link.
        disposables += controller
            .productClickRelay
            .preventMultipleClicks()
            .subscribe { item ->
                when (searchParameters) {
                    is SearchParameters.UserContentsSearch -> {
                        viewModel.selectProduct(item)
                    }

                    is SearchParameters.GeneralSearch -> {
                        // item type categories: 2 product, 3 subscription, 14 treatment
                        when (item.itemTypeCatId) {
                            2 -> {
                                productCoordinator.start(
                                    fragmentFlowManager,
                                    item.itemTypeId,
                                    item.itemTypePackingId,
                                    item.url
                                )
                            }

                            3 -> {
                                subscriptionCoordinator.startSubscription(
                                    fragmentFlowManager,
                                    item.itemTypeId
                                )
                            }

                            14 -> {
                                treatmentCoordinator.detail(fragmentFlowManager, item.itemTypeId)
                            }

                            else -> {
                                fragmentFlowManager.addFragmentWithDeepLink(item.url)
                            }
                        }
                    }
                }
            }

        // In GeneralSearch a blank url opens the treatment detail by id; any non-blank url is
        // followed as a deep link instead.
        disposables += controller
            .treatmentClickRelay
            .preventMultipleClicks()
            .subscribe { item ->

                when (searchParameters) {
                    is SearchParameters.UserContentsSearch -> {
                        viewModel.selectTreatment(item)
                    }

                    is SearchParameters.GeneralSearch -> {
                        if (item.url.isBlank()) {
                            treatmentCoordinator.detail(fragmentFlowManager, item.id)
                        } else {
                            fragmentFlowManager.addFragmentWithDeepLink(item.url)
                        }
                    }
                }
            }

        // Each emission is destructured into the item id and the new checked state.
        disposables += controller
            .btnBookmarkRelay
            .preventMultipleClicks()
            .subscribe { (id, checked) ->
                viewModel.saveBookmark(id, checked)
            }

        // Retry re-runs the current text only when it is not blank, so an empty or whitespace-only
        // field does nothing.
        disposables += controller
            .btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe {
                if (!binding.etSearchKey.text.toString().isBlank()) {
                    viewModel.search(binding.etSearchKey.text.toString(), shopCode)
                }
            }

        // textChanges emits the current text as soon as it is subscribed, and skip(1) drops that
        // value so opening the screen with a prefilled key does not call searchKey.
        disposables += binding.etSearchKey
            .textChanges()
            .filter { viewModel.viewState().isLoading.not() }
            .skip(1)
            .subscribe { t -> viewModel.searchKey(t.toString(), shopCode) }

        // Only the keyboard search action counts; other editor actions pass the loading filter but
        // do nothing.
        disposables += binding.etSearchKey
            .editorActions()
            .filter { viewModel.viewState().isLoading.not() }
            .subscribe { actionId ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // The section id, screen name and page id are chosen from the current tab,
                    // matching the values the tab listener uses for the same tab.
                    trackClick(
                        ClickTrackedSubject(
                            clickAction = "search",
                            clickTrackingObject = TrackingObject("keywords", binding.etSearchKey.text.toString()),
                            appPageSectionId = when (viewModel.viewState().tab) {
                                SearchContentViewState.Tab.COMMUNITY_POST -> 15280
                                SearchContentViewState.Tab.PRODUCT -> 15281
                                SearchContentViewState.Tab.TREATMENT -> 15282
                            },
                            trackingProperties = TrackingProperties(
                                screenNameKey = when (viewModel.viewState().tab) {
                                    SearchContentViewState.Tab.COMMUNITY_POST -> "search_article"
                                    SearchContentViewState.Tab.PRODUCT -> "search_product"
                                    SearchContentViewState.Tab.TREATMENT -> "search_treatment"
                                },
                                module = getModule(),
                                appPageId = when (viewModel.viewState().tab) {
                                    SearchContentViewState.Tab.COMMUNITY_POST -> 15082
                                    SearchContentViewState.Tab.PRODUCT -> 15083
                                    SearchContentViewState.Tab.TREATMENT -> 15084
                                },
                                trackingUuid = TrackingUuid()
                            )
                        )
                    )

                    viewModel.search(binding.etSearchKey.text.toString(), shopCode)
                }
            }

        // Tabs are told apart by their label text against the string resources. Each branch logs a
        // click and a page impression, then asks the view model to show that tab. The list's
        // offset is read before that request, so it still belongs to the tab being left.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { safeTab ->

                    when (safeTab.text) {
                        getString(R.string.common_articles) -> {
                            trackClick(
                                ClickTrackedSubject(
                                    clickAction = "search_item_type",
                                    clickTrackingObject = TrackingObject("item_types", "article"),
                                    appPageSectionId = 15280,
                                    trackingProperties = TrackingProperties(
                                        screenNameKey = "search_article",
                                        module = getModule(),
                                        appPageId = 15082,
                                        trackingUuid = TrackingUuid()
                                    )
                                )
                            )

                            trackViewEnter(
                                ImpressionTrackedSubject(
                                    "page",
                                    null,
                                    null,
                                    TrackingProperties(
                                        screenNameKey = "search_article",
                                        module = getModule(),
                                        appPageId = 15082,
                                        trackingUuid = TrackingUuid()
                                    )
                                )
                            )

                            viewModel.showCommunityPosts(binding.recyclerView.computeVerticalScrollOffset())
                        }

                        getString(R.string.explore_products) -> {
                            trackClick(
                                ClickTrackedSubject(
                                    clickAction = "search_item_type",
                                    clickTrackingObject = TrackingObject("item_types", "product"),
                                    appPageSectionId = 15281,
                                    trackingProperties = TrackingProperties(
                                        screenNameKey = "search_product",
                                        module = getModule(),
                                        appPageId = 15083,
                                        trackingUuid = TrackingUuid()
                                    )
                                )
                            )

                            trackViewEnter(
                                ImpressionTrackedSubject(
                                    "page",
                                    null,
                                    null,
                                    TrackingProperties(
                                        screenNameKey = "search_product",
                                        module = getModule(),
                                        appPageId = 15083,
                                        trackingUuid = TrackingUuid()
                                    )
                                )
                            )

                            viewModel.showProducts(binding.recyclerView.computeVerticalScrollOffset())
                        }

                        getString(R.string.explore_treatments) -> {
                            trackClick(
                                ClickTrackedSubject(
                                    clickAction = "search_item_type",
                                    clickTrackingObject = TrackingObject("item_types", "treatment"),
                                    appPageSectionId = 15282,
                                    trackingProperties = TrackingProperties(
                                        screenNameKey = "search_treatment",
                                        module = getModule(),
                                        appPageId = 15084,
                                        trackingUuid = TrackingUuid()
                                    )
                                )
                            )

                            trackViewEnter(
                                ImpressionTrackedSubject(
                                    "page",
                                    null,
                                    null,
                                    TrackingProperties(
                                        screenNameKey = "search_treatment",
                                        module = getModule(),
                                        appPageId = 15084,
                                        trackingUuid = TrackingUuid()
                                    )
                                )
                            )

                            viewModel.showTreatments(binding.recyclerView.computeVerticalScrollOffset())
                        }
                    }
                }
            }

            // Unselect and reselect do nothing, so tapping the current tab again neither tracks
            // nor reloads.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        binding.recyclerView.setController(controller)

        // Fires on scroll state changes while the list cannot scroll further down. Loading more
        // needs a state that is not loading, is in search-result mode, and has more pages marked
        // for the current tab. A tab missing from the map counts as having none, and
        // auto-suggestion mode never loads more.
        disposables += binding.recyclerView
            .scrollStateChanges()
            .filter { binding.recyclerView.canScrollVertically(1).not() }
            .map { viewModel.viewState() }
            .filter {
                it.isLoading.not() && when (it.mode) {
                    SearchContentViewState.Mode.SEARCH_RESULT -> it.searchResultHasMorePagesMap[it.tab]
                        ?: false
                    SearchContentViewState.Mode.AUTO_SUGGESTION -> false
                }
            }
            .subscribe {
                // The next page is requested with the text currently in the field, not a stored
                // copy of the last searched term.
                viewModel.loadMore(binding.etSearchKey.text.toString(), shopCode)
            }

        // This runs after every model build. After a tab switch the list scrolls once to the
        // offset stored for that tab, and the offset is then cleared. An offset of 0 scrolls nothing.
        modelBuildListener = OnModelBuildFinishedListener {
            if (verticalOffset != 0) {
                // scrollBy takes a distance, so the current offset is subtracted from the stored
                // one; with 1200 stored and the list at 300, it scrolls down by 900.
                binding.recyclerView.scrollBy(
                    0,
                    verticalOffset - binding.recyclerView.computeVerticalScrollOffset()
                )
                verticalOffset = 0
            }
        }.also { controller.addModelBuildListener(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing SEARCH_PARAMETERS entry falls back to UserContentsSearch, and missing strings
        // leave searchKey and shopCode null.
        arguments?.apply {
            searchParameters =
                getParcelable(SEARCH_PARAMETERS) ?: SearchParameters.UserContentsSearch
            searchKey = getString(SEARCH_KEY)
            shopCode = getString(SHOP_CODE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is not attached here because the fragment attaches the returned view itself.
        binding = FragmentSearchContentBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * The controller outlives the view, so what initView subscribed and attached to it is released
     * here; a new view subscribes again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // clear disposes the subscriptions but leaves the container usable, so a recreated view
        // can add new ones; dispose in onDestroy also disposes anything added afterwards.
        disposables.clear()
        modelBuildListener?.let { controller.removeModelBuildListener(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        // Called after initView, so the subscriptions and the tab listener exist before the first
        // state produced by initPage is rendered.
        viewModel.initPage(searchParameters, searchKey, shopCode)
    }

    override val gratusController: SearchContentController
        get() = controller

    override val epoxyRecyclerView: EpoxyRecyclerView
        get() = binding.recyclerView

    override fun render(viewState: SearchContentViewState) {
        // INVISIBLE rather than GONE, so the bar keeps its space and the layout does not shift
        // while loading.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE

        // Setting the text here also reaches the textChanges subscription, which forwards it to
        // searchKey unless the state is loading.
        viewState.searchKey?.let {
            binding.etSearchKey.setText(it)
        }

        // Articles use a two-column staggered grid, and products and treatments a two-column grid.
        // The manager is replaced only when its type differs, so re-renders on the same tab keep
        // the existing one and its position.
        if (viewState.tab == SearchContentViewState.Tab.COMMUNITY_POST &&
            binding.recyclerView.layoutManager !is StaggeredGridLayoutManager
        ) {
            binding.recyclerView.layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        } else if ((viewState.tab == SearchContentViewState.Tab.PRODUCT ||
                    viewState.tab == SearchContentViewState.Tab.TREATMENT) &&
            binding.recyclerView.layoutManager !is GridLayoutManager
        ) {
            binding.recyclerView.layoutManager =
                GridLayoutManager(this.context, 2, GridLayoutManager.VERTICAL, false)
        }

        // This must be assigned before setData, because the model build listener reads it to
        // restore the scroll position. It is taken only when the tab changes.
        if (viewState.tab != verticalOffsetTab) {
            verticalOffsetTab = viewState.tab
            verticalOffset = viewState.verticalOffset
        }
        controller.setData(viewState.controllerItems)

        // The message is reset after it is shown so the next render does not show it again; the
        // reset happens even when the activity is not a BaseActivity and no toast appears.
        if (viewState.errorMessage?.isNotBlank() == true) {
            (activity as? BaseActivity)?.showToast(viewState.errorMessage)
            viewModel.resetErrorMessage()
        }

        // A one-shot target: it is acted on once and then cleared, so later renders do not
        // navigate again.
        viewState.navigationTarget?.let {
            when (it) {
                is SearchContentViewState.NavigationTarget.DeepLink -> {
                    fragmentFlowManager.addFragmentWithDeepLink(it.url)
                }
                SearchContentViewState.NavigationTarget.Back -> {
                    fragmentFlowManager.popBackStackFragment()
                }
                SearchContentViewState.NavigationTarget.Login -> {
                    memberCoordinator.startLogin(this)
                }
            }
            viewModel.resetNavigationTarget()
        }

        // Runs on every render that carries the flag, clearing focus so the field does not reopen
        // the keyboard.
        if (viewState.isHideKeyboard) {
            KeyboardUtils.hideKeyboard(activity)
            binding.etSearchKey.clearFocus()
        }
    }

    companion object {
        private const val SEARCH_PARAMETERS = "SEARCH_PARAMETERS"
        private const val SEARCH_KEY = "SEARCH_KEY"
        private const val SHOP_CODE = "SHOP_CODE"

        /**
         * Only UserContentsSearch gets a fixed screen name, module and page id; GeneralSearch uses
         * an empty screen name and page id -1, the same as the constructor defaults, with its own
         * module.
         */
        @JvmStatic
        fun newInstance(
            searchParameters: SearchParameters,
            keyword: String? = null,
            shopCode: String? = null
        ): SearchContentFragment {
            val screenNameKey: String
            val module: String
            val pageId: Int

            when (searchParameters) {
                is SearchParameters.UserContentsSearch -> {
                    screenNameKey = "composer_select_item"
                    module = "ugc"
                    pageId = 15227
                }

                is SearchParameters.GeneralSearch -> {
                    screenNameKey = ""
                    module = "search"
                    pageId = -1
                }
            }

            return SearchContentFragment(screenNameKey, module, pageId).apply {
                arguments = Bundle().apply {
                    putParcelable(SEARCH_PARAMETERS, searchParameters)
                    // Stored under SEARCH_KEY, which onCreate reads back into searchKey to prefill
                    // the field.
                    putString(SEARCH_KEY, keyword)
                    putString(SHOP_CODE, shopCode)
                }
            }
        }
    }

    /**
     * Sets the logo and the back button on the shared navigation bar view model.
     */
    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(R.drawable.app_logo, R.drawable.btn_back)
    }

    /**
     * Back presses are always allowed on this screen.
     */
    override fun allowBackPress(): Boolean = true

    /**
     * The bottom bar is always hidden while this screen is shown.
     */
    override fun isBottomBarShown(): Boolean =
        false
}
