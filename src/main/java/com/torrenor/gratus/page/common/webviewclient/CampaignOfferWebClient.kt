/*
 * Sends every link the campaign offer page tries to open into the app's own fragment navigation
 * instead of letting the WebView load it. Both shouldOverrideUrlLoading overloads end up in the
 * string version. That version notifies the link listener inherited from CustomWebViewClient,
 * strips the web host prefix and hands the remainder to FragmentFlowManager as a deep link.
 */
package com.torrenor.gratus.page.common.webviewclient

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceRequest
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
import com.torrenor.gratus.utils.WebServiceUtils

open class CampaignOfferWebClient(
    daggerBaseFragment: DaggerBaseFragment,
    fragmentFlowManager: FragmentFlowManager,
    analyticsManager: AnalyticsManager? = null,
    memberReferralCodeManager: MemberReferralCodeManager,
    memberReferralCodeShopManager: MemberReferralCodeShopManager,
    staffIdReferralManager: StaffIdReferralManager,
    staffIdReferralShopManager: StaffIdReferralShopManager,
    codeManager: CodeManager,
    doctorCodeManager: DoctorCodeManager
) :
    CustomWebViewClient(
        daggerBaseFragment, fragmentFlowManager, analyticsManager,
        memberReferralCodeManager, memberReferralCodeShopManager,
        staffIdReferralManager, staffIdReferralShopManager, codeManager,
        doctorCodeManager
    ) {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        onLinkClicked(url)
        // Every occurrence of the host prefix is removed, so hostWebUrl + "/offer/5" becomes
        // "/offer/5"; URLs on other hosts pass through whole.
        val deepLink = url.replace(WebServiceUtils.hostWebUrl, "")
        fragmentFlowManager.addFragmentWithDeepLink(deepLink)
        return true
    }

    /**
     * The request-based overload only forwards the URL string, so both overloads behave the same.
     */
    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return shouldOverrideUrlLoading(view, request.url.toString())
    }
}
