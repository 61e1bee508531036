/*
 * Hosts the login and registration pages as two tabs in a view pager, shows a promotional banner
 * slider above them and sends view, leave and click analytics for both. The tab listener logs page
 * enter and leave events and asks the view model for a banner set for the chosen tab. The view
 * model's banner list then reaches the slider through updateBannerSlider. Slider page changes go
 * into promoBannerSelectedRelay, and the pipeline built in onCreate turns them into banner
 * impression events. Social login results from the event bus either switch to the registration tab
 * with prefilled data or ask the login page to check registration status.
 */
package com.torrenor.gratus.page.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.ReplayRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.DeepLinkManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.databinding.FragmentLoginTabBinding
import com.torrenor.gratus.epoxy.BannerSliderView
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.login.activity.LoginActivity.TabParameters
import com.torrenor.gratus.page.login.event.OnWbLoginResponseEvent
import com.torrenor.gratus.page.login.event.OnWbUserInfoResponseEvent
import com.torrenor.gratus.page.login.event.OnWxLoginResponseEvent
import com.torrenor.gratus.page.login.event.OnWxUserInfoResponseEvent
import com.torrenor.gratus.page.login.viewmodel.LoginTabFragmentViewModel
import com.torrenor.gratus.page.login.viewpager.adapter.LoginTabViewPagerAdapter
import com.torrenor.gratus.page.login.viewpager.listener.LoginTabOnPageChangeListener
import com.torrenor.gratus.utils.RxBus
import com.torrenor.gratus.utils.RxNull
import com.torrenor.gratus.widget.pageindicator.animation.type.AnimationType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class LoginTabFragment : BaseFragment() {

    @Inject
    lateinit var deeplinkManager: DeepLinkManager

    @Inject
    internal lateinit var rxBus: RxBus

    @Inject
    internal lateinit var regionManager: RegionManager

    /**
     * Public entry point for banner page changes. Each banner shown by the slider is pushed here,
     * and onCreate subscribes to it to derive impression tracking.
     */
    val promoBannerSelectedRelay: PublishRelay<LoginTabFragmentViewModel.Banner> by lazy {
        PublishRelay.create<LoginTabFragmentViewModel.Banner>()
    }

    /**
     * Keeps only the last two distinct banners shown, the previous and the current one, so the
     * tracking subscriber can close the old impression and open the new one.
     */
    private val bannerReplayRelay: ReplayRelay<LoginTabFragmentViewModel.Banner> by lazy {
        ReplayRelay.createWithSize<LoginTabFragmentViewModel.Banner>(2)
    }

    @Inject
    internal lateinit var loginTabViewPagerAdapter: LoginTabViewPagerAdapter

    @Inject
    internal lateinit var loginTabOnPageChangeListener: LoginTabOnPageChangeListener

    @Inject
    internal lateinit var loginTabFragmentViewModel: LoginTabFragmentViewModel

    @Inject
    internal lateinit var navigationBarViewModel: NavigationBarViewModel

    /**
     * Assigned in onCreateView, so it must not be touched before the view exists.
     */
    internal lateinit var binding: FragmentLoginTabBinding

    private lateinit var loginFragment: LoginFragment
    private lateinit var registrationFragment: RegistrationFragment
    /**
     * Holds the child-fragment and event-bus subscriptions made in setupLoginTabs. It is disposed
     * in onDestroy.
     */
    private lateinit var disposables: CompositeDisposable
    /**
     * Holds the banner tracking pipeline created in onCreate. It lives as long as the fragment,
     * not the view.
     */
    private lateinit var bannerTrackingDisposables: CompositeDisposable

    companion object {
        /**
         * A null tabParameters falls back to Login. The return URL is stored only when one is
         * given, so the bundle has no "RETURN_URL" key otherwise.
         */
        @JvmStatic
        fun newInstance(
            tabParameters: TabParameters? = TabParameters.Login,
            returnUrl: String? = null
        ): LoginTabFragment {
            val newLoginTabFragment = LoginTabFragment()
            val bundle = Bundle()

            val localTabParameter = tabParameters
                ?: TabParameters.Login       // set Login as default
            bundle.putParcelable("tab_parameters", localTabParameter)
            returnUrl?.let { bundle.putString("RETURN_URL", it) }

            newLoginTabFragment.arguments = bundle
            return newLoginTabFragment
        }
    }

    /**
     * Tab positions follow the order in which setupLoginTabs adds pages: 0 is login and 1 is
     * registration.
     */
    val onTabSelectedListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {

        // Both branches start a new analytics session, log the page enter, then clear the slider
        // with an empty list, which hides it, before requesting that tab's banners. The old
        // banners therefore do not stay visible while the new ones load.
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab?.position == 0) {
                AnalyticsManager.genSessionId()
                analyticsManager.logViewEnterEvent(screenNameKey = "login", module = "account", appPageId = 15073, action = "page")

                updateBannerSlider(listOf())
                loginTabFragmentViewModel.getRemoteBanners(42132)
            } else if (tab?.position == 1) {
                AnalyticsManager.genSessionId()
                analyticsManager.logViewEnterEvent(screenNameKey = "register", module = "account", appPageId = 15078, action = "page")

                updateBannerSlider(listOf())
                loginTabFragmentViewModel.getRemoteBanners(42131)
            }
        }

        // Logs the leave event for the tab being left, using the same page ids as the matching
        // enter event in onTabSelected.
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            if (tab?.position == 0) {
                analyticsManager.logViewLeaveEvent(screenNameKey = "login", module = "account", appPageId = 15073, action = "page")
            } else if (tab?.position == 1) {
                analyticsManager.logViewLeaveEvent(screenNameKey = "register", module = "account", appPageId = 15078, action = "page")
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    /**
     * Needs loginFragment, which is only assigned in setupLoginTabs, so it must run after that
     * setup.
     */
    private fun checkRegistrationStatus(loginType: String) {
        loginFragment.viewModel.getMemberForRegistrationStatus(loginType)
    }

    // switch to registration tab and prefill it with the data of the given login type
    private fun switchToRegistration(loginType: String) {
        // Moves to page 1 first, then prefills. A login type not in the list only switches the
        // page.
        binding.nsvpContainer.setCurrentItem(1)

        when (loginType) {
            "facebook" -> registrationFragment.prefillDataFromFacebook()
            "weibo" -> registrationFragment.prefillDataFromWeiBo()
            "wechat" -> registrationFragment.prefillDataFromWeChat()
        }
    }

    /**
     * Builds both child pages and subscribes to the events that move between them. The addFragment
     * order fixes the tab positions the listener and switchToRegistration depend on.
     */
    private fun setupLoginTabs() {
        loginFragment = LoginFragment.Builder().build()
        registrationFragment = RegistrationFragment.Builder().build()

        // Each stream is observed on the main thread because its handler changes the pager page or
        // calls into a fragment. Bus events are mapped to RxNull because only their arrival
        // matters.
        disposables = CompositeDisposable().apply {
            addAll(
                loginFragment.gotoRegistrationSubject
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The login page's own registration request is always treated as a
                        // Facebook prefill.
                        switchToRegistration("facebook")
                    }),

                rxBus.event(OnWxUserInfoResponseEvent::class.java)
                    .map { _: OnWxUserInfoResponseEvent -> RxNull.INSTANCE }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        switchToRegistration("wechat")
                    }),

                rxBus.event(OnWbUserInfoResponseEvent::class.java)
                    .map { _: OnWbUserInfoResponseEvent -> RxNull.INSTANCE }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        switchToRegistration("weibo")
                    }),

                rxBus.event(OnWbLoginResponseEvent::class.java)
                    .map { _: OnWbLoginResponseEvent -> RxNull.INSTANCE }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // A Weibo or WeChat login response first asks the login view model for
                        // registration status. Only the matching user-info event, handled above,
                        // switches tabs.
                        checkRegistrationStatus("weibo")
                    }),

                rxBus.event(OnWxLoginResponseEvent::class.java)
                    .map { _: OnWxLoginResponseEvent -> RxNull.INSTANCE }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        checkRegistrationStatus("wechat")
                    })
            )
        }

        // Login is added first and becomes position 0. Registration is added second and becomes
        // position 1.
        loginTabViewPagerAdapter.addFragment(getString(R.string.common_login), loginFragment)
        loginTabViewPagerAdapter.addFragment(
            getString(R.string.login_registration_title),
            registrationFragment
        )
        binding.nsvpContainer.adapter = loginTabViewPagerAdapter
        binding.nsvpContainer.addOnPageChangeListener(loginTabOnPageChangeListener)
    }

    override fun initNavigationBar() {
        //  setup app bar
        navigationBarViewModel.setNavigationBar(
            R.drawable.app_logo_white,
            R.drawable.btn_back_white
        )
        // Back navigation closes the screen, and the left menu is turned off on this page.
        navigationBarViewModel.setAbleToFinish(true)
        navigationBarViewModel.setAbleToOpenLeftMenu(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Two chained subscriptions. The first drops a banner equal to the one before it, so
        // staying on the same page logs nothing. The second reads every value the replay relay
        // holds after each push.
        bannerTrackingDisposables = CompositeDisposable().apply {
            add(promoBannerSelectedRelay
                .distinctUntilChanged()
                .subscribe {
                    bannerReplayRelay.accept(it)
                }
            )
            // Example: the slider shows A, then B, then C. The subscriber sees [A] and logs enter
            // A. It then sees [A, B], logs leave A, gives A a new UUID and logs enter B. It then
            // sees [B, C] and treats B and C the same way.
            add(bannerReplayRelay
                .map { bannerReplayRelay.values.filterIsInstance<LoginTabFragmentViewModel.Banner>() }
                .subscribe {
                    when (it.size) {
                        0 -> {}
                        1 -> {
                            /** 1st time */
                            if (it.first().impressionAction.isNotEmpty()) {
                                analyticsManager.logViewEnterEvent(
                                    viewUuid = it.first().trackingProperties.trackingUuid.get(),
                                    screenNameKey = it.first().screenNameKey,
                                    module = it.first().module,
                                    appPageId = it.first().appPageId,
                                    appPageSectionId = it.first().appPageSectionId,
                                    action = it.first().impressionAction,
                                    trackingJson = it.first().impressionTrackingObject?.asJsonObject()
                                )
                            }
                        }
                        2 -> {
                            /** 2nd time */

                            /** emit view leave event that marks the end of previous view */
                            if (it.first().impressionAction.isNotEmpty()) {
                                analyticsManager.logViewLeaveEvent(
                                    viewUuid = it.first().trackingProperties.trackingUuid.get(),
                                    screenNameKey = it.first().screenNameKey,
                                    module = it.first().module,
                                    appPageId = it.first().appPageId,
                                    appPageSectionId = it.first().appPageSectionId,
                                    action = it.first().impressionAction,
                                    trackingJson = it.first().impressionTrackingObject?.asJsonObject()
                                )

                                /** generate a new UUID for next banner tracking list */
                                it.first().trackingProperties.trackingUuid.generateNew()
                            }

                            /** emit view enter event as a new banner tracking session */
                            if (it[1].impressionAction.isNotEmpty()) {
                                analyticsManager.logViewEnterEvent(
                                    viewUuid = it[1].trackingProperties.trackingUuid.get(),
                                    screenNameKey = it[1].screenNameKey,
                                    module = it[1].module,
                                    appPageId = it[1].appPageId,
                                    appPageSectionId = it[1].appPageSectionId,
                                    action = it[1].impressionAction,
                                    trackingJson = it[1].impressionTrackingObject?.asJsonObject()
                                )
                            }
                        }
                        else -> {
                        }
                    }
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentLoginTabBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroy() {
        // Both disposables are released together when the fragment is destroyed, not when its view
        // is destroyed.
        disposables.dispose()
        bannerTrackingDisposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Removing before adding keeps the listener from being registered twice when the view is
        // recreated on the same fragment instance.
        binding.tlTabBar.removeOnTabSelectedListener(onTabSelectedListener)
        binding.tlTabBar.addOnTabSelectedListener(onTabSelectedListener)

        // Give the TabLayout the ViewPager
        binding.tlTabBar.setupWithViewPager(binding.nsvpContainer)

        // create the child fragments only when the adapter has none yet
        if (loginTabViewPagerAdapter.count == 0) {
            setupLoginTabs()
        } else {
            // The adapter already holds both pages from an earlier view, so it is only attached to
            // the new pager, and setupLoginTabs is not run a second time.
            binding.nsvpContainer.adapter = loginTabViewPagerAdapter
            binding.nsvpContainer.addOnPageChangeListener(loginTabOnPageChangeListener)
        }

        // Replaces each tab's view with the tab_layout view and copies across the title that
        // setupWithViewPager gave the tab.
        for (i in 0 until binding.tlTabBar.tabCount) {
            val tabItem = binding.tlTabBar.getTabAt(i)
            val tabView = LayoutInflater.from(context)
                .inflate(R.layout.tab_layout, binding.tlTabBar, false) as LinearLayout
            val textView = tabView.findViewById<TextView>(R.id.tab_title)!!
            textView.text = tabItem?.text
            tabItem?.customView = tabView
        }

        // Reads back the value newInstance stored. A missing argument again defaults to Login.
        val tabParam =
            arguments?.getParcelable<TabParameters>("tab_parameters") ?: TabParameters.Login // set Login as default
        if (tabParam == TabParameters.Login) {
            binding.tlTabBar.getTabAt(0)?.select()
        } else if (tabParam == TabParameters.Register) {
            binding.tlTabBar.getTabAt(1)?.select()
        }

        // Observed with the view's lifecycle owner, so updates stop when the view is destroyed and
        // start again with the next view.
        loginTabFragmentViewModel.getBannerList().observe(viewLifecycleOwner) { banners ->
            updateBannerSlider(banners)
        }
    }

    /**
     * Rebuilds all slider state from the given list, and an empty list hides the slider. The
     * listeners are created from this exact list, so the positions they receive index into the
     * same banners that were bound.
     */
    private fun updateBannerSlider(banners: List<LoginTabFragmentViewModel.Banner>) {
        binding.imgSliderBanner.visibility = if (banners.isNotEmpty()) View.VISIBLE else View.GONE
        binding.imgSliderBanner.indicatorAnimationType = AnimationType.WORM
        binding.imgSliderBanner.indicatorPosition = BannerSliderView.IndicatorPosition.BOTTOM_RIGHT
        binding.imgSliderBanner.banners = banners.map { it.banner }

        // getOrNull skips positions that are out of range. A blank URL skips the deep link, but
        // the click is still logged with the banner's current tracking UUID.
        binding.imgSliderBanner.bannerClickListener = (
            KeyedListener.create(banners) { position ->
                banners.getOrNull(position)?.let {
                    val url = it.url
                    if (!url.isNullOrBlank()) {
                        deeplinkManager.deepLinkReceiveRelay.accept(url)
                    }
                    analyticsManager.logClickEvent(
                        viewUuid = it.trackingProperties.trackingUuid.get(),
                        screenNameKey = it.screenNameKey,
                        module = it.module,
                        appPageId = it.appPageId,
                        appPageSectionId = it.appPageSectionId,
                        action = it.clickAction,
                        trackingJson = it.impressionTrackingObject?.asJsonObject()
                    )
                }
            }
        )
        // Feeds the impression pipeline set up in onCreate, which only works if onCreate has
        // already subscribed to the relay.
        binding.imgSliderBanner.pageChangeListener = (KeyedListener.create(banners) { position ->
            banners.getOrNull(position)?.let {
                promoBannerSelectedRelay.accept(it)
            }
        })

        // Called last, after the banners, indicator settings and both listeners have been
        // assigned.
        binding.imgSliderBanner.postBindSetup()
    }

    /**
     * Always lets the back press go through, for both tabs.
     */
    override fun allowBackPress(): Boolean {
        return true
    }

    /**
     * The bottom bar is always hidden while this screen is shown.
     */
    override fun isBottomBarShown(): Boolean {
        return false
    }
}
