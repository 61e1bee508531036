/*
 * Shows the post-registration screen: a banner slider plus redeem, proceed and know-more controls,
 * all filled from the view model's LiveData, and it logs analytics for the page, banner
 * impressions and taps. onCreate wires the Rx chains: transition results lead to a toast, and
 * banner page changes pass through a de-duplicating relay into a two-slot replay relay, whose
 * contents drive the enter and leave impression logging. onViewCreated binds an empty banner list,
 * attaches the LiveData observers and then asks the view model to load. Banner and redeem taps
 * either push the URL to the deep-link relay or return it to a calling activity and finish.
 * Subscriptions live from onCreate until onDestroy.
 */
package com.torrenor.gratus.page.login.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.airbnb.paris.extensions.style
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.ReplayRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.DeepLinkManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.databinding.FragmentRegisterSuccessBinding
import com.torrenor.gratus.epoxy.BannerSliderView
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.model.tuples.Quintuple
import com.torrenor.gratus.model.tuples.Sextuple
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.login.activity.LoginActivity
import com.torrenor.gratus.page.login.viewmodel.RegisterSuccessFragmentViewModel
import com.torrenor.gratus.page.login.viewmodel.RegisterSuccessFragmentViewModel.Banner
import com.torrenor.gratus.page.transition.fragment.TransitionFragment
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.ui.previewweb.PreviewWebFragment
import com.torrenor.gratus.widget.pageindicator.animation.type.AnimationType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.UUID
import javax.inject.Inject

/**
 * Injected fields are lateinit, so they must be set before onCreate reads viewModel and
 * codeManager.
 */
class RegisterSuccessFragment : BaseFragment() {

    @Inject
    internal lateinit var viewModel: RegisterSuccessFragmentViewModel

    @Inject
    internal lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var deeplinkManager: DeepLinkManager

    @Inject
    internal lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var codeManager: CodeManager

    @Inject
    internal lateinit var regionManager: RegionManager


    internal lateinit var binding: FragmentRegisterSuccessBinding

    /**
     * Created in onCreate and disposed in onDestroy, so the Rx chains span the fragment's whole
     * life rather than its view's life.
     */
    private lateinit var disposables: CompositeDisposable

    /**
     * Fed by the slider's page-change listener with the banner now on screen.
     */
    private val promoBannerSelectedRelay: PublishRelay<Banner> by lazy { PublishRelay.create<Banner>() }

    // Keeps the last two selected banners so the previous one can be logged as left and the new one as entered
    private val bannerClickRelay: ReplayRelay<Banner> by lazy { ReplayRelay.createWithSize<Banner>(2) }

    override fun initNavigationBar() {
        navigationBarViewModel.setAbleToFinish(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so these ids are already set when the base class's onCreate
        // executes.
        setScreenAndAppPageId("Register Complete", "15079")
        super.onCreate(savedInstanceState)

        codeManager.resetMemberShareGuid()

        disposables = CompositeDisposable()

        // The handler may show a toast, so results are moved to the main thread first.
        disposables += viewModel.getTransitionSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    handleTransitionResult(it)
                }

        // Drops a repeat of the same banner in a row, such as a second page-change callback for
        // one position, so the replay buffer never holds one banner as both the left and the
        // entered item.
        disposables += promoBannerSelectedRelay.distinctUntilChanged().subscribe { banner ->
            bannerClickRelay.accept(banner)
        }

        // The emitted item is ignored; map takes a snapshot of the whole buffer, which already
        // holds the new banner. Selecting A, then B, then C gives [A], then [A, B], then [B, C].
        disposables += bannerClickRelay
                .map {
                    // The values array is untyped, so filterIsInstance restores a typed List of
                    // Banner.
                    bannerClickRelay.values.filterIsInstance<Banner>()
                }
                .subscribe {
                    promoBannerLogImpression(it)
                }
    }

    /**
     * A one-item list means only the first selection so far, which logs an enter. A two-item list
     * means the first item was left and the second entered. Each event is skipped when that
     * banner's impressionAction is empty.
     */
    private fun promoBannerLogImpression(list: List<Banner>) {
        when (list.size) {
            1 -> {
                with(list[0]) {
                    if (this.impressionAction.isNotEmpty()) {
                        analyticsManager.logViewEnterEvent(
                                viewUuid = this.trackingProperties.trackingUuid.get(),
                                screenNameKey = this.screenNameKey,
                                module = this.module,
                                appPageId = this.appPageId,
                                appPageSectionId = this.appPageSectionId,
                                action = this.clickAction,
                                trackingJson = this.impressionTrackingObject?.asJsonObject()
                        )
                    }
                }
            }
            2 -> {
                with(list[0]) {
                    if (this.impressionAction.isNotEmpty()) {
                        analyticsManager.logViewLeaveEvent(
                                viewUuid = this.trackingProperties.trackingUuid.get(),
                                screenNameKey = this.screenNameKey,
                                module = this.module,
                                appPageId = this.appPageId,
                                appPageSectionId = this.appPageSectionId,
                                action = this.clickAction,
                                trackingJson = this.impressionTrackingObject?.asJsonObject()
                        )

                        // The left banner gets a fresh tracking id, so its next enter and leave
                        // pair is logged under a new id, not the one just closed.
                        trackingProperties.trackingUuid.generateNew()
                    }
                }
                with(list[1]) {
                    if (this.impressionAction.isNotEmpty()) {
                        analyticsManager.logViewEnterEvent(
                                viewUuid = this.trackingProperties.trackingUuid.get(),
                                screenNameKey = this.screenNameKey,
                                module = this.module,
                                appPageId = this.appPageId,
                                appPageSectionId = this.appPageSectionId,
                                action = this.clickAction,
                                trackingJson = this.impressionTrackingObject?.asJsonObject()
                        )
                    }
                }
            }
            else -> {}
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is not attached to the container here, because the fragment manager adds it.
        binding = FragmentRegisterSuccessBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroy() {
        // Disposing first stops relay and transition callbacks before the base class tears down.
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged on every view creation, so recreating the view logs another page enter.
        analyticsManager.logViewEnterEvent(
                screenNameKey = "registration_success",
                module = "account",
                appPageId = 15079,
                action = "page"
        )

        // Starts with an empty list, so the slider is GONE until the view model posts banners.
        bindBanners(emptyList())

        viewModel.getBannerList().observe(viewLifecycleOwner, Observer {
            bindBanners(bannerList = it)
        })

        viewModel.getButtonWelcomeOffer().observe(viewLifecycleOwner, Observer {
            renderRedeemButton(it)
        })

        viewModel.getButtonSkip().observe(viewLifecycleOwner, Observer {
            renderSkipButton(it)
        })

        viewModel.getButtonKnowMore().observe(viewLifecycleOwner, Observer {
            renderKnowMoreButton(it)
        })

        viewModel.getAppPageSectionsForAppPage()

        viewModel.onViewCreated()
    }

    /**
     * Runs once with an empty list and again on each LiveData update. Each run replaces the
     * slider's data and both listeners, so their captured bannerList always matches the shown
     * banners.
     */
    private fun bindBanners(bannerList: List<Banner>) {
        if (bannerList.isNotEmpty()) {
            binding.imgSliderBanner.visibility = View.VISIBLE
        } else {
            binding.imgSliderBanner.visibility = View.GONE
        }

        binding.imgSliderBanner.indicatorAnimationType = AnimationType.WORM
        binding.imgSliderBanner.indicatorPosition = BannerSliderView.IndicatorPosition.BOTTOM_RIGHT
        binding.imgSliderBanner.banners = bannerList.map { it.banner }
        // getOrNull ignores a position outside the list. A blank or null URL skips navigation, but
        // the click is still logged.
        binding.imgSliderBanner.bannerClickListener = (KeyedListener.create(bannerList) { position ->
            bannerList.getOrNull(position)?.let { banner ->
                val url = banner.url
                if (!url.isNullOrBlank()) {
                    // callingActivity is non-null only when the host was started for a result. The
                    // URL then goes back under "register_success_banner_url" and the host
                    // finishes; otherwise it goes to the deep-link relay.
                    if (activity?.callingActivity == null) {
                        deeplinkManager.deepLinkReceiveRelay.accept(url)
                    } else {
                        activity?.setResult(Activity.RESULT_OK, Intent().putExtra("register_success_banner_url", url))
                        activity?.finish()
                    }
                }

                with(banner) {
                    analyticsManager.logClickEvent(
                            viewUuid = this.trackingProperties.trackingUuid.get(),
                            screenNameKey = this.screenNameKey,
                            module = this.module,
                            appPageId = this.appPageId,
                            appPageSectionId = this.appPageSectionId,
                            action = this.clickAction,
                            trackingJson = this.impressionTrackingObject?.asJsonObject()
                    )
                }
            }
        })

        // Each page change pushes its banner into the impression pipeline built in onCreate.
        binding.imgSliderBanner.pageChangeListener = (KeyedListener.create(bannerList) { position ->
            bannerList.getOrNull(position)?.let { banner ->
                promoBannerSelectedRelay.accept(banner)
            }
        })

        binding.imgSliderBanner.postBindSetup()
    }

    /**
     * first is asserted non-null with !!. A false result shows second as the toast message, and a
     * true result does nothing.
     */
    private fun handleTransitionResult(result: Pair<Boolean, String>) {
        if (!result.first!!) {
            showToast(result.second)
        }
    }

    /**
     * The view model's flag picks between adding the transition fragment and closing the host
     * right away.
     */
    private fun proceedAfterRegistration() {
        when (viewModel.isShowPageTransition) {
            true -> {
                openTransitionFragment()
            }
            else -> {
                finishRegistration()
            }
        }
    }

    private fun openTransitionFragment() {
        fragmentFlowManager.addFragment(
                TransitionFragment.Builder()
                        .setFromFragment(RegisterSuccessFragment::class.java.simpleName)
                        .build()
        )
    }

    /**
     * LoginActivity supplies its own setResult(); any other host gets RESULT_OK with no data. Both
     * finish, and nothing happens if the fragment is detached.
     */
    private fun finishRegistration() {
        activity?.let { activity ->
            when (activity) {
                is LoginActivity -> activity.setResult()
                else -> activity.setResult(Activity.RESULT_OK)
            }
            activity.finish()
        }
    }

    /**
     * Each emission resets text, visibility and enabled state and replaces the click listener, so
     * the listener always uses the newest url and trackingObject.
     */
    private fun renderRedeemButton(buttonData: Quintuple<String, Boolean, Boolean, String, TrackingObject?>) {
        // buttonData : Five-Tuple => string, isSet, isEnable, url, trackingObject
        val (buttonTitle, isSet, isEnable, url, trackingObject) = buttonData

        binding.tvRedeem.text = buttonTitle
        binding.tvRedeem.isVisible = isSet
        binding.tvRedeem.isEnabled = isEnable

        binding.tvRedeem.setOnClickListener {
            // A fresh random id per tap, so button clicks are not linked to any enter event.
            analyticsManager.logClickEvent(
                    viewUuid = UUID.randomUUID().toString(),
                    screenNameKey = "registration_success",
                    module = "account",
                    appPageId = 15079,
                    appPageSectionId = 15275,
                    action = "button_action",
                    trackingJson = trackingObject?.asJsonObject()
            )

            // Same routing as a banner tap, but url is passed on without a blank check.
            if (activity?.callingActivity == null) {
                deeplinkManager.deepLinkReceiveRelay.accept(url)
            } else {
                activity?.setResult(Activity.RESULT_OK, Intent().putExtra("register_success_banner_url", url))
                activity?.finish()
            }
        }
    }

    /**
     * The fourth flag tells whether a second button is shown, and it only picks this button's
     * style.
     */
    private fun renderSkipButton(buttonData: Quintuple<String, Boolean, Boolean, Boolean, TrackingObject?>) {
        // buttonData : Five-Tuple => string, isSet, isEnable, 2ndButtonIsSet, trackingObject
        val (buttonTitle, isSet, isEnable, is2ndButtonSet, trackingObject) = buttonData

        binding.tvProceed.text = buttonTitle
        binding.tvProceed.isVisible = isSet
        binding.tvProceed.isEnabled = isEnable

        binding.tvProceed.setOnClickListener {
            analyticsManager.logClickEvent(
                    viewUuid = UUID.randomUUID().toString(),
                    screenNameKey = "registration_success",
                    module = "account",
                    appPageId = 15079,
                    appPageSectionId = 15275,
                    action = "continue",
                    trackingJson = trackingObject?.asJsonObject()
            )

            // Whether this opens the transition screen or finishes the activity is decided at tap
            // time by isShowPageTransition.
            proceedAfterRegistration()
        }

        // With a second button set, this one takes the bordered style; otherwise it takes the
        // plain white one.
        if (is2ndButtonSet) {
            binding.tvProceed.style(R.style.Button_White_Border)
        } else {
            binding.tvProceed.style(R.style.Button_White)
        }
    }

    /**
     * The anchor text is rendered as HTML, and the whole view acts as one tap target.
     */
    private fun renderKnowMoreButton(buttonData: Sextuple<String, String, Boolean, Boolean, String, TrackingObject?>) {
        // buttonData : Six-Tuple => url, anchorString, isSet, isEnable, popUpFilePath, trackingObject
        val (url, anchorString, isSet, isEnable, popUpFilePath, trackingObject) = buttonData

        binding.htmlTvKnowMore.setHtml(anchorString)
        binding.htmlTvKnowMore.isVisible = isSet
        binding.htmlTvKnowMore.isEnabled = isEnable

        binding.htmlTvKnowMore.setOnClickListener {
            analyticsManager.logClickEvent(
                    viewUuid = UUID.randomUUID().toString(),
                    screenNameKey = "registration_success",
                    module = "account",
                    appPageId = 15079,
                    appPageSectionId = 15275,
                    action = "join",
                    trackingJson = trackingObject?.asJsonObject()
            )

            // A blank url opens a popup built from popUpFilePath; any other url goes to the
            // deep-link relay.
            if (url.isBlank()) {
                PreviewWebFragment.newInstance(popUpFilePath).show(parentFragmentManager, "preview_popup_image")
            } else {
                deeplinkManager.deepLinkReceiveRelay.accept(url)
            }
        }
    }

    /**
     * Always returns false, so the base class's back-press handling is refused on this screen.
     */
    override fun allowBackPress(): Boolean {
        return false
    }

    /**
     * The bottom bar stays hidden while this screen is shown.
     */
    override fun isBottomBarShown(): Boolean {
        return false
    }

    /**
     * Takes no arguments, so the fragment is created without any Bundle.
     */
    class Builder {
        fun build(): RegisterSuccessFragment {
            val fragment = RegisterSuccessFragment()

            return fragment
        }
    }
}
