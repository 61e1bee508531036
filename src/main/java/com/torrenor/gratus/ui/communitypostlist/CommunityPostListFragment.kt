/*
 * Shows the community landing screen: a three-column Epoxy post list, two horizontal tag rows, a
 * post/channel tab pair, and filter, sort and listing-style buttons, all driven by
 * CommunityPostListViewModel state. onCreate reads the optional preselection ids from the
 * arguments. onViewCreated builds the views, subscribes to the controller's click relays and the
 * managers' streams, and asks the view model for the first load. Each render call draws the state
 * and consumes its one-shot fields (error, navigation target, content dialog) by resetting them,
 * so they fire once. Rx subscriptions are cleared with each view and disposed with the fragment,
 * and tabsVisible is shared by render, the scroll listener and the click handlers.
 */
package com.torrenor.gratus.ui.communitypostlist

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.airbnb.paris.extensions.style
import com.airbnb.paris.utils.setPaddingTop
import com.jakewharton.rxrelay2.ReplayRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapter
import com.torrenor.gratus.compose.composeWith
import com.torrenor.gratus.compose.dp
import com.torrenor.gratus.compose.plugin.tracking.ComposeTrackingPlugin
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityTracker
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModelFactory
import com.torrenor.gratus.coordinator.CommunityCoordinator
import com.torrenor.gratus.coordinator.LoadingCoordinator
import com.torrenor.gratus.coordinator.MemberCoordinator
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.BeldeTroUnreadManager
import com.torrenor.gratus.core.CommunityManager
import com.torrenor.gratus.core.DoctorCodeManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.MemberReferralCodeShopManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.SharedPreferencesManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentCommunityPostListBinding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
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
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.ui.myfollowingchannel.MyFollowingChannelFragment
import com.torrenor.gratus.ui.video.VideoActivity
import com.torrenor.gratus.utils.getIntOrNull
import com.torrenor.gratus.widget.GratusAlertDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * The constructor passes the view model class and the same screen name, section name and page
 * number that buildDialog reuses in render; the base class uses getActualViewModelFactory to
 * create the view model.
 */
class CommunityPostListFragment : GratusFragment<CommunityPostListViewModel, CommunityPostListViewState>(
    CommunityPostListViewModel::class.java,
    "community_landing_page",
    "community",
    15010
) {

    /**
     * Epoxy controller that builds the list models and exposes the click relays that bindView
     * subscribes to.
     */
    @Inject
    lateinit var controller: CommunityPostListController

    /**
     * Factory that getActualViewModelFactory builds with fragmentTracker.
     */
    @Inject
    lateinit var vmf: CommunityPostListViewModelFactory
    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject
    lateinit var userManager: UserManager
    @Inject
    lateinit var memberCoordinator: MemberCoordinator
    @Inject
    lateinit var loadingCoordinator: LoadingCoordinator
    @Inject
    lateinit var communityManager: CommunityManager

    @Inject
    lateinit var regionManager: RegionManager

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var communityCoordinator: CommunityCoordinator
    @Inject
    lateinit var shareCoordinator: ShareCoordinator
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
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    /**
     * Source of the unread-message data and of the show/hide flag for binding.unreadView; initView
     * pushes into that flag and bindView draws from it.
     */
    @Inject
    lateinit var beldeTroUnreadManager: BeldeTroUnreadManager
    @Inject
    lateinit var composeActionViewModelFactory: ComposeActionViewModelFactory

    /**
     * Preselection ids read from the arguments in onCreate, held only until the first getContents
     * call in onViewCreated, then set to null.
     */
    private var preSelectedJtbdTagId: Int? = null
    private var itemTypeId: Int? = null
    private var brandId: Int? = null
    private var articleTagId: Int? = null
    private var articleSubTagId: Int? = null

    /**
     * Pending scroll targets for the two tag rows, set by the view model's relays and applied once
     * after the next list submission.
     */
    private var scrollTabPosition: Int? = null
    private var scrollSubTabPosition: Int? = null

    /**
     * Attached in initView and removed in onDestroyView when not null.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * The open unfollow confirmation, kept so that only one shows at a time and so onDestroyView
     * can dismiss it; its dismiss listener sets it back to null.
     */
    private var unfollowDialog: AlertDialog? = null

    /**
     * Kept so onDestroyView can detach it from the controller, which outlives the view.
     */
    private var modelBuildListener: OnModelBuildFinishedListener? = null

    /**
     * One id shared by the enter event in onResume and the matching leave event in onPause;
     * onResume makes a new one before each enter.
     */
    private val trackingUuid = TrackingUuid()
    /**
     * Whether the tag rows should show; render reads it for the post tab, localListener sets it
     * while scrolling, and the tab, listing-style and sort handlers set it to true.
     */
    internal var tabsVisible = true

    /**
     * Scoped to this fragment and created through the injected factory with fragmentTracker; both
     * tag-row adapters share it, and bindView forwards its feedback events to the main view model.
     */
    private val composeActionViewModel: ComposeActionViewModel by viewModels {
        composeActionViewModelFactory.create(fragmentTracker)
    }

    override fun getActualViewModelFactory(): ViewModelProvider.Factory =
        vmf.create(fragmentTracker)

    lateinit var binding: FragmentCommunityPostListBinding
    /**
     * Valid only while a view exists, since binding is replaced in onCreateView.
     */
    override val epoxyRecyclerView: EpoxyRecyclerView
        get() = binding.recyclerView

    /**
     * Bundle.getBoolean returns false for a missing key, so the default true applies only when the
     * fragment has no arguments at all; newInstance always writes this key.
     */
    override fun allowBackPress(): Boolean =
        arguments?.getBoolean("IS_ALLOW_BACK_PRESS") ?: true

    /**
     * Same lookup as allowBackPress, but the fallback when there are no arguments is false.
     */
    override fun isBottomBarShown(): Boolean =
        arguments?.getBoolean("IS_SHOW_BOTTOM_BAR") ?: false

    /**
     * For the CN region the bar shows logo, back and heart; other regions add cart and search
     * icons and also request the cart item count. In both cases 0 is passed in place of the back
     * icon when allowBackPress is false.
     */
    override fun initNavigationBar() {
        if (regionManager.isCN()) {
            navigationBarViewModel.setNavigationBar(
                R.drawable.app_logo,
                if (allowBackPress()) R.drawable.btn_back else 0,
                R.drawable.icn_heart_white
            )
        } else {
            navigationBarViewModel.setNavigationBar(
                R.drawable.app_logo,
                if (allowBackPress()) R.drawable.btn_back else 0,
                R.drawable.ic_cart,
                R.drawable.ic_search,
                R.drawable.icn_heart_white
            )
            navigationBarViewModel.requestShoppingCartItemCount()
        }
    }

    /**
     * Runs once per fragment instance, so when the view is rebuilt from the back stack these ids
     * stay null after onViewCreated clears them, and the preselection is not applied again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        itemTypeId = arguments?.getIntOrNull("ITEM_TYPE_ID")
        preSelectedJtbdTagId = arguments?.getIntOrNull("PRESELECTED_JTBD_TAG_ID")
        brandId = arguments?.getIntOrNull("BRAND_ID")
        articleTagId =  arguments?.getIntOrNull("ARTICLE_TAG_ID")
        articleSubTagId =  arguments?.getIntOrNull("ARTICLE_SUB_TAG_ID")
    }

    /**
     * A new binding is made for each view, so anything tied to the old binding has to be released
     * in onDestroyView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentCommunityPostListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The subscriptions are cleared with each view and disposed for good here, with the fragment.
        disposables.dispose()
    }

    /**
     * Listeners and the dialog are released before super, while binding still points at this view.
     * clear, rather than dispose, lets the same container accept the subscriptions that bindView
     * adds for the next view. sliderBannerRelays is emptied with it, because the relays it holds
     * were subscribed through these disposables.
     */
    override fun onDestroyView() {
        scrollListener?.let {
            binding.recyclerView.removeOnScrollListener(it)
        }

        binding.recyclerView.removeOnScrollListener(localListener)

        modelBuildListener?.let { controller.removeModelBuildListener(it) }
        modelBuildListener = null
        unfollowDialog?.dismiss()
        disposables.clear()
        sliderBannerRelays.clear()

        super.onDestroyView()
    }

    /**
     * Closes the section impression opened in onResume, using the same trackingUuid.
     */
    override fun onPause() {
        super.onPause()
        trackViewLeave(
            ImpressionTrackedSubject(
                "section",
                null,
                18153,
                TrackingProperties(screenNameKey, "community", appPageId, null, trackingUuid)
            )
        )
    }

    /**
     * The blogger list is refreshed only when the state already has tabs. The content popup
     * request uses section 18149 when the selected tab id is "channel" and 16511 otherwise, the
     * same mapping onTabClick uses, so the popup always matches the visible tab.
     */
    override fun onResume() {
        super.onResume()
        val viewStateTabs = viewModel.viewState().tabs

        if (viewStateTabs.isNotEmpty()) {
            viewModel.refreshBloggerList()
        }
        // A new id before each enter, so every resume and pause pair is tracked under its own id.
        trackingUuid.generateNew()
        trackViewEnter(
            ImpressionTrackedSubject(
                "section",
                null,
                18153,
                TrackingProperties(screenNameKey, "community", appPageId, null, trackingUuid)
            )
        )
        val selectedTab = viewModel.viewState().tabs.find { it.isSelected }?.id
        when (selectedTab) {
            "channel" -> viewModel.refreshContentPopup(15010, 18149)
            else -> viewModel.refreshContentPopup(15010, 16511)
        }

        beldeTroUnreadManager.getUnread()
    }

    /**
     * Views must exist before bindView subscribes, because several subscribers write to binding
     * straight away.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the base class tracker's partial impression threshold to 70 percent.
        epoxyVisibilityTracker.partialImpressionThresholdPercentage = 70
        initView()
        bindView()

        viewModel.getContents(itemTypeId, preSelectedJtbdTagId, brandId, articleTagId, articleSubTagId)

        // Consumed after the first load: a later view recreation does not reselect, and a retry
        // from btnRetryClickRelay then passes null for every one of these ids.
        itemTypeId = null
        preSelectedJtbdTagId = null
        brandId = null
        articleTagId = null
        articleSubTagId = null
    }

    override val gratusController: CommunityPostListController
        get() = controller

    /**
     * Public entry point that lets a caller change the selected JTBD tag on a fragment that
     * already exists.
     */
    fun selectJtbdTag(selectedTagId: Int) {
        viewModel.selectJtbdTag(selectedTagId)
    }

    /**
     * Wires every input source to its handler. LiveData observers use viewLifecycleOwner, and Rx
     * subscriptions go into disposables, so both end with the view. Most click relays pass through
     * preventMultipleClicks before acting; the search text, banner, slider, impression and manager
     * streams do not.
     */
    private fun bindView() {
        composeActionViewModel.feedbackLiveData.observeEvent(viewLifecycleOwner) {
            viewModel.onFeedback(it)
        }
        viewModel.deepLink.observeEvent(viewLifecycleOwner) {
            fragmentFlowManager.addFragmentWithDeepLink(it)
        }
        // Submits the tag models to the row's ComposeAdapter, then applies any pending scroll
        // position 500 ms later and clears it. For example, scrollTabRelay emits 4, the list
        // arrives, and half a second later tag 4 is placed at the row's left edge; the next
        // submission leaves the scroll alone.
        viewModel.articleTagListOfModel.observe(viewLifecycleOwner, Observer { list ->
            val adapter = binding.rvTab.adapter
            (adapter as? ComposeAdapter)?.submitList(list)
            scrollTabPosition?.let { position ->
                binding.rvTab.postDelayed({
                    (binding.rvTab.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
                    scrollTabPosition = null
                }, 500L)
            }
        })
        // Same pending-scroll handling as the top tag row, using scrollSubTabPosition.
        viewModel.articleSubTagListOfModel.observe(viewLifecycleOwner, Observer { list ->
            val adapter = binding.rvSubTab.adapter
            (adapter as? ComposeAdapter)?.submitList(list)
            scrollSubTabPosition?.let { position ->
                binding.rvSubTab.postDelayed({
                    (binding.rvSubTab.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0)
                    scrollSubTabPosition = null
                }, 500L)
            }
        })
        disposables += viewModel.scrollTabRelay.subscribe {
            scrollTabPosition = it
        }
        // Values of -1 or below are ignored, so any pending sub-tab position is kept.
        disposables += viewModel.scrollSubTabRelay.subscribe {
            if (it > -1)
                scrollSubTabPosition = it
        }

        disposables += controller.btnCtaClickRelay
            .preventMultipleClicks()
            .subscribe {
                fragmentFlowManager.addFragmentWithDeepLink(it)
            }

        disposables += controller.postDetailRelay
            .preventMultipleClicks()
            .subscribe {
                communityCoordinator.readCommunityPost(fragmentFlowManager, it)
            }

        disposables += controller.commentRelay
            .preventMultipleClicks()
            .subscribe { contentId ->
                communityCoordinator.gotoComment(fragmentFlowManager, contentId)
            }

        // The pair from the relay is passed unchanged as likeArticle's two arguments; the comment
        // and reply relays below do the same with three and four values.
        disposables += controller.likeClickRelay
            .preventMultipleClicks()
            .subscribe {
                viewModel.likeArticle(it.first, it.second)
            }

        disposables += controller.commentLikeClickRelay
            .preventMultipleClicks()
            .subscribe {
                viewModel.likeComment(it.first, it.second, it.third)
            }

        disposables += controller.replyLikeClickRelay
            .preventMultipleClicks()
            .subscribe {
                viewModel.likeReply(it.first, it.second, it.third, it.fourth)
            }

        // Passes the relay's four values into startShare in a different order (third, first,
        // second), with an empty fourth text and fixed tracking values; the fourth value becomes
        // the click tracking JSON. Nothing happens when the fragment has no activity.
        disposables += controller.shareRelay
            .preventMultipleClicks()
            .subscribe {
                activity?.let { a ->
                    shareCoordinator.startShare(
                        a,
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
                        16546,
                        it.fourth?.asJsonObject()
                    )
                }
            }

        // debounce collapses a burst of load-more signals into the last one after 300 ms of quiet.
        // It emits on RxJava's computation scheduler, so observeOn moves the result back to the
        // main thread. Only 16546 (community list) and 18150 (trending bloggers) start a load;
        // other values are dropped.
        disposables += controller.loadMoreRelay
            .debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it) {
                    16546 -> viewModel.loadMoreCommunityList()
                    18150 -> viewModel.loadMoreTrendingBloggersList(it)
                }
            }

        // Logged-out users are sent to login. Following without an existing follow happens at
        // once. Unfollowing asks first: the dialog's first button (back) does nothing, and the
        // second (ok) calls follow with isFollowed true. Any dialog already open is dismissed
        // before the new one is assigned.
        disposables += controller.actionButtonClickRelay
            .preventMultipleClicks()
            .subscribe { btnAction ->
                if (userManager.isLoggedIn()) {
                    if (btnAction.isFollowed) {
                        context?.let { context ->
                            unfollowDialog?.dismiss()
                            unfollowDialog =
                                showUnfollowDialog(
                                    context,
                                    getString(R.string.community_unsubsribe_msg) + btnAction.editorName + "?",
                                    getString(R.string.common_button_back),
                                    getString(R.string.common_button_ok),
                                    {},
                                    {
                                        viewModel.follow(btnAction.communityChannelId, btnAction.isFollowed)
                                    }
                                ).apply {
                                    show()
                                }
                        }
                    } else {
                        viewModel.follow(btnAction.communityChannelId, btnAction.isFollowed)
                    }
                } else {
                    activity?.let { loadingCoordinator.startLoginActivity(it) }
                }
            }

        // Share starts a share with the button's own texts and image, Redirect opens the button's
        // URL as a deep link, and None is ignored.
        disposables += controller.btnGroupBuyRelay
            .preventMultipleClicks()
            .subscribe { button ->
                when (button) {
                    is CommunityPostListControllerItem.GroupBuyButton.Share -> {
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
                    }
                    is CommunityPostListControllerItem.GroupBuyButton.Redirect -> {
                        fragmentFlowManager.addFragmentWithDeepLink(button.url)
                    }
                    is CommunityPostListControllerItem.GroupBuyButton.None -> {
                        // do nothing
                    }
                }
            }


        disposables += controller.btnBookmarkRelay
            .preventMultipleClicks()
            .subscribe { viewModel.saveBookmark(it.first, it.second) }

        // The relay supplies the anchor view, the sort options and the section id that
        // showSortMenu needs.
        disposables += controller.btnSortRelay
            .preventMultipleClicks()
            .subscribe {
                showSortMenu(it.first, it.second, it.third)
            }

        // Builds the filter sheet from the filter-sorting section in the current controller items.
        // Without such a section it opens with empty search text and whatever toFilterList returns
        // for null lists. The only difference from onFilterButtonClick is the search listener
        // class.
        disposables += controller.btnFilterRelay
            .preventMultipleClicks()
            .subscribe {
                val filterSortingSection = getFilterSortingSection(viewModel.viewState().controllerItems)

                communityCoordinator.openFilter(
                    parentFragmentManager,
                    screenNameKey,
                    "community",
                    appPageId,
                    16545,
                    filterSortingSection?.searchText ?: "",
                    filterSortingSection?.campaignTags.toFilterList(),
                    filterSortingSection?.jtbdTags.toFilterList(),
                    filterSortingSection?.brandAllTags.toFilterList(),
                    filterSortingSection?.brandProductTags.toFilterList(),
                    filterSortingSection?.brandTreatmentTags.toFilterList(),
                    BindViewSearchListener(this@CommunityPostListFragment)
                )
            }

        // A top-level tag click passes -1 as the sub tag, so no sub tag is set.
        disposables += controller.btnArticleFilterRelay
            .preventMultipleClicks()
            .subscribe {
                viewModel.setArticleTag(it, -1)
            }

        disposables += controller.btnSubArticleFilterRelay
            .preventMultipleClicks()
            .subscribe {
                viewModel.setArticleTag(it.first, it.second)
            }


        // Reads the id fields at click time, which onViewCreated has already set to null after the
        // first load.
        disposables += controller.btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe { viewModel.getContents(itemTypeId, preSelectedJtbdTagId, brandId, articleTagId, articleSubTagId) }

        disposables += controller.deepLinkRelay
            .preventMultipleClicks()
            .subscribe { url -> fragmentFlowManager.addFragmentWithDeepLink(url) }

        disposables += controller.btnViewAllClickRelay
            .preventMultipleClicks()
            .subscribe {
                fragmentFlowManager.addFragment(
                    MyFollowingChannelFragment.newInstance(
                        MyFollowingChannelFragment.Request()
                    )
                )
            }

        // -1 means there is no blogger id; only other ids open an editor profile.
        // profileClickRelay below uses the same rule.
        disposables += controller.bloggerClickRelay
            .preventMultipleClicks()
            .subscribe {
                if (it != -1) {
                    communityCoordinator.readEditorProfile(fragmentFlowManager, it)
                }
            }

        disposables += controller.profileClickRelay
            .preventMultipleClicks()
            .subscribe {
                if (it != -1) {
                    communityCoordinator.readEditorProfile(fragmentFlowManager, it)
                }
            }

        // Passed on for every update, without preventMultipleClicks, so no text change is dropped.
        disposables += controller.searchBarUpdateRelay
            .subscribe { viewModel.updateSearchText(it) }

        disposables += controller.searchBtnClickRelay
            .preventMultipleClicks()
            .subscribe { viewModel.searchKey(it) }

        disposables += controller.clearSearchKeyRelay
            .preventMultipleClicks()
            .subscribe { viewModel.resetSearchText() }

        // distinctUntilChanged stops the same banner from being tracked twice in a row before the
        // event enters the two-slot relay.
        disposables += controller.bannerViewRelay
            .distinctUntilChanged()
            .subscribe { bannerViewRelay.accept(it) }

        // The relay keeps the last two banners: the one leaving and the one entering
        disposables += bannerViewRelay
            .map { bannerViewRelay.values.filterIsInstance<CommunityPostListControllerItem.BannerItem>() }
            .subscribe { list ->
                when (list.size) {
                    // With banners A, B, C arriving in turn, the relay values are [A], then [A,B],
                    // then [B,C]: enter A, then leave A and enter B, then leave B and enter C.
                    1 -> trackViewEnter(list.first())
                    2 -> {
                        trackViewLeave(list.first())
                        trackViewEnter(list[1])
                    }
                }
            }

        // INVISIBLE keeps the view's space in the layout when there are no avatars.
        disposables += beldeTroUnreadManager.unread
            .subscribe {
                binding.unreadView.visibility = if (it.avatars.isNotEmpty()) View.VISIBLE else View.INVISIBLE
                binding.unreadView.setAvatars(it.avatars)
                binding.unreadView.setUnreadCount(it.unreadConversationCount)
            }

        // The flag that initView's hide, show and avatar listeners write to; this subscription
        // applies it to the view.
        disposables += beldeTroUnreadManager.isShowView
            .subscribe {
                if(it)  binding.unreadView.show()
                else binding.unreadView.hide()
            }

        // Lets another screen report a changed post so this list can refresh that entry.
        disposables += communityManager.contentIdReceiveRelay
            .subscribe { contentId ->
                viewModel.updatePost(contentId)
            }

        disposables += controller.btnEnterFullScreenClickRelay
            .preventMultipleClicks()
            .subscribe {
                // The relay carries a triple destructured into the URL, the autoplay flag and the
                // next product code, which VideoActivity.newIntent receives in a different order.
                val (videoUrl, isAutoPlay, nextProductCode) = it
                // The request code identifies the result from the video screen.
                startActivityForResult(
                    VideoActivity.newIntent(
                        requireContext(),
                        nextProductCode,
                        isAutoPlay,
                        videoUrl
                    ), BaseActivity.ACTIVITY_REQUEST_CODE_PLAY_VIDEO
                )
            }

        // Keeps one two-slot ReplayRelay per slider, keyed by the event's first value, so each
        // slider gets its own enter/leave tracking, like bannerViewRelay. A known slider gets the
        // new item and its stored second value is replaced. An unknown one gets a new relay: it is
        // subscribed first, then fed the item so that item is tracked as an enter, and only then
        // added to the list.
        disposables += controller.bannerSelectedRelay
            .subscribe {
                Timber.d("playVideo bannerSelectedRelay: ${it.first}, ${it.second}")
                val replayRelay = sliderBannerRelays.find { pair -> pair.first == it.first }
                if (replayRelay != null) {
                    replayRelay.third.accept(it.third)
                    val index = sliderBannerRelays.indexOfFirst { pair -> pair.first == it.first }
                    if (index != -1) {
                        sliderBannerRelays[index] = sliderBannerRelays[index].copy(second = it.second)
                    }
                } else {
                    val sliderRelay = ReplayRelay.createWithSize<CommunityPostListControllerItem.SliderBannerItem>(2)
                    disposables += sliderRelay
                        .map { sliderRelay.values.filterIsInstance<CommunityPostListControllerItem.SliderBannerItem>() }
                        .subscribe { list ->
                            when (list.size) {
                                1 -> trackViewEnter(list.first())
                                2 -> {
                                    trackViewLeave(list.first())
                                    trackViewEnter(list[1])
                                }
                            }
                        }
                    sliderRelay.accept(it.third)
                    Timber.d("playVideo bannerSelectedRelay2: ${it.first}, ${it.second}")
                    sliderBannerRelays.add(Triple(it.first, it.second, sliderRelay))
                }
            }

        // Plays video at the fully shown position, passing every slider's key and stored value,
        // and remembers the position for the idle-scroll replay below.
        disposables += controller.fullImpressRelay
            .subscribe {
                viewModel.playVideo(it, sliderBannerRelays.map { r -> Pair(r.first, r.second) })
                playingVideoPosition = it
            }

        // Resume the fully shown video once scrolling settles
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // When scrolling stops, calls playVideo again for the last fully shown position;
            // nothing happens before any full impression has set playingVideoPosition above -1.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE && playingVideoPosition > -1) {
                    val position = playingVideoPosition
                    viewModel.playVideo(position, sliderBannerRelays.map { r -> Pair(r.first, r.second) })
                }
            }
        })
    }

    /**
     * Draws the state and consumes its one-shot fields. The error message, navigation target and
     * content dialog are each reset on the view model after they are handled, so a later render
     * does not show them again.
     */
    override fun render(viewState: CommunityPostListViewState) {
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE
        controller.setData(viewState.controllerItems)
        if (!viewState.errorMessage.isNullOrBlank()) {
            (activity as? BaseActivity)?.showToast(viewState.errorMessage)
            viewModel.resetErrorMessage()
        }

        viewState.navigationTarget?.let {
            when (it) {
                is CommunityPostListViewState.NavigationTarget.DeepLink -> {
                    fragmentFlowManager.addFragmentWithDeepLink(it.url)
                }
                is CommunityPostListViewState.NavigationTarget.Login -> {
                    memberCoordinator.startLogin(this)
                }
            }

            viewModel.resetNavigationTarget()
        }

        // Every tab view is first marked unselected, then zip pairs the two views with the first
        // two tabs. Extra tabs are ignored, and with fewer tabs the spare view keeps its old text
        // and listener.
        listOf(binding.tvPostTab, binding.tvEditorTab).map { view ->
            view.isSelected = false
            view
        }.zip(viewState.tabs).forEach { (tabView, tab) ->
            tabView.text = tab.name
            tabView.setOnClickListener { onTabClick(tab, it) }
            if(tab.isSelected) {
                tabView.isSelected = true
                tabView.style(R.style.UgcSelectedTab)
                binding.ivPostSelector.visibility = View.INVISIBLE
                binding.ivEditorSelector.visibility = View.VISIBLE
            } else {
                tabView.isSelected = false
                tabView.style(R.style.UgcUnSelectedTab)
                binding.ivPostSelector.visibility = View.VISIBLE
                binding.ivEditorSelector.visibility = View.INVISIBLE
            }
        }
        // Filter, sort and listing-style buttons appear only on the post tab. The tag rows follow
        // tabsVisible there and are always hidden on other tabs.
        val isSelectedPostTab = isSelectedPostTab(viewState.tabs)
        binding.ivFilter.isVisible = isSelectedPostTab
        binding.ivSort.isVisible = isSelectedPostTab
        binding.ivListingStyle.isVisible = isSelectedPostTab
        if (isSelectedPostTab) {
            binding.rvTab.isVisible = tabsVisible
            binding.rvSubTab.isVisible = tabsVisible
        } else {
            binding.rvTab.isVisible = false
            binding.rvSubTab.isVisible = false
        }
        // Leave room above the list for the visible tag rows
        binding.recyclerView.setPaddingTop(
            if (isSelectedPostTab) {
                binding.recyclerView.dp(
                    when {
                        // Top padding is 96 dp when both tag lists have items, 48 dp when only the
                        // top-level list has items, and 0 otherwise. For example, three tags and
                        // no sub tags give 48 dp. Sub tags without top-level tags also give 0.
                        !viewModel.articleTagListOfModel.value.isNullOrEmpty() && !viewModel.articleSubTagListOfModel.value.isNullOrEmpty() -> 96
                        !viewModel.articleTagListOfModel.value.isNullOrEmpty() && viewModel.articleSubTagListOfModel.value.isNullOrEmpty() -> 48
                        else -> 0
                    }
                )
            } else
                0
        )
        // The "channel" tab gets a white list background; every other selection gets the base
        // background.
        binding.recyclerView.setBackgroundResource(
            if (viewState.tabs.find { it.isSelected }?.id == "channel")
                R.color.white
            else
                R.color.base_background
        )

        // The dialog is built only when it has content, but the state field is reset in both
        // cases, so an empty dialog is dropped.
        viewState.contentDialog?.also {
            if (!it.isContentEmpty()) {
                val webViewClient = CustomWebViewClient(
                    this,
                    fragmentFlowManager,
                    analyticsManager,
                    memberReferralCodeManager,
                    memberReferralCodeShopManager,
                    staffIdReferralManager,
                    staffIdReferralShopManager,
                    codeManager,
                    doctorCodeManager
                )
                // Wires the dialog's callbacks: both id callbacks record a member action, URL
                // clicks open as deep links, and share requests start a share with empty strings
                // for missing texts.
                it.buildDialog(
                    webViewClient,
                    analyticsManager,
                    parentFragmentManager,
                    "community_landing_page",
                    "community",
                    15010,
                    "popup_image",
                    { memberActionId ->
                        viewModel.saveMemberAction(memberActionId)
                    },
                    { contentId ->
                        viewModel.saveMemberAction(contentId)
                    },
                    { url ->
                        fragmentFlowManager.addFragmentWithDeepLink(url)
                    },
                    { shareObject, shareScreenClass, shareAppPageId, shareAppPageSectionId ->
                        activity?.let { activity ->
                            shareCoordinator.startShare(
                                activity,
                                shareObject.shareUrl ?:"",
                                shareObject.shareTitle ?:"",
                                shareObject.shareDesc ?:"",
                                shareObject.shareImageUrl ?:"",
                                "",
                                null,
                                null,
                                null,
                                shareScreenClass,
                                shareAppPageId,
                                shareAppPageSectionId,
                                shareObject.trackingObject?.asJsonObject()
                            )
                        }
                    }
                )
            }
            viewModel.resetContentDialog()
        }
    }

    /**
     * Both the text and the click handler are passed through to the builder. The second button is
     * added only when negativeText is not null. The dismiss listener clears unfollowDialog after
     * either button or an outside dismiss.
     */
    private fun showUnfollowDialog(
        context: Context,
        msg: String,
        positiveText: String,
        negativeText: String?,
        positiveFun: () -> Unit,
        negativeFun: () -> Unit
    ): AlertDialog {

        val builder = GratusAlertDialog.Builder(context)
            .setMessage(
                msg
            ).setPositiveButton(positiveText) {
                positiveFun()
            }

        negativeText?.let {
            builder.setNegativeButtonBackgroundResource(R.drawable.skittles_button_secondary)
            builder.setNegativeButtonTextAppearance(R.style.TextAppearance_Content_Medium_Theme)
            builder.setNegativeButton(negativeText) {
                negativeFun()
            }
        }

        val dialog = builder.create()

        dialog.setOnDismissListener { clearUnfollowDialog(it) }

        return dialog
    }

    /**
     * The dialog argument is not used; this only drops the fragment's reference.
     */
    private fun clearUnfollowDialog(di: DialogInterface) {
        this@CommunityPostListFragment.unfollowDialog = null
    }

    /**
     * Keeps only the last two banners, which is what the enter/leave subscription in bindView
     * relies on. It is created lazily on first use.
     */
    private val bannerViewRelay: ReplayRelay<CommunityPostListControllerItem.BannerItem> by lazy {
        ReplayRelay.createWithSize<CommunityPostListControllerItem.BannerItem>(2)
    }
    /**
     * Each entry holds the slider key, its latest stored value and its tracking relay. Entries are
     * added in bindView and cleared in onDestroyView.
     */
    private val sliderBannerRelays: MutableList<Triple<Int, Int, ReplayRelay<CommunityPostListControllerItem.SliderBannerItem>>> = mutableListOf()
    /**
     * -1 means no video position has had a full impression yet.
     */
    private var playingVideoPosition = -1

    /**
     * Must run before bindView, because the list's controller and the tag rows' adapters are set
     * here. Each unread-view listener logs a click with a fresh random UUID and the same page and
     * section numbers, varying only the action label.
     */
    private fun initView() {
        binding.unreadView.setOnHideClickListener {
            beldeTroUnreadManager.isShowView.accept(false)
            analyticsManager.logClickEvent(
                null,
                UUID.randomUUID().toString(),
                "IM_floating",
                "instant_message",
                31069,
                42143,
                "collapse",
                null
            )
        }
        binding.unreadView.setOnShowClickListener {
            beldeTroUnreadManager.isShowView.accept(true)
            analyticsManager.logClickEvent(
                null,
                UUID.randomUUID().toString(),
                "IM_floating",
                "instant_message",
                31069,
                42143,
                "expand",
                null
            )
        }
        // Besides marking the view shown, an avatar tap opens the instant messenger login-check
        // deep link.
        binding.unreadView.setOnAvatarClickListener {
            beldeTroUnreadManager.isShowView.accept(true)
            analyticsManager.logClickEvent(
                null,
                UUID.randomUUID().toString(),
                "IM_floating",
                "instant_message",
                31069,
                42143,
                "floating_icon",
                null
            )
            fragmentFlowManager.addFragmentWithDeepLink("/instantmessengerchecklogin")
        }

        // The grid uses spanCount (3) columns.
        binding.recyclerView.layoutManager = GridLayoutManager(binding.recyclerView.context, spanCount)
        EpoxyVisibilityTracker().attach(binding.recyclerView)
        binding.recyclerView.setController(controller)
        binding.recyclerView.autoPauseOrResumeGlideRequest()
        // After each model build, scrolls smoothly to the top whenever the current state asks for
        // it. The listener is kept so onDestroyView can remove it from the controller, which
        // outlives the view.
        modelBuildListener = OnModelBuildFinishedListener {
            if (viewModel.viewState().isScrollToTop) {
                binding.recyclerView.smoothScrollToPosition(0)
            }
        }.also { controller.addModelBuildListener(it) }

        scrollListener?.let {
            binding.recyclerView.addOnScrollListener(it)
        }

        binding.recyclerView.addOnScrollListener(localListener)

        // Both tag rows are horizontal, with a ComposeAdapter carrying a tracking plugin and the
        // shared composeActionViewModel. Each row has its own RecycledViewPool, so their item
        // views are not shared.
        binding.rvTab.layoutManager = LinearLayoutManager(binding.rvTab.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvTab.itemAnimator = DefaultItemAnimator()
        binding.rvTab.adapter = ComposeAdapter(
            composeWith(
                listOf({ ComposeTrackingPlugin(fragmentTracker, ComposeVisibilityTracker(WeakReference(requireActivity()))) }),
                listOf({ composeActionViewModel })
            )
        )
        binding.rvTab.rvRecycleSetup()
        binding.rvTab.setRecycledViewPool(RecyclerView.RecycledViewPool())

        binding.rvSubTab.layoutManager = LinearLayoutManager(binding.rvSubTab.context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSubTab.itemAnimator = DefaultItemAnimator()
        binding.rvSubTab.adapter = ComposeAdapter(
            composeWith(
                listOf({ ComposeTrackingPlugin(fragmentTracker, ComposeVisibilityTracker(WeakReference(requireActivity()))) }),
                listOf({ composeActionViewModel })
            )
        )
        binding.rvSubTab.rvRecycleSetup()
        binding.rvSubTab.setRecycledViewPool(RecyclerView.RecycledViewPool())

        binding.ivFilter.setOnClickListener { onFilterButtonClick(it) }
        binding.ivSort.setOnClickListener { onSortButtonClick(it) }
        // The stored style true shows ic_grid_view and false shows ic_list; onListingStyleClick
        // flips the style and the icon together.
        binding.ivListingStyle.setImageResource(
            if (sharedPreferencesManager.communityListingStyle)
                R.drawable.ic_grid_view
            else
                R.drawable.ic_list
        )
        binding.ivListingStyle.setOnClickListener { onListingStyleClick(it) }
    }

    // Hides the tag rows while scrolling down the post tab and shows them again when scrolling up
    private val localListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            Timber.d("onScrolled dx: $dx, dy: $dy")
            if (isSelectedPostTab(viewModel.viewState().tabs)) {
                if (dy < 0) {
                    binding.rvTab.isVisible = true
                    binding.rvSubTab.isVisible = true
                    tabsVisible = true
                } else if (dy > 0) {
                    binding.rvTab.isVisible = false
                    binding.rvSubTab.isVisible = false
                    tabsVisible = false
                }
            }
        }
    }

    /**
     * Applies the same Glide pause/resume scroll hook used on the main list to a tag row.
     */
    private fun RecyclerView.rvRecycleSetup() {
        autoPauseOrResumeGlideRequest()
    }

    /**
     * Same filter-sheet call as the btnFilterRelay handler, but with InitViewSearchListener.
     */
    private fun onFilterButtonClick(view: View) {
        val filterSortingSection = getFilterSortingSection(viewModel.viewState().controllerItems)

        communityCoordinator.openFilter(
            parentFragmentManager,
            screenNameKey,
            "community",
            appPageId,
            16545,
            filterSortingSection?.searchText ?: "",
            filterSortingSection?.campaignTags.toFilterList(),
            filterSortingSection?.jtbdTags.toFilterList(),
            filterSortingSection?.brandAllTags.toFilterList(),
            filterSortingSection?.brandProductTags.toFilterList(),
            filterSortingSection?.brandTreatmentTags.toFilterList(),
            InitViewSearchListener(this)
        )
    }

    /**
     * Does nothing when the current items have no filter-sorting section; otherwise anchors the
     * menu to the sort icon.
     */
    private fun onSortButtonClick(view: View) {
        val filterSortingSection = getFilterSortingSection(viewModel.viewState().controllerItems)

        filterSortingSection?.let {
            showSortMenu(binding.ivSort, it.sortings, it.appPageSectionId)
        }
    }

    /**
     * Forces the tag rows visible, selects the tab, tracks "post_tab" or "channel_tab" under a
     * fresh TrackingUuid, and asks for the matching content popup. The padding update is posted so
     * it runs after the current frame, with the clicked view deciding the padding.
     */
    private fun onTabClick(tab: CommunityPostListViewState.Tab, view: View) {
        tabsVisible = true
        viewModel.selectTab(tab)
        val isPostTab = tab is CommunityPostListViewState.Tab.Post
        trackClick(
            ClickTrackedSubject(
                "${if (isPostTab) "post" else "channel"}_tab",
                null,
                18153,
                TrackingProperties(screenNameKey, "community", appPageId, null, TrackingUuid())
            )
        )
        binding.recyclerView.post {
            updateTabPadding(view)
        }
        if (isPostTab) {
            viewModel.refreshContentPopup(15010, 16511)
        } else {
            viewModel.refreshContentPopup(15010, 18149)
        }
    }

    /**
     * The stored style is read before it is flipped. For example, stored true: the click is
     * tracked as "grid_view", showListingStyle gets false, the icon becomes ic_list and false is
     * saved. stopScroll first stops an ongoing fling from moving the list after the jump to the
     * top.
     */
    private fun onListingStyleClick(view: View) {
        binding.recyclerView.stopScroll()
        tabsVisible = true

        val isOnLine = sharedPreferencesManager.communityListingStyle

        trackClick(
            ClickTrackedSubject(
                if (isOnLine) "grid_view" else "list_view",
                null,
                16545,
                TrackingProperties(screenNameKey, "community", appPageId, null, TrackingUuid())
            )
        )

        viewModel.showListingStyle(!isOnLine)
        binding.ivListingStyle.setImageResource(
            if (isOnLine)
                R.drawable.ic_list
            else
                R.drawable.ic_grid_view
        )

        sharedPreferencesManager.communityListingStyle = !isOnLine
        // Posted so the jump to the top happens after the current frame.
        binding.recyclerView.post {
            scrollToTop()
        }
    }

    /**
     * Shows the tag rows directly; tabsVisible is not touched here.
     */
    private fun scrollToTop() {
        binding.recyclerView.scrollToPosition(0)
        binding.rvTab.isVisible = true
        binding.rvSubTab.isVisible = true
    }

    /**
     * Uses the same 96/48/0 dp rule as render, but only when the given view is the post tab; then
     * jumps to the top and marks the rows visible.
     */
    private fun updateTabPadding(selectedTab: View) {
        val paddingTop =
            if (selectedTab == binding.tvPostTab) {
                binding.recyclerView.dp(
                    when {
                        !viewModel.articleTagListOfModel.value.isNullOrEmpty() && viewModel.articleSubTagListOfModel.value.isNullOrEmpty().not() -> 96
                        !viewModel.articleTagListOfModel.value.isNullOrEmpty() && viewModel.articleSubTagListOfModel.value.isNullOrEmpty() -> 48
                        else -> 0
                    }
                )
            } else 0

        binding.recyclerView.setPaddingTop(paddingTop)
        binding.recyclerView.scrollToPosition(0)
        tabsVisible = true
    }

    /**
     * The menu item ids are all -1, so a click is resolved through its index into sortings. The
     * first selected sorting is preselected; indexOfFirst gives -1 when none is selected, and
     * takeIf drops it. Section 16545 sorts the community list, 18150 sorts trending bloggers, and
     * any other section only tracks the click. Every dismiss is tracked as "sort_collapse" under a
     * fresh TrackingUuid.
     */
    private fun showSortMenu(
        anchor: View,
        sortings: List<CommunityPostListControllerItem.CommunitySortingItem>,
        appPageSectionId: Int?
    ) {
        val menuItems = sortings.map {
            MenuItemEntity(-1, it.filterName)
        }
        val menu = UIPopupMenu(activity)
        menu.alpha = 0.7f
        menu.setMargin(0, 0, 0, 0)
        menu.setMenuItems(menuItems)

        sortings
            .indexOfFirst { it.isFilterSelected }
            .takeIf { it >= 0 && it < sortings.size }
            ?.also {
                menu.selectedIndex = it
            }

        menu.onMenuItemClickListener = { index: Int ->
            binding.recyclerView.stopScroll()
            tabsVisible = true
            when (appPageSectionId) {
                16545 -> {
                    viewModel.setSort(sortings[index].filterId)
                }
                18150 -> {
                    viewModel.sortTrendingBloggerList(sortings[index].filterId)
                }
            }
            trackClick(sortings[index])
        }

        menu.setOnDismissListener {
            trackClick(
                ClickTrackedSubject(
                    "sort_collapse",
                    null,
                    appPageSectionId,
                    TrackingProperties(screenNameKey, "community", appPageId, null, TrackingUuid())
                )
            )
        }
        menu.isClickDismissible = true
        menu.isAnimationEnable = true
        menu.showAsDropDown(anchor, 0, 0)
    }

    companion object {
        /**
         * Column count for the main grid in initView.
         */
        const val spanCount = 3

        /**
         * The bundle keys match the ones onCreate, allowBackPress and isBottomBarShown read. The
         * brand tag parameter is stored under "BRAND_ID".
         */
        @JvmStatic
        fun newInstance(
            preSelectedJtbdTagId: Int?= null,
            preSelectedBrandTagId: Int? = null,
            preSelectedArticleTagId: Int? = null,
            preSelectedArticleSubTagId: Int? = null,
            itemTypeId: Int?= null,
            isAllowBackPress: Boolean = true,
            isShowBottomBar: Boolean = false
        ): CommunityPostListFragment {
            return CommunityPostListFragment().apply {
                this.arguments = bundleOf(
                    "PRESELECTED_JTBD_TAG_ID" to preSelectedJtbdTagId,
                    "BRAND_ID" to preSelectedBrandTagId ,
                    "ARTICLE_TAG_ID" to preSelectedArticleTagId,
                    "ARTICLE_SUB_TAG_ID" to preSelectedArticleSubTagId,
                    "ITEM_TYPE_ID" to itemTypeId,
                    "IS_ALLOW_BACK_PRESS" to isAllowBackPress,
                    "IS_SHOW_BOTTOM_BAR" to isShowBottomBar
                )
            }
        }
    }

}
