/*
 * Shows a referral center screen built from a RecyclerView of compose models, three image buttons
 * that switch between rebate, ranking and wallet sections, and a TabLayout of campaigns.
 * onViewCreated first wires click and tab listeners in initView and then observes the view model's
 * streams in bindView, whose events drive list updates, navigation, dialogs, sharing and icon
 * loading. The view model is created from the Request held in the arguments, which also gives the
 * starting section and campaign. Video and slide selections pass through two-item replay relays,
 * so the tracker can record leaving the previous item and entering the new one.
 */
package com.torrenor.gratus.ui.referralcenter

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.gson.annotations.SerializedName
import com.jakewharton.rxrelay2.ReplayRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapter
import com.torrenor.gratus.compose.ComposeBaseFragment
import com.torrenor.gratus.compose.composeWith
import com.torrenor.gratus.compose.delegates.ReferralCenterRewardContentTreatmentRewardSlidesDelegate.Slide
import com.torrenor.gratus.compose.delegates.ReferralCenterRewardContentTreatmentRewardVideosDelegate.Video
import com.torrenor.gratus.compose.plugin.tracking.ComposeTrackingPlugin
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityTracker
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentReferralCenterBinding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.common.view.dialogfragment.WebViewDialogFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.ui.referralcentergiftredeem.ReferralCenterGiftRedeemFragment
import com.torrenor.gratus.utils.IntentUtils
import kotlinx.parcelize.Parcelize
import java.lang.ref.WeakReference
import java.util.UUID
import javax.inject.Inject

class ReferralCenterFragment : ComposeBaseFragment(
    "referral_center_campaign",
    "campaign",
    16104
) {

    @Inject
    lateinit var referralCenterViewModelFactory: ReferralCenterViewModelFactory

    @Inject
    internal lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    internal lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold the view
     * hierarchy after its view is gone.
     */
    private var _binding: FragmentReferralCenterBinding? = null
    /**
     * Throws if used before onCreateView has inflated the layout or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Built lazily on first access, so the injected factory must already be set; it receives the
     * request and fragmentTracker.
     */
    private val viewModel by viewModels<ReferralCenterViewModel> {
        referralCenterViewModelFactory.create(request, fragmentTracker)
    }

    /**
     * Read from the arguments on every access; it is null unless the fragment was created through
     * newInstance or given the same key.
     */
    private val request: Request?
        get() = arguments?.getParcelable(ARGS_REQUEST)

    /**
     * Set only when a campaign tab matches the requested campaign id and never reset, so a later
     * campaign list without a match reuses the earlier index.
     */
    private var selectedCampaignPosition: Int? = null

    /**
     * The share icon set here is handled through actionShareClickRelay in bindView.
     */
    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            getString(R.string.gift_n_share_title),
            R.drawable.btn_back,
            R.drawable.gratus_ic_share
        )
    }

    /**
     * LiveData observers are bound to viewLifecycleOwner, while the Rx subscriptions are collected
     * in disposables.
     */
    fun bindView() {
        composeActionViewModel.feedbackLiveData.observeEvent(viewLifecycleOwner) {
            viewModel.onFeedback(it)
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.pbLoading.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }

        viewModel.toastMessage.observeEvent(viewLifecycleOwner) {
            showToast(it)
        }

        // The safe cast drops the list when the adapter is not a ComposeAdapter, so initView must
        // set the adapter before this observer fires.
        viewModel.listOfModel.observe(viewLifecycleOwner) {
            (binding.vList.adapter as? ComposeAdapter)?.submitList(it)
        }

        viewModel.deepLink.observeEvent(viewLifecycleOwner) { url ->
            fragmentFlowManager.addFragmentWithDeepLink(url)
        }

        viewModel.externalLink.observeEvent(viewLifecycleOwner) {
            IntentUtils.externalBrowse(context, it)
        }

        viewModel.giftRedeem.observeEvent(viewLifecycleOwner) { giftRedeem ->
            ReferralCenterGiftRedeemFragment
                .newInstance(
                    ReferralCenterGiftRedeemFragment.Request(
                        title = giftRedeem.title,
                        isShowTitle = giftRedeem.isShowTitle,
                        isEnableTitle = giftRedeem.isEnableTitle,
                        gifts = giftRedeem.gifts
                    )
                )
                .show(parentFragmentManager, "referral_center_gift_redeem")
        }

        // Each label becomes a dialog item, and the tapped index is passed to getDateRecords; with
        // no attached activity the event is dropped.
        viewModel.dateRangePicker.observeEvent(viewLifecycleOwner) { dateRangePicker ->
            activity?.let {
                AlertDialog.Builder(it)
                    .setItems(dateRangePicker.toTypedArray()) { di, i ->
                        viewModel.getDateRecords(i)
                        di.dismiss()
                    }
                    .show()
            }
        }

        // For each tab the active image is used when its key equals the selected key; zip pairs
        // icons with the three image views, so a fourth tab is ignored and, with two tabs,
        // ivClick3 keeps its old image. runCatching drops any failure silently.
        viewModel.tabs.observeEvent(viewLifecycleOwner) { (selectedTab, tabs) ->
            runCatching {
                val tabsIcon = tabs?.map {
                    if (selectedTab == it.tabKey) it.imageActive?.filePath
                    else it.image?.filePath
                }
                listOf(
                    binding.ivClick1,
                    binding.ivClick2,
                    binding.ivClick3
                ).zip(
                    tabsIcon.orEmpty()
                ).forEach { (ivClick, asset) ->
                    Glide.with(this)
                        .load(asset)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(ivClick)
                }
            }
        }

        // removeAllTabs clears the old list; adding the first tab to an empty TabLayout selects
        // it, which fires onTabSelected and sets campaign position 0 before any match is found.
        viewModel.campaignTabs.observeEvent(viewLifecycleOwner) { campaignTabs ->
            runCatching {
                binding.tabLayout.removeAllTabs()
                campaignTabs?.forEachIndexed { index, campaign ->
                    val tab = binding.tabLayout.newTab()
                    tab.text = campaign.campaignName
                    binding.tabLayout.addTab(tab)
                    // On a match the tab is selected, firing onTabSelected, and the index is also
                    // kept for the call below.
                    if (request?.campaignId == campaign.campaignId) {
                        selectedCampaignPosition = index
                        tab.select()
                    }
                }
                // This call repeats what onTabSelected already did for the matched tab and then
                // stands as the final campaign choice.
                selectedCampaignPosition?.also {
                    viewModel.setCampaignIdByTabPosition(it)
                }

                // The next-campaign arrow is shown only when there is more than one campaign tab.
                binding.ivArrowRight.isVisible = binding.tabLayout.tabCount > 1
            }
        }

        viewModel.popUp.observeEvent(viewLifecycleOwner) {
            WebViewDialogFragment.Builder()
                .setImageUrl(it.filePath)
                .setIsShowClose(true)
                .build()
                .show(parentFragmentManager, "referral_center_pop_up")
        }

        // The navigation bar view model is shared, so the filter acts only while this fragment is
        // the current one in fragmentFlowManager.
        disposables += navigationBarViewModel.actionShareClickRelay
            .preventMultipleClicks()
            .filter { fragmentFlowManager.currentFragment == this }
            .subscribe {
                viewModel.sendShareContent()
            }

        // The click is tracked with the emitted position before the share starts; missing url,
        // title or message are passed as empty strings.
        viewModel.share.observeEvent(viewLifecycleOwner) { (position, shareContent) ->
            activity?.let {
                trackClick(
                    ClickTrackedSubject(
                        clickAction = "share",
                        clickTrackingObject = shareContent.trackingObject,
                        appPageSectionId = position,
                        trackingProperties = trackingProperties
                    )
                )
                shareCoordinator.startShare(
                    it,
                    shareContent.shareUrl.orEmpty(),
                    shareContent.shareTitle.orEmpty(),
                    shareContent.shareMessage.orEmpty(),
                    "",
                    "",
                    null,
                    null,
                    "nft_wallet",
                    "nft",
                    15966,
                    18675,
                    shareContent.trackingObject?.asJsonObject()
                )
            }
        }

        // Selections are forwarded only while resumed, and consecutive equal videos are dropped,
        // so the relay never holds the same video twice in a row.
        viewModel.videoSelectedRelay
            .filter { isResumed }
            .distinctUntilChanged()
            .subscribe {
                videoRelay.accept(it)
            }
            .also {
                disposables += it
            }

        // The map ignores the emitted item and reads the relay's buffer of up to two videos.
        // Selecting A gives [A] and enters A; then B gives [A, B], leaving A and entering B; then
        // C gives [B, C].
        videoRelay
            .map { videoRelay.values.filterIsInstance<Video>() }
            .subscribe {
                when (it.size) {
                    1 -> {
                        fragmentTracker.trackViewEnter(it.first())
                    }
                    2 -> {
                        fragmentTracker.trackViewLeave(it.first())
                        fragmentTracker.trackViewEnter(it[1])
                    }
                }
            }
            .also {
                disposables += it
            }

        // Same filtering as for videos, kept in a separate relay so slide and video tracking do
        // not mix.
        viewModel.slideSelectedRelay
            .filter { isResumed }
            .distinctUntilChanged()
            .subscribe {
                slideRelay.accept(it)
            }
            .also {
                disposables += it
            }

        // Same one-or-two-item logic as for videos, applied to slides.
        slideRelay
            .map { slideRelay.values.filterIsInstance<Slide>() }
            .subscribe {
                when (it.size) {
                    1 -> {
                        fragmentTracker.trackViewEnter(it.first())
                    }
                    2 -> {
                        fragmentTracker.trackViewLeave(it.first())
                        fragmentTracker.trackViewEnter(it[1])
                    }
                }
            }
            .also {
                disposables += it
            }
    }

    fun initView() {
        binding.vList.also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.itemAnimator = DefaultItemAnimator()
            // The adapter gets composeActionViewModel as its repository and a tracking plugin
            // whose visibility tracker holds the activity only through a WeakReference.
            it.adapter = ComposeAdapter(
                this@ReferralCenterFragment.composeWith(
                    listOfRepoProvider = listOf {
                        composeActionViewModel
                    },
                    listOfPluginProvider = listOf {
                        ComposeTrackingPlugin(
                            fragmentTracker = fragmentTracker,
                            visibilityChecker = ComposeVisibilityTracker(WeakReference(requireActivity()))
                        )
                    }
                )
            )
            it.autoPauseOrResumeGlideRequest()
        }

        // A missing or unknown tab value maps to REBATE, so the container starts hidden unless
        // ranking was requested.
        if (Tab.getByValue(request?.tab) == Tab.RANKING) {
            binding.clContainer1.isVisible = true
        }

        binding.run {
            // Each section button sets the tab, shows clContainer1 only for ranking and scrolls to
            // the top; the scroll is posted to the list's queue instead of running inside the
            // click handler.
            ivClick1.setOnClickListener {
                viewModel.setSelectedTab(Tab.REBATE.value)
                clContainer1.isVisible = false
                vList.post {
                    vList.scrollToPosition(0)
                }
            }

            ivClick2.setOnClickListener {
                viewModel.setSelectedTab(Tab.RANKING.value)
                clContainer1.isVisible = true
                vList.post {
                    vList.scrollToPosition(0)
                }
            }

            ivClick3.setOnClickListener {
                viewModel.setSelectedTab(Tab.WALLET.value)
                clContainer1.isVisible = false
                vList.post {
                    vList.scrollToPosition(0)
                }
            }

            // Moves to the next campaign without wrapping: with three tabs and position 1 selected
            // it selects 2, and at position 2 nothing happens. Selecting the tab already fires
            // onTabSelected, so the explicit call repeats it.
            ivArrowRight.setOnClickListener {
                val selectedTabPosition = binding.tabLayout.selectedTabPosition
                if (selectedTabPosition + 1 < binding.tabLayout.tabCount) {
                    binding.tabLayout.getTabAt(selectedTabPosition + 1)?.select()
                    viewModel.setCampaignIdByTabPosition(selectedTabPosition + 1)
                }
            }

            // Added in initView, which runs once per created view; reselecting a tab does nothing.
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab ?: return
                    viewModel.setCampaignIdByTabPosition(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReferralCenterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The view-leave for the section is recorded only when the fragment itself is destroyed, not
     * when its view is.
     */
    override fun onDestroy() {
        super.onDestroy()

        viewModel.sectionSubject?.let {
            fragmentTracker.trackViewLeave(it)
        }
    }

    /**
     * Each resume records a view-enter for the section, if there is one, and refreshes the wallet.
     */
    override fun onResume() {
        super.onResume()

        viewModel.sectionSubject?.let {
            fragmentTracker.trackViewEnter(it)
        }

        viewModel.walletRefresh()
    }

    /**
     * initView must run before bindView so the adapter exists when the list observer first
     * delivers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindView()
    }

    override fun isBottomBarShown() = false

    override fun allowBackPress() = true

    // Keeps the last two selected items so the previous one can be tracked as left
    private val videoRelay: ReplayRelay<Video> by lazy {
        ReplayRelay.createWithSize(2)
    }

    /**
     * Holds the last two selected slides for the same leave and enter tracking as videos.
     */
    private val slideRelay: ReplayRelay<Slide> by lazy {
        ReplayRelay.createWithSize(2)
    }

    /**
     * Parcelable so it can travel in the arguments bundle; the random id keeps two requests with
     * the same tab and campaign unequal.
     */
    @Parcelize
    data class Request(
        val id: String = UUID.randomUUID().toString(),
        val tab: String? = Tab.REBATE.value,
        val campaignId: Int? = null
    ) : Parcelable

    companion object {
        private const val ARGS_REQUEST = "ARGS_REQUEST"
        /**
         * Stores the request under ARGS_REQUEST, the key the request getter reads back.
         */
        fun newInstance(request: Request) = ReferralCenterFragment().apply {
            arguments = bundleOf(ARGS_REQUEST to request)
        }
    }

    /**
     * The SerializedName values let Gson map the same lowercase strings used by value.
     */
    enum class Tab(val value: String) {
        @SerializedName("rebate")
        REBATE("rebate"),

        @SerializedName("ranking")
        RANKING("ranking"),

        @SerializedName("wallet")
        WALLET("wallet");

        companion object {
            /**
             * Matching is exact and case-sensitive: null, "Ranking" or any unknown string returns
             * REBATE, while "ranking" returns RANKING.
             */
            fun getByValue(value: String?): Tab {
                value ?: return REBATE
                for (item in values()) {
                    if (item.value == value) return item
                }
                return REBATE
            }
        }
    }
}
