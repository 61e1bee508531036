/*
 * Hosts a checkout page in a WebView inside the app's fragment flow. Builder packs url,
 * return_url, screen and web_load_html into the arguments. onCreate applies the screen and
 * subscribes to the custom back button, and the subscription stays active until onDestroy disposes
 * it. onViewCreated reads url and return_url, configures the WebView and loads the content as
 * inline HTML or as an address. Reaching the return URL pops the fragment. The back button also
 * pops it, but first sends OnInstallPaymentEvent(false) through rxBus.
 */
package com.torrenor.gratus.page.common.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.FragmentWebBinding
import com.torrenor.gratus.extensions.updateUserAgent
import com.torrenor.gratus.page.BaseWebFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient
import com.torrenor.gratus.page.payment.event.OnInstallPaymentEvent
import com.torrenor.gratus.utils.RxBus
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CampaignPaymentWebFragmentCN : BaseWebFragment() {

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var rxBus: RxBus
    private lateinit var binding: FragmentWebBinding
    /**
     * Holds either a page address or, when web_load_html is true, the HTML markup itself.
     */
    private var url: String? = null
    /**
     * Matched by exact string equality in shouldOverrideUrlLoading; it stays null when the
     * argument is missing or null.
     */
    private var returnUrl: String? = null
    /**
     * Created in onCreate and disposed in onDestroy; it holds the back-button subscription.
     */
    private var compositeDisposable: CompositeDisposable? = null

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
                getString(R.string.product_common_title_checkout_3_steps),
                R.drawable.btn_back_custom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setScreen runs before super.onCreate, so the screen value is already set while the base
        // class creates the fragment.
        if (arguments != null) {
            arguments?.getString("screen")?.also {
                setScreen(it)
            }
        }
        super.onCreate(savedInstanceState)

        compositeDisposable = CompositeDisposable()

        //check if backAction from current Fragment
        compositeDisposable!!.addAll(navigationBarViewModel.actionBackCustomClickRelay
                .filter({ this == fragmentFlowManager.currentFragment })
                .subscribe({ cancelPayment() }))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentWebBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Sends the false result on rxBus before popping, so listeners receive it even though this
     * fragment then leaves the stack.
     */
    private fun cancelPayment() {
        rxBus.send(OnInstallPaymentEvent(false))
        fragmentFlowManager.popBackStackFragment()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Builder always stores both keys, so a value that was never set still passes containsKey
        // and reads back as null.
        if (arguments?.containsKey("url") == true) {
            url = arguments?.getString("url")
        }

        if (arguments?.containsKey("return_url") == true) {
            returnUrl = arguments?.getString("return_url")
        }

        binding.webView.settings.updateUserAgent(true)
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.blockNetworkImage = false
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.loadsImagesAutomatically = true

        binding.webView.settings.defaultTextEncodingName = "utf-8"
        binding.webView.settings.builtInZoomControls = false
        // Resources on insecure addresses are never loaded into a secure page.
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.webViewClient = object : WebViewClient() {
            // Every navigation is consumed by returning true. An exact match with returnUrl pops
            // the fragment instead of loading the page. Any other address is loaded into this same
            // WebView. The return URL with an appended query string is not equal, so it loads like
            // a normal page.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url == returnUrl) {
                    fragmentFlowManager.popBackStackFragment()
                } else {
                    view.loadUrl(url)
                }

                return true
            }
        }

        // If the key is absent, nothing is loaded. Builder always writes it, so a built fragment
        // loads whenever url is non-null.
        if (arguments?.containsKey("web_load_html") == true) {
            if (arguments?.getBoolean("web_load_html") == true) {
                if (url != null) {
                    // The url string is rendered as markup. With a null base URL, relative
                    // references in it have no page address to resolve against.
                    binding.webView.loadDataWithBaseURL(null, url!!, "text/html", "UTF-8", null)
                }
            } else if (url != null) {
                binding.webView.loadUrl(url!!)
            }
        }
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun onDestroy() {
        // Disposing before super.onDestroy keeps later relay clicks from reaching cancelPayment on
        // a destroyed fragment.
        compositeDisposable?.dispose()
        super.onDestroy()
    }

    /**
     * Collects values and writes them into a fresh arguments Bundle in build. Each setter returns
     * the builder so calls can be chained.
     */
    class Builder {

        private var url: String? = null
        private var returnUrl: String? = null
        private var title: String? = null
        private var screen: String? = null
        private var customWebViewClient: CustomWebViewClient? = null
        private var canWebGoBack = false
        private var builtInZoomControls = false
        private var webLoadHtml = false

        fun setCustomWebViewClient(customWebViewClient: CustomWebViewClient?): Builder {
            this.customWebViewClient = customWebViewClient
            return this
        }

        fun setUrl(url: String?): Builder {
            this.url = url
            return this
        }

        fun setReturnUrl(returnUrl: String?): Builder {
            this.returnUrl = returnUrl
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

        fun setWebLoadHtml(webLoadHtml: Boolean): Builder {
            this.webLoadHtml = webLoadHtml
            return this
        }

        fun build(): CampaignPaymentWebFragmentCN {
            return CampaignPaymentWebFragmentCN().apply {
                arguments = Bundle().apply {
                    putString("url", url)
                    putString("return_url", returnUrl)
                    putString("title", title)
                    putString("screen", screen)
                    putBoolean("web_load_html", webLoadHtml)
                    // The key is written only when a client was set, and putSerializable requires
                    // CustomWebViewClient to be Serializable.
                    customWebViewClient?.also {
                        putSerializable("custom_web_view_client", it)
                    }
                    putBoolean("can_web_go_back", canWebGoBack)
                    putBoolean("built_in_zoom_controls", builtInZoomControls)
                }
            }
        }
    }
}
