/*
 * Shows a community discovery feed: an Epoxy RecyclerView driven by DiscoveryController, two tab
 * labels, and two horizontal tag rows backed by ComposeAdapter. DiscoveryViewModel publishes
 * DiscoveryViewState, and render() applies it to the views and to controller.setData; one-shot
 * fields are acted on and then reset through the view model. bindView routes the controller's
 * click relays to coordinators, the view model or FragmentFlowManager, and tracks enter/leave
 * impressions for banners and slider banners. onViewCreated must run initView before bindView, and
 * getBinding() throws unless onCreateView has run. View-scoped subscriptions live in
 * viewDisposables, which onDestroyView clears, while slider-banner trackers live in the base
 * disposables, which onDestroy disposes.
 */
package com.torrenor.gratus.ui.discovery

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.DiffResult
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.airbnb.paris.extensions.style
import com.airbnb.paris.utils.setPaddingTop
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapter
import com.torrenor.gratus.compose.composeWith
import com.torrenor.gratus.compose.dp
import com.torrenor.gratus.compose.plugin.tracking.ComposeTrackingPlugin
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityTracker
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModelFactory
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.coordinator.CommunityCoordinator
import com.torrenor.gratus.coordinator.LoadingCoordinator
import com.torrenor.gratus.coordinator.MemberCoordinator
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.CommunityManager
import com.torrenor.gratus.core.DeepLinkManager
import com.torrenor.gratus.core.DoctorCodeManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.MemberReferralCodeShopManager
import com.torrenor.gratus.core.SharedPreferencesManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentDiscoveryBinding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.extensions.hideSoftInput
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.model.common.buildDialog
import com.torrenor.gratus.model.common.isContentEmpty
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.view.menu.MenuItemEntity
import com.torrenor.gratus.page.common.view.menu.UIPopupMenu
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient
import com.torrenor.gratus.page.payment.activity.CartActivity
import com.torrenor.gratus.page.product.config.ShoppingType
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.ui.myfollowingchannel.MyFollowingChannelFragment
import com.torrenor.gratus.ui.video.VideoActivity
import com.torrenor.gratus.widget.GratusAlertDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import com.jakewharton.rxrelay2.ReplayRelay
import kotlinx.parcelize.Parcelize
import timber.log.Timber
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The first argument is the view model class; getActualViewModelFactory below supplies the factory
 * for it. The other strings and numbers are passed to GratusFragment unchanged, and screenNameKey
 * and appPageId are later read back from it for tracking.
 */
class DiscoveryFragment :
    GratusFragment<DiscoveryViewModel, DiscoveryViewState>(
        DiscoveryViewModel::class.java,
        "home",
        "home_page",
        11000,
        40094,
        "tab_community"
    ) {

    companion object {
        /**
         * Column count of the GridLayoutManager that initView installs on the feed RecyclerView.
         */
        const val spanCount = 3

        /**
         * Request code for the login started by a follow action while logged out; onActivityResult
         * opens pendingDeepLinkUrl when this code returns RESULT_OK.
         */
        private const val REQUEST_CODE_MEMBER = 10000
        /**
         * Request code for the full-screen video player; onActivityResult does nothing for it.
         */
        private const val REQUEST_CODE_VIDEO_PLAYER = 20
        /**
         * Debounce window for loadMoreRelay: a burst of load-more signals arriving less than 300
         * ms apart collapses into one call carrying the last section id.
         */
        private const val TRIGGER_LOAD_MORE_TIME_MILLIS = 300L

        /**
         * The Request is stored under "ARG_REQUEST". getRequest reads it back, and
         * getActualViewModelFactory hands it to discoveryViewModelFactory. The default Request has
         * every field null.
         */
        fun newInstance(request: Request = Request()) = DiscoveryFragment().apply {
            arguments = bundleOf("ARG_REQUEST" to request)
        }
    }

    /**
     * Parcelable so it can sit in the arguments Bundle. The fragment never reads its fields; it
     * only forwards the whole object to the view model factory.
     */
    @Parcelize
    data class Request(
        val defaultCommunityTagSelection: Int? = null,
        val defaultCommunitySubTagSelection: Int? = null,
        val defaultCommunityTabSelection: String? = null
    ) : Parcelable

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var codeManager: CodeManager

    @Inject
    lateinit var communityCoordinator: CommunityCoordinator

    @Inject
    lateinit var communityManager: CommunityManager

    @Inject
    lateinit var composeActionViewModelFactory: ComposeActionViewModelFactory

    /**
     * Builds the feed models from viewState.controllerItems and exposes the relays that bindView
     * subscribes to. It is a field, so it outlives each view, which is why onDestroyView detaches
     * the model-build listener.
     */
    @Inject
    lateinit var controller: DiscoveryController

    @Inject
    lateinit var discoveryViewModelFactory: DiscoveryViewModelFactory

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var memberCoordinator: MemberCoordinator

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    @Inject
    lateinit var shoppingCartCoordinator: ShoppingCartCoordinator

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    /**
     * Used only to refresh the cart item count after an add-to-cart success message is shown.
     */
    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var loadingCoordinator: LoadingCoordinator

    @Inject
    lateinit var deepLinkManager: DeepLinkManager

    @Inject
    lateinit var userManager: UserManager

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

    /**
     * Written by scrollTabRelay and used by the next articleTagListOfModel emission, which scrolls
     * the tag row 500 ms later and then clears it. A position that arrives after the list has been
     * submitted waits for the following emission.
     */
    private var pendingTabPosition: Int? = null

    /**
     * Same as pendingTabPosition but for the sub-tag row. scrollSubTabRelay stores only values
     * greater than -1.
     */
    private var pendingSubTabPosition: Int? = null

    /**
     * Assigned in onCreateView. Every access through getBinding() throws NullPointerException if
     * it is still null.
     */
    internal var binding: FragmentDiscoveryBinding? = null

    /**
     * At most one external listener is kept. If it is registered before the view exists, initView
     * attaches it later, and onDestroyView detaches it.
     */
    private var externalScrollListener: RecyclerView.OnScrollListener? = null

    /**
     * Cleared rather than disposed in onDestroyView. CompositeDisposable.clear keeps the container
     * usable, so the next onViewCreated can add subscriptions to it again.
     */
    private val viewDisposables = CompositeDisposable()

    /**
     * Kept so onDestroyView can remove it from the long-lived controller. The listener captures
     * the RecyclerView of the view that created it.
     */
    private var modelBuildListener: OnModelBuildFinishedListener? = null

    // Keeps the last two visible banners for enter/leave impression tracking
    private val bannerRelay by lazy { ReplayRelay.createWithSize<DiscoveryControllerItem.BannerItem>(2) }

    /**
     * Holds at most one unfollow confirmation. A new one dismisses the previous one first, the
     * dismiss listener sets this back to null, and onDestroy dismisses whatever is left.
     */
    private var confirmDialog: AlertDialog? = null

    /**
     * The follow action's URL, normalised to start with "/" and saved before login. It is opened
     * only when the REQUEST_CODE_MEMBER result is RESULT_OK.
     */
    private var pendingDeepLinkUrl: String? = null

    /**
     * One entry per slider, keyed by the first Int from bannerSelectedRelay. The second Int is
     * overwritten on every selection, and the third is that slider's impression relay. Example:
     * the selections (5,0) and then (5,2) leave the single entry (5,2,relay), and playVideo
     * receives the pair (5,2).
     */
    private val sliderBannerEntries = mutableListOf<Triple<Int, Int, ReplayRelay<DiscoveryControllerItem.SliderBannerItem>>>()

    /**
     * -1 means no position has been reported yet. fullImpressRelay updates it, and the idle-scroll
     * listener in bindView calls playVideo only when it is above -1.
     */
    private var fullImpressPosition = -1

    /**
     * Scoped to this fragment and built with fragmentTracker. Both tag-row adapters share this
     * instance, and its feedback events reach viewModel.onFeedback through handleFeedback.
     */
    private val composeActionViewModel: ComposeActionViewModel by viewModels {
        composeActionViewModelFactory.create(fragmentTracker)
    }

    /**
     * Acts only while the post tab is selected. Scrolling up (dy < 0) shows both tag rows,
     * scrolling down hides them, and dy == 0 changes nothing. tabsVisible mirrors the result so
     * that the next render() keeps the same visibility.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            Timber.d("onScrolled dx: $dx, dy: $dy")
            if (viewModel.viewState().tabs.isSelectedPostTab()) {
                if (dy < 0) {
                    getBinding().rvTab.isVisible = true
                    getBinding().rvSubTab.isVisible = true
                    tabsVisible = true
                } else if (dy > 0) {
                    getBinding().rvTab.isVisible = false
                    getBinding().rvSubTab.isVisible = false
                    tabsVisible = false
                }
            }
        }
    }

    /**
     * One instance shared by the onResume enter event and the onPause leave event, so both carry
     * the same id. Click events create their own TrackingUuid.
     */
    private val trackingUuid: TrackingUuid = TrackingUuid()

    /**
     * Reset to true by tab clicks, sort selection, listing-style changes and updateTopPadding.
     * render() applies it only while the post tab is selected.
     */
    internal var tabsVisible = true

    /**
     * Returns null when the fragment has no arguments or no "ARG_REQUEST" entry.
     */
    private fun getRequest(): Request? {
        return arguments?.getParcelable("ARG_REQUEST")
    }

    /**
     * Replaces any earlier external listener on the current RecyclerView. When no view exists yet,
     * only the field is set, and initView attaches the listener later.
     */
    fun addOnScrollListener(listener: RecyclerView.OnScrollListener) {
        externalScrollListener?.let {
            binding?.recyclerView?.removeOnScrollListener(it)
        }
        externalScrollListener = listener
        binding?.recyclerView?.addOnScrollListener(listener)
    }

    override fun getActualViewModelFactory(): ViewModelProvider.Factory {
        return discoveryViewModelFactory.create(getRequest(), fragmentTracker)
    }

    /**
     * The view is inflated with attachToRoot set to false because the fragment manager attaches
     * the returned root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDiscoveryBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun initNavigationBar() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the base class's epoxyVisibilityTracker. A model counts as partially impressed only
        // once at least 70 percent of it is on screen.
        epoxyVisibilityTracker.partialImpressionThresholdPercentage = 70

        // This order is required. bindView submits lists to the tag rows through `as?
        // ComposeAdapter`, which silently does nothing until initView has installed the adapters.
        initView()
        bindView()
    }

    /**
     * Runs for each state. dismissKeyboard, errorMessage, addToCartSuccessMessageResId,
     * navigationTarget and contentDialog are one-shot: each is handled and then reset through the
     * view model, so re-rendering the same state does not repeat the toast, navigation or dialog.
     */
    override fun render(viewState: DiscoveryViewState) {
        getBinding().pbLoading.isInvisible = !viewState.isLoading

        if (viewState.dismissKeyboard) {
            activity?.hideSoftInput()
            viewModel.resetDismissKeyBoard()
        }

        // An Epoxy model build follows, and its finish callback onModelBuilt checks isScrollToTop.
        controller.setData(viewState.controllerItems)

        viewState.errorMessage?.let {
            showToast(it)
            viewModel.resetErrorMessage()
        }

        viewState.addToCartSuccessMessageResId?.let {
            showToast(it)
            navigationBarViewModel.requestShoppingCartItemCount()
            viewModel.resetAddToCartSuccessMessage()
        }

        // Targets not listed in the branches below are ignored, but resetNavigationTarget still
        // runs, so such a target is dropped.
        viewState.navigationTarget?.let {
            when (it) {
                is DiscoveryViewState.NavigationTarget.DeepLink -> {
                    fragmentFlowManager.addFragmentWithDeepLink(it.url)
                }
                is DiscoveryViewState.NavigationTarget.AddCart -> {
                    // The cart is opened with the Treatment shopping type. Its result code reaches
                    // onActivityResult, which ignores it.
                    val intent = Intent(activity, CartActivity::class.java)
                    intent.putExtra("shopping_type", ShoppingType.Treatment)
                    startActivityForResult(intent, BaseActivity.ACTIVITY_REQUEST_CODE_CART_ACTIVITY)
                }
                is DiscoveryViewState.NavigationTarget.AddSkinSnapCart -> {
                    activity?.let { activity ->
                        shoppingCartCoordinator.startCampaignSkinSnapShoppingCart(activity)
                    }
                }
                is DiscoveryViewState.NavigationTarget.Login -> {
                    memberCoordinator.startLogin(this)
                }
                else -> Unit
            }
            viewModel.resetNavigationTarget()
        }

        // The two tab labels are paired with viewState.tabs by zip, so the pair count is the
        // smaller size. For example, three tabs fill only the two labels, and one tab leaves the
        // editor label unchanged apart from being deselected.
        val tabs = listOf(
            getBinding().tvPostTab,
            getBinding().tvEditorTab
        )
        tabs.forEach { tvTab -> tvTab.isSelected = false }
        tabs.zip(viewState.tabs).forEach { (tvTab, tab) ->
            tvTab.text = tab.name
            // The listener is set again on every render so that it captures the current Tab
            // object.
            tvTab.setOnClickListener { onTabClicked(tab, it) }
            if (tab.isSelected) {
                tvTab.isSelected = true
                tvTab.style(R.style.UgcSelectedTab)
                getBinding().ivPostSelector.isInvisible = true
                getBinding().ivEditorSelector.isVisible = true
            } else {
                tvTab.isSelected = false
                tvTab.style(R.style.UgcUnSelectedTab)
                getBinding().ivPostSelector.isInvisible = false
                getBinding().ivEditorSelector.isInvisible = true
            }
        }

        val isSelectedPostTab = viewState.tabs.isSelectedPostTab()

        getBinding().ivFilter.isVisible = isSelectedPostTab
        getBinding().ivSort.isVisible = isSelectedPostTab
        getBinding().ivListingStyle.isVisible = isSelectedPostTab

        // The tag rows appear only on the post tab, and even there only while tabsVisible is true.
        if (isSelectedPostTab) {
            getBinding().rvTab.isVisible = tabsVisible
            getBinding().rvSubTab.isVisible = tabsVisible
        } else {
            getBinding().rvTab.isVisible = false
            getBinding().rvSubTab.isVisible = false
        }

        // The top padding leaves room for the tag rows above the list. It is 96 dp when both tag
        // lists are non-empty, 48 dp with tags but no sub-tags, and 0 otherwise, including
        // sub-tags without tags or any non-post tab. updateTopPadding repeats the same rule.
        getBinding().recyclerView.setPaddingTop(
            if (isSelectedPostTab) {
                val hasTag = !viewModel.articleTagListOfModel.value.isNullOrEmpty()
                val hasSubTag = !viewModel.articleSubTagListOfModel.value.isNullOrEmpty()
                getBinding().recyclerView.dp(
                    when {
                        hasTag && hasSubTag -> 96
                        hasTag && !hasSubTag -> 48
                        else -> 0
                    }
                )
            } else 0
        )

        // Only the tab whose id is "channel" gets a white list background; every other tab, or no
        // selected tab, gets base_background.
        val selectedTab = viewState.tabs.find { it.isSelected }
        getBinding().recyclerView.setBackgroundResource(
            if (selectedTab?.id == "channel") R.color.white
            else R.color.base_background
        )

        // The dialog is built only when it has content, but resetContentDialog runs either way, so
        // an empty dialog is discarded. In the share callback, every null share field becomes "".
        viewState.contentDialog?.let { contentDialog ->
            if (!contentDialog.isContentEmpty()) {
                contentDialog.buildDialog(
                    CustomWebViewClient(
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
                    analyticsManager,
                    parentFragmentManager,
                    "home_page_pop_up",
                    "community",
                    11000,
                    "popup_image",
                    {
                        viewModel.saveMemberAction(it)
                    },
                    {
                        viewModel.saveMemberAction(it)
                    },
                    {
                        fragmentFlowManager.addFragmentWithDeepLink(it)
                    },
                    { share, trackingTabName, trackingPageId, trackingSectionId ->
                        activity?.let { activity ->
                            shareCoordinator.startShare(
                                activity,
                                share.shareUrl ?: "",
                                share.shareTitle ?: "",
                                share.shareDesc ?: "",
                                share.shareImageUrl ?: "",
                                "",
                                null,
                                null,
                                null,
                                trackingTabName,
                                trackingPageId,
                                trackingSectionId,
                                share.trackingObject?.asJsonObject()
                            )
                        }
                    }
                )
            }
            viewModel.resetContentDialog()
        }
    }

    override fun allowBackPress() = false

    override fun isBottomBarShown() = false

    /**
     * Listeners and the model-build callback are detached and view subscriptions are cleared
     * before super, while getBinding() can still return the binding.
     */
    override fun onDestroyView() {
        externalScrollListener?.let {
            getBinding().recyclerView.removeOnScrollListener(it)
        }
        getBinding().recyclerView.removeOnScrollListener(scrollListener)
        modelBuildListener?.let { controller.removeModelBuildListener(it) }
        modelBuildListener = null
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Subscriptions that outlive the view are released when the fragment itself is destroyed.
        disposables.dispose()
        // If the dialog is showing, its dismiss listener then sets confirmDialog to null.
        confirmDialog?.dismiss()
    }

    /**
     * Only REQUEST_CODE_MEMBER is acted on. Results for other request codes, such as
     * BaseActivity.ACTIVITY_REQUEST_CODE_CART_ACTIVITY or REQUEST_CODE_VIDEO_PLAYER, are ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_MEMBER -> {
                // Any other result leaves pendingDeepLinkUrl as it is; the field is overwritten
                // only by the next logged-out follow action.
                if (resultCode == Activity.RESULT_OK) {
                    pendingDeepLinkUrl?.let {
                        fragmentFlowManager.addFragmentWithDeepLink(it)
                    }
                }
            }
        }
    }

    /**
     * Resolved through getBinding() on each read, so it throws when no binding exists.
     */
    override val epoxyRecyclerView get() = getBinding().recyclerView

    override val gratusController get() = controller

    override fun onPause() {
        super.onPause()
        // Ends the visible session opened by onResume, using the same trackingUuid instance.
        trackViewLeave(
            ImpressionTrackedSubject(
                "section", null, 18152,
                TrackingProperties(
                    screenNameKey,
                    "community",
                    appPageId,
                    trackingUuid = trackingUuid
                )
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // The blogger list is refreshed only once the state has tabs, so a resume before the first
        // load does not refresh it.
        if (viewModel.viewState().tabs.isNotEmpty()) {
            viewModel.refreshBloggerList()
        }
        // A new id is generated on each resume, before the enter event, so every visible session
        // gets its own id, which onPause then reuses.
        trackingUuid.generateNew()
        trackViewEnter(
            ImpressionTrackedSubject(
                "section", null, 18152,
                TrackingProperties(
                    screenNameKey,
                    "community",
                    appPageId,
                    trackingUuid = trackingUuid
                )
            )
        )
    }

    private fun bindView() {
        // Subscriptions below are tied to the current view.
        val disposables = viewDisposables

        composeActionViewModel.feedbackLiveData.observeEvent(viewLifecycleOwner) {
            handleFeedback(it)
        }

        viewModel.deepLink.observeEvent(viewLifecycleOwner) {
            openDeepLink(it)
        }

        // The list is submitted at once, but the pending scroll is posted 500 ms later. The
        // pending value is cleared only inside that callback, and the scroll is skipped if the
        // layout manager is not a LinearLayoutManager.
        viewModel.articleTagListOfModel.observe(viewLifecycleOwner) { data ->
            (getBinding().rvTab.adapter as? ComposeAdapter)?.submitList(data)
            pendingTabPosition?.let { position ->
                getBinding().rvTab.postDelayed({
                    (getBinding().rvTab.layoutManager as? LinearLayoutManager)?.apply {
                        scrollToPositionWithOffset(position, 0)
                    }
                    pendingTabPosition = null
                }, 500)
            }
        }
        viewModel.articleSubTagListOfModel.observe(viewLifecycleOwner) { data ->
            (getBinding().rvSubTab.adapter as? ComposeAdapter)?.submitList(data)
            pendingSubTabPosition?.let { position ->
                getBinding().rvSubTab.postDelayed({
                    (getBinding().rvSubTab.layoutManager as? LinearLayoutManager)?.apply {
                        scrollToPositionWithOffset(position, 0)
                    }
                    pendingSubTabPosition = null
                }, 500)
            }
        }

        // This only records the position. The scroll happens on the next tag-list emission.
        disposables += viewModel.scrollTabRelay.subscribe { position ->
            pendingTabPosition = position
        }

        // Negative positions are dropped, so a -1 leaves any earlier pending sub-tab position in
        // place.
        disposables += viewModel.scrollSubTabRelay.subscribe { position ->
            if (position > -1) {
                pendingSubTabPosition = position
            }
        }

        controller.run {
            disposables += btnRetryClickRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.retry()
                }

            disposables += btnCtaClickRelay
                .preventMultipleClicks()
                .subscribe { url ->
                    fragmentFlowManager.addFragmentWithDeepLink(url)
                }

            // The same banner reported twice in a row is forwarded once, so it does not produce a
            // leave and enter for itself.
            disposables += bannerViewRelay
                .distinctUntilChanged()
                .subscribe { bannerRelay.accept(it) }
        }

        disposables += communityManager.contentIdReceiveRelay.subscribe {
            viewModel.updatePost(it)
        }

        // bannerRelay replays at most two items. Each emission is mapped to a snapshot of its
        // stored values. Example: A gives [A] and enters A; B gives [A,B], leaves A and enters B;
        // C gives [B,C], leaves B and enters C.
        disposables += bannerRelay.map {
            bannerRelay.values.filterIsInstance<DiscoveryControllerItem.BannerItem>()
        }.subscribe { buffer ->
            when (buffer.size) {
                1 -> {
                    trackViewEnter(buffer.first())
                }

                2 -> {
                    val previousBanner = buffer.first()
                    val nextBanner = buffer[1]

                    trackViewLeave(previousBanner)
                    trackViewEnter(nextBanner)
                }
            }
        }

        disposables += controller.btnBrandDetailClickRelay
            .preventMultipleClicks()
            .subscribe {
                viewModel.updateSelectedBrand(it)
            }

        controller.run {
            // Brand URLs without a leading slash get one before navigation: "brand/12" becomes
            // "/brand/12", and "/brand/12" passes unchanged. The brand-click handler below does
            // the same.
            disposables += btnBrandContentClickRelay
                .preventMultipleClicks()
                .subscribe {
                    var safeUrl = it
                    if (!safeUrl.startsWith("/")) {
                        safeUrl = "/$safeUrl"
                    }
                    fragmentFlowManager.addFragmentWithDeepLink(safeUrl)
                }

            disposables += btnBrandClickRelay
                .preventMultipleClicks()
                .subscribe {
                    var safeUrl = it
                    if (!safeUrl.startsWith("/")) {
                        safeUrl = "/$safeUrl"
                    }
                    fragmentFlowManager.addFragmentWithDeepLink(safeUrl)
                }

            disposables += btnCommunityViewMoreClickRelay
                .preventMultipleClicks()
                .subscribe {
                    communityCoordinator.start(fragmentFlowManager)
                }

            // Article items and raw post ids both open the post through readCommunityPost. The
            // first passes item.contentId, the second the id itself.
            disposables += articleDetailRelay
                .preventMultipleClicks()
                .subscribe { item ->
                    communityCoordinator.readCommunityPost(
                        fragmentFlowManager,
                        item.contentId
                    )
                }

            disposables += postDetailRelay
                .preventMultipleClicks()
                .subscribe { id ->
                    communityCoordinator.readCommunityPost(
                        fragmentFlowManager,
                        id
                    )
                }

            disposables += commentRelay
                .preventMultipleClicks()
                .subscribe { articleId ->
                    communityCoordinator.gotoComment(fragmentFlowManager, articleId)
                }

            disposables += likeClickRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.likeArticle(it.component1(), it.component2())
                }

            disposables += commentLikeClickRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.likeComment(it.component1(), it.component2(), it.component3())
                }

            disposables += replyLikeClickRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.likeReply(it.component1(), it.component2(), it.component3(), it.component4())
                }

            // Compared with the content-dialog share call (url, title, description, image), this
            // passes third as the URL, first as the title, second as the description and "" as the
            // image. The fourth value supplies the tracking object.
            disposables += shareRelay
                .preventMultipleClicks()
                .subscribe {
                    activity?.let { activity ->
                        shareCoordinator.startShare(
                            activity,
                            it.third,
                            it.first,
                            it.second,
                            "",
                            "community_post",
                            84,
                            85,
                            "home",
                            "community",
                            11000,
                            40115,
                            it.fourth?.asJsonObject()
                        )
                    }
                }

            disposables += btnCommunityJtbdTagClickRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.getCommunityListByJTBD(it)
                }

            // debounce emits on RxJava's computation scheduler, so observeOn moves delivery back
            // to the main thread before the view model is called. Only sections 40115 and 42138
            // load more; any other id is dropped.
            disposables += loadMoreRelay
                .debounce(TRIGGER_LOAD_MORE_TIME_MILLIS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { sectionId ->
                    when (sectionId) {
                        40115 ->
                            viewModel.loadMoreCommunityList(sectionId)

                        42138 ->
                            viewModel.loadMoreTrendingBloggersList(sectionId)
                    }
                }

            // Share buttons start a share with their own URL, text and tracking object, Redirect
            // buttons open their deep link, and any other button type is ignored.
            disposables += btnGroupBuyRelay
                .preventMultipleClicks()
                .subscribe { button ->
                    when (button) {
                        is DiscoveryControllerItem.GroupBuyButton.Share ->
                            activity?.let { activity ->
                                shareCoordinator.startShare(
                                    activity,
                                    button.shareUrl,
                                    button.shareTitle,
                                    button.shareMessage,
                                    button.shareImageUrl,
                                    "community_post",
                                    84,
                                    85,
                                    "home",
                                    "home_page",
                                    11000,
                                    40101,
                                    button.clickTrackingObject?.asJsonObject()
                                )
                            }

                        is DiscoveryControllerItem.GroupBuyButton.Redirect ->
                            fragmentFlowManager.addFragmentWithDeepLink(button.url)

                        else -> Unit
                    }
                }

            disposables += btnBookmarkRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.saveBookmark(it.component1(), it.component2())
                }

            disposables += btnSortRelay
                .preventMultipleClicks()
                .subscribe {
                    showSortMenu(it.first, it.second, it.third)
                }

            // Same data as onFilterClicked, but the listener is FilterSearchListener instead of
            // ScrollingFilterListener. Without a filter section, the search text falls back to ""
            // and each tag argument is toFilterList of null.
            disposables += btnFilterRelay
                .preventMultipleClicks()
                .subscribe {
                    val filterSortingSection = getFilterSortingSection(viewModel.viewState().controllerItems)
                    communityCoordinator.openFilter(
                        parentFragmentManager,
                        screenNameKey,
                        "community",
                        appPageId,
                        40114,
                        filterSortingSection?.searchText ?: "",
                        filterSortingSection?.campaignTags.toFilterList(),
                        filterSortingSection?.jtbdTags.toFilterList(),
                        filterSortingSection?.brandAllTags.toFilterList(),
                        filterSortingSection?.brandProductTags.toFilterList(),
                        filterSortingSection?.brandTreatmentTags.toFilterList(),
                        FilterSearchListener(this@DiscoveryFragment)
                    )
                }

            disposables += btnArticleFilterRelay
                .preventMultipleClicks()
                .subscribe {
                    // A top-level tag click passes -1 in place of a sub-tag value, while the
                    // sub-tag relay below passes its own pair.
                    viewModel.setArticleTag(it, -1)
                }

            disposables += btnSubArticleFilterRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.setArticleTag(it.first, it.second)
                }

            disposables += profileClickRelay
                .preventMultipleClicks()
                .subscribe {
                    // A profile id of -1 is ignored. bloggerClickRelay applies the same rule.
                    if (it != -1) {
                        communityCoordinator.readEditorProfile(fragmentFlowManager, it)
                    }
                }

            // When logged in, following happens at once, but unfollowing first asks for
            // confirmation. When logged out, the URL is normalised to start with "/", saved in
            // pendingDeepLinkUrl, and login starts with REQUEST_CODE_MEMBER.
            disposables += actionButtonClickRelay
                .preventMultipleClicks()
                .subscribe { action ->
                    if (userManager.isLoggedIn()) {
                        if (action.isFollowed) {
                            context?.let { ctx ->
                                confirmDialog?.dismiss()

                                val message = getString(R.string.community_unsubsribe_msg) + action.editorName + "?"
                                val backButtonText = getString(R.string.common_button_back)
                                val okButtonText = getString(R.string.common_button_ok)

                                // The positive button shows the "back" text and does nothing. The
                                // negative button shows the "ok" text and calls follow with
                                // isFollowed still true.
                                confirmDialog = createConfirmDialog(
                                    context = ctx,
                                    message = message,
                                    positiveButtonText = backButtonText,
                                    negativeButtonText = okButtonText,
                                    positiveButtonListener = {},
                                    negativeButtonListener = {
                                        viewModel.follow(action.communityChannelId, action.isFollowed)
                                    }
                                )

                                confirmDialog?.show()
                            }
                        } else {
                            viewModel.follow(action.communityChannelId, action.isFollowed)
                        }
                    } else {
                        var safeUrl = action.url
                        if (!safeUrl.startsWith("/")) {
                            safeUrl = "/$safeUrl"
                        }
                        pendingDeepLinkUrl = safeUrl

                        memberCoordinator.startLogin(this@DiscoveryFragment, REQUEST_CODE_MEMBER)
                    }
                }

            disposables += btnViewAllClickRelay
                .preventMultipleClicks()
                .subscribe {
                    fragmentFlowManager.addFragment(
                        MyFollowingChannelFragment.newInstance(MyFollowingChannelFragment.Request())
                    )
                }

            disposables += bloggerClickRelay
                .preventMultipleClicks()
                .subscribe {
                    if (it != -1) {
                        communityCoordinator.readEditorProfile(fragmentFlowManager, it)
                    }
                }

            disposables += articleClickRelay
                .preventMultipleClicks()
                .subscribe {
                    fragmentFlowManager.addFragmentWithDeepLink(it)
                }

            // Text updates are not routed through preventMultipleClicks, so every update reaches
            // the view model.
            disposables += searchBarUpdateRelay
                .subscribe {
                    viewModel.updateSearchText(it)
                }

            disposables += searchBtnClickRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.searchKey(it)
                }

            disposables += clearSearchKeyRelay
                .preventMultipleClicks()
                .subscribe {
                    viewModel.resetSearchText()
                }

            disposables += btnEnterFullScreenClickRelay
                .preventMultipleClicks()
                .subscribe {
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached. newIntent receives the triple in reverse order: third, second,
                    // first.
                    val context = requireContext()
                    startActivityForResult(
                        VideoActivity.newIntent(context, it.third, it.second, it.first),
                        REQUEST_CODE_VIDEO_PLAYER
                    )
                }
        }

        // For a known slider id, the item goes into that slider's relay and the stored second Int
        // is updated. For a new id, a size-2 relay is created, subscribed for tracking, given the
        // item and recorded. Example: (7,0,X) adds (7,0,r) and enters X; then (7,1,Y) leaves X,
        // enters Y and stores (7,1,r).
        disposables += controller.bannerSelectedRelay
            .subscribe { bannerId: Triple<Int, Int, DiscoveryControllerItem.SliderBannerItem> ->
                Timber.d("playVideo bannerSelectedRelay: ${bannerId.first}, ${bannerId.second}")
                val existBanner = sliderBannerEntries.find { it.first == bannerId.first }
                if (existBanner != null) {
                    existBanner.third.accept(bannerId.third)
                    // update banner data
                    sliderBannerEntries.indexOfFirst { it.first == bannerId.first }
                        .takeIf { it != -1 }
                        ?.let {
                            sliderBannerEntries[it] = sliderBannerEntries[it].copy(second = bannerId.second)
                        }
                } else {
                    // These subscriptions go into the fragment-level disposables, so they survive
                    // view recreation and end only in onDestroy, alongside the sliderBannerEntries
                    // they belong to.
                    ReplayRelay.createWithSize<DiscoveryControllerItem.SliderBannerItem>(2).let { replayRelay ->
                        this@DiscoveryFragment.disposables += replayRelay
                            .map {
                                replayRelay.values.filterIsInstance<DiscoveryControllerItem.SliderBannerItem>()
                            }
                            .subscribe { buffer ->
                                when (buffer.size) {
                                    1 -> {
                                        trackViewEnter(buffer.first())
                                    }

                                    2 -> {
                                        trackViewLeave(buffer.first())
                                        trackViewEnter(buffer[1])
                                    }
                                }
                            }

                        replayRelay.accept(bannerId.third)

                        Timber.d("playVideo bannerSelectedRelay2: ${bannerId.first}, ${bannerId.second}")
                        sliderBannerEntries.add(Triple(bannerId.first, bannerId.second, replayRelay))
                    }
                }
            }

        disposables += controller.fullImpressRelay
            .subscribe {
                fullImpressPosition = it
            }

        // Playback is requested only when scrolling stops, with the last fully impressed position
        // and one (slider id, selected index) pair per slider. Example: position 4 with one entry
        // (7,1) calls playVideo(4, [(7,1)]).
        getBinding().recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (fullImpressPosition > -1) {
                        viewModel.playVideo(fullImpressPosition, sliderBannerEntries.map {
                            Pair(it.first, it.second)
                        })
                    }
                }
            }
        })
    }

    /**
     * The feed gets a grid layout, its own EpoxyVisibilityTracker and the controller. The
     * model-build listener is kept in modelBuildListener so onDestroyView can remove it. Any
     * external listener registered before the view existed is attached here.
     */
    private fun initView() {
        getBinding().recyclerView.apply {
            layoutManager = GridLayoutManager(context, spanCount)

            val visibilityTracker = EpoxyVisibilityTracker()
            visibilityTracker.attach(this)
            setController(controller)
            autoPauseOrResumeGlideRequest()

            val listener = OnModelBuildFinishedListener { epoxyDiff ->
                onModelBuilt(this, epoxyDiff)
            }
            modelBuildListener = listener
            controller.addModelBuildListener(listener)

            externalScrollListener?.let {
                this@apply.addOnScrollListener(it)
            }

            addOnScrollListener(scrollListener)
        }

        // Both tag rows are horizontal ComposeAdapters wired to a tracking plugin and the shared
        // composeActionViewModel. Each row gets its own RecycledViewPool, so the two rows do not
        // share recycled views.
        getBinding().rvTab.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            itemAnimator = DefaultItemAnimator()
            adapter = ComposeAdapter(
                this@DiscoveryFragment.composeWith(
                    listOf { ComposeTrackingPlugin(fragmentTracker, ComposeVisibilityTracker(WeakReference(requireActivity()))) },
                    listOf {
                        composeActionViewModel
                    }
                )
            )
            autoPauseOrResumeGlideRequest()
            setRecycledViewPool(RecyclerView.RecycledViewPool())
        }

        getBinding().rvSubTab.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            itemAnimator = DefaultItemAnimator()
            adapter = ComposeAdapter(
                this@DiscoveryFragment.composeWith(
                    listOf { ComposeTrackingPlugin(fragmentTracker, ComposeVisibilityTracker(WeakReference(requireActivity()))) },
                    listOf {
                        composeActionViewModel
                    }
                )
            )
            autoPauseOrResumeGlideRequest()
            setRecycledViewPool(RecyclerView.RecycledViewPool())
        }

        getBinding().ivFilter.setOnClickListener(::onFilterClicked)
        getBinding().ivSort.setOnClickListener(::onSortIconClicked)
        // The icon reflects the stored style: true shows ic_grid_view, false shows ic_list.
        // onListingStyleClicked flips both together.
        getBinding().ivListingStyle.setImageResource(
            if (sharedPreferencesManager.communityListingStyle) R.drawable.ic_grid_view else R.drawable.ic_list
        )
        getBinding().ivListingStyle.setOnClickListener(::onListingStyleClicked)
    }

    /**
     * The negative button, with its secondary styling, is added only when negativeButtonText is
     * non-null. The dismiss listener clears confirmDialog however the dialog closes.
     */
    private fun createConfirmDialog(
        context: Context,
        message: String,
        positiveButtonText: String,
        negativeButtonText: String?,
        positiveButtonListener: () -> Unit,
        negativeButtonListener: () -> Unit
    ): AlertDialog {
        val builder = GratusAlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(positiveButtonText) { positiveButtonListener() }

        negativeButtonText?.let {
            builder.setNegativeButtonBackgroundResource(R.drawable.skittles_button_secondary)
            builder.setNegativeButtonTextAppearance(R.style.TextAppearance_Content_Medium_Theme)
            builder.setNegativeButton(it) { negativeButtonListener() }
        }

        return builder.create().apply {
            setOnDismissListener {
                clearDialogReference()
            }
        }
    }

    private fun clearDialogReference() {
        confirmDialog = null
    }

    /**
     * The `!!` makes every caller fail with NullPointerException when the binding is absent.
     */
    private fun getBinding() = binding!!

    /**
     * Opens the same filter as btnFilterRelay, but with ScrollingFilterListener. Missing section
     * data falls back as in that handler.
     */
    private fun onFilterClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        val filterSortingSection = getFilterSortingSection(viewModel.viewState().controllerItems)
        communityCoordinator.openFilter(
            parentFragmentManager,
            screenNameKey,
            "community",
            appPageId,
            40114,
            filterSortingSection?.searchText ?: "",
            filterSortingSection?.campaignTags.toFilterList(),
            filterSortingSection?.jtbdTags.toFilterList(),
            filterSortingSection?.brandAllTags.toFilterList(),
            filterSortingSection?.brandProductTags.toFilterList(),
            filterSortingSection?.brandTreatmentTags.toFilterList(),
            ScrollingFilterListener(this)
        )
    }

    private fun onSortIconClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        val filterSortingSection = getFilterSortingSection(viewModel.viewState().controllerItems)
        // Nothing happens when the state holds no filter-sorting section.
        filterSortingSection?.let {
            showSortMenu(
                getBinding().ivSort,
                it.sortings,
                it.appPageSectionId
            )
        }
    }

    private fun onTabClicked(tab: DiscoveryViewState.Tab, view: View) {
        tabsVisible = true
        viewModel.selectTab(tab)

        // The label is "post_tab" for Tab.Post and "channel_tab" for any other tab. Each click
        // gets a fresh TrackingUuid.
        trackClick(
            ClickTrackedSubject(
                if (tab is DiscoveryViewState.Tab.Post) "post_tab" else "channel_tab",
                null,
                18152,
                TrackingProperties(
                    screenNameKey,
                    "community",
                    appPageId,
                    trackingUuid = TrackingUuid()
                )
            )
        )

        // Posted, so it runs after this click handler returns and reads the tag lists as they
        // stand at that moment.
        getBinding().recyclerView.post {
            updateTopPadding(view)
        }
    }

    /**
     * Decides by comparing the clicked view with tvPostTab, not by the view state. It then applies
     * the same 96/48/0 dp rule as render() and jumps the list to the top.
     */
    private fun updateTopPadding(view: View) {
        getBinding().recyclerView.run {
            setPaddingTop(
                if (view == getBinding().tvPostTab) {
                    val hasTag = !viewModel.articleTagListOfModel.value.isNullOrEmpty()
                    val hasSubTag = !viewModel.articleSubTagListOfModel.value.isNullOrEmpty()
                    dp(
                        when {
                            hasTag && hasSubTag -> 96
                            hasTag && !hasSubTag -> 48
                            else -> 0
                        }
                    )
                } else 0
            )

            scrollToPosition(0)
        }

        tabsVisible = true
    }

    private fun handleFeedback(feedback: IComposeActionFeedback) {
        viewModel.onFeedback(feedback)
    }

    /**
     * Each sorting becomes a menu item with id -1. The current sorting is preselected only if one
     * is marked: indexOfFirst returns -1 otherwise, which falls outside 0 until size. Dismissing
     * the menu tracks "sort_collapse".
     */
    private fun showSortMenu(
        anchor: View,
        sortings: List<DiscoveryControllerItem.CommunitySortingItem>,
        sectionId: Int?
    ) {
        val items = sortings.map { sort ->
            MenuItemEntity(-1, sort.filterName)
        }
        UIPopupMenu(activity).apply {
            alpha = 0.7f
            setMargin(0, 0, 0, 0)
            menuItems = items
            val selectedPosition = sortings.indexOfFirst { it.isFilterSelected }
            if (selectedPosition in 0 until sortings.size) {
                selectedIndex = selectedPosition
            }
            setOnMenuItemClickListener { index ->
                onSortOptionSelected(sectionId, sortings, index)
            }
            setOnDismissListener {
                onSortCollapsed(sectionId)
            }
            isClickDismissible = true
            isAnimationEnable = true
            showAsDropDown(anchor, 0, 0)
        }
    }

    private fun onSortOptionSelected(
        sectionId: Int?,
        sortings: List<DiscoveryControllerItem.CommunitySortingItem>,
        index: Int
    ) {
        // Stops any fling before the sort changes the list.
        getBinding().recyclerView.stopScroll()
        tabsVisible = true
        // Section 40114 sets the post sort, and 42138 sorts the trending blogger list. Any other
        // section only records the click. index comes from the menu built out of the same sortings
        // list.
        when (sectionId) {
            40114 -> {
                viewModel.setSort(sortings[index].filterId)
            }
            42138 -> {
                viewModel.sortTrendingBloggerList(sortings[index].filterId)
            }
        }
        trackClick(sortings[index])
    }

    private fun onSortCollapsed(sectionId: Int?) {
        trackClick(
            ClickTrackedSubject(
                "sort_collapse",
                null,
                sectionId,
                TrackingProperties(
                    screenNameKey,
                    "community",
                    appPageId,
                    trackingUuid = TrackingUuid()
                )
            )
        )
    }

    private fun onListingStyleClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        getBinding().recyclerView.stopScroll()
        tabsVisible = true
        // The current stored style decides the tracked label. Example: stored true tracks
        // "grid_view", calls showListingStyle(false), shows ic_list and stores false.
        val isOldStyleListing = sharedPreferencesManager.communityListingStyle
        trackClick(
            ClickTrackedSubject(
                if (isOldStyleListing) "grid_view" else "list_view",
                null,
                40114,
                TrackingProperties(
                    screenNameKey,
                    "community",
                    appPageId,
                    trackingUuid = TrackingUuid()
                )
            )
        )
        viewModel.showListingStyle(!isOldStyleListing)
        getBinding().ivListingStyle.setImageResource(if (!isOldStyleListing) R.drawable.ic_grid_view else R.drawable.ic_list)
        sharedPreferencesManager.communityListingStyle = !isOldStyleListing

        // Posted, so the scroll to the top runs after this click handler returns.
        getBinding().recyclerView.post {
            scrollRecyclerToTop()
        }
    }

    private fun scrollRecyclerToTop() {
        getBinding().recyclerView.scrollToPosition(0)
        // Both tag rows are shown unconditionally. The only caller is the listing-style icon,
        // which render() shows only on the post tab.
        getBinding().rvTab.isVisible = true
        getBinding().rvSubTab.isVisible = true
    }

    /**
     * Runs after every controller build. The flag is not reset here, so every build while
     * isScrollToTop is true starts another smooth scroll to position 0.
     */
    private fun onModelBuilt(recyclerView: EpoxyRecyclerView, @Suppress("UNUSED_PARAMETER") result: DiffResult) {
        val viewState = viewModel.viewState()
        if (viewState.isScrollToTop) {
            recyclerView.smoothScrollToPosition(0)
        }
    }

    private fun openDeepLink(url: String) {
        fragmentFlowManager.addFragmentWithDeepLink(url)
    }
}
