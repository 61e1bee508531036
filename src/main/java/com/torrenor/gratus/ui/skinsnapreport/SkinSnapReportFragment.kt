/*
 * Shows a Skin Snap report: render draws the view model's state into a header of four indicators,
 * laid out by collapsed and expanded constraint sets, and into an Epoxy list built by
 * SkinSnapReportController. Input flows the other way. initView subscribes to the controller's
 * click relays and to the header buttons, and each event either calls the view model, navigates
 * through FragmentFlowManager or a coordinator, or opens a dialog or a child terms fragment.
 * One-shot state fields (error messages, navigation target, content dialog) are acted on in render
 * and then reset through the view model, so a later render does not repeat them. Floating-banner
 * page changes pass through bannerRelay into a two-item replay history that drives view-enter and
 * view-leave analytics, and all subscriptions live in the shared disposables for the lifetime of
 * one view.
 */
package com.torrenor.gratus.ui.skinsnapreport

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager
import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.ReplayRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.coordinator.CommunityCoordinator
import com.torrenor.gratus.coordinator.MemberCoordinator
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.coordinator.SkinSnapCoordinator
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.DeepLinkManager
import com.torrenor.gratus.core.DoctorCodeManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.MemberReferralCodeShopManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentSkinSnapReportBinding
import com.torrenor.gratus.epoxy.BannerSliderView
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.epoxy.OnBannerClickListener
import com.torrenor.gratus.epoxy.SkinSnapReportProductRecommendationViewModel_
import com.torrenor.gratus.epoxy.banner.BannerPagerAdapter
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.extensions.showOrReplace
import com.torrenor.gratus.extensions.smoothScrollToPositionTop
import com.torrenor.gratus.model.common.buildDialog
import com.torrenor.gratus.model.common.isContentEmpty
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient
import com.torrenor.gratus.page.skinsnap.fragment.SkinSnapReportChartTncFragment
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.ui.skinsnapsharedialog.SkinSnapShareDialogFragment
import com.torrenor.gratus.utils.ShaderUtils
import com.torrenor.gratus.utils.SizeUtils
import com.torrenor.gratus.widget.GratusAlertDialog
import com.torrenor.gratus.widget.pageindicator.animation.type.AnimationType
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * Passes the view model class and the screen name key, module and page id to the base class; the
 * same three literals are repeated in the share, terms and content-dialog calls below, so a change
 * to one should be mirrored there.
 */
class SkinSnapReportFragment : GratusFragment<SkinSnapReportViewModel, SkinSnapReportViewState>(
        SkinSnapReportViewModel::class.java,
        "skin_snap_report",
        "skin_snap", 15133
) {

    /**
     * Creates the view model from the fragment arguments in getActualViewModelFactory.
     */
    @Inject
    lateinit var skinSnapReportViewModelFactory: SkinSnapReportViewModelFactory

    @Inject
    lateinit var userManager: UserManager

    /**
     * Builds the Epoxy list from controllerItems and exposes the click relays subscribed in
     * initView; being injected, it is kept across view recreations, which is why setupEpoxy
     * removes its build listener before adding it.
     */
    @Inject
    lateinit var controller: SkinSnapReportController

    /**
     * Pager adapter for the banner preview overlay; its banners are replaced whenever render sees
     * Mode.Preview.
     */
    @Inject
    lateinit var adapter: BannerPagerAdapter

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var memberCoordinator: MemberCoordinator

    @Inject
    lateinit var regionManager: RegionManager

    @Inject
    lateinit var communityCoordinator: CommunityCoordinator

    @Inject
    lateinit var skinSnapCoordinator: SkinSnapCoordinator

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    /**
     * Used only to push chart deep links into deepLinkReceiveRelay; all other deep links in this
     * fragment go through fragmentFlowManager.
     */
    @Inject
    lateinit var deeplinkManager: DeepLinkManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * This and the referral and code managers below are only handed on to the CustomWebViewClient
     * built for the content dialog in render.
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
    lateinit var doctorCodeManager: DoctorCodeManager

    @Inject
    lateinit var codeManager: CodeManager

    /**
     * Holds the most recently shown confirm or error dialog so onDestroy can dismiss it; assigning
     * a new dialog drops the reference to the earlier one.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Receives the floating banner chosen in the slider, pushed by
     * FloatingBannerSelectListener.onPageSelected; initView forwards only distinct values into
     * floatingBannerRelay.
     */
    internal val bannerRelay: PublishRelay<SkinSnapReportViewState.Banner> by lazy {
        PublishRelay.create<SkinSnapReportViewState.Banner>()
    }

    /**
     * This is a ReplayRelay because the impression logic reads the values it keeps, the last two
     * accepted; a PublishRelay would keep no history.
     */
    private val floatingBannerRelay: ReplayRelay<SkinSnapReportViewState.Banner> by lazy {
        ReplayRelay.createWithSize<SkinSnapReportViewState.Banner>(2)
    }

    /**
     * Assigned in onCreateView; every getter below reads through it, so none of them may run
     * before the view is created.
     */
    lateinit var binding: FragmentSkinSnapReportBinding

    /**
     * Rebuilt on each access so it always refers to the current root layout's sets, and edits in
     * initView and render are made to both the collapsed and the expanded state, not just the one
     * showing.
     */
    private val constraintSets: List<ConstraintSet>
        get() = listOf(
                binding.root.getConstraintSet(R.id.collapsed),
                binding.root.getConstraintSet(R.id.expanded)
        )

    /**
     * Title and value views of the first indicator; like the other three getters, it makes a new
     * Pair from the current binding on each access, so it never holds views from an earlier
     * layout.
     */
    private val indicator1Views
        get() = Pair(
                binding.tvIndicator1Title,
                binding.tvIndicator1
        )
    private val indicator2Views
        get() = Pair(
                binding.tvIndicator2Title,
                binding.tvIndicator2
        )
    private val indicator3Views
        get() = Pair(
                binding.tvIndicator3Title,
                binding.tvIndicator3
        )
    private val indicator4Views
        get() = Pair(
                binding.tvIndicator4Title,
                binding.tvIndicator4
        )

    /**
     * Kept as one instance so setupEpoxy can remove it before adding it, which leaves exactly one
     * registration on the controller however often the view is recreated.
     */
    private val modelBuildListener = OnModelBuildFinishedListener { onModelsBuilt(it) }

    /**
     * Layout ids of the indicator tabs, computed once per fragment on first use; render shows them
     * only when the page is initialized and tabs are enabled.
     */
    private val indicatorTabIds by lazy(IndicatorViewIds)

    /**
     * Layout ids shown only once the page is initialized; computed once on first use in render.
     */
    private val pageInitIds by lazy(ReportViewIds)

    /**
     * The positive button runs positiveButtonListener through DismissAndRunListener and the cancel
     * button uses DismissDialogListener; the dialog is returned unshown, so callers must call
     * show.
     */
    private fun buildConfirmDialog(context: Context,
                                   title: String,
                                   message: String,
                                   positiveButtonText: String,
                                   positiveButtonListener: () -> Unit): AlertDialog =
            GratusAlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positiveButtonText,
                            DismissAndRunListener(positiveButtonListener)
                    )
                    .setNegativeButton(R.string.common_btn_cancel,
                            DismissDialogListener
                    )
                    .create()

    /**
     * Not cancelable, so the user can leave it only through OK, which dismisses it and then pops
     * this fragment off the back stack.
     */
    private fun buildErrorDialog(context: Context,
                                 popUpErrorMessage: String): AlertDialog =
            GratusAlertDialog.Builder (context)
                    .setMessage(popUpErrorMessage)
                    .setPositiveButton(android.R.string.ok) { dialog ->
                        dialog.dismiss()
                        fragmentFlowManager.popBackStackFragment()
                    }
                    .setCancelable(false)
                    .create()

    /*
     * Mandatory
     */

    override fun getActualViewModelFactory(): ViewModelProvider.Factory {
        // Falls back to Bundle.EMPTY when no arguments were set, so the factory always gets a
        // bundle; the keys it may find are those written by newInstance.
        val arguments = arguments ?: Bundle.EMPTY
        return skinSnapReportViewModelFactory.create(arguments)
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun initNavigationBar() {
        // The shared navigation bar is hidden here; this screen draws its own back, share and
        // close buttons.
        navigationBarViewModel.setVisibility(View.GONE)
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    /* ********************************************************************************************
     * Epoxy
     ******************************************************************************************** */

    override val gratusController: SkinSnapReportController
        get() = controller

    override val epoxyRecyclerView: EpoxyRecyclerView
        get() = binding.recyclerView

    /**
     * Runs after every model build started by controller.setData in render; it reads the current
     * view state rather than the diff, so while isScrollToTop stays true each rebuild expands the
     * header and scrolls back to the first item.
     */
    private fun onModelsBuilt(result: DiffResult) {
        val current = viewModel.viewState()
        if (current.isScrollToTop) {
            binding.root.transitionToState(R.id.expanded)
            binding.recyclerView.smoothScrollToPosition(0)
        }
    }

    /**
     * Initialize Epoxy.
     */
    private fun setupEpoxy() {
        // Two vertical columns whose items may differ in height.
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Attached once per view so Epoxy models in this list get visibility callbacks.
        val visibilityTracker = EpoxyVisibilityTracker()
        visibilityTracker.attach(binding.recyclerView)
        binding.recyclerView.setController(controller)
        // The view pager belongs to the preview overlay; its content is set from Mode.Preview in
        // render.
        binding.viewPager.adapter = adapter
        binding.recyclerView.autoPauseOrResumeGlideRequest()
        // onViewCreated runs again after each view recreation while the injected controller stays
        // the same, so adding without removing would register the listener twice and call
        // onModelsBuilt twice per build.
        controller.removeModelBuildListener(modelBuildListener)
        controller.addModelBuildListener(modelBuildListener)
    }

    /* ********************************************************************************************
     * Lifecycle
     ******************************************************************************************** */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentSkinSnapReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear, unlike dispose, leaves the CompositeDisposable usable, so initView can add new
        // subscriptions when the view is created again.
        disposables.clear()
    }

    /**
     * Subscriptions made in initView are cleared with the view and made again in onViewCreated.
     * The dialog is dismissed so it is not left showing after the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        // dispose also makes the container dispose anything added to it afterwards.
        this.disposables.dispose()
        alertDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, the first included, so coming back to this screen checks the
        // content popup again.
        viewModel.refreshContentPopup()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView has to run on each view creation because onDestroyView cleared every
        // subscription it made.
        initView()
    }

    /* ********************************************************************************************
     * Initialization
     ******************************************************************************************** */

    /**
     * Setup view and view component.
     */
    private fun initView() {

        // Each relay below is subscribed once per view; the subscription lives in disposables
        // until onDestroyView.
        disposables += controller.articleClickRelay
                .preventMultipleClicks()
                .subscribe { communityPostId ->
                    communityCoordinator.readCommunityPost(fragmentFlowManager, communityPostId)
                }

        // The banners and tapped position go to the view model; the overlay itself appears when
        // render sees Mode.Preview.
        disposables += controller.bannersClickRelay
                .preventMultipleClicks()
                .subscribe { (banners, position) ->
                    viewModel.preview(banners, position)
                }

        // Each branch that acts tracks the click first and then navigates, changes the report or
        // chart toggle, or adds to a cart.
        disposables += controller.btnActionClickRelay
                .preventMultipleClicks()
                .subscribe { action ->
                    when (action) {
                        is SkinSnapReportControllerItem.BtnAction.ReportButton -> {
                            trackClick(action)
                            viewModel.toggleReport(action.skinSnapIndicatorId)
                        }
                        is SkinSnapReportControllerItem.BtnAction.ChartButton -> {
                            trackClick(action)
                            viewModel.toggleChart(action.skinSnapIndicatorId)
                        }
                        is SkinSnapReportControllerItem.BtnAction.FreeOfferButton.RightButton.DeepLink -> {
                            trackClick(action)
                            fragmentFlowManager.addFragmentWithDeepLink(action.url)
                        }
                        is SkinSnapReportControllerItem.BtnAction.FreeOfferButton.RightButton.AddToProductCart -> {
                            trackClick(action)
                            viewModel.addToProductCart(action.itemTypeId, action.priceTypeId, action.urlBuy)
                        }
                        is SkinSnapReportControllerItem.BtnAction.FreeOfferButton.RightButton.AddToCampaignCart -> {
                            trackClick(action)
                            // Adds to the Skin Snap campaign cart with CampaignCart as the
                            // navigation target; the last argument is true here and for gift
                            // buttons, false for recommendation buttons.
                            viewModel.addToCampaignCart(action.isNewCart, ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN, action.itemTypeId, action.priceTypeId, SkinSnapReportViewState.NavigationTarget.CampaignCart, true)
                        }
                        is SkinSnapReportControllerItem.BtnAction.FreeOfferButton.LeftButton -> {
                        }
                        is SkinSnapReportControllerItem.BtnAction.GiftButton.DeepLink -> {
                            trackClick(action)
                            fragmentFlowManager.addFragmentWithDeepLink(action.url)
                        }
                        is SkinSnapReportControllerItem.BtnAction.GiftButton.AddToProductCart -> {
                            trackClick(action)
                            viewModel.addToProductCart(action.itemTypeId, action.priceTypeId, action.urlBuy)
                        }
                        is SkinSnapReportControllerItem.BtnAction.GiftButton.AddToCampaignCart -> {
                            trackClick(action)
                            // The navigation target depends on urlBuy: an empty string gives
                            // CampaignCart, any other value gives DeepLink with that URL, so a
                            // gift with a buy link goes to that link after the add instead of to
                            // the cart.
                            viewModel.addToCampaignCart(action.isNewCart, ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN, action.itemTypeId, action.priceTypeId, if (action.urlBuy.isEmpty()) SkinSnapReportViewState.NavigationTarget.CampaignCart else SkinSnapReportViewState.NavigationTarget.DeepLink(action.urlBuy), true)
                        }
                        is SkinSnapReportControllerItem.BtnAction.ConsultationButton -> {
                            trackClick(action)
                            fragmentFlowManager.addFragmentWithDeepLink(action.url)
                        }
                        is SkinSnapReportControllerItem.BtnAction.ShareArticleButton -> {
                            trackClick(action)
                            // The trailing literals are passed unchanged; the module, screen key
                            // and page id among them match those given to the base class.
                            shareCoordinator.startShare(
                                    requireActivity(),
                                    action.shareUrl,
                                    action.shareTitle,
                                    action.shareDescription,
                                    action.shareImageUrl,
                                    "skin_snap",
                                    104,
                                    105,
                                    "skin_snap_report",
                                    "skin_snap",
                                    15133,
                                    15613,
                                    action.trackingJson
                            )
                        }
                        is SkinSnapReportControllerItem.BtnAction.RecommendationButton.DeepLink -> {
                            trackClick(action)
                            fragmentFlowManager.addFragmentWithDeepLink(action.url)
                        }
                        is SkinSnapReportControllerItem.BtnAction.RecommendationButton.AddToCampaignCart -> {
                            trackClick(action)
                            viewModel.addToCampaignCart(action.isNewCart, ShoppingCartTypeId.SKIN_SNAP_CAMPAIGN, action.itemTypeId, action.priceTypeId, SkinSnapReportViewState.NavigationTarget.CampaignCart, false)
                        }
                        is SkinSnapReportControllerItem.BtnAction.ScrollToFreeOfferSectionButton -> {
                        }
                    }
                }

        disposables += controller.btnOtherConcernsClickRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.viewOtherConcerns()
                }

        disposables += controller.deepLinkRelay
                .preventMultipleClicks()
                .subscribe { url ->
                    fragmentFlowManager.addFragmentWithDeepLink(url)
                }

        // Product and treatment buttons share one path: each click is mapped to the free offer
        // section's position in the controller's adapter, worked out from the state at click time,
        // and the list scrolls that item to the top.
        disposables += Observable
                .merge(controller.btnProductClickRelay, controller.btnTreatmentClickRelay)
                .preventMultipleClicks()
                .map {
                    (viewModel.viewState() as SkinSnapReportViewState).controllerItems.getFreeOfferSectionIndex(controller.adapter)
                }
                .subscribe {
                    if (it == null || it != RecyclerView.NO_POSITION) {
                        binding.recyclerView.smoothScrollToPositionTop(it!!)
                    }
                }

        disposables += controller.btnRetryClickRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.retry()
                }

        // Offers flagged isPopUp first ask for confirmation with the item's own title, text and
        // button label, running OpenOfferUrlAction on confirm; any other offer opens item.url at
        // once.
        disposables += controller.skinSnapOfferClickRelay
                .preventMultipleClicks()
                .subscribe { item ->
                    if (item.isPopUp) {
                        // Stored so onDestroy can dismiss it if the fragment goes away while it is
                        // open.
                        alertDialog = buildConfirmDialog(
                                requireContext(),
                                item.popUpTitle,
                                item.popUpDesc,
                                item.popUpButton,
                                OpenOfferUrlAction(this, item)
                        ).apply { show() }
                    } else {
                        fragmentFlowManager.addFragmentWithDeepLink(item.url)
                    }
                }

        disposables += controller.btnBookmarkRelay
                .preventMultipleClicks()
                .subscribe { (id, isBookmarked) ->
                    viewModel.saveBookmark(id, isBookmarked)
                }

        binding.toolbar.background = ShaderUtils.getGratusBackground()

        // Push the top buttons below the status bar.
        for (set in constraintSets) {
            // Margin is 16 dp, truncated to whole pixels, plus the status bar height in pixels;
            // for example at density 2.0 with a 48 px status bar it is 32 + 48 = 80 px.
            val marginTop = SizeUtils.dpToPx(context, 16f).toInt() + SizeUtils.getStatusBarHeight(context)
            set.apply {
                setMargin(R.id.btnBack, ConstraintSet.TOP, marginTop)
                setMargin(R.id.btnShare, ConstraintSet.TOP, marginTop)
                setMargin(R.id.btnClose, ConstraintSet.TOP, marginTop)
                // Both sets get the same margins so the buttons sit below the status bar whether
                // the header is collapsed or expanded; applyTo pushes each edited set onto the
                // root.
                applyTo(binding.root)
            }
        }

        disposables += binding.btnBack
                .clicks()
                .preventMultipleClicks()
                .subscribe {
                    fragmentFlowManager.popBackStackFragment()
                }

        // The alpha filter drops clicks while the button is fully transparent, since such a view
        // still receives touches; the click is tracked only when the state has a
        // viewReportsButton, but browsing happens either way.
        disposables += binding.btnViewReports
                .clicks()
                .preventMultipleClicks()
                .filter { binding.btnViewReports.alpha > 0f }
                .subscribe {
                    (viewModel.viewState() as SkinSnapReportViewState).viewReportsButton?.let {
                        trackClick(it)
                    }
                    skinSnapCoordinator.browseReports(fragmentFlowManager)
                }

        disposables += binding.btnSnapNow
                .clicks()
                .preventMultipleClicks()
                .filter { binding.btnSnapNow.alpha > 0f }
                .subscribe {
                    (viewModel.viewState() as SkinSnapReportViewState).snapNowButton?.let {
                        trackClick(it)
                    }
                    // As with View Reports, tracking needs snapNowButton in the state while the
                    // create call always runs.
                    skinSnapCoordinator.create(fragmentFlowManager, null, null)
                }

        disposables += binding.btnClose
                .clicks()
                .preventMultipleClicks()
                .subscribe {
                    // Close belongs to the preview overlay, which render shows only in
                    // Mode.Preview.
                    viewModel.readReport()
                }

        // Here both tracking and navigation depend on the state's floatingButton; with none, the
        // click does nothing.
        disposables += binding.ivFloating
                .clicks()
                .preventMultipleClicks()
                .subscribe {
                    (viewModel.viewState() as SkinSnapReportViewState).floatingButton?.let {
                        trackClick(it)
                        fragmentFlowManager.addFragmentWithDeepLink(it.url)
                    }
                }

        disposables += controller.reportChartActionBtnClickRelay
                .preventMultipleClicks()
                .subscribe { (deepLink, item) ->
                    if (deepLink.isNotBlank()) {
                        // A non-blank chart deep link is handed to deepLinkReceiveRelay instead of
                        // being opened directly; a blank one means the terms have to be shown
                        // first in a child SkinSnapReportChartTncFragment.
                        deeplinkManager.deepLinkReceiveRelay.accept(deepLink)
                    }
                    else {
                        // The request copies the item's terms text, name, id, confirm-button flags
                        // and tracking object, with this screen's fixed key, module and page ids.
                        val request = SkinSnapReportChartTncFragment.Request(
                                screenNameKey = "skin_snap_report",
                                module = "skin_snap",
                                appPageId = 15133,
                                appPageSectionId = 17899,
                                action = "agree",
                                tncItem = SkinSnapReportChartTncFragment.TermAndCondition(
                                        termAndConditionDesc = item.tncDesc,
                                        termAndConditionName = item.tncName,
                                        termAndConditionId = item.tncId,
                                        buttonConfirm = SkinSnapReportChartTncFragment.Button(
                                                buttonName = item.tncBtnConfirm.buttonName,
                                                isEnabled = item.tncBtnConfirm.isEnable,
                                                isShow = item.tncBtnConfirm.isShow
                                        ),
                                        trackingObject = item.impressionTrackingObject
                                )
                        )
                        val fragment = SkinSnapReportChartTncFragment.newInstance(request)
                        fragment.showOrReplace(childFragmentManager, "SkinSnapReportChartTncFragment")
                        // The result listener is keyed by request.id, so only results sent for
                        // this request reach ChartTncResponseHandler.
                        fragment.setFragmentResultListener(request.id, ChartTncResponseHandler(this))
                    }
                }

        disposables += controller.joinBtnClickRelay
                .preventMultipleClicks()
                .subscribe {
                    // The join click is tracked with a subject built here, since the relay item is
                    // not itself passed to trackClick.
                    trackClick(ClickTrackedSubject("join", null, 17899, getTrackingProperties()))
                    val request = SkinSnapReportChartTncFragment.Request(
                            screenNameKey = "skin_snap_report",
                            module = "skin_snap",
                            appPageId = 15133,
                            appPageSectionId = 17899,
                            action = "agree",
                            tncItem = SkinSnapReportChartTncFragment.TermAndCondition(
                                    termAndConditionDesc = it.tncDesc,
                                    termAndConditionName = it.tncName,
                                    termAndConditionId = it.tncId,
                                    buttonConfirm = SkinSnapReportChartTncFragment.Button(
                                            buttonName = it.tncBtnConfirm.buttonName,
                                            isEnabled = it.tncBtnConfirm.isEnable,
                                            isShow = it.tncBtnConfirm.isShow
                                    ),
                                    trackingObject = it.impressionTrackingObject
                            )
                    )
                    val fragment = SkinSnapReportChartTncFragment.newInstance(request)
                    fragment.showOrReplace(childFragmentManager, "SkinSnapReportChartTncFragment")
                    // Same terms screen and tag as the chart path, but the result goes to
                    // ChartTncAgreeHandler.
                    fragment.setFragmentResultListener(request.id, ChartTncAgreeHandler(this))
                }

        disposables += controller.missionClickRelay
                .preventMultipleClicks()
                .subscribe {
                    // Navigation and scrolling are independent: a mission with a URL and
                    // isScrollDown set does both.
                    if (it.url.isNotBlank()) {
                        fragmentFlowManager.addFragmentWithDeepLink(it.url)
                    }

                    if (it.isScrollDown) {
                        // Finds the first product recommendation model in the current models;
                        // indexOfFirst gives -1 when there is none, and then nothing scrolls.
                        val index = controller.adapter.copyOfModels.indexOfFirst { m -> m is SkinSnapReportProductRecommendationViewModel_ }
                        if (index != -1) {
                            binding.recyclerView.smoothScrollToPositionTop(index)
                        }
                    }
                }

        // distinctUntilChanged drops a banner equal to the previous one, so reselecting the same
        // page adds nothing to the history; for pages A, A, B the history receives A then B.
        disposables += bannerRelay
                .distinctUntilChanged()
                .subscribe {
                    floatingBannerRelay.accept(it)
                }

        // Impression events come from the whole replayed history, not the latest value. When one
        // banner has been seen, it gets a view-enter event. When two have been seen, the first
        // gets a view-leave event and the second a view-enter event. The history keeps only the
        // last two banners.
        disposables += floatingBannerRelay
                .map {
                    // values is an untyped array of up to the last two banners; filterIsInstance
                    // turns it into a typed list, oldest first, so with banners A, B, C seen the
                    // list is [B, C].
                    floatingBannerRelay.values.filterIsInstance<SkinSnapReportViewState.Banner>()
                }
                .subscribe {
                    // Worked through: after A the list is [A] and A enters; after B it is [A, B],
                    // so A leaves and B enters; after C it is [B, C], so B leaves and C enters.
                    if (it.size == 1) {
                        it.first().apply {
                            if (impressionAction.isNotEmpty()) {
                                analyticsManager.logViewEnterEvent(
                                        viewUuid = trackingProperties.trackingUuid.get(),
                                        screenNameKey = screenNameKey,
                                        module = module,
                                        appPageId = appPageId,
                                        appPageSectionId = appPageSectionId,
                                        action = clickAction,
                                        trackingJson = impressionTrackingObject?.asJsonObject()
                                )
                            }
                        }
                    }
                    else if (it.size == 2) {
                        it.first().apply {
                            if (impressionAction.isNotEmpty()) {
                                analyticsManager.logViewLeaveEvent(
                                        viewUuid = trackingProperties.trackingUuid.get(),
                                        screenNameKey = screenNameKey,
                                        module = module,
                                        appPageId = appPageId,
                                        appPageSectionId = appPageSectionId,
                                        action = clickAction,
                                        trackingJson = impressionTrackingObject?.asJsonObject()
                                )
                                // A new UUID is made right after the leave event, so the next
                                // enter of this banner is logged under a different view id from
                                // this visit.
                                trackingProperties.trackingUuid.generateNew()
                            }
                        }
                        it[1].apply {
                            if (impressionAction.isNotEmpty()) {
                                analyticsManager.logViewEnterEvent(
                                        viewUuid = trackingProperties.trackingUuid.get(),
                                        screenNameKey = screenNameKey,
                                        module = module,
                                        appPageId = appPageId,
                                        appPageSectionId = appPageSectionId,
                                        action = clickAction,
                                        trackingJson = impressionTrackingObject?.asJsonObject()
                                )
                            }
                        }
                    }
                }

        setupEpoxy()
    }
    /* ********************************************************************************************
     * Render
     ******************************************************************************************** */

    override fun render(viewState: SkinSnapReportViewState) {
        // INVISIBLE rather than GONE keeps the spinner's space in the layout.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE
        for (set in constraintSets) {
            for (id in pageInitIds) {
                // Visibility is set on both constraint sets rather than the views, so collapsed
                // and expanded agree.
                set.setVisibility(id, if (viewState.isPageInitialized) View.VISIBLE else View.GONE)
            }
        }
        for (set in constraintSets) {
            for (id in indicatorTabIds) {
                // Tabs need both flags; an uninitialized page hides them even when
                // isDisplayIndicatorTabs is true.
                val isTabExists = viewState.isPageInitialized && viewState.isDisplayIndicatorTabs
                set.setVisibility(id, if (isTabExists) View.VISIBLE else View.GONE)
            }
        }
        val shareButton = viewState.shareButton
        if (shareButton == null) {
            // The listener is removed along with the button so no share handler from an earlier
            // state stays attached.
            binding.btnShare.visibility = View.GONE
            binding.btnShare.setOnClickListener(null)
        }
        else {
            binding.btnShare.visibility = View.VISIBLE
            // Replaced on every render; it tracks the captured shareButton but reads reportId from
            // the view model's state at click time.
            binding.btnShare.setOnClickListener {
                trackClick(shareButton)
                SkinSnapShareDialogFragment
                        .newInstance(viewModel.viewState().reportId)
                        .show(parentFragmentManager, "skin_snap_share")
            }
        }
        binding.tvReportDate.text = viewState.reportDate
        // All four slots are dimmed to 0.5 and unselected first, then zip pairs them with
        // indicators and stops at the shorter list; with three indicators, slot four stays dimmed
        // and keeps its earlier text. Only the slot whose indicator equals selectedIndicator goes
        // back to full alpha and selected.
        listOf(indicator1Views, indicator2Views, indicator3Views, indicator4Views)
                .map {
                    it.first.alpha = 0.5f
                    it.second.alpha = 0.5f
                    it.second.isSelected = false
                    it
                }
                .zip(viewState.indicators)
                .forEach { (views, item) ->
                    views.first.text = item.title
                    views.second.text = item.value
                    if (item.indicator == viewState.selectedIndicator) {
                        views.first.alpha = 1f
                        views.second.alpha = 1f
                        views.second.isSelected = true
                    }
                }
        // Listeners are removed from all four buttons before zip re-adds them, so a button without
        // a matching indicator, such as the fourth when there are three, stops reacting.
        listOf(binding.btnIndicator1, binding.btnIndicator2, binding.btnIndicator3, binding.btnIndicator4)
                .map {
                    it.setOnClickListener(null)
                    it
                }
                .zip(viewState.indicators)
                .forEach { pair ->
                    pair.first.setOnClickListener {
                        trackClick(pair.second)
                        viewModel.selectIndicator(pair.second.indicator)
                    }
                }
        // setData starts a model build, after which modelBuildListener calls onModelsBuilt.
        controller.setData(viewState.controllerItems)
        // When banners are present the slider is shown and rebound on every render; the click and
        // page listeners capture this viewState, so positions index into this render's banner
        // list.
        viewState.floatingBanners?.let {
            binding.imgSliderBanner.apply {
                visibility = View.VISIBLE
                indicatorAnimationType = AnimationType.WORM
                indicatorPosition = BannerSliderView.IndicatorPosition.BOTTOM_RIGHT
                banners = it.map { it.banner }
                bannerClickListener = KeyedListener.create(it, com.torrenor.gratus.ui.skinsnapreport.BannerClickListener(viewState, this@SkinSnapReportFragment))
                pageChangeListener = KeyedListener.create(it, com.torrenor.gratus.ui.skinsnapreport.FloatingBannerSelectListener(viewState, this@SkinSnapReportFragment))
                postBindSetup()
            }
        } ?: let {
            binding.imgSliderBanner.visibility = View.GONE
        }
        // Error messages are one-shot: shown once as a toast, then reset in the view model so the
        // next render does not show them again.
        viewState.errorMessage?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            viewModel.resetErrorMessage()
        }
        // The reset runs even without a context, in which case the message is dropped with no
        // dialog shown.
        viewState.popUpErrorMessage?.let { message ->
            context?.let {
                alertDialog = buildErrorDialog(it, message).apply { show() }
            }
            viewModel.resetPopUpErrorMessage()
        }
        // Preview loads the tapped banners into the pager at the chosen page and shows the overlay
        // views; Report hides the same three views.
        when (val mode = viewState.mode) {
            is SkinSnapReportViewState.Mode.Preview -> {
                adapter.setBanners(mode.banners)
                binding.viewPager.currentItem = mode.currentItem
                listOf(binding.vPreview, binding.btnClose, binding.viewPager)
                        .map { it.visibility = View.VISIBLE }
            }
            is SkinSnapReportViewState.Mode.Report -> {
                listOf(binding.vPreview, binding.btnClose, binding.viewPager)
                        .map { it.visibility = View.GONE }
            }
        }
        // The target is acted on only while attached to an activity, but it is reset either way,
        // so a target that arrives while detached is discarded.
        viewState.navigationTarget?.let { navigationTarget ->
            activity?.let {
                when (navigationTarget) {
                    is SkinSnapReportViewState.NavigationTarget.DeepLink -> {
                        fragmentFlowManager.addFragmentWithDeepLink(navigationTarget.url)
                    }
                    SkinSnapReportViewState.NavigationTarget.CombinedCart -> {
                        skinSnapCoordinator.purchaseCombined(it)
                    }
                    SkinSnapReportViewState.NavigationTarget.CampaignCart -> {
                        skinSnapCoordinator.purchaseCampaign(it)
                    }
                    SkinSnapReportViewState.NavigationTarget.Login -> {
                        memberCoordinator.startLogin(this)
                    }
                    SkinSnapReportViewState.NavigationTarget.Back -> {
                        fragmentFlowManager.popBackStackFragment()
                    }
                }
            }
            viewModel.resetNavigationTarget()
        }
        // This block reads the view model's current state, not the viewState parameter.
        viewModel.viewState().floatingButton?.let { item ->
            context?.let {
                // runCatching swallows any exception thrown while starting the Glide load, leaving
                // the floating button without a new image instead of failing render.
                kotlin.runCatching { Glide.with(it).load(item.imageUrl).into(binding.ivFloating) }
            }
            // The view-enter event fires only when the button goes from hidden to shown, not on
            // every render while it stays visible.
            if (binding.ivFloating.visibility == View.GONE) {
                trackViewEnter(item)
            }
            binding.ivFloating.visibility = View.VISIBLE
        } ?: let {
            binding.ivFloating.visibility = View.GONE
        }
        // A dialog is built only for non-empty content, but the content is reset in both cases, so
        // empty content is simply dropped.
        viewState.contentDialog?.let { item ->
            if (item.isContentEmpty().not()) {
                item.buildDialog(
                        customWebViewClient = CustomWebViewClient(
                                this,
                                fragmentFlowManager,
                                analyticsManager,
                                memberReferralCodeManager,
                                memberReferralCodeShopManager,
                                staffIdReferralManager,
                                staffIdReferralShopManager,
                                codeManager,
                                doctorCodeManager
                        ),
                        analyticsManager = analyticsManager,
                        fragmentManager = parentFragmentManager,
                        screenNameKey = "skin_snap_report",
                        module = "skin_snap",
                        appPageId = 15133,
                        action = "popup_image",
                        onLinkClicked = { viewModel.saveMemberAction(it) },
                        onCloseClicked = { viewModel.saveMemberAction(it) },
                        onDeeplinkClicked = { url -> fragmentFlowManager.addFragmentWithDeepLink(url) },
                        onShareClicked = { item, group, appPageId, appPageSectionId ->
                            activity?.let {
                                // Null share fields become empty strings; group and the page ids
                                // come from the dialog, not from this screen's literals.
                                shareCoordinator.startShare(
                                        it,
                                        item.shareUrl ?: "",
                                        item.shareTitle ?: "",
                                        item.shareDesc ?: "",
                                        item.shareImageUrl ?: "",
                                        "",
                                        null,
                                        null,
                                        null,
                                        group,
                                        appPageId,
                                        appPageSectionId,
                                        item.trackingObject?.asJsonObject()
                                )
                            }
                        }
                )
            }
            viewModel.resetContentDialog()
        }
    }

    /* ********************************************************************************************
     * Inner subclasses
     ******************************************************************************************** */

    class BannerClickListener(
            private val viewState: SkinSnapReportViewState,
            private val skinSnapReportFragment: SkinSnapReportFragment
    ) : OnBannerClickListener {

        /**
         * Position indexes into the floatingBanners of the state captured when the listener was
         * made; a missing list or an out-of-range position does nothing. Every banner found is
         * tracked, but only DeepLink banners navigate.
         */
        override fun onClick(position: Int) {
            viewState.floatingBanners?.getOrNull(position)?.let { item ->
                skinSnapReportFragment.trackClick(item)
                if (item is SkinSnapReportViewState.Banner.DeepLink)
                    skinSnapReportFragment.fragmentFlowManager.addFragmentWithDeepLink(item.url)
            }
        }
    }

    /**
     * Only page selection matters: the selected banner is pushed into bannerRelay, which feeds the
     * impression history set up in initView, while both scroll callbacks do nothing.
     */
    class FloatingBannerSelectListener(
            private val viewState: SkinSnapReportViewState,
            private val skinSnapReportFragment: SkinSnapReportFragment
    ) : ViewPager.OnPageChangeListener {

        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        override fun onPageSelected(position: Int) {
            viewState.floatingBanners?.getOrNull(position)?.let {
                skinSnapReportFragment.bannerRelay.accept(it)
            }
        }
    }

    /* ********************************************************************************************
     * Companion object
     ******************************************************************************************** */

    companion object {
        /**
         * [Bundle] key of the report ID of the Skin Snap report to show.
         */
        const val KEY_REPORT_ID = "REPORT_ID"

        /**
         * Written by newInstance; both boolean keys are always present in the arguments.
         */
        const val KEY_IS_NEW_REPORT = "IS_NEW_REPORT"

        const val KEY_DEFAULT_INDICATOR_CAT_ID = "DEFAULT_INDICATOR_CAT_ID"

        const val KEY_IS_WHITIN = "IS_WHITIN"

        /**
         * Factory method to get an instance of the implementation class.
         */
        @JvmStatic
        fun newInstance(reportId: Int? = null, isNewReport: Boolean = false, defaultIndicatorCatId: Int? = null, isWhitin: Boolean = false): SkinSnapReportFragment =
                SkinSnapReportFragment().apply {
                    // Nullable ids are written only when given, so a missing key stands for null;
                    // both booleans are always written and default to false.
                    arguments = Bundle().apply {
                        reportId?.let { putInt(KEY_REPORT_ID, it) }
                        putBoolean(KEY_IS_NEW_REPORT, isNewReport)
                        defaultIndicatorCatId?.let { putInt(KEY_DEFAULT_INDICATOR_CAT_ID, it) }
                        putBoolean(KEY_IS_WHITIN, isWhitin)
                    }
                }
    }

}
