/*
 * Forwards WebView JavaScript calls for the SkinCV page into the app. Cart additions go to the
 * view model, detail URLs open through the flow manager as deep links, and the page title goes to
 * the owning fragment. It offers the same calls as the InBody bridge except the meeting call.
 */
package com.torrenor.gratus.page.report.bridge

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.report.fragment.SkinCvWebFragment
import com.torrenor.gratus.page.report.viewmodel.SkinCvWebFragmentViewModel
import javax.inject.Inject

@FragmentScope
class SkinCvJavaScriptInterface @Inject constructor(
    private val skinCvWebFragment: SkinCvWebFragment,
    private val viewModel: SkinCvWebFragmentViewModel,
    private val flowManager: FragmentFlowManager
) {

    @JavascriptInterface
    @Keep
    fun addToCart(catId: Int, itemTypeId: Int) {
        viewModel.addItem(itemTypeId)
    }

    /**
     * Both addToCart methods share one name, and the bridge tells them apart by argument count.
     */
    @JavascriptInterface
    @Keep
    fun addToCart(catId: Int, itemTypeId: Int, campaignCode: String) {
        viewModel.addItem(itemTypeId, campaignCode)
    }

    @JavascriptInterface
    @Keep
    fun showDetail(url: String) {
        flowManager.addFragmentWithDeepLink(url)
    }

    @JavascriptInterface
    @Keep
    fun setNavigationTitle(title: String) {
        skinCvWebFragment.updateNavigationTitle(title)
    }
}
