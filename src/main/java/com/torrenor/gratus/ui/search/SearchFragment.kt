/*
 * Runs a search screen in one of two modes: GeneralSearch opens detail pages for the results, and
 * UserContentsSearch hands picked products or treatments back to the view model. newInstance
 * stores the mode in the arguments, and onCreate reads it back before any view exists. initView
 * wires the controller's click relays, the search field, the tabs and the scroll listener to view
 * model calls and tracking events. The view model answers through render, which switches the
 * layout manager, feeds items to the controller and handles navigation. Subscriptions made in
 * initView are cleared in onDestroyView and renewed with each new view.
 */
package com.torrenor.gratus.ui.search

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
import com.torrenor.gratus.coordinator.ProductCoordinator
import com.torrenor.gratus.coordinator.SubscriptionCoordinator
import com.torrenor.gratus.coordinator.TreatmentCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.databinding.FragmentSearchBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.utils.KeyboardUtils
import com.torrenor.gratus.utils.ShaderUtils
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * All three constructor parameters have defaults, so Kotlin also generates a no-arg constructor.
 * The values are passed to GratusFragment as the tracking identity, and newInstance picks them per
 * mode.
 */
class SearchFragment(
    screenNameKey: String = "",
    module: String = "",
    appPageId: Int = -1
) : GratusFragment<SearchViewModel, SearchViewState>(SearchViewModel::class.java, screenNameKey, module, appPageId) {

    @Inject lateinit var fragmentFlowManager: FragmentFlowManager
    /**
     * Supplies the click relays that initView subscribes to, and receives each list through
     * setData in render.
     */
    @Inject lateinit var controller: SearchController
    @Inject lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject lateinit var communityCoordinator: CommunityCoordinator
    @Inject lateinit var subscriptionCoordinator: SubscriptionCoordinator
    @Inject lateinit var productCoordinator: ProductCoordinator
    @Inject lateinit var treatmentCoordinator: TreatmentCoordinator

    /**
     * Holds the last verticalOffset copied from the view state in render; the model-build listener
     * scrolls by this amount once the rebuilt list is laid out.
     */
    private var verticalOffset: Int = 0

    /**
     * Kept in a field so onDestroyView can detach the listener from the controller, which lives
     * longer than the view.
     */
    private var modelBuildListener: OnModelBuildFinishedListener? = null

    /**
     * Assigned in onCreateView; any access before that, or from a view-less callback, throws
     * because it is lateinit.
     */
    lateinit var binding: FragmentSearchBinding

    /**
     * Set once in onCreate from the arguments, then read by every relay, tab handler and view
     * model call to choose behavior per mode.
     */
    private lateinit var searchParameters: SearchParameters

    /**
     * Shows the app logo and a back button in the shared navigation bar.
     */
    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            R.drawable.app_logo,
            R.drawable.btn_back
        )
    }

    /**
     * Gives the base class this screen's list view.
     */
    override val epoxyRecyclerView: EpoxyRecyclerView
        get() = binding.recyclerView

    /**
     * Exposes the injected controller to the base class under its generic name.
     */
    override val gratusController: SearchController
        get() = controller

    /**
     * Reads the mode that newInstance put into the arguments; if the bundle holds no parcelable
     * under the key, the mode falls back to UserContentsSearch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            searchParameters = it.getParcelable<SearchParameters>(SEARCH_PARAMETERS) ?: SearchParameters.UserContentsSearch
        }
    }

    /**
     * The binding is stored before the root is returned, so initView and render, which run later,
     * can use it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentSearchBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    /**
     * Builds the tabs and then subscribes every input source; it runs once per created view from
     * onViewCreated.
     */
    private fun initView() {
        binding.bgToolbar.background = ShaderUtils.getGratusBackground()

        // Only GeneralSearch gets an articles tab, so GeneralSearch has three tabs (articles,
        // products, treatments) and UserContentsSearch has two (products, treatments).
        if (searchParameters is SearchParameters.GeneralSearch) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.common_articles))
        }
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.explore_products))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.explore_treatments))

        // Tapping a suggestion runs a full search for its text; taps that arrive while a load is
        // running are dropped by the filter.
        disposables += controller.autoSuggestionClickRelay
            .preventMultipleClicks()
            .filter { !viewModel.viewState().isLoading }
            .subscribe { viewModel.search(it.text, searchParameters) }

        // Retry restarts the page from the beginning with the same mode instead of repeating the
        // last request.
        disposables += controller.btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe { viewModel.initPage(searchParameters) }

        // Opens the tapped community post by its contentId.
        disposables += controller.communityPostClickRelay
            .preventMultipleClicks()
            .subscribe { communityCoordinator.readCommunityPost(fragmentFlowManager, it.contentId) }

        // The same product tap does different things per mode: it selects the product in
        // UserContentsSearch and opens a page in GeneralSearch.
        disposables += controller.productClickRelay
            .preventMultipleClicks()
            .subscribe { item ->
                when (searchParameters) {
                    is SearchParameters.UserContentsSearch -> {
                        viewModel.selectProduct(item)
                    }
                    is SearchParameters.GeneralSearch -> {
                        // item category decides which detail page opens
                        when (item.itemTypeCatId) {
                            // Only categories 3, 2 and 14 are matched; a product with any other
                            // itemTypeCatId opens nothing, because the when has no else branch.
                            3 -> subscriptionCoordinator.startSubscription(
                                fragmentFlowManager,
                                item.itemTypeId
                            )
                            2 -> productCoordinator.start(
                                fragmentFlowManager,
                                item.itemTypeId,
                                item.itemTypePackingId,
                                item.url
                            )
                            14 -> treatmentCoordinator.detail(
                                fragmentFlowManager,
                                item.itemTypeId
                            )
                        }
                    }
                }
            }

        // Follows the same mode split as products: it selects the treatment in UserContentsSearch
        // or opens its detail page by id in GeneralSearch.
        disposables += controller.treatmentClickRelay
            .preventMultipleClicks()
            .subscribe { item ->
                when (searchParameters) {
                    is SearchParameters.UserContentsSearch -> {
                        viewModel.selectTreatment(item)
                    }
                    is SearchParameters.GeneralSearch -> {
                        treatmentCoordinator.detail(fragmentFlowManager, item.id)
                    }
                }
            }

        // Attaches the controller to the list, so the models it builds from setData in render
        // appear in this recycler view.
        binding.recyclerView.setController(controller)

        // textChanges emits the field's current text as soon as it subscribes, so searchKey runs
        // once right away, with an empty string on a fresh field, and then once per edit, unless a
        // load is running.
        disposables += binding.etSearchKey.textChanges()
            .filter { !viewModel.viewState().isLoading }
            .subscribe {
                viewModel.searchKey(it.toString(), searchParameters)
            }

        // Only the keyboard's search action is handled; other editor action ids pass the loading
        // filter but do nothing.
        disposables += binding.etSearchKey.editorActions()
            .filter { !viewModel.viewState().isLoading }
            .subscribe { i: Int ->
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    when (searchParameters) {
                        is SearchParameters.UserContentsSearch -> {
                            // In UserContentsSearch one search press sends two click events, one
                            // for the item picker screen and one for the treatment picker screen,
                            // whichever tab is open.
                            trackClick(
                                ClickTrackedSubject(
                                    clickAction = "search",
                                    clickTrackingObject = null,
                                    appPageSectionId = 15596,
                                    trackingProperties = TrackingProperties(
                                        screenNameKey = "composer_select_item",
                                        module = "ugc",
                                        appPageId = 15227,
                                        trackingUuid = TrackingUuid()
                                    )
                                )
                            )
                            trackClick(
                                ClickTrackedSubject(
                                    clickAction = "search",
                                    clickTrackingObject = null,
                                    appPageSectionId = 15600,
                                    trackingProperties = TrackingProperties(
                                        screenNameKey = "composer_select_treatment",
                                        module = "ugc",
                                        appPageId = 15231,
                                        trackingUuid = TrackingUuid()
                                    )
                                )
                            )
                        }
                        is SearchParameters.GeneralSearch -> {
                            //Set Item Click Event
                            trackClick(
                                ClickTrackedSubject(
                                    clickAction = "search",
                                    clickTrackingObject = TrackingObject(
                                        "keywords",
                                        binding.etSearchKey.text.toString()
                                    ),
                                    appPageSectionId = when (viewModel.viewState().tab) {
                                        // The section id, screen name and page id below all come
                                        // from the same current tab, so the three when blocks must
                                        // stay aligned per tab.
                                        SearchViewState.Tab.COMMUNITY_POST -> {
                                            15280
                                        }
                                        SearchViewState.Tab.PRODUCT -> {
                                            15281
                                        }
                                        SearchViewState.Tab.TREATMENT -> {
                                            15282
                                        }
                                    },
                                    trackingProperties = TrackingProperties(
                                        screenNameKey = when (viewModel.viewState().tab) {
                                            SearchViewState.Tab.COMMUNITY_POST -> {
                                                "search_article"
                                            }
                                            SearchViewState.Tab.PRODUCT -> {
                                                "search_product"
                                            }
                                            SearchViewState.Tab.TREATMENT -> {
                                                "search_treatment"
                                            }
                                        },
                                        module = getModule(),
                                        appPageId = when (viewModel.viewState().tab) {
                                            SearchViewState.Tab.COMMUNITY_POST -> {
                                                15082
                                            }
                                            SearchViewState.Tab.PRODUCT -> {
                                                15083
                                            }
                                            SearchViewState.Tab.TREATMENT -> {
                                                15084
                                            }
                                        },
                                        trackingUuid = TrackingUuid()
                                    )
                                )
                            )
                        }
                    }

                    // The search runs after tracking in both modes and uses the text as typed, not
                    // a suggestion.
                    viewModel.search(binding.etSearchKey.text.toString(), searchParameters)
                }
            }

        // Registered after the tabs were added; TabLayout selects the first added tab while the
        // list is empty, and that selection happens before this listener exists, so no tracking or
        // tab switch fires for it.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Tapping the tab that is already selected does nothing, so it neither reloads nor
            // tracks.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Tabs are matched by their label against the same string resources used in
                    // initView, so a label changed in one place must be changed in the other.
                    when (it.text) {
                        // This tab is added only in GeneralSearch mode (see initView), so the
                        // GeneralSearch branches below are the ones reached through it.
                        getString(R.string.common_articles) -> {
                            //Set Item Click Event
                            trackClick(
                                ClickTrackedSubject(
                                    clickAction = "search_item_type",
                                    clickTrackingObject = when (searchParameters) {
                                        is SearchParameters.GeneralSearch -> TrackingObject("item_types", "article")
                                        is SearchParameters.UserContentsSearch -> null
                                    },
                                    appPageSectionId = when (searchParameters) {
                                        is SearchParameters.GeneralSearch -> 15280
                                        is SearchParameters.UserContentsSearch -> TODO()
                                    },
                                    trackingProperties = TrackingProperties(
                                        screenNameKey = when (searchParameters) {
                                            is SearchParameters.GeneralSearch -> "search_article"
                                            is SearchParameters.UserContentsSearch -> TODO()
                                        },
                                        module = getModule(),
                                        appPageId = when (searchParameters) {
                                            is SearchParameters.GeneralSearch -> 15082
                                            is SearchParameters.UserContentsSearch -> TODO()
                                        },
                                        trackingUuid = TrackingUuid()
                                    )
                                )
                            )

                            //Set ScreenView
                            trackViewEnter(
                                ImpressionTrackedSubject(
                                    "page",
                                    null,
                                    null,
                                    TrackingProperties(
                                        screenNameKey = when (searchParameters) {
                                            is SearchParameters.GeneralSearch -> "search_article"
                                            is SearchParameters.UserContentsSearch -> TODO()
                                        },
                                        module = getModule(),
                                        appPageId = when (searchParameters) {
                                            is SearchParameters.GeneralSearch -> 15082
                                            is SearchParameters.UserContentsSearch -> TODO()
                                        },
                                        trackingUuid = TrackingUuid()
                                    )
                                )
                            )

                            // Passes the list's current scroll offset along with the tab switch.
                            viewModel.showCommunityPosts(binding.recyclerView.computeVerticalScrollOffset())
                        }
                        getString(R.string.explore_products) -> {
                            //Set Item Click Event
                            trackClick(
                                ClickTrackedSubject(
                                    clickAction = "search_item_type",
                                    clickTrackingObject = when (searchParameters) {
                                        is SearchParameters.GeneralSearch -> TrackingObject("item_types", "product")
                                        is SearchParameters.UserContentsSearch -> null
                                    },
                                    appPageSectionId = when (searchParameters) {
                                        is SearchParameters.GeneralSearch -> 15281
                                        is SearchParameters.UserContentsSearch -> 15596
                                    },
                                    trackingProperties = TrackingProperties(
                                        screenNameKey = when (searchParameters) {
                                            is SearchParameters.GeneralSearch -> "search_product"
                                            is SearchParameters.UserContentsSearch -> "composer_select_item"
                                        },
                                        module = getModule(),
                                        appPageId = when (searchParameters) {
                                            is SearchParameters.GeneralSearch -> 15083
                                            is SearchParameters.UserContentsSearch -> 15227
                                        },
                                        trackingUuid = TrackingUuid()
                                    )
                                )
                            )

                            //Set ScreenView
                            trackViewEnter(
                                ImpressionTrackedSubject(
                                    "page",
                                    null,
                                    null,
                                    TrackingProperties(
                                        screenNameKey = when (searchParameters) {
                                            is SearchParameters.GeneralSearch -> "search_product"
                                            is SearchParameters.UserContentsSearch -> "composer_select_item"
                                        },
                                        module = getModule(),
                                        appPageId = when (searchParameters) {
                                            is SearchParameters.GeneralSearch -> 15083
                                            is SearchParameters.UserContentsSearch -> 15227
                                        },
                                        trackingUuid = TrackingUuid()
                                    )
                                )
                            )

                            // Same as the other tab handlers: tracking first, then the switch to
                            // products with the current scroll offset.
                            viewModel.showProducts(binding.recyclerView.computeVerticalScrollOffset())
                        }
                        getString(R.string.explore_treatments) -> {
                            //Set Item Click Event
                            trackClick(
                                ClickTrackedSubject(
                                    clickAction = "search_item_type",
                                    clickTrackingObject = when (searchParameters) {
                                        is SearchParameters.GeneralSearch -> TrackingObject("item_types", "treatment")
                                        is SearchParameters.UserContentsSearch -> null
                                    },
                                    appPageSectionId = when (searchParameters) {
                                        is SearchParameters.GeneralSearch -> 15282
                                        is SearchParameters.UserContentsSearch -> 15600
                                    },
                                    trackingProperties = TrackingProperties(
                                        screenNameKey = when (searchParameters) {
                                            is SearchParameters.GeneralSearch -> "search_treatment"
                                            is SearchParameters.UserContentsSearch -> "composer_select_treatment"
                                        },
                                        module = getModule(),
                                        appPageId = when (searchParameters) {
                                            is SearchParameters.GeneralSearch -> 15084
                                            is SearchParameters.UserContentsSearch -> 15231
                                        },
                                        trackingUuid = TrackingUuid()
                                    )
                                )
                            )

                            //Set ScreenView
                            trackViewEnter(
                                ImpressionTrackedSubject(
                                    "page",
                                    null,
                                    null,
                                    TrackingProperties(
                                        screenNameKey = when (searchParameters) {
                                            is SearchParameters.GeneralSearch -> "search_treatment"
                                            is SearchParameters.UserContentsSearch -> "composer_select_treatment"
                                        },
                                        module = getModule(),
                                        appPageId = when (searchParameters) {
                                            is SearchParameters.GeneralSearch -> 15084
                                            is SearchParameters.UserContentsSearch -> 15231
                                        },
                                        trackingUuid = TrackingUuid()
                                    )
                                )
                            )

                            // Switches to treatments with the current scroll offset after the
                            // click and screen-view events are sent.
                            viewModel.showTreatments(binding.recyclerView.computeVerticalScrollOffset())
                        }
                    }
                }
            }
        })

        // Each scroll state change is checked; canScrollVertically(1) being false means the list
        // cannot move further down, so only changes at the bottom of the list go on to the state
        // check.
        disposables += binding.recyclerView
            .scrollStateChanges()
            .filter { !binding.recyclerView.canScrollVertically(1) }
            .map { viewModel.viewState() }
            .filter { previousState ->
                // load more only when idle and the current list has further pages
                !previousState.isLoading && when (previousState.mode) {
                    // A tab missing from the map gives null, which fails the == true test, so it
                    // counts as having no more pages. Example: PRODUCT tab, mode SEARCH_RESULT,
                    // not loading, and searchResultHasMorePagesMap[PRODUCT] true means loadMore is
                    // called with the field's text.
                    SearchViewState.Mode.LIST_ALL -> previousState.listAllHasMorePagesMap[previousState.tab] == true
                    // Suggestions are never paged, so reaching the bottom in this mode loads
                    // nothing.
                    SearchViewState.Mode.AUTO_SUGGESTION -> false
                    SearchViewState.Mode.SEARCH_RESULT -> previousState.searchResultHasMorePagesMap[previousState.tab] == true
                }
            }
            .subscribe { viewModel.loadMore(binding.etSearchKey.text.toString(), searchParameters) }

        // keep scroll position
        modelBuildListener = OnModelBuildFinishedListener {
            // scrollBy is relative to where the rebuilt list starts. With verticalOffset 480, the
            // list moves down 480 px after each build; with 0, it stays where it is.
            if (verticalOffset != 0) {
                binding.recyclerView.scrollBy(0, verticalOffset)
            }
        }.also { controller.addModelBuildListener(it) }
    }

    /**
     * The controller outlives the view, so what initView subscribed and attached to it is released
     * here; a new view subscribes again.
     */
    override fun onDestroyView() {
        // clear disposes the view's subscriptions but leaves the CompositeDisposable usable, which
        // the next view's initView needs when it adds to it again.
        super.onDestroyView()
        disposables.clear()
        // Without this, each new view would add another listener to the same controller, and old
        // listeners would keep reading the stale binding.
        modelBuildListener?.let { controller.removeModelBuildListener(it) }
    }

    /**
     * dispose, unlike clear, leaves the composite unusable, so it is called only when the fragment
     * itself ends.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView must come before initPage so that the relays and listeners exist when the first
        // state arrives.
        initView()

        viewModel.initPage(searchParameters)
    }

    /**
     * Applies one view model state to the views; it runs on every state the view model emits.
     */
    override fun render(viewState: SearchViewState) {
        // INVISIBLE instead of GONE keeps the progress bar's space in the layout, so the views
        // around it do not shift when loading starts or stops.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE

        // A null searchKey leaves whatever the user typed; only a non-null key overwrites the
        // field.
        viewState.searchKey?.let { binding.etSearchKey.setText(it) }
        // The layout manager is replaced only when its type does not match the tab. Community
        // posts get a two-column staggered grid; products and treatments share a regular
        // two-column grid. Checking the type first avoids installing a new manager, and losing the
        // scroll position, on every render.
        if (viewState.tab == SearchViewState.Tab.COMMUNITY_POST && binding.recyclerView.layoutManager !is StaggeredGridLayoutManager) {
            binding.recyclerView.layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        } else if ((viewState.tab == SearchViewState.Tab.PRODUCT || viewState.tab == SearchViewState.Tab.TREATMENT) && binding.recyclerView.layoutManager !is GridLayoutManager) {
            binding.recyclerView.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        }

        // Assigned before setData so the build that setData starts, and the listener that runs
        // when it finishes, see this state's offset.
        this.verticalOffset = viewState.verticalOffset
        controller.setData(viewState.controllerItems)

        // The target is acted on, and resetNavigateTarget is called right after, so the same
        // pending target is not handled again by the next render.
        viewState.navigationTarget?.let {
            when (it) {
                is SearchViewState.NavigationTarget.Back -> {
                    fragmentFlowManager.popBackStackFragment()
                }
            }
            viewModel.resetNavigateTarget()
        }

        // Clearing focus as well as hiding the keyboard stops the field from showing the keyboard
        // again while it still has focus.
        if (viewState.isHideKeyboard) {
            KeyboardUtils.hideKeyboard(activity)
            binding.etSearchKey.clearFocus()
        }
    }

    /**
     * The two modes are parcelable objects so they can travel in the fragment arguments; code
     * compares them by type only.
     */
    sealed class SearchParameters : Parcelable {
        @Parcelize
        object UserContentsSearch: SearchParameters()

        @Parcelize
        object GeneralSearch : SearchParameters()
    }

    companion object {
        private const val SEARCH_PARAMETERS = "SEARCH_PARAMETERS"

        /**
         * Picks the tracking identity per mode. UserContentsSearch gives "composer_select_item",
         * "ugc" and 15227; GeneralSearch gives an empty screen key, "search" and -1, the same page
         * id as the constructor default.
         */
        fun newInstance(searchParameters: SearchParameters): SearchFragment {
            return SearchFragment(
                when (searchParameters) {
                    is SearchParameters.GeneralSearch -> ""
                    is SearchParameters.UserContentsSearch -> "composer_select_item"
                },
                when (searchParameters) {
                    is SearchParameters.GeneralSearch -> "search"
                    is SearchParameters.UserContentsSearch -> "ugc"
                },
                when (searchParameters) {
                    is SearchParameters.GeneralSearch -> -1
                    is SearchParameters.UserContentsSearch -> 15227
                }
            ).apply {
                // onCreate reads the mode back from this bundle under the same key.
                arguments = Bundle().apply {
                    putParcelable(SEARCH_PARAMETERS, searchParameters)
                }
            }
        }
    }

    /**
     * This screen always hides the bottom bar.
     */
    override fun isBottomBarShown(): Boolean {
        return false
    }

    /**
     * Back presses are always allowed to leave this screen.
     */
    override fun allowBackPress() = true
}
