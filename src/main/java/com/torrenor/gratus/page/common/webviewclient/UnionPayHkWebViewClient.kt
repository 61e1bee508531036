/*
 * Wraps the shared CustomWebViewClient, passing every manager straight through to it. After the
 * first page finishes loading, it injects one CSS rule into the page that makes window, html and
 * body fill at least the full height. The pageStyled flag makes sure this happens only once for
 * the life of the client. Any link the page tries to follow is not loaded; instead the hosting
 * fragment is popped.
 */
package com.torrenor.gratus.page.common.webviewclient

import android.webkit.WebView
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.DoctorCodeManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.MemberReferralCodeShopManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.page.DaggerBaseFragment

class UnionPayHkWebViewClient(daggerBaseFragment: DaggerBaseFragment,
                              fragmentFlowManager: FragmentFlowManager,
                              analyticsManager: AnalyticsManager?,
                              memberReferralCodeManager: MemberReferralCodeManager,
                              memberReferralCodeShopManager: MemberReferralCodeShopManager,
                              staffIdReferralManager: StaffIdReferralManager,
                              staffIdReferralShopManager: StaffIdReferralShopManager,
                              codeManager: CodeManager,
                              doctorCodeManager: DoctorCodeManager) :
    CustomWebViewClient(daggerBaseFragment,
        fragmentFlowManager,
        analyticsManager,
        memberReferralCodeManager,
        memberReferralCodeShopManager,
        staffIdReferralManager,
        staffIdReferralShopManager,
        codeManager,
        doctorCodeManager) {

    // The style is injected only once, after the first finished page load.
    private var pageStyled = false

    /**
     * Running a javascript: URL through loadUrl executes the script in the current document
     * instead of navigating. The script creates a style element holding the min-height rule and
     * appends it to head.
     */
    private fun applyPageStyle(view: WebView) {
        with(StringBuilder()) {
            append("javascript: var style = document.createElement('style'); style.innerHTML = '")
            append("window, html, body {min-height:100%; position: relative}")
            append("'; document.head.appendChild(style);")
            view.loadUrl(toString())
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        // The base client's handling runs first, before any styling.
        super.onPageFinished(view, url)
        if (!pageStyled) {
            applyPageStyle(view)
            // The flag is set after injecting, so later finished loads such as redirects do not
            // append duplicate style elements.
            pageStyled = true
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Returning true stops the WebView from loading the URL; the fragment showing it is
        // popped, so every link leaves this screen.
        fragmentFlowManager.popBackStackFragment()
        return true
    }
}
