/*
 * Hosts the main screen. Pages are fragments managed by FragmentFlowManager, with HomeFragment as
 * the root, under a top navigation bar, a bottom tab bar and a plus-menu overlay. Click streams
 * and the deep link relay are bound once in onCreate into renderDisposables, which lives until
 * onDestroy. View model subjects are subscribed in each onResume into disposables, which onPause
 * clears, so their reactions run only while the activity is resumed. Results from login, cart and
 * booking activities are stored as pendingFragment or deepLinkIntent, and the following onResume
 * consumes them. Deep links arrive through the relay, the ActivityDeepLinkHandler callbacks and
 * intents given to onCreate or onNewIntent.
 */
package com.torrenor.gratus.page.main.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.jakewharton.processphoenix.ProcessPhoenix
import com.jakewharton.rxbinding3.view.clicks
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiHelper
import com.torrenor.gratus.api.model.request.GetMemberForLoginRequestModel
import com.torrenor.gratus.api.model.request.GetMemberForUserPermissionRequestModel
import com.torrenor.gratus.coordinator.CommunityCoordinator
import com.torrenor.gratus.coordinator.SkinSnapCoordinator
import com.torrenor.gratus.core.ActivityDeepLinkManager
import com.torrenor.gratus.core.DeepLinkManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusPage
import com.torrenor.gratus.core.QuickDebugDialogManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.network.DatabaseManager
import com.torrenor.gratus.databinding.ActivityMainCnBinding
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.affiliate.fragment.AffiliateCartFragment
import com.torrenor.gratus.page.common.view.dialogfragment.CancellationPolicyDialogFragment
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.loading.activity.LoadingActivity
import com.torrenor.gratus.page.login.activity.LoginActivity
import com.torrenor.gratus.page.main.config.Tab
import com.torrenor.gratus.page.main.fragment.AnimationDialogFragment
import com.torrenor.gratus.page.main.fragment.RegionDialogFragment
import com.torrenor.gratus.page.main.viewmodel.MainActivityCNViewModel
import com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryTabFragment
import com.torrenor.gratus.page.myaccount.fragment.WishListTabFragment
import com.torrenor.gratus.page.payment.activity.CartActivity
import com.torrenor.gratus.page.product.config.ShoppingType
import com.torrenor.gratus.page.setting.fragment.RegionFragment
import com.torrenor.gratus.page.treatment.fragment.TreatmentZoneBookedFragment
import com.torrenor.gratus.page.treatment.fragment.TreatmentZoneLandingFragment
import com.torrenor.gratus.page.treatment.fragment.TreatmentZoneReservationFragment
import com.torrenor.gratus.ui.home.HomeFragment
import com.torrenor.gratus.ui.home.toHomeFragmentRequest
import com.torrenor.gratus.ui.inbox.InboxListingFragment
import com.torrenor.gratus.ui.search.SearchFragment
import com.torrenor.gratus.utils.AppUtils
import com.torrenor.gratus.utils.IntentUtils
import com.torrenor.gratus.utils.KeyboardUtils
import com.torrenor.gratus.utils.RxBus
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.ShaderUtils
import com.torrenor.gratus.utils.StatusBarUtils
import com.orhanobut.logger.Logger
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import timber.log.Timber

/**
 * Registered as the ActivityDeepLinkHandler in onCreate and removed in onDestroy, so the handler
 * callbacks below reach this instance only between those two calls.
 */
@SuppressLint("RtlHardcoded")
class MainActivityCN : BaseActivity(), ActivityDeepLinkManager.ActivityDeepLinkHandler {

    // region Inject
    @Inject
    lateinit var mainActivityCNViewModel: MainActivityCNViewModel

    /**
     * Receives tab clicks from the bottom bar. Its changeToLoginFragmentSubject and
     * selectedTabProcessor are observed in onResume to open login and to mark the selected tab.
     */
    @Inject
    lateinit var bottomMenuBarViewModel: BottomMenuBarViewModel

    /**
     * The getter's JVM name is changed so that it does not clash with the getFragmentFlowManager()
     * override below, which returns this same instance.
     */
    @Inject
    @get:JvmName("fragmentFlowManager")
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var deepLinkManager: DeepLinkManager

    @Inject
    lateinit var activityDeepLinkManager: ActivityDeepLinkManager

    @Inject
    lateinit var quickDebugDialogManager: QuickDebugDialogManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var skinSnapCoordinator: SkinSnapCoordinator

    @Inject
    lateinit var communityCoordinator: CommunityCoordinator

    /**
     * Shared by the bottom menu bar and the plus button in handleBottomMenuBarVisibility. It is
     * started when they hide and cancelled when they are shown again.
     */
    @Inject
    @field:Named("BottomBarAnimation")
    lateinit var animation: Animation

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var regionManager: RegionManager

    @Inject
    lateinit var databaseManager: DatabaseManager

    @Inject
    lateinit var rxBus: RxBus

    @Inject
    lateinit var apiManager: ApiManager

    @Inject
    lateinit var commonRepository: CommonRepository

    @Inject
    lateinit var apiHelper: ApiHelper

    /**
     * Holds the subscriptions made in onCreate (bar clicks, plus menu, deep link relay, quick
     * login). It is disposed only in onDestroy, so these stay active while the activity is paused.
     */
    @Inject
    lateinit var renderDisposables: CompositeDisposable

    @Inject
    lateinit var purchaseRepository: PurchaseRepository

    /**
     * Created in onCreate, cleared in every onPause and disposed in onDestroy. onResume adds its
     * subscriptions again each time, so the clear in onPause keeps subscribers from piling up
     * across resumes. A login chain added here is also cancelled by that clear.
     */
    internal lateinit var disposables: CompositeDisposable

    lateinit var binding: ActivityMainCnBinding

    /**
     * Set by onActivityResult and consumed once by the next onResume, which resets it to null
     * after dispatching.
     */
    private var pendingFragment: EnumFragmentName? = null

    /**
     * Result intent kept from onActivityResult. handleDeepLinkIntent reads its deep link extras
     * and the PRODUCT_HISTORY_TAB branch reads default_tab. It is never reset to null, only its
     * flag is turned off.
     */
    private var deepLinkIntent: Intent? = null

    /**
     * Not cancelable, so the dialog can only be left through its finishAction, which asks for the
     * member permission again. It is shown whenever showCancellationPolicyDialogSubject emits
     * while resumed.
     */
    private fun showCancellationPolicyDialog() {
        CancellationPolicyDialogFragment().apply {
            finishAction = { mainActivityCNViewModel.requestMemberPermission() }
            isCancelable = false
            show(supportFragmentManager, "cancellation_dialog_fragment")
        }
    }

    /**
     * Each plus-menu entry merges the clicks of its icon and its label, so either one triggers it.
     * The entry fires only when both views are enabled. Every handler logs a click event with its
     * own action name, hides the overlay and then navigates.
     */
    private fun bindPlusMenuClicks() {
        renderDisposables += binding.btnBottomPlus.clicks()
            .preventMultipleClicks()
            .subscribe {
                analyticsManager.logClickEvent(
                    screenNameKey = "footer_menu",
                    module = "footer_menu",
                    appPageId = 15204,
                    appPageSectionId = 15553,
                    action = "plus_menu"
                )
                // Shows the overlay. onBackPressed hides it before any other back handling.
                binding.bottomPlus.root.visibility = View.VISIBLE
            }
        renderDisposables += binding.bottomPlus.ivBottomPlusClose.clicks()
            .preventMultipleClicks()
            .subscribe {
                analyticsManager.logClickEvent(
                    screenNameKey = "plus_menu",
                    module = "plus_menu",
                    appPageId = 15204,
                    appPageSectionId = 15554,
                    action = "close"
                )
                binding.bottomPlus.root.visibility = View.GONE
            }
        // Icon and label clicks go through one throttled stream, so tapping both in quick
        // succession counts as a single action.
        renderDisposables += Observable.merge(
            binding.bottomPlus.ivGivingTuesday.clicks(),
            binding.bottomPlus.tvGivingTuesday.clicks()
        )
            .preventMultipleClicks()
            .filter { binding.bottomPlus.ivGivingTuesday.isEnabled && binding.bottomPlus.tvGivingTuesday.isEnabled }
            .subscribe {
                analyticsManager.logClickEvent(
                    screenNameKey = "plus_menu",
                    module = "plus_menu",
                    appPageId = 15204,
                    appPageSectionId = 15554,
                    action = "giving_tuesday"
                )
                binding.bottomPlus.root.visibility = View.GONE
                // Goes through the deep link route, so the fragment flow manager chooses which
                // page handles the redirect path.
                openGivingTuesdayPage()
            }
        renderDisposables += Observable.merge(
            binding.bottomPlus.ivSkinSnap.clicks(),
            binding.bottomPlus.tvSkinSnap.clicks()
        )
            .preventMultipleClicks()
            .filter { binding.bottomPlus.ivSkinSnap.isEnabled && binding.bottomPlus.tvSkinSnap.isEnabled }
            .subscribe {
                analyticsManager.logClickEvent(
                    screenNameKey = "plus_menu",
                    module = "plus_menu",
                    appPageId = 15204,
                    appPageSectionId = 15554,
                    action = "skin_snap"
                )
                // The coordinator receives the fragment flow manager and pushes its own pages. The
                // overlay is hidden afterwards.
                skinSnapCoordinator.start(fragmentFlowManager)
                binding.bottomPlus.root.visibility = View.GONE
            }
        renderDisposables += Observable.merge(
            binding.bottomPlus.ivCommunity.clicks(),
            binding.bottomPlus.tvCommunity.clicks()
        )
            .preventMultipleClicks()
            .filter { binding.bottomPlus.ivCommunity.isEnabled && binding.bottomPlus.tvCommunity.isEnabled }
            .subscribe {
                analyticsManager.logClickEvent(
                    screenNameKey = "plus_menu",
                    module = "plus_menu",
                    appPageId = 15204,
                    appPageSectionId = 15554,
                    action = "community"
                )
                openCommunity()
                binding.bottomPlus.root.visibility = View.GONE
            }
        renderDisposables += Observable.merge(
            binding.bottomPlus.ivGroupBuy.clicks(),
            binding.bottomPlus.tvGroupBuy.clicks()
        )
            .preventMultipleClicks()
            .filter { binding.bottomPlus.ivGroupBuy.isEnabled && binding.bottomPlus.tvGroupBuy.isEnabled }
            .subscribe {
                analyticsManager.logClickEvent(
                    screenNameKey = "plus_menu",
                    module = "plus_menu",
                    appPageId = 15204,
                    appPageSectionId = 15554,
                    action = "group_buy"
                )
                binding.bottomPlus.root.visibility = View.GONE
                // Group buy is reached by route string rather than by building a fragment here.
                fragmentFlowManager.addFragmentWithDeepLink("/groupbuy")
            }
    }

    /**
     * Applies the navigation bar view model's state to the bar. A zero resource id, or an empty or
     * null title, hides the element. Two drawables are swapped for white variants, and the count
     * badges are chosen by which icon sits in each right slot. It runs on each
     * onNavigationBarViewModelChangedProcessor emission while resumed and after a successful login
     * result.
     */
    private fun updateNavigationBar() {
        // Zero is treated as "no resource", so the title image is visible only when the view model
        // supplies a real drawable id.
        binding.navigationBarView.binding.ivTitle.visibility = if (navigationBarViewModel.titleDrawableResId != 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.navigationBarView.binding.tvTitle.visibility = if (navigationBarViewModel.title.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.navigationBarView.binding.ivLeft.visibility = if (navigationBarViewModel.leftButtonDrawableResId != 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.navigationBarView.binding.ivRight.visibility = if (navigationBarViewModel.rightButtonDrawableResId != 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.navigationBarView.binding.tvRight.visibility = if (navigationBarViewModel.rightTextStringResId != 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.navigationBarView.binding.ivSecondLeft.visibility =
            if (navigationBarViewModel.secondLeftButtonDrawableResId != 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.navigationBarView.binding.ivSecondRight.visibility =
            if (navigationBarViewModel.secondRightButtonDrawableResId != 0) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // The bar uses a light-on-gradient style, so the default logo and back arrow are replaced
        // by their white versions. Any other id is used as given.
        if (navigationBarViewModel.titleDrawableResId == R.drawable.app_logo) {
            binding.navigationBarView.binding.ivTitle.setImageResource(R.drawable.app_logo_white)
        } else {
            binding.navigationBarView.binding.ivTitle.setImageResource(navigationBarViewModel.titleDrawableResId)
        }

        if (navigationBarViewModel.leftButtonDrawableResId == R.drawable.btn_back) {
            binding.navigationBarView.binding.ivLeft.setImageResource(R.drawable.btn_back_white)
        } else {
            binding.navigationBarView.binding.ivLeft.setImageResource(navigationBarViewModel.leftButtonDrawableResId)
        }

        binding.navigationBarView.binding.ivRight.setImageResource(navigationBarViewModel.rightButtonDrawableResId)

        // A cart icon gets red digits on a white circle for its badge.
        if (navigationBarViewModel.rightButtonDrawableResId == R.drawable.ic_cart) {
            binding.navigationBarView.binding.tvCount.setTextColor(ContextCompat.getColor(this, R.color.revamp_red))
            binding.navigationBarView.binding.tvCount.setBackgroundResource(R.drawable.shape_circle_solid_white)
        }

        binding.navigationBarView.binding.ivSecondLeft.setImageResource(
            navigationBarViewModel.secondLeftButtonDrawableResId
        )
        binding.navigationBarView.binding.ivSecondRight.setImageResource(
            navigationBarViewModel
                .secondRightButtonDrawableResId
        )
        binding.navigationBarView.binding.tvTitle.text = navigationBarViewModel.title
        // setText with id 0 would fail to resolve a resource, so the right text is set only when
        // an id is present.
        if (navigationBarViewModel.rightTextStringResId != 0) {
            binding.navigationBarView.binding.tvRight.setText(navigationBarViewModel.rightTextStringResId)
        }

        Logger.d("updateNavigationBar: ${navigationBarViewModel.inboxUnreadCount},  ${navigationBarViewModel
            .productCartItemCount}")
        // Second count
        if (navigationBarViewModel.secondRightButtonDrawableResId == R.drawable.icn_inbox_white) {
            val count = navigationBarViewModel.inboxUnreadCount
            // The second badge is shown only while the second right icon is the inbox icon and the
            // unread count is positive. For example, 5 unread shows "5" in red on a rounded white
            // background. A count of 0, or any other icon, hides it.
            if (navigationBarViewModel.inboxUnreadCount > 0) {
                binding.navigationBarView.binding.tvSecondCount.visibility = View.VISIBLE
                binding.navigationBarView.binding.tvSecondCount.text = "${navigationBarViewModel.inboxUnreadCount}"
                binding.navigationBarView.binding.tvSecondCount.setBackgroundResource(
                    R.drawable
                        .shape_rectangle_rounded_solid_white
                )
                binding.navigationBarView.binding.tvSecondCount.setTextColor(ContextCompat.getColor(this, R.color.redTheme))
            } else {
                binding.navigationBarView.binding.tvSecondCount.visibility = View.GONE
            }
        } else {
            binding.navigationBarView.binding.tvSecondCount.visibility = View.GONE
        }

        // Count
        when (navigationBarViewModel.rightButtonDrawableResId) {
            // The main badge follows the right icon. For example, ic_cart with
            // productCartItemCount 3 shows "3", and 0 hides it. The inbox icon uses the inbox
            // unread count and the affiliate cart icon uses its own count. Any other icon hides
            // the badge.
            R.drawable.ic_cart -> {
                val count = navigationBarViewModel.productCartItemCount
                if (navigationBarViewModel.productCartItemCount > 0) {
                    binding.navigationBarView.binding.tvCount.visibility = View.VISIBLE
                    binding.navigationBarView.binding.tvCount.text = "${navigationBarViewModel.productCartItemCount}"
                } else {
                    binding.navigationBarView.binding.tvCount.visibility = View.GONE
                }
            }
            // The inbox badge restyles tvCount to the rounded white shape with red text, replacing
            // the circle style set for the cart.
            R.drawable.icn_inbox_white -> {
                val count = navigationBarViewModel.inboxUnreadCount
                if (navigationBarViewModel.inboxUnreadCount > 0) {
                    binding.navigationBarView.binding.tvCount.visibility = View.VISIBLE
                    binding.navigationBarView.binding.tvCount.text = "${navigationBarViewModel.inboxUnreadCount}"
                    binding.navigationBarView.binding.tvCount.setBackgroundResource(R.drawable.shape_rectangle_rounded_solid_white)
                    binding.navigationBarView.binding.tvCount.setTextColor(ContextCompat.getColor(this, R.color.redTheme))
                } else {
                    binding.navigationBarView.binding.tvCount.visibility = View.GONE
                }
            }
            // The affiliate cart badge sets only visibility and text, not the badge style.
            R.drawable.icn_affiliate_cart -> {
                val count = navigationBarViewModel.affiliateCartItemCount
                if (navigationBarViewModel.affiliateCartItemCount > 0) {
                    binding.navigationBarView.binding.tvCount.visibility = View.VISIBLE
                    binding.navigationBarView.binding.tvCount.text = "${navigationBarViewModel.affiliateCartItemCount}"
                } else {
                    binding.navigationBarView.binding.tvCount.visibility = View.GONE
                }
            }
            else -> binding.navigationBarView.binding.tvCount.visibility = View.GONE
        }
    }

    /**
     * Forwards each navigation bar button's click to the view model, passing the tapped view. No
     * navigation happens here directly.
     */
    private fun bindNavigationBarClicks() {
        RxViewUtils.clicks(binding.navigationBarView.binding.ivLeft)
            .subscribe {
                navigationBarViewModel.onLeftButtonClick(binding.navigationBarView.binding.ivLeft)
            }
        RxViewUtils.clicks(binding.navigationBarView.binding.ivRight)
            .subscribe {
                navigationBarViewModel.onRightButtonClick(binding.navigationBarView.binding.ivRight)
            }
        RxViewUtils.clicks(binding.navigationBarView.binding.tvRight)
            .subscribe {
                navigationBarViewModel.onRightTextClick()
            }

        RxViewUtils.clicks(binding.navigationBarView.binding.ivSecondLeft)
            .subscribe {
                navigationBarViewModel.onSecondLeftButtonClick(binding.navigationBarView.binding.ivSecondLeft)
            }
        RxViewUtils.clicks(binding.navigationBarView.binding.ivSecondRight)
            .subscribe {
                navigationBarViewModel.onSecondRightButtonClick(binding.navigationBarView.binding.ivSecondRight)
            }
    }

    // region Fragment external function
    private fun addAffiliateCartFragment() {
        // Reached through changeToAffiliateCartFragmentSubject while resumed. The cart fragment is
        // pushed on top of the current one.
        val fragment = AffiliateCartFragment.Builder().build()
        fragmentFlowManager.addFragment(fragment)
    }

    /**
     * The community flow is started by its coordinator with this activity's fragment flow manager.
     */
    private fun openCommunity() {
        communityCoordinator.start(fragmentFlowManager)
    }

    /**
     * Opened by searchIconClicked, always as a general search.
     */
    private fun openSearch() {
        val fragment = SearchFragment.newInstance(SearchFragment.SearchParameters.GeneralSearch)
        fragmentFlowManager.addFragment(fragment)
    }

    private fun openGivingTuesdayPage() {
        fragmentFlowManager.addFragmentWithDeepLink("/redirect/https://promotion.shop.example/givingTuesday")
    }

    /**
     * Logged-out users are sent to login with no tab extra instead of the inbox. The inbox is not
     * opened automatically after that login returns.
     */
    private fun openInbox() {
        analyticsManager.logEvent("tap_inbox_icon", Bundle.EMPTY)
        if (userManager.isLoggedIn()) {
            fragmentFlowManager.addFragment(
                InboxListingFragment.newInstance(
                    InboxListingFragment.Request()
                )
            )
        } else {
            openLogin()
        }
    }

    /**
     * The tab extra is added only when a tab is given. The login request code is answered in
     * onActivityResult with a refresh of the home page and the navigation bar.
     */
    private fun openLogin(tab: Int? = null) {
        analyticsManager.logEvent("tap_login_icon", Bundle.EMPTY)
        val intent = Intent(this, LoginActivity::class.java)
        tab?.let {
            intent.putExtra("TAB_INDEX", tab)
        }
        startActivityForResult(
            intent,
            BaseActivity.ACTIVITY_REQUEST_CODE_LOGIN
        )
    }

    private fun openProductCart() {
        analyticsManager.logEvent("tap_shopping_cart_icon", Bundle.EMPTY)
        // Only in the CN region does a logged-out user go to login first. In other regions the
        // cart opens directly.
        if (regionManager.isCN() && !userManager.isLoggedIn()) {
            val intent = Intent(this@MainActivityCN, LoginActivity::class.java)
            // Login before opening the product cart
            startActivityForResult(
                intent,
                BaseActivity.ACTIVITY_REQUEST_CODE_CHANGE_TO_PRODUCT_CART
            )
        } else {
            // Opens the cart for products. A RESULT_OK carrying fragment_name then sets
            // pendingFragment in onActivityResult.
            val intent = Intent(this@MainActivityCN, CartActivity::class.java)
            intent.putExtra("shopping_type", ShoppingType.Product)
            startActivityForResult(
                intent,
                BaseActivity.ACTIVITY_REQUEST_CODE_CART_ACTIVITY
            )
        }
    }

    /**
     * Does nothing when logged out. defaultTab is passed through unchanged, so it can be -1 when
     * the result intent had no default_tab extra.
     */
    private fun openPurchaseHistory(defaultTab: Int) {
        if (userManager.isLoggedIn()) {
            fragmentFlowManager.addFragment(
                PurchaseHistoryTabFragment.Builder().setDefaultTab(
                    defaultTab
                ).build()
            )
        }
    }

    private fun openRegionFragment() {
        fragmentFlowManager.addFragment(RegionFragment.Builder().build())
    }

    private fun openSkinSnap() {
        skinSnapCoordinator.start(fragmentFlowManager)
    }

    /**
     * The treatment pages use replaceFragment, so they take the place of the current fragment
     * instead of stacking on it.
     */
    private fun openTreatmentZoneBooked() {
        fragmentFlowManager.replaceFragment(TreatmentZoneBookedFragment.Builder().build())
    }

    private fun openTreatmentZoneLanding() {
        fragmentFlowManager.replaceFragment(TreatmentZoneLandingFragment())
    }

    /**
     * Only logged-in users get the reservation page, which is built with booking allowed.
     * Otherwise nothing opens.
     */
    private fun openTreatmentReservation() {
        if (userManager.isLoggedIn()) {
            fragmentFlowManager.replaceFragment(
                TreatmentZoneReservationFragment.Builder().setAllowBook(
                    true
                ).build()
            )
        }
    }

    /**
     * Same login gate as the inbox: the wish list for members, the login screen otherwise.
     */
    private fun openWishList() {
        if (userManager.isLoggedIn()) {
            fragmentFlowManager.addFragment(
                WishListTabFragment.Builder().build()
            )
        } else {
            openLogin()
        }
    }
    // endregion

    private fun doNothing() {
        // Do nothing
    }

    /**
     * Clears all five tabs, including e-booking, so the selectedTabProcessor subscriber can then
     * mark exactly one. Its when has no case for e-booking, so that tab is only ever cleared here.
     */
    private fun resetBottomMenuSelection() {
        binding.bottomMenuBar.binding.bottomBarHome.isSelected = false
        binding.bottomMenuBar.binding.bottomBarInbox.isSelected = false
        binding.bottomMenuBar.binding.bottomBarEbooking.isSelected = false
        binding.bottomMenuBar.binding.bottomBarExplore.isSelected = false
        binding.bottomMenuBar.binding.bottomBarMore.isSelected = false
    }

    // region Deep Link
    private fun openUrl(url: String, isFromDeepLink: Boolean = false) {
        // Every in-app URL navigation ends here. isFromDeepLink is false unless the deep link
        // handler passes it through onActualUrl.
        fragmentFlowManager.addFragmentWithDeepLink(url, isFromDeepLink)
    }

    /**
     * Acts only when the stored intent has is_deep_link_flag set to true. It opens deep_link_uri
     * if present, then sets the flag to false on that same intent. A later onResume therefore
     * skips it, even though deepLinkIntent itself stays non-null.
     */
    private fun handleDeepLinkIntent() {
        if (deepLinkIntent != null && deepLinkIntent!!.getBooleanExtra(
                "is_deep_link_flag", false
            )
        ) {
            val deepLinkUri = deepLinkIntent!!.getStringExtra("deep_link_uri")
            if (deepLinkUri != null) {
                openUrl(deepLinkUri)
            }

            // only handle deep link intent once
            deepLinkIntent!!.putExtra("is_deep_link_flag", false)
        }
    }

    // endregion

    // region Others
    private fun logCurrency(currency: String) {
        // A currency change only produces a log line. No screen is refreshed.
        Logger.d(currency)
    }

    /**
     * The inbox tab badge is updated from every navigation bar model change. It is kept in
     * renderDisposables, so it keeps updating while paused, unlike the bar itself. Each tab click
     * is throttled, checked against the tab's enabled state, logged and passed to
     * bottomMenuBarViewModel. The selected look comes back through selectedTabProcessor in
     * onResume.
     */
    private fun bindBottomMenuBarClicks() {
        renderDisposables += navigationBarViewModel
            .onNavigationBarViewModelChangedProcessor
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val count = navigationBarViewModel.inboxUnreadCount
                binding.bottomMenuBar.binding.bottomBarInbox.setCount(count)
            }

        // Home tab: the tap lands on the inner root view, while the enabled check reads the tab
        // view itself.
        renderDisposables += binding.bottomMenuBar.binding.bottomBarHome.binding.root.clicks()
            .preventMultipleClicks()
            .filter { binding.bottomMenuBar.binding.bottomBarHome.isEnabled }
            .subscribe {
                analyticsManager.logClickEvent(
                    screenNameKey = "footer_menu",
                    module = "footer_menu",
                    appPageId = 15204,
                    appPageSectionId = 15553,
                    action = "home"
                )
                bottomMenuBarViewModel.onHomeClicked()
            }

        renderDisposables += binding.bottomMenuBar.binding.bottomBarInbox.binding.root.clicks()
            .preventMultipleClicks()
            .filter { binding.bottomMenuBar.binding.bottomBarInbox.isEnabled }
            .subscribe {
                analyticsManager.logClickEvent(
                    screenNameKey = "footer_menu",
                    module = "footer_menu",
                    appPageId = 15204,
                    appPageSectionId = 15553,
                    action = "inbox"
                )
                bottomMenuBarViewModel.onInboxClicked()
            }
        renderDisposables += binding.bottomMenuBar.binding.bottomBarExplore.binding.root.clicks()
            .preventMultipleClicks()
            .filter { binding.bottomMenuBar.binding.bottomBarExplore.isEnabled }
            .subscribe {
                analyticsManager.logClickEvent(
                    screenNameKey = "footer_menu",
                    module = "footer_menu",
                    appPageId = 15204,
                    appPageSectionId = 15553,
                    action = "explore"
                )
                bottomMenuBarViewModel.onExploreClicked()
            }
        renderDisposables += binding.bottomMenuBar.binding.bottomBarMore.binding.root.clicks()
            .preventMultipleClicks()
            .filter { binding.bottomMenuBar.binding.bottomBarMore.isEnabled }
            .subscribe {
                analyticsManager.logClickEvent(
                    screenNameKey = "footer_menu",
                    module = "footer_menu",
                    appPageId = 15204,
                    appPageSectionId = 15553,
                    action = "menu_more"
                )
                // The "more" tab calls onProfileClicked and is the tab highlighted for
                // Tab.Profile.
                bottomMenuBarViewModel.onProfileClicked()
            }

        // no clicks on EBOOKING
    }

    /**
     * Called on each languageSubject emission. It restarts the whole process into LoadingActivity.
     * isShownAnimation is passed as an extra because in-memory state does not survive the restart.
     */
    private fun restartApp(language: String) {
        Logger.d(language)
        val intent = Intent(this@MainActivityCN, LoadingActivity::class.java)
        intent.putExtra("is_shown_animation", globalStatusManager.isShownAnimation)
        ProcessPhoenix.triggerRebirth(this, intent)
    }

    /**
     * Shows the campaign animation at most once while isShownAnimation is false. The flag is set
     * before showing, so later showAnimationRelay emissions are ignored. One random id links the
     * enter, close and leave analytics events of this showing.
     */
    private fun showAnimationDialog(url: String) {
        if (!globalStatusManager.isShownAnimation) {
            globalStatusManager.isShownAnimation = true
            // A new UUID for each showing, so the view-enter and view-leave events can be paired.
            val id = UUID.randomUUID().toString()
            analyticsManager.logViewEnterEvent(
                viewUuid = id,
                screenNameKey = "home",
                module = "campaign",
                appPageId = 11000,
                appPageSectionId = 40112,
                action = "animation"
            )
            val d = AnimationDialogFragment.newInstance()
            // A tap on the animation is handled by DeepLinkDialogAction with the campaign url,
            // this activity and the same view id.
            d.setOnClickListener(DeepLinkDialogAction(url, this, id))
            d.setOnCloseClickListener {
                analyticsManager.logClickEvent(
                    viewUuid = id,
                    screenNameKey = "home",
                    module = "campaign",
                    appPageId = 11000,
                    appPageSectionId = 40112,
                    action = "close"
                )
            }
            d.setOnDismissListener {
                analyticsManager.logViewLeaveEvent(
                    viewUuid = id,
                    screenNameKey = "home",
                    module = "campaign",
                    appPageId = 11000,
                    appPageSectionId = 40112,
                    action = "animation"
                )
            }
            // Shown with the "animation" tag. Dismissal, however it happens, logs the view-leave
            // event.
            d.show(supportFragmentManager, "animation")
        }
    }
    // endregion

    // region Lifecycle
    companion object {
        /**
         * Copies the given extras, if any. CLEAR_TOP with SINGLE_TOP brings an existing instance
         * forward, clearing what is above it, and delivers the intent to onNewIntent instead of
         * creating a second main screen.
         */
        fun newIntent(context: Context, bundle: Bundle?): Intent {
            return Intent(context, MainActivityCN::class.java).apply {
                bundle?.let {
                    putExtras(it)
                }
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        }
    }

    /**
     * Order matters here. The handler is registered and the views inflated before any binding,
     * disposables exists before onResume or login add to it, and the root HomeFragment is set
     * before the initial deep link is handled. The region check comes last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Deep link callbacks such as onActualUrl or onHome may now arrive at this activity.
        activityDeepLinkManager.setActivityDeepLinkHandler(this)
        binding = ActivityMainCnBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This is a fresh instance. onPause only clears it and onDestroy disposes it.
        disposables = CompositeDisposable()

        bindNavigationBarClicks()
        bindBottomMenuBarClicks()
        bindPlusMenuClicks()

        // For each relayed URI, this activity is first reordered to the front, then the URI is
        // resolved to a fragment. A URI with no fragment only brings the activity forward.
        renderDisposables += deepLinkManager.deepLinkReceiveRelay.subscribe { deepLinkUri ->
            startActivity(
                Intent(
                    this@MainActivityCN,
                    MainActivityCN::class.java
                ).apply { addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) })

            // If the resolved fragment has the same class as the current one, it replaces it, so
            // the back stack does not gain a duplicate. For example, a search link while search is
            // showing swaps the page. Any other class is added on top.
            deepLinkManager.getFragment(deepLinkUri)?.let { fragment ->
                // Replace when the same fragment class is already shown, otherwise add it
                val isCurrentFragmentClass = fragment.javaClass.name == fragmentFlowManager.currentFragment
                    ?.javaClass?.name
                if (isCurrentFragmentClass) {
                    fragmentFlowManager.replaceFragment(fragment)
                } else {
                    fragmentFlowManager.addFragment(fragment)
                }
            }
        }

        // Setup navigation view
        with(binding.navigationBarView.binding.root) {
            // The bar gets the gradient background and extra top padding equal to the status bar
            // height, so its content sits below the status bar.
            background = ShaderUtils.getGratusBackground()
            setPadding(
                paddingLeft,
                paddingTop + getStatusBarHeight(this@MainActivityCN),
                paddingRight,
                paddingBottom
            )
        }
        // Status bar styling is applied once here, not per fragment.
        StatusBarUtils.setLightStatusBar(this)

        // Setup for bottom plus menu
        binding.bottomPlus.root.background = ShaderUtils.getGratusTransparencyBackground(isHorizontal = false)

        // Missing extras fall back to an empty bundle, so the home request is always built from a
        // bundle.
        val request = (intent.extras ?: Bundle.EMPTY).toHomeFragmentRequest()
        fragmentFlowManager.setRootFragment(HomeFragment.newInstance(request))

        // One-shot listener. On the first layout pass the bottom bar has its height, so a
        // GratusPage can set its bottom padding. The listener then removes itself.
        binding.bottomMenuBar.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val fragment = fragmentFlowManager.currentFragment
                    if (fragment is GratusPage) {
                        // Needs to wait binding.bottomMenuBar initialization
                        (fragment as GratusPage).setViewPaddingBottom()
                    }
                    // Only needed for the first layout pass
                    binding.bottomMenuBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        )

        // The debug long-press on the navigation bar exists only when AppUtils.allowQuickLogin is
        // set.
        if (AppUtils.allowQuickLogin) {
            setupQuickLogin()
        }

        val intent = intent
        // The launch intent goes to the deep link manager together with the login state at
        // creation time. onNewIntent repeats this for later intents.
        activityDeepLinkManager.handleDeepLinkWithDelay(
            intent = intent,
            isLoggedIn = userManager.isLoggedIn()
        )

        doNothing()

        // Region handling continues through regionChangeSubject, which onResume turns into the
        // region dialog.
        mainActivityCNViewModel.checkRegion()
    }

    /**
     * dispose is final, unlike the clear in onPause, so neither composite can take new
     * subscriptions after this point. The deep link handler is detached before super.onDestroy.
     */
    override fun onDestroy() {
        disposables.dispose()
        renderDisposables.dispose()
        analyticsManager.logViewLeaveEvent(screenNameKey = null, module = null, action = "app")
        Logger.d("MainActivity: onDestroy")

        activityDeepLinkManager.removeActivityDeepLinkHandler(this)
        super.onDestroy()
    }

    override fun onPause() {
        // clear disposes the resume-time subscriptions but keeps the composite usable for the next
        // onResume.
        disposables.clear()
        super.onPause()
    }

    /**
     * Each resume first refreshes the cart count, the inbox count and the member permission. It
     * then opens a stored deep link, dispatches pendingFragment and applies pushUrl, all before
     * resubscribing to the view model subjects.
     */
    public override fun onResume() {
        super.onResume()
        KeyboardUtils.hideKeyboard(this)
        navigationBarViewModel.requestShoppingCartItemCount()
        navigationBarViewModel.requestInboxUnreadCount()
        mainActivityCNViewModel.requestMemberPermission()
        handleDeepLinkIntent()

        // Runs once per stored value. A CART or treatment booking result with fragment_name, or a
        // login started for the cart or skin snap, lands here.
        pendingFragment?.let { fragmentName ->
            when (fragmentName) {
                EnumFragmentName.SKINSNAP_LANDING -> {
                    openSkinSnap()
                }
                EnumFragmentName.TREATMENT_ZONE_LANDING -> {
                    openTreatmentZoneLanding()
                }
                EnumFragmentName.TREATMENT_ZONE_BOOKED -> {
                    openTreatmentZoneBooked()
                }
                // Without a stored result intent, this opens the treatment reservation page. With
                // one, it opens purchase history at that intent's default_tab, for example 1
                // selects tab 1, and a missing extra passes -1.
                EnumFragmentName.PRODUCT_HISTORY_TAB -> {
                    if (deepLinkIntent == null) {
                        openTreatmentReservation()
                    } else {
                        val defaultTab = deepLinkIntent!!.getIntExtra("default_tab", -1)
                        openPurchaseHistory(defaultTab)
                    }
                }
                EnumFragmentName.PRODUCT_CART -> {
                    openProductCart()
                }
                else -> {
                    // Do nothing.
                }
            }
            // Cleared after dispatch so the same page is not opened again on the next resume.
            pendingFragment = null
        }
        // A blank pushUrl is ignored and left as it is. A non-blank one empties the back stack,
        // opens the URL and is then cleared so it runs only once.
        globalStatusManager.pushUrl?.let { url ->
            if (url.isNotBlank()) {
                fragmentFlowManager.clearBackStack()
                openUrl(url)
                globalStatusManager.pushUrl = null
            }
        }

        // All of these are re-created on every resume and dropped on pause. Every result is
        // observed on the main thread because each handler touches views or starts navigation.
        disposables.addAll(
            navigationBarViewModel.finishSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    finish()
                },
            navigationBarViewModel.onNavigationBarViewModelChangedProcessor.onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    updateNavigationBar()
                },
            navigationBarViewModel.changeToInboxFragmentSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    openInbox()
                },
            navigationBarViewModel.changeToWishListFragmentSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    openWishList()
                },
            navigationBarViewModel.changeToProductCartFragmentSubject.observeOn(
                AndroidSchedulers.mainThread()
            )
                .subscribe {
                    openProductCart()
                },
            navigationBarViewModel.changeToAffiliateCartFragmentSubject.observeOn(
                AndroidSchedulers.mainThread()
            )
                .subscribe {
                    addAffiliateCartFragment()
                },
            navigationBarViewModel.visibilitySubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The subject carries a View visibility constant that is applied as is.
                    binding.navigationBarView.visibility = it
                },
            navigationBarViewModel.searchIconClicked.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    openSearch()
                },
            navigationBarViewModel.locationIconClicked.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    openRegionFragment()
                },
            mainActivityCNViewModel.isLoadingSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    setIsLoading(it)
                },
            mainActivityCNViewModel.regionChangeSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Each region change emission shows a region dialog named after the new
                    // region. LogoutRegionSync is its change callback.
                    RegionDialogFragment.newInstance(
                        regionName = it,
                        changeRegionCallBack = LogoutRegionSync(this@MainActivityCN, it)
                    )
                        .show(supportFragmentManager, "region_change")
                },
            mainActivityCNViewModel.showAnimationRelay.delay(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The relay emission is delayed by 3 seconds before the dialog opens. If the
                    // activity pauses within that time, the clear in onPause drops the emission.
                    showAnimationDialog(it)
                },
            userManager.isLoggedInSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Each login state emission, whether in or out, requests the menu again.
                    mainActivityCNViewModel.requestMenu()
                }
        )

        // Tab selection uses onBackpressureLatest, so only the latest selected tab is applied if
        // emissions come faster than the main thread handles them.
        disposables.addAll(
            bottomMenuBarViewModel.changeToLoginFragmentSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    openLogin()
                },
            bottomMenuBarViewModel.selectedTabProcessor.onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { tab ->
                    resetBottomMenuSelection()

                    // Tab.Home, Tab.Inbox, Tab.Explore and Tab.Profile each select one view. Any
                    // other tab leaves all of them unselected after the reset.
                    when (tab) {
                        Tab.Home -> binding.bottomMenuBar.binding.bottomBarHome.isSelected = true
                        Tab.Inbox -> binding.bottomMenuBar.binding.bottomBarInbox.isSelected = true
                        Tab.Explore -> binding.bottomMenuBar.binding.bottomBarExplore.isSelected =
                            true
                        Tab.Profile -> binding.bottomMenuBar.binding.bottomBarMore.isSelected = true
                        else -> {
                        }
                    }
                }
        )

        // Emissions open the non-cancelable policy dialog. Its finish action asks for the member
        // permission again.
        disposables.add(
            mainActivityCNViewModel.showCancellationPolicyDialogSubject.observeOn(
                AndroidSchedulers
                    .mainThread()
            ).subscribe {
                showCancellationPolicyDialog()
            }
        )

        // Short URLs resolved by getShortenUrlForActualUrl come back through goToActualUrlSubject
        // and open like any other URL. Language changes restart the app.
        disposables.addAll(
            mainActivityCNViewModel.goToActualUrlSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    openUrl(it)
                },
            sharedPreferencesManager.languageSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    restartApp(it)
                },
            sharedPreferencesManager.currencySubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    logCurrency(it)
                }
        )
    }

    /**
     * Logs the app view-leave event, as onDestroy also does, before finishing.
     */
    override fun finish() {
        analyticsManager.logViewLeaveEvent(screenNameKey = null, module = null, action = "app")
        super.finish()
    }

    /**
     * The bottom inset pages must leave free: the bar's height plus the bottomPadding view's
     * height. Both are 0 before the first layout.
     */
    override fun getBottomMenuBarHeight(): Int = binding.bottomMenuBar.height + binding.bottomPadding.height

    /**
     * Returns the same injected manager as the renamed property getter.
     */
    override fun getFragmentFlowManager(): FragmentFlowManager? = fragmentFlowManager

    /**
     * Showing cancels any running hide animation and makes the bar and plus button visible. Hiding
     * animates only views that are visible, so repeated hide calls do not restart the animation.
     */
    override fun handleBottomMenuBarVisibility(isBottomMenuBarShown: Boolean) {
        if (isBottomMenuBarShown) {
            animation.cancel()
            binding.bottomMenuBar.visibility = View.VISIBLE
            binding.btnBottomPlus.visibility = View.VISIBLE
        } else {
            if (binding.bottomMenuBar.visibility == View.VISIBLE) {
                binding.bottomMenuBar
                    .startAnimation(animation)
                binding.bottomMenuBar.visibility = View.GONE
            }
            if (binding.btnBottomPlus.visibility == View.VISIBLE) {
                binding.btnBottomPlus
                    .startAnimation(animation)
                binding.btnBottomPlus.visibility = View.GONE
            }
        }
    }

    /**
     * Signs in by chaining requests in order. It registers the device token, clears the cached
     * user, gets an access token for the account and merges the shopping cart. It then stores the
     * member permission and the full member info. Any failure stops the chain and is only logged.
     * Success puts a new HomeFragment in the container and empties the back stack.
     */
    fun login(account: String) {
        // 1. CommonRepository: register device token
        disposables += commonRepository.registerDeviceToken()
            .subscribeOn(Schedulers.io())
            // 1.1. clear all user cache in Database
            .doOnNext {
                // The local user data is cleared before the new token is fetched, so a later
                // failure leaves no user cached.
                databaseManager.clearUserCache()
                userManager.clearUserData()
            }
            // 2. CommonRepository: get token
            .flatMap {
                // Login type 1 with a password chosen by region and the account as username. API
                // errors are turned into stream errors by filterApiError.
                commonRepository
                    .getAccessTokenForLogin(
                        loginType = 1,
                        password = if (regionManager.isCN()) "<API_PASSWORD_CN>" else "<API_PASSWORD>",
                        username = account
                    )
                    .filterApiError()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
            // 2.1. unwrap token
            .map(TokenModelMapper::invoke)
            // 2.2. put token into our in-memory repo
            .doOnNext {
                // A null token throws inside doOnNext, which the chain delivers to the error
                // handler.
                userManager.setUserToken(it!!)
            }
            // 3. Sync shopping cart
            .flatMap {
                // Runs after the token is stored, so the cart merge is made with the new user's
                // token.
                purchaseRepository.saveShoppingCartForMergeAllShoppingCart()
            }
            // 4. ApiManager: get member permission
            .flatMap {
                apiManager.getMemberForUserPermission(
                    GetMemberForUserPermissionRequestModel()
                )
            }
            // 5. unwrap member model
            .map(MemberFromPermissionMapper::invoke)
            // 6. put member permission into in-memory repo
            .doOnNext {
                // Permission is stored before the full member info is requested, matching the
                // order of the two API calls.
                userManager.setMemberPermission(it)
            }
            // 7. ApiManager: to get full member info
            .flatMap {
                apiManager.getMemberForLogin(
                    GetMemberForLoginRequestModel()
                )
            }
            // 8. unwrap member model
            .map(MemberFromLoginMapper::invoke)
            // 9. put member into in-memory repo
            .doOnNext {
                userManager.setMemberInfo(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Replaces the container directly with supportFragmentManager instead of going
                // through fragmentFlowManager.
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(
                    getFragmentContainerResId(),
                    HomeFragment.newInstance()
                )
                // Allowing state loss lets the commit go through even if the activity's state was
                // already saved when the chain finished.
                transaction.commitAllowingStateLoss()
                // A null name with the inclusive flag pops every back stack entry, leaving only
                // the new home page.
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }, { Timber.e(it) })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any successful result that carries is_deep_link_flag is stored here and returns before
        // the request-code dispatch, so none of the request codes below handles it. Android
        // delivers onActivityResult before onResume, so handleDeepLinkIntent opens the stored link
        // in the onResume that follows.
        if (resultCode == RESULT_OK && data != null && data.getBooleanExtra("is_deep_link_flag", false)) {
            deepLinkIntent = data
            return
        }

        when (requestCode) {
            // After a successful login, refreshes the home page if it is showing and redraws the
            // navigation bar. Other pages are not refreshed.
            BaseActivity.ACTIVITY_REQUEST_CODE_LOGIN -> {
                if (resultCode == RESULT_OK) {
                    // Refresh HomeFragment when it is the current fragment
                    val currentFragment = fragmentFlowManager.currentFragment
                    if (currentFragment != null && currentFragment is HomeFragment) {
                        currentFragment.refresh()
                    }
                    updateNavigationBar()
                }
            }
            BaseActivity.ACTIVITY_REQUEST_CODE_CART_ACTIVITY -> {
                if (resultCode == RESULT_OK) {

                    // A missing intent or extra gives -1, which the bounds check rejects.
                    val fragmentName = data?.getIntExtra(
                        "fragment_name", -1
                    ) ?: -1
                    // fragment_name is read as an enum ordinal. For example, an index equal to
                    // values().size, or any negative value, is ignored, while an index in range
                    // selects that entry. The whole intent is kept for the default_tab lookup.
                    if (fragmentName > -1 && fragmentName < EnumFragmentName.values().size) {
                        pendingFragment = EnumFragmentName.values().getOrNull(fragmentName)
                        deepLinkIntent = data
                    }
                }
            }
            BaseActivity.ACTIVITY_REQUEST_CODE_TREATMENT_BOOKING_ACTIVITY -> {
                if (resultCode == RESULT_OK) {

                    val fragmentName = data?.getIntExtra(
                        "fragment_name", -1
                    ) ?: -1
                    // Handled exactly like the shopping cart request code.
                    if (fragmentName > -1 && fragmentName < EnumFragmentName.values().size) {
                        pendingFragment = EnumFragmentName.values().getOrNull(fragmentName)
                        deepLinkIntent = data
                    }
                }
            }
            // Login before opening the product cart
            BaseActivity.ACTIVITY_REQUEST_CODE_CHANGE_TO_PRODUCT_CART -> {
                if (resultCode == RESULT_OK) {
                    // Login was requested by openProductCart. Once login succeeds, the
                    // cart opens in the next onResume through pendingFragment.
                    pendingFragment = EnumFragmentName.PRODUCT_CART
                }
            }
            // Skin snap opens in the next onResume once login succeeds.
            BaseActivity.ACTIVITY_REQUEST_CODE_CHANGE_TO_SKINSNAP -> {
                if (resultCode == RESULT_OK) {
                    pendingFragment = EnumFragmentName.SKINSNAP_LANDING
                }
            }
            else -> {
                // Request codes not listed here go to BaseActivity.
                super.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * The deep link manager's resolved URL goes through the same path as in-app links, keeping its
     * deep link origin.
     */
    override fun onActualUrl(url: String, isFromDeepLink: Boolean) {
        openUrl(url, isFromDeepLink)
    }

    /**
     * Back first closes the plus menu if it is open. Otherwise the navigation bar view model
     * decides what back does.
     */
    override fun onBackPressed() {
        if (binding.bottomPlus.root.visibility == View.VISIBLE) {
            binding.bottomPlus.root.visibility = View.GONE
            return
        }
        navigationBarViewModel.onBackPressed()
    }

    /**
     * The URL is opened outside the app using the application context.
     */
    override fun onExternalBrowser(url: String) {
        IntentUtils.openOnlyExternalBrowser(application, url)
    }

    /**
     * Brings this activity to the front, then delivers the home request. The current home page is
     * refreshed with it. Any other page has its back stack cleared, then a home page at the bottom
     * is refreshed, or a new home page replaces what remains. With no current fragment, only the
     * activity is brought forward.
     */
    override fun onHome(request: HomeFragment.RequestBuilder) {
        val newIntent = Intent(this, MainActivityCN::class.java)
        newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(newIntent)

        val currentFragment = fragmentFlowManager.currentFragment
        Timber.d("handleDeepLink: ${currentFragment?.javaClass?.name}")

        if (currentFragment is HomeFragment) {
            currentFragment.refresh(request)
        } else if (currentFragment != null) {
            fragmentFlowManager.clearBackStack()
            // Check if currentFragment is HomeFragment
            if (fragmentFlowManager.currentFragment is HomeFragment) {
                (fragmentFlowManager.currentFragment as HomeFragment).refresh(request)
            } else {
                fragmentFlowManager.replaceFragment(HomeFragment.newInstance(request))
            }
        }
    }

    /**
     * A null tabIndex opens login without the tab extra.
     */
    override fun onLogin(tabIndex: Int?) {
        openLogin(tabIndex)
    }

    /**
     * setIntent makes getIntent return the new intent for the deep link manager. A default_tab
     * extra other than -1 also opens purchase history at that tab, without the login check that
     * openPurchaseHistory makes.
     */
    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        setIntent(intent)
        activityDeepLinkManager.handleDeepLinkWithDelay(
            intent = getIntent(),
            isLoggedIn = userManager.isLoggedIn()
        )
        intent?.let {
            val defaultTab = it.getIntExtra("default_tab", -1)
            if (defaultTab != -1) {
                val fragment = PurchaseHistoryTabFragment.Builder().setDefaultTab(
                    defaultTab
                ).build()
                fragmentFlowManager.addFragment(fragment)
            }
        }
    }

    /**
     * The short URL key and parsed URI go to the view model, which reports the resolved URL
     * through goToActualUrlSubject.
     */
    override fun onShortenUrl(shortenUrlKey: String, url: String) {
        mainActivityCNViewModel.getShortenUrlForActualUrl(shortenUrlKey, Uri.parse(url))
    }

    /**
     * Only stores the URL on the tracking helper. No navigation happens.
     */
    override fun onTrackUrl(url: String) {
        trackingHelper.url = url
    }

    override fun onCampaignUrl(url: String) {
    }

    /**
     * True shows the blocking progress dialog and false hides it, driven by isLoadingSubject while
     * resumed.
     */
    fun setIsLoading(isLoading: Boolean) {
        if (isLoading) {
            showBlockingProgressDialog()
        } else {
            hideBlockingProgressDialog()
        }
    }

    /**
     * A long press on the navigation bar logs the notification device token and opens the debug
     * dialog with this activity's fragment manager and flow manager. It is bound once in onCreate.
     */
    fun setupQuickLogin() {
        renderDisposables += RxViewUtils.longClicks(binding.navigationBarView).subscribe {
            Logger.d("device token: " + deviceHelper.getNotificationDeviceToken())
            quickDebugDialogManager.showDialog(this, supportFragmentManager, fragmentFlowManager)
        }
    }
    // endregion
}
