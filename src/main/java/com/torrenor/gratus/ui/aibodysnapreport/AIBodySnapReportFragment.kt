/*
 * Shows an AI body-snap report screen as an Epoxy list driven by a view model. Once the view
 * exists, the fragment asks for contents. Each new view state reaches render, which styles the two
 * tab labels, hands the state to the controller, and acts on any pending error message or
 * navigation target before clearing it. In the other direction, initView subscribes to the
 * controller's and navigation bar's relays, turning list events into view-model calls, deep-link
 * navigation, dialogs and click tracking. Subscriptions go into the inherited disposables, which
 * are disposed in onDestroy, while the view binding is cleared earlier, in onDestroyView.
 */
package com.torrenor.gratus.ui.aibodysnapreport

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyRecyclerView
import com.jakewharton.rxrelay2.ReplayRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.MemberCoordinator
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.core.Image3DManager
import com.torrenor.gratus.databinding.FragmentAibodySnapReportBinding
import com.torrenor.gratus.epoxy.SkulptFile
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.fragment.Gn04Fragment
import com.torrenor.gratus.page.common.view.dialogfragment.WebViewDialogFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.utils.HrefParser
import com.torrenor.gratus.utils.KeyboardUtils
import com.torrenor.gratus.utils.ShaderUtils

import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

/**
 * The view model class, two page names and a number go to the base class, and the same names and
 * number are repeated as literals in the startShare call below.
 */
class AIBodySnapReportFragment : GratusFragment<AIBodySnapReportViewModel, AIBodySnapReportViewState>(
    AIBodySnapReportViewModel::class.java,
    "ai_body_snap_report_landing",
    "ai_body_snap",
    15581
) {
    /**
     * Takes no arguments, because every collaborator arrives through field injection.
     */
    companion object {
        @JvmStatic
        fun newInstance(): AIBodySnapReportFragment {
            return AIBodySnapReportFragment()
        }
    }

    /**
     * Builds the list from each view state and exposes the relays that initView subscribes to; it
     * is also returned as gratusController.
     */
    @Inject
    lateinit var controller: AIBodySnapReportController

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var memberCoordinator: MemberCoordinator

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    @Inject
    lateinit var shoppingCartCoordinator: ShoppingCartCoordinator

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var codeManager: CodeManager

    @Inject
    lateinit var image3DManager: Image3DManager

    /**
     * Non-null only between onCreateView and onDestroyView; the !! reads in initView, render and
     * epoxyRecyclerView depend on being called within that window.
     */
    private var binding: FragmentAibodySnapReportBinding? = null

    /**
     * Holds at most the two most recently accepted files, so its values are always in order:
     * previous, then current.
     */
    private val skulptFileRelay by lazy { ReplayRelay.createWithSize<SkulptFile>(2) }

    /**
     * Only one report-date dialog is kept; it is replaced on each show request and nulled by its
     * own dismiss listener.
     */
    private var reportDateDialog: AlertDialog? = null

    /**
     * Assigned in onCreate, which runs before the onResume and onPause calls that read it.
     */
    private lateinit var tabsSectionTrackedSubject: ImpressionTrackedSubject

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built once per fragment instance; onResume gives it a new tracking uuid, so each visit
        // is recorded separately.
        tabsSectionTrackedSubject = ImpressionTrackedSubject("section", null, 17020, getTrackingProperties())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAibodySnapReportBinding.inflate(inflater, container, false)
        // The !! cannot fail here, because binding was assigned on the previous line.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        // Called after initView, so the controller relays are already subscribed when the first
        // contents arrive.
        viewModel.getContents()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        reportDateDialog?.dismiss()
        // Releases whatever files image3DManager holds, at the same time as the subscriptions and
        // any open dialog are torn down.
        image3DManager.clearFiles()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()

        // Pairs with trackViewEnter in onResume, so each foreground period is one enter/leave
        // span.
        trackViewLeave(tabsSectionTrackedSubject)
    }

    override fun onResume() {
        super.onResume()

        tabsSectionTrackedSubject.trackingProperties.trackingUuid.generateNew()

        trackViewEnter(tabsSectionTrackedSubject)
    }

    override val gratusController: AIBodySnapReportController
        get() = controller

    private fun initView() {
        // File events are dropped while the fragment is not resumed, and a file equal to the last
        // one passed is not tracked again.
        disposables += controller.fileViewRelay.filter { isResumed }
            .distinctUntilChanged()
            .subscribe {
                skulptFileRelay.accept(it)
            }

        // The relay keeps the last two files: leave the previous one and enter the current one
        disposables += skulptFileRelay.map {
            // Worked example: A arrives, values [A], enter A; B arrives, values [A, B], leave A
            // and enter B; C arrives, the relay drops A, values [B, C], leave B and enter C.
            skulptFileRelay.values.filterIsInstance<SkulptFile>()
        }.subscribe {
            when (it.size) {
                1 -> trackViewEnter(it.first())
                2 -> {
                    trackViewLeave(it.first())
                    trackViewEnter(it[1])
                }
            }
        }

        // Only DeepLink and AddToCampaignCart are tracked and acted on; None and Disabled taps are
        // swallowed without a tracking event.
        disposables += controller.buttonClickRelay
            .preventMultipleClicks()
            .subscribe { button ->
                when (button) {
                    is AIBodySnapReportControllerItem.Button.DeepLink -> {
                        trackClick(button)
                        fragmentFlowManager.addFragmentWithDeepLink(button.url)
                    }
                    is AIBodySnapReportControllerItem.Button.AddToCampaignCart -> {
                        trackClick(button)
                        // The campaign code is stored on codeManager before the cart request is
                        // made, so it is already set when addToCampaignCart runs.
                        codeManager.setCampaignCode(button.campaignCode)
                        viewModel.addToCampaignCart(
                            button.itemTypeId,
                            button.priceTypeId,
                            button.memberOfferId,
                            button.isNewCart
                        )
                    }
                    is AIBodySnapReportControllerItem.Button.None -> {
                        // Do nothing
                    }
                    is AIBodySnapReportControllerItem.Button.Disabled -> {
                        // Do nothing, this option is disabled
                    }
                }
            }

        // item deep link relay
        disposables += controller.deepLinkClickRelay
            .preventMultipleClicks()
            .subscribe { deepLink ->
                fragmentFlowManager.addFragmentWithDeepLink(deepLink)
            }

        // The pair's first and second values are passed to saveBookmark in order.
        disposables += controller.btnBookmarkRelay
            .preventMultipleClicks()
            .subscribe { bookmark ->
                viewModel.saveBookmark(bookmark.first, bookmark.second)
            }

        // Unlike the click relays, this one is not throttled, so every password update reaches the
        // view model.
        disposables += controller.passwordUpdateRelay
            .subscribe {
                viewModel.updatePassword(it)
            }

        disposables += controller.verifyPasswordRelay
            .preventMultipleClicks()
            .subscribe {
                // Hides the soft keyboard before verification is requested.
                KeyboardUtils.hideKeyboard(activity)
                trackClick(
                    ClickTrackedSubject(
                        "confirm",
                        null,
                        17024,
                        getTrackingProperties()
                    )
                )
                viewModel.verifyPassword()
            }

        disposables += controller.show3dImageReportRelay
            .preventMultipleClicks()
            .subscribe {
                context?.let {
                    // Any open dialog is dismissed before a new one is built. If
                    // createReportDateDialog returns null, the safe call skips show.
                    reportDateDialog?.dismiss()
                    reportDateDialog = createReportDateDialog(it)
                    reportDateDialog?.show()
                }
            }

        // Destructures the emitted value into view type, front tab id and side tab id, in that
        // order.
        disposables += controller.get3dImageVideoRelay
            .preventMultipleClicks()
            .subscribe { (viewType, frontTabId, sideTabId) ->
                viewModel.get3dImageVideo(viewType, frontTabId, sideTabId)
            }

        disposables += controller.btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe {
                viewModel.getContents()
            }

        // Share clicks come from the injected navigation bar view model, so the filter lets this
        // fragment act only while fragmentFlowManager reports it as the current fragment.
        disposables += navigationBarViewModel.actionShareClickRelay
            .preventMultipleClicks()
            .filter { fragmentFlowManager.currentFragment == this }
            .subscribe {
                // The share data is read from the view state at click time. If btnShare is not
                // Share, the click does nothing and is not tracked.
                val btnShare = viewModel.viewState().btnShare
                if (btnShare is AIBodySnapReportViewState.BtnShare.Share) {
                    trackClick(
                        ClickTrackedSubject(
                            "share",
                            btnShare.trackingObject,
                            17020,
                            getTrackingProperties()
                        )
                    )
                    shareCoordinator.startShare(
                        requireActivity(),
                        btnShare.shareUrl,
                        btnShare.shareTitle,
                        btnShare.shareDescription,
                        btnShare.shareImageUrl,
                        "",
                        null,
                        null,
                        "ai_body_snap_report_landing",
                        "ai_body_snap",
                        15581,
                        17020,
                        btnShare.trackingObject?.asJsonObject()
                    )
                }
            }

        // The first and second values of the emitted pair are passed in order to fetch the report
        // for one part.
        disposables += controller.psCallBackIndicatorId
            .preventMultipleClicks()
            .subscribe {
                viewModel.getAiBodySnapSkulptReportForPart(it.first, it.second)
            }

        disposables += controller.psCallBackIsFat
            .preventMultipleClicks()
            .subscribe {
                viewModel.updateIsFat(it)
            }

        disposables += controller.psCallBackIsFront
            .preventMultipleClicks()
            .subscribe {
                viewModel.updateIsFront(it)
            }

        // A back event from the chart asks the view model to clear the chart.
        disposables += controller.psCallBackChartBack
            .preventMultipleClicks()
            .subscribe {
                viewModel.clearChart()
            }

        disposables += controller.remarkClickRelay
            .preventMultipleClicks()
            .subscribe {
                // Opens the remark content in a web view dialog; if the fragment has no context,
                // the click is dropped.
                context?.let { context ->
                    createWebViewDialog(context, it).show(parentFragmentManager, "remark_dialog")
                }
            }

        disposables += controller.hrefClickRelay
            .preventMultipleClicks()
            .subscribe {
                // Deep-link hrefs navigate, image hrefs open in a web view dialog, and any other
                // href is ignored.
                if (HrefParser.isDeepLink(it)) {
                    fragmentFlowManager.addFragmentWithDeepLink(HrefParser.parse(it))
                } else if (HrefParser.isImage(it)) {
                    context?.let { context ->
                        createWebViewDialog(context, HrefParser.parse(it))
                            .show(
                                parentFragmentManager,
                                "content_dialog"
                            )
                    }
                }
            }

        binding!!.recyclerView.setController(controller)
        binding!!.recyclerView.autoPauseOrResumeGlideRequest()

        // Scroll to the top after new data refresh
        controller.addModelBuildListener {
            // The listener runs after every model build, but scrolls only when the current state's
            // isScrollToTop flag is set; nothing here resets that flag.
            if (viewModel.viewState().isScrollToTop) {
                binding!!.recyclerView.smoothScrollToPosition(0)
            }
        }

        // The tab strip background comes from ShaderUtils rather than from the layout.
        binding!!.tabBg.background = ShaderUtils.getGratusBackground()
    }

    override fun render(viewState: AIBodySnapReportViewState) {
        // INVISIBLE keeps the progress bar's layout space, so other views do not shift while
        // loading toggles.
        binding!!.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE

        // Both labels are first reset to unselected at half opacity. Then zip pairs each label
        // with a tab by position, stopping at the shorter list, so surplus labels or tabs are left
        // untouched. For tabs [A, B] with B current, tvSkulpt stays dimmed and tv3dImage becomes
        // selected at full opacity.
        with(arrayOf(binding!!.tvSkulpt, binding!!.tv3dImage)) {
            map {
                it.isSelected = false
                it.alpha = 0.5f
                it
            }
        }.zip(viewState.tabs) { textView, tab ->
            textView.setOnClickListener {
                trackClick(tab)
                viewModel.selectTab(tab)
            }

            if (tab.id == viewState.tab.id) {
                textView.isSelected = true
                textView.alpha = 1f
            }
        }
        // Tracking properties are attached to the state before setData, so the models the
        // controller builds from it can carry them.
        viewState.trackingProperties = getTrackingProperties()
        controller.setData(viewState)

        // Show error message if any
        if (!viewState.errorMessage.isNullOrBlank()) {
            (activity as? BaseActivity)?.showToast(viewState.errorMessage)
            // The error is shown as a toast and then cleared through the view model;
            // navigationTarget below is handled the same way through resetNavigationTarget.
            viewModel.resetErrorMessage()
        }

        viewState.navigationTarget?.let { navigationTarget ->
            when (navigationTarget) {
                is AIBodySnapReportViewState.NavigationTarget.DeepLink -> {
                    fragmentFlowManager.addFragmentWithDeepLink(navigationTarget.url)
                }
                is AIBodySnapReportViewState.NavigationTarget.CampaignCart -> {
                    activity?.let {
                        shoppingCartCoordinator.startCampaignSkinSnapShoppingCart(it)
                    }
                }
                is AIBodySnapReportViewState.NavigationTarget.Login -> {
                    memberCoordinator.startLogin(this)
                }
                is AIBodySnapReportViewState.NavigationTarget.GN04 -> {
                    // Opens a terms page built from the target's title and terms. Cancel pops the
                    // back stack, and confirm requests the contents again.
                    fragmentFlowManager.addFragment(
                        Gn04Fragment.newInstance(
                            navigationTarget.title,
                            navigationTarget.termAndConditions,
                            actionListener = object : Gn04Fragment.ActionListener {
                                override fun cancel() {
                                    fragmentFlowManager.popBackStackFragment()
                                }

                                override fun confirm() {
                                    viewModel.getContents()
                                }
                            }
                        )
                    )
                }
            }

            viewModel.resetNavigationTarget()
        }

        // Update Navigation Bar
        viewState.btnShare.let { btnShare ->
            if (btnShare is AIBodySnapReportViewState.BtnShare.Share) {
                // A Share state adds the share icon to the bar. A None state shows only logo and
                // back, and any other value leaves the bar as it was.
                navigationBarViewModel.setNavigationBar(
                    R.drawable.app_logo,
                    R.drawable.btn_back,
                    R.drawable.gratus_ic_share
                )
            } else if (btnShare == AIBodySnapReportViewState.BtnShare.None) {
                navigationBarViewModel.setNavigationBar(R.drawable.app_logo, R.drawable.btn_back)
            }
        }
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setVisibility(View.VISIBLE)
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    /**
     * Returns null when the state has no skulpt 3D image section or that section has no list.
     * Otherwise it shows one row per report, labelled by reportDate, so a tapped row index equals
     * that report's list position.
     */
    private fun createReportDateDialog(context: Context): AlertDialog? {
        viewModel.viewState().controllerItems.getSkulpt3DImageSection()?.list?.let {
            return AlertDialog.Builder(context)
                .setItems(
                    it.map { report -> report.reportDate }.toTypedArray()
                ) { di, i ->
                    onReportDateSelected(di, i)
                }
                .create()
                .also {
                    // Clears the field on any dismissal, whether it comes from a selection, from
                    // outside the dialog, or from onDestroy.
                    it.setOnDismissListener { _ ->
                        reportDateDialog = null
                    }
                }
        }

        return null
    }

    /**
     * Tracks the date click, passes the tapped index to select3DImageReport, and then closes the
     * dialog.
     */
    private fun onReportDateSelected(di: DialogInterface, i: Int) {
        trackClick(
            ClickTrackedSubject(
                "date",
                null,
                17024,
                getTrackingProperties()
            )
        )
        viewModel.select3DImageReport(i)
        di.dismiss()
    }

    override val epoxyRecyclerView: EpoxyRecyclerView get() {
        return binding!!.recyclerView
    }

    /**
     * Builds a web view dialog with a white background and viewport enabled, showing the given
     * content.
     */
    private fun createWebViewDialog(context: Context, popupContent: String) =
        WebViewDialogFragment.Builder()
            .setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            .setWebContent(popupContent)
            .setViewPort(true)
            .build()
}
