/*
 * Shows a web page in a WebView and turns navigation to the configured return or cancel URL into a
 * PaymentResult on webPaymentManager.paymentResultRelay, then pops back. newInstance stores the
 * arguments, and onViewCreated reads them before initView sets up both WebView clients and loads
 * the source. The toolbar's custom back button and the hardware back key report USER_CANCEL
 * instead. The resultReported flag stops the progress-based URL check once a result has been sent.
 * Subscriptions are cleared when the view is destroyed and disposed when the fragment is
 * destroyed.
 */
package com.torrenor.gratus.ui.paymentweb

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import com.jakewharton.rxbinding3.view.keys
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.FragmentPaymentWebBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.PaymentResult
import com.torrenor.gratus.page.BaseWebFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.payment.WebPaymentManager
import com.torrenor.gratus.ui.confirm.ConfirmFragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Displays the web payment page and reports its result through [WebPaymentManager]
 */
class PaymentWebFragment : BaseWebFragment() {
    /**
     * Cleared in onDestroyView so a recreated view can add fresh subscriptions, and disposed only
     * in onDestroy.
     */
    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var webPaymentManager: WebPaymentManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    lateinit var binding : FragmentPaymentWebBinding
    private lateinit var source: String
    /**
     * Set in onViewCreated, before any WebView callback can read it; a missing argument becomes
     * empty, which handleNavigationUrl guards against.
     */
    private lateinit var returnUrl: String
    private lateinit var cancelUrl: String
    /**
     * Only onProgressChanged reads this flag, while shouldOverrideUrlLoading still checks every
     * URL.
     */
    private var resultReported = false

    private fun popFragment() {
        // Pops only while resumed, so a late callback leaves the back stack alone; the caller has
        // already sent the result by then.
        if (isResumed) {
            val navigateBackTarget = arguments?.getString(KEY_CLASS_NAME)
            // Without a className argument, the back stack returns to ConfirmFragment.
            fragmentFlowManager.popBackStackFragment(
                    navigateBackTarget ?: ConfirmFragment::class.java.name)
        }
    }

    private fun cancelPayment() {
        webPaymentManager.paymentResultRelay.accept(PaymentResult.USER_CANCEL)
        popFragment()
    }

    // Reports the payment result when the page reaches the return or cancel url, otherwise calls onUnknownUrl
    private fun handleNavigationUrl(url: String?, onUnknownUrl: () -> Unit) {
        when {
            // This is a prefix match, so extra path or a query after the return URL still counts
            // as success. The isNotEmpty check is needed because every string starts with an empty
            // prefix. The return URL is tested first, so a URL matching both counts as success.
            url?.startsWith(returnUrl) == true && returnUrl.isNotEmpty() -> {
                resultReported = true
                webPaymentManager.paymentResultRelay.accept(PaymentResult.SUCCESS)
                popFragment()
            }
            // A cancel URL reports FAILURE, while USER_CANCEL comes only from back presses.
            url?.startsWith(cancelUrl) == true && cancelUrl.isNotEmpty() -> {
                resultReported = true
                webPaymentManager.paymentResultRelay.accept(PaymentResult.FAILURE)
                popFragment()
            }
            else -> onUnknownUrl.invoke()
        }
    }

    companion object {
        private const val TITLE = "TITLE"
        private const val SOURCE = "SOURCE"
        private const val RETURN_URL = "RETURN_URL"
        private const val CANCEL_URL = "CANCEL_URL"
        private const val KEY_CLASS_NAME = "KEY_CLASS_NAME"


        @JvmStatic
        fun newInstance(
                title: String,
                source: String,
                returnUrl: String,
                cancelUrl: String,
                className: String?
        ): PaymentWebFragment {
            // Values live in the arguments bundle, so the system restores them when it recreates
            // the fragment. className may be null.
            return PaymentWebFragment().apply {
                arguments = bundleOf(
                        TITLE to title,
                        SOURCE to source,
                        RETURN_URL to returnUrl,
                        CANCEL_URL to cancelUrl,
                        KEY_CLASS_NAME to className
                )
            }
        }
    }

    /**
     * A missing or empty title falls back to the app logo.
     */
    override fun initNavigationBar() {
        (arguments?.getString(TITLE) ?: "")
                .let { title ->
                    if (title.isNotEmpty())
                        navigationBarViewModel.setNavigationBar(title, R.drawable.btn_back_custom)
                    else
                        navigationBarViewModel.setNavigationBar(R.drawable.app_logo, R.drawable.btn_back_custom)
                }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun initView() {
        // The relay comes from an injected view model, so clicks while this fragment is not
        // resumed are dropped.
        disposables += navigationBarViewModel.actionBackCustomClickRelay
                .filter { isResumed }
                .subscribe { cancelPayment() }


        disposables += binding.webView.keys()
                .subscribe {
                    // keys() emits both down and up events, and reacting only to ACTION_UP reports
                    // one cancel per press.
                    if (it.keyCode == KeyEvent.KEYCODE_BACK) {
                        if (it.action == KeyEvent.ACTION_UP) {
                            cancelPayment()
                        }
                    }
                }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.displayZoomControls = false
        binding.webView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        binding.webView.webViewClient = object : WebViewClient() {
            // Both overloads return true, so the WebView never navigates by itself. Matching URLs
            // end the flow, and all other URLs are loaded explicitly through loadUrl.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                handleNavigationUrl(url) {
                    if (url != null && view != null) {
                        view.loadUrl(url)
                    }
                }
                return true
            }

            // From API 24 the system calls this request-based overload, while older versions use
            // the string overload above.
            @RequiresApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url?.toString()
                handleNavigationUrl(url) {
                    if (url != null && view != null) {
                        view.loadUrl(url)
                    }
                }
                return true
            }
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Until a result is reported, checks the current URL on every progress change, so
                // a return or cancel page is also caught when shouldOverrideUrlLoading was not
                // called for it. Other URLs are ignored here.
                if (!resultReported) {
                    // The callback is empty, so an unmatched URL here loads nothing.
                    handleNavigationUrl(view?.url) {}
                }
            }
        }

        // This runs after both clients are set, so the very first navigation already passes
        // through them.
        binding.webView.loadSrc(source)

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentWebBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dispose is final, so it runs only once the fragment itself is gone.
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        source = arguments?.getString(SOURCE) ?: ""
        returnUrl = arguments?.getString(RETURN_URL) ?: ""
        cancelUrl = arguments?.getString(CANCEL_URL) ?: ""

        initView()
    }

    override fun isBottomBarShown(): Boolean {
        return true
    }

    override fun allowBackPress(): Boolean {
        return true
    }

}
