/*
 * Shows a campaign web page in the fragment's web view. onViewCreated reads the url argument,
 * wires the web view's clients and back key, subscribes to the view model and then, for a
 * non-blank url, asks the view model for it. The view model's loadUrlSubject hands the result to a
 * PageSourceLoader for this fragment, and its error subject shows toasts. Both subscriptions are
 * cleared in onDestroyView.
 */
package com.torrenor.gratus.page.common.fragment

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.MemberCoordinator
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.coordinator.SubscriptionCoordinator
import com.torrenor.gratus.core.CampaignIdManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.ShareManager
import com.torrenor.gratus.core.ShoppingCartGuidManager
import com.torrenor.gratus.databinding.FragmentCampaignWebBinding
import com.torrenor.gratus.page.BaseWebFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.common.viewmodel.WebFragmentViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * A campaign page of the web site shown in the app, with the member's cookies and codes, and
 * full-screen video.
 */
class CampaignWebFragment : BaseWebFragment() {

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var webFragmentViewModel: WebFragmentViewModel

    @Inject
    lateinit var shareManager: ShareManager

    @Inject
    lateinit var memberCoordinator: MemberCoordinator

    @Inject
    lateinit var subscriptionCoordinator: SubscriptionCoordinator

    @Inject
    lateinit var regionManager: RegionManager

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    @Inject
    lateinit var shoppingCartGuidManager: ShoppingCartGuidManager

    @Inject
    lateinit var campaignIdManager: CampaignIdManager

    lateinit var binding: FragmentCampaignWebBinding

    private val disposables = CompositeDisposable()

    /**
     * Holds the view the chrome client handed over for full screen: set while it is shown and null
     * again after onHideCustomView.
     */
    private var fullscreenView: View? = null

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(R.drawable.app_logo, R.drawable.btn_back)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCampaignWebBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or null url becomes empty, and nothing is then requested.
        val url = arguments?.getString(ARG_URL).orEmpty()

        // The page client comes from BaseWebFragment's createWebViewClient.
        binding.pwvMain.webViewClient = createWebViewClient()
        binding.pwvMain.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The progress bar stays visible until loading reaches 100.
                binding.pbLoading.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }

            // Videos go full screen in the frame above the page.
            override fun onShowCustomView(view: View, callback: CustomViewCallback) {
                fullscreenView = view
                binding.fullscreen.addView(view)
                binding.fullscreen.visibility = View.VISIBLE
            }

            override fun onHideCustomView() {
                // Removes every child of the frame, not just the saved view, and then hides the
                // frame.
                binding.fullscreen.removeAllViews()
                binding.fullscreen.visibility = View.GONE
                fullscreenView = null
            }
        }
        // The back key steps back in the page's history only on key-up and only when there is
        // history. Returning false otherwise leaves the back press to the fragment. Acting on
        // key-up alone keeps one press from going back twice.
        binding.pwvMain.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && binding.pwvMain.canGoBack()) {
                binding.pwvMain.goBack()
                true
            } else {
                false
            }
        }

        // Each emitted value goes to a new PageSourceLoader that is invoked at once. Both
        // observers run on the main thread because they touch the web view and show toasts.
        disposables.addAll(
            webFragmentViewModel.loadUrlSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe { PageSourceLoader(this, it)() },
            webFragmentViewModel.errorToastSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe { showToast(it) }
        )
        // Requested after the subscriptions so that the observer of loadUrlSubject is in place
        // when the result is emitted.
        if (url.isNotBlank()) webFragmentViewModel.requestUrl(url)
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Sets the member's cookies on the page view before a page of url loads.
     */
    fun setWebCookies(context: Context, url: String) {
        // Uses the lateinit binding, so it can only be called after onCreateView; before that it
        // throws.
        setWebCookies(binding.pwvMain, url)
    }

    /**
     * url is put in the arguments even when null, and onViewCreated reads that as empty and loads
     * nothing.
     */
    class Builder {
        private var url: String? = null

        fun setUrl(url: String?) = apply { this.url = url }

        fun build() = CampaignWebFragment().apply {
            arguments = Bundle().apply { putString(ARG_URL, url) }
        }
    }

    companion object {
        private const val ARG_URL = "url"
    }
}
