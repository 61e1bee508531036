/*
 * Shows one community post, either as a live page with comments, likes, sharing and paging, or as
 * a preview of a post the user is composing before it is submitted. onCreate reads
 * CommunityParameters from the arguments. onViewCreated then wires the views (initView),
 * subscribes to the list controller's click relays and manager streams (bindView), and asks the
 * view model for the post sections or the preview. Each CommunityViewState the view model emits
 * goes to render. render updates the list, the floating button and the mode-specific buttons, and
 * handles one-shot fields (navigation target, error message, popup) that it resets once handled.
 * Clicks travel from the controller's relays through this fragment to the view model, or to
 * screens opened through the fragment flow manager and the coordinators. Every subscription goes
 * into the shared disposables container, which is disposed in onDestroy.
 */
package com.torrenor.gratus.ui.community

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.IdUtils
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.recyclerview.scrollStateChanges
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxrelay2.ReplayRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.config.FormId
import com.torrenor.gratus.coordinator.CommunityCoordinator
import com.torrenor.gratus.coordinator.LoadingCoordinator
import com.torrenor.gratus.coordinator.MemberCoordinator
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.coordinator.UserContentCoordinator
import com.torrenor.gratus.core.AccessLogManager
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
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentCommunityBinding
import com.torrenor.gratus.deeplink.DeepLinkModel
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.extensions.getScreenHeight
import com.torrenor.gratus.extensions.hideSoftInput
import com.torrenor.gratus.extensions.keyboardStatusChanges
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.extensions.showSoftInput
import com.torrenor.gratus.model.KeyboardStatus
import com.torrenor.gratus.model.common.buildDialog
import com.torrenor.gratus.model.common.isContentEmpty
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient
import com.torrenor.gratus.page.login.activity.LoginActivity
import com.torrenor.gratus.page.reportUGC.ReportForUgcFragment
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.ui.communitycommentlist.CommunityCommentListFragment
import com.torrenor.gratus.ui.video.VideoActivity
import com.torrenor.gratus.utils.getIntOrNull
import com.torrenor.gratus.utils.toGratusDeepLink
import com.torrenor.gratus.widget.GratusAlertDialog
import io.reactivex.Observable
import kotlinx.parcelize.Parcelize
import timber.log.Timber
import java.util.UUID
import javax.inject.Inject

/**
 * The constructor values only feed the base class. newInstance chooses them from the parameter
 * type, and the defaults are empty strings and -1.
 */
class CommunityFragment(
    screenNameKey: String = "",
    module: String = "",
    appPageId: Int = -1
) : GratusFragment<CommunityViewModel, CommunityViewState>(
    CommunityViewModel::class.java,
    screenNameKey,
    module,
    appPageId
) {

    /**
     * Builds the list from viewState.controllerItems and exposes the click relays that bindView
     * subscribes to. Its adapter models are also searched by the scroll listener.
     */
    @Inject
    lateinit var controller: CommunityController

    @Inject
    lateinit var regionManager: RegionManager

    /**
     * Shared with the navigation bar. Its share relay can fire while another fragment is current,
     * so bindView filters on the current fragment.
     */
    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var accessLogManager: AccessLogManager

    @Inject
    lateinit var communityCoordinator: CommunityCoordinator

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var communityManager: CommunityManager

    /**
     * isShowView and unread are both observed in bindView. The unread view's own click listeners
     * push into isShowView, so expand and collapse go through this manager instead of directly to
     * the view.
     */
    @Inject
    lateinit var beldeTroUnreadManager: BeldeTroUnreadManager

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
    lateinit var memberCoordinator: MemberCoordinator

    @Inject
    lateinit var codeManager: CodeManager

    @Inject
    lateinit var doctorCodeManager: DoctorCodeManager

    @Inject
    lateinit var userContentCoordinator: UserContentCoordinator

    @Inject
    lateinit var loadingCoordinator: LoadingCoordinator

    /**
     * Assigned in onCreateView. render, the listeners and every bindView subscriber touch it, so
     * none of them may run before the view is inflated.
     */
    lateinit var binding: FragmentCommunityBinding

    /**
     * Holds at most one confirm dialog. Each new dialog dismisses the previous one before
     * replacing it, and the dismiss listener clears this field only if it still points at that
     * same dialog.
     */
    private var confirmDialog: AlertDialog? = null

    /**
     * [sliderBannerRelay] -> Replay relay to track viewEnter/viewLeave
     */
    private val sliderBannerRelay: ReplayRelay<CommunityControllerItem.SliderBannerItem> by lazy {
        ReplayRelay.createWithSize<CommunityControllerItem.SliderBannerItem>(2)
    }

    /**
     * Assigned in onCreate, before any view callback reads it. View and Preview choose the
     * navigation icons, the initial load, the retry action, and which relays pass through
     * filterViewParameters.
     */
    private lateinit var communityParameters: CommunityParameters

    /**
     * null means the next sent comment is top-level. A reply click sets it to the target comment
     * id. The comment button and a closing keyboard reset it, and the send action passes it to
     * saveCommentForPostComment.
     */
    private var replyCommentId: Int? = null

    /**
     * Set only from Preview parameters in onViewCreated, so it stays false for View pages. It is
     * handed to the thank-you flow after a successful submit.
     */
    private var fromDeepLink: Boolean = false

    override val epoxyRecyclerView: EpoxyRecyclerView
        get() = binding.recyclerView

    /**
     * Only View pages get the share icon. Its clicks arrive through actionShareClickRelay in
     * bindView, so Preview pages never start a share from the bar.
     */
    override fun initNavigationBar() {
        when (communityParameters) {
            is CommunityParameters.View -> {
                navigationBarViewModel.setNavigationBar(
                    R.drawable.app_logo, R.drawable.btn_back,
                    R.drawable.ic_community_share
                )
            }
            is CommunityParameters.Preview -> {
                navigationBarViewModel.setNavigationBar(
                    R.drawable.app_logo, R.drawable.btn_back
                )
            }
        }
    }

    override val gratusController: CommunityController get() = controller

    /**
     * Called for every new state, so every one-shot field (navigationTarget, errorMessage,
     * contentDialog) is reset on the view model right after it is handled. Otherwise the next
     * render would repeat the navigation, dialog or popup.
     */
    override fun render(viewState: CommunityViewState) {
        // INVISIBLE rather than GONE keeps the progress bar's layout space, so the list does not
        // shift when loading toggles.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE

        controller.setData(viewState.controllerItems)

        val floatingButton = viewState.floatingButton
        // Any exception from the visibility change, impression tracking or Glide is swallowed
        // here, so the navigation, mode and dialog handling below still runs.
        runCatching {
            val oldVisibility = binding.ivFloating.visibility
            val newVisibility = if (floatingButton != null) View.VISIBLE else View.GONE
            binding.ivFloating.visibility = newVisibility
            // The impression fires only on a change to visible, for example GONE to VISIBLE. Later
            // renders that keep the same button visible do not track it again.
            if (oldVisibility != newVisibility && floatingButton != null && newVisibility == View.VISIBLE) {
                trackViewEnter(floatingButton)
            }
            floatingButton?.let {
                runCatching {
                    Glide.with(this).load(it.imageUrl).into(binding.ivFloating)
                }
            } ?: run {
                // Cancels any pending load into the button first. Clearing the drawable then keeps
                // a previous image from lingering on the hidden view.
                runCatching {
                    Glide.with(this).clear(binding.ivFloating)
                }
                binding.ivFloating.setImageResource(0)
            }
        }

        // The target is reset even when nothing navigates, for example UserContentThankYou with
        // isSuccess false or an unhandled target type. Such targets are dropped, not retried.
        viewState.navigationTarget?.let { target ->
            when (target) {
                is CommunityViewState.NavigationTarget.Login -> {
                    memberCoordinator.startLogin(this)
                }
                is CommunityViewState.NavigationTarget.DeepLink -> {
                    fragmentFlowManager.addFragmentWithDeepLink(target.url)
                }
                is CommunityViewState.NavigationTarget.UserContentThankYou -> {
                    if (viewState.isSuccess) {
                        userContentCoordinator.thankYou(fragmentFlowManager, target.response, fromDeepLink)
                    }
                }
                else -> {}
            }
            viewModel.resetNavigationTarget()
        }

        // Preview shows revise/submit and hides the comment bar and back button. View hides
        // revise/submit and shows the comment bar, and leaves the back button to the scroll
        // listener.
        when (viewState.mode) {
            is CommunityViewState.Mode.Preview -> {
                listOf(
                    binding.btnRevise,
                    binding.btnSubmit
                ).forEach { it.visibility = View.VISIBLE }

                listOf(
                    binding.vCommentAndLike,
                    binding.ivBackToCommunity
                ).forEach { it.visibility = View.GONE }
            }
            is CommunityViewState.Mode.View -> {
                listOf(
                    binding.btnRevise,
                    binding.btnSubmit
                ).forEach { it.visibility = View.GONE }

                listOf(
                    binding.vCommentAndLike
                ).forEach { it.visibility = View.VISIBLE }
            }
            else -> {}
        }

        // show toast or dialog
        viewState.errorMessage?.let { message ->

            if (!viewState.isSuccess) { // always show dialog when failed
                // Failures get a single-button dialog, because the negative text is null. Its
                // button returns the user to the editor through revise.
                context?.let {
                    // Dismisses any earlier dialog before the field is overwritten, so two confirm
                    // dialogs are never shown at once.
                    confirmDialog?.dismiss()
                    confirmDialog = buildConfirmDialog(
                        context = it,
                        message = message,
                        positiveButtonText = getString(R.string.common_back_to_edit),
                        negativeButtonText = null,
                        positiveButtonListener = {
                            userContentCoordinator.revise(fragmentFlowManager)
                        },
                        negativeButtonListener = {}
                    )
                    confirmDialog?.show()
                }
            } else { // toast when success
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }

            viewModel.resetErrorMessage()
        }

        // show popup dialog when it has content
        viewState.contentDialog?.let {

            // An empty popup is skipped but still reset at the end, so it is not checked again on
            // the next render.
            if (!it.isContentEmpty()) {
                // The two saveMemberAction callbacks record the user's popup actions, deep links
                // open as fragments, and the share callback turns missing share fields into empty
                // strings. The page identifiers match those newInstance gives View pages.
                it.buildDialog(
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
                    "community_detail",
                    "community",
                    15014,
                    "popup_image",
                    { viewModel.saveMemberAction(it) },
                    { viewModel.saveMemberAction(it) },
                    { deepLink -> fragmentFlowManager.addFragmentWithDeepLink(deepLink) },
                    { contentDialogShare, title, moduleId, functionId ->
                        activity?.let { activity ->
                            shareCoordinator.startShare(
                                activity,
                                contentDialogShare.shareUrl ?: "",
                                contentDialogShare.shareTitle ?: "",
                                contentDialogShare.shareDesc ?: "",
                                contentDialogShare.shareImageUrl ?: "",
                                "",
                                null,
                                null,
                                null,
                                title,
                                moduleId,
                                functionId,
                                contentDialogShare.trackingObject?.asJsonObject()
                            )
                        }
                    }
                )
            }

            viewModel.resetContentDialog()
        }
    }

    /**
     * Back press is always allowed; nothing here intercepts it.
     */
    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean = false

    /**
     * Runs once per view creation from onViewCreated. The scroll listener attached here is removed
     * again in onDestroyView.
     */
    private fun initView() {
        binding.ivBackToCommunity.setOnClickListener {
            onBackToCommunityClicked(it)
        }

        binding.etComment.setOnEditorActionListener { v, actionId, event ->
            onCommentEditorAction(v, actionId, event)
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CommunityFragment.context)
            setController(controller)
            autoPauseOrResumeGlideRequest()
            addOnScrollListener(scrollListener)
        }

        binding.ivFloating.setOnClickListener {
            onFloatingButtonClicked(it)
        }

        // Collapse, expand and avatar clicks each log the same event with a different label and a
        // fresh random transaction id. The actual show/hide happens in the isShowView subscriber
        // in bindView.
        binding.unreadView.setOnHideClickListener {
            beldeTroUnreadManager.isShowView.accept(false)

            val transactionId = UUID.randomUUID().toString()

            analyticsManager.logClickEvent(
                null,
                transactionId,
                "IM_floating",
                "instant_message",
                31069,
                42143,
                "collapse"
            )
        }

        binding.unreadView.setOnShowClickListener {
            beldeTroUnreadManager.isShowView.accept(true)

            val transactionId = UUID.randomUUID().toString()

            analyticsManager.logClickEvent(
                null,
                transactionId,
                "IM_floating",
                "instant_message",
                31069,
                42143,
                "expand"
            )
        }

        binding.unreadView.setOnAvatarClickListener {
            beldeTroUnreadManager.isShowView.accept(true)

            val transactionId = UUID.randomUUID().toString()

            analyticsManager.logClickEvent(
                null,
                transactionId,
                "IM_floating",
                "instant_message",
                31069,
                42143,
                "floating_icon"
            )

            // Besides expanding the view, an avatar tap opens the instant messenger entry through
            // a deep link.
            fragmentFlowManager.addFragmentWithDeepLink("/instantmessengerchecklogin")
        }
    }

    // Shows the back-to-community button once the comment title scrolls into the upper half of the screen
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // Checks on every scroll. The title is looked up by the hashed id its Epoxy model was
        // given, so the string must stay in step with where the controller builds that title.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            when (viewModel.viewState().mode) {
                is CommunityViewState.Mode.View -> {
                    val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
                    layoutManager?.let {
                        // If no such title exists, the index is -1 and findViewByPosition returns
                        // null, so the button keeps its last visibility. The same holds once the
                        // title has scrolled off screen.
                        val idx = controller.adapter.copyOfModels.indexOfFirst { m ->
                            m is TitleViewModel_ && m.id() == IdUtils.hashString64Bit("community_comment_title_title")
                        }
                        val itemView = layoutManager.findViewByPosition(idx)
                        if (itemView != null) {
                            val itemOffSet = itemView.top.toFloat()
                            val base = requireActivity().getScreenHeight() * 0.5f
                            Timber.d("onScrolled screenHeight: $base, itemOffset: $itemOffSet")
                            // Example: screen height 2000 gives a base of 1000. A title top at 800
                            // shows the button, and a top at 1200 hides it.
                            if (itemOffSet <= base) {
                                binding.ivBackToCommunity.visibility = View.VISIBLE
                            } else {
                                binding.ivBackToCommunity.visibility = View.GONE
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The negative button is added only when its text is non-null, so passing null yields a
     * one-button dialog, as in the error case of render.
     */
    private fun buildConfirmDialog(
        context: Context,
        message: String,
        positiveButtonText: String,
        negativeButtonText: String?,
        positiveButtonListener: () -> Unit,
        negativeButtonListener: () -> Unit
    ): AlertDialog {
        val builder = GratusAlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(positiveButtonText) { _ ->
                positiveButtonListener()
            }
        negativeButtonText?.let {
            builder.setNegativeButtonBackgroundResource(R.drawable.skittles_button_secondary)
            builder.setNegativeButtonTextAppearance(R.style.TextAppearance_Content_Medium_Theme)
            builder.setNegativeButton(it) { _ ->
                negativeButtonListener()
            }
        }
        val dialog = builder.create()
        // The dismiss listener can run after confirmDialog already points to a newer dialog. The
        // identity check in clearConfirmDialog keeps that newer reference.
        dialog.setOnDismissListener {
            clearConfirmDialog(it)
        }
        return dialog
    }

    private fun clearConfirmDialog(dialog: DialogInterface) {
        if (confirmDialog === dialog) {
            confirmDialog = null
        }
    }

    /**
     * Reads communityParameters at emission time and drops every item on Preview pages, so
     * product, profile and paging actions only work on real posts.
     */
    private fun <T> Observable<T>.filterViewParameters(): Observable<T> {
        return filter { communityParameters is CommunityParameters.View }
    }

    /**
     * Both trackers are told, and the post section's tracking object is attached when a section
     * already exists (null otherwise). Then the coordinator returns to the list.
     */
    private fun onBackToCommunityClicked(view: View) {
        val section =
            viewModel.viewState().controllerItems.find { it is CommunityControllerItem.CommunityPostSection } as? CommunityControllerItem.CommunityPostSection
        analyticsManager.logClickEvent(
            null,
            null,
            "community_detail",
            "community",
            15014,
            15352,
            "back_to_community_list",
            section?.impressionTrackingObject?.asJsonObject()
        )
        fragmentTracker.trackClick(
            ClickTrackedSubject(
                "back_to_community_list",
                null,
                15028,
                fragmentTracker.trackingProperties.spawn()
            )
        )
        communityCoordinator.backToCommunitiesList(fragmentFlowManager)
    }

    /**
     * Only the send action is consumed (true). Other actions return false so the default handling
     * still applies.
     */
    private fun onCommentEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            val comment = binding.etComment.text.toString()

            // On Preview pages nothing is saved, but the click is still logged below. The field is
            // not cleared here; clearing happens when the keyboard reports CLOSED.
            when (val parameters = communityParameters) {
                is CommunityParameters.View -> {
                    requireActivity().hideSoftInput()
                    viewModel.saveCommentForPostComment(comment, replyCommentId, parameters.contentId)
                }
                else -> {}
            }
            val section =
                viewModel.viewState().controllerItems.find { it is CommunityControllerItem.CommunityPostSection } as CommunityControllerItem.CommunityPostSection?
            analyticsManager.logClickEvent(
                null,
                null,
                "community_detail",
                "community",
                15014,
                15239,
                "post_comment",
                section?.impressionTrackingObject?.asJsonObject()
            )
            return true
        }
        return false
    }

    private fun onFloatingButtonClicked(view: View) {
        // Reads the current LiveData value. With no state or no button, it returns before tracking
        // or navigating.
        val floatingButton = viewModel.viewStateLiveData().value?.floatingButton ?: return
        trackClick(floatingButton)
        fragmentFlowManager.addFragmentWithDeepLink(floatingButton.url)
    }

    /**
     * Unit is the payload of the popBackPreviousPage event, which is only used as a signal.
     */
    private fun onPopBackRequested(unit: Unit) {
        parentFragmentManager.popBackStack()
    }

    /**
     * Called from onViewCreated after initView. Each subscription is added to disposables, which
     * onDestroy disposes.
     */
    fun bindView() {

        disposables += requireActivity()
            .keyboardStatusChanges()
            .subscribe { keyboardStatus ->
                when (keyboardStatus) {
                    // A closing keyboard ends the compose session: it drops the reply target,
                    // clears the text and focus, and hides the input area until a comment or reply
                    // click reveals it again.
                    KeyboardStatus.CLOSED -> {
                        binding.etComment.apply {
                            replyCommentId = null
                            text = null
                            clearFocus()
                        }
                        binding.vCommentAndLike.visibility = View.GONE
                        binding.space.visibility = View.GONE
                        binding.etComment.visibility = View.GONE
                    }
                    else -> {}
                }
            }

        // The pair carries the content id, logged with the ad event, and the deep link that is
        // then opened.
        disposables += controller.btnBannerCtaClickRelay.preventMultipleClicks().subscribe{ pair ->
            analyticsManager.logEvent(
                "community_article_ad", Bundle().apply {
                    putInt("content_id", pair.first)
                }
            )
            fragmentFlowManager.addFragmentWithDeepLink(pair.second)
        }

        // Logged-out users are sent to login instead of the input. Logged-in users get a cleared
        // reply target, so the next send posts a top-level comment.
        disposables += controller.btnCommentClickRelay.preventMultipleClicks().subscribe {
            if (!userManager.isLoggedIn()) {
                loadingCoordinator.startLoginActivity(requireActivity())
            }
            else {
                replyCommentId = null
                binding.vCommentAndLike.visibility = View.VISIBLE
                binding.space.visibility = View.VISIBLE
                binding.etComment.visibility = View.VISIBLE
                binding.etComment.apply {
                    requestFocus()
                }
                requireActivity().showSoftInput()
            }
        }

        // Toggles by the comment's current state: a liked comment is unliked, otherwise liked. The
        // pair's second value is the content id.
        disposables += controller.btnCommentLikeClickRelay.preventMultipleClicks().subscribe { pair ->

            if (pair.first.isLiked) {
                viewModel.unlikeComment(
                    commentId = pair.first.commentId,
                    contentId = pair.second
                )
            } else {
                viewModel.likeComment(
                    commentId = pair.first.commentId,
                    contentId = pair.second
                )
            }
        }

        disposables += controller.btnBottomClickRelay.preventMultipleClicks().subscribe {
            // A missing state counts as having more pages, so the scroll to top happens only once
            // the view model reports no further page.
            val hasMorePage = viewModel.viewStateLiveData().value?.hasMorePage ?: true
            if (!hasMorePage) {
                binding.recyclerView.smoothScrollToPosition(0)
            }
        }

        disposables += controller.btnCommunityPostCtaClickRelay.preventMultipleClicks().subscribe { link ->

            val deeplinkModel = DeepLinkModel(
                link,
                memberReferralCodeManager,
                memberReferralCodeShopManager,
                staffIdReferralManager,
                staffIdReferralShopManager,
                codeManager,
                doctorCodeManager,
            )

            // Links whose page name equals "s" are resolved through the view model with their sub
            // page name and parsed Uri. Any other link opens directly as a deep link.
            if (deeplinkModel.pageName == "s") {
                viewModel.navigateToShortenedUrl(deeplinkModel.subPageName, Uri.parse(link))
            } else {
                fragmentFlowManager.addFragmentWithDeepLink(link)
            }
        }

        // The request code must match the check in onActivityResult, which resumes playback from
        // the values VideoActivity returns.
        disposables += controller.btnEnterFullScreenClickRelay
            .preventMultipleClicks()
            .subscribe { (url, isPlaying, currentPosition) ->
                startActivityForResult(
                    VideoActivity.newIntent(
                        context = requireContext(),
                        currentPosition = currentPosition,
                        isPlaying = isPlaying,
                        videoUrl = url
                    ),
                    BaseActivity.ACTIVITY_REQUEST_CODE_PLAY_VIDEO
                )
            }

        // Same flow as the comment button, but it stores the replied-to comment id so the next
        // send goes out as a reply.
        disposables += controller.btnReplyClickRelay.preventMultipleClicks().subscribe {
            if (!userManager.isLoggedIn()) {
                loadingCoordinator.startLoginActivity(requireActivity())
            }
            else {
                replyCommentId = it
                binding.vCommentAndLike.visibility = View.VISIBLE
                binding.space.visibility = View.VISIBLE
                binding.etComment.visibility = View.VISIBLE
                binding.etComment.apply {
                    requestFocus()
                }
                requireActivity().showSoftInput()
            }
        }

        // Toggles by the reply's liked state. The parent comment id goes to both calls, although
        // the unlike call names that parameter postId.
        disposables += controller.btnReplyLikeClickRelay.preventMultipleClicks().subscribe { triple ->

            if (triple.first.isLiked) {
                viewModel.unlikeReply(
                    postId = triple.first.parentCommentId,
                    commentId = triple.first.commentId,
                    contentId = triple.second
                )
            } else {
                viewModel.likeReply(
                    parentCommentId = triple.first.parentCommentId,
                    commentId = triple.first.commentId,
                    contentId = triple.second
                )
            }
        }

        // Repeats the initial load from onViewCreated for the current parameter type, so a failed
        // first load can be retried.
        disposables += controller.btnRetryClickRelay.preventMultipleClicks().subscribe {
            when (val parameters = communityParameters) {
                is CommunityParameters.View -> {
                    viewModel.getSections(parameters.contentId)
                }
                is CommunityParameters.Preview -> {
                    parameters.run {
                        viewModel.showPreview(
                            names = names,
                            title = title,
                            description = description,
                            selectedProductName = selectedProductName,
                            selectedProductDescription = selectedProductDescription,
                            selectedProductImageUrl = selectedProductImageUrl,
                            selectedProductDiscountedPrice = selectedProductDiscountedPrice,
                            selectedProductOriginalPrice = selectedProductOriginalPrice,
                            selectedProductOriginalPriceVisibility = selectedProductOriginalPriceVisibility
                        )
                    }
                }
            }
        }

        disposables += navigationBarViewModel.actionShareClickRelay
            .preventMultipleClicks()
            .filter { fragmentFlowManager.currentFragment == this }
            .subscribe {
                // Without a post section there is nothing to share, so it returns before logging
                // or sharing.
                val section = viewModel.viewState().controllerItems.find { it is CommunityControllerItem.CommunityPostSection }
                        as? CommunityControllerItem.CommunityPostSection
                        ?: return@subscribe
                analyticsManager.logClickEvent(
                    null,
                    null,
                    "community_detail",
                    "community",
                    15014,
                    15026,
                    "share",
                    section.impressionTrackingObject?.asJsonObject()
                )
                activity?.let { activity ->
                    shareCoordinator.startShare(
                        activity,
                        section.shareUrl,
                        section.communityPostContent.postTitle,
                        section.communityPostContent.postShortDescription.toString(),
                        section.communityPostContent.thumbnail,
                        "community_post",
                        84,
                        85,
                        "community_detail",
                        "community",
                        15014,
                        15026,
                        section.impressionTrackingObject?.asJsonObject()
                    )
                }
        }

        disposables += controller.btnSwipeableCommunityItemCtaClickRelay.preventMultipleClicks().subscribe {
            fragmentFlowManager.addFragmentWithDeepLink(it.first)
        }

        disposables += controller.btnViewAllClickRelay.preventMultipleClicks().subscribe {
            fragmentFlowManager.addFragment(
                CommunityCommentListFragment.newInstance(
                    CommunityCommentListFragment.Request(
                        contentId = it
                    )
                )
            )
        }

        disposables += controller.btnViewAllRepliesClickRelay.preventMultipleClicks().subscribe {
            viewModel.toggleReplies(it)
        }

        disposables += controller.relatedCommunityItemClickRelay.preventMultipleClicks().subscribe {
            fragmentFlowManager.addFragmentWithDeepLink(it)
        }

        disposables += controller.btnBookmarkRelay.preventMultipleClicks().subscribe {
            viewModel.saveBookmark(it.first, it.second)
        }

        disposables += controller.likeClickRelay.preventMultipleClicks().subscribe {
            viewModel.clickLike(it.first, it.second)
        }

        // The tag's second value is a path whose last segment is parsed as an int. Example:
        // "/a/12" selects 12, "/a/x" gives -1, and a blank path does nothing.
        disposables += controller.tagItemClickRelay.preventMultipleClicks().subscribe {
            if (it.second.isNotBlank()) {
                communityCoordinator.backToCommunitiesListAndSelectJtbd(
                    fragmentFlowManager,
                    it.second.split("/").lastOrNull()?.toIntOrNull() ?: -1
                )
            }
        }

        disposables += controller.productItemClickRelay.preventMultipleClicks().filterViewParameters().subscribe {
            fragmentFlowManager.addFragmentWithDeepLink(it.deepLink)
        }

        // null and -1 both mean no editor profile, so the click is ignored.
        disposables += controller.profileClickRelay.preventMultipleClicks().filterViewParameters().subscribe {
            if (it == null || it == -1) {
                return@subscribe
            }
            communityCoordinator.readEditorProfile(fragmentFlowManager, it)
        }

        // Ignored while loading, so a revise cannot interrupt a running submit or load.
        disposables += binding.btnRevise.clicks()
            .preventMultipleClicks()
            .filter {
                !viewModel.viewState().isLoading
            }
            .subscribe {
                analyticsManager.logClickEvent(
                    null,
                    null,
                    "composer_post_preview",
                    "ugc",
                    15229,
                    15598,
                    "revise"
                )
                userContentCoordinator.revise(fragmentFlowManager)
            }

        // The converted deep link is tried first. Only when addFragmentWithDeepLink returns false
        // is the raw string tried as given.
        disposables += controller.deepLinkClickRelay.preventMultipleClicks().subscribe {
            fragmentFlowManager.run {
                if (!addFragmentWithDeepLink(it.toGratusDeepLink())) {
                    addFragmentWithDeepLink(it)
                }
            }
        }

        // distinctUntilChanged stops a repeated selection of the same banner from producing
        // another leave/enter pair below.
        disposables += controller.bannerSelectedRelay
            .distinctUntilChanged()
            .subscribe {
                sliderBannerRelay.accept(it)
            }

        // Each emission re-reads the whole replay buffer instead of using the single new banner.
        // With one entry the first banner enters; with two, the older one leaves and the newer
        // enters. The buffer keeps only the last two banners.
        disposables += sliderBannerRelay
            .map {
                sliderBannerRelay
                    .values
                    .filterIsInstance<CommunityControllerItem.SliderBannerItem>()
            }
            .subscribe {
                when (it.size) {
                    1 -> {
                        trackViewEnter(it.first())
                    }
                    2 -> {
                        trackViewLeave(it.first())
                        trackViewEnter(it[1])
                    }
                }
            }

        // Only Preview pages submit, and only when not loading. staffIdReferral and
        // memberReferralCode are passed as communityItemId and communityItemMessage.
        disposables += binding.btnSubmit.clicks()
            .preventMultipleClicks()
            .filter {
                !viewModel.viewState().isLoading
            }
            .subscribe {
                val parameters = communityParameters

                if (parameters is CommunityParameters.Preview) {

                    analyticsManager.logClickEvent(
                        null,
                        null,
                        "composer_post_preview",
                        "ugc",
                        15229,
                        15598,
                        "submit"
                    )
                    parameters.run {
                        viewModel.submit(
                            names = names,
                            thumbnailName = thumbnailName,
                            title = title,
                            desc = description,
                            communityItemId = staffIdReferral,
                            communityItemMessage = memberReferralCode
                        )
                    }
                }
            }

        // Logged-out users go to login. Unfollowing asks for confirmation first, while following
        // is sent straight to the view model with the current isFollowed flag.
        disposables += controller.followButtonClickRelay.preventMultipleClicks().subscribe { data ->
            if(userManager.isLoggedIn()) {
                if(data.followBtn.isFollowed){
                    context?.also { context ->
                        confirmDialog?.dismiss()
                        // The positive button does nothing and only closes the dialog. Unfollowing
                        // is wired to the negative button, the one labelled OK.
                        confirmDialog = buildConfirmDialog(
                            context = context,
                            message = getString(R.string.community_unsubsribe_msg) + data.communityChannelName  + "?",
                            positiveButtonText = getString(R.string.common_button_back),
                            negativeButtonText = getString(R.string.common_button_ok),
                            positiveButtonListener = {

                            },
                            negativeButtonListener = {
                                unfollowChannel(data)
                            }
                        )
                        confirmDialog?.show()
                    }
                }else{
                    viewModel.follow(data.channelId, data.followBtn.isFollowed)
                }
            }else {
                activity?.let { loadingCoordinator.startLoginActivity(it) }
            }
        }

        disposables += controller.articleDetailRelay.preventMultipleClicks().subscribe {
            communityCoordinator.readCommunityPost(fragmentFlowManager, it.contentId)
        }

        disposables += controller.postDetailRelay.preventMultipleClicks().subscribe {
            communityCoordinator.readCommunityPost(fragmentFlowManager, it)
        }

        disposables += controller.commentRelay.preventMultipleClicks().subscribe {
            communityCoordinator.gotoComment(fragmentFlowManager, it)
        }

        // The third value is the current liked flag: false leads to a like, true to an unlike.
        disposables += controller.commentLikeClickRelay.preventMultipleClicks().subscribe {
            if(!it.third){
                viewModel.likeComment(it.first, it.second)
            } else {
                viewModel.unlikeComment(it.first, it.second)
            }
        }

        // Unlike the comment relay, here a true fourth value leads to a like and false to an
        // unlike.
        disposables += controller.replyLikeClickRelay.preventMultipleClicks().subscribe {
            if(it.fourth){
                viewModel.likeReply(it.first, it.second, it.third)
            } else {
                viewModel.unlikeReply(it.first, it.second, it.third)
            }
        }

        // Tuple order: third is the share URL, first the title, second the description. The image
        // is empty, and the tracking object is optional.
        disposables += controller.shareRelay.preventMultipleClicks().subscribe { data ->
            activity?.let { activity ->
                shareCoordinator.startShare(
                    activity,
                    data.third,
                    data.first,
                    data.second,
                    "",
                    "community_post",
                    84,
                    85,
                    "home",
                    "community",
                    11000,
                    40115,
                    data.fourth?.asJsonObject()
                )
            }
        }

        // Logged-in users get the report form for this page. Its confirm callback sends them back
        // through revise. Logged-out users are sent to LoginActivity directly.
        disposables += controller.reportRelay.preventMultipleClicks().subscribe { data ->
            if (userManager.isLoggedIn()) {
                ReportForUgcFragment.newInstance(
                    ReportForUgcFragment.Request(
                        formId = FormId.REPORT_FOR_UGC_FORM_ARTICLE_DETAIL_PAGE.id,
                        formIdForBlock = FormId.BLOCK_FOR_UGC_FORM_ARTICLE_DETAIL_PAGE.id,
                        thankYouStringId = R.string.report_ugc_thank_you_article_detail_page,
                        communityChannelId = data.first,
                        contentId = data.second,
                        actionListener = object : ReportForUgcFragment.ActionListener {
                            override fun confirm(isFinishBlock: Boolean) = onReportThankYou()
                        }
                    )
                ).show(parentFragmentManager, "report_for_ugc")
            } else {
                val intent = Intent(activity, LoginActivity::class.java)
                startActivity(intent)
            }
        }

        // Pages in when a scroll state change happens at the bottom (no further downward scroll),
        // nothing is loading, more pages exist, and the page is a View. A missing state blocks
        // paging.
        disposables += binding.recyclerView
            .scrollStateChanges()
            .filter {
                !binding.recyclerView.canScrollVertically(1)
            }
            .filter {
                val state = viewModel.viewStateLiveData().value
                state?.let {
                    !it.isLoading && it.hasMorePage
                } ?: false
            }
            .filterViewParameters()
            .subscribe {
                analyticsManager.logClickEvent(
                    null,
                    null,
                    "community_detail",
                    "community",
                    15014,
                    15028,
                    "more"
                )
                viewModel.loadMorePage()
            }

        // On View pages the unread view is shown only when there are avatars. Preview pages always
        // keep it invisible.
        disposables += beldeTroUnreadManager.unread.subscribe {
            when (val parameters = communityParameters) {
                is CommunityParameters.View -> {
                    binding.unreadView.visibility = if (it.avatars.isNotEmpty()) View.VISIBLE else View.INVISIBLE
                    binding.unreadView.setAvatars(it.avatars)
                    binding.unreadView.setUnreadCount(it.unreadConversationCount)
                }
                is CommunityParameters.Preview -> binding.unreadView.visibility = View.INVISIBLE
            }
        }

        disposables += beldeTroUnreadManager.isShowView.subscribe { b ->
            if (b) {
                binding.unreadView.show()
            } else {
                binding.unreadView.hide()
            }
        }

        // On View pages, a received content id that differs from the shown post triggers
        // updatePost. Preview pages ignore the relay.
        disposables += communityManager.contentIdReceiveRelay.subscribe {
            when (val parameters = communityParameters) {
                is CommunityParameters.View -> {
                    if (it == null || it != parameters.contentId) {
                        viewModel.updatePost(it!!)
                    }
                }
                else -> {}
            }
        }
    }

    private fun onReportThankYou() {
        userContentCoordinator.revise(fragmentFlowManager)
    }

    /**
     * Passes the current isFollowed (true after confirmation) to the same follow call used for
     * following. The view model decides the direction from that flag.
     */
    private fun unfollowChannel(data: CommunityControllerItem.ProfileItem) {
        viewModel.follow(data.channelId, data.followBtn.isFollowed)
    }

    /**
     * Only the video request is handled here. A cancelled result does nothing, missing extras fall
     * back to position 0, not playing and an empty URL, and other request codes go to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(requestCode == BaseActivity.ACTIVITY_REQUEST_CODE_PLAY_VIDEO) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.resumeVideo(
                    data?.extras?.getIntOrNull("CURRENT_POSITION") ?: 0,
                    data?.extras?.getBoolean("IS_PLAYING") ?: false,
                    data?.extras?.getString("VIDEO_URL") ?: ""
                )
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments fall back to a View with content id -1.
        communityParameters = arguments?.getParcelable(ARGS_COMMUNITY_PARAMETERS)
            ?: CommunityParameters.View(-1)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCommunityBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Disposes every bindView subscription and closes any open confirm dialog before the fragment
     * is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        confirmDialog?.dismiss()
    }

    override fun onDestroyView() {
        // Removed before super so binding still refers to the view being destroyed.
        binding.recyclerView.removeOnScrollListener(scrollListener)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Paired with the enter in onResume, so the section impression spans exactly the resumed
        // period.
        trackViewLeave(
            ImpressionTrackedSubject(
                "section",
                null,
                15352,
                getTrackingProperties()
            )
        )
    }

    override fun onResume() {
        super.onResume()
        trackViewEnter(
            ImpressionTrackedSubject(
                "section",
                null,
                15352,
                getTrackingProperties()
            )
        )
        // Only View pages refresh their popup on each resume. The unread fetch runs for both
        // types.
        communityParameters.let {
            if (it is CommunityParameters.View) {
                viewModel.refreshContentPopup()
            }
        }

        beldeTroUnreadManager.getUnread()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered against the view lifecycle, so pop-back events stop with the view. Relays are
        // bound before the initial load below is requested.
        viewModel.popBackPreviousPage.observeEvent(viewLifecycleOwner) { onPopBackRequested(it) }
        initView()
        bindView()

        when (val parameters = communityParameters) {
            is CommunityParameters.View -> {
                this.viewModel.getSections(parameters.contentId)
            }
            is CommunityParameters.Preview -> {
                parameters.run {
                    viewModel.showPreview(
                        names = names,
                        title = title,
                        description = description,
                        selectedProductName = selectedProductName,
                        selectedProductDescription = selectedProductDescription,
                        selectedProductImageUrl = selectedProductImageUrl,
                        selectedProductDiscountedPrice = selectedProductDiscountedPrice,
                        selectedProductOriginalPrice = selectedProductOriginalPrice,
                        selectedProductOriginalPriceVisibility = selectedProductOriginalPriceVisibility
                    )
                }
                // Missing deep-link information counts as false.
                fromDeepLink = parameters.isFromDeepLink ?: false
            }
        }

    }

    companion object {

        private const val ARGS_COMMUNITY_PARAMETERS = "COMMUNITY_PARAMETERS"

        /**
         * View pages get the community_detail screen, the community module and page id 15014. Any
         * other type gets composer_post_preview, ugc and 15229. The parameters go into the
         * arguments for onCreate to read.
         */
        @JvmStatic
        fun newInstance(
            communityParameters: CommunityParameters
        ): CommunityFragment {
            val isView = communityParameters is CommunityParameters.View
            val screenNameKey = if (isView) "community_detail" else "composer_post_preview"
            val module = if (isView) "community" else "ugc"
            val appPageId = if (isView) 15014 else 15229
            return CommunityFragment(
                screenNameKey, module, appPageId
            ).also {
                it.arguments = Bundle().apply {
                    putParcelable(ARGS_COMMUNITY_PARAMETERS, communityParameters)
                }
            }
        }
    }

    /**
     * Parcelable so the parameters can be stored in the fragment arguments and read back by
     * onCreate.
     */
    sealed class CommunityParameters : Parcelable {

        @Parcelize
        data class View(val contentId: Int) : CommunityParameters()

        /**
         * Carries everything the preview renders and submit sends. The retry handler and
         * onViewCreated pass the display fields, while the submit button uses names, thumbnailName
         * and the two referral fields.
         */
        @Parcelize
        data class Preview(
            val names: List<String>,
            val thumbnailName: String,
            val title: String,
            val description: String,
            val selectedProductId: Int,
            val selectedProductName: String,
            val selectedProductDescription: String,
            val selectedProductImageUrl: String,
            val selectedProductDiscountedPrice: String,
            val selectedProductOriginalPrice: String,
            val selectedProductOriginalPriceVisibility: Int,
            val staffIdReferral: String?,
            val memberReferralCode: String?,
            val isFromDeepLink: Boolean? = false
        ) : CommunityParameters()
    }
}
