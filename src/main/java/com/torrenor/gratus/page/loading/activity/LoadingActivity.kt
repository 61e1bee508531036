/*
 * Serves as the entry screen: it forces the region to "hk", clears the WebView GPU cache, records
 * push URLs, and then either shows the loading UI or goes straight on to the main or cart screen.
 * When it goes on, changeToMainActivity resolves a Firebase dynamic link, copies its parts into
 * this activity's intent extras, and then calls openInitialScreen, which reads those extras to
 * choose the target. The loading UI path sets LoadingFragment as the root and binds the navigation
 * bar to NavigationBarViewModel through Rx subscriptions. It also opens MaintenanceActivity
 * whenever MaintenanceInterceptor emits. Every subscription goes into one CompositeDisposable,
 * which onDestroy disposes.
 */
package com.torrenor.gratus.page.loading.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.jakewharton.processphoenix.ProcessPhoenix
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.BuildConfig
import com.torrenor.gratus.api.interceptor.MaintenanceInterceptor
import com.torrenor.gratus.coordinator.LoadingCoordinator
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.DoctorCodeManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.MemberReferralCodeShopManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.databinding.ActivityLoadingBinding
import com.torrenor.gratus.deeplink.AppDeepLink
import com.torrenor.gratus.deeplink.DeepLinkModel
import com.torrenor.gratus.deeplink.WebDeepLink
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.loading.fragment.LoadingFragment
import com.torrenor.gratus.ui.maintenance.MaintenanceActivity
import com.torrenor.gratus.utils.RxViewUtils
import com.orhanobut.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import javax.inject.Inject
import timber.log.Timber

/**
 * Every path pattern appears twice, with and without a trailing slash. The placeholder names link,
 * subPage, a and b match the extra keys that changeToMainActivity fills from a dynamic link; c and
 * d have no counterpart in this class.
 */
@AppDeepLink(
    "{link}",
    "{link}/{subPage}",
    "{link}/{subPage}/{a}",
    "{link}/{subPage}/{a}/{b}",
    "{link}/{subPage}/{a}/{b}/{c}",
    "{link}/{subPage}/{a}/{b}/{c}/{d}",
    "{link}/",
    "{link}/{subPage}/",
    "{link}/{subPage}/{a}/",
    "{link}/{subPage}/{a}/{b}/",
    "{link}/{subPage}/{a}/{b}/{c}/",
    "{link}/{subPage}/{a}/{b}/{c}/{d}/"
)
/**
 * Holds the same pattern list as AppDeepLink plus an extra empty pattern at the front.
 */
@WebDeepLink(
    "",
    "{link}",
    "{link}/{subPage}",
    "{link}/{subPage}/{a}",
    "{link}/{subPage}/{a}/{b}",
    "{link}/{subPage}/{a}/{b}/{c}",
    "{link}/{subPage}/{a}/{b}/{c}/{d}",
    "{link}/",
    "{link}/{subPage}/",
    "{link}/{subPage}/{a}/",
    "{link}/{subPage}/{a}/{b}/",
    "{link}/{subPage}/{a}/{b}/{c}/",
    "{link}/{subPage}/{a}/{b}/{c}/{d}/"
)
class LoadingActivity : BaseActivity() {

    private lateinit var binding: ActivityLoadingBinding

    @Inject
    internal lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    internal lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    internal lateinit var regionManager: RegionManager

    /**
     * This manager and the five below it are used in this class only to build the DeepLinkModel in
     * changeToMainActivity.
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

    @Inject
    lateinit var loadingCoordinator: LoadingCoordinator

    @Inject
    lateinit var apiManager: ApiManager

    /**
     * Created in onCreate before any early return, so onDestroy can always dispose it.
     */
    private lateinit var disposables: CompositeDisposable

    /**
     * Hands the whole login navigation to the coordinator with this activity as the starting
     * context.
     */
    fun changeToLoginActivity() {
        loadingCoordinator.startLoginActivity(this)
    }

    /**
     * The lookup is asynchronous. Both the success and failure listeners end in openInitialScreen,
     * so navigation happens once either way, including on success with no pending link.
     */
    fun changeToMainActivity() {
        Logger.d("extras: ${intent?.extras}")
        Firebase.dynamicLinks.getDynamicLink(intent)
                .addOnSuccessListener { pendingDynamicLinkData: PendingDynamicLinkData? ->
                    Timber.d("getDynamicLink: OnSuccess: ${pendingDynamicLinkData?.link}")
                    val deepLink: Uri?
                    if (pendingDynamicLinkData != null) {
                        deepLink = pendingDynamicLinkData.link
                        deepLink?.let { deepLink ->
                            val deepLinkString = deepLink.toString()
                            // These extras are written to this activity's own intent so that
                            // openInitialScreen can later read the URI and the deep-link flag from
                            // it.
                            intent.apply {
                                putExtra("deep_link_uri", deepLinkString)
                                putExtra("android.intent.extra.REFERRER", deepLinkString)
                                putExtra("is_deep_link_flag", true)
                            }
                            val fragmentDeepLinkModel = DeepLinkModel(
                                    deepLink.toString(),
                                    memberReferralCodeManager,
                                    memberReferralCodeShopManager,
                                    staffIdReferralManager,
                                    staffIdReferralShopManager,
                                    codeManager,
                                    doctorCodeManager
                            )
                            // Only non-null path segments are stored, so a link with two segments
                            // sets just "link" and "subPage".
                            fragmentDeepLinkModel.pageName?.let { pageName ->
                                intent.putExtra("link", pageName)
                            }
                            fragmentDeepLinkModel.subPageName?.let { subPageName ->
                                intent.putExtra("subPage", subPageName)
                            }
                            fragmentDeepLinkModel.thirdPageName?.let { thirdPageName ->
                                intent.putExtra("a", thirdPageName)
                            }
                            fragmentDeepLinkModel.fourthPageName?.let { fourthPageName ->
                                intent.putExtra("b", fourthPageName)
                            }
                            // Each query parameter becomes a string extra under its own name;
                            // "?id=7" adds extra "id" = "7". These run after the page extras, so a
                            // parameter named "link" or "a" replaces the value set above.
                            deepLink.queryParameterNames.forEach {
                                intent.putExtra(it, deepLink.getQueryParameter(it))
                            }
                        }
                    }
                    openInitialScreen()
                }
                .addOnFailureListener { e ->
                    Timber.d("getDynamicLink: onFailure: $e")
                    openInitialScreen()
                }
    }

    // Checkout deep links open the cart, everything else opens the main screen
    private fun openInitialScreen() {
        // The flag is true only when the dynamic-link success path above set it or the incoming
        // intent already carried it; otherwise it defaults to false.
        with(globalStatusManager) { isFromDeepLink = intent?.getBooleanExtra("is_deep_link_flag", false) ?: false }
        val url: String? = intent?.getStringExtra("deep_link_uri")
        when {
            // This is a plain substring test on the whole URI, so "/checkout/42" or a query
            // containing "/checkout" both open the cart. A null URL is treated as no match.
            url?.contains("/checkout") == true -> {
                loadingCoordinator.startCartActivity(this, intent?.extras)
            }
            else -> {
                loadingCoordinator.startMainActivity(this, intent?.extras)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // default to HK

        if (regionManager.regionCode != "hk") {
            regionManager.regionCode = "hk"
            sharedPreferencesManager.setCurrency("hkd")
            val mStartActivity = Intent(this, LoadingActivity::class.java).apply {
                putExtra("is_shown_animation", globalStatusManager.isShownAnimation)
            }
            ProcessPhoenix.triggerRebirth(this, mStartActivity)
        }

        disposables = CompositeDisposable()

        binding = ActivityLoadingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The result is ignored, so a missing cache directory is not an error.
        File(filesDir.parent + "/app_webview/GPUCache").deleteRecursively()

        // A push open is logged and stored before anything else. If another activity of this task
        // already sits below this one, the loading UI is skipped and the code goes straight to the
        // main screen.
        if (intent.hasExtra("push_url")) {
            val url = intent.getStringExtra("push_url")
            val params = Bundle()
            params.putString("url", url)
            analyticsManager.logEvent("push_deep_link", params)
            globalStatusManager.pushUrl = url
            globalStatusManager.isFromPush = true
            if (!isTaskRoot) {
                changeToMainActivity()
                return
            }
        }

        if (intent.hasExtra("is_shown_animation")) {
            globalStatusManager.isShownAnimation = intent.getBooleanExtra("is_shown_animation", false)
            // The extra is removed after it is read, so it is taken into globalStatusManager only
            // once.
            intent.removeExtra("is_shown_animation")
        }

        // The loading UI runs unless all three hold: not task root, encryption enabled, and a
        // deep_link_uri extra present. For example, task root with a deep link still loads
        // normally, while a non-root launch with a deep link and encryption on goes directly to
        // changeToMainActivity.
        if (!(!isTaskRoot && BuildConfig.ENABLE_ENCRYPTION && intent.hasExtra("deep_link_uri"))) {
            bindNavigationBarClicks()
            fragmentFlowManager.setRootFragment(LoadingFragment())

            // Hand a stored deferred deep link over as the push URL
            if (!sharedPreferencesManager.deferredDeepLink.isNullOrBlank()) {
                globalStatusManager.pushUrl = sharedPreferencesManager.deferredDeepLink
                // The deferred link is cleared once it is copied, so a later start does not replay
                // it.
                sharedPreferencesManager.setDeferredDeepLink(null)
            }

            // The redraw reads the view model's current fields, not the emitted item. Dropping
            // stale emissions under backpressure therefore loses no state, because the latest
            // emission redraws everything.
            disposables.addAll(
                    navigationBarViewModel
                            .onNavigationBarViewModelChangedProcessor
                            .onBackpressureLatest()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe {
                                // Inside this block, "binding" resolves to the navigation bar's
                                // own binding, not the activity's, so ivTitle, tvTitle, ivLeft and
                                // ivRight are the bar's views.
                                with(binding.navigationBar) {
                                    // A resource id of 0 means no drawable, so the view is hidden.
                                    // The same 0 is still passed to setImageResource below, which
                                    // clears the image.
                                    binding.ivTitle.visibility = if (navigationBarViewModel.titleDrawableResId == 0) {
                                        View.GONE
                                    } else {
                                        View.VISIBLE
                                    }

                                    binding.tvTitle.visibility = if (TextUtils.isEmpty(navigationBarViewModel.title)) {
                                        View.GONE
                                    } else {
                                        View.VISIBLE
                                    }

                                    binding.ivLeft.visibility = if (navigationBarViewModel.leftButtonDrawableResId == 0) {
                                        View.GONE
                                    } else {
                                        View.VISIBLE
                                    }

                                    binding.ivRight.visibility = if (navigationBarViewModel.rightButtonDrawableResId == 0) {
                                        View.GONE
                                    } else {
                                        View.VISIBLE
                                    }

                                    binding.ivTitle.setImageResource(navigationBarViewModel.titleDrawableResId)
                                    binding.tvTitle.text = navigationBarViewModel.title
                                    binding.ivLeft.setImageResource(navigationBarViewModel.leftButtonDrawableResId)
                                    binding.ivRight.setImageResource(navigationBarViewModel.rightButtonDrawableResId)
                                }
                            },
                    navigationBarViewModel
                            .visibilitySubject
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { visibility: Int ->
                                binding.navigationBar.visibility = visibility
                            }
            )

            // Each emitted value is passed to MaintenanceActivity.newInstance, so repeated
            // emissions start the activity once per emission while this activity lives.
            MaintenanceInterceptor.maintenanceRelay.observeOn(AndroidSchedulers.mainThread()).subscribe { s ->
                startActivity(MaintenanceActivity.newInstance(this, s))
            }.apply {
                disposables.plusAssign(this)
            }
        } else {
            changeToMainActivity()
        }
    }

    /**
     * Only the left button is bound here. Its clicks reach the view model with the clicked view,
     * and the subscription joins the shared disposables.
     */
    private fun bindNavigationBarClicks() {
        RxViewUtils
                .clicks(binding.navigationBar.binding.ivLeft)
                .subscribe {
                    navigationBarViewModel.onLeftButtonClick(binding.navigationBar.binding.ivLeft)
                }
                .apply {
                    disposables.plusAssign(this)
                }
    }

    /**
     * Gives BaseActivity the injected manager that onCreate used to set the root LoadingFragment.
     */
    override fun getFragmentFlowManager(): FragmentFlowManager {
        return fragmentFlowManager
    }

    override fun onDestroy() {
        // Disposing before super stops the navigation bar, click and maintenance subscriptions
        // before the base class tears down.
        disposables.dispose()
        super.onDestroy()
    }
}
