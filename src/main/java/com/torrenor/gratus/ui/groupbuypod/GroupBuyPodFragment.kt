/*
 * Shows a group-buy detail screen made of an Epoxy list, a bottom action button, a draggable
 * floating video player and a share icon in the navigation bar. Launch parameters go into the
 * arguments bundle, are read into fields in onCreate, and onResume passes them to the view model's
 * getContents, so the contents reload on every resume. The view model pushes GroupBuyPodViewState
 * into render, which fills the list, shows one-shot toasts and navigation and then resets them,
 * and sets up the button and share icon. Click relays from the controllers, the navigation bar and
 * the video player are subscribed in initView into disposables, which onDestroy disposes. Video
 * transitions go into a two-slot replay relay that drives play, pause and view enter and leave
 * tracking.
 */
package com.torrenor.gratus.ui.groupbuypod

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Point
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.jakewharton.rxrelay2.ReplayRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.GroupBuyCoordinator
import com.torrenor.gratus.coordinator.LoadingCoordinator
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentGroupBuyPodBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.model.MultiMedia
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.ui.groupbuy.GroupBuyDialogController
import com.torrenor.gratus.ui.groupbuy.GroupBuyDialogControllerItem
import com.torrenor.gratus.ui.groupbuypod.GroupBuyPodViewState.BtnAction
import com.torrenor.gratus.ui.groupbuypod.GroupBuyPodViewState.BtnShare
import com.torrenor.gratus.ui.video.VideoActivity
import com.torrenor.gratus.utils.IntentUtils
import com.torrenor.gratus.utils.SizeUtils
import com.torrenor.gratus.utils.getIntOrNull
import com.torrenor.gratus.utils.removeSpan
import com.torrenor.gratus.widget.EpoxyRecyclerViewAlertDialog
import com.torrenor.gratus.widget.WeBuyVideoView
import io.github.hyuwah.draggableviewlib.DraggableUtils
import io.github.hyuwah.draggableviewlib.DraggableView
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlin.jvm.JvmStatic

/**
 * The page names and id passed to GratusFragment are the same values the share calls below pass to
 * startShare.
 */
class GroupBuyPodFragment :
    GratusFragment<GroupBuyPodViewModel, GroupBuyPodViewState>(GroupBuyPodViewModel::class.java, "group_buy_tail", "group_buy", 15366) {

    companion object {
        private const val CAMPAIGN_GROUP_GUID = "CAMPAIGN_GROUP_GUID"
        private const val ITEM_TYPE_ID = "ITEM_TYPE_ID"
        private const val MEMBER_REFERRAL_CODE = "MEMBER_REFERRAL_CODE"
        private const val STAFF_ID_REFERRAL = "STAFF_ID_REFERRAL"

        /**
         * Stores every launch parameter in the arguments bundle so the values survive re-creation.
         * bundleOf accepts the null itemTypeId and referral values, and onCreate reads them back.
         */
        @JvmStatic
        fun newInstance(campaignGroupGuid: String, itemTypeId: Int?, memberReferralCode: String?, staffIdReferral: String?): GroupBuyPodFragment =
            GroupBuyPodFragment().apply {
                arguments = bundleOf(
                    CAMPAIGN_GROUP_GUID to campaignGroupGuid,
                    ITEM_TYPE_ID to itemTypeId,
                    MEMBER_REFERRAL_CODE to memberReferralCode,
                    STAFF_ID_REFERRAL to staffIdReferral
                )
            }
    }

    /**
     * These fields stay null until onCreate copies them from the arguments. getContents receives
     * them as they are, nulls included.
     */
    private var campaignGroupGuid: String? = null
    private var itemTypeId: Int? = null
    private var memberReferralCode: String? = null
    /**
     * Unlike the fields above, this value is read from the arguments on every access and is not
     * cached.
     */
    private val staffIdReferral: String? get() = arguments?.getString(STAFF_ID_REFERRAL)

    // Dialog
    private var commentDialog: EpoxyRecyclerViewAlertDialog<List<GroupBuyDialogControllerItem>>? = null

    @Inject
    lateinit var controller: GroupBuyPodController
    @Inject
    lateinit var dialogController: GroupBuyDialogController
    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject
    lateinit var shareCoordinator: ShareCoordinator
    @Inject
    lateinit var groupBuyCoordinator: GroupBuyCoordinator
    @Inject
    lateinit var loadingCoordinator: LoadingCoordinator
    @Inject
    lateinit var userManager: UserManager

    /**
     * Assigned in onCreateView. Any access to it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentGroupBuyPodBinding
    private lateinit var draggableVideoView: DraggableView<WeBuyVideoView>

    /**
     * Replaces the data of the shared, injected dialogController with three items, in this order:
     * the comment, the profile and the close item. Each new dialog therefore overwrites the
     * content of the previous one.
     */
    private fun createCommentDialog(context: Context, comment: Spanned, userName: String, userImageUrl: String): EpoxyRecyclerViewAlertDialog<List<GroupBuyDialogControllerItem>> {
        val layoutManager = LinearLayoutManager(context)
        dialogController.setData(listOf(
            GroupBuyDialogControllerItem.CommentItem(comment),
            GroupBuyDialogControllerItem.ProfileItem(userName, userImageUrl),
            GroupBuyDialogControllerItem.CloseButtonItem
        ))

        // The dialog hides its own close button, so it closes only through its close item, handled at 498.
        val dialog = EpoxyRecyclerViewAlertDialog(
            context = context,
            isShowTitle = false,
            title = "",
            layoutManager = layoutManager,
            controller = dialogController,
            themeResId = R.style.CommonDialogStyle,
            width = ViewGroup.LayoutParams.WRAP_CONTENT,
            height = ViewGroup.LayoutParams.WRAP_CONTENT,
            resId = R.color.transparent,
            isShowClose = false
        )
        // Clearing the reference on every kind of dismissal means a later close click finds null
        // and does nothing.
        dialog.setOnDismissListener { clearCommentDialog(it) }
        return dialog
    }

    /**
     * The DialogInterface parameter exists only to match the listener's signature and is not used.
     */
    private fun clearCommentDialog(dId: DialogInterface) {
        commentDialog = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        campaignGroupGuid = arguments?.getString(CAMPAIGN_GROUP_GUID)
        itemTypeId = arguments?.getIntOrNull(ITEM_TYPE_ID)
        memberReferralCode = arguments?.getString(MEMBER_REFERRAL_CODE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentGroupBuyPodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.weBuyVideoView.release()
        disposables.dispose()
    }

    /**
     * Fetching here rather than once means contents refresh each time the screen comes back into
     * view, for example after returning from login or the cart.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getContents(campaignGroupGuid, itemTypeId, memberReferralCode, staffIdReferral)
    }

    /**
     * The width is applied through post, so it runs from the view's message queue after the
     * current work and not synchronously in onStart.
     */
    override fun onStart() {
        super.onStart()
        activity?.let { activity ->
            binding.weBuyVideoView.post { applyPlayerWidth(activity) }
        }
    }

    private fun applyPlayerWidth(activity: FragmentActivity) {
        // The player takes a quarter of the screen width. For example, a 1080 px wide screen gives
        // int(1080 × 0.25) = 270 px.
        val playerWidth = (getScreenWidth(activity) * 0.25).toInt()
        binding.weBuyVideoView.setPlayerViewWidth(playerWidth)
    }

    /**
     * Display.getSize is deprecated, so the warning is suppressed. It fills the point with the
     * display size in pixels for the current orientation, and only x is used.
     */
    @Suppress("DEPRECATION")
    private fun getScreenWidth(activity: Activity): Int {
        val size = Point()
        activity.windowManager.defaultDisplay.getSize(size)
        return size.x
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        // The countdown starts once each time the view is created, after initView has wired the
        // relays.
        viewModel.countDown()
    }

    override val epoxyRecyclerView: EpoxyRecyclerView get() = binding.recyclerView
    override val gratusController: GroupBuyPodController get() = controller
    override fun initNavigationBar() = navigationBarViewModel.setNavigationBar(getString(R.string.group_buy_detail_title), R.drawable.btn_back)

    /**
     * Called with each new view state. It must tolerate repeated calls, so one-shot fields are
     * reset through the view model after being handled.
     */
    override fun render(viewState: GroupBuyPodViewState) {
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE

        controller.setData(viewState.controllerItems)

        // Resetting the message stops the next render from showing the same toast again.
        if (!viewState.errorMessage.isNullOrBlank()) {
            (activity as? BaseActivity)?.showToast(viewState.errorMessage)
            viewModel.resetErrorMessage()
        }

        // The navigation target acts as a one-shot event. It is reset after handling so a later
        // render does not repeat the purchase or the redirect.
        viewState.navigationTarget?.let {
            when (it) {
                GroupBuyPodViewState.NavigationTarget.CampaignCart -> {
                    groupBuyCoordinator.purchase(requireActivity())
                }
                is GroupBuyPodViewState.NavigationTarget.Redirect -> {
                    // Popping first makes the redirect target replace this screen in the back
                    // stack instead of sitting on top of it.
                    fragmentFlowManager.popBackStackFragment()
                    fragmentFlowManager.addFragmentWithDeepLink(it.url)
                }
            }

            viewModel.resetNavigationTarget()
        }

        // Join and Disabled both keep a 16 dp bottom margin on the list to leave room for the
        // button. None sets the margin to 0 and removes the button from the layout.
        when (viewState.btnAction) {
            is BtnAction.Join -> {
                ConstraintSet().apply {
                    clone(binding.constraintLayout)
                    setMargin(
                        R.id.recyclerView,
                        ConstraintSet.BOTTOM,
                        SizeUtils.dpToPx(context, 16f).toInt()
                    )
                }.applyTo(binding.constraintLayout)

                binding.btnAction.setBackgroundResource(R.drawable.bg_button_skittles)
                bindButtonText(viewState.btnAction.text)
                // The listener captures the viewState of this render, so a click acts on the
                // latest rendered state. It is attached only in the Join branch, which the casts
                // in onActionButtonClick rely on.
                binding.btnAction.setOnClickListener { view ->
                    onActionButtonClick(viewState, view)
                }
                binding.btnAction.visibility = View.VISIBLE
            }
            is BtnAction.Disabled -> {
                ConstraintSet().apply {
                    clone(binding.constraintLayout)
                    setMargin(
                        R.id.recyclerView,
                        ConstraintSet.BOTTOM,
                        SizeUtils.dpToPx(context, 16f).toInt()
                    )
                }.applyTo(binding.constraintLayout)

                binding.btnAction.setBackgroundResource(R.drawable.button_grey)
                bindButtonText(viewState.btnAction.text)
                // Removing the listener stops a Join listener from an earlier render from firing
                // while the button is disabled.
                binding.btnAction.setOnClickListener(null)
                binding.btnAction.visibility = View.VISIBLE
            }
            BtnAction.None -> {
                ConstraintSet().apply {
                    clone(binding.constraintLayout)
                    setMargin(
                        R.id.recyclerView,
                        ConstraintSet.BOTTOM,
                        SizeUtils.dpToPx(context, 0f).toInt()
                    )
                }.applyTo(binding.constraintLayout)

                binding.btnAction.visibility = View.GONE
            }
        }

        // The navigation bar view model is injected and shared, so only a resumed fragment updates
        // it. This keeps a fragment in the background from changing the bar of the visible screen.
        if (isResumed) {
            when (viewState.btnShare) {
                is BtnShare.Share -> {
                    navigationBarViewModel.setNavigationBar(getString(
                        R.string.group_buy_detail_title),
                        R.drawable.btn_back,
                        R.drawable.gratus_ic_share
                    )
                }
                BtnShare.None -> {
                    navigationBarViewModel.setNavigationBar(getString(
                        R.string.group_buy_detail_title),
                        R.drawable.btn_back
                    )
                }
            }
        }
    }

    override fun allowBackPress() = true

    override fun isBottomBarShown(): Boolean = false

    /**
     * Videos are set only while the player holds none, so later emissions from videosRelay are
     * ignored once a list is bound. Media without filePath or tagNameRatio are dropped, and an
     * impression subject is built only for media that have a buttonAction.
     */
    private fun bindVideos(videos: List<MultiMedia>) {
        if (binding.weBuyVideoView.videosSize == 0) {
            binding.weBuyVideoView.visibility = View.VISIBLE
            binding.weBuyVideoView.setVideos(videos.mapNotNull { media ->
                if (media.filePath != null && media.tagNameRatio != null) {
                    WeBuyVideoView.Video(
                        url = media.filePath,
                        ratio = media.tagNameRatio,
                        itemTypeName = media.itemTypeName,
                        itemTypeImage = media.itemTypeImage,
                        buttonAction = media.buttonAction,
                        itemViewTrackingSubject = media.buttonAction?.let {
                            ImpressionTrackedSubject(
                                "item",
                                media.itemTypeImage?.trackingObject,
                                20221,
                                fragmentTracker.trackingProperties.spawn()
                            )
                        },
                        clickAction = "auto_play_video",
                        clickTrackingObject = media.trackingObject,
                        appPageSectionId = 16333,
                        trackingProperties = fragmentTracker.trackingProperties
                    )
                }
                else null
            })
        }
    }

    /**
     * Splits on CRLF into at most two visible lines, and any third part is dropped. For example,
     * "Join\r\nNow" shows "Join" in text1 and "Now" in text2, while "Join" alone hides text1 and
     * shows it in text2.
     */
    private fun bindButtonText(buttonName: String) {
        val splitText = buttonName.split("\r\n")
        when {
            splitText.size == 1 -> {
                binding.btnActionText1.visibility = View.GONE
                binding.btnActionText2.visibility = View.VISIBLE
                binding.btnActionText1.text = null
                binding.btnActionText2.text = splitText[0].removeSpan()
            }
            splitText.size > 1 -> {
                binding.btnActionText1.visibility = View.VISIBLE
                binding.btnActionText2.visibility = View.VISIBLE
                binding.btnActionText1.text = splitText[0].removeSpan()
                binding.btnActionText2.text = splitText[1].removeSpan()
            }
            else -> {
                binding.btnActionText1.visibility = View.GONE
                binding.btnActionText2.visibility = View.GONE
                binding.btnActionText1.text = null
                binding.btnActionText2.text = null
            }
        }
    }

    /**
     * The click is tracked before the login check, so logged-out taps are counted too. If the user
     * is logged out, the method only starts login and returns.
     */
    private fun onActionButtonClick(viewState: GroupBuyPodViewState, view: View) {
        trackClick(viewState.btnAction as ClickTrackingSubject)

        if (!userManager.isLoggedIn()) {
            loadingCoordinator.startLoginActivity(requireActivity())
            return
        }

        var followedGroupHeadCommunityChannel = false

        if ((viewState.btnAction as BtnAction.Join).isFollowedGroupHeadCommunityChannel == true) {
            followedGroupHeadCommunityChannel = true
        }

        // A follow request is sent only when the group head's channel is not already followed and
        // its id is known. The followSuccess observer in initView reacts to that follow's result
        // with the same cart, share and deep-link order.
        if (!followedGroupHeadCommunityChannel) {
            if ((viewState.btnAction as BtnAction.Join).communityChannelIdGroupHead != null) {
                viewModel.follow(
                    (viewState.btnAction as BtnAction.Join).communityChannelIdGroupHead!!,
                    true
                )
            }
        }

        // The branches run in priority order: add to cart first, then share, then the deep link.
        // Missing share fields become empty strings.
        if ((viewState.btnAction as BtnAction.Join).isAddToCart == true) {
            viewModel.addGroupBuyProductToShoppingCart(
                (viewState.btnAction as BtnAction.Join).itemTypeId,
                (viewState.btnAction as BtnAction.Join).priceTypeId,
                (viewState.btnAction as BtnAction.Join).campaignId,
                (viewState.btnAction as BtnAction.Join).campaignTypeId,
                (viewState.btnAction as BtnAction.Join).campaignGroupGuid,
                (viewState.btnAction as BtnAction.Join).tier
            )
        } else if ((viewState.btnAction as BtnAction.Join).isShare == true) {
            shareCoordinator.startShare(
                requireActivity(),
                (viewState.btnAction as BtnAction.Join).shareContent?.shareUrl ?: "",
                (viewState.btnAction as BtnAction.Join).shareContent?.shareTitle ?: "",
                (viewState.btnAction as BtnAction.Join).shareContent?.shareMessage ?: "",
                "",
                "group_buy",
                null,
                null,
                "group_buy_tail",
                "group_buy",
                15366,
                16333,
                (viewState.btnAction as BtnAction.Join).shareContent?.trackingObject?.asJsonObject()
            )
        } else {
            // A null or blank deep link makes the tap do nothing beyond the tracking and follow
            // steps above.
            if (!(viewState.btnAction as BtnAction.Join).deepLinkUrl.isNullOrBlank()) {
                fragmentFlowManager.addFragmentWithDeepLink(
                    (viewState.btnAction as BtnAction.Join).deepLinkUrl
                )
            }
        }
    }

    private fun initView() {
        // Makes the video view draggable with animation in the library's STICKY_XY mode.
        draggableVideoView = DraggableUtils.setupDraggable(binding.weBuyVideoView)
            .setAnimated(true)
            .setStickyMode(DraggableView.Mode.STICKY_XY)
            .build()

        binding.weBuyVideoView.setOnClickListener {
            // The current position is passed so full-screen playback continues
            // from where the small player is.
            binding.weBuyVideoView.currentVideo?.let { startActivityForResult(VideoActivity.newIntent(requireContext(), binding.weBuyVideoView.currentPosition.toInt(), true, it.url), BaseActivity.ACTIVITY_REQUEST_CODE_PLAY_VIDEO ) }
        }
        // Closing is tracked as a close_video click. It is also tracked as a view leave, but only
        // when the video has an impression subject.
        binding.weBuyVideoView.onCloseClickListener = {
            binding.weBuyVideoView.currentVideo?.let {
                trackClick(it.copy(clickAction = "close_video"))
                if (it.itemViewTrackingSubject != null) {
                    trackViewLeave(it.itemViewTrackingSubject!!)
                }
            }
        }
        // Each transition gets a fresh tracking uuid before it is pushed to the relay, so every
        // play of a video is tracked separately.
        binding.weBuyVideoView.onMediaItemTransitionListener = {
            it.trackingProperties.trackingUuid.generateNew()
            videoRelay.accept(it)
        }
        binding.weBuyVideoView.onItemClickListener = {
            fragmentTracker.trackClick(ClickTrackedSubject(
                "item",
                it.itemTypeImage?.trackingObject,
                20221,
                fragmentTracker.trackingProperties.spawn()
            ))

            fragmentFlowManager.addFragmentWithDeepLink(it.buttonAction?.url)
        }

        // Each emission is mapped to the whole replay buffer, which holds at most the two latest
        // videos, and the emitted value itself is ignored. On the first transition the buffer is
        // [A], so A is tracked as playing and entering view. On the next one it is [A, B], so A
        // pauses and leaves view while B plays and enters.
        disposables += videoRelay.map { visibleVideos -> videoRelay.values.filterIsInstance<WeBuyVideoView.Video>() }
            .subscribe { visibleVideos ->
                when(visibleVideos.size) {
                    1 -> {
                        visibleVideos.first().let {
                            trackClick(it.copy(clickAction = "auto_play_video"))
                            if (it.itemViewTrackingSubject != null) {
                                trackViewEnter(it.itemViewTrackingSubject!!)
                            }
                        }
                    }
                    2 -> {
                        visibleVideos.first().let {
                            trackClick(it.copy(clickAction = "auto_pause_video"))
                            if (it.itemViewTrackingSubject != null) {
                                trackViewLeave(it.itemViewTrackingSubject!!)
                            }
                        }

                        visibleVideos[1].let {
                            trackClick(it.copy(clickAction = "auto_play_video"))
                            if (it.itemViewTrackingSubject != null) {
                                trackViewEnter(it.itemViewTrackingSubject!!)
                            }
                        }
                    }
                    else -> {
                        // do nothing
                    }
                }
            }

        // When the details item carries a non-empty deep link, the app navigates to it. Otherwise
        // the comment is shown in a dialog built from the item's message and user.
        disposables += controller.btnDetailsClickRelay.preventMultipleClicks()
            .subscribe { (deepLinkUrl, commentItem) ->
                if (deepLinkUrl.isNotEmpty()) {
                    fragmentFlowManager.addFragmentWithDeepLink(deepLinkUrl)
                } else {
                    commentDialog = createCommentDialog(
                        context = requireContext(),
                        comment = commentItem.message,
                        userName = commentItem.userItem.name,
                        userImageUrl = commentItem.userItem.imageUrl
                    )
                    commentDialog?.show()
                }
            }

        disposables += controller.deepLinkClickRelay.preventMultipleClicks()
            .subscribe { deepLinkUrl ->
                fragmentFlowManager.addFragmentWithDeepLink(deepLinkUrl)
            }

        disposables += controller.hrefClickRelay.preventMultipleClicks()
            .subscribe { deepLinkUrl ->
                fragmentFlowManager.addFragmentWithDeepLink(deepLinkUrl)
            }

        // The play button opens the URL in an external browser and not in the in-app player.
        disposables += controller.btnPlayClickRelay.preventMultipleClicks()
            .subscribe { youtubeUrl ->
                IntentUtils.externalBrowse(context, youtubeUrl)
            }

        // Retry repeats the same request that onResume makes, with the same arguments.
        disposables += controller.btnRetryClickRelay.preventMultipleClicks()
            .subscribe {
                viewModel.getContents(campaignGroupGuid, itemTypeId, memberReferralCode, staffIdReferral)
            }

        disposables += controller.productDetailClickRelay.preventMultipleClicks()
            .subscribe { fragment ->
                fragmentFlowManager.addFragment(fragment)
            }

        disposables += controller.tabItemClickRelay.preventMultipleClicks()
            .subscribe { item ->
                viewModel.selectTab(item)
            }

        // This is the only path that closes the comment dialog, because the dialog's own close
        // button is hidden.
        disposables += dialogController.btnCloseClickRelay.preventMultipleClicks()
            .subscribe {
                commentDialog?.dismiss()
            }

        // The share relay belongs to the shared navigation bar, so the filter lets only the
        // fragment currently on top react to a tap. The view state is read at click time, so the
        // latest share data is used.
        disposables += navigationBarViewModel.actionShareClickRelay
            .preventMultipleClicks()
            .filter {
                fragmentFlowManager.currentFragment == this
            }
            .subscribe {
                viewModel.viewState().let { viewState ->
                    when (viewState.btnShare) {
                        is GroupBuyPodViewState.BtnShare.Share -> {
                            // Both the click tracking and the share call here use section id 16333
                            // or 18867, while the action-button share uses 16333 for both.
                            trackClick(
                                ClickTrackedSubject(
                                    "share",
                                    (viewState.btnShare as GroupBuyPodViewState.BtnShare.Share).trackingObject,
                                    16333,
                                    fragmentTracker.trackingProperties
                                )
                            )
                            shareCoordinator.startShare(
                                requireActivity(),
                                viewState.btnShare.shareUrl,
                                viewState.btnShare.shareTitle,
                                viewState.btnShare.shareDescription,
                                viewState.btnShare.shareImageUrl,
                                "group_buy",
                                null,
                                null,
                                "group_buy_tail",
                                "group_buy",
                                15366,
                                18867,
                                viewState.btnShare.trackingObject?.asJsonObject()
                            )
                        }
                        BtnShare.None -> {
                            // No-Op
                        }
                    }
                }
            }

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed. Values that
        // are not Join are ignored.
        viewModel.followSuccess.observe(viewLifecycleOwner, Observer {
            if (it is BtnAction.Join) {
                trackClick(it)
                if (it.isAddToCart) {
                    viewModel.addGroupBuyProductToShoppingCart(
                        it.itemTypeId,
                        it.priceTypeId,
                        it.campaignId,
                        it.campaignTypeId,
                        it.campaignGroupGuid,
                        it.tier
                    )
                } else if (it.isShare) {
                    shareCoordinator.startShare(
                        requireActivity(),
                        it.shareContent?.shareUrl ?: "",
                        it.shareContent?.shareTitle ?: "",
                        it.shareContent?.shareMessage ?: "",
                        "",
                        "group_buy",
                        null,
                        null,
                        "group_buy_tail",
                        "group_buy",
                        15366,
                        16333,
                        it.shareContent?.trackingObject?.asJsonObject()
                    )
                } else {
                    // As in onActionButtonClick, a null or blank deep link leads nowhere.
                    if (it.deepLinkUrl.isNullOrBlank().not()) {
                        fragmentFlowManager.addFragmentWithDeepLink(it.deepLinkUrl)
                    }
                }
            }
        })

        // The list controller is attached after all its relays have subscribers, so early clicks
        // are not lost to missing subscriptions.
        binding.recyclerView.setController(controller)

        // Results are moved to the main thread because bindVideos changes view visibility and
        // player content.
        disposables += viewModel.videosRelay
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { videos ->
                bindVideos(videos)
            }
    }

    /**
     * A capacity of two keeps only the previous and the current video, which is what the tracking
     * above compares. The relay is created lazily on first access from initView.
     */
    private val videoRelay: ReplayRelay<WeBuyVideoView.Video> by lazy { ReplayRelay.createWithSize<WeBuyVideoView.Video>(2) }
}
