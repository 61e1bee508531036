/*
 * Shows the technology landing list: it reads content, tag and scroll-target ids from its
 * arguments, asks the view model to load the page, and renders each view state by toggling the
 * loading bar, toasting any error and passing the controller items to the Epoxy controller. Clicks
 * and events from the navigation bar and the controller's relays are subscribed in initView and
 * routed to sharing, deep links, the filter screen, a sort popup or view-model updates. Banner
 * changes pass through a two-slot replay relay so each change is tracked as leaving the old banner
 * and entering the new one. After every model build the fragment looks for the pending scroll
 * target's title and smooth-scrolls to it once it exists.
 */
package com.torrenor.gratus.ui.technologylanding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.IdUtils
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.jakewharton.rxrelay2.ReplayRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.FilterCoordinator
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.databinding.FragmentTechnologyLandingBinding
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.view.menu.MenuItemEntity
import com.torrenor.gratus.model.FilterTypeModel
import com.torrenor.gratus.page.common.view.menu.UIPopupMenu
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.utils.getIntOrNull
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class TechnologyLandingFragment :
    GratusFragment<TechnologyLandingViewModel, TechnologyLandingViewState>(
        TechnologyLandingViewModel::class.java,
        "technology",
        "technology",
        15223
    ) {

    companion object {

        /**
         * Argument keys written by newInstance and read back in onViewCreated and on retry.
         */
        private const val KEY_CONTENT_ID = "CONTENT_ID"
        private const val KEY_TAG_ID = "TAG_ID"
        private const val KEY_SCROLL_TO_CONTENT_ID = "SCROLL_TO_CONTENT_ID"

        /**
         * Only non-null ids are put into the bundle, so an omitted id is simply absent and reads
         * back as null through getIntOrNull.
         */
        fun newInstance(
            contentId: Int? = null,
            tagId: Int? = null,
            scrollToContentId: Int? = null
        ): TechnologyLandingFragment {
            val fragment = TechnologyLandingFragment()
            val bundle = Bundle()
            contentId?.let { bundle.putInt(KEY_CONTENT_ID, contentId) }
            tagId?.let { bundle.putInt(KEY_TAG_ID, tagId) }
            scrollToContentId?.let { bundle.putInt(KEY_SCROLL_TO_CONTENT_ID, scrollToContentId) }
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var binding: FragmentTechnologyLandingBinding

    @Inject
    lateinit var controller: TechnologyLandingController

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var filterCoordinator: FilterCoordinator

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    /**
     * Keeps only the two most recent distinct banners, so its values are always the previous and
     * current banner once two have arrived.
     */
    private val bannerRelay: ReplayRelay<TechnologyLandingControllerItem.BannerItem> by lazy {
        ReplayRelay.createWithSize<TechnologyLandingControllerItem.BannerItem>(2)
    }

    /**
     * Content whose title should be scrolled to; stays set across model builds until that title is
     * found, then becomes null.
     */
    private var pendingScrollContentId: Int? = null

    override fun isBottomBarShown(): Boolean =
        false

    override fun allowBackPress(): Boolean {
        return true
    }

    override val gratusController: TechnologyLandingController
        get() = controller

    override val epoxyRecyclerView: EpoxyRecyclerView
        get() = binding.recyclerView

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            R.drawable.app_logo,
            R.drawable.btn_back,
            R.drawable.gratus_ic_share
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentTechnologyLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()

        // Arguments are read on every view creation, so a recreated view loads the page again and
        // re-arms the pending scroll.
        val contentId = arguments?.getIntOrNull(KEY_CONTENT_ID)
        val tagId = arguments?.getIntOrNull(KEY_TAG_ID)
        pendingScrollContentId = arguments?.getIntOrNull(KEY_SCROLL_TO_CONTENT_ID)

        viewModel.initPage(contentId, tagId)
    }

    private fun initView() {
        // The navigation bar relay is shared, so the filter lets only the fragment currently on
        // top react; nothing happens if the view state has no share button or the fragment has no
        // activity.
        disposables += navigationBarViewModel.actionShareClickRelay
            .preventMultipleClicks().filter { fragmentFlowManager.currentFragment == this }.subscribe {
                viewModel.viewState().btnShare?.let { btnShare ->
                    activity?.let { activity ->
                        trackClick(btnShare)
                        shareCoordinator.startShare(
                            activity,
                            btnShare.shareUrl,
                            btnShare.shareTitle,
                            btnShare.shareDescription,
                            btnShare.shareImageUrl,
                            "technology",
                            107,
                            106,
                            "technology",
                            "technology",
                            15223,
                            15577,
                            btnShare.clickTrackingObject?.asJsonObject()
                        )
                    }
                }
            }

        // distinctUntilChanged drops a repeat of the same banner, so the replay relay only records
        // real changes.
        disposables += controller.bannerViewRelay.distinctUntilChanged().subscribe {
            bannerRelay.accept(it)
        }

        // Example: banners A then B give values [A, B], so A is tracked as left and B as entered;
        // a later C gives [B, C]. With only one banner seen, or while not resumed, nothing is
        // tracked.
        disposables += bannerRelay.filter { isResumed }
            .map { bannerRelay.values.filterIsInstance<TechnologyLandingControllerItem.BannerItem>() }
            .subscribe { items ->
                if (items.size == 2) {
                    trackViewLeave(items.first())
                    trackViewEnter(items.last())
                }
            }

        // The CTA item is opened through the flow manager as a deep link.
        disposables += controller.btnCtaClickRelay.preventMultipleClicks().subscribe { controllerItem ->
            fragmentFlowManager.addFragmentWithDeepLink(controllerItem)
        }

        // Retry reloads with the same ids the page was first opened with.
        disposables += controller.btnRetryClickRelay.preventMultipleClicks().subscribe {
            val contentId = arguments?.getIntOrNull(KEY_CONTENT_ID)
            val tagId = arguments?.getIntOrNull(KEY_TAG_ID)
            viewModel.initPage(contentId, tagId)
        }

        // Share from a list item, as opposed to the navigation bar share above; no share starts
        // without an activity.
        disposables += controller.btnShareClickRelay.preventMultipleClicks().subscribe { item ->
            activity?.let { activity ->
                shareCoordinator.startShare(
                    activity,
                    item.shareUrl,
                    item.shareTitle,
                    item.shareDescription,
                    item.shareImageUrl,
                    "technology",
                    107,
                    106,
                    "technology",
                    "technology",
                    15223,
                    15578,
                    item.clickTrackingObject?.asJsonObject()
                )
            }
        }

        // Builds a drop-down anchored at the pair's first view, with one menu entry per sort
        // filter name and the current selection highlighted.
        disposables += controller.btnSortFilterClickRelay.preventMultipleClicks()
            .subscribe { pair ->
                UIPopupMenu(activity)
                    .setAlpha(0.7f)
                    .setMargin(0, 0, 0, 0)
                    .setMenuItems(ArrayList<MenuItemEntity>().apply {
                        pair.second!!.sortFilterItems.forEach { filterItem ->
                            add(MenuItemEntity(-1, filterItem.name))
                        }
                    })
                    .setSelectedIndex(viewModel.viewState().controllerItems.getSelectedSortFilterIndex())
                    .setOnMenuItemClickListener { position ->
                        if (viewModel.viewState().controllerItems.getSelectedSortFilterIndex() != position) {
                            // Tapping the already selected entry does nothing; tapping another,
                            // e.g. 2 while 0 is selected, tracks sort filter 2 and then asks the
                            // view model to select it.
                            viewModel.viewState().controllerItems.getSortFiltersItem()?.sortFilterItems?.getOrNull(position)?.let { sortFilterItem ->
                                trackClick(sortFilterItem)
                            }
                            viewModel.updateSelectedSortFilterItem(position)
                        }
                    }
                    .setClickDismissible(true)
                    .setAnimationEnable(true)
                    .showAsDropDown(pair.first, 0, 0)
            }

        disposables += controller.btnTypeFilterClickRelay.preventMultipleClicks().subscribe { item ->
            if (item.filterTypes.isNotEmpty()) {
                // The filter screen is only opened when there are filter types to offer; its
                // result is read in onActivityResult under the filter request code.
                filterCoordinator.start(this, item.filterTypes, emptyList())
            }
        }

        // Forwards item progress changes to the view model, which updates the state the controller
        // renders.
        disposables += controller.technologyItemProgressChangeRelay
            .subscribe { pair ->
                viewModel.updateTechnologyItemProgress(pair.first, pair.second!!)
            }

        // Every model build reports its diff to scrollToPendingContent, so the scroll can happen
        // as soon as the target title is built, e.g. after loading finishes.
        binding.recyclerView.setController(controller)
        controller.addModelBuildListener {
            scrollToPendingContent(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the subscriptions made in initView; they are made again when the view is
        // recreated.
        disposables.clear()
    }

    /**
     * Unlike clear in onDestroyView, dispose is final, done only when the fragment itself is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun render(viewState: TechnologyLandingViewState) {
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE
        // The message is toasted and then reset in the view model, so later renders of the same
        // state do not toast it again.
        viewState.errorMessage?.let {
            showToast(it)
            viewModel.resetErrorMessage()
        }

        // Epoxy diffs the new items against the current models, and each build triggers the
        // pending-scroll check.
        controller.setData(viewState.controllerItems)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            BaseActivity.ACTIVITY_REQUEST_CODE_FILTER_ACTIVITY -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Missing extras fall back to an empty type list and a tag count of 0.
                    val filterTypes = data?.getParcelableArrayListExtra<FilterTypeModel>("filter_type_list") ?: arrayListOf()
                    val tagsCount = data?.getIntExtra("tags_count", 0) ?: 0
                    val clickTrackingObject = gson.fromJson(data?.getStringExtra("tracking_object"), JsonElement::class.java)
                    viewModel.viewState().controllerItems.getTypeFiltersItem()?.let {
                        // The tracked click is a copy of the current type filter item carrying the
                        // returned tracking object, sent 500 ms later; the subscription joins the
                        // fragment's disposables so it stops with the view.
                        disposables += Observable.just(it.copy(clickTrackingObject = TrackingObject(clickTrackingObject)))
                            .delay(500, TimeUnit.MILLISECONDS).subscribe { filterItem -> trackClick(filterItem) }
                    }
                    // The state update is requested straight away, without waiting for the delayed
                    // tracking.
                    viewModel.updateTypeFilter(filterTypes, tagsCount)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun scrollToPendingContent(it: DiffResult) {

        // Nothing to do when no scroll was requested or the scroll already happened.
        if (pendingScrollContentId == null) {
            return
        }

        // Position of the first title model belonging to the pending content
        val scrollToIndex = controller.adapter.copyOfModels.indexOfFirst { epoxyModel ->
            epoxyModel is TitleViewModel_ && epoxyModel.id() == IdUtils.hashString64Bit("technologies_title_technologies_${pendingScrollContentId}_title")
        }

        // Example: pendingScrollContentId 42 matches the title model whose id is the 64-bit hash
        // of "technologies_title_technologies_42_title". If no such model exists yet, the id stays
        // pending for the next build.
        if (scrollToIndex != -1) {
            with (PendingScrollSmoothScroller(context)) {
                targetPosition = scrollToIndex
                binding.recyclerView.layoutManager?.startSmoothScroll(this)
            }
            // Cleared only after a scroll starts, so later rebuilds do not scroll the list again.
            pendingScrollContentId = null
        }
    }
}
