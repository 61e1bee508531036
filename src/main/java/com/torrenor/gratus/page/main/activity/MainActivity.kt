/*
 * Hosts the app's main screen. onCreate inflates the layout, wires click streams and view-model
 * events, makes HomeFragment the root of FragmentFlowManager, and passes the launch intent to
 * ActivityDeepLinkManager, which calls back through the ActivityDeepLinkHandler overrides.
 * Requests from the navigation bar, bottom bar, plus menu, push URLs and deep links end either in
 * FragmentFlowManager calls or in activities started for a result. Bindings made in onCreate live
 * until onDestroy, while the streams subscribed in onResume are dropped at each onPause and made
 * again at the next resume. Results from login, cart and booking activities are parked in
 * pendingFragment and deepLinkIntent and acted on in the following onResume.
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
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.jakewharton.processphoenix.ProcessPhoenix
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.ConsultationRepository
import com.torrenor.gratus.api.HomeRepository
import com.torrenor.gratus.api.LiveStreamingRepository
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiHelper
import com.torrenor.gratus.api.model.request.GetMemberForLoginRequestModel
import com.torrenor.gratus.api.model.request.GetMemberForUserPermissionRequestModel
import com.torrenor.gratus.coordinator.CommunityCoordinator
import com.torrenor.gratus.coordinator.GratusPassCoordinator
import com.torrenor.gratus.coordinator.InBodyCoordinator
import com.torrenor.gratus.coordinator.LiveStreamingCoordinator
import com.torrenor.gratus.coordinator.MedicalChannelCoordinator
import com.torrenor.gratus.coordinator.MemberCoordinator
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator
import com.torrenor.gratus.coordinator.SkinSnapCoordinator
import com.torrenor.gratus.core.ActivityDeepLinkManager
import com.torrenor.gratus.core.DeepLinkManager
import com.torrenor.gratus.core.FlashOfferCountDownManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusPage
import com.torrenor.gratus.core.QuickDebugDialogManager
import com.torrenor.gratus.core.RecaptchaClientManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.core.network.DatabaseManager
import com.torrenor.gratus.databinding.ActivityMainBinding
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.SavePushNotificationDeviceTokenForLogoutResponse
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
import com.torrenor.gratus.page.main.fragment.TutorialDialogFragment
import com.torrenor.gratus.page.main.viewmodel.MainActivityViewModel
import com.torrenor.gratus.page.main.viewmodel.MainActivityViewModelFactory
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
import com.torrenor.gratus.ui.searchcontent.SearchContentFragment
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
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The main screen of the default region (MainActivityCN is the other region's). It hosts the
 * fragment stack under the navigation bar, the bottom menu bar with its plus menu and campaign
 * button, and the home grids tutorial overlay.
 */
@SuppressLint("RtlHardcoded")
class MainActivity : BaseActivity(), ActivityDeepLinkManager.ActivityDeepLinkHandler {

    // region Inject
    @Inject
    @get:JvmName("fragmentFlowManager")
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var regionManager: RegionManager

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var rxBus: RxBus

    @Inject
    lateinit var liveStreamingCoordinator: LiveStreamingCoordinator

    @Inject
    lateinit var mainActivityViewModelFactory: MainActivityViewModelFactory

    @Inject
    lateinit var medicalChannelCoordinator: MedicalChannelCoordinator

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var bottomMenuBarViewModel: BottomMenuBarViewModel

    /**
     * All three bottom views share this one animation when they hide.
     * handleBottomMenuBarVisibility cancels it when they are shown again.
     */
    @Inject
    @field:Named("BottomBarAnimation")
    lateinit var animation: Animation

    @Inject
    lateinit var databaseManager: DatabaseManager

    @Inject
    lateinit var apiManager: ApiManager

    @Inject
    lateinit var apiHelper: ApiHelper

    @Inject
    lateinit var communityCoordinator: CommunityCoordinator

    @Inject
    lateinit var deepLinkManager: DeepLinkManager

    @Inject
    lateinit var liveStreamingRepository: LiveStreamingRepository

    @Inject
    lateinit var shoppingCartCoordinator: ShoppingCartCoordinator

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    @Inject
    lateinit var skinSnapCoordinator: SkinSnapCoordinator

    @Inject
    lateinit var purchaseRepository: PurchaseRepository

    @Inject
    lateinit var memberCoordinator: MemberCoordinator

    @Inject
    lateinit var consultationRepository: ConsultationRepository

    @Inject
    lateinit var activityDeepLinkManager: ActivityDeepLinkManager

    @Inject
    lateinit var inBodyCoordinator: InBodyCoordinator

    @Inject
    lateinit var gratusPassCoordinator: GratusPassCoordinator

    /**
     * Holds the subscriptions made in onCreate, plus the timers that showAnimationRelay adds
     * later. It is disposed only in onDestroy, so these subscriptions survive pause and resume.
     */
    @Inject
    lateinit var renderDisposables: CompositeDisposable

    @Inject
    lateinit var commonRepository: CommonRepository

    @Inject
    lateinit var countDownManager: FlashOfferCountDownManager

    @Inject
    lateinit var quickDebugDialogManager: QuickDebugDialogManager

    @Inject
    lateinit var homeRepository: HomeRepository

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var recaptchaClientManager: RecaptchaClientManager
    // endregion

    lateinit var binding: ActivityMainBinding

    lateinit var mainActivityViewModel: MainActivityViewModel

    private lateinit var disposables: CompositeDisposable

    /**
     * onActivityResult sets it, and the next onResume uses it once and then resets it to null.
     */
    private var pendingFragment: EnumFragmentName? = null

    /**
     * Kept after use. handleDeepLinkIntent only clears its is_deep_link_flag extra, and a later
     * PRODUCT_HISTORY_TAB request reads default_tab from this intent.
     */
    private var deepLinkIntent: Intent? = null

    /**
     * The images of the home grids tutorial still to be shown, and the member action sent once the
     * last one is closed.
     */
    private var tutorialPages: MutableList<Pair<String, String>> = mutableListOf()
    /**
     * A value of -1 means there is no action to send. finishTutorial sends any other id once and
     * then resets it to -1.
     */
    private var tutorialActionIdFinish: Int = -1

    companion object {
        fun newIntent(context: Context, bundle: Bundle?): Intent {
            return Intent(context, MainActivity::class.java).apply {
                bundle?.let {
                    putExtras(it)
                }
                // A running instance is reused and gets onNewIntent; activities above it finish.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        }
    }

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before any deep link is handled, so ActivityDeepLinkManager can call back
        // into this activity. onDestroy removes it again.
        activityDeepLinkManager.setActivityDeepLinkHandler(this)
        // ViewModelProvider reuses the MainActivityViewModel already stored for this activity, if
        // there is one. The factory only matters the first time.
        mainActivityViewModel = ViewModelProvider(this, mainActivityViewModelFactory.create())
            .get(MainActivityViewModel::class.java)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // disposables is cleared on every onPause; renderDisposables lives until onDestroy.
        disposables = CompositeDisposable()

        // These bindings read views from binding, so they must run after setContentView.
        bindNavigationBarClicks()
        bindBottomMenuBarClicks()
        bindPlusMenuClicks()
        bindTutorialClicks()
        bindViewModel()
        bindLiveStreaming()

        // Each URI from the relay first brings an existing MainActivity to the front, then shows
        // the fragment that DeepLinkManager maps the URI to. A URI with no mapped fragment only
        // reorders the activities.
        renderDisposables += deepLinkManager.deepLinkReceiveRelay.subscribe { deepLinkUri ->
            startActivity(
                Intent(this@MainActivity, MainActivity::class.java)
                    .apply { addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) }
            )

            deepLinkManager.getFragment(deepLinkUri)?.let { fragment ->
                // Replace when the same fragment class is already shown, otherwise add it
                if (fragment.javaClass.name == fragmentFlowManager.currentFragment?.javaClass?.name) {
                    fragmentFlowManager.replaceFragment(fragment)
                } else {
                    fragmentFlowManager.addFragment(fragment)
                }
            }
        }

        // The status bar height is added to the existing top padding, so the bar's content starts
        // below the status bar.
        with(binding.navigationBarView.binding.root) {
            background = ShaderUtils.getGratusBackground()
            setPadding(paddingLeft, paddingTop + getStatusBarHeight(this@MainActivity), paddingRight, paddingBottom)
        }
        StatusBarUtils.setLightStatusBar(this)
        binding.bottomPlus.root.background = ShaderUtils.getGratusTransparencyBackground()
        // The plus menu and the campaign button start hidden. setupPlusMenu and
        // handleBottomMenuBarVisibility decide later whether the campaign button appears.
        binding.bottomPlus.root.visibility = View.GONE
        binding.btnBottomCampaign.visibility = View.GONE
        hideTutorial()

        // The launch intent's extras become the HomeFragment request. When there are none, an
        // empty bundle is converted instead.
        val request = (intent.extras ?: Bundle.EMPTY).toHomeFragmentRequest()
        fragmentFlowManager.setRootFragment(HomeFragment.newInstance(request))

        // The current fragment's bottom padding needs the bottom menu bar's measured height.
        binding.bottomMenuBar.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val fragment = fragmentFlowManager.currentFragment
                    if (fragment is GratusPage) {
                        (fragment as GratusPage).setViewPaddingBottom()
                    }
                    // The listener removes itself after the first layout pass, so the padding is
                    // applied once, to whichever fragment is current at that moment.
                    binding.bottomMenuBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        )

        if (AppUtils.allowQuickLogin) {
            setupQuickLogin()
        }

        // Runs on lifecycleScope, so the client setup is cancelled if the activity is destroyed
        // before it completes.
        lifecycleScope.launch { recaptchaClientManager.initClient(application) }

        // Handles the launch intent's link with the current login state. onNewIntent does the same
        // for later intents.
        activityDeepLinkManager.handleDeepLinkWithDelay(
            intent = intent,
            isLoggedIn = userManager.isLoggedIn()
        )

        // These calls run last, after bindViewModel has attached all observers.
        mainActivityViewModel.checkRegion()
        mainActivityViewModel.checkTutorial(sharedPreferencesManager.isFirstOpen)
    }

    override fun onDestroy() {
        // Disposing both sets ends every subscription this activity made, including the
        // quick-login long-press handler.
        disposables.dispose()
        renderDisposables.dispose()
        analyticsManager.logViewLeaveEvent(screenNameKey = null, module = null, action = "app")
        activityDeepLinkManager.removeActivityDeepLinkHandler(this)
        super.onDestroy()
    }

    override fun onPause() {
        // clear() is used rather than dispose(), so onResume can add new subscriptions to the same
        // set.
        disposables.clear()
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
        KeyboardUtils.hideKeyboard(this)
        // The counts and member permission are fetched again on every resume, so the badges
        // reflect changes made in other activities.
        navigationBarViewModel.requestShoppingCartItemCount()
        navigationBarViewModel.requestInboxUnreadCount()
        mainActivityViewModel.requestMemberPermission()
        // Runs before pendingFragment is handled, so a stored deep link opens before the requested
        // page.
        handleDeepLinkIntent()

        pendingFragment?.let { fragmentName ->
            when (fragmentName) {
                EnumFragmentName.SKINSNAP_LANDING -> skinSnapCoordinator.start(fragmentFlowManager)
                EnumFragmentName.TREATMENT_ZONE_LANDING ->
                    fragmentFlowManager.replaceFragment(TreatmentZoneLandingFragment())
                EnumFragmentName.TREATMENT_ZONE_BOOKED ->
                    fragmentFlowManager.replaceFragment(TreatmentZoneBookedFragment.Builder().build())
                EnumFragmentName.PRODUCT_HISTORY_TAB -> {
                    // When pendingFragment came from a cart or booking result, deepLinkIntent
                    // holds that same result, so purchase history opens on its default_tab, or -1
                    // when the extra is absent. The reservation page opens only while
                    // deepLinkIntent is still null.
                    if (deepLinkIntent == null) {
                        openTreatmentReservation()
                    } else {
                        openPurchaseHistory(deepLinkIntent!!.getIntExtra("default_tab", -1))
                    }
                }
                EnumFragmentName.PRODUCT_CART -> openProductCart()
                EnumFragmentName.PROFILE -> memberCoordinator.browseMemberProfile(fragmentFlowManager)
            }
            // Reset after handling, so each request opens its page once.
            pendingFragment = null
        }
        // A non-blank push URL opens once, directly above the root fragment.
        globalStatusManager.pushUrl?.let { url ->
            if (url.isNotBlank()) {
                fragmentFlowManager.clearBackStack()
                openUrl(url)
                // Reset only after the URL opens, so a blank stored URL stays and is checked again
                // at each resume.
                globalStatusManager.pushUrl = null
            }
        }

        // These streams are subscribed on every resume and cleared on pause, so these screen
        // changes happen only while the activity is in the foreground.
        disposables.addAll(
            navigationBarViewModel.finishSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe { finish() },
            navigationBarViewModel.onNavigationBarViewModelChangedProcessor.onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { updateNavigationBar() },
            navigationBarViewModel.changeToInboxFragmentSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe { openInbox() },
            navigationBarViewModel.changeToWishListFragmentSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe { openWishList() },
            navigationBarViewModel.changeToProductCartFragmentSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe { openProductCart() },
            navigationBarViewModel.changeToAffiliateCartFragmentSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe { fragmentFlowManager.addFragment(AffiliateCartFragment.Builder().build()) },
            navigationBarViewModel.visibilitySubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.navigationBarView.visibility = it },
            navigationBarViewModel.searchIconClicked.observeOn(AndroidSchedulers.mainThread())
                .subscribe { fragmentFlowManager.addFragment(SearchContentFragment.newInstance(SearchContentFragment.SearchParameters.GeneralSearch)) },
            navigationBarViewModel.locationIconClicked.observeOn(AndroidSchedulers.mainThread())
                .subscribe { fragmentFlowManager.addFragment(RegionFragment.Builder().build()) },
            userManager.isLoggedInSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe { mainActivityViewModel.refreshPlusMenuConfig() },
            bottomMenuBarViewModel.changeToLoginFragmentSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe { openLogin() },
            bottomMenuBarViewModel.selectedTabProcessor.onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { tab ->
                    resetBottomMenuSelection()
                    // resetBottomMenuSelection runs first, so at most one tab stays highlighted,
                    // and none for a tab not listed here.
                    when (tab) {
                        Tab.Home -> binding.bottomMenuBar.binding.bottomBarHome.isSelected = true
                        Tab.Inbox -> binding.bottomMenuBar.binding.bottomBarInbox.isSelected = true
                        Tab.Explore -> binding.bottomMenuBar.binding.bottomBarExplore.isSelected = true
                        Tab.Profile -> binding.bottomMenuBar.binding.bottomBarMore.isSelected = true
                        else -> Unit
                    }
                },
            sharedPreferencesManager.languageSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe { restartApp(it) },
            sharedPreferencesManager.currencySubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe { Logger.d(it) }
        )
    }

    override fun finish() {
        // Logs the app leave event before the activity closes, including when finishSubject
        // triggers the finish.
        analyticsManager.logViewLeaveEvent(screenNameKey = null, module = null, action = "app")
        super.finish()
    }
    // endregion

    // region Host for fragments
    override fun getBottomMenuBarHeight(): Int = binding.bottomMenuBar.height + binding.bottomPadding.height

    override fun getFragmentFlowManager(): FragmentFlowManager? = fragmentFlowManager

    /**
     * Showing cancels a running hide animation; hiding animates only a visible view.
     */
    override fun handleBottomMenuBarVisibility(isBottomMenuBarShown: Boolean) {
        if (isBottomMenuBarShown) {
            animation.cancel()
            binding.bottomMenuBar.visibility = View.VISIBLE
            binding.btnBottomPlus.visibility = View.VISIBLE
            // The campaign button comes back only when both the image URL and the campaign URL are
            // stored, the same rule that setupPlusMenu uses.
            if (!sharedPreferencesManager.getCampaignImageUrl().isNullOrBlank() &&
                !sharedPreferencesManager.campaignUrl.isNullOrBlank()
            ) {
                binding.btnBottomCampaign.visibility = View.VISIBLE
            }
        } else {
            listOf(binding.bottomMenuBar, binding.btnBottomPlus, binding.btnBottomCampaign).forEach {
                // A view that is already hidden is skipped, so it does not run the animation
                // again. A visible one starts the animation and is set GONE straight away.
                if (it.visibility == View.VISIBLE) {
                    it.startAnimation(animation)
                    it.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Asks the view model for the home grids tutorial; the images come back through gridsTutorial.
     */
    fun getTutorial() {
        mainActivityViewModel.getTutorial()
    }

    /**
     * Stores on the server whether the system lets this app post notifications.
     */
    fun savePushNotificationSettingForDevice() {
        mainActivityViewModel.savePushNotificationSettingForDevice(
            NotificationManagerCompat.from(this).areNotificationsEnabled()
        )
    }

    /**
     * Logs in with a fixed password (quick login). Each step runs after the previous one emits;
     * an error ends the chain.
     */
    fun login(account: String) {
        // The cached and stored user data are wiped once registerDeviceToken emits, before the new
        // token is requested.
        disposables += commonRepository.registerDeviceToken()
            .subscribeOn(Schedulers.io())
            .doOnNext {
                databaseManager.clearUserCache()
                userManager.clearUserData()
            }
            .flatMap {
                // loginType is fixed at 1, and the password depends only on regionManager.isCN().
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
            .map(TokenModelMapper)
            .doOnNext { userManager.setUserToken(it!!) }
            .flatMap { purchaseRepository.saveShoppingCartForMergeAllShoppingCart() }
            .flatMap { apiManager.getMemberForUserPermission(GetMemberForUserPermissionRequestModel()) }
            .map(MemberFromPermissionMapper)
            .doOnNext { userManager.setMemberPermission(it) }
            .flatMap { apiManager.getMemberForLogin(GetMemberForLoginRequestModel()) }
            .map(MemberFromLoginMapper)
            .doOnNext { userManager.setMemberInfo(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // On success the home page replaces the container, and the whole back stack is
                // popped, so home is left as the only page. commitAllowingStateLoss lets the
                // replace run even after state has been saved. Errors are only logged.
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(getFragmentContainerResId(), HomeFragment.newInstance())
                transaction.commitAllowingStateLoss()
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            }, { Timber.e(it) })
    }

    fun setIsLoading(isLoading: Boolean) {
        if (isLoading) showBlockingProgressDialog() else hideBlockingProgressDialog()
    }

    fun setupQuickLogin() {
        // Runs only when onCreate finds AppUtils.allowQuickLogin set. A long press on the
        // navigation bar opens the debug dialog.
        renderDisposables += RxViewUtils.longClicks(binding.navigationBarView).subscribe {
            quickDebugDialogManager.showDialog(this, supportFragmentManager, fragmentFlowManager)
        }
    }
    // endregion

    // region Results and deep links
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result carrying a deep link is opened in the next onResume.
        if (resultCode == RESULT_OK && data != null && data.getBooleanExtra("is_deep_link_flag", false)) {
            deepLinkIntent = data
            return
        }

        when (requestCode) {
            // After a login only the home page refreshes. Any other current fragment is left as it
            // is.
            BaseActivity.ACTIVITY_REQUEST_CODE_LOGIN -> if (resultCode == RESULT_OK) {
                (fragmentFlowManager.currentFragment as? HomeFragment)?.refresh()
                updateNavigationBar()
            }
            BaseActivity.ACTIVITY_REQUEST_CODE_CART_ACTIVITY, BaseActivity.ACTIVITY_REQUEST_CODE_TREATMENT_BOOKING_ACTIVITY -> if (resultCode == RESULT_OK) {
                val fragmentName = data?.getIntExtra("fragment_name", -1) ?: -1
                // fragment_name is an EnumFragmentName ordinal: 2 selects values()[2]. Values
                // outside 0 to size - 1, including the -1 default, leave pendingFragment
                // unchanged.
                if (fragmentName > -1 && fragmentName < EnumFragmentName.values().size) {
                    pendingFragment = EnumFragmentName.values()[fragmentName]
                    deepLinkIntent = data
                }
            }
            // Login before opening the product cart
            BaseActivity.ACTIVITY_REQUEST_CODE_CHANGE_TO_PRODUCT_CART -> if (resultCode == RESULT_OK) pendingFragment = EnumFragmentName.PRODUCT_CART
            BaseActivity.ACTIVITY_REQUEST_CODE_CHANGE_TO_SKINSNAP -> if (resultCode == RESULT_OK) pendingFragment = EnumFragmentName.SKINSNAP_LANDING
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onActualUrl(url: String, isFromDeepLink: Boolean) {
        openUrl(url, isFromDeepLink)
    }

    override fun onBackPressed() {
        // Back first closes the tutorial overlay, then the plus menu, and only then reaches the
        // navigation bar view model. Each earlier step stops the handling there.
        if (binding.tutorialBg.visibility == View.VISIBLE) {
            finishTutorial()
            return
        }
        if (binding.bottomPlus.root.visibility == View.VISIBLE) {
            binding.bottomPlus.root.visibility = View.GONE
            return
        }
        navigationBarViewModel.onBackPressed()
    }

    override fun onExternalBrowser(url: String) {
        IntentUtils.openOnlyExternalBrowser(application, url)
    }

    override fun onHome(request: HomeFragment.RequestBuilder) {
        val newIntent = Intent(this, MainActivity::class.java)
        newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(newIntent)

        val currentFragment = fragmentFlowManager.currentFragment
        Timber.d("handleDeepLink: ${currentFragment?.javaClass?.name}")
        // The home page is reused if it is current, or if it becomes current once the back stack
        // is cleared. Otherwise the root is replaced with a new home page. With no current
        // fragment, only the restart intent is sent.
        if (currentFragment is HomeFragment) {
            currentFragment.refresh(request)
        } else if (currentFragment != null) {
            fragmentFlowManager.clearBackStack()
            val root = fragmentFlowManager.currentFragment
            if (root is HomeFragment) {
                root.refresh(request)
            } else {
                fragmentFlowManager.replaceFragment(HomeFragment.newInstance(request))
            }
        }
    }

    override fun onLogin(tabIndex: Int?) {
        openLogin(tabIndex)
    }

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return the new intent, so deep link handling reads it instead
        // of the launch intent.
        setIntent(intent)
        activityDeepLinkManager.handleDeepLinkWithDelay(intent = getIntent(), isLoggedIn = userManager.isLoggedIn())
        // A default_tab other than -1 also opens purchase history on that tab, without the login
        // check that openPurchaseHistory makes.
        intent?.getIntExtra("default_tab", -1)?.takeIf { it != -1 }?.let { defaultTab ->
            fragmentFlowManager.addFragment(PurchaseHistoryTabFragment.Builder().setDefaultTab(defaultTab).build())
        }
    }

    override fun onShortenUrl(shortenUrlKey: String, url: String) {
        mainActivityViewModel.getShortenUrlForActualUrl(shortenUrlKey, Uri.parse(url))
    }

    override fun onTrackUrl(url: String) {
        trackingHelper.url = url
    }

    /**
     * Campaign links open only after the member's access to the campaign is checked.
     */
    override fun onCampaignUrl(url: String) {
        mainActivityViewModel.getCampaignUrl(url)
    }

    private fun openUrl(url: String, isFromDeepLink: Boolean = false) {
        // Every in-app link goes through addFragmentWithDeepLink. isFromDeepLink is true only when
        // onActualUrl passes it.
        fragmentFlowManager.addFragmentWithDeepLink(url, isFromDeepLink)
    }

    /**
     * The flag is reset on the stored intent, so the same link is opened only once.
     */
    private fun handleDeepLinkIntent() {
        val data = deepLinkIntent ?: return
        if (data.getBooleanExtra("is_deep_link_flag", false)) {
            // A flagged intent without deep_link_uri only has its flag cleared.
            data.getStringExtra("deep_link_uri")?.let { openUrl(it) }
            data.putExtra("is_deep_link_flag", false)
        }
    }
    // endregion

    // region View model
    private fun bindViewModel() {
        with(mainActivityViewModel) {
            initSubject.observeEvent(this@MainActivity) { refreshPlusMenuConfig() }
            initButtonPlusSubject.observeEvent(this@MainActivity) { setupPlusMenu() }
            isLoadingSubject.observeEvent(this@MainActivity) { setIsLoading(it) }
            goToActualUrlSubject.observeEvent(this@MainActivity) { openUrl(it) }
            showErrorMessageSubject.observeEvent(this@MainActivity) { showToast(it) }
            showErrorMessageByResourceIdSubject.observeEvent(this@MainActivity) { showToast(getString(it)) }
            toastRelay.observeEvent(this@MainActivity) { showToast(getString(it)) }
            toastMessage.observeEvent(this@MainActivity) { showToast(it) }
            setLogoutSubject.observeEvent(this@MainActivity) { logout() }
            showCancellationPolicyDialogSubject.observeEvent(this@MainActivity) { showCancellationPolicyDialog() }
            // The dialog shows 3 seconds after the event. The timer sits in renderDisposables, so
            // a pause does not cancel it; only onDestroy does.
            showAnimationRelay.observeEvent(this@MainActivity) { url ->
                renderDisposables += Observable.timer(3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { showAnimationDialog(url) }
            }
            // The callback is marked serializable so it can be stored in a Bundle. It calls
            // changeRegion with the emitted region.
            regionChangeSubject.observeEvent(this@MainActivity) { region ->
                RegionDialogFragment.newInstance(region, @JvmSerializableLambda { changeRegion(region) })
                    .show(supportFragmentManager, "region_change")
            }
            tryToShowTutorialSubject.observeEvent(this@MainActivity) {
                TutorialDialogFragment.newInstance(it).show(supportFragmentManager, "tutorial")
            }
            // Each page is a pair of image URL and link. showTutorial loads the first value, and
            // the image click handler reads the second.
            gridsTutorial.observeEvent(this@MainActivity) { (pages, actionIdFinish) ->
                showTutorial(pages, actionIdFinish)
            }
            animPopUp.observeEvent(this@MainActivity) { showAnimPopUp(it) }
            // Only the first value of the pair is stored; the second is ignored.
            getNotificationSettingCompleted.observeEvent(this@MainActivity) { (isCompleted, _) ->
                sharedPreferencesManager.setPushNotificationEnable(isCompleted)
            }
            saveNotificationSettingCompleted.observeEvent(this@MainActivity) {
                sharedPreferencesManager.setPushNotificationEnable(it)
            }
        }
    }

    /**
     * The live streaming player hands login, cart and share requests to this screen.
     */
    private fun bindLiveStreaming() {
        // The request code comes from the relay, so the login result reaches onActivityResult
        // under that code. Codes not matched there go to super.
        renderDisposables += liveStreamingRepository.loginRelay.observeOn(AndroidSchedulers.mainThread())
            .subscribe { requestCode -> startActivityForResult(Intent(this, LoginActivity::class.java), requestCode) }
        renderDisposables += liveStreamingRepository.startCombinedShoppingCartRelay
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { shoppingCartCoordinator.startCombinedShoppingCart(this) }
        renderDisposables += liveStreamingRepository.shareRelay.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                shareCoordinator.startShare(
                    this, it.shareUrl, it.shareTitle, it.shareDescription, it.shareImageUrl, it.contentName,
                    it.actionIdFacebook, it.actionIdWhatsapp, it.screenNameKey, it.module, it.appPageId,
                    it.appPageSectionId, it.trackingJson
                )
            }
    }

    /**
     * The device token is released for the old region first; a failure there still changes the
     * region.
     */
    private fun changeRegion(regionCode: String) {
        // Held in disposables, so an onPause before the call returns drops it and the region stays
        // unchanged.
        disposables += commonRepository.savePushNotificationDeviceTokenForLogout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn { SavePushNotificationDeviceTokenForLogoutResponse(200, "", null) }
            .subscribe { regionManager.updateRegion(regionCode) }
    }

    private fun logout() {
        mainActivityViewModel.logout()
        // After the view model logs out, a fresh home page becomes the root.
        fragmentFlowManager.setRootFragment(HomeFragment.newInstance())
    }

    private fun showCancellationPolicyDialog() {
        // As on the other region's main screen, only an explicit true in the member's permission opens it.
        if (userManager.memberPermission.isShowCancellationPolicyConsentForm != true) return
        CancellationPolicyDialogFragment().apply {
            // When the dialog finishes, member permission is fetched again. With isCancelable
            // false, back presses and outside taps do not close the dialog.
            finishAction = { mainActivityViewModel.requestMemberPermission() }
            isCancelable = false
            show(supportFragmentManager, "cancellation_dialog_fragment")
        }
    }

    /**
     * Shown at most once while the flag stays set; one id links the enter, close and leave events.
     */
    private fun showAnimationDialog(url: String) {
        if (globalStatusManager.isShownAnimation) return
        globalStatusManager.isShownAnimation = true
        val id = UUID.randomUUID().toString()
        analyticsManager.logViewEnterEvent(
            viewUuid = id,
            screenNameKey = "home",
            module = "campaign",
            appPageId = 11000,
            appPageSectionId = 40112,
            action = "animation"
        )
        val dialog = AnimationDialogFragment.newInstance()
        dialog.setOnClickListener {
            // A body tap with an empty url leaves the dialog open. The close button only logs, and
            // the dismiss listener logs the leave event under the same id.
            if (url.isNotEmpty()) {
                it.dismissAllowingStateLoss()
                fragmentFlowManager.addFragmentWithDeepLink(url)
            }
        }
        dialog.setOnCloseClickListener {
            analyticsManager.logClickEvent(
                viewUuid = id,
                screenNameKey = "home",
                module = "campaign",
                appPageId = 11000,
                appPageSectionId = 40112,
                action = "close"
            )
        }
        dialog.setOnDismissListener {
            analyticsManager.logViewLeaveEvent(
                viewUuid = id,
                screenNameKey = "home",
                module = "campaign",
                appPageId = 11000,
                appPageSectionId = 40112,
                action = "animation"
            )
        }
        dialog.show(supportFragmentManager, "animation")
    }

    private fun restartApp(language: String) {
        Logger.d(language)
        val intent = Intent(this, LoadingActivity::class.java)
        // ProcessPhoenix starts a new process, which loses in-memory state, so the animation flag
        // travels in the LoadingActivity intent.
        intent.putExtra("is_shown_animation", globalStatusManager.isShownAnimation)
        ProcessPhoenix.triggerRebirth(this, intent)
    }
    // endregion

    // region Home grids tutorial
    private fun bindTutorialClicks() {
        renderDisposables += RxViewUtils.clicks(binding.imgTutorial, false).subscribe {
            // A page with a link opens it and ends the tutorial; otherwise the next page shows.
            val link = tutorialPages.firstOrNull()?.second.orEmpty()
            if (link.isNotBlank()) {
                finishTutorial()
                openUrl(link)
            } else {
                showNextTutorialPage()
            }
        }
        renderDisposables += RxViewUtils.clicks(binding.vCloseButton, false).subscribe { finishTutorial() }
        renderDisposables += RxViewUtils.clicks(binding.lottieTutorial, false).subscribe {
            // Tapping the reward animation stops it and hides the overlay without sending any
            // action.
            binding.lottieTutorial.cancelAnimation()
            hideTutorial()
        }
    }

    private fun showTutorial(pages: List<Pair<String, String>>, actionIdFinish: Int) {
        // The list is copied, so later removals do not touch the caller's list. pages must not be
        // empty, because first() throws on an empty list.
        tutorialPages = pages.toMutableList()
        tutorialActionIdFinish = actionIdFinish
        binding.tutorialBg.visibility = View.VISIBLE
        binding.vCloseButton.visibility = View.VISIBLE
        binding.imgTutorial.visibility = View.VISIBLE
        Glide.with(this).load(pages.first().first).into(binding.imgTutorial)
    }

    private fun showNextTutorialPage() {
        // Drops the page just shown. When no page remains, the tutorial finishes.
        if (tutorialPages.isNotEmpty()) tutorialPages.removeAt(0)
        val next = tutorialPages.firstOrNull()
        if (next == null) {
            finishTutorial()
        } else {
            Glide.with(this).load(next.first).into(binding.imgTutorial)
        }
    }

    /**
     * Closing the tutorial reports its finish action and asks for the offer it unlocks, which
     * comes back as an animation through animPopUp.
     */
    private fun finishTutorial() {
        tutorialPages.clear()
        hideTutorial()
        // The finish action is sent at most once per showTutorial, but the offer request is sent
        // on every call.
        if (tutorialActionIdFinish != -1) {
            mainActivityViewModel.saveMemberActionForMemberAction(tutorialActionIdFinish)
            tutorialActionIdFinish = -1
        }
        mainActivityViewModel.saveMemberOfferForHomeGridsTutorial()
    }

    private fun showAnimPopUp(url: String) {
        // Shares tutorialBg with the page tutorial, so while the animation shows, onBackPressed
        // treats it as the tutorial and calls finishTutorial.
        binding.tutorialBg.visibility = View.VISIBLE
        binding.lottieTutorial.visibility = View.VISIBLE
        binding.lottieTutorial.setAnimationFromUrl(url)
        binding.lottieTutorial.playAnimation()
    }

    private fun hideTutorial() {
        // Hides every overlay view, for both the page tutorial and the animation.
        binding.tutorialBg.visibility = View.GONE
        binding.imgTutorial.visibility = View.GONE
        binding.vCloseButton.visibility = View.GONE
        binding.lottieTutorial.visibility = View.GONE
    }
    // endregion

    // region Navigation bar
    private fun updateNavigationBar() {
        val bar = binding.navigationBarView.binding
        // A resource id of 0 means no item. The view is hidden, and setImageResource(0) below
        // clears its image.
        bar.ivTitle.visibility = if (navigationBarViewModel.titleDrawableResId != 0) View.VISIBLE else View.GONE
        bar.tvTitle.visibility = if (navigationBarViewModel.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        bar.ivLeft.visibility = if (navigationBarViewModel.leftButtonDrawableResId != 0) View.VISIBLE else View.GONE
        bar.ivRight.visibility = if (navigationBarViewModel.rightButtonDrawableResId != 0) View.VISIBLE else View.GONE
        bar.tvRight.visibility = if (navigationBarViewModel.rightTextStringResId != 0) View.VISIBLE else View.GONE
        bar.ivSecondLeft.visibility =
            if (navigationBarViewModel.secondLeftButtonDrawableResId != 0) View.VISIBLE else View.GONE
        bar.ivSecondRight.visibility =
            if (navigationBarViewModel.secondRightButtonDrawableResId != 0) View.VISIBLE else View.GONE

        bar.ivTitle.setImageResource(navigationBarViewModel.titleDrawableResId)
        bar.ivLeft.setImageResource(navigationBarViewModel.leftButtonDrawableResId)
        bar.ivRight.setImageResource(navigationBarViewModel.rightButtonDrawableResId)
        bar.ivSecondLeft.setImageResource(navigationBarViewModel.secondLeftButtonDrawableResId)
        bar.ivSecondRight.setImageResource(navigationBarViewModel.secondRightButtonDrawableResId)
        bar.tvTitle.text = navigationBarViewModel.title
        // setText with an id of 0 would fail to resolve a string, so the text is set only for a
        // real id.
        if (navigationBarViewModel.rightTextStringResId != 0) {
            bar.tvRight.setText(navigationBarViewModel.rightTextStringResId)
        }

        // Second count: the inbox badge beside the second right icon
        if (navigationBarViewModel.secondRightButtonDrawableResId == R.drawable.icn_inbox_white &&
            navigationBarViewModel.inboxUnreadCount > 0
        ) {
            bar.tvSecondCount.visibility = View.VISIBLE
            bar.tvSecondCount.text = "${navigationBarViewModel.inboxUnreadCount}"
        } else {
            bar.tvSecondCount.visibility = View.GONE
        }

        // The right badge follows the icon that is shown. With the cart icon and 5 items it shows
        // "5" in red; any other icon gives 0, which hides the badge.
        val count = when (navigationBarViewModel.rightButtonDrawableResId) {
            R.drawable.ic_cart -> navigationBarViewModel.productCartItemCount
            R.drawable.icn_inbox_white -> navigationBarViewModel.inboxUnreadCount
            R.drawable.icn_affiliate_cart -> navigationBarViewModel.affiliateCartItemCount
            else -> 0
        }
        if (count > 0) {
            bar.tvCount.visibility = View.VISIBLE
            bar.tvCount.text = "$count"
            bar.tvCount.setTextColor(ContextCompat.getColor(this, R.color.revamp_red))
        } else {
            bar.tvCount.visibility = View.GONE
        }
    }

    private fun bindNavigationBarClicks() {
        val bar = binding.navigationBarView.binding
        renderDisposables += RxViewUtils.clicks(bar.ivLeft).subscribe { navigationBarViewModel.onLeftButtonClick(bar.ivLeft) }
        renderDisposables += RxViewUtils.clicks(bar.ivRight).subscribe { navigationBarViewModel.onRightButtonClick(bar.ivRight) }
        renderDisposables += RxViewUtils.clicks(bar.tvRight).subscribe { navigationBarViewModel.onRightTextClick() }
        renderDisposables += RxViewUtils.clicks(bar.ivSecondLeft)
            .subscribe { navigationBarViewModel.onSecondLeftButtonClick(bar.ivSecondLeft) }
        renderDisposables += RxViewUtils.clicks(bar.ivSecondRight)
            .subscribe { navigationBarViewModel.onSecondRightButtonClick(bar.ivSecondRight) }
    }
    // endregion

    // region Bottom menu bar and plus menu
    private fun logFooterClick(itemName: String, appScreen: String = "footer_menu", articleId: Int = 15553) {
        // The defaults are the footer bar's screen and section. Plus-menu items pass their own
        // screen name and section id.
        analyticsManager.logClickEvent(
            screenNameKey = appScreen,
            module = appScreen,
            appPageId = 15204,
            appPageSectionId = articleId,
            action = itemName
        )
    }

    private fun bindBottomMenuBarClicks() {
        val bar = binding.bottomMenuBar.binding
        // The inbox tab badge updates on every navigation bar change for the whole life of the
        // activity. The navigation bar redraw, by contrast, stops at each pause.
        renderDisposables += navigationBarViewModel.onNavigationBarViewModelChangedProcessor
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { bar.bottomBarInbox.setCount(navigationBarViewModel.inboxUnreadCount) }

        // Clicks on a disabled tab are filtered out before any logging.
        renderDisposables += RxViewUtils.clicks(bar.bottomBarHome.binding.root, false)
            .filter { bar.bottomBarHome.isEnabled }
            .subscribe {
                logFooterClick("home")
                bottomMenuBarViewModel.onHomeClicked()
            }
        renderDisposables += RxViewUtils.clicks(bar.bottomBarInbox.binding.root, false)
            .filter { bar.bottomBarInbox.isEnabled }
            .subscribe {
                logFooterClick("inbox")
                bottomMenuBarViewModel.onInboxClicked()
            }
        renderDisposables += RxViewUtils.clicks(bar.bottomBarExplore.binding.root, false)
            .filter { bar.bottomBarExplore.isEnabled }
            .subscribe {
                logFooterClick("explore")
                bottomMenuBarViewModel.onExploreClicked()
            }
        renderDisposables += RxViewUtils.clicks(bar.bottomBarMore.binding.root, false)
            .filter { bar.bottomBarMore.isEnabled }
            .subscribe {
                logFooterClick("menu_more")
                bottomMenuBarViewModel.onProfileClicked()
            }
        // E-booking runs in its own activity: the smart planner link opens EBookingActivity (after a login if needed).
        renderDisposables += RxViewUtils.clicks(bar.bottomBarEbooking.binding.root, false)
            .filter { bar.bottomBarEbooking.isEnabled }
            .subscribe {
                logFooterClick("ebooking")
                openUrl("/member/treatmenthistory/smartplanner")
            }
    }

    private fun resetBottomMenuSelection() {
        with(binding.bottomMenuBar.binding) {
            bottomBarHome.isSelected = false
            bottomBarInbox.isSelected = false
            bottomBarEbooking.isSelected = false
            bottomBarExplore.isSelected = false
            bottomBarMore.isSelected = false
        }
    }

    private fun bindPlusMenuClicks() {
        val plus = binding.bottomPlus
        renderDisposables += RxViewUtils.clicks(binding.btnBottomPlus, false).subscribe {
            logFooterClick("plus_menu")
            // Opening the menu only shows the overlay. Back press or the close icon hides it
            // again.
            plus.root.visibility = View.VISIBLE
        }
        renderDisposables += RxViewUtils.clicks(plus.ivBottomPlusClose, false).subscribe {
            logFooterClick("close", "plus_menu", 15554)
            plus.root.visibility = View.GONE
        }
        renderDisposables += RxViewUtils.clicks(binding.btnBottomCampaign, false).subscribe {
            logFooterClick("campaign")
            // With no campaign URL stored, a click only logs.
            sharedPreferencesManager.campaignUrl?.let { mainActivityViewModel.getCampaignUrl(it) }
        }

        // Each item closes the menu and opens its page; an item is shown only when configured.
        val items = listOf<Pair<View, Pair<String, () -> Unit>>>(
            plus.skinSnapMenuItem to ("skin_snap" to { skinSnapCoordinator.start(fragmentFlowManager) }),
            plus.aiBodySnapMenuItem to ("ai_body_snap" to { openUrl("/aibodysnap") }),
            plus.communityMenuItem to ("community" to { communityCoordinator.start(fragmentFlowManager) }),
            plus.groupBuyMenuItem to ("group_buy" to { openConfiguredUrl(sharedPreferencesManager.getGroupBuyUrl(), "/groupbuy") }),
            plus.givingTuesdayMenuItem to ("giving_tuesday" to {
                openUrl("/redirect/https://promotion.shop.example/givingTuesday")
            }),
            plus.gamificationMenuItem to ("gamification" to { openUrl("/gratusclub") }),
            plus.gratusPassMenuItem to ("gratus_pass" to {
                openConfiguredUrl(sharedPreferencesManager.getGratusPassUrl()) { gratusPassCoordinator.start(fragmentFlowManager) }
            }),
            plus.inbodyMenuItem to ("inbody" to { inBodyCoordinator.start(fragmentFlowManager) }),
            plus.liveStreamMenuItem to ("live_stream" to { liveStreamingCoordinator.startLanding(fragmentFlowManager) }),
            plus.medicalChannelMenuItem to ("medical_channel" to {
                openConfiguredUrl(sharedPreferencesManager.getDoctorChannelUrl()) { medicalChannelCoordinator.start(fragmentFlowManager) }
            }),
            plus.consultationMenuItem to ("consultation" to {
                openConfiguredUrl(sharedPreferencesManager.getConsultationUrl(), "/expert/consultation")
            }),
            plus.trialCenterMenuItem to ("trial_center" to {
                openConfiguredUrl(sharedPreferencesManager.getTrialCenterUrl()) {}
            })
        )
        // Each item logs under its own name, hides the menu, then runs its action. Disabled items
        // are filtered out before logging.
        items.forEach { (view, action) ->
            renderDisposables += RxViewUtils.clicks(view, false).filter { view.isEnabled }.subscribe {
                logFooterClick(action.first, "plus_menu", 15554)
                plus.root.visibility = View.GONE
                action.second()
            }
        }
    }

    private fun openConfiguredUrl(url: String?, fallback: String) {
        openConfiguredUrl(url) { openUrl(fallback) }
    }

    private fun openConfiguredUrl(url: String?, fallback: () -> Unit) {
        // A null or blank configured URL runs the fallback instead: a blank group buy URL opens
        // "/groupbuy". The trial center passes an empty fallback, so with no URL it does nothing.
        if (url.isNullOrBlank()) fallback() else openUrl(url)
    }

    /**
     * Runs after the menu config is refreshed: the items follow the stored menu settings and the
     * campaign button shows the stored campaign image.
     */
    private fun setupPlusMenu() {
        val plus = binding.bottomPlus
        // Only these four items change visibility here; the others keep their layout visibility.
        plus.liveStreamMenuItem.visibility = if (sharedPreferencesManager.isLiveStreaming()) View.VISIBLE else View.GONE
        plus.medicalChannelMenuItem.visibility =
            if (sharedPreferencesManager.isMedicalChannel()) View.VISIBLE else View.GONE
        plus.trialCenterMenuItem.visibility =
            if (sharedPreferencesManager.getTrialCenterUrl().isNullOrBlank()) View.GONE else View.VISIBLE
        plus.consultationMenuItem.visibility =
            if (sharedPreferencesManager.getConsultationUrl().isNullOrBlank()) View.GONE else View.VISIBLE

        val campaignImageUrl = sharedPreferencesManager.getCampaignImageUrl()
        if (campaignImageUrl.isNullOrBlank() || sharedPreferencesManager.campaignUrl.isNullOrBlank()) {
            binding.btnBottomCampaign.visibility = View.GONE
        } else {
            Glide.with(this).load(campaignImageUrl).into(binding.btnBottomCampaign)
            // The campaign button copies the bottom bar's visibility, so it stays hidden while the
            // bar is hidden, and handleBottomMenuBarVisibility can show it later.
            binding.btnBottomCampaign.visibility = binding.bottomMenuBar.visibility
        }
    }
    // endregion

    // region Pages
    private fun openInbox() {
        analyticsManager.logEvent("tap_inbox_icon", Bundle.EMPTY)
        // A logged-out user is sent to login instead. When login returns, the inbox does not open
        // by itself.
        if (userManager.isLoggedIn()) {
            fragmentFlowManager.addFragment(InboxListingFragment.newInstance(InboxListingFragment.Request()))
        } else {
            openLogin()
        }
    }

    /**
     * The login request code is answered in onActivityResult with a refresh of the home page.
     */
    private fun openLogin(tab: Int? = null) {
        analyticsManager.logEvent("tap_login_icon", Bundle.EMPTY)
        val intent = Intent(this, LoginActivity::class.java)
        // TAB_INDEX is added only when a tab is given.
        tab?.let { intent.putExtra("TAB_INDEX", it) }
        startActivityForResult(intent, BaseActivity.ACTIVITY_REQUEST_CODE_LOGIN)
    }

    private fun openProductCart() {
        analyticsManager.logEvent("tap_shopping_cart_icon", Bundle.EMPTY)
        val intent = Intent(this, CartActivity::class.java)
        intent.putExtra("shopping_type", ShoppingType.Product)
        // The cart's result comes back under this request code and may carry fragment_name, which
        // onActivityResult handles.
        startActivityForResult(intent, BaseActivity.ACTIVITY_REQUEST_CODE_CART_ACTIVITY)
    }

    private fun openPurchaseHistory(defaultTab: Int) {
        // A logged-out user gets neither the page nor a login prompt.
        if (userManager.isLoggedIn()) {
            fragmentFlowManager.addFragment(PurchaseHistoryTabFragment.Builder().setDefaultTab(defaultTab).build())
        }
    }

    private fun openTreatmentReservation() {
        // As with purchase history, a logged-out user gets nothing here.
        if (userManager.isLoggedIn()) {
            fragmentFlowManager.replaceFragment(TreatmentZoneReservationFragment.Builder().setAllowBook(true).build())
        }
    }

    private fun openWishList() {
        if (userManager.isLoggedIn()) {
            fragmentFlowManager.addFragment(WishListTabFragment.Builder().build())
        } else {
            openLogin()
        }
    }
    // endregion
}
