/*
 * Shows a medical channel screen built from two Epoxy lists: a fixed list that emits filter and
 * menu selections, and a two-column content list. Contents for a URL are loaded through
 * MedicalChannelViewModel. Each view state it emits is split between the two controllers, sets the
 * loading indicator and may trigger a one-shot navigation. initView subscribes to the controllers'
 * click relays, most of them blocked while loading, and turns them into analytics events,
 * deep-link navigation or view-model calls. currentUrl is the shared state: it starts from the
 * "URL" argument, changes on menu selection and is reused by retry.
 */
package com.torrenor.gratus.ui.medicalchannel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.jakewharton.rxbinding3.recyclerview.scrollStateChanges
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentMedicalChannelBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.fragment.TncFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.ui.home.HomeFragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import javax.inject.Named

class MedicalChannelFragment : BaseFragment() {

    /**
     * Holds every subscription made in initView, so one clear in onDestroyView ends them all.
     */
    @Inject lateinit var disposables: CompositeDisposable

    /**
     * The "content" controller feeds contentRecyclerView and supplies the article, buy-now, retry,
     * bottom, left-button, terms and visibility relays used below.
     */
    @Inject @Named("content") lateinit var controller: MedicalChannelController

    /**
     * The "fixed" controller feeds fixedRecyclerView; here only its filter and menu selections are
     * used.
     */
    @Inject @Named("fixed") lateinit var fixedController: MedicalChannelController

    @Inject lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject lateinit var shoppingCartCoordinator: ShoppingCartCoordinator

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMedicalChannelBinding

    private val defaultUrl = "/expert/article"

    /**
     * Page whose contents are shown; read on view creation, retry and menu selection.
     */
    private var currentUrl = defaultUrl

    private lateinit var viewModel: MedicalChannelViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        setAppPageId("15174")
        super.onCreate(savedInstanceState)
        // A missing "URL" argument falls back to defaultUrl.
        currentUrl = arguments?.getString("URL") ?: defaultUrl
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMedicalChannelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The view subscriptions are made again in initView when a new view is created.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared when the view is destroyed and disposed when the fragment itself is destroyed. A disposed
        // CompositeDisposable disposes anything added later right away.
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the fragment, not the view, so the same view model is reused when the view is
        // recreated.
        viewModel = ViewModelProvider(this, viewModelFactory)[MedicalChannelViewModel::class.java]

        // Runs before the observer is added, so relays and recycler views are wired before the
        // first state is rendered.
        initView()

        // Tied to viewLifecycleOwner, so no rendering happens after onDestroyView; null states are
        // ignored.
        viewModel.viewStateLiveData().observe(viewLifecycleOwner, { state ->
            state?.run(::renderViewState)
        })
        // Runs on every view creation, so contents for currentUrl are requested again when the
        // view is rebuilt.
        viewModel.getContentsByUrl(currentUrl)
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(R.drawable.app_logo, R.drawable.btn_back)
    }

    override fun allowBackPress(): Boolean = true

    override fun isBottomBarShown(): Boolean = false

    private fun renderViewState(viewState: MedicalChannelViewState) {
        // INVISIBLE rather than GONE keeps the indicator's layout space.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE
        // Items are split by type; for example [FixedSection A, Article B, FixedSection C] gives
        // the fixed list [A, C] and the content list [B], with order kept.
        fixedController.setData(
            viewState.controllerItems.filterIsInstance<MedicalChannelControllerItem.FixedSection>()
        )
        controller.setData(
            viewState.controllerItems.filter { it !is MedicalChannelControllerItem.FixedSection }
        )

        // Navigation is carried in the state. Targets other than CAMPAIGN_CART and HOME do
        // nothing.
        viewState.navigationTarget?.let { navigationTarget ->
            activity?.let { activity ->
                when (navigationTarget) {
                    MedicalChannelViewState.NavigationTarget.CAMPAIGN_CART -> shoppingCartCoordinator.startCampaignSkinSnapShoppingCart(activity)
                    MedicalChannelViewState.NavigationTarget.HOME -> fragmentFlowManager.setRootFragment(HomeFragment.newInstance())
                    else -> {}
                }
            }
            // Cleared even when activity is null, so a re-delivered state does not navigate a
            // second time.
            viewModel.resetNavigateTarget()
        }
    }

    private fun initView() {
        // Clicks pass only when a state exists and is not loading; a null state gives null ==
        // false, which blocks them too.
        disposables += controller.articleItemClickRelay
            .filter {
                viewModel.viewStateLiveData().value?.isLoading == false
            }
            .preventMultipleClicks().subscribe {
                analyticsManager.logClickEvent(
                    screenNameKey = "medical_channel_article",
                    module = "medical_channel",
                    appPageId = 15174,
                    appPageSectionId = 15510,
                    action = "post",
                    trackingJson = it.second)
                // The relay emits a pair: first is the deep link opened here, second is the
                // tracking JSON.
                fragmentFlowManager.addFragmentWithDeepLink(it.first)
            }
        disposables += controller.btnBottomClickRelay
            .preventMultipleClicks().subscribe {
                // Scrolls back to the top only once no more pages remain; a null state or more
                // pages leaves the list where it is.
                if (viewModel.viewStateLiveData().value?.hasMorePage == false) {
                    binding.contentRecyclerView.smoothScrollToPosition(0)
                }
            }
        // The relay emits a triple: the first two values go to addTreatmentToCart, the third is
        // the tracking JSON.
        disposables += controller.btnConsultationBuyNowClickRelay
            .filter {
                viewModel.viewStateLiveData().value?.isLoading == false
            }
            .preventMultipleClicks().subscribe {
                analyticsManager.logClickEvent(
                    screenNameKey = "medical_channel_consultation",
                    module = "medical_channel",
                    appPageId = 15172,
                    appPageSectionId = 15506,
                    action = "consultation_buy_now",
                    trackingJson = it.third)

                viewModel.addTreatmentToCart(it.first, it.second)
            }
        disposables += controller.btnExperienceBuyNowClickRelay
            .filter {
                viewModel.viewStateLiveData().value?.isLoading == false
            }
            .preventMultipleClicks().subscribe {
                analyticsManager.logClickEvent(
                    screenNameKey = "medical_channel_experience",
                    module = "medical_channel",
                    appPageId = 15173,
                    appPageSectionId = 15508,
                    action = "experience_buy_now",
                    trackingJson = it.third)
                viewModel.addTreatmentToCart(it.first, it.second)
            }
        disposables += controller.btnRetryClickRelay
            .filter {
                viewModel.viewStateLiveData().value?.isLoading == false
            }
            .preventMultipleClicks().subscribe {
                viewModel.getContentsByUrl(currentUrl)
            }
        // Comes from the fixed list; the chosen filter is handed to the view model unchanged.
        disposables += fixedController.filterSelectRelay
            .filter {
                viewModel.viewStateLiveData().value?.isLoading == false
            }
            .preventMultipleClicks().subscribe {
                viewModel.filterArticles(it)
            }
        disposables += controller.leftBtnClickRelay
            .filter {
                viewModel.viewStateLiveData().value?.isLoading == false
            }
            .preventMultipleClicks().subscribe {
                // The first value is a path. The first two checks need an exact match, while the
                // third matches any path containing "/treatment/detail", such as
                // "/treatment/detail/12". Other paths log nothing but are still opened.
                if (it.first == "/skinsnap/report") {
                    analyticsManager.logClickEvent(
                        screenNameKey = "medical_channel_consultation",
                        module = "medical_channel",
                        appPageId = 15172,
                        appPageSectionId = 15506,
                        action = "consultation_view_report",
                        trackingJson = it.second)
                } else if (it.first == "/skinsnap") {
                    analyticsManager.logClickEvent(
                        screenNameKey = "medical_channel_consultation",
                        module = "medical_channel",
                        appPageId = 15172,
                        appPageSectionId = 15506,
                        action = "consultation_snap_now",
                        trackingJson = it.second)
                } else if (it.first.contains("/treatment/detail")) { // experience "Learn More"
                    analyticsManager.logClickEvent(
                        screenNameKey = "medical_channel_experience",
                        module = "medical_channel",
                        appPageId = 15173,
                        appPageSectionId = 15508,
                        action = "experience_learn_more",
                        trackingJson = it.second)
                }
                fragmentFlowManager.addFragmentWithDeepLink(it.first)
            }
        disposables += fixedController.menuItemClickRelay
            .filter {
                viewModel.viewStateLiveData().value?.isLoading == false
            }
            .preventMultipleClicks().subscribe {
                // The view model gets the previous URL before currentUrl moves to the selected
                // item's URL, so later retries reload the new page.
                viewModel.selectMenuItem(currentUrl, it)
                currentUrl = it.url
            }
        disposables += controller.termAndConditionItemClickRelay
            .filter {
                viewModel.viewStateLiveData().value?.isLoading == false
            }
            .preventMultipleClicks().subscribe {
                analyticsManager.logClickEvent(
                    screenNameKey = "medical_channel_consultation",
                    module = "medical_channel",
                    appPageId = 15172,
                    appPageSectionId = 15516,
                    action = "term_and_condition",
                    trackingJson = it.second)

                // Opens the terms page for the id carried as the pair's first value.
                fragmentFlowManager.addFragment(
                    TncFragment.Builder()
                        .setTermAndConditionId(it.first)
                        .build())
            }
        // distinct lets each item log a view-enter event only once per subscription; after the
        // view is rebuilt, a new subscription logs each item again.
        disposables += controller.articleVisibleRelay.distinct()
            .subscribe {
                analyticsManager.logViewEnterEvent(
                    screenNameKey = "medical_channel_article",
                    module = "medical_channel",
                    appPageId = 15174,
                    appPageSectionId = 15510,
                    action = "post",
                    trackingJson = it.trackingObject)
            }

        binding.apply {
            fixedRecyclerView.layoutManager = LinearLayoutManager(context)
            fixedRecyclerView.setController(fixedController)

            // Two vertical staggered columns.
            contentRecyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            val visibilityTracker = EpoxyVisibilityTracker()
            // Enables Epoxy visibility callbacks for the models in the content list.
            visibilityTracker.attach(contentRecyclerView)
            contentRecyclerView.setController(controller)
        }

        // load the next page of articles once the content list is scrolled to its end
        disposables += binding.contentRecyclerView.scrollStateChanges()
            .filter {
                // canScrollVertically(1) is false only when the list cannot move further down, so
                // only scroll-state changes at the bottom pass.
                !(binding.contentRecyclerView.canScrollVertically(1))
            }
            .filter {
                // Paging is skipped when there is no state yet, while loading, or when no more
                // pages remain.
                val viewState = viewModel.viewStateLiveData().value ?: return@filter false
                if (viewState.isLoading)  {
                    return@filter false
                }
                if (!viewState.hasMorePage) return@filter false

                val controllerItems = viewModel.viewStateLiveData().value?.controllerItems

                val selectedMenuItem = controllerItems?.run {
                    getSelectedMenuItem()
                }?.url
                // Only the menu item whose URL is "/expert/article" pages. Any other selection, or
                // no selected item (a null URL), stops paging.
                selectedMenuItem == "/expert/article"
            }
            .subscribe {
                analyticsManager.logClickEvent(
                    screenNameKey = "medical_channel_article",
                    module = "medical_channel",
                    appPageId = 15174,
                    appPageSectionId = 15510,
                    action = "more")
                viewModel.loadMoreArticles()
            }
    }

    companion object {
        @JvmStatic
        fun newInstance(url: String?) = MedicalChannelFragment()
            .apply {
                val args = Bundle().apply {
                    putString("URL", url ?: defaultUrl)
                }
                arguments = args
            }
    }
}
