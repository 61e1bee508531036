/*
 * Shows an Epoxy-driven screen built from AttentionViewModel state and turns user actions coming
 * from AttentionController into view-model calls, deep-link navigation and tracking. After the
 * view is created, initView subscribes to the controller's relays and attaches the controller to
 * the RecyclerView. render then pushes controllerItems into the controller and handles each
 * one-shot field (error, navigation target, redeem reward, refresh flag), calling the matching
 * reset method so a repeated render does not act twice. Three replay relays of size two keep the
 * previous and current value, so tracking can report leave and enter pairs or a month direction. A
 * menu overlay made of blockingLayer and menuRecyclerView is shown by showMenus and hidden by
 * hideMenu.
 */
package com.torrenor.gratus.ui.attention

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.jakewharton.rxrelay2.ReplayRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.dp
import com.torrenor.gratus.coordinator.SeedCoordinator
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.databinding.FragmentAttentionBinding
import com.torrenor.gratus.epoxy.banner.Banner
import com.torrenor.gratus.epoxy.banner.YoutubeBanner
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.extensions.exhaustive
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.model.SaveRewardForRedeemMemberPointIBSResponse
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.view.recyclerview.decoration.SpacesGridItemDecoration
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.main.activity.MainActivity
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.ui.attention.AttentionControllerItem.BannerItem
import com.torrenor.gratus.ui.attention.AttentionControllerItem.IBeautyShelfButtonItem
import com.torrenor.gratus.ui.attention.AttentionControllerItem.MemberSurpriseItem
import com.torrenor.gratus.ui.attention.AttentionControllerItem.MenuItem
import com.torrenor.gratus.ui.attention.AttentionViewState.NavigationTarget
import com.torrenor.gratus.ui.attention.more.AttentionMoreAdapter
import com.torrenor.gratus.ui.attention.more.toAttentionMoreList
import com.torrenor.gratus.utils.DateUtils
import com.torrenor.gratus.utils.IntentUtils
import com.torrenor.gratus.widget.GratusAlertDialog
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class AttentionFragment : GratusFragment<AttentionViewModel, AttentionViewState>(
    AttentionViewModel::class.java, "home", "home_page", 11_000, 40_077, "tab_my_gratus"
) {
    /**
     * The controller receives controllerItems in render and supplies every click and view relay
     * subscribed in initView.
     */
    @Inject
    lateinit var controller: AttentionController
    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject
    lateinit var seedCoordinator: SeedCoordinator
    @Inject
    lateinit var regionManager: RegionManager
    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject
    lateinit var shoppingCartCoordinator: ShoppingCartCoordinator

    /**
     * Set in onCreateView and nulled in onDestroyView, so the fragment does not keep the view
     * hierarchy after its view is destroyed.
     */
    private var _binding: FragmentAttentionBinding? = null
    /**
     * This is only valid from onCreateView until onDestroyView; outside that the !! throws.
     */
    private val binding get() = _binding!!
    /**
     * Can be set through addOnScrollListener before the view exists; initView attaches it and
     * onDestroyView detaches it.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Holds the menu items that got a view-enter event, so trackMenuLeave reports leave for that
     * same list even if the view state has changed since.
     */
    private var menuItems: List<MenuItem>? = null

    private val handler = Handler(Looper.getMainLooper())
    private val moreAdapter = AttentionMoreAdapter()
    /**
     * The reward dialog now on screen: render replaces it, its dismiss listener clears it, and
     * onDestroy dismisses it.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * A replay buffer of size two keeps only the latest two values, so values gives the previous
     * and current item; after A, B and C are accepted, values is [B, C].
     */
    private val memberSurpriseRelay: ReplayRelay<MemberSurpriseItem> by lazy { ReplayRelay.createWithSize<MemberSurpriseItem>(2) }
    private val bannerRelay: ReplayRelay<BannerItem> by lazy { ReplayRelay.createWithSize<BannerItem>(2) }
    private val dateRelay: ReplayRelay<Date> by lazy { ReplayRelay.createWithSize<Date>(2) }

    /**
     * Runs after each Epoxy model build that render triggers through setData; it reads binding, so
     * it is removed in onDestroyView.
     */
    private val modelBuildListener = OnModelBuildFinishedListener {
        if (viewModel.viewState().isScrollToTop) {
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }

    override val gratusController: AttentionController
        get() = controller

    /**
     * Reads binding, so it is usable only while the view exists.
     */
    override val epoxyRecyclerView: EpoxyRecyclerView get() = binding.recyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment system adds the returned root to the
        // container itself.
        _binding = FragmentAttentionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // The subscriptions made in initView are disposed only here, at fragment destruction, not
        // when the view is destroyed.
        disposables.dispose()
        alertDialog?.dismiss()
    }

    override fun onPause() {
        super.onPause()

        // Pairs with trackMenuEnter in onResume, so an open menu gets a leave event each time the
        // screen is paused.
        trackMenuLeave()
    }

    override fun onResume() {
        super.onResume()

        // Skips a reload while a load is already running; otherwise every resume refreshes the
        // contents.
        if (viewModel.viewState().isLoading.not()) viewModel.getContents()
        trackMenuEnter()
        // The tutorial is requested two seconds later; showTutorial checks isResumed again because
        // the fragment may have paused by then.
        handler.postDelayed({ showTutorial() }, 2_000)
        // A new Event on every resume, so observers of the shared resumed LiveData can handle each
        // resume once.
        resumedEvents.value = Event(Unit)
    }

    override fun onDestroyView() {
        // The listener and build listener are removed before _binding is cleared, because both
        // lookups go through binding.
        scrollListener?.also { binding.recyclerView.removeOnScrollListener(it) }
        controller.removeModelBuildListener(modelBuildListener)
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Subscriptions must exist before the date is seeded, so the seed lands in dateRelay as
        // the baseline that month-change tracking compares against.
        initView()
        // Start from the first day of the current month
        dateRelay.accept(Calendar.getInstance().apply {
            set(Calendar.DATE, getActualMinimum(Calendar.DATE))
        }.time)
    }

    override fun render(viewState: AttentionViewState) {
        // INVISIBLE rather than GONE keeps the progress bar's layout space.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE

        controller.setData(viewState.controllerItems)

        // Each one-shot flag is reset right after handling, so the next render with unchanged data
        // does not repeat the request.
        if (viewState.isRefreshNavigationBar) {
            // To request number of shopping cart item
            navigationBarViewModel.requestShoppingCartItemCount()
            viewModel.resetRefreshNavigationBarFlag()
        }

        val errorMessage = viewState.errorMessage
        if (!errorMessage.isNullOrBlank()) {
            // The toast is shown only when the host is a BaseActivity, but the message is reset
            // either way.
            val activity = activity as? BaseActivity
            activity?.showToast(viewState.errorMessage)
            viewModel.resetErrorMessage()
        }

        viewState.navigationTarget?.also {
            // Navigation happens only while attached to an activity; the target is reset even when
            // detached, so it is dropped.
            activity?.run {
                when (it) {
                    NavigationTarget.CampaignCart ->
                        shoppingCartCoordinator.startCampaignSkinSnapShoppingCart(this)
                    is NavigationTarget.DeepLink ->
                        fragmentFlowManager.addFragmentWithDeepLink(it.url)
                }
            }

            viewModel.resetNavigateTarget()
        }

        viewState.redeemSuccessIBSResponse?.also { reward ->
            context?.let {
                // Any earlier reward dialog is dismissed first, which also runs its dismiss
                // listener and refreshes gamification.
                alertDialog?.dismiss()

                alertDialog = createRewardDialog(it, reward).also { dialog -> dialog.show() }
            }

            viewModel.resetRedeemSuccessMsg()
        }
    }

    override fun isBottomBarShown(): Boolean = false

    override fun initNavigationBar() = Unit

    override fun allowBackPress(): Boolean = false

    /**
     * Builds the reward dialog from memberPoint: pointEarned becomes the message, buttonLeft the
     * positive button and buttonRight the negative one, each added only when isShow is true. A tap
     * does anything only when isEnabled is true: it closes the dialog, tracks event 40116 and
     * opens the url if present; a disabled button leaves the dialog open. A null memberPoint gives
     * a dialog with no message and no buttons.
     */
    private fun createRewardDialog(
        context: Context,
        response: SaveRewardForRedeemMemberPointIBSResponse.SaveRewardForRedeemMemberPointIBS
    ): AlertDialog {
        val dialog = GratusAlertDialog.Builder(context).apply {
            response.memberPoint?.also { memberPoint ->
                setMessage(memberPoint.pointEarned.orEmpty())

                memberPoint.buttonLeft?.takeIf { it.isShow == true }?.also { buttonLeft ->
                    setPositiveButton(buttonLeft.buttonName.orEmpty()) {
                        if (buttonLeft.isEnabled == true) {
                            it.dismiss()
                            trackClick(
                                ClickTrackedSubject(
                                    "confirm",
                                    buttonLeft.trackingObject,
                                    40116,
                                    getTrackingProperties()
                                )
                            )
                            buttonLeft.url?.also(fragmentFlowManager::addFragmentWithDeepLink)
                        }
                    }
                }

                memberPoint.buttonRight?.takeIf { it.isShow == true }?.also { buttonRight ->
                    setNegativeButtonBackgroundResource(R.drawable.skittles_button_secondary)
                    setNegativeButtonTextAppearance(R.style.TextAppearance_Content_Medium_Theme)
                    setNegativeButton(buttonRight.buttonName.orEmpty()) {
                        if (buttonRight.isEnabled == true) {
                            it.dismiss()
                            trackClick(
                                ClickTrackedSubject(
                                    "point_history",
                                    buttonRight.trackingObject,
                                    40116,
                                    getTrackingProperties()
                                )
                            )
                            buttonRight.url?.also(fragmentFlowManager::addFragmentWithDeepLink)
                        }
                    }
                }
            }
        }

        // The identity check keeps a newer dialog that render already stored from being cleared
        // when the older one closes; refreshIBSGamification runs on every dismissal, including
        // ones made in code.
        return dialog.create().also { dialog ->
            dialog.setOnDismissListener {
                if (alertDialog === dialog) alertDialog = null
                viewModel.refreshIBSGamification()
            }
        }
    }

    /**
     * Only while the menu is visible: it takes the menus from the current view state rather than
     * the list passed to showMenus, gives each item a new tracking uuid so each opening counts as
     * a fresh impression, and stores the list; if getMenu is null, menuItems becomes null.
     */
    private fun trackMenuEnter() {
        if (binding.menuRecyclerView.isVisible) {
            menuItems = viewModel.viewState().controllerItems.getMenu()?.menus
                ?.also {
                    it.forEach {
                        it.trackingProperties.trackingUuid.generateNew()
                        trackViewEnter(it)
                    }
                }
        }
    }

    private fun trackMenuLeave() {
        if (binding.menuRecyclerView.isVisible) {
            menuItems?.forEach { trackViewLeave(it) }
        }
    }

    private fun hideMenu() {
        // Tracking comes before hiding because trackMenuLeave does nothing once menuRecyclerView
        // is no longer visible.
        trackMenuLeave()
        binding.blockingLayer.visibility = View.GONE
        binding.menuRecyclerView.visibility = View.GONE
    }

    private fun showMenus(menus: List<MenuItem>) {
        // Set menu data to control adapter view
        moreAdapter.setData(menus.toAttentionMoreList())
        // The adapter position maps back into menus; getOrNull ignores positions outside the list.
        moreAdapter.onItemClickListener = {
            menus.getOrNull(it)?.also {
                trackClick(it)
                fragmentFlowManager.addFragmentWithDeepLink(it.url)
            }
        }
        binding.blockingLayer.visibility = View.VISIBLE
        binding.menuRecyclerView.visibility = View.VISIBLE
        // Called after the views are made visible, because trackMenuEnter checks isVisible.
        trackMenuEnter()
    }

    private fun showTutorial() {
        if (!isResumed) return
        val mainActivity = activity as? MainActivity
        mainActivity?.getTutorial()
    }

    private fun initView() {
        binding.menuRecyclerView.apply {
            adapter = moreAdapter
            addItemDecoration(SpacesGridItemDecoration(dp(8)))
        }

        disposables += controller.btnMissionViewAllClickRelay.preventMultipleClicks()
            .subscribe {
                seedCoordinator.startLanding(fragmentFlowManager)
            }

        // Only YouTube banners act, opening videoUrl outside the app; other banners are ignored.
        disposables += controller.btnPlayRelay.preventMultipleClicks().subscribe {
            when (it) {
                is YoutubeBanner -> IntentUtils.externalBrowse(context, it.videoUrl)
                is Banner -> Unit
            }.exhaustive
        }

        disposables += controller.bannerClickRelay.preventMultipleClicks().subscribe {
            // Only the "banner" click action navigates; any other value is ignored.
            if (it.clickAction == "banner") {
                fragmentFlowManager.addFragmentWithDeepLink(it.url)
            }
        }

        disposables += controller.btnRetryClickRelay.preventMultipleClicks().subscribe {
            viewModel.getContents()
        }

        disposables += controller.calendarToggleClickRelay.preventMultipleClicks().subscribe {
            viewModel.toggleCalendar()
        }

        disposables += controller.btnCtaClickRelay.preventMultipleClicks().subscribe {
            fragmentFlowManager.addFragmentWithDeepLink(it)
        }

        // Not guarded against repeat taps; the controller's tracking subject is used when given,
        // otherwise a select_date event with the formatted date.
        disposables += controller.dateChangeRelay.subscribe { (date, track) ->
            viewModel.selectCalendar(date)
            with(track) {
                if (this != null) {
                    trackClick(this)
                } else {
                    trackClick(
                        ClickTrackedSubject(
                            "select_date",
                            TrackingObject("event_dts", DateUtils.getFormatString(date)),
                            40079,
                            getTrackingProperties()
                        )
                    )
                }
            }
        }

        disposables += controller.iBeautyShelfButtonClickRelay.preventMultipleClicks()
            .subscribe {
                when (it) {
                    is IBeautyShelfButtonItem.DeepLinkItem -> {
                        fragmentFlowManager.addFragmentWithDeepLink(it.url)
                    }
                    is IBeautyShelfButtonItem.AddToProductItem -> {
                        viewModel.addToProductCart(
                            itemTypeId = it.itemTypeId,
                            priceTypeId = it.priceTypeId
                        )
                    }
                    is IBeautyShelfButtonItem.AddToCampaignItem -> {
                        viewModel.addToCampaignCart(
                            it.itemTypeId,
                            it.priceTypeId,
                            it.isNewCart
                        )
                    }
                }
            }

        // distinctUntilChanged drops consecutive equal items, so re-reporting the same item causes
        // no extra tracking.
        disposables += controller.memberSurpriseViewRelay.distinctUntilChanged().subscribe {
            viewModel.updateMemberSurprise(it)
            memberSurpriseRelay.accept(it)
        }

        // The emitted item is ignored and the buffer is read instead: one value means the first
        // item, which only gets enter; two values mean leave the previous item and enter the
        // current one.
        disposables += memberSurpriseRelay.map {
            memberSurpriseRelay.values.filterIsInstance<MemberSurpriseItem>()
        }.subscribe {
            when (it.size) {
                1 -> trackViewEnter(it.first())
                2 -> with(it) {
                    trackViewLeave(first())
                    trackViewEnter(get(1))
                }
            }
        }

        // Banners reported while not resumed are dropped before distinctUntilChanged, so they
        // never enter the buffer.
        disposables += controller.bannerViewRelay
            .filter { isResumed }
            .distinctUntilChanged().subscribe { item ->
                bannerRelay.accept(item)
            }

        disposables += bannerRelay.map {
            bannerRelay.values.filterIsInstance<BannerItem>()
        }.subscribe {
            // A single buffered banner is not tracked here; only changes between two banners are,
            // and only for items with a non-empty impressionAction.
            when (it.size) {
                2 -> with(it) {
                    if (first().impressionAction.isNotEmpty()) {
                        trackViewLeave(first())
                    }
                    if (get(1).impressionAction.isNotEmpty()) {
                        trackViewEnter(get(1))
                    }
                }
            }
        }

        disposables += controller.monthChangeRelay.subscribe {
            viewModel.changeMonth(it)
            // The pair's first value is the new month date, which becomes the current entry in
            // dateRelay.
            dateRelay.accept(it.first)
        }

        disposables += dateRelay.map {
            dateRelay.values.filterIsInstance<Date>()
        }.subscribe {
            // The seed alone is size one and ignored. From March 1 to April 1, the later date
            // gives next_month with months "yyyy-MM" for April; an earlier date gives
            // previous_month, and an equal date tracks nothing.
            when (it.size) {
                2 -> with(it) {
                    val page = when {
                        get(1).after(first()) -> "next_month"
                        get(1).before(first()) -> "previous_month"
                        else -> null
                    }
                    if (page != null) {
                        trackClick(
                            ClickTrackedSubject(
                                page,
                                TrackingObject("months", DateUtils.getFormattedString(get(1), "yyyy-MM")),
                                40079,
                                getTrackingProperties()
                            )
                        )
                    }
                }
            }
        }

        disposables += controller.snapPositionChangeRelay.subscribe {
            viewModel.updateIBeautyShelf(it.first, it.second, it.third)
        }

        disposables += controller.memberPointRedeem
            .preventMultipleClicks()
            .subscribe { viewModel.saveRewardForRedeemMemberPointIBS() }

        disposables += controller.menusRelay
            .preventMultipleClicks()
            .subscribe { showMenus(it) }

        disposables += controller.bookingReconfirmRelay
            .preventMultipleClicks()
            .subscribe {
                viewModel.saveTreatmentBookingForReconfirmBooking(
                    it.first,
                    it.second,
                    it.third
                )
            }

        disposables += controller.bookingRedirectRelay
            .preventMultipleClicks()
            .subscribe {
                viewModel.saveMemberTreatmentAccountPocketForUpdateMemberTreatmentJson(
                    it.first,
                    it.second
                )
            }

        // The controller is attached only after all relays are subscribed.
        binding.recyclerView.setController(controller)
        binding.recyclerView.autoPauseOrResumeGlideRequest()

        controller.addModelBuildListener(modelBuildListener)

        // Attaches a listener that was handed in before this view existed.
        scrollListener?.also { binding.recyclerView.addOnScrollListener(it) }
        // Tapping the blocking layer behind the menu closes the menu.
        binding.blockingLayer.setOnClickListener { hideMenu() }
    }

    /**
     * Swaps the stored listener, detaching the old one if a view exists; without a view, the new
     * one is only stored and initView attaches it later.
     */
    fun addOnScrollListener(listener: RecyclerView.OnScrollListener) {
        scrollListener?.also { _binding?.recyclerView?.removeOnScrollListener(it) }

        scrollListener = listener
        _binding?.recyclerView?.addOnScrollListener(listener)
    }

    companion object {
        /**
         * Held in the companion object, so it is shared by every instance and keeps its last event
         * for the life of the process; outside code sees only the read-only LiveData.
         */
        private val resumedEvents = MutableLiveData<Event<Unit>>()
        val resumed: LiveData<Event<Unit>> = resumedEvents

        fun newInstance() = AttentionFragment()
    }
}
