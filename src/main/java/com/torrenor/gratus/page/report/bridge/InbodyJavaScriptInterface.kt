/*
 * Receives calls from JavaScript running in a WebView and forwards each one into the app. Cart
 * additions go to the view model, detail URLs go to the flow manager as deep links, and title and
 * meeting requests go back to the owning fragment. @Keep stops code shrinking from removing or
 * renaming these methods, which the page calls by name.
 */
package com.torrenor.gratus.page.report.bridge

import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.report.fragment.InbodyWebFragment
import com.torrenor.gratus.page.report.viewmodel.InbodyWebFragmentViewModel
import javax.inject.Inject

@FragmentScope
class InbodyJavaScriptInterface @Inject constructor(
    private val inbodyWebFragment: InbodyWebFragment,
    private val viewModel: InbodyWebFragmentViewModel,
    private val flowManager: FragmentFlowManager
) {

    @JavascriptInterface
    @Keep
    fun addToCart(catId: Int, itemTypeId: Int) {
        viewModel.addItem(itemTypeId)
    }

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
        inbodyWebFragment.updateNavigationTitle(title)
    }

    @JavascriptInterface
    @Keep
    fun showMeeting(url: String, trackingObjectStr: String) {
        inbodyWebFragment.showMeeting(url, trackingObjectStr)
    }
}
