/*
 * Shows the mall home list through an Epoxy controller, turning view state into models and routing
 * the controller's click and visibility relays to the view model, the coordinators and tracking.
 * onCreateView inflates the binding, and onViewCreated runs initView. initView subscribes to every
 * relay, installs a sticky-header layout manager, attaches the controller and registers the
 * model-build and scroll listeners. render then pushes each new state into the controller.
 * onDestroyView detaches the listeners and clears the subscriptions so the next initView can
 * subscribe again, while onDestroy disposes them for good.
 */
package com.torrenor.gratus.ui.mall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.IdUtils
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.jakewharton.rxrelay2.ReplayRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.LiveStreamingCoordinator
import com.torrenor.gratus.coordinator.LoadingCoordinator
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentMallBinding
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.model.RoomStatus
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.utils.SizeUtils
import com.torrenor.gratus.widget.jtbdmenu.JtbdMenuItemEntity
import com.torrenor.gratus.widget.jtbdmenu.JtbdPopupMenu
import javax.inject.Inject
import kotlin.math.roundToInt

class MallFragment : GratusFragment<MallViewModel, MallViewState>(
    viewModelClass = MallViewModel::class.java
    , screenNameKey = "home"
    , module = "home_page"
    , appPageId = 11000
    , appPageSectionId = 40086
    , impressionAction = "tab_trending_now"
) {

    @Inject lateinit var regionManager: RegionManager

    @Inject lateinit var userManager: UserManager

    @Inject lateinit var controller: MallController

    @Inject lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject lateinit var shareCoordinator: ShareCoordinator

    @Inject lateinit var liveStreamingCoordinator: LiveStreamingCoordinator

    @Inject lateinit var loadingCoordinator: LoadingCoordinator

    /**
     * Kept so a listener given before the view exists, or across a view recreation, can be
     * attached in initView and removed in onDestroyView.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    private var _binding: FragmentMallBinding? = null

    /**
     * Throws NullPointerException if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    /**
     * At most one popup is kept; the old one is dismissed before a new one replaces it, and it is
     * dismissed again in onDestroy.
     */
    private var popupMenu: JtbdPopupMenu? = null

    /**
     * Held as a field so the same instance added in initView can be removed in onDestroyView.
     */
    private val modelBuildListener = OnModelBuildFinishedListener { onModelBuilt(it) }

    /**
     * Buffer of the last two banner items: when a new item arrives, the older one is the banner
     * leaving view and the newer one the banner entering.
     */
    private val bannerRelay: ReplayRelay<MallControllerItem.BannerItem> by lazy {
        ReplayRelay.createWithSize<MallControllerItem.BannerItem>(2)
    }

    companion object {

        fun newInstance(): MallFragment {
            val fragment = MallFragment()
            return fragment
        }
    }

    /**
     * Swaps out any earlier listener; if the view does not exist yet, the listener is only stored
     * and is attached later by initView.
     */
    fun addOnScrollListener(listener: RecyclerView.OnScrollListener) {
        scrollListener?.let {
            _binding?.recyclerView?.removeOnScrollListener(it)
        }

        scrollListener = listener
        _binding?.recyclerView?.addOnScrollListener(listener)
    }

    override fun allowBackPress() = false

    override fun initNavigationBar() {}

    override fun isBottomBarShown() = false

    override val epoxyRecyclerView: EpoxyRecyclerView get() {
        return binding.recyclerView
    }

    override val gratusController get() = controller

    /**
     * Returns null when the fragment has no activity. Only visible filters become menu items, so
     * for filters [A visible, B hidden, C visible] the menu shows A and C. Clicking position 1
     * tracks C, and selectJTBD also receives 1, an index into the visible list rather than into
     * filters.
     */
    private fun buildUiPopupMenu(filters: List<MallControllerItem.JtbdFilter>): JtbdPopupMenu? {
        val menuItems = filters.filter { it.isVisible }
            .map { JtbdMenuItemEntity(text = it.tagName) }
        return activity?.let {
            JtbdPopupMenu(context = it).apply {
                this.setAlpha(0.7f)
                this.setMargin(0, 0, 0, 0)
                this.setMenuItems(menuItems)
                this.setOnMenuItemClickListener { position ->
                    // position refers to the visible filters only
                    filters.filter { filter -> filter.isVisible }.getOrNull(position)?.let { trackClick(it) }
                    viewModel.selectJTBD(position)
                }
                // Dismissing resets the filter arrow to point down and tracks a collapse,
                // mirroring the expand handling in initView.
                this.setOnDismissListener {
                    viewModel.toggleFilterArrow(R.drawable.down_arrow)
                    trackClick(ClickTrackedSubject("collapse", null, 42129, getTrackingProperties()))
                }
                this.setClickDismissible(true)
                this.setAnimationEnable(true)
            }
        }
    }

    /**
     * Called after each controller model build; while isScrollToTop is set, every rebuild scrolls
     * back to position 0, so newly built content does not leave the list scrolled down.
     */
    private fun onModelBuilt(result: DiffResult) {
        if (viewModel.viewState().isScrollToTop) {
            // after model has been built, scroll to top again
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }

    /**
     * Looks for the title model whose id is the 64-bit hash of "jtbd_contents_<index>_title", e.g.
     * "jtbd_contents_2_title" for index 2. When no such model is present, position is -1 and
     * nothing scrolls.
     */
    private fun scrollToJtbdSection(index: Int) {
        val position = controller.adapter.copyOfModels.indexOfFirst {
            it is TitleViewModel_ && it.id() == IdUtils.hashString64Bit("jtbd_contents_${index}_title")
        }
        if (position != -1) {
            // 32dp offset from the top
            val offset = SizeUtils.dpToPx(context, 32f).roundToInt()
            val smoothScroller = object : LinearSmoothScroller(context) {
                // With SNAP_TO_START, the result moves the view's top to the box start and then
                // adds the offset. For example, viewStart 500, boxStart 0 and an 84px offset give
                // -416, so the title stops 84px below the top.
                override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
                    return if (snapPreference == SNAP_TO_START) {
                        boxStart - viewStart + offset
                    } else {
                        super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference)
                    }
                }

                // Forcing SNAP_TO_START makes every scroll take the offset branch of
                // calculateDtToFit.
                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_START
                }
            }
            smoothScroller.targetPosition = position
            binding.recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMallBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * dispose makes the composite refuse later subscriptions, which is fine once the fragment
     * itself is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        popupMenu?.dismiss()
    }

    /**
     * Detaches the listeners from the outgoing view. clear, unlike dispose, leaves the composite
     * usable for the next initView.
     */
    override fun onDestroyView() {
        scrollListener?.let {
            binding.recyclerView.removeOnScrollListener(it)
        }
        controller.removeModelBuildListener(modelBuildListener)
        // initView subscribes again when the view is recreated.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * INVISIBLE keeps the loading bar's layout space. setData triggers a model build, which in
     * turn calls onModelBuilt.
     */
    override fun render(viewState: MallViewState) {
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE
        controller.setData(viewState.controllerItems)
    }

    private fun initView() {
        // Banner items are forwarded only while the fragment is resumed, and consecutive
        // duplicates are dropped.
        disposables += controller.bannerViewRelay
            .filter { isResumed }
            .distinctUntilChanged()
            .subscribe { item ->
                bannerRelay.accept(item)
            }

        // The skip ignores items replayed at subscription time, so only new items cause tracking,
        // while map reads the whole buffer. A first item A gives [A], which tracks enter A. Then B
        // gives [A, B], which tracks leave A and enter B.
        disposables += bannerRelay
            .skip(bannerRelay.values.size.toLong())
            .map { bannerRelay.values.filterIsInstance<MallControllerItem.BannerItem>() }
            .subscribe { values ->
                when {
                    values.size == 1 -> { trackViewEnter(values.first()) }
                    values.size == 2 -> {
                        trackViewLeave(values.first())
                        trackViewEnter(values[1])
                    }
                }
            }

        disposables += controller.technologyBrandItemClickRelay
            .preventMultipleClicks()
            .subscribe { item ->
                viewModel.selectTechnologyBrandItem(item)
            }

        disposables += controller.brandItemClickRelay
            .preventMultipleClicks()
            .subscribe { item ->
                viewModel.selectBrandItem(item)
            }

        disposables += controller.productBrandItemClickRelay
            .preventMultipleClicks()
            .subscribe { item ->
                viewModel.selectProductBrandItem(item)
            }

        disposables += controller.btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe {
                viewModel.getContents()
            }

        disposables += controller.btnCtaClickRelay
            .preventMultipleClicks()
            .subscribe { link ->
                fragmentFlowManager.addFragmentWithDeepLink(link)
            }

        // BOOK follows the room only if it is not already booked and the user is logged in; a
        // logged-out user is sent to login instead. STREAMING and PLAYBACK open the player unless
        // the room requires login and the user is logged out. Any other status is ignored.
        disposables += controller.liveStreamRoomClickRelay
            .preventMultipleClicks()
            .subscribe { item ->
                when (item.status) {
                    RoomStatus.BOOK -> {
                        if (!item.isBooked) {
                            if (userManager.isLoggedIn()) {
                                viewModel.follow(item.chatRoomGuid)
                            } else {
                                activity?.let { loadingCoordinator.startLoginActivity(it) }
                            }
                        }
                    }
                    RoomStatus.STREAMING, RoomStatus.PLAYBACK -> {
                        if (item.isRequireLogin && !userManager.isLoggedIn()) {
                            activity?.let { loadingCoordinator.startLoginActivity(it) }
                        } else {
                            activity?.let { liveStreamingCoordinator.startLiveStreamingPlay(it, item.chatRoomGuid) }
                        }
                    }
                    else -> {
                        // no-op
                    }
                }
            }

        disposables += controller.btnShareClickRelay
            .preventMultipleClicks()
            .subscribe { item ->
                activity?.let {
                    shareCoordinator.startShare(
                        activity = it
                        , shareUrl = item.shareUrl
                        , shareTitle = item.shareTitle
                        , shareDescription = item.shareDescription
                        , shareImageUrl = item.shareImageUrl
                        , contentName = "technology"
                        , actionIdFacebook = 107
                        , actionIdWhatsapp = 106
                        , screenNameKey = "home"
                        , module = "home_page"
                        , appPageId = 11000
                        , appPageSectionId = 40091
                        , trackingJson = item.clickTrackingObject?.asJsonObject()
                    )
                }
            }

        // Not passed through preventMultipleClicks, so every progress update reaches the view
        // model.
        disposables += controller.technologyItemProgressChangeRelay
            .subscribe { (id, progress) ->
                viewModel.updateTechnologyItemProgress(id, progress)
            }

        // A null type is tracked as "none" and still forwarded to the view model.
        disposables += controller.jtbdFilterTypeClickRelay
            .preventMultipleClicks()
            .subscribe { type ->
                val label = when (type) {
                    JTBDFilterType.ALL -> "all"
                    JTBDFilterType.TREATMENT -> "treatment"
                    JTBDFilterType.PRODUCT -> "product"
                    null -> "none"
                }

                trackClick(ClickTrackedSubject(label, null, 42129, getTrackingProperties()))
                viewModel.selectJTBDFilterType(type)
            }

        // Each click flips the arrow up, tracks an expand and rebuilds the popup from the filters
        // carried by this click. The popup's dismiss listener later flips the arrow back.
        disposables += controller.jtbdFilterPopupClickRelay
            .subscribe { (view, filters) ->
                viewModel.toggleFilterArrow(R.drawable.up_arrow)
                trackClick(ClickTrackedSubject("expand", null, 42129, getTrackingProperties()))

                popupMenu?.dismiss()
                popupMenu = buildUiPopupMenu(filters)
                popupMenu?.showAsDropDown(view)
            }

        // The layout manager is installed only when a context is available.
        context?.let {
            binding.recyclerView.layoutManager = StickyHeaderLinearLayoutManager(it)
        }

        // Pass the controller to the mRecyclerView
        binding.recyclerView.setController(controller)

        controller.addModelBuildListener(modelBuildListener)

        // Re-attaches a listener that was given before the view existed or that outlived an
        // earlier view.
        scrollListener?.let { binding.recyclerView.addOnScrollListener(it) }

        // Tied to viewLifecycleOwner, so scroll events are delivered only while this view exists.
        viewModel.scrollToJtbd.observeEvent(viewLifecycleOwner) {
            scrollToJtbdSection(it)
        }
    }

}
