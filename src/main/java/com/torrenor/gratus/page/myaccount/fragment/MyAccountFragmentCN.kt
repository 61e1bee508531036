/*
 * Shows the account and "more" menu screen: a profile header, login and logout actions, and a list
 * of menu items that open other screens. The view model and the user manager push state in through
 * Rx subjects. Member permissions decide which items are enabled and store per-item URLs as view
 * tags. The click handlers in initUI read those tags later. Subscriptions are split between two
 * containers: one lives as long as the view, and the other only while the fragment is resumed. The
 * view model also requests content for a popup after login, which is shown in a web view dialog
 * that records member actions.
 */
package com.torrenor.gratus.page.myaccount.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.MemberResponseModel
import com.torrenor.gratus.api.model.response.TermAndConditionResponseModel
import com.torrenor.gratus.config.MoreMenuSelectionType
import com.torrenor.gratus.coordinator.MemberCoordinator
import com.torrenor.gratus.coordinator.UserContentCoordinator
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.DoctorCodeManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.MemberReferralCodeShopManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentMyAccountCnBinding
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.extensions.showAllowingStateLoss
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.fragment.CampaignWebFragment
import com.torrenor.gratus.page.common.fragment.ECShopFragment
import com.torrenor.gratus.page.common.fragment.Gn04Fragment
import com.torrenor.gratus.page.common.view.dialogfragment.WebViewDialogFragment
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient
import com.torrenor.gratus.page.inbox.fragment.InboxEcsatListFragment
import com.torrenor.gratus.page.login.activity.LoginActivity
import com.torrenor.gratus.page.myaccount.viewmodel.MyAccountFragmentViewModelCN
import com.torrenor.gratus.page.setting.fragment.SettingFragment
import com.torrenor.gratus.page.treatment.fragment.TreatmentZoneLandingFragment
import com.torrenor.gratus.ui.home.HomeFragment
import com.torrenor.gratus.ui.inbox.InboxListingFragment
import com.torrenor.gratus.ui.morepageselection.MorePageSelectionFragment
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.base64ToBitmap
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Builds its view from FragmentMyAccountCnBinding and does all navigation through
 * fragmentFlowManager. Dependencies are field-injected, so they must be set before onViewCreated
 * and onResume touch them.
 */
class MyAccountFragmentCN : BaseFragment() {

    /**
     * Supplies the login and permission subjects used in onResume and onViewCreated. Its
     * isLoggedIn() is also checked synchronously on every gated click.
     */
    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var codeManager: CodeManager

    @Inject
    lateinit var doctorCodeManager: DoctorCodeManager

    /**
     * Emits loading, error, logout, Gn04, treatment-zone and popup events, all subscribed in
     * onViewCreated. It also performs logout, checkGn04 and saveMemberAction.
     */
    @Inject
    lateinit var vm: MyAccountFragmentViewModelCN

    @Inject
    lateinit var bottomMenuBarViewModel: BottomMenuBarViewModel

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var imageController: ImageController

    @Inject
    lateinit var regionManager: RegionManager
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
    lateinit var userContentCoordinator: UserContentCoordinator


    /**
     * Created in onViewCreated and disposed in onDestroyView. It holds the click subscriptions,
     * the view model subscriptions and any pending base64 image decode, so none of them outlive
     * the view.
     */
    lateinit var disposables: io.reactivex.disposables.CompositeDisposable
    /**
     * Created in onViewCreated, refilled in onResume and cleared in onPause, so the login,
     * permission and profile streams only update the UI while the fragment is resumed.
     */
    lateinit var userStatusDisposables: io.reactivex.disposables.CompositeDisposable

    /**
     * Assigned in onCreateView. Every method that touches views runs after that point and relies
     * on it.
     */
    private lateinit var binding: FragmentMyAccountCnBinding


    /**
     * Marks the profile tab as selected in the shared bottom bar whenever the base class sets the
     * bar up for this screen.
     */
    override fun initBottomMenuBar() {
        bottomMenuBarViewModel.selectedProfile()
    }

    /**
     * Sets the app logo in the navigation bar and asks for a fresh inbox unread count, so the
     * badge is current each time the bar is set up.
     */
    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(R.drawable.app_logo)
        navigationBarViewModel.requestInboxUnreadCount()
    }

    override fun isBottomBarShown() = true

    override fun allowBackPress(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("My Account")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = FragmentMyAccountCnBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // dispose() rather than clear() is fine here: both containers are replaced with new
        // instances in onViewCreated when a new view is built.
        disposables.dispose()
        userStatusDisposables.dispose()
        super.onDestroyView()
    }

    override fun onPause() {
        // clear() keeps the container usable, which lets the next onResume add new subscriptions
        // to it. A disposed container would dispose anything added to it immediately.
        userStatusDisposables.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // onResume always runs after onViewCreated, so userStatusDisposables is already
        // initialized here. Each resume subscribes again after the clear in onPause.
        userStatusDisposables.addAll(
            userManager.isLoggedInSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    applyLoginState(it)
                },
            userManager.memberPermissionSubject
                .subscribe {
                    // This stream has no observeOn, so applyMemberPermissions runs on whatever
                    // thread memberPermissionSubject emits on.
                    applyMemberPermissions(it)
                },
            userManager.memberProfileSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    applyMemberProfile(it)
                }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both containers must exist before initUI adds to them and before onResume calls addAll.
        // A recreated view gets new ones because the old ones were disposed in onDestroyView.
        disposables = io.reactivex.disposables.CompositeDisposable()
        userStatusDisposables = io.reactivex.disposables.CompositeDisposable()

        disposables.addAll(
            vm.isBlockingLoadingSubject
                .subscribe {
                    toggleBlockingProgress(it)
                },
            vm.isLoadingSubject
                .subscribe {
                    toggleLoadingBar(it)
                },
            vm.showErrorMessageSubject
                .subscribe {
                    showToast(it)
                },
            vm.setLogoutSubject
                .subscribe {
                    onLogoutSuccess()
                },
            vm.showGn04Subject
                .subscribe {
                    openGn04Fragment(it)
                },
            vm.changeToTreatmentZoneLandingFragmentSubject
                .subscribe {
                    openTreatmentZoneLanding()
                },
            vm.showPopupRelay
                .subscribe {
                    // The Triple carries the HTML or web content, the action id recorded on link
                    // click, and the action id recorded on close, in that order.
                    showContentDialog(it.first,it.second,it.third)

                },
            userManager.isLoggedInRelay
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // Only a true value fetches popup contents. Logging out emits false, which is
                    // ignored, so no popup is requested for a guest.
                    if (it) {
                        vm.getContentsForPopUp()
                    }
                }
        )
        // Must run after the containers are created, because every click subscription in initUI is
        // added with += to disposables.
        initUI()
        analyticsManager.logViewEnterEvent(
            screenNameKey = "more_menu",
            module = "account",
            appPageId = 15198,
            action = "page"
        )
    }

    /**
     * actionId and actionCloseId may be null and are passed to saveMemberAction as they are. A
     * link click records actionId and closes the dialog. Closing records actionCloseId.
     */
    private fun showContentDialog(content: String, actionId: Int?, actionCloseId: Int?) {

        // The client receives the referral, code and doctor-code managers together with
        // fragmentFlowManager, so link handling inside the dialog can reach them.
        val customWebViewClient = CustomWebViewClient(this,fragmentFlowManager,analyticsManager
            ,memberReferralCodeManager,memberReferralCodeShopManager,staffIdReferralManager,staffIdReferralShopManager
                ,codeManager,doctorCodeManager)

        val webViewContainerDialogFragment = WebViewDialogFragment.Builder()
            .setWebContent(content)
            .setCustomWebViewClient(customWebViewClient)
            .build()
        // The link callback is attached after build(). It works because the dialog holds this same
        // client instance, and the callback is read only when a link is clicked.
        customWebViewClient.setOnLinkClicked { realUrl ->
            vm.saveMemberAction(actionId)
            // The action is saved before dismissing, so the link-click id is recorded whether or
            // not dismissing also fires the close event.
            webViewContainerDialogFragment.dismiss()
        }
        webViewContainerDialogFragment.setOnCloseEvent ({
            vm.saveMemberAction(actionCloseId)
        })
        // Shown in parentFragmentManager under the tag "content_dialog"; each popup emission
        // creates and shows a new dialog.
        webViewContainerDialogFragment.showAllowingStateLoss(parentFragmentManager, "content_dialog")
    }

    /**
     * Logged in shows the profile block and logout; logged out shows only login. The three views
     * always flip together, so exactly one of login and logout is visible.
     */
    private fun applyLoginState(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            binding.rlProfile.visibility = View.VISIBLE
            binding.tvLogin.visibility = View.GONE
            binding.tvLogout.visibility = View.VISIBLE
        } else {
            binding.rlProfile.visibility = View.GONE
            binding.tvLogin.visibility = View.VISIBLE
            binding.tvLogout.visibility = View.GONE
        }
    }

    /**
     * Each flag is compared with == true, so a null model, a null sub-object or a null flag all
     * count as disabled. For example, a null ecshopProduct gives null == true, which is false. URL
     * tags are written only for enabled items. When an item is disabled, its tag keeps whatever an
     * earlier emission stored, and its click is filtered out anyway.
     */
    private fun applyMemberPermissions(memberPermission: MemberResponseModel) {
        binding.maivTreatment.isEnabled = (memberPermission.isEnableTreatmentZone == true)

        binding.maivProduct.isEnabled = (memberPermission.ecshopProduct?.isEnable  == true)
        if ( binding.maivProduct.isEnabled) {
            binding.maivProduct.setTag(
                R.id.url,memberPermission.ecshopProduct?.url)
        }

        // Enabled if either flag is true. For example, isEnableAffiliate = false with
        // ecshopProductActivity.isEnable = true gives an enabled item. The URL always comes from
        // ecshopProductActivity, so it may be null when only the affiliate flag is on.
        binding.maivAffiliate.isEnabled = (memberPermission.isEnableAffiliate  == true) || ( memberPermission.ecshopProductActivity?.isEnable == true)
        if (binding.maivAffiliate.isEnabled) {
            binding.maivAffiliate.setTag(
                R.id.url, memberPermission.ecshopProductActivity?.url)
            // The raw, possibly null flags are stored so the click handler can pass both of them
            // to the affiliate screen. Null is turned into false there.
            binding.maivAffiliate.setTag(
                R.id.is_enable_affiliate,memberPermission.isEnableAffiliate)
            binding.maivAffiliate.setTag(
                R.id.is_enable_ecshop_productActivity, memberPermission.ecshopProductActivity?.isEnable)
        }

        binding.maivInvoice.isEnabled = (memberPermission.isEnablePurchaseHistory  == true)

        binding.maivInbox.isEnabled = (memberPermission.isEnableInbox  == true)

        binding.maivMyBookmark.isEnabled = (memberPermission.ecshopCollectItems?.isEnable  == true)
        if ( binding.maivMyBookmark.isEnabled)
            binding.maivMyBookmark.setTag(
                R.id.url,memberPermission.ecshopCollectItems?.url)

        // Depends only on the login state, not on any server permission.
        binding.maivWishList.isEnabled = (userManager.isLoggedIn())

        binding.maivMyShop.isEnabled = (memberPermission.ecshopMystore?.isEnable  == true)
        if ( binding.maivMyShop.isEnabled)
            binding.maivMyShop.setTag(
                R.id.url,memberPermission.ecshopMystore?.url)

        binding.maivEcsat.isEnabled = (memberPermission.isEnableEcsat  == true)

        // Logged-in users get this item even without a delivery address permission. In that case
        // the stored URL tag can be null, which the click handler checks before navigating.
        binding.maivShoppingAddress.isEnabled =  userManager.isLoggedIn() || ( memberPermission.ecshopDeliveryAddress?.isEnable  == true)
        if ( binding.maivShoppingAddress.isEnabled)
            binding.maivShoppingAddress.setTag(
                R.id.url,memberPermission.ecshopDeliveryAddress?.url)

        // Enables the composer item from its server flag alone. Its click handler does not check
        // isEnabled.
        binding.maivComposer.isEnabled =  (memberPermission.isShowWritePost  == true)
        // The gamification URL is stored only when the feature flag is true.
        binding.maivGamification.isEnabled = (memberPermission.gamification?.isEnable  == true)
        if ( binding.maivGamification.isEnabled)
            binding.maivGamification.setTag(
                R.id.url,memberPermission.gamification?.url)

    }

    /**
     * Wires every click. Gated items follow one pattern: filter drops clicks while the item is
     * disabled, map turns the click into the current login flag, and the subscriber logs analytics
     * before branching. As a result, logged-out clicks are still logged and then get the
     * please-login toast.
     */
    private fun initUI() {
        disposables += RxViewUtils.clicks(binding.tvLogin)
            .subscribe {
                // Click Event : Sign in
                analyticsManager.logClickEvent(screenNameKey = "more_menu",
                    module = "account",
                    appPageId = 15198,
                    appPageSectionId = 15543,
                    action = "sign_in")
                // Login opens as a separate activity. When login state changes, isLoggedInSubject
                // updates this screen through onResume's subscriptions.
                startActivity(Intent(activity, LoginActivity::class.java))
            }

        // Profile
        disposables += RxViewUtils.clicks(binding.tvProfileDetail)
            .subscribe {
                // Click Event : My Profile
                analyticsManager.logClickEvent(screenNameKey = "more_menu",
                        module = "account",
                        appPageId = 15198,
                        appPageSectionId = 15543,
                        action = "my_profile")
                memberCoordinator.browseMemberProfile(fragmentFlowManager)
            }

        // Logout
        disposables += RxViewUtils.clicks(binding.tvLogout)
            .subscribe {
                // Click Event : Sign Out
                analyticsManager.logClickEvent(screenNameKey = "more_menu",
                    module = "account",
                    appPageId = 15198,
                    appPageSectionId = 15543,
                    action = "sign_out")
                // The view model performs the logout. Success comes back through setLogoutSubject,
                // which calls onLogoutSuccess.
                vm.logout()
            }

        // Treatment
        disposables += RxViewUtils.clicks(binding.maivTreatment)
            .filter { binding.maivTreatment.isEnabled }
            .map { userManager.isLoggedIn() }
            .subscribe {
                // Click Event : My Treatment
                analyticsManager.logClickEvent(screenNameKey = "more_menu",
                    module = "account",
                    appPageId = 15198,
                    appPageSectionId = 15543,
                    action = "my_treatment")
                if (it) {
                    // The view model decides the next screen. This fragment opens it when
                    // showGn04Subject or changeToTreatmentZoneLandingFragmentSubject emits.
                    vm.checkGn04()
                } else {
                    showToast(R.string.my_account_landing_please_login_first_msg)
                    }

            }

        // eShop product
        disposables += RxViewUtils.clicks(binding.maivProduct)
            .filter { binding.maivProduct.isEnabled }
            .map { userManager.isLoggedIn() }
            .subscribe {
                // Click Event : Shopping Orders
                analyticsManager.logClickEvent(screenNameKey = "more_menu",
                    module = "account",
                    appPageId = 15198,
                    appPageSectionId = 15543,
                    action = "eshop_my_order")
                if (it) {
                    fragmentFlowManager.addFragment(
                            ECShopFragment.Builder()
                                .setUrl(binding.maivProduct.getTag(R.id.url).toString())
                                .build()
                    )
                    val bundle = Bundle()
                    bundle.putString("url", binding.maivProduct.getTag(R.id.url).toString())
                    // The same tag URL is logged under the ecshop_member_product event name.
                    analyticsManager.logEvent("ecshop_member_product", bundle)
                } else
                    showToast(R.string.my_account_landing_please_login_first_msg)
            }

        // eShop affiliate
        disposables += RxViewUtils.clicks(binding.maivAffiliate)
            .filter { binding.maivAffiliate.isEnabled }
            .map { userManager.isLoggedIn() }
            .subscribe {
                // Click Event : Network & Affiliate
                analyticsManager.logClickEvent(screenNameKey = "more_menu",
                    module = "account",
                    appPageId = 15198,
                    appPageSectionId = 15543,
                    action = "network_affiliate")
                if (it) {
                    // as? Boolean == true maps a missing tag, a null tag or a non-Boolean tag to
                    // false. For example, a null isEnableAffiliate from the server becomes false
                    // here.
                    val isEnableAffiliate = (binding.maivAffiliate.getTag(R.id.is_enable_affiliate) as? Boolean) == true
                    val isEnableEcshopProductActivity = (binding.maivAffiliate.getTag(R.id.is_enable_ecshop_productActivity) as? Boolean) == true
                    fragmentFlowManager.addFragment(
                        fragment = MyAccountAffiliateFragmentCN.newInstance(
                            isEnableAffiliate = isEnableAffiliate,
                            isEnableEcshopProductActivity = isEnableEcshopProductActivity,
                            ecshopProductActivityUrl = binding.maivAffiliate.getTag(R.id.url).toString()
                        )
                    )
                } else
                    showToast(R.string.my_account_landing_please_login_first_msg)
            }

        //invoice
        disposables += RxViewUtils.clicks(binding.maivInvoice)
            .filter { binding.maivInvoice.isEnabled }
            .map { userManager.isLoggedIn() }
            .subscribe {
                // Click Event : Invoice
                analyticsManager.logClickEvent(screenNameKey = "more_menu",
                    module = "account",
                    appPageId = 15198,
                    appPageSectionId = 15543,
                    action = "invoice")

                if (it) {
                    // The coordinator navigates to the invoice list through the shared
                    // fragmentFlowManager.
                    memberCoordinator.browseInvoices(fragmentFlowManager)

                } else
                    showToast(R.string.my_account_landing_please_login_first_msg)
            }

        // eShop bookmark
        disposables += RxViewUtils.clicks(binding.maivMyBookmark)
            .filter { binding.maivMyBookmark.isEnabled }
            .map { userManager.isLoggedIn() }
            .subscribe {

                // Click Event : My Bookmarks
                analyticsManager.logClickEvent(screenNameKey = "more_menu",
                    module = "account",
                    appPageId = 15198,
                    appPageSectionId = 15543,
                    action = "eshop_my_favorites")

                if (it) {
                    fragmentFlowManager.addFragment(
                            ECShopFragment.Builder()
                                .setUrl(binding.maivMyBookmark.getTag(R.id.url).toString())
                                .build()
                    )
                    val bundle = Bundle()
                    bundle.putString("url", binding.maivMyBookmark.getTag(R.id.url).toString())
                    // Uses the bookmark URL tag both to open the page and as the logged url value.
                    analyticsManager.logEvent("ecshop_member_collectitems", bundle)

                } else
                    showToast(R.string.my_account_landing_please_login_first_msg)
            }

        // The "My Shop" item opens its stored store URL in an ECShopFragment and logs it as
        // ecshop_member_mystore.
        disposables += RxViewUtils.clicks(binding.maivMyShop)
            .filter { binding.maivMyShop.isEnabled }
            .map { userManager.isLoggedIn() }
            .subscribe {

                // Click Event : ECShop
                analyticsManager.logClickEvent(screenNameKey = "more_menu",
                    module = "account",
                    appPageId = 15198,
                    appPageSectionId = 15543,
                    action = "eshop")

                if (it) {
                    fragmentFlowManager.addFragment(
                            ECShopFragment.Builder()
                                .setUrl(binding.maivMyShop.getTag(R.id.url).toString())
                                .build()
                    )
                    val bundle = Bundle()
                    bundle.putString("url", binding.maivMyShop.getTag(R.id.url).toString())
                    analyticsManager.logEvent("ecshop_member_mystore", bundle)

                } else
                    showToast(R.string.my_account_landing_please_login_first_msg)
            }

        // wish list
        disposables += RxViewUtils.clicks(binding.maivWishList)
            .filter { binding.maivWishList.isEnabled }
            .map { userManager.isLoggedIn() }
            .subscribe {

                // Click Event : Wish List
                analyticsManager.logClickEvent(screenNameKey = "more_menu",
                    module = "account",
                    appPageId = 15198,
                    appPageSectionId = 15543,
                    action = "my_favorites")

                if (it) {
                    // The wish list screen needs no URL tag, because its item is enabled by login
                    // state alone.
                    fragmentFlowManager.addFragment(
                        WishListTabFragment.Builder().build()
                    )
                } else
                    showToast(R.string.my_account_landing_please_login_first_msg)
            }

        // Inbox
        disposables += RxViewUtils.clicks(binding.maivInbox)
            .filter { binding.maivInbox.isEnabled }
            .map { userManager.isLoggedIn() }
            .subscribe {
                // Click Event : Inbox
                analyticsManager.logClickEvent(screenNameKey = "more_menu",
                    module = "account",
                    appPageId = 15198,
                    appPageSectionId = 15543,
                    action = "inbox")

                if (it) {

                    // A default Request is passed, so the inbox opens with whatever defaults
                    // InboxListingFragment.Request defines.
                    val requestModel = InboxListingFragment.Request()
                    fragmentFlowManager.addFragment(
                        InboxListingFragment.newInstance(requestModel)
                    )
                } else {
                    showToast(R.string.my_account_landing_please_login_first_msg)
                }
            }

        // Ecsat list
        disposables += RxViewUtils.clicks(binding.maivEcsat)
            .filter { binding.maivEcsat.isEnabled }
            .map { userManager.isLoggedIn() }
            .subscribe {
                // Click Event : Survey
                analyticsManager.logClickEvent(screenNameKey = "more_menu",
                    module = "account",
                    appPageId = 15198,
                    appPageSectionId = 15543,
                    action = "survey")

                if (it) {
                    // Opens the survey list. Availability comes only from isEnableEcsat plus the
                    // login check.
                    fragmentFlowManager.addFragment(
                        InboxEcsatListFragment.Builder().build()
                    )
                } else {
                    showToast(R.string.my_account_landing_please_login_first_msg)
                }
            }


        // Shopping Address
        disposables += RxViewUtils.clicks(binding.maivShoppingAddress)
            .filter { binding.maivShoppingAddress.isEnabled }
            .map { userManager.isLoggedIn() }
            .subscribe {

                // Click Event : My Shopping Address
                analyticsManager.logClickEvent(screenNameKey = "more_menu",
                    module = "account",
                    appPageId = 15198,
                    appPageSectionId = 15543,
                    action = "eshop_my_delivery")

                if (it) {
                    // The tag can be null when the item was enabled by login alone. In that case
                    // the click logs analytics and then does nothing.
                    val addressPath = binding.maivShoppingAddress.getTag(R.id.url)
                    if (addressPath != null) {
                        fragmentFlowManager.addFragment(
                            ECShopFragment.Builder()
                                .setUrl(addressPath.toString())
                                .build()
                        )
                        val bundle = Bundle()
                        bundle.putString("url", addressPath.toString())
                        analyticsManager.logEvent("ecshop_addr_list", bundle)
                    }

                } else
                    showToast(R.string.my_account_landing_please_login_first_msg)
            }

        // Location Info
        disposables += RxViewUtils.clicks(binding.maivContactUs)
            .subscribe {
                // Click Event : Location Info
                analyticsManager.logClickEvent(screenNameKey = "more_menu",
                    module = "account",
                    appPageId = 15198,
                    appPageSectionId = 15543,
                    action = "location_info")

                // Navigates by deep link string, so routing depends on how fragmentFlowManager
                // resolves this scheme and host.
                fragmentFlowManager.addFragmentWithDeepLink("gratus://location_info")
            }

        // Contact Us(Feedback)
        disposables += RxViewUtils.clicks(binding.maivFeedback)
            .subscribe {
                // Click Event : Contact us
                analyticsManager.logClickEvent(screenNameKey = "more_menu",
                    module = "account",
                    appPageId = 15198,
                    appPageSectionId = 15543,
                    action = "contact_us")

                // Uses the same deep-link route style as Location Info, pointing to the contact-us
                // page.
                fragmentFlowManager.addFragmentWithDeepLink("gratus://contactus")
            }

        // Settings
        disposables += RxViewUtils.clicks(binding.maivSettings)
            .subscribe {
                // Click Event : Setting
                analyticsManager.logClickEvent(screenNameKey = "more_menu",
                    module = "account",
                    appPageId = 15198,
                    appPageSectionId = 15543,
                    action = "settings")
                // Opens settings without any login or permission check.
                fragmentFlowManager.addFragment(fragment = SettingFragment())
            }

        // About Gratus
        disposables += RxViewUtils.clicks(binding.maivAboutGratus)
            .subscribe {
                // Click Event : About Gratus
                analyticsManager.logClickEvent(screenNameKey = "more_menu",
                    module = "account",
                    appPageId = 15198,
                    appPageSectionId = 15543,
                    action = "about_gratus")

                // Each pair links a menu title resource to a deep link. The list is handed to
                // MorePageSelectionFragment together with the ABOUT_GRATUS type.
                val infoList: ArrayList<Pair<Int, String>> = arrayListOf(
                    Pair(R.string.menu_shopping_guide, "gratus://shoppingguide"),
                    Pair(R.string.menu_faq, "gratus://faq"),
                    Pair(
                        R.string.menu_term_and_condition,
                        "gratus://termsandconditions"
                    ),
                    Pair(R.string.menu_privacy, "gratus://privacy")
                )

                fragmentFlowManager.addFragment(
                    fragment = MorePageSelectionFragment
                        .newInstance(MoreMenuSelectionType.ABOUT_GRATUS, infoList)
                )
            }

        // Tutorial
        disposables += RxViewUtils.clicks(binding.maivTutorial)
            .subscribe {
                // Click Event : Tutorial
                analyticsManager.logClickEvent(screenNameKey = "more_menu",
                    module = "account",
                    appPageId = 15198,
                    appPageSectionId = 15543,
                    action = "tutorial")
            }

        // Uses the rxbinding clicks() extension with preventMultipleClicks instead of RxViewUtils.
        // There is no isEnabled filter or login check in this chain.
        disposables += binding.maivComposer.clicks().preventMultipleClicks()
            .subscribe {
                analyticsManager.logClickEvent(screenNameKey = "more_menu",
                    module = "account",
                    appPageId = 15198,
                    appPageSectionId = 15543,
                        action = "compose")
            userContentCoordinator.startCompose(fragmentFlowManager)
        }

            // Reads the gamification URL tag with toString() at click time, the same way as the
            // ECShop items.
            disposables += binding.maivGamification.clicks().preventMultipleClicks()
            .subscribe {
                analyticsManager.logClickEvent(screenNameKey = "more_menu",
                    module = "account",
                    appPageId = 15198,
                    appPageSectionId = 15543,
                    action = "gamification")

            fragmentFlowManager.addFragment(
                fragment = CampaignWebFragment.Builder()
                    .setUrl(binding.maivGamification.getTag(R.id.url).toString())
                    .build()
            )
        }

    }

    /**
     * Updates the name and then the avatar. loadProfileImage decides which image source wins.
     */
    private fun applyMemberProfile(memberModel: MemberResponseModel) {
        binding.tvMemberName.text = memberModel.memberName
        loadProfileImage(memberModel.profileImage, memberModel.profileImageUrl)
    }

    /**
     * pair.first is the title and pair.second is the list of terms passed to the Gn04 screen.
     */
    private fun openGn04Fragment(pair: Pair<String, List<TermAndConditionResponseModel>>) {
        fragmentFlowManager.addFragment(
                Gn04Fragment.Builder()
                    .setTitle(pair.first)
                    .setList(pair.second)
                    .build()
        )
    }

    /**
     * Opens a new landing fragment on each emission of the view model's treatment-zone subject.
     */
    private fun openTreatmentZoneLanding() {
        fragmentFlowManager.addFragment(TreatmentZoneLandingFragment())
    }

    /**
     * Maps the view model's blocking flag onto the base class's modal progress dialog.
     */
    private fun toggleBlockingProgress(isLoading: Boolean) {
        if (isLoading) {
            showBlockingProgressDialog()
        } else {
            hideBlockingProgressDialog()
        }
    }

    /**
     * The inline progress bar uses GONE rather than INVISIBLE, so it takes no layout space when
     * hidden.
     */
    private fun toggleLoadingBar(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * The order is toast, then cookie wipe, then a replace with a new home fragment. The cookies
     * are cleared before the next screen's web content can load.
     */
    private fun onLogoutSuccess() {
        showToast(getString(R.string.common_logout_success))
        clearCookies()
        fragmentFlowManager.replaceFragment(HomeFragment.newInstance())
    }

    /**
     * imageUrl takes priority over the base64 data. If both are null, nothing changes and the
     * previous image stays on screen. For example, a URL plus base64 loads only the URL through
     * Glide.
     */
    private fun loadProfileImage(imgBase64: String?, imageUrl: String?) {
        if (imageUrl != null) {
            // Image loading failures are ignored
            runCatching {
                val requestBuilder = Glide.with(this).load(imageUrl)
                requestBuilder.into(binding.ivProfile)
            }
        } else if (imgBase64 != null) {
            // Decoding runs on the computation scheduler and the result is set on the main thread.
            // Any decode error shows the placeholder instead. Adding the decode to disposables
            // cancels a pending decode when the view is destroyed.
            disposables += Observable.fromCallable { imgBase64.base64ToBitmap() }
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { binding.ivProfile.setImageBitmap(it) },
                            {
                                binding.ivProfile.setImageResource(R.drawable.profile_placeholder)
                            }
                    )
        }
    }

    /**
     * Removes every cookie in the app's shared WebView cookie store, not only this screen's.
     * createInstance is called first so the sync manager exists before the manager is used.
     */
    fun clearCookies() {
        CookieSyncManager.createInstance(context)
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookie()
    }

    /**
     * build() takes no arguments and always returns a new fragment instance.
     */
    class Builder {
        fun build(): MyAccountFragmentCN {
            return MyAccountFragmentCN()
        }
    }
}
