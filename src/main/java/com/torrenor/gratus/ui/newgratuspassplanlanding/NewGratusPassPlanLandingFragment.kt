/*
 * Runs a two-tab landing screen whose list is drawn by an Epoxy controller and whose state comes
 * from a view model. onViewCreated reads the arguments that newInstance wrote and asks for
 * contents. The view model pushes each new state back through render, which applies the tabs, list
 * items, bottom action button, share icon, one-shot errors, navigation and popups. Clicks and
 * visibility events from the controller arrive as Rx relays that initView subscribes to, and most
 * are forwarded to the view model or to fragmentFlowManager. onResume, onPause and render pair
 * every trackViewEnter with a trackViewLeave, so each section impression is closed once.
 */
package com.torrenor.gratus.ui.newgratuspassplanlanding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.EpoxyRecyclerView
import com.jakewharton.rxrelay2.ReplayRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.GratusPassCoordinator
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentNewGratusPassPlanLandingBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.view.dialogfragment.WebViewDialogFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.ui.previewweb.PreviewWebFragment
import com.torrenor.gratus.utils.ShaderUtils
import com.torrenor.gratus.utils.getIntOrNull
import com.torrenor.gratus.utils.isVisible
import com.torrenor.gratus.widget.GratusAlertDialog
import javax.inject.Inject

/**
 * The screen name, module and page id passed to the base class are the same values that the share
 * click logs explicitly in initView.
 */
class NewGratusPassPlanLandingFragment :
    GratusFragment<NewGratusPassPlanLandingViewModel, NewGratusPassPlanLandingViewState>(NewGratusPassPlanLandingViewModel::class.java, "new_gratus_pass_plan_landing", "new_gratus_pass", 15514) {

    @Inject
    lateinit var controller: NewGratusPassPlanLandingController

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var gratusPassCoordinator: GratusPassCoordinator

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Assigned in onCreateView. onPause, onResume and render all read it, so they depend on the
     * view existing.
     */
    lateinit var binding: FragmentNewGratusPassPlanLandingBinding

    /**
     * Holds the dialog currently on screen. Its dismiss listener sets this back to null, so at
     * most one popup is tracked and onDestroy only dismisses a live one.
     */
    private var popupDialog: AlertDialog? = null

    // Keeps the last two visible items so the previous one can be tracked as left and the new one as entered
    private val bannerRelay: ReplayRelay<NewGratusPassPlanLandingControllerItem.BannerItem> by lazy {
        ReplayRelay.createWithSize<NewGratusPassPlanLandingControllerItem.BannerItem>(2)
    }
    /**
     * Keeps the same two-slot replay as bannerRelay, but for treatment plan items.
     */
    private val treatmentPlanRelay: ReplayRelay<NewGratusPassPlanLandingControllerItem.TreatmentPlanItem> by lazy {
        ReplayRelay.createWithSize<NewGratusPassPlanLandingControllerItem.TreatmentPlanItem>(2)
    }

    /**
     * Both are assigned in onViewCreated before onResume reads them. A fresh tracking UUID is
     * generated each time a section is shown again, so each showing counts as a separate
     * impression.
     */
    private lateinit var tabsSectionTrackedSubject: ImpressionTrackedSubject
    private lateinit var bottomSectionTrackedSubject: ImpressionTrackedSubject

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            getString(R.string.new_gratus_pass_plan_title),
            R.drawable.btn_back
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNewGratusPassPlanLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Clears the subscriptions made in initView; they are made again when the view is recreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    /**
     * Any open popup ends with the fragment rather than with its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        popupDialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both subjects are "section" impressions with different section ids. The tabs section is
        // always on screen, while the bottom section follows the visibility of btnAction.
        tabsSectionTrackedSubject = ImpressionTrackedSubject(
            "section",
            null,
            16846,
            getTrackingProperties()
        )

        bottomSectionTrackedSubject = ImpressionTrackedSubject(
            "section",
            null,
            16857,
            getTrackingProperties()
        )

        // initView runs before the first getContents call, so the relays and the controller are
        // wired before any content can arrive.
        initView()

        viewModel.getAppPageSectionForAppPage()

        // Any argument may be absent: a missing tab or plan becomes an empty string, and a missing
        // item type id becomes -1. resetTab = false keeps the requested tab.
        viewModel.getContents(
            resetTab = false,
            tabId = arguments?.getString(TAB).orEmpty(),
            plan = arguments?.getString(PLAN).orEmpty(),
            deepLinkItemTypeId = arguments?.getIntOrNull(ITEM_TYPE_ID) ?: -1
        )
    }

    /**
     * Closes the impressions that onResume or render opened. The tabs section is always closed,
     * and the bottom section only while the button is showing, which mirrors the condition used to
     * open it.
     */
    override fun onPause() {
        super.onPause()
        trackViewLeave(tabsSectionTrackedSubject)
        if (binding.btnAction.isVisible())
            trackViewLeave(bottomSectionTrackedSubject)
    }

    override fun onResume() {
        super.onResume()
        tabsSectionTrackedSubject.trackingProperties.trackingUuid.generateNew()
        trackViewEnter(tabsSectionTrackedSubject)
        if (binding.btnAction.isVisible()) {
            bottomSectionTrackedSubject.trackingProperties.trackingUuid.generateNew()
            trackViewEnter(bottomSectionTrackedSubject)
        }
        // Reloads on every resume unless a load is already running. It passes resetTab = true, an
        // empty tab and plan, and -1 as the item type, so the deep-link arguments are not reused
        // here.
        if (!viewModel.viewState().isLoading) {
            viewModel.getContents(
                resetTab = true,
                tabId = "",
                plan = "",
                deepLinkItemTypeId = -1
            )
        }
    }

    override val gratusController: NewGratusPassPlanLandingController
        get() = controller

    override val epoxyRecyclerView: EpoxyRecyclerView
        get() = binding.recyclerView

    /**
     * Reapplies every section in full for each state, so each step must give the same result when
     * repeated. One-shot fields (errorMessage, navigationTarget, popUpContent) are cleared in the
     * view model right after handling, so the next render does not repeat them.
     */
    override fun render(viewState: NewGratusPassPlanLandingViewState) {
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE

        val tabs = listOf(
            binding.tvPrivileges,
            binding.tvMyMembership
        )

        // Every tab is first reset to unselected at half opacity. Below, only the tab whose id
        // matches viewState.tab is raised back to full opacity.
        tabs.forEach {
            it.isSelected = false
            it.alpha = 0.5f
        }

        // TextViews are paired with map keys by position: the first key drives tvPrivileges and
        // the second drives tvMyMembership. zip stops at the shorter list, so with a single key
        // only the first view is bound.
        tabs.zip(viewState.controllerItemsMap.keys).forEach { pair ->
            val tab = pair.second
            pair.first.setOnClickListener {
                trackClick(tab)
                viewModel.selectTab(tab)
            }

            if (tab.id == viewState.tab.id) {
                pair.first.isSelected = true
                pair.first.alpha = 1f
            }
        }

        controller.setData(viewState.controllerItems)

        if (!viewState.errorMessage.isNullOrBlank()) {
            // The toast is shown only when the host activity is a BaseActivity, but the message is
            // reset in either case.
            if (activity is BaseActivity) {
                (activity as BaseActivity).showToast(viewState.errorMessage)
            }

            viewModel.resetErrorMessage()
        }

        // Redirect pops this fragment before adding the deep link, which replaces the landing page
        // in the back stack. DeepLink instead stacks the new page on top of it.
        viewState.navigationTarget?.let {
            when (it) {
                is NewGratusPassPlanLandingViewState.NavigationTarget.DeepLink -> {
                    fragmentFlowManager.addFragmentWithDeepLink(it.url)
                }

                is NewGratusPassPlanLandingViewState.NavigationTarget.Redirect -> {
                    fragmentFlowManager.popBackStackFragment()
                    fragmentFlowManager.addFragmentWithDeepLink(it.url)
                }
                else -> { /* NO-OP */
                }
            }

            viewModel.resetNavigationTarget()
        }

        // Each branch reads btnAction visibility before changing it. A hidden-to-visible change
        // opens a bottom-section impression with a fresh UUID, and a visible-to-gone change closes
        // it. Renders that keep the button visible track nothing.
        when (viewState.btnAction) {
            is NewGratusPassPlanLandingViewState.BtnAction.None -> {
                if (binding.btnAction.isVisible())
                    trackViewLeave(bottomSectionTrackedSubject)

                binding.btnAction.visibility = View.GONE

                binding.btnAction.setOnClickListener(null)
            }

            is NewGratusPassPlanLandingViewState.BtnAction.MyMembershipTab -> {
                if (!binding.btnAction.isVisible()) {
                    bottomSectionTrackedSubject.trackingProperties.trackingUuid.generateNew()
                    trackViewEnter(bottomSectionTrackedSubject)
                }

                binding.btnAction.visibility = View.VISIBLE

                binding.btnAction.text = viewState.btnAction.text
                TextViewCompat.setTextAppearance(
                    binding.btnAction,
                    R.style.TextAppearance_Content_Medium_White
                )
                binding.btnAction.setBackgroundResource(R.drawable.skittles_button_primary)

                binding.btnAction.setOnClickListener {
                    trackClick(viewState.btnAction)
                    // Selects the MyMembership tab if one is among the current state's tab keys.
                    // Otherwise the click is only tracked.
                    viewState.controllerItemsMap.keys.filterIsInstance<NewGratusPassPlanLandingViewState.Tab.MyMembership>()
                        .firstOrNull()
                        ?.let { myMembership ->
                            viewModel.selectTab(myMembership)
                        }
                }
            }

            is NewGratusPassPlanLandingViewState.BtnAction.AddToCart -> {
                if (!binding.btnAction.isVisible()) {
                    bottomSectionTrackedSubject.trackingProperties.trackingUuid.generateNew()
                    trackViewEnter(bottomSectionTrackedSubject)
                }

                binding.btnAction.visibility = View.VISIBLE

                binding.btnAction.text = viewState.btnAction.text
                TextViewCompat.setTextAppearance(
                    binding.btnAction,
                    R.style.TextAppearance_Content_Medium_White
                )
                binding.btnAction.setBackgroundResource(R.drawable.skittles_button_primary)

                binding.btnAction.setOnClickListener {
                    trackClick(viewState.btnAction)

                    // Users who are not signed in are sent to login instead of to the cart. The
                    // cart url here is fixed, while list buttons pass their own url.
                    if (userManager.isLoggedIn()) {
                        viewModel.addToCampaignCart(
                            itemTypeId = viewState.btnAction.itemTypeId,
                            priceTypeId = viewState.btnAction.priceTypeId,
                            url = "/campaigncart"
                        )

                    } else {
                        gratusPassCoordinator.login(this@NewGratusPassPlanLandingFragment)
                    }
                }
            }

            is NewGratusPassPlanLandingViewState.BtnAction.DeepLink -> {
                if (!binding.btnAction.isVisible()) {
                    bottomSectionTrackedSubject.trackingProperties.trackingUuid.generateNew()
                    trackViewEnter(bottomSectionTrackedSubject)
                }

                binding.btnAction.visibility = View.VISIBLE

                binding.btnAction.text = viewState.btnAction.text
                TextViewCompat.setTextAppearance(
                    binding.btnAction,
                    R.style.TextAppearance_Content_Medium_White
                )
                binding.btnAction.setBackgroundResource(R.drawable.skittles_button_primary)

                binding.btnAction.setOnClickListener {
                    trackClick(viewState.btnAction)
                    fragmentFlowManager.addFragmentWithDeepLink(viewState.btnAction.url)
                }
            }

            is NewGratusPassPlanLandingViewState.BtnAction.Disabled -> {
                // Disabled still shows the button and opens an impression, but with a grey
                // background and no click listener.
                if (!binding.btnAction.isVisible()) {
                    bottomSectionTrackedSubject.trackingProperties.trackingUuid.generateNew()
                    trackViewEnter(bottomSectionTrackedSubject)
                }

                binding.btnAction.visibility = View.VISIBLE

                binding.btnAction.text = viewState.btnAction.text
                TextViewCompat.setTextAppearance(
                    binding.btnAction,
                    R.style.TextAppearance_Content_Medium_White
                )
                binding.btnAction.setBackgroundResource(R.drawable.button_grey)

                binding.btnAction.setOnClickListener(null)
            }
        }

        // Only Share puts the share icon in the navigation bar; initView handles clicks on it.
        when (viewState.btnShare) {
            is NewGratusPassPlanLandingViewState.BtnShare.Share -> {
                navigationBarViewModel.setNavigationBar(
                    getString(R.string.new_gratus_pass_plan_title),
                    R.drawable.btn_back,
                    R.drawable.gratus_ic_share
                )
            }

            is NewGratusPassPlanLandingViewState.BtnShare.None -> {
                navigationBarViewModel.setNavigationBar(
                    getString(R.string.new_gratus_pass_plan_title),
                    R.drawable.btn_back
                )
            }
        }

        // Any popup already on screen is dismissed before the new one replaces it. If context is
        // null the popup is skipped but still reset, so it will not appear later.
        viewState.popUpContent?.let { popUpContent ->
            context?.let { context ->
                popupDialog?.dismiss()
                popupDialog = createPopupDialog(context, popUpContent)
                popupDialog?.show()
            }

            viewModel.resetPopupContent()
        }
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    /**
     * Every subscription goes into disposables, which onDestroyView clears, so this runs once per
     * created view. Because the two fragment-level replay relays outlive the view, their history
     * carries across view recreation.
     */
    private fun initView() {
        // Share clicks are dropped unless this fragment is fragmentFlowManager's current fragment.
        disposables += navigationBarViewModel.actionShareClickRelay.preventMultipleClicks()
            .filter { fragmentFlowManager.currentFragment == this }
            .subscribe {
                // State is read at click time, so the shared content is whatever the latest render
                // held. If btnShare is not Share, the click does nothing.
                val btnShare = viewModel.viewState().btnShare
                if (btnShare is NewGratusPassPlanLandingViewState.BtnShare.Share) {
                    analyticsManager.logClickEvent(
                        screenNameKey = "new_gratus_pass_plan_landing",
                        module = "new_gratus_pass",
                        appPageId = 15514,
                        appPageSectionId = 16846,
                        action = "share",
                        trackingJson = btnShare.trackingObject?.asJsonObject()
                    )
                    activity?.let { context ->
                        shareCoordinator.startShare(
                            context,
                            btnShare.shareUrl,
                            btnShare.shareTitle,
                            btnShare.shareDescription,
                            btnShare.shareImageUrl,
                            "",
                            null,
                            null,
                            "new_gratus_pass_plan_landing",
                            "new_gratus_pass",
                            15514,
                            16846,
                            btnShare.trackingObject?.asJsonObject()
                        )
                    }
                }
            }

        // Only items reported while resumed are replayed. Consecutive equal items are dropped, so
        // the same banner is not entered twice in a row.
        disposables += controller.bannerViewRelay
            .filter { isResumed }
            .distinctUntilChanged()
            .subscribe {
                bannerRelay.accept(it)
            }

        // Each new item maps to the relay's retained values, which hold at most two. For example,
        // banners A, B, then C give [A], [A, B], [B, C], which means enter A; leave A and enter B;
        // leave B and enter C. Items with an empty impressionAction are not tracked. The first
        // item after a view recreation closes the last item seen before it.
        disposables += bannerRelay
            .map {
                bannerRelay.values.filterIsInstance<NewGratusPassPlanLandingControllerItem.BannerItem>()
            }
            .subscribe {
                when (it.size) {
                    1 -> {
                        if (it.first().impressionAction.isNotEmpty())
                            trackViewEnter(it.first())
                    }

                    2 -> {
                        if (it.first().impressionAction.isNotEmpty())
                            trackViewLeave(it.first())

                        if ((it[1]).impressionAction.isNotEmpty())
                            trackViewEnter(it[1])
                    }
                }
            }

        // Treatment plan items are filtered and de-duplicated the same way as banners before being
        // replayed.
        disposables += controller.treatmentPlanViewRelay
            .filter { isResumed }
            .distinctUntilChanged()
            .subscribe {
                treatmentPlanRelay.accept(it)
            }

        // Uses the same leave-previous, enter-latest pairing as the banner subscription above,
        // applied to treatment plan items.
        disposables += treatmentPlanRelay
            .map {
                treatmentPlanRelay.values.filterIsInstance<NewGratusPassPlanLandingControllerItem.TreatmentPlanItem>()
            }
            .subscribe {
                when (it.size) {
                    1 -> {
                        if (it.first().impressionAction.isNotEmpty())
                            trackViewEnter(it.first())
                    }

                    2 -> {
                        if (it.first().impressionAction.isNotEmpty())
                            trackViewLeave(it.first())

                        if ((it[1]).impressionAction.isNotEmpty())
                            trackViewEnter(it[1])
                    }
                }
            }

        // Only clicks whose clickAction is "banner" navigate; all other banner clicks are ignored.
        disposables += controller.bannerClickRelay.preventMultipleClicks()
            .subscribe { item ->
                if (item.clickAction == "banner") {
                    fragmentFlowManager.addFragmentWithDeepLink(item.url)
                }
            }

        // The second value of the pair goes to the click tracking subject, and the first goes to
        // readTermAndCondition.
        disposables += viewModel.termAndConditionClickRelay.preventMultipleClicks()
            .subscribe {
                trackClick(
                    ClickTrackedSubject(
                        "term_and_condition",
                        it.second,
                        16849,
                        getTrackingProperties()
                    )
                )
                gratusPassCoordinator.readTermAndCondition(fragmentFlowManager, it.first)
            }

        disposables += controller.questionClickRelay.preventMultipleClicks()
            .subscribe { uuid ->
                viewModel.toggleQuestion(uuid)
            }

        disposables += controller.presentClickRelay.preventMultipleClicks()
            .subscribe { url ->
                PreviewWebFragment.newInstance(url)
                    .show(parentFragmentManager, "preview")
            }

        disposables += controller.deepLinkClickRelay.preventMultipleClicks()
            .subscribe { url ->
                fragmentFlowManager.addFragmentWithDeepLink(url)
            }

        // Images open in a WebView dialog with the viewport enabled and zoom turned on.
        disposables += controller.imageClickRelay.preventMultipleClicks()
            .subscribe { url ->
                createWebViewDialog(url, true)
                    .show(parentFragmentManager, IMAGE_DIALOG_TAG)
            }

        disposables += controller.btnTabClickRelay.preventMultipleClicks()
            .subscribe {
                viewModel.selectGratusPassPlanTab(it)
            }

        // Snap position updates are not click-throttled, so every change reaches the view model.
        disposables += controller.treatmentItemSnapPositionChangeRelay
            .subscribe {
                viewModel.snapTreatmentInPosition(it)
            }

        // List buttons track their own click. For AddToCartButton, the cart url comes from the
        // item, and other button types are ignored.
        disposables += controller.btnActionClickRelay.preventMultipleClicks()
            .subscribe {
                when (it) {
                    is NewGratusPassPlanLandingControllerItem.ButtonItem.DeepLinkButton -> {
                        trackClick(it)
                        fragmentFlowManager.addFragmentWithDeepLink(it.url)
                    }

                    is NewGratusPassPlanLandingControllerItem.ButtonItem.AddToCartButton -> {
                        trackClick(it)
                        viewModel.addToCampaignCart(
                            itemTypeId = it.itemTypeId,
                            priceTypeId = it.priceTypeId,
                            url = it.url
                        )
                    }

                    is NewGratusPassPlanLandingControllerItem.ButtonItem.PresentButton -> {
                        trackClick(it)
                        PreviewWebFragment.newInstance(it.url)
                            .show(parentFragmentManager, "preview")
                    }
                    else -> { /* NO-OP */
                    }
                }
            }

        // The controller can change the bottom button through the view model, and the change comes
        // back in render as viewState.btnAction.
        disposables += controller.updateBtnActionRelay
            .subscribe {
                viewModel.updateBtnAction(it)
            }

        // Retry repeats the first request from onViewCreated with the original arguments and
        // resetTab = false.
        disposables += controller.btnRetryClickRelay.preventMultipleClicks()
            .subscribe {
                viewModel.getContents(
                    resetTab = false,
                    tabId = arguments?.getString(TAB).orEmpty(),
                    plan = arguments?.getString(PLAN).orEmpty(),
                    deepLinkItemTypeId = arguments?.getIntOrNull(ITEM_TYPE_ID) ?: -1
                )
            }

        // The controller is attached only after all its relays are subscribed.
        binding.recyclerView.setController(controller)

        binding.tabBg.background = ShaderUtils.getGratusBackground()
    }

    /**
     * Builds a non-cancelable dialog from the popup model, with a title only if one is present and
     * each side button only when its isShow is true. A disabled button's click does nothing and
     * leaves the dialog open. An enabled button tracks the click, dismisses the dialog and opens
     * its url if it has one. The close action tracks btnClose and pops this fragment, so closing
     * the popup also leaves the screen.
     */
    private fun createPopupDialog(context: Context, model: NewGratusPassPlanLandingViewState.PopupContent): AlertDialog {
        val builder = GratusAlertDialog.Builder(context)

        model.title?.let { builder.setTitle(it) }
        builder.setMessage(model.desc)

        model.btnRight?.takeIf { it.isShow }?.let { button ->
            builder.setPositiveButton(button.btnName) { dialog: AlertDialog ->
                if (button.isEnabled) {
                    trackClick(button)

                    dialog.dismiss()

                    button.url?.let {
                        fragmentFlowManager.addFragmentWithDeepLink(it)
                    }
                }
            }
        }

        model.btnLeft?.takeIf { it.isShow }?.let { button ->
            builder.setNegativeButton(button.btnName) { dialog: AlertDialog ->
                if (button.isEnabled) {
                    trackClick(button)

                    dialog.dismiss()

                    button.url?.let {
                        fragmentFlowManager.addFragmentWithDeepLink(it)
                    }
                }
            }
        }

        builder.setCancelable(false)
        builder.setCloseListener {
            trackClick(model.btnClose)
            fragmentFlowManager.popBackStackFragment()
        }

        return builder.create().apply {
            // Clearing popupDialog on dismiss, whether by a button or by render, keeps the field
            // from pointing at a dialog that is already gone.
            setOnDismissListener {
                popupDialog = null
            }
        }
    }

    /**
     * Wraps the url in a WebView dialog with the viewport on and zoom set by isZoomEnable.
     */
    private fun createWebViewDialog(url: String, isZoomEnable: Boolean): WebViewDialogFragment {
        return WebViewDialogFragment.Builder()
            .setWebContent(url)
            .setViewPort(true)
            .setIsEnableZoom(isZoomEnable)
            .build()
    }

    companion object {
        /**
         * These argument keys are shared by newInstance, onViewCreated and the retry handler.
         */
        private const val TAB = "TAB"
        private const val PLAN = "PLAN"
        private const val ITEM_TYPE_ID = "ITEM_TYPE_ID"

        private const val IMAGE_DIALOG_TAG = "image_dialog"

        /**
         * All three arguments are always written. The defaults are empty strings and a null item
         * type id, which the readers turn into empty values and -1.
         */
        @JvmStatic
        fun newInstance(
            tab: String = "",
            plan: String = "",
            itemTypeId: Int? = null
        ): NewGratusPassPlanLandingFragment {
            return NewGratusPassPlanLandingFragment().apply {
                arguments = bundleOf(
                    TAB to tab,
                    PLAN to plan,
                    ITEM_TYPE_ID to itemTypeId
                )
            }
        }
    }
}
