/*
 * Supplies, once per fragment scope, a web view client for the cross-sell treatment detail screen.
 * Dagger builds it from the fragment plus the flow, analytics, referral and code managers, and
 * passes them all to the base client's constructor. The client sends URLs that start with "gratus"
 * through the base client's handling and opens every other URL in an external browser.
 */
package com.torrenor.gratus.page.reward.module

import android.webkit.WebView
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.DoctorCodeManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.MemberReferralCodeShopManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient
import com.torrenor.gratus.page.reward.fragment.CrossSellTreatmentDetailFragment
import com.torrenor.gratus.utils.IntentUtils
import dagger.Module
import dagger.Provides

@Module
class CrossSellTreatmentDetailFragmentModule {
    @FragmentScope
    @Provides
    internal fun provideCustomWebViewClient(
        crossSellTreatmentDetailFragment: CrossSellTreatmentDetailFragment,
        fragmentFlowManager: FragmentFlowManager,
        analyticsManager: AnalyticsManager,
        memberReferralCodeManager: MemberReferralCodeManager,
        memberReferralCodeShopManager: MemberReferralCodeShopManager,
        staffIdReferralManager: StaffIdReferralManager,
        staffIdReferralShopManager: StaffIdReferralShopManager,
        codeManager: CodeManager,
        doctorCodeManager: DoctorCodeManager
    ): CustomWebViewClient = object : CustomWebViewClient(
        crossSellTreatmentDetailFragment,
        fragmentFlowManager,
        analyticsManager,
        memberReferralCodeManager,
        memberReferralCodeShopManager,
        staffIdReferralManager,
        staffIdReferralShopManager,
        codeManager,
        doctorCodeManager
    ) {
        // Returning true tells the WebView not to load the URL itself; only "gratus"-prefixed URLs
        // reach the base class, and its result is returned as is.
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return if (url.startsWith("gratus")) {
                super.shouldOverrideUrlLoading(view, url)
            } else {
                // onLinkClicked runs before the browser is opened; activity!! throws if the
                // fragment is no longer attached when the link is tapped.
                onLinkClicked(url)
                IntentUtils.externalBrowse(crossSellTreatmentDetailFragment.activity!!, url)
                true
            }
        }
    }


}
