/*
 * Shows the affiliate refer-a-friend page, whose content comes from the view model and is rendered
 * in a WebView. onViewCreated subscribes to the view model's loading, retry-visibility, content
 * and share-URL streams, each observed on the main thread, and each handler mirrors its value into
 * the layout or hands it to the share manager. viewModel.onViewCreated starts loading, and a tap
 * on the retry button calls it again. Every subscription goes into one CompositeDisposable that is
 * created in onViewCreated and disposed in onDestroyView, so onViewCreated must run first.
 */
package com.torrenor.gratus.page.affiliate.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.core.ShareManager
import com.torrenor.gratus.databinding.FragmentAffiliateReferFriendBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.affiliate.bridge.AffiliateReferFriendJavaScriptInterface
import com.torrenor.gratus.page.affiliate.viewmodel.AffiliateReferFriendFragmentViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class AffiliateReferFriendFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: AffiliateReferFriendFragmentViewModel

    @Inject
    lateinit var shareManager: ShareManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var affiliateReferFriendJavaScriptInterface: AffiliateReferFriendJavaScriptInterface

    @Inject
    lateinit var customWebViewClient: CustomWebViewClient

    @Inject
    lateinit var imageController: ImageController

    private lateinit var binding: FragmentAffiliateReferFriendBinding
    /**
     * Created anew in each onViewCreated, because a disposed CompositeDisposable disposes anything
     * added to it later; being lateinit, it throws if onDestroyView comes before onViewCreated.
     */
    private lateinit var disposables: CompositeDisposable

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
                getString(R.string.my_account_affiliate_title),
                R.drawable.btn_back
        )
    }

    override fun allowBackPress() = true

    override fun isBottomBarShown() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("Affiliate Refer Friend")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentAffiliateReferFriendBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Stops the streams before the binding's views go away; the fragment may outlive its view
        // and build a new one.
        disposables.dispose()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.logViewEnterEvent(
                screenNameKey = "myaccount_affiliate_refer_friend",
                module = "network_affiliate",
                appPageId = 113,
                action = "page"
        )

        // Set before any content arrives, so the client sees the first load.
        binding.webView.webViewClient = customWebViewClient

        disposables = CompositeDisposable()
        disposables.apply {

            // observeOn moves every emission to the UI thread, since the handlers change views.
            this += viewModel.isLoadingSubject
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this@AffiliateReferFriendFragment::setIsLoading)

            this += viewModel.retryViewVisibilitySubject
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this@AffiliateReferFriendFragment::setRetryViewVisibility)

            this += viewModel.responseSubject
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this@AffiliateReferFriendFragment::setDetailView)

            this += viewModel.shareUrlSubject
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this@AffiliateReferFriendFragment::share)

            // A retry tap runs the same loading entry point as the first call below.
            this += RxViewUtils.clicks(binding.retryView.btnRetry).subscribe { viewModel.onViewCreated() }
        }

        // Called only after every subscription is in place, so emissions made while loading reach
        // handlers that already listen.
        viewModel.onViewCreated()
    }

    @SuppressLint("JavascriptInterface", "AddJavascriptInterface")
    fun setDetailView(content: String) {
        // Added before loading on each content emission, because a WebView only exposes an added
        // interface to pages loaded after it; page script reaches it under the name "Android".
        binding.webView.addJavascriptInterface(affiliateReferFriendJavaScriptInterface, "Android")
        binding.webView.loadSrc(content)
    }


    fun setIsLoading(isLoading: Boolean) {
        // GONE rather than INVISIBLE, so the hidden bar takes no space in the layout.
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    fun setRetryViewVisibility(visibility: Int) {
        // Takes a View visibility constant straight from the view model.
        binding.retryView.root.visibility = visibility
    }

    fun share(shareUrl: String) {
        shareManager.shareUrl(shareUrl)
    }

    class Builder {
        /**
         * build takes no arguments; dependencies reach the new fragment only through injection.
         */
        fun build() = AffiliateReferFriendFragment()
    }
}
