/*
 * Hosts the home tab. It inflates the binding, builds three child fragments in a ViewPager, and
 * wires the header, floating buttons and unread avatar view to the injected managers and view
 * models. The HomeViewModel is created lazily through a chain of store and extras providers, with
 * a factory that receives the Request parceled in the arguments. The refresh overloads reload it
 * with the stored request or a new one. bindView sends the view state to render and adds the Rx
 * subscriptions to the injected CompositeDisposable, which is cleared in onDestroyView and
 * disposed in onDestroy. render applies the one-shot fields (error message, tab preselection,
 * navigation target, content dialog) and then resets each one through the view model so it acts
 * only once.
 */
package com.torrenor.gratus.ui.home

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.coordinator.MemberCoordinator
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator
import com.torrenor.gratus.core.BeldeTroUnreadManager
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.DoctorCodeManager
import com.torrenor.gratus.core.FirebaseManager
import com.torrenor.gratus.core.FlashOfferCountDownManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.MemberReferralCodeShopManager
import com.torrenor.gratus.core.QuickDebugDialogManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentHomeBinding
import com.torrenor.gratus.model.common.buildDialog
import com.torrenor.gratus.model.common.isContentEmpty
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient
import com.torrenor.gratus.ui.attention.AttentionFragment
import com.torrenor.gratus.ui.discovery.DiscoveryFragment
import com.torrenor.gratus.ui.mall.MallFragment
import com.torrenor.gratus.utils.AppUtils
import com.torrenor.gratus.utils.RxNull
import com.torrenor.gratus.utils.ShaderUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * The Home tab: a header with logo, search and inbox, three sub-tabs in a pager (Mall, Discovery,
 * Attention), the floating buttons (flash offer count down, campaign icon, gamification) and the
 * home content popup.
 */
class HomeFragment : BaseFragment() {

    // region Inject
    @Inject
    lateinit var bottomMenuBarViewModel: BottomMenuBarViewModel

    /**
     * Collects every subscription made in bindView. Clearing it when the view is destroyed lets a
     * re-created view subscribe again; only onDestroy disposes it for good.
     */
    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var userManager: UserManager

    /**
     * Supplies the unread avatars and the show or hide flag for the unread view. Each resume asks
     * it to reload.
     */
    @Inject
    lateinit var beldeTroUnreadManager: BeldeTroUnreadManager

    /**
     * Every navigation from this page goes through its deep-link method.
     */
    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    /**
     * Used for the hidden activity bar, the search and inbox subjects, and the inbox unread count
     * shown on the header badge.
     */
    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var regionManager: RegionManager

    /**
     * Opens a shopping cart when the view state carries a navigation target.
     */
    @Inject
    lateinit var shoppingCartCoordinator: ShoppingCartCoordinator

    @Inject
    lateinit var memberCoordinator: MemberCoordinator

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    /**
     * Given the arguments' Request, its create result serves as the factory for the viewModel
     * delegate below.
     */
    @Inject
    lateinit var viewModelFactory: HomeViewModelFactory

    @Inject
    lateinit var imageController: ImageController

    @Inject
    lateinit var firebaseManager: FirebaseManager

    /**
     * This manager and the five injected after it are handed only to the CustomWebViewClient of
     * the content popup.
     */
    @Inject
    lateinit var memberReferralCodeManager: MemberReferralCodeManager

    @Inject
    lateinit var memberReferralCodeShopManager: MemberReferralCodeShopManager

    @Inject
    lateinit var staffIdReferralManager: StaffIdReferralManager

    @Inject
    lateinit var staffIdReferralShopManager: StaffIdReferralShopManager

    @Inject
    lateinit var codeManager: CodeManager

    @Inject
    lateinit var doctorCodeManager: DoctorCodeManager

    /**
     * Emits count down ticks tagged with an id. Only the "flash_offer" id is used here, both for
     * ticks and for the click URL.
     */
    @Inject
    lateinit var countDownManager: FlashOfferCountDownManager

    /**
     * Shown only on a long press of the title, and only when quick login is allowed.
     */
    @Inject
    lateinit var quickDebugDialogManager: QuickDebugDialogManager
    // endregion

    private lateinit var binding: FragmentHomeBinding

    /**
     * Resolves the owner whose store and extras hold the HomeViewModel. LazyThreadSafetyMode.NONE
     * skips locking, so it must first be touched from a single thread.
     */
    private val viewModelOwner = lazy(LazyThreadSafetyMode.NONE, HomeViewModelsOwnerProvider(HomeViewModelsFragmentProvider(this)))

    /**
     * The factory lambda reads the Request from the arguments when the view model is first
     * created. Later requests reach the view model only through refresh.
     */
    val viewModel: HomeViewModel by createViewModelLazy(
        HomeViewModel::class,
        HomeViewModelsStoreProvider(viewModelOwner),
        HomeViewModelsExtrasProvider(null, viewModelOwner)
    ) { viewModelFactory.create(arguments?.getParcelable(ARG_REQUEST)) }

    /** The list last scrolled in a sub-tab; the back-to-top button scrolls it. */
    private var scrolledList: RecyclerView? = null

    /** Pager pages in index order; the view model's tab index 1 is Discovery and 2 Attention. */
    private val tabs = listOf(HomeViewState.Tab.MALL, HomeViewState.Tab.DISCOVERY, HomeViewState.Tab.ATTENTION)

    companion object {
        private const val ARG_REQUEST = "ARG_REQUEST"

        // Stores request.toRequest() under ARG_REQUEST. Every reader of that key expects a
        // Request.
        @JvmStatic
        fun newInstance(request: RequestBuilder = RequestBuilder()) = HomeFragment().apply {
            arguments = bundleOf(ARG_REQUEST to request.toRequest())
        }
    }

    /**
     * Parameters of the home page, stored in the arguments.
     */
    @Parcelize
    data class Request(
        val addItemUrl: String? = null,
        val defaultTabIndex: Int? = null,
        val tagIdCommunity: Int? = null,
        val tagIdSubContent: Int? = null,
        val tabCommunity: String? = null
    ) : Parcelable

    /**
     * Mutable form of a Request; the configurer fills it from a bundle or a deep link.
     */
    class RequestBuilder(configurer: (RequestBuilder) -> Unit = EmptyRequestConfigurer) {
        /**
         * These fields are declared above init, so their null initialisers run first and the
         * configurer's assignments survive. Moving init above them would reset the values to null.
         */
        var addItemUrl: String? = null
        var defaultTabIndex: Int? = null
        var tagIdCommunity: Int? = null
        var tagIdSubContent: Int? = null
        var tabCommunity: String? = null

        init {
            configurer(this)
        }
    }

    /**
     * Reloads with the request the fragment was created with.
     */
    fun refresh() {
        // The request is null when the fragment has no arguments.
        viewModel.refresh(arguments?.getParcelable(ARG_REQUEST))
    }

    /**
     * Reloads with a new request, which also becomes the fragment's own.
     */
    fun refresh(request: RequestBuilder) {
        // The bundle is updated before the reload, so a later refresh() or a re-created fragment
        // reuses this request.
        val newRequest = request.toRequest()
        // A bundle is created when none exists, so a fragment built without newInstance still
        // keeps the request.
        arguments = (arguments ?: Bundle()).apply { putParcelable(ARG_REQUEST, newRequest) }
        viewModel.refresh(newRequest)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container here, because the fragment manager attaches the returned
        // root itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * initView runs before bindView, so the first render finds the pager adapter in place and the
     * data-driven views already hidden.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setScreen("home")
        initView()
        bindView()
    }

    /**
     * Each return to the tab reloads the inbox count, flash offer, floating icon, content popup
     * and unread chats, so changes made on other pages show up.
     */
    override fun onResume() {
        super.onResume()
        navigationBarViewModel.requestInboxUnreadCount()
        viewModel.getOfferForFlashOffer()
        viewModel.getContentForFloatingIcon()
        viewModel.refreshContentPopup()
        beldeTroUnreadManager.getUnread()
    }

    override fun onDestroyView() {
        // The subscriptions write to the binding of the view being destroyed, so they stop here.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Disposed only here, because after disposal the container rejects new subscriptions.
        disposables.dispose()
        super.onDestroy()
    }

    // region GratusPage
    override fun initNavigationBar() {
        // The home page draws its own header, so the activity's navigation bar is hidden.
        navigationBarViewModel.setNavigationBar(R.drawable.app_logo)
        navigationBarViewModel.setVisibility(View.GONE)
    }

    override fun initBottomMenuBar() {
        // Marks Home as the selected entry of the bottom bar.
        bottomMenuBarViewModel.selectedHome()
    }

    override fun isBottomBarShown(): Boolean = true

    override fun allowBackPress(): Boolean = false
    // endregion

    private fun initView() {
        binding.toolbar.background = ShaderUtils.getGratusBackground()
        // Everything that depends on loaded data starts hidden; render and the Rx subscriptions
        // show it later.
        binding.fab.visibility = View.GONE
        binding.vCountDown.visibility = View.GONE
        binding.ivFloating.visibility = View.GONE
        binding.ivGamification.visibility = View.GONE
        binding.tvCount.visibility = View.GONE

        // One listener serves all three pages, so the back-to-top button follows whichever list
        // scrolled last. canScrollVertically(-1) is false at the top, so the button hides once the
        // first row is reached.
        val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrolledList = recyclerView
                binding.fab.visibility = if (recyclerView.canScrollVertically(-1)) View.VISIBLE else View.GONE
            }
        }
        val request = arguments?.getParcelable<Request>(ARG_REQUEST)
        // The page order must match tabs and the three header pairs, because all three share the
        // same indexes.
        val pages = listOf(
            MallFragment.newInstance().apply { addOnScrollListener(scrollListener) },
            DiscoveryFragment.newInstance(
                DiscoveryFragment.Request(
                    defaultCommunityTagSelection = request?.tagIdCommunity,
                    defaultCommunitySubTagSelection = request?.tagIdSubContent,
                    defaultCommunityTabSelection = request?.tabCommunity
                )
            ).apply { addOnScrollListener(scrollListener) },
            AttentionFragment.newInstance().apply { addOnScrollListener(scrollListener) }
        )
        // With the limit equal to the page count, all three pages stay alive, so their lists and
        // scroll state survive tab switches.
        binding.viewPager.offscreenPageLimit = pages.size
        // Uses childFragmentManager because the pages are nested inside this fragment.
        binding.viewPager.adapter = ViewPagerAdapter(childFragmentManager, pages)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectTabHeader(position)
                // scrolledList still points at the previous page's list, so the button is hidden
                // until the new page scrolls.
                binding.fab.visibility = View.GONE
            }
        })

        // Taps on a header's icon or label select the page at the same index.
        listOf(binding.ivMall to binding.tvMall, binding.ivDiscovery to binding.tvDiscovery, binding.ivAttention to binding.tvAttention)
            .forEachIndexed { index, (icon, label) ->
                icon.setOnClickListener { binding.viewPager.currentItem = index }
                label.setOnClickListener { binding.viewPager.currentItem = index }
            }

        binding.fab.setOnClickListener {
            // After the smooth scroll, canScrollVertically(-1) turns false, so the scroll listener
            // keeps the button hidden.
            scrolledList?.smoothScrollToPosition(0)
            binding.fab.visibility = View.GONE
        }
        // The subjects cannot emit null, so RxNull.INSTANCE stands in for an empty event.
        binding.btnSearch.setOnClickListener { navigationBarViewModel.searchIconClicked.onNext(RxNull.INSTANCE) }
        binding.btnInbox.setOnClickListener { navigationBarViewModel.changeToInboxFragmentSubject.onNext(RxNull.INSTANCE) }
        binding.ivIConnect.setOnClickListener { fragmentFlowManager.addFragmentWithDeepLink("/iconnectpass") }
        binding.vCountDown.setOnClickListener {
            // If the manager has no URL for "flash_offer", the tap does nothing.
            countDownManager.getUrl("flash_offer")?.let { fragmentFlowManager.addFragmentWithDeepLink(it) }
        }
        // These predicates match the same button types that renderFloatingButtons showed in each
        // view.
        binding.ivFloating.setOnClickListener { onFloatingButtonClick { it is HomeViewState.FloatingButton.Christmas || it is HomeViewState.FloatingButton.CoronaFreeMovement } }
        binding.ivGamification.setOnClickListener { onFloatingButtonClick { it is HomeViewState.FloatingButton.Gamification } }

        if (AppUtils.allowQuickLogin) {
            binding.ivTitle.setOnLongClickListener {
                activity?.let { quickDebugDialogManager.showDialog(it, parentFragmentManager, fragmentFlowManager) }
                // Returning true consumes the long press, so no click event follows it.
                true
            }
        }

        binding.unreadView.run {
            // The unread view's show and hide clicks only set the manager's flag; the isShowView
            // subscription in bindView performs the actual change.
            setOnHideClickListener { beldeTroUnreadManager.isShowView.accept(false) }
            setOnShowClickListener { beldeTroUnreadManager.isShowView.accept(true) }
            setOnAvatarClickListener {
                beldeTroUnreadManager.isShowView.accept(true)
                fragmentFlowManager.addFragmentWithDeepLink("/instantmessengerchecklogin")
            }
        }
    }

    private fun bindView() {
        // Observed with the view's lifecycle, so render stops when the view is destroyed and
        // resumes with the latest state for a new view.
        viewModel.viewState.observe(viewLifecycleOwner, FunctionObserver(::render))

        disposables += countDownManager.countDownRelay
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (id, milliSeconds, offerType) ->
                if (id == "flash_offer") viewModel.updateCountDown(milliSeconds, offerType)
            }

        disposables += navigationBarViewModel.onNavigationBarViewModelChangedProcessor
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val count = navigationBarViewModel.inboxUnreadCount
                // The badge shows only for a count above zero.
                binding.tvCount.visibility = if (count > 0) View.VISIBLE else View.GONE
                binding.tvCount.text = "$count"
            }

        disposables += beldeTroUnreadManager.unread.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // INVISIBLE rather than GONE keeps the view's space in the layout while it has no
            // avatars.
            binding.unreadView.visibility = if (it.avatars.isNotEmpty()) View.VISIBLE else View.INVISIBLE
            binding.unreadView.setAvatars(it.avatars)
            binding.unreadView.setUnreadCount(it.unreadConversationCount)
        }

        disposables += beldeTroUnreadManager.isShowView.observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (it) binding.unreadView.show() else binding.unreadView.hide()
        }
    }

    private fun render(viewState: HomeViewState) {
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.GONE

        // The toast appears once, and resetting the message stops later renders from showing it
        // again.
        viewState.errorMessage?.let {
            showToast(it)
            viewModel.resetErrorMessage()
        }

        // The preselected tab is applied once per load.
        if (!viewState.isTabInitialized && !viewState.isLoading) {
            // indexOf gives -1 for a tab outside the list, and ViewPager clamps that to the first
            // page.
            binding.viewPager.currentItem = tabs.indexOf(viewState.preselectedTab)
            // Called directly because ViewPager fires onPageSelected only when the item changes,
            // so preselecting the current page would leave the headers unmarked.
            selectTabHeader(binding.viewPager.currentItem)
            // Sets the flag that keeps later renders of the same load from moving the pager again.
            viewModel.setTabInitialized()
        }

        renderFloatingButtons(viewState.floatingButtons)

        viewState.navigationTarget?.let { target ->
            activity?.let {
                when (target) {
                    HomeViewState.NavigationTarget.SKIN_SNAP_SHOPPING_CART ->
                        shoppingCartCoordinator.startCampaignSkinSnapShoppingCart(it)
                    HomeViewState.NavigationTarget.URL_GUID_SHOPPING_CART ->
                        shoppingCartCoordinator.startUrlGuidShoppingCart(it, ShoppingCartTypeId.COMBINED.value)
                }
            }
            // Reset even when there is no activity, so such a target is dropped rather than
            // retried.
            viewModel.resetNavigationTarget()
        }

        viewState.contentDialog?.let { content ->
            if (!content.isContentEmpty()) {
                // Link and close clicks are saved as member actions; deep links and shares are
                // routed through this fragment's coordinators.
                content.buildDialog(
                    customWebViewClient = CustomWebViewClient(
                        fragment = this,
                        fragmentFlowManager = fragmentFlowManager,
                        analyticsManager = analyticsManager,
                        memberReferralCodeManager = memberReferralCodeManager,
                        memberReferralCodeShopManager = memberReferralCodeShopManager,
                        staffIdReferralManager = staffIdReferralManager,
                        staffIdReferralShopManager = staffIdReferralShopManager,
                        codeManager = codeManager,
                        doctorCodeManager = doctorCodeManager
                    ),
                    analyticsManager = analyticsManager,
                    fragmentManager = parentFragmentManager,
                    screenNameKey = "home",
                    module = "home_page",
                    appPageId = 11000,
                    action = "popup_image",
                    onLinkClicked = { viewModel.saveMemberAction(it) },
                    onCloseClicked = { viewModel.saveMemberAction(it) },
                    onDeeplinkClicked = { fragmentFlowManager.addFragmentWithDeepLink(it) },
                    onShareClicked = { share, module, appPageId, appPageSectionId ->
                        activity?.let {
                            // Missing share fields are passed as empty strings.
                            shareCoordinator.startShare(
                                it,
                                share.shareUrl.orEmpty(),
                                share.shareTitle.orEmpty(),
                                share.shareDesc.orEmpty(),
                                share.shareImageUrl.orEmpty(),
                                "",
                                null,
                                null,
                                "home",
                                module,
                                appPageId,
                                appPageSectionId,
                                share.trackingObject?.asJsonObject()
                            )
                        }
                    }
                )
            }
            // Reset even when the content is empty, so each popup state is handled once.
            viewModel.resetContentDialog()
        }
    }

    private fun renderFloatingButtons(buttons: List<HomeViewState.FloatingButton>) {
        // Only the first count down button is used, and without one the view stays hidden.
        val countDown = buttons.filterIsInstance<HomeViewState.FloatingButton.CountDown>().firstOrNull()
        binding.vCountDown.visibility = countDown?.visibility ?: View.GONE
        countDown?.let {
            binding.vCountDown.setMilliSeconds(it.milliSeconds)
            binding.vCountDown.setFlashOfferType(it.flashOfferType, true)
        }

        // The campaign icon gives way to a running count down.
        val floating = buttons.firstOrNull {
            it is HomeViewState.FloatingButton.Christmas || it is HomeViewState.FloatingButton.CoronaFreeMovement
        }
        when {
            // Reads the count down visibility that was just set above, so the count down must be
            // rendered before this step.
            floating == null || binding.vCountDown.visibility == View.VISIBLE -> binding.ivFloating.visibility = View.GONE
            floating is HomeViewState.FloatingButton.Christmas -> showFloating(binding.ivFloating, floating, floating.imageUrl)
            floating is HomeViewState.FloatingButton.CoronaFreeMovement -> {
                // The corona icon comes from a local resource, so showFloating gets no URL and
                // Glide is not called.
                binding.ivFloating.setImageResource(floating.srcResId)
                showFloating(binding.ivFloating, floating, null)
            }
        }

        val gamification = buttons.filterIsInstance<HomeViewState.FloatingButton.Gamification>().firstOrNull()
        if (gamification == null) {
            binding.ivGamification.visibility = View.GONE
        } else {
            showFloating(binding.ivGamification, gamification, gamification.imageUrl)
        }
    }

    /**
     * The impression is logged when the button goes from hidden to shown.
     */
    private fun showFloating(view: ImageView, button: HomeViewState.FloatingButton, imageUrl: String?) {
        // Errors thrown while starting the Glide load are ignored, and the button is still shown.
        imageUrl?.let { url -> runCatching { Glide.with(view).load(url).into(view) } }
        // render runs on every state change, so the impression is logged only on the change from
        // hidden to visible, not on each render.
        if (view.visibility != View.VISIBLE) {
            analyticsManager.logViewEnterEvent(
                screenNameKey = button.trackingProperties.screenNameKey,
                module = button.trackingProperties.module,
                appPageId = button.trackingProperties.appPageId,
                appPageSectionId = button.appPageSectionId,
                action = button.impressionAction,
                trackingJson = button.impressionTrackingObject?.asJsonObject()
            )
        }
        view.visibility = View.VISIBLE
    }

    private fun onFloatingButtonClick(predicate: (HomeViewState.FloatingButton) -> Boolean) {
        // Reads the current state, and returns without logging when no button matches.
        val button = viewModel.viewState.value?.floatingButtons?.firstOrNull(predicate) ?: return
        analyticsManager.logClickEvent(
            screenNameKey = button.trackingProperties.screenNameKey,
            module = button.trackingProperties.module,
            appPageId = button.trackingProperties.appPageId,
            appPageSectionId = button.appPageSectionId,
            action = button.clickAction,
            trackingJson = button.clickTrackingObject?.asJsonObject()
        )
        // The CountDown case is never matched by the predicates passed here, but the when must
        // cover it.
        val url = when (button) {
            is HomeViewState.FloatingButton.Christmas -> button.url
            is HomeViewState.FloatingButton.CoronaFreeMovement -> button.url
            is HomeViewState.FloatingButton.Gamification -> button.url
            is HomeViewState.FloatingButton.CountDown -> null
        }
        // Null and blank URLs only log the click.
        url?.takeIf { it.isNotBlank() }?.let { fragmentFlowManager.addFragmentWithDeepLink(it) }
    }

    private fun selectTabHeader(position: Int) {
        // Same order as the pager pages, so a list index equals a page index.
        val headers = listOf<Pair<ImageView, TextView>>(
            binding.ivMall to binding.tvMall,
            binding.ivDiscovery to binding.tvDiscovery,
            binding.ivAttention to binding.tvAttention
        )
        headers.forEachIndexed { index, (icon, label) ->
            icon.isSelected = index == position
            label.isSelected = index == position
        }
        // The indicator sits under the selected header.
        headers.getOrNull(position)?.second?.let { label ->
            label.post { binding.vIndicator.translationX = label.x + (label.width - binding.vIndicator.width) / 2f }
        }
    }
}
