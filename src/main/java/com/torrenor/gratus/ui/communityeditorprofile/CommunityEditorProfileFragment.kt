/*
 * Shows a community editor's profile page as a grid list and routes every click the list
 * controller emits into view-model calls, navigation, sharing or dialogs. onViewCreated calls
 * initView to subscribe to all relays, then asks the view model for page sections and contents for
 * the channel id stored by newInstance. The view model answers through render, which feeds the
 * controller, sets the navigation bar, background, login redirect and content popup, and resets
 * the one-shot fields it has handled. Every subscription goes into disposables and is released in
 * onDestroy. bannerRelays and playingPosition hold the last banner and list positions reported,
 * and are reused whenever a video should play.
 */
package com.torrenor.gratus.ui.communityeditorprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxrelay2.ReplayRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.config.FormId
import com.torrenor.gratus.coordinator.CommunityCoordinator
import com.torrenor.gratus.coordinator.MemberCoordinator
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.coordinator.UserContentCoordinator
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.BeldeTroUnreadManager
import com.torrenor.gratus.core.CommunityManager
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
import com.torrenor.gratus.databinding.FragmentCommunityEditorProfileBinding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.model.common.buildDialog
import com.torrenor.gratus.model.common.isContentEmpty
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.view.menu.MenuItemEntity
import com.torrenor.gratus.page.common.view.menu.UIPopupMenu
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient
import com.torrenor.gratus.page.login.activity.LoginActivity
import com.torrenor.gratus.page.reportUGC.ReportForUgcFragment
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.ui.communityeditorprofile.CommunityEditorProfileControllerItem.ActionButton
import com.torrenor.gratus.ui.video.VideoActivity
import com.torrenor.gratus.utils.getIntOrNull
import com.torrenor.gratus.widget.GratusAlertDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * The screen name key, module and page id given here are the same values passed to buildDialog in
 * render, so popup tracking and page tracking share them.
 */
class CommunityEditorProfileFragment : GratusFragment<CommunityEditorProfileViewModel, CommunityEditorProfileViewState>(
    CommunityEditorProfileViewModel::class.java,
    "composer_profile",
    "community",
    15854
) {
    /**
     * Assigned in onCreateView; reading it earlier, for example through epoxyRecyclerView, throws
     * because it is lateinit.
     */
    lateinit var binding: FragmentCommunityEditorProfileBinding
    /**
     * Set just before the compose screen is opened, so the next onResume reloads the contents once
     * and then clears it.
     */
    private var refreshOnResume = false

    /**
     * Holds at most one confirm dialog. Its dismiss listener sets this back to null, and onDestroy
     * dismisses whatever is still open.
     */
    private var currentDialog: AlertDialog? = null

    /**
     * One entry per banner key. The first Int is the key looked up by find, the second is the
     * latest second value from bannerSelectedRelay, and the relay replays the last two selected
     * banner items. Pairs of first and second are passed to playVideo.
     */
    private val bannerRelays = ArrayList<Triple<Int, Int, ReplayRelay<CommunityEditorProfileControllerItem.SliderBannerItem>>>()

    /**
     * This manager and the five referral and code managers below are only handed to
     * CustomWebViewClient when a content popup is built in render.
     */
    @Inject
    lateinit var doctorCodeManager: DoctorCodeManager

    /**
     * Emits every list click through its relays and receives the item list from render.
     */
    @Inject
    lateinit var controller: CommunityEditorProfileController

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var communityManager: CommunityManager

    @Inject
    lateinit var communityCoordinator: CommunityCoordinator

    @Inject
    lateinit var userContentCoordinator: UserContentCoordinator

    @Inject
    lateinit var memberCoordinator: MemberCoordinator

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    /**
     * Its share and report relays are filtered so that only the fragment currently on top in
     * fragmentFlowManager reacts to them.
     */
    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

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

    /**
     * Supplies the unread avatars, the count and the expanded or collapsed state of the floating
     * unread view.
     */
    @Inject
    lateinit var beldeTroUnreadManager: BeldeTroUnreadManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    /**
     * Last list position reported as fully impressed, or -1 before any report; replayed to
     * playVideo when scrolling stops.
     */
    private var playingPosition = -1

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    /**
     * The title and buttons are filled in later by render, once an introduction section with an
     * editor name arrives.
     */
    override fun initNavigationBar() {
        viewModel.refresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it.
        binding = FragmentCommunityEditorProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Subscriptions are made for each view but released only here, at the end of the fragment's
     * life. The dialog is dismissed so it does not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        currentDialog?.dismiss()
    }

    /**
     * The content reload happens only after returning from compose. The popup refresh and the
     * unread fetch run on every resume.
     */
    override fun onResume() {
        super.onResume()
        if (refreshOnResume) {
            viewModel.getContents(getChannelId())
            refreshOnResume = false
        }

        viewModel.refreshContentPopup()
        beldeTroUnreadManager.getUnread()
    }

    /**
     * initView subscribes before the view model starts loading, so clicks from the first rendered
     * items already have handlers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An item is treated as partially impressed once 70 percent of it is visible.
        epoxyVisibilityTracker.partialImpressionThresholdPercentage = 70

        // A one-shot event from the view model pops this page off the back stack.
        viewModel.popBackPreviousPage.observeEvent(viewLifecycleOwner) {
            parentFragmentManager.popBackStack()
        }

        initView()
        viewModel.getAppPageSectionsForAppPage()
        viewModel.getContents(getChannelId())
        // Shows only the back icon at first; render replaces it with the editor's title and, when
        // sharing is possible, the share and report icons.
        navigationBarViewModel.setNavigationBar(0, R.drawable.btn_back_white)
    }

    /**
     * Builds one menu entry per sort in the same order, so the clicked menu index is also the
     * index into sorts.
     */
    private fun showSortMenu(v: View, sorts: List<CommunityEditorProfileControllerItem.SortItem>) {
        val menu = UIPopupMenu(activity)
        val list = mutableListOf<MenuItemEntity>()
        sorts.forEach {
            list.add(MenuItemEntity(-1, it.filterName))
        }
        menu.setAlpha(0.7f)
        menu.setMargin(0, 0, 0, 0)
        menu.setMenuItems(list)

        // set the selected menu if any
        sorts.indexOfFirst {
            it.isFilterSelected
        }.takeIf {
            // indexOfFirst gives -1 when no sort is selected, so the check skips setSelectedIndex.
            // For sorts A, B (selected), C the index is 1 and B is highlighted.
            it >= 0 && it < sorts.size
        }?.apply {
            menu.setSelectedIndex(this)
        }

        // Applies the chosen filter id to this channel and tracks the chosen sort item.
        menu.setOnMenuItemClickListener { index ->
            viewModel.setSort(getChannelId(), sorts[index].filterId)
            trackClick(sorts[index])
        }
        // Any dismissal of the menu is tracked as sort_collapse under section 18155.
        menu.setOnDismissListener {
            trackClick(ClickTrackedSubject("sort_collapse",
                    null,
                    18155,
                    getTrackingProperties()))
        }
        menu.setClickDismissible(true)
        menu.setAnimationEnable(true)
        menu.showAsDropDown(v, 0, 0)
    }

    /**
     * Each button dismisses the dialog before running its listener. The negative button, with its
     * secondary style, is added only when its text is not null. The dismiss listener clears
     * currentDialog, so the field never keeps a closed dialog.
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
                .setPositiveButton(positiveButtonText) { dialog ->
                    dialog.dismiss()
                    positiveButtonListener()
                }

        negativeButtonText?.let { negativeText ->
            builder.setNegativeButtonBackgroundResource(R.drawable.skittles_button_secondary)
            builder.setNegativeButtonTextAppearance(R.style.TextAppearance_Content_Medium_Theme)
            builder.setNegativeButton(negativeText) { dialog ->
                dialog.dismiss()
                negativeButtonListener()
            }
        }

        val dialog = builder.create()
        dialog.setOnDismissListener {
            currentDialog = null
        }

        return dialog
    }

    /**
     * newInstance stores a nullable Int under this key; a null result is passed on unchanged to
     * every view-model call that takes a channel id.
     */
    private fun getChannelId(): Int? {
        return arguments?.getIntOrNull("KEY_CHANNEL_ID")
    }

    private fun initView() {
        binding.recyclerView.apply {
            // A vertical grid of spanCount columns, filled by the Epoxy controller.
            layoutManager = GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false)
            setController(controller)

            // auto pause or resume the GlideRequest when scroll
            autoPauseOrResumeGlideRequest()
        }

        // Retry reloads the contents for the same channel.
        disposables +=
                controller.btnRetryClickRelay
                        .preventMultipleClicks()
                        .subscribe {
                            viewModel.getContents(getChannelId())
                        }

        disposables +=
                navigationBarViewModel
                        .actionShareClickRelay
                        .preventMultipleClicks()
                        .filter { fragmentFlowManager.currentFragment == this }
                        .subscribe {
                            // Nothing happens until the view state carries shareContent. Only the
                            // url and message are filled in, with empty strings and nulls for the
                            // other share arguments.
                            viewModel.viewState().shareContent?.let { content ->
                                trackClick(ClickTrackedSubject("share",
                                        content.clickTrackingObject,
                                        18151,
                                        getTrackingProperties()))
                                activity?.let {
                                    shareCoordinator.startShare(
                                            it,
                                            content.url,
                                            "",
                                            content.message,
                                            "",
                                            "",
                                            null,
                                            null
                                    )
                                }
                            }
                        }

        disposables +=
                navigationBarViewModel
                        .reportClickRelay
                        .preventMultipleClicks()
                        .filter { fragmentFlowManager.currentFragment == this }
                        .subscribe {
                            // Logged-in users get the report sheet, keyed by a fresh random id and
                            // this channel. Anyone else is sent to the login screen instead.
                            if (userManager.isLoggedIn()) {
                                ReportForUgcFragment.newInstance(ReportForUgcFragment.Request(
                                        UUID.randomUUID().toString(),
                                        FormId.REPORT_FOR_UGC_FORM_EDITOR_PROFILE_PAGE.id,
                                        FormId.BLOCK_FOR_UGC_FORM_EDITOR_PROFILE_PAGE.id,
                                        R.string.report_ugc_thank_you_editor_profile_page,
                                        null,
                                        getChannelId(),
                                        null,
                                        null,
                                        null,
                                        null,
                                        ReportUgcActionListener(this))).show(parentFragmentManager, "report_for_ugc")
                            } else {
                                startActivity(Intent(activity, LoginActivity::class.java))
                            }
                        }

        val tvBackToCommunity = binding.tvBackToCommunity
        disposables +=
                tvBackToCommunity
                        .clicks()
                        .preventMultipleClicks()
                        .subscribe {
                            // Tracked under the same section id as the share click before
                            // returning to the communities list.
                            trackClick(ClickTrackedSubject("back_to_community_list",
                                    null,
                                    18151,
                                    getTrackingProperties()))
                            communityCoordinator.backToCommunitiesList(fragmentFlowManager)
                        }

        disposables +=
                controller.communityPostClickRelay
                        .preventMultipleClicks()
                        .subscribe { deepLink ->
                            fragmentFlowManager.addFragmentWithDeepLink(deepLink)
                        }

        // The bookmark pair from the controller is passed to the view model unchanged.
        disposables +=
                controller.btnBookmarkRelay
                        .preventMultipleClicks()
                        .subscribe {
                            viewModel.saveBookmark(it.first, it.second)
                        }

        // CreatePost and Follow are the only action buttons handled; any other type is ignored.
        disposables +=
                controller.actionButtonClickRelay
                        .preventMultipleClicks()
                        .subscribe { actionButton ->
                            if (actionButton is ActionButton.CreatePost) {
                                // Set before leaving, so the new post shows when this page
                                // resumes.
                                refreshOnResume = true
                                userContentCoordinator.startCompose(fragmentFlowManager)
                            } else if (actionButton is ActionButton.Follow) {
                                if (userManager.isLoggedIn()) {
                                    // Following needs no confirmation; unfollowing an editor that
                                    // is already followed asks first.
                                    if (actionButton.isFollowed) {
                                        context?.let { context ->
                                            currentDialog?.dismiss()
                                            // Any earlier dialog is dismissed so only one is open.
                                            // The message is the unsubscribe text, the editor name
                                            // and a question mark. The back text goes on the
                                            // positive button and does nothing, while OK goes on
                                            // the negative button and is the one that calls follow
                                            // with the current followed flag.
                                            currentDialog = createConfirmDialog(
                                                    context,
                                                    getString(R.string.community_unsubsribe_msg) + actionButton.editorName + "?",
                                                    getString(R.string.common_button_back),
                                                    getString(R.string.common_button_ok),
                                                    positiveButtonListener = {},
                                                    negativeButtonListener = { viewModel.follow(actionButton.channelId, actionButton.isFollowed) }
                                            )
                                            currentDialog?.show()
                                        }
                                    } else {
                                        viewModel.follow(actionButton.channelId, actionButton.isFollowed)
                                    }
                                } else {
                                    memberCoordinator.startLogin(this)
                                }
                            }
                        }

        disposables +=
                controller.btnSortRelay
                        .preventMultipleClicks()
                        .subscribe {
                            // The relay carries the anchor view for the popup and the list of
                            // sorts.
                            showSortMenu(it.first, it.second)
                        }

        disposables +=
                controller.btnListingStyleRelay
                        .preventMultipleClicks()
                        .subscribe {
                            // The relay emits the current style flag, and its inverse is both
                            // saved and shown, so each click toggles. For example, true saves and
                            // shows false.
                            sharedPreferencesManager.setCommunityEditorListingStyle(!it)
                            viewModel.showListingStyle(!it)
                        }

        disposables +=
                controller
                        .profileClickRelay
                        .preventMultipleClicks()
                        .subscribe {
                            // -1 marks a profile that cannot be opened
                            if (it != -1)
                                communityCoordinator.readEditorProfile(fragmentFlowManager, it)
                        }

        disposables += beldeTroUnreadManager
                .unread
                .subscribe {
                    // With no avatars the view is INVISIBLE, so it keeps its layout space; avatars
                    // and count are updated either way.
                    binding.unreadView.visibility = if (it.avatars.isNotEmpty()) View.VISIBLE else View.INVISIBLE
                    binding.unreadView.setAvatars(it.avatars)
                    binding.unreadView.setUnreadCount(it.unreadConversationCount)
                }

        // The hide, show and avatar listeners below push into this same relay, so the view expands
        // or collapses through this subscription.
        disposables += beldeTroUnreadManager
                .isShowView
                .subscribe { show ->
                    if (show) {
                        binding.unreadView.show()
                    } else {
                        binding.unreadView.hide()
                    }
                }

        disposables +=
                controller.deepLinkClickRelay
                        .preventMultipleClicks()
                        .subscribe { deepLink ->
                            fragmentFlowManager.addFragmentWithDeepLink(deepLink)
                        }

        // The like, comment-like and reply-like relays pass their tuples to the view model field
        // by field.
        disposables +=
                controller.likeClickRelay
                        .preventMultipleClicks()
                        .subscribe { pair ->
                            viewModel.likeArticle(pair.first, pair.second)
                        }

        disposables +=
                controller.commentLikeClickRelay
                        .preventMultipleClicks()
                        .subscribe { triple ->
                            viewModel.likeComment(triple.first, triple.second, triple.third)
                        }

        disposables +=
                controller.replyLikeClickRelay
                        .preventMultipleClicks()
                        .subscribe { quadruple ->
                            viewModel.likeReply(quadruple.first, quadruple.second, quadruple.third, quadruple.fourth)
                        }

        disposables +=
                controller.shareRelay
                        .preventMultipleClicks()
                        .subscribe { quadruple ->
                            activity?.let {
                                // The quadruple's third value is sent as the first share field,
                                // followed by its first and second values. The optional fourth
                                // value is turned into JSON tracking data, and the other arguments
                                // are fixed.
                                shareCoordinator.startShare(
                                        it,
                                        quadruple.third,
                                        quadruple.first,
                                        quadruple.second,
                                        "",
                                        "community_post",
                                        84,
                                        85,
                                        "home",
                                        "community",
                                        11000,
                                        40115,
                                        quadruple.fourth?.asJsonObject()
                                )
                            }
                        }

        // Not a click, so there is no multiple-click guard; each content id received asks the view
        // model to update that post.
        disposables +=
                communityManager
                        .contentIdReceiveRelay
                        .subscribe { contentId ->
                            viewModel.updatePost(contentId)
                        }

        // The request code identifies the result returned by the full-screen video screen.
        disposables +=
                controller.btnEnterFullScreenClickRelay
                        .preventMultipleClicks()
                        .subscribe { triple ->
                            startActivityForResult(
                                    VideoActivity.newIntent(
                                            requireContext(),
                                            triple.third,
                                            triple.second,
                                            triple.first),
                                    BaseActivity.ACTIVITY_REQUEST_CODE_PLAY_VIDEO
                            )
                        }

        // The find block returns the matching entry, so the elvis branch runs only for a new key.
        // For example, (5, 0, A) adds key 5 with A; (5, 2, B) replays A and B and stores 2; (5, 3,
        // C) keeps only B and C, because the relay holds two items.
        disposables +=
                controller.bannerSelectedRelay
                        .subscribe { p ->
                            Timber.d("playVideo bannerSelectedRelay: ${p.first}, ${p.second}")
                            bannerRelays
                                    .find { it.first == p.first }
                                    ?.apply {
                                        third.accept(p.third)
                                        // Triple is immutable, so the entry is replaced by a copy
                                        // with the new second value, keeping the same relay.
                                        val index = bannerRelays.indexOfFirst { it.first == p.first }
                                        if (index != -1) {
                                            bannerRelays[index] = bannerRelays[index].copy(second = p.second)
                                        }
                                    } ?: run {
                                // The relay's logging subscription is added to disposables, so it
                                // is released together with the others.
                                ReplayRelay
                                        .createWithSize<CommunityEditorProfileControllerItem.SliderBannerItem>(2)
                                        .also { relay ->
                                            disposables += relay.map { relay.values.toList() }
                                                    .subscribe { banners ->
                                                        Timber.d("playVideo banners: $banners")
                                                    }

                                            relay.accept(p.third)
                                            Timber.d("playVideo bannerSelectedRelay2: ${p.first}, ${p.second}")
                                            bannerRelays.add(Triple(p.first, p.second, relay))
                                        }
                            }
                        }

        // A burst of load-more signals less than 300 ms apart becomes one call, made 300 ms after
        // the last. debounce emits on a background scheduler, so the result is moved to the main
        // thread first.
        disposables +=
                controller.loadMoreRelay
                        .debounce(300, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            viewModel.loadMoreCommunityItem(getChannelId())
                        }

        // The hide, show and avatar listeners log the same instant-message tracking fields and
        // differ only in action.
        binding.unreadView.setOnHideClickListener {
            beldeTroUnreadManager.isShowView.accept(false)
            analyticsManager.logClickEvent(
                    viewUuid = UUID.randomUUID().toString(),
                    screenNameKey = "IM_floating",
                    module = "instant_message",
                    appPageId = 31069,
                    appPageSectionId = 42143,
                    action = "collapse"
            )
        }

        // Expanding goes through the same relay that drives the view.
        binding.unreadView.setOnShowClickListener {
            beldeTroUnreadManager.isShowView.accept(true)
            analyticsManager.logClickEvent(
                    viewUuid = UUID.randomUUID().toString(),
                    screenNameKey = "IM_floating",
                    module = "instant_message",
                    appPageId = 31069,
                    appPageSectionId = 42143,
                    action = "expand"
            )
        }

        // Tapping an avatar expands the view and opens the instant-messenger login check route.
        binding.unreadView.setOnAvatarClickListener {
            beldeTroUnreadManager.isShowView.accept(true)
            analyticsManager.logClickEvent(
                    viewUuid = UUID.randomUUID().toString(),
                    screenNameKey = "IM_floating",
                    module = "instant_message",
                    appPageId = 31069,
                    appPageSectionId = 42143,
                    action = "floating_icon"
            )
            fragmentFlowManager.addFragmentWithDeepLink("/instantmessengerchecklogin")
        }

        disposables +=
                controller.togglePin
                        .preventMultipleClicks()
                        .subscribe {
                            // Sends the inverse of the current pin flag, so a pinned item (true)
                            // is unpinned with false. The scroll to top is posted so it runs after
                            // the pending layout pass.
                            viewModel.togglePin(it.first, !it.second, getChannelId())
                            binding.recyclerView.post {
                                binding.recyclerView.scrollToPosition(0)
                            }
                        }

        disposables +=
                controller.fullImpressRelay
                        .subscribe {
                            // Asks the view model to play at the fully impressed position, with
                            // each banner's key and second value, and remembers the position.
                            viewModel.playVideo(it, bannerRelays.map { it.first to it.second })
                            playingPosition = it
                        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When scrolling stops after a position has been reported, playback is requested
                // again for that position with the current banner values.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && playingPosition > -1)
                    viewModel.playVideo(playingPosition, bannerRelays.map { it.first to it.second })
            }
        })
    }

    /**
     * Runs for each new view state; the loading bar becomes INVISIBLE rather than GONE.
     */
    override fun render(viewState: CommunityEditorProfileViewState) {
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE
        controller.setData(viewState.controllerItems)

        // The title is the editor name from the introduction section followed by the landing title
        // string. A blank name or no section leaves the bar unchanged, and the share and report
        // icons appear only when shareContent is present.
        viewState
                .controllerItems
                .find { it is CommunityEditorProfileControllerItem.IntroductionSection }
                ?.let { item ->
                    (item as CommunityEditorProfileControllerItem.IntroductionSection)
                            .editorName
                            .takeIf { it.isNotBlank() }
                }?.apply {
                    if (viewState.shareContent == null) {
                        navigationBarViewModel.setNavigationBar(this + getString(R.string.editor_landing_title), R.drawable.btn_back_white)
                    } else {
                        navigationBarViewModel.setNavigationBar(this + getString(R.string.editor_landing_title), R.drawable.btn_back_white, R.drawable.gratus_ic_share, 0, R.drawable.ic_report)
                    }
                }

        // isEmpty is null when there is no content list section. Null or true gives a white
        // background, and only a non-empty list (false) gives the base background.
        viewState
                .controllerItems
                .filterIsInstance<CommunityEditorProfileControllerItem.ContentListSection>()
                .firstOrNull()
                ?.let {
                    it.contentList.isNullOrEmpty()
                }.also { isEmpty ->
                    binding.recyclerView.setBackgroundResource(if (isEmpty != false) R.color.white else R.color.base_background)
                }

        // Only Login leads to an action, but any non-null target reaches also, so every target is
        // reset after one render and is not handled twice.
        viewState.navigationTarget?.apply {
            when (this) {
                is CommunityEditorProfileViewState.NavigationTarget.Login -> {
                    memberCoordinator.startLogin(this@CommunityEditorProfileFragment)
                }
                else -> {
                    Unit
                }
            }

        }?.also {
            viewModel.resetNavigationTarget()
        }

        // The reset runs whether or not the popup had content, so the same popup is not shown
        // again on the next render.
        viewState.contentDialog?.apply contentDialog@{
            if (!isContentEmpty()) {
                val webViewClient = CustomWebViewClient(
                        this@CommunityEditorProfileFragment,
                        fragmentFlowManager,
                        analyticsManager,
                        memberReferralCodeManager,
                        memberReferralCodeShopManager,
                        staffIdReferralManager,
                        staffIdReferralShopManager,
                        codeManager,
                        doctorCodeManager
                )

                // The link and close callbacks both record the member action the dialog reports.
                buildDialog(
                        customWebViewClient = webViewClient,
                        analyticsManager = analyticsManager,
                        fragmentManager = parentFragmentManager,
                        screenNameKey = "composer_profile",
                        module = "community",
                        appPageId = 15854,
                        action = "popup_image",
                        onLinkClicked = { viewModel.saveMemberAction(it) },
                        onCloseClicked = { viewModel.saveMemberAction(it) },
                        onDeeplinkClicked = { url ->
                            fragmentFlowManager.addFragmentWithDeepLink(url)
                        },
                        onShareClicked = { content, brand, productId, promotionId ->
                            activity?.let {
                                // Missing share fields become empty strings; brand, product,
                                // promotion and the optional tracking object come from the dialog.
                                shareCoordinator.startShare(
                                        it,
                                        content.shareUrl
                                                ?: "",
                                        content.shareTitle
                                                ?: "",
                                        content.shareDesc
                                                ?: "",
                                        content.shareImageUrl
                                                ?: "",
                                        "",
                                        null,
                                        null,
                                        null,
                                        brand,
                                        productId,
                                        promotionId,
                                        content.trackingObject?.asJsonObject()
                                )
                            }
                        }
                )
            }
            viewModel.resetContentDialog()
        }
    }

    /**
     * Both properties hand the binding's list and the injected controller to the base fragment, so
     * they work only after onCreateView.
     */
    override val epoxyRecyclerView: EpoxyRecyclerView
        get() = binding.recyclerView
    override val gratusController: CommunityEditorProfileController
        get() = controller

    companion object {
        /**
         * Number of grid columns used by the layout manager in initView.
         */
        const val spanCount = 3

        /**
         * Always use this factory; getChannelId reads the channel id back from the bundle key set
         * here.
         */
        fun newInstance(channelId: Int?) = CommunityEditorProfileFragment().apply {
            arguments = bundleOf("KEY_CHANNEL_ID" to channelId)
        }
    }

}
