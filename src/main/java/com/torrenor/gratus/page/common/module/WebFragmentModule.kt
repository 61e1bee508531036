/*
 * Gives Dagger the CustomWebViewClient for WebFragment, built from the same managers the shop
 * module uses but with WebFragment as the fragment argument. The graph must be able to supply each
 * of the nine parameters, or the component won't compile.
 */
package com.torrenor.gratus.page.common.module

import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.DoctorCodeManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.MemberReferralCodeShopManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.common.fragment.WebFragment
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient
import dagger.Module
import dagger.Provides

@Module
class WebFragmentModule {

    /**
     * One client exists per fragment scope, so every injection point in that WebFragment shares
     * it.
     */
    @FragmentScope
    @Provides
    fun provideCustomWebViewClient(
        webFragment: WebFragment,
        fragmentFlowManager: FragmentFlowManager,
        analyticsManager: AnalyticsManager,
        memberReferralCodeManager: MemberReferralCodeManager,
        memberReferralCodeShopManager: MemberReferralCodeShopManager,
        staffIdReferralManager: StaffIdReferralManager,
        staffIdReferralShopManager: StaffIdReferralShopManager,
        codeManager: CodeManager,
        doctorCodeManager: DoctorCodeManager
    ): CustomWebViewClient {
        // The order of the arguments follows the constructor's parameters. The web fragment takes
        // the place the shop module gives ECShopFragment.
        return CustomWebViewClient(
            webFragment,
            fragmentFlowManager,
            analyticsManager,
            memberReferralCodeManager,
            memberReferralCodeShopManager,
            staffIdReferralManager,
            staffIdReferralShopManager,
            codeManager,
            doctorCodeManager
        )
    }
}
