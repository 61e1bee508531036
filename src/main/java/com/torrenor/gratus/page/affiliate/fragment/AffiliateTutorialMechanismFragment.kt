/*
 * Shows an affiliate tutorial page in a web view, driven by an injected view model. onViewCreated
 * sets the web view client and subscribes to the view model's loading, retry-visibility and
 * content streams. It then asks the view model to load. Each stream feeds one setter that updates
 * a single view, and the retry button repeats the same load call. All subscriptions share one
 * CompositeDisposable, which onDestroyView releases.
 */
package com.torrenor.gratus.page.affiliate.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.FragmentAffiliateTutorialMechanismBinding
import com.torrenor.gratus.page.DaggerBaseFragment
import com.torrenor.gratus.page.affiliate.viewmodel.AffiliateTutorialMechanismFragmentViewModel
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class AffiliateTutorialMechanismFragment : DaggerBaseFragment() {

  private lateinit var binding: FragmentAffiliateTutorialMechanismBinding

  /**
   * Created in onViewCreated and disposed in onDestroyView. It is lateinit, so onDestroyView
   * depends on onViewCreated having run first.
   */
  private lateinit var disposables: CompositeDisposable

  @Inject
  lateinit var viewModel: AffiliateTutorialMechanismFragmentViewModel

  @Inject
  lateinit var customWebViewClient: CustomWebViewClient

  @Inject
  lateinit var imageController: ImageController

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return FragmentAffiliateTutorialMechanismBinding.inflate(inflater, container, false).also { binding = it }.root
  }

  override fun onDestroyView() {
    // Disposed before super so no further emissions reach views that are being torn down.
    disposables.dispose()
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setTabScreen("Affiliate Tutorial Mechanism", true)

    // Runs on every view creation, so returning to this screen logs another enter event with the
    // same fixed key, module and page id.
    analyticsManager.logViewEnterEvent(
      screenNameKey = "myaccount_affiliate_add_to_cart_popup",
      module = "network_affiliate",
      appPageId = 105,
      action = "page"
    )

    // The client is assigned before any content can arrive, so the first page load already goes
    // through it.
    with(binding) {
      webView.apply {
        webViewClient = customWebViewClient
      }
    }

    disposables = CompositeDisposable().apply {
      this += viewModel.isLoadingSubject
        .subscribe { setIsLoading(it) }

      this += viewModel.retryViewVisibilitySubject
        .subscribe { setRetryViewVisibility(it) }

      this += viewModel.contentSubject
        .subscribe { setContentView(it) }

      // Retry calls the same view model entry point as the initial load instead of a separate
      // path.
      this += RxViewUtils.clicks(binding.retryView.btnRetry)
        .subscribe { viewModel.onViewCreated() }
    }

    // Called last so all four subscriptions exist before the load starts.
    viewModel.onViewCreated()
  }

  fun setIsLoading(isLoading: Boolean) {
    binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
  }

  /**
   * Takes a raw View visibility constant such as View.VISIBLE or View.GONE from the view model.
   */
  fun setRetryViewVisibility(visibility: Int) {
    binding.retryView.root.visibility = visibility
  }

  fun setContentView(content: String) {
    binding.webView.loadSrc(content)
  }
}
