/*
 * Shows a web page inside a fragment that is configured entirely through arguments written by the
 * nested Builder. onCreate subscribes to three view-model streams, and onViewCreated reads the
 * url, logs a page-view event, installs a WebViewClient and a WebChromeClient, sets cookies and
 * passes the url to the view model. handleLoadUrl loads whatever loadUrlSubject emits into the
 * WebView. Product-detail pages seen while loading are throttled and routed to
 * handleProductDetailUrl, which opens a deep-linked screen. The disposables created in onCreate
 * are disposed in onDestroy.
 */
package com.torrenor.gratus.page.common.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.annotation.SuppressLint
import com.torrenor.gratus.R
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.databinding.FragmentWebBinding
import com.torrenor.gratus.page.BaseWebFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.common.viewmodel.WebFragmentViewModel
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient
import com.torrenor.gratus.page.inbox.fragment.InboxSurveyThankYouFragment
import com.orhanobut.logger.Logger
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class WebFragment : BaseWebFragment() {

    @Inject
    lateinit var viewModel: WebFragmentViewModel
    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var customWebViewClient: CustomWebViewClient

    @Inject
    lateinit var regionManager: RegionManager

    private lateinit var binding: FragmentWebBinding

    /**
     * Filled from the "url" argument in onViewCreated and force-unwrapped afterwards, so a
     * fragment built without a url throws there.
     */
    private var url: String? = null

    /**
     * Created in onCreate and disposed in onDestroy, so the subscriptions live for the whole
     * fragment, not just its view.
     */
    private lateinit var disposables: CompositeDisposable


    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun initNavigationBar() {
        // Bundle.getString with a default returns "" when the key is absent or holds null, so a
        // Builder with no title falls through to the logo branch.
        val title = arguments?.getString("title", "")

        if (!TextUtils.isEmpty(title)) {
            navigationBarViewModel.setNavigationBar(title, R.drawable.btn_back)
        } else {
            navigationBarViewModel.setNavigationBar(R.drawable.app_logo, R.drawable.btn_back)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The screen argument is applied before super.onCreate is called, and again in
        // onViewCreated.
        arguments?.let {
            it.getString("screen")?.let {
                setScreen(it)
            }
        }

        super.onCreate(savedInstanceState)

        disposables = CompositeDisposable()
        // throttleFirst lets only the first product-detail url in each one-second window through.
        // onProgressChanged fires many times for one page, so progress 10, 60 and 100 within a
        // second gives one handleProductDetailUrl call instead of three added fragments.
        disposables.addAll(
                viewModel.loadUrlSubject.subscribe(this::handleLoadUrl),
                viewModel.errorToastSubject.subscribe(this::showToast),
                viewModel.triggerToProductDetailAndRefreshToRaw
                        .throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe(this::handleProductDetailUrl)
        )
    }

    private fun handleLoadUrl(url: String?) {
        binding.webView.loadSrc(url)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentWebBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // Disposing here stops view-model emissions from reaching handlers that touch the binding
        // after the fragment is gone.
        disposables.dispose()
        super.onDestroy()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing "url" leaves url null, and the url!! calls below then throw.
        arguments?.let { url = it.getString("url") }
        Logger.d("url: $url")
        logScreenPageView(url)

        if (arguments?.containsKey("custom_web_view_client") == true) {
            // The as? cast turns a value of another type into null, which the !! then turns into
            // an exception. The key is removed after use, so a later onViewCreated for this
            // fragment installs the injected client instead.
            binding.webView.webViewClient = (arguments?.getSerializable("custom_web_view_client") as? CustomWebViewClient)!!
            arguments?.remove("custom_web_view_client")
        } else {
            binding.webView.webViewClient = customWebViewClient
        }

        arguments?.let {
            it.getString("screen")?.let {
                setScreen(it)
            }
        }

        // Survey mode: the bar title is set from the argument and the thank-you page replaces this
        // fragment with a native one.
        if (arguments?.containsKey("ecsat_survey_guid") == true) {
            navigationBarViewModel.setNavigationBar(arguments?.getString("title"), R.drawable.btn_back)

            val ecsatSurveyGuid = arguments?.getString("ecsat_survey_guid")
            binding.webView.webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView, titleIn: String) {
                    // Once the page title arrives for a url containing "survey/thankyou", this
                    // fragment is popped and the thank-you fragment is added with the same survey
                    // guid. view.url!! throws if the WebView reports no url.
                    if (view.url!!.contains("survey/thankyou")) {
                        fragmentFlowManager.popBackStackFragment()
                        fragmentFlowManager.addFragment(InboxSurveyThankYouFragment.Builder().setSurveyGuid(
                                ecsatSurveyGuid).build())
                    }
                    super.onReceivedTitle(view, titleIn)
                }
            }

        } else {
            binding.webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // Emits on every progress step of a url containing "/product/detail". The
                    // throttle in onCreate removes the repeats, and the check is case-sensitive.
                    view.url?.let {
                        if (it.contains("/product/detail")) {
                            viewModel.triggerToProductDetailAndRefreshToRaw.onNext(it)
                        }
                    }
                }
            }
        }

        // Cookies are set before the url is passed to the view model for loading.
        setWebCookies(binding.webView, url!!)
        viewModel.requestUrl(url!!)

        binding.webView.requestFocus(WebView.FOCUS_DOWN)
        // Returning false leaves the touch to the WebView itself. The listener only regains focus
        // on down and up, so page inputs get keys again after focus moved elsewhere.
        binding.webView.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> {
                    if (!v.hasFocus()) {
                        v.requestFocus()
                    }
                }
            }
            false
        }

        // An absent key reads as false, so zoom controls stay off unless the Builder enabled them.
        binding.webView.settings.builtInZoomControls = arguments?.getBoolean("built_in_zoom_controls") == true

        if (arguments?.getBoolean("can_web_go_back") == true) {
            // With web history, back steps the page back and consumes the key. Without history it
            // returns false, so the back event is handled elsewhere.
            binding.webView.setOnKeyListener { _: View, keyCode: Int, event: KeyEvent ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == MotionEvent.ACTION_UP) {
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack()
                        return@setOnKeyListener true
                    }
                    return@setOnKeyListener false
                } else {
                    return@setOnKeyListener false
                }
            }
        }
    }

    /**
     * The prefix check is case-insensitive. A fragment opened at X/shop that reaches
     * X/product/detail?id=7 clears history and reloads X/shop, so it is back on its start page
     * when revisited. A fragment already opened at X/product/detail is popped instead. Both then
     * open the native detail screen.
     */
    private fun handleProductDetailUrl(url: String) {
        if (!url.lowercase().startsWith(this.url!!.lowercase())) {
            binding.webView.clearHistory()
            viewModel.requestUrl(this.url!!)
        } else {
            fragmentFlowManager.popBackStackFragment()
        }
        // indexOf cannot return -1 here, because only urls containing "/product/detail" are
        // emitted. For X/product/detail?id=7 the deep link is "/product/detail?id=7".
        val removePrefixUrl = url.substring(url.indexOf("/product/detail"))
        fragmentFlowManager.addFragmentWithDeepLink(removePrefixUrl, false)
    }

    /**
     * Writes every setting into the fragment's argument bundle. url, title and screen are always
     * stored, even when null. The client and survey guid are stored only when set, because
     * onViewCreated uses the presence of those keys to choose its mode. The booleans default to
     * false.
     */
    class Builder {
        private var url: String? = null
        private var title: String? = null
        private var screen: String? = null
        private var customWebViewClient: CustomWebViewClient? = null
        private var ecsatSurveyGuid: String? = null
        private var canWebGoBack: Boolean = false
        private var builtInZoomControls = false

        fun setUrl(url: String?): Builder {
            this.url = url
            return this
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        fun setScreen(screen: String?): Builder {
            this.screen = screen
            return this
        }

        fun setCustomWebViewClient(customWebViewClient: CustomWebViewClient?): Builder {
            this.customWebViewClient = customWebViewClient
            return this
        }

        fun setEcsatSurveyGuid(ecsatSurveyGuid: String?): Builder {
            this.ecsatSurveyGuid = ecsatSurveyGuid
            return this
        }

        fun setCanWebGoBack(canWebGoBack: Boolean): Builder {
            this.canWebGoBack = canWebGoBack
            return this
        }

        fun setBuiltInZoomControls(builtInZoomControls: Boolean): Builder {
            this.builtInZoomControls = builtInZoomControls
            return this
        }

        fun build(): WebFragment {
            val fragment = WebFragment()
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putString("title", title)
            bundle.putString("screen", screen)
            if (customWebViewClient != null) {
                // The client travels in the bundle as a Serializable, and WebFragment removes it
                // once installed.
                bundle.putSerializable("custom_web_view_client", customWebViewClient)
            }
            if (ecsatSurveyGuid != null) {
                bundle.putString("ecsat_survey_guid", ecsatSurveyGuid)
            }
            bundle.putBoolean("can_web_go_back", canWebGoBack)
            bundle.putBoolean("built_in_zoom_controls", builtInZoomControls)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Maps a url to screen key, module and page id by substring. Checks run in order and the first
     * match wins, so a url containing both "faq" and "privacy" gets the faq entry. It returns null
     * when nothing matches.
     */
    private fun getAnalyticsInfo(url: String?) = when {
        url?.contains("shoplist.html") == true -> Triple("location_info", "miscellaneous", 15202)
        url?.contains("shoppingguide") == true -> Triple("shopping_guide", "miscellaneous", 10525)
        url?.contains("faq") == true -> Triple("", "miscellaneous", 10037)
        url?.contains("termsandconditions") == true -> Triple("term_and_condition", "miscellaneous", 10043)
        url?.contains("privacy") == true -> Triple("privacy_term_and_condition", "miscellaneous", 10500)
        else -> null
    }

    /**
     * Logs nothing when getAnalyticsInfo finds no match.
     */
    private fun logUrlPageView(url: String?) {
        val pair = getAnalyticsInfo(url)
        pair?.let {
            val (keyword, pageCategory, corner) = it
            analyticsManager.logViewEnterEvent(
                    view = null,
                    viewUuid = null,
                    screenNameKey = keyword,
                    module = pageCategory,
                    appPageId = corner,
                    appPageSectionId = null,
                    action = "page",
                    trackingJson = null)
        }
    }

    private fun logScreenPageView(url: String?) {
        // Chooses the event by screenName rather than the url. Each known screen name logs a fixed
        // checkout event and returns early, so the url-based event is skipped for it.
        val normalizedUrl = screenName
        if (normalizedUrl != null) {
            when (normalizedUrl) {
                "Treatment Cart Add Credit Card" -> {
                    analyticsManager.logViewEnterEvent(
                            view = null,
                            viewUuid = null,
                            screenNameKey = "treatment_add_credit_card",
                            module = "checkout",
                            appPageId = 15042,
                            appPageSectionId = null,
                            action = "page",
                            trackingJson = null)
                    return
                }
                "Retention Add Credit Card" -> {
                    analyticsManager.logViewEnterEvent(
                            view = null,
                            viewUuid = null,
                            screenNameKey = "subscription_retention_add_credit_card",
                            module = "subscription_retention",
                            appPageId = 15094,
                            appPageSectionId = null,
                            action = "page",
                            trackingJson = null)
                    return
                }
                "Product Cart Add Credit Card" -> {
                    analyticsManager.logViewEnterEvent(
                            view = null,
                            viewUuid = null,
                            screenNameKey = "product_add_credit_card",
                            module = "checkout",
                            appPageId = 15038,
                            appPageSectionId = null,
                            action = "page",
                            trackingJson = null)
                    return
                }
                "Subscription Cart Add Credit Card" -> {
                    analyticsManager.logViewEnterEvent(
                            view = null,
                            viewUuid = null,
                            screenNameKey = "subscription_add_credit_card",
                            module = "checkout",
                            appPageId = 15038,
                            appPageSectionId = null,
                            action = "page",
                            trackingJson = null)
                    return
                }
                "Giving Tuesday Campaign Cart Add Credit Card" -> {
                    analyticsManager.logViewEnterEvent(
                            view = null,
                            viewUuid = null,
                            screenNameKey = "giving_tuesday_campaign_add_credit_card",
                            module = "checkout",
                            appPageId = 15212,
                            appPageSectionId = null,
                            action = "page",
                            trackingJson = null)
                    return
                }
                "Campaign Cart Add Credit Card" -> {
                    analyticsManager.logViewEnterEvent(
                            view = null,
                            viewUuid = null,
                            screenNameKey = "campaign_add_credit_card",
                            module = "checkout",
                            appPageId = 15039,
                            appPageSectionId = null,
                            action = "page",
                            trackingJson = null)
                    return
                }
                else -> {
                    // An unknown or null screen name falls back to url matching, which may log
                    // nothing.
                    logUrlPageView(url)
                }
            }
        } else {
            logUrlPageView(url)
        }
    }
}
