/*
 * Shows the SkinSnap landing screen: an Epoxy list fed by SkinSnapController, plus a snap button,
 * a view-reports button, two tabs and a share action in the navigation bar. onViewCreated wires
 * controller relays and button clicks to tracking and navigation, reads the launch arguments and
 * asks the view model for contents. Each SkinSnapViewState then arrives in render, which pushes
 * the items to the controller and updates the buttons, tabs and navigation bar. onResume refreshes
 * the report list. Subscriptions collect in disposables and are released in onDestroy, which also
 * resets the campaign id.
 */
package com.torrenor.gratus.ui.skinsnap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.airbnb.epoxy.EpoxyRecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxrelay2.ReplayRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.coordinator.SkinSnapCoordinator
import com.torrenor.gratus.core.CampaignIdManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.core.SharedPreferencesManager
import com.torrenor.gratus.databinding.FragmentSkinSnapBinding
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.extensions.loadMore
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.setSizedTopDrawable
import com.torrenor.gratus.extensions.showOrReplace
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.fragment.TncFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.enlargeimagedialog.EnlargeImageDialogFragment
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.utils.ShaderUtils
import com.torrenor.gratus.utils.getIntOrNull
import javax.inject.Inject

/**
 * The two page strings and the number given to the base class are the same values later passed to
 * startShare.
 */
class SkinSnapFragment :
    GratusFragment<SkinSnapViewModel, SkinSnapViewState>(
        SkinSnapViewModel::class.java,
        "skin_snap_landing",
        "skin_snap",
        15138
    ) {
    /**
     * Comes from the REFERRAL_CODE argument, or from a one-shot stored preference, and is handed
     * to skinSnapCoordinator.create along with campaignCode.
     */
    private var referralCode: String? = null
    private var campaignCode: String? = null

    lateinit var binding: FragmentSkinSnapBinding
    @Inject lateinit var controller: SkinSnapController
    @Inject lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject lateinit var shareCoordinator: ShareCoordinator
    @Inject lateinit var skinSnapCoordinator: SkinSnapCoordinator
    @Inject lateinit var campaignIdManager: CampaignIdManager
    @Inject lateinit var sharedPreferencesManager: SharedPreferencesManager

    // Holds the last two viewed banners to track impression leave/enter
    private val bannerRelay: ReplayRelay<SkinSnapControllerItem.BannerItem> by lazy {
        // A replay buffer of size 2 keeps only the two most recent banners, so the oldest is
        // dropped as each new one arrives.
        ReplayRelay.createWithSize<SkinSnapControllerItem.BannerItem>(2)
    }

    /**
     * Reads the lateinit binding, so it is only valid after onCreateView has run.
     */
    override val epoxyRecyclerView: EpoxyRecyclerView
        get() = binding.recyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentSkinSnapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every subscription added in initView; after this the relays no longer reach
        // this fragment.
        disposables.dispose()
        campaignIdManager.reset()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the view-reports button reflects reports
        // created while away.
        viewModel.getReportList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        referralCode = arguments?.getString("REFERRAL_CODE")
        campaignCode = arguments?.getString("CAMPAIGN_CODE")
        // The stored code is used only when no argument was given, and it is cleared at once so it
        // applies to a single launch. For example, no argument plus a stored code X gives
        // referralCode = X and leaves the preference null.
        if (referralCode == null) {
            sharedPreferencesManager.skinSnapReferralCode?.let {
                referralCode = it
                sharedPreferencesManager.skinSnapReferralCode = null
            }
        }

        // A missing TAB becomes "", and a missing CAT_ID becomes null.
        viewModel.getContents(arguments?.getString("TAB") ?: "", arguments?.getIntOrNull("CAT_ID"))
    }

    private fun initView() {
        disposables += controller.btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe {
                // Retries with the currently selected tab id, or "" if no tab is selected, plus
                // the indicator category taken from the current controller items.
                val lastTab = viewModel.viewState().tabs?.firstOrNull { it.isSelected }?.id ?: ""
                viewModel.getContents(lastTab, viewModel.viewState().controllerItems.getSelectedSkinSnapIndicatorCatId())
            }

        disposables += controller.bannerViewRelay
            .filter {
                // Banner events while the fragment is not resumed are dropped, so off-screen
                // impressions are not tracked; distinctUntilChanged then ignores repeats of the
                // same banner.
                isResumed
            }
            .distinctUntilChanged()
            .subscribe {
                bannerRelay.accept(it)
            }

        disposables += bannerRelay
            .map { bannerRelay.values.filterIsInstance<SkinSnapControllerItem.BannerItem>() }
            .subscribe { banners ->
                if (banners.count() == 2) {
                    // Banners whose impressionAction is empty are skipped for tracking.
                    if (banners.first().impressionAction.isNotEmpty()) trackViewLeave(
                        banners.first()
                    )
                    if (banners[1].impressionAction.isNotEmpty())
                        trackViewEnter(banners[1])
                }
            }

        disposables += binding.btnSnapNow.clicks()
            .preventMultipleClicks()
            .subscribe {
                // The click is tracked before the snap flow starts, with the referral and campaign
                // codes resolved in onViewCreated.
                trackClick(ClickTrackedSubject("photo_now", null, 15612, getTrackingProperties()))
                skinSnapCoordinator.create(fragmentFlowManager, referralCode, campaignCode)
            }

        disposables += controller.termsAndConditionsItemClickRelay
            .preventMultipleClicks()
            .subscribe {
                fragmentFlowManager.addFragment(
                    TncFragment.Builder()
                        .setTermAndConditionTypeId(it)
                        .build()
                )
            }

        disposables += controller.base64ClickRelay
            .preventMultipleClicks()
            .subscribe {
                // Only base64String carries data from the click; the other request fields are
                // fixed values.
                val fragment = EnlargeImageDialogFragment.newInstance(
                    EnlargeImageDialogFragment.Request(
                        screenNameKey = "",
                        module = "",
                        appPageId = -1,
                        appPageSectionId = -1,
                        base64String = it
                    )
                )
                fragment.showOrReplace(childFragmentManager, fragment.tag)
            }

        disposables += controller.deepLinkClickRelay
            .preventMultipleClicks()
            .subscribe {
                fragmentFlowManager.addFragmentWithDeepLink(it)
            }

        // The share relay belongs to the shared navigation bar, so the filter keeps fragments that
        // are not on top from reacting.
        disposables += navigationBarViewModel.actionShareClickRelay
            .preventMultipleClicks()
            .filter {
                fragmentFlowManager.currentFragment == this
            }
            .subscribe {
                val btnShare = viewModel.viewState().btnShare
                // Nothing happens when the state holds BtnShare.None or the fragment is detached
                // from its activity.
                if (btnShare is SkinSnapViewState.BtnShare.Share) {
                    trackClick(btnShare.share)
                    activity?.let {
                        shareCoordinator.startShare(
                            it,
                            btnShare.share.url,
                            btnShare.share.title,
                            btnShare.share.description,
                            btnShare.share.imageUrl,
                            "skin_snap",
                            -1,
                            -1,
                            "skin_snap_landing",
                            "skin_snap",
                            15138,
                            15612,
                            btnShare.share.clickTrackingObject?.asJsonObject()
                        )
                    }
                }
            }

        binding.recyclerView.setController(controller)

        // Reaching the end of the list asks the view model for the next page.
        binding.recyclerView.loadMore {
            viewModel.loadMore()
        }

        with(binding.btnSnapNow) {
            setSizedTopDrawable(
                R.drawable.ic_skinsnap_camera,
                R.dimen.icon_s
            )
        }

        binding.view.background = ShaderUtils.getGratusBackground()
    }

    override val gratusController: SkinSnapController get() = controller

    override fun render(viewState: SkinSnapViewState) {
        // INVISIBLE rather than GONE keeps the loader's layout space, so nothing shifts when it
        // toggles.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE

        controller.setData(viewState.controllerItems)

        // The toast shows only for a non-blank message and only when the host activity is a
        // BaseActivity.
        if (viewState.errorMessage?.isNotBlank() == true)
            (activity as? BaseActivity)?.showToast(viewState.errorMessage)

        // With a latest report, the three view-report views are fully opaque and enabled, and a
        // click opens that report id. With None, they are dimmed to half alpha, disabled, and the
        // old listener is removed.
        when (val btnAction = viewState.btnAction) {
            is SkinSnapViewState.BtnAction.LatestReport -> {
                listOf(binding.ivViewReports, binding.tvViewReports, binding.vViewReports).forEach {
                    it.alpha = 1f
                    it.isEnabled = true
                }
                binding.vViewReports.setOnClickListener {
                    trackClick(btnAction.latestReport)
                    skinSnapCoordinator.readReport(fragmentFlowManager, btnAction.latestReport.reportId)
                }
            }
            is SkinSnapViewState.BtnAction.None -> {
                listOf(binding.ivViewReports, binding.tvViewReports, binding.vViewReports).forEach {
                    it.alpha = .5f
                    it.isEnabled = false
                }
                binding.vViewReports.setOnClickListener(null)
            }
        }

        // Both tab views are first reset to unselected and half alpha, then paired with
        // viewState.tabs. zip stops at the shorter list, so with one tab only tvAI gets text and a
        // click, and tabs beyond two are ignored.
        listOf(binding.tvAI, binding.tvWitness).map { tab ->
            tab.isSelected = false
            tab.alpha = .5f
            tab
        }.zip(viewState.tabs).forEach { (tab, skinSnapTab) ->
            tab.text = skinSnapTab.name
            tab.setOnClickListener {
                trackClick(skinSnapTab)
                viewModel.selectTab(skinSnapTab)
            }
            // Only the tab marked selected is restored to full alpha and the selected state.
            if (skinSnapTab.isSelected) {
                tab.isSelected = true
                tab.alpha = 1f
            }
        }

        // Only the fragment on top updates the navigation bar, so a hidden instance cannot
        // overwrite another screen's bar. A share icon is added only when sharing is available.
        if (fragmentFlowManager.currentFragment == this) {
            when (viewState.btnShare) {
                is SkinSnapViewState.BtnShare.Share -> {
                    navigationBarViewModel.setNavigationBar(
                        getString(R.string.tab_bar_menu_skin_snap),
                        R.drawable.btn_back,
                        R.drawable.ic_share_new
                    )
                }
                is SkinSnapViewState.BtnShare.None -> {
                    navigationBarViewModel.setNavigationBar(
                        getString(R.string.tab_bar_menu_skin_snap),
                        R.drawable.btn_back
                    )
                }
            }
        }
    }

    /**
     * The initial bar has no share icon; render adds one once the state holds BtnShare.Share.
     */
    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            getString(R.string.tab_bar_menu_skin_snap),
            R.drawable.btn_back
        )
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean =
        false

    companion object {
        @JvmStatic
        fun newInstance(
            tabId: String = "",
            skinSnapIndicatorCatId: Int? = null,
            referralCode: String? = null,
            campaignCode: String? = null
        ) = SkinSnapFragment()
            .apply {
                // These keys must match the ones read in onViewCreated; absent optional values are
                // stored as null.
                arguments = bundleOf(
                    "TAB" to tabId,
                    "CAT_ID" to skinSnapIndicatorCatId,
                    "REFERRAL_CODE" to referralCode,
                    "CAMPAIGN_CODE" to campaignCode
                )
            }
    }
}
