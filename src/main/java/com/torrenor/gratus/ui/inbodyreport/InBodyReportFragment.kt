/*
 * Shows a report screen as a list drawn by an Epoxy controller, with two tab labels, an optional
 * app-bar switch button, a scale button and a loading indicator. On view creation it wires click
 * streams from its own views and from the controller's relays, then asks the view model for
 * contents using the optional report id from arguments. Each new view state goes through render,
 * which restyles the tabs, hands items to the controller, and consumes one-shot error messages and
 * navigation targets by resetting them in the view model. All subscriptions collect in the shared
 * disposables, and section impressions open in onResume and close in onPause.
 */
package com.torrenor.gratus.ui.inbodyreport

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyRecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.InBodyCoordinator
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.core.PriceTypeIdManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentInBodyReportBinding
import com.torrenor.gratus.extensions.getStatusBarHeight
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.view.dialogfragment.WebViewDialogFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.ui.inbodyreport.InBodyReportViewState.BtnAppBar
import com.torrenor.gratus.ui.inbodyreport.InBodyReportViewState.NavigationTarget
import com.torrenor.gratus.ui.inbodyreport.InBodyReportViewState.Tab
import com.torrenor.gratus.utils.HrefParser
import com.torrenor.gratus.utils.ShaderUtils
import com.torrenor.gratus.utils.SizeUtils
import com.torrenor.gratus.utils.getIntOrNull
import javax.inject.Inject

class InBodyReportFragment :
    GratusFragment<InBodyReportViewModel, InBodyReportViewState>(
        InBodyReportViewModel::class.java,
        "inbody_scale_report",
        "inbody",
        15303
    ) {

    companion object {

        private const val REPORT_ID = "REPORT_ID"

        @JvmStatic
        fun newInstance(reportId: Int? = null) = InBodyReportFragment().apply {
            arguments = Bundle().apply {
                reportId?.let { putInt(REPORT_ID, it) }
            }
        }
    }

    @Inject
    lateinit var userManager: UserManager
    @Inject
    lateinit var regionManager: RegionManager
    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject
    lateinit var controller: InBodyReportController
    @Inject
    lateinit var inBodyCoordinator: InBodyCoordinator
    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject
    lateinit var codeManager: CodeManager
    @Inject
    lateinit var priceTypeIdManager: PriceTypeIdManager

    override val epoxyRecyclerView: EpoxyRecyclerView
        get() = binding.recyclerView

    override val gratusController: InBodyReportController
        get() = controller

    override fun allowBackPress(): Boolean = true

    override fun isBottomBarShown(): Boolean = false

    /**
     * Read from arguments in onViewCreated and reused by the retry relay, so a retry requests the
     * same report as the first load.
     */
    private var reportId: Int? = null

    /**
     * Assigned in onCreateView; epoxyRecyclerView and every view access depend on it, so reading
     * it before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentInBodyReportBinding

    override fun initNavigationBar() {
        navigationBarViewModel.setVisibility(View.GONE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInBodyReportBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends every subscription added in initView, including the controller relay streams.
        disposables.dispose()
    }

    override fun onPause() {
        super.onPause()
        // Each leave event matches one enter event sent in onResume for the same section id.
        trackViewLeave(ImpressionTrackedSubject("section", null, 15946, getTrackingProperties()))
        trackViewLeave(ImpressionTrackedSubject("section", null, 15947, getTrackingProperties()))
    }

    override fun onResume() {
        super.onResume()
        trackViewEnter(ImpressionTrackedSubject("section", null, 15946, getTrackingProperties()))
        trackViewEnter(ImpressionTrackedSubject("section", null, 15947, getTrackingProperties()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Click wiring is done before the first load request is made.
        initView()
        reportId = arguments?.getIntOrNull(REPORT_ID)
        viewModel.getContents(reportId)
    }

    override fun render(viewState: InBodyReportViewState) {
        with(viewState) {
            // INVISIBLE rather than GONE keeps the progress bar's layout space, so the list does
            // not shift while loading.
            binding.pbLoading.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE

            // Every label is first reset to unselected at half alpha, then zip pairs labels with
            // tabs by position; with tabs [A unselected, B selected], tvResults stays at 0.5 and
            // tvProgress becomes selected at 1. Labels beyond the tab count get no new listener,
            // and tabs beyond two labels are dropped.
            listOf<TextView>(binding.tvResults, binding.tvProgress)
                .onEach {
                    it.isSelected = false
                    it.alpha = 0.5f
                }.zip(viewState.tabs)
                .onEach { (textView, tab) ->
                    textView.setOnClickListener { onTabClick(tab, it) }
                    if (tab.isSelected) {
                        textView.isSelected = true
                        textView.alpha = 1f
                    }
                }

            // Called on every render, so the controller always reflects the latest items.
            controller.setData(controllerItems)

            // Blank messages are ignored without a reset; a non-blank one is shown once as a toast
            // and then cleared so the next render does not repeat it.
            errorMessage?.let {
                if (it.isNotBlank()) {
                    (activity as? BaseActivity)?.showToast(it)
                    viewModel.resetErrorMessage()
                }
            }

            // A null btnAppBar leaves both views as the previous render set them; None hides them
            // and removes their listeners so hidden views cannot navigate.
            btnAppBar?.also { btn ->
                when (btn) {
                    is BtnAppBar.Switch -> {
                        binding.btnBand.visibility = View.VISIBLE
                        binding.btnBand.setOnClickListener { onBandButtonClick(btn, it) }
                        binding.tvBand.visibility = View.VISIBLE
                        binding.tvBand.setOnClickListener { onBandTextClick(btn, it) }
                    }
                    is BtnAppBar.None -> {
                        binding.btnBand.visibility = View.INVISIBLE
                        binding.btnBand.setOnClickListener(null)
                        binding.tvBand.visibility = View.INVISIBLE
                        binding.tvBand.setOnClickListener(null)
                    }
                }
            }

            // The target is consumed once: only CAMPAIGN_CART starts a purchase, and any value, or
            // a missing activity, still ends in a reset.
            navigationTarget?.also {
                if (it == NavigationTarget.CAMPAIGN_CART)
                    activity?.also { activity ->
                        inBodyCoordinator.purchaseCampaign(activity)
                    }
                viewModel.resetNavigationTarget()
            }
        }
    }

    /**
     * The new selection comes back through render, which restyles the labels.
     */
    private fun onTabClick(tab: Tab, view: View) {
        trackClick(tab)
        viewModel.selectTab(tab)
    }

    /**
     * Popping first and then opening the deep link makes the target replace this screen in the
     * back stack rather than stack above it.
     */
    private fun onBandButtonClick(button: BtnAppBar.Switch, view: View) {
        trackClick(button)
        fragmentFlowManager.popBackStackFragment()
        fragmentFlowManager.addFragmentWithDeepLink(button.url)
    }

    /**
     * Same tracking and navigation as the band button, so both views act alike.
     */
    private fun onBandTextClick(button: BtnAppBar.Switch, view: View) {
        trackClick(button)
        fragmentFlowManager.popBackStackFragment()
        fragmentFlowManager.addFragmentWithDeepLink(button.url)
    }

    private fun initView() {
        disposables += binding.btnScale.clicks()
            .preventMultipleClicks()
            .subscribe {
                trackClick(ClickTrackedSubject("connect", null, 15936, getTrackingProperties()))
                inBodyCoordinator.connectScale(fragmentFlowManager)
            }

        disposables += controller.btnActionClickRelay
            .preventMultipleClicks()
            .subscribe { action ->
                when (action) {
                    is InBodyReportControllerItem.BtnAction.DeepLink ->
                        fragmentFlowManager.addFragmentWithDeepLink(action.url)
                    is InBodyReportControllerItem.BtnAction.DeepLinkWithCampaignCode -> {
                        // Campaign code and price type are stored before the login check, so they
                        // are already set when a logged-out CN user is sent to login instead.
                        codeManager.campaignCode = action.campaignCode
                        priceTypeIdManager.set(action.priceTypeId)
                        // Only the CN region with a logged-out user is routed to login; everyone
                        // else opens the deep link directly.
                        if (regionManager.isCN() && !userManager.isLoggedIn())
                            inBodyCoordinator.login(this)
                        else
                            fragmentFlowManager.addFragmentWithDeepLink(action.url)
                    }
                    is InBodyReportControllerItem.BtnAction.AddToCampaignCart -> {
                        // Only the campaign code is stored here; the price type goes straight to
                        // addToCampaignCart with the item type and cart flag.
                        codeManager.campaignCode = action.campaignCode
                        if (regionManager.isCN() && !userManager.isLoggedIn())
                            inBodyCoordinator.login(this)
                        else
                            viewModel.addToCampaignCart(action.itemTypeId, action.priceTypeId, action.isNewCart)
                    }
                    // Disabled buttons emit an action that is deliberately ignored.
                    InBodyReportControllerItem.BtnAction.Disabled -> Unit
                }
            }

        disposables += controller.btnAllReportsClickRelay
            .preventMultipleClicks()
            .subscribe { inBodyCoordinator.browseReports(fragmentFlowManager) }

        disposables += controller.btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe { viewModel.getContents(reportId) }

        disposables += controller.hrefClickRelay
            .preventMultipleClicks()
            .subscribe {
                // Deep links are checked before images; an href matching neither is ignored.
                if (HrefParser.isDeepLink(it)) {
                    fragmentFlowManager.addFragmentWithDeepLink(HrefParser.parse(it))
                } else if (HrefParser.isImage(it)) {
                    // Without an attached context no dialog is built and the click is dropped.
                    context?.also { context ->
                        showContentDialog(context, HrefParser.parse(it))
                            .show(parentFragmentManager, "content_dialog")
                    }
                }
            }

        disposables += controller.remarkClickRelay
            .preventMultipleClicks()
            .subscribe {
                // Remark text is passed as web content unchanged, unlike hrefs, which go through
                // HrefParser.parse first.
                context?.also { context ->
                    showContentDialog(context, it)
                        .show(parentFragmentManager, "remark_dialog")
                }
            }

        disposables += binding.btnBack
            .clicks()
            .preventMultipleClicks()
            .subscribe { fragmentFlowManager.popBackStackFragment() }

        binding.toolbar.background = ShaderUtils.getGratusBackground()
        // Keep the back button clear of the status bar
        val topMargin = SizeUtils.dpToPx(context, 16f).toInt() + context.getStatusBarHeight()
        // clone copies the root's current constraints, only btnBack's top margin changes, and
        // applyTo writes the set back, so other constraints stay intact.
        ConstraintSet()
            .apply {
                clone(binding.root)
                setMargin(R.id.btnBack, ConstraintSet.TOP, topMargin)
                applyTo(binding.root)
            }

        // Attaches the controller so items passed to setData in render appear in this list.
        binding.recyclerView.setController(controller)
    }

    /**
     * Both href images and remarks use this white-background web dialog with viewport enabled;
     * callers show it under different tags.
     */
    private fun showContentDialog(context: Context, popupContent: String): WebViewDialogFragment =
        WebViewDialogFragment.Builder()
            .setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            .setWebContent(popupContent)
            .setViewPort(true)
            .build()

}
