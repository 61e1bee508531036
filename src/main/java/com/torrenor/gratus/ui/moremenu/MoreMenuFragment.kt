/*
 * Builds the account "more" menu screen: an injected Epoxy controller draws the list that the view
 * model supplies, and the fragment turns the controller's click relays into navigation through
 * FragmentFlowManager, coordinators or view-model calls. On view creation the subscriptions are
 * wired and the page section is requested; each resume and each login-state emission reloads the
 * contents. The view model pushes MoreMenuViewState into render, which updates the spinner and
 * list and handles one-shot errors, navigation targets and a web-content pop-up. render calls a
 * reset method after handling each one-shot field so it is not repeated. All subscriptions share
 * the inherited disposables container, which is disposed in onDestroy, and binding must be
 * inflated before initView or render touch it.
 */
package com.torrenor.gratus.ui.moremenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import com.airbnb.epoxy.EpoxyRecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.config.MoreMenuSelectionType
import com.torrenor.gratus.coordinator.CommunityCoordinator
import com.torrenor.gratus.coordinator.GratusPassCoordinator
import com.torrenor.gratus.coordinator.LiveStreamingCoordinator
import com.torrenor.gratus.coordinator.MemberCoordinator
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.DoctorCodeManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.MemberReferralCodeShopManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentMoreMenuBinding
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.model.common.isContentEmpty
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.affiliate.fragment.AffiliateFragment
import com.torrenor.gratus.page.common.fragment.Gn04Fragment
import com.torrenor.gratus.page.common.view.dialogfragment.WebViewDialogFragment
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient
import com.torrenor.gratus.page.inbox.fragment.InboxEcsatListFragment
import com.torrenor.gratus.page.login.activity.LoginActivity
import com.torrenor.gratus.page.main.activity.MainActivity
import com.torrenor.gratus.page.myaccount.fragment.WishListTabFragment
import com.torrenor.gratus.page.setting.fragment.SettingFragment
import com.torrenor.gratus.page.treatment.fragment.TreatmentZoneLandingFragment
import com.torrenor.gratus.ui.home.HomeFragment
import com.torrenor.gratus.ui.morepageselection.MorePageSelectionFragment
import com.torrenor.gratus.ui.subscriptionretention.SubscriptionRetentionFragment
import com.torrenor.gratus.utils.ShaderUtils
import com.torrenor.gratus.utils.SizeUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

/**
 * The view model class, two string labels and a numeric id are handed to GratusFragment, which
 * owns viewModel, disposables and the render loop used below.
 */
class MoreMenuFragment : GratusFragment<MoreMenuViewModel, MoreMenuViewState>(
    MoreMenuViewModel::class.java,
    "more_menu",
    "account",
    15198
) {

    /**
     * Supplies the click relays subscribed in initView, is returned as gratusController and is
     * attached to the recycler view at the end of initView.
     */
    @Inject
    lateinit var controller: MoreMenuController

    /**
     * Hidden for this screen in initNavigationBar, and asked for the inbox unread count on every
     * resume.
     */
    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var bottomMenuBarViewModel: BottomMenuBarViewModel

    /**
     * This manager and the five below it are used only when building a CustomWebViewClient for a
     * content pop-up in render.
     */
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

    /**
     * Its login check gates many menu actions with a toast, and its relay triggers content
     * reloads.
     */
    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var memberCoordinator: MemberCoordinator

    @Inject
    lateinit var communityCoordinator: CommunityCoordinator

    @Inject
    lateinit var gratusPassCoordinator: GratusPassCoordinator

    @Inject
    lateinit var liveStreamingCoordinator: LiveStreamingCoordinator

    /**
     * All in-app navigation goes through this manager, either as a deep-link string or as a ready
     * fragment instance to add or replace.
     */
    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    /**
     * Logs the pop-up select and close events and is also handed to the pop-up's web client.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Assigned in onCreateView; reading it earlier, including through epoxyRecyclerView, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMoreMenuBinding

    /**
     * A getter rather than a stored value, so it always reads the current binding.
     */
    override val epoxyRecyclerView: EpoxyRecyclerView get() = binding.recyclerView

    override val gratusController: MoreMenuController get() = controller

    override fun allowBackPress(): Boolean = true

    override fun isBottomBarShown(): Boolean = true

    /**
     * The fragment draws its own toolbar, so the shared navigation bar is hidden.
     */
    override fun initNavigationBar() {
        navigationBarViewModel.setVisibility(View.GONE)
    }

    override fun initBottomMenuBar() {
        // Marks the profile tab as selected in the shared bottom bar.
        bottomMenuBarViewModel.selectedProfile()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentMoreMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The subscriptions made in initView are disposed here, when the fragment is destroyed,
        // not when its view is.
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // The page section is requested once per view creation, while contents reload on every
        // resume.
        viewModel.getAppPageSectionForAppPage()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume means returning from a pushed screen shows fresh data.
        viewModel.getContents()
        navigationBarViewModel.requestInboxUnreadCount()
    }

    private fun initView() {
        // Each emission is a deep-link string passed straight to the flow manager after the
        // multiple-click filter.
        controller.deepLinkClickRelay.preventMultipleClicks()
            .subscribe {
                fragmentFlowManager.addFragmentWithDeepLink(it)
            }
            .also { disposables += it }

        controller.btnActionClickRelay.preventMultipleClicks()
            .subscribe {
                // Branches that need a member (treatment, bills, favourites, subscription,
                // referral, survey) show the please-login toast for guests instead of navigating.
                // The others navigate whatever the login state.
                when (it) {
                    is MoreMenuControllerItem.BtnAction.Wallet -> {
                        fragmentFlowManager.addFragmentWithDeepLink("/ewallet")
                    }
                    is MoreMenuControllerItem.BtnAction.MyTreatment -> {
                        if (userManager.isLoggedIn()) {
                            // Navigation is not done here; the view model is asked to run its
                            // check first.
                            viewModel.checkGN04()
                        } else {
                            showToast(R.string.my_account_landing_please_login_first_msg)
                        }
                    }
                    is MoreMenuControllerItem.BtnAction.BillRecord -> {
                        if (userManager.isLoggedIn()) {
                            memberCoordinator.browseInvoices(fragmentFlowManager)
                        } else {
                            showToast(R.string.my_account_landing_please_login_first_msg)
                        }
                    }
                    is MoreMenuControllerItem.BtnAction.MyFavorite -> {
                        if (userManager.isLoggedIn()) {
                            fragmentFlowManager.addFragment(WishListTabFragment.Builder().build())
                        } else {
                            showToast(R.string.my_account_landing_please_login_first_msg)
                        }
                    }
                    is MoreMenuControllerItem.BtnAction.MySubscription -> {
                        if (userManager.isLoggedIn()) {
                            // The retention page is opened with a fixed app page id in its
                            // Request.
                            fragmentFlowManager.addFragment(
                                SubscriptionRetentionFragment.newInstance(
                                    SubscriptionRetentionFragment.Request(
                                        appPageId = 10078
                                    )
                                )
                            )
                        } else {
                            showToast(R.string.my_account_landing_please_login_first_msg)
                        }
                    }
                    is MoreMenuControllerItem.BtnAction.TreatmentSubscription -> {
                        fragmentFlowManager.addFragmentWithDeepLink("/treatmentsub")
                    }
                    is MoreMenuControllerItem.BtnAction.BeautyBox -> {
                        fragmentFlowManager.addFragmentWithDeepLink("/member/beautyboxretention")
                    }
                    is MoreMenuControllerItem.BtnAction.ProductZone -> {
                        fragmentFlowManager.addFragmentWithDeepLink("/member/productzone")
                    }
                    is MoreMenuControllerItem.BtnAction.PostArticle -> {
                        communityCoordinator.readMyEditorProfile(fragmentFlowManager)
                    }
                    is MoreMenuControllerItem.BtnAction.LiveStream -> {
                        liveStreamingCoordinator.startIngest(fragmentFlowManager)
                    }
                    is MoreMenuControllerItem.BtnAction.ReferralBeautyProgram -> {
                        if (userManager.isLoggedIn()) {
                            fragmentFlowManager.addFragment(AffiliateFragment.Builder().build())
                        } else {
                            showToast(R.string.my_account_landing_please_login_first_msg)
                        }
                    }
                    is MoreMenuControllerItem.BtnAction.Language -> {
                        // Each Pair maps a label string resource to the URI the selection screen
                        // uses, listed in the order tc, sc, en.
                        fragmentFlowManager.addFragment(
                            MorePageSelectionFragment.newInstance(
                                MoreMenuSelectionType.LANGUAGE,
                                arrayListOf(
                                    Pair(
                                        R.string.common_lang_display_tc,
                                        "gratus://menu_language/tc"
                                    ),
                                    Pair(
                                        R.string.common_lang_display_sc,
                                        "gratus://menu_language/sc"
                                    ),
                                    Pair(
                                        R.string.common_lang_display_en,
                                        "gratus://menu_language/en"
                                    )
                                )
                            )
                        )
                    }
                    is MoreMenuControllerItem.BtnAction.Settings -> {
                        fragmentFlowManager.addFragment(
                            SettingFragment()
                        )
                    }
                    is MoreMenuControllerItem.BtnAction.ContactUs -> {
                        fragmentFlowManager.addFragmentWithDeepLink("gratus://location_info")
                    }
                    is MoreMenuControllerItem.BtnAction.Feedback -> {
                        fragmentFlowManager.addFragmentWithDeepLink("gratus://contactus")
                    }
                    is MoreMenuControllerItem.BtnAction.TreatmentSurvey -> {
                        if (userManager.isLoggedIn()) {
                            fragmentFlowManager.addFragment(
                                InboxEcsatListFragment.Builder().build()
                            )
                        } else {
                            showToast(R.string.my_account_landing_please_login_first_msg)
                        }
                    }
                    is MoreMenuControllerItem.BtnAction.AboutGratus -> {
                        // Same selection screen as Language, with four info pages in the order
                        // shown.
                        fragmentFlowManager.addFragment(
                            MorePageSelectionFragment.newInstance(
                                MoreMenuSelectionType.ABOUT_GRATUS,
                                arrayListOf(
                                    Pair(
                                        R.string.menu_shopping_guide,
                                        "gratus://shoppingguide"
                                    ),
                                    Pair(R.string.menu_faq, "gratus://faq"),
                                    Pair(
                                        R.string.menu_term_and_condition,
                                        "gratus://termsandconditions"
                                    ),
                                    Pair(R.string.menu_privacy, "gratus://privacy")
                                )
                            )
                        )
                    }
                    is MoreMenuControllerItem.BtnAction.Logout -> {
                        // The push setting is saved only when hosted by MainActivity and always
                        // before logout starts. Other hosts skip the save but still log out.
                        if (activity is MainActivity) {
                            (activity as MainActivity).savePushNotificationSettingForDevice()
                        }
                        viewModel.logout()
                    }
                    is MoreMenuControllerItem.BtnAction.SignInOrRegister -> {
                        // When the fragment is detached, context is null and the tap does nothing.
                        context?.let {
                            val intent = LoginActivity.newIntent(it)
                            startActivity(intent)
                        }
                    }
                    is MoreMenuControllerItem.BtnAction.MyQrCode -> {
                        memberCoordinator.browseMyQRCode(fragmentFlowManager)
                    }
                    is MoreMenuControllerItem.BtnAction.Profile -> {
                        memberCoordinator.browseMemberProfile(fragmentFlowManager)
                    }
                    is MoreMenuControllerItem.BtnAction.JoinGratusPass -> {
                        gratusPassCoordinator.browseMembership(fragmentFlowManager)
                    }
                    is MoreMenuControllerItem.BtnAction.MyShop -> {
                        // MyShop and CreateShop carry their own url in the action, unlike the
                        // fixed paths above.
                        fragmentFlowManager.addFragmentWithDeepLink(it.url)
                    }
                    is MoreMenuControllerItem.BtnAction.CreateShop -> {
                        fragmentFlowManager.addFragmentWithDeepLink(it.url)
                    }
                }
            }
            .also { disposables += it }

        // Retry simply repeats the content load; the loading and error handling come back through
        // render.
        controller.btnRetryClickRelay.preventMultipleClicks()
            .subscribe {
                viewModel.getContents()
            }
            .also { disposables += it }

        // Observed on the main thread because the handler calls into the view model. Every
        // emission reloads contents, but the pop-up contents are fetched only when the value is
        // true.
        userManager.isLoggedInRelay
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.getContents()
                if (it) {
                    viewModel.getContentsForPopUp()
                }
            }
            .also { disposables += it }

        // The toolbar background is the gradient from ShaderUtils rather than a colour in the
        // layout.
        binding.toolbar.background = ShaderUtils.getGratusBackground()

        // Extend the toolbar so it also covers the status bar
        ConstraintSet().apply {
            clone(binding.root)
            // Example: a toolbar height of 20 px with a 24 px status bar becomes 44 px. A 56 px
            // toolbar is already taller than 24 px and is left unchanged.
            if (getConstraint(R.id.toolbar).layout.mHeight < SizeUtils.getStatusBarHeight(context)) {
                constrainHeight(
                    R.id.toolbar,
                    getConstraint(R.id.toolbar).layout.mHeight + SizeUtils.getStatusBarHeight(context)
                )
            }
        }.applyTo(binding.root)
        // The controller is attached only after its relays are subscribed, so no early click is
        // lost.
        binding.recyclerView.setController(controller)
    }

    override fun render(viewState: MoreMenuViewState) {
        // INVISIBLE keeps the spinner's layout space, so hiding it does not shift other views.
        binding.pbLoading.visibility = if (viewState.isLoading) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        // The full item list is passed on every render; Epoxy diffs it against the previous
        // models.
        controller.setData(viewState.controllerItems)

        // A blank or null message shows nothing. Otherwise it is shown once and cleared so the
        // next render does not toast again. A host that is not a BaseActivity gets no toast, but
        // the message is still cleared.
        if (!viewState.errorMessage.isNullOrBlank()) {
            (activity as? BaseActivity)?.showToast(viewState.errorMessage)
            viewModel.resetErrorMessage()
        }

        // navigationTarget is one-shot: Home replaces the current fragment, the others are added
        // on top, and any other target is ignored. Every case is cleared afterwards.
        viewState.navigationTarget?.let {
            when (it) {
                MoreMenuViewState.NavigationTarget.TreatmentZone -> {
                    fragmentFlowManager.addFragment(
                        TreatmentZoneLandingFragment()
                    )
                }
                MoreMenuViewState.NavigationTarget.Home -> {
                    fragmentFlowManager.replaceFragment(
                        HomeFragment.newInstance()
                    )
                }
                is MoreMenuViewState.NavigationTarget.GN04 -> {
                    fragmentFlowManager.addFragment(
                        Gn04Fragment.newInstance(it.title, it.termAndConditions)
                    )
                }
                else -> {
                }
            }
            viewModel.resetNavigationTarget()
        }

        // A dialog whose content is empty leaves this block early, so resetContentDialog is not
        // called for it.
        viewState.contentDialog?.let {
            val modal = it.takeIf { !it.isContentEmpty() } ?: return@let
            // A new web client is built for each pop-up and given the code and referral managers
            // so that links inside the content can be handled.
            val customWebViewClient = CustomWebViewClient(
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
            // The file path is used when present; otherwise the media description becomes the web
            // content.
            val dialog = WebViewDialogFragment.Builder()
                .setWebContent(modal.contentDialogFilePath ?: modal.contentDialogMediaDesc)
                .setCustomWebViewClient(customWebViewClient)
                .setIsShowClose(modal.isShowClose)
                .build()
            // A link click dismisses the dialog only while it is still added. It then records and
            // logs the action id, and a null id skips both.
            customWebViewClient.setOnLinkClicked {
                if (dialog.isAdded) {
                    dialog.dismiss()
                    modal.contentDialogActionId?.let { actionId ->
                        viewModel.saveMemberAction(actionId)
                        val bundle = Bundle().apply {
                            putInt("action_id", actionId)
                        }
                        analyticsManager.logEvent("select_home_content_popup", bundle)
                    }
                }
            }
            // Closing mirrors the link case but uses the close action id and the close_home_popup
            // event name; a null id logs nothing.
            dialog.setOnCloseEvent {
                modal.contentDialogActionCloseId?.let { actionId ->
                    viewModel.saveMemberAction(actionId)
                    val bundle = Bundle().apply {
                        putInt("action_id", actionId)
                    }
                    analyticsManager.logEvent("close_home_popup", bundle)
                }
            }
            // The dialog is shown under a fixed tag, and the state is cleared right after so a
            // later render does not show it again.
            dialog.show(parentFragmentManager, "content_dialog")
            viewModel.resetContentDialog()
        }
    }

    companion object {

        /**
         * JvmStatic lets Java callers use MoreMenuFragment.newInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance() = MoreMenuFragment()
    }
}
