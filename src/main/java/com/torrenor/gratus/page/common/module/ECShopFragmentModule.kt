/*
 * Supplies a Dagger binding that builds a CustomWebViewClient for ECShopFragment. Dagger resolves
 * the fragment and each flow, analytics, referral, staff and code manager from the graph and
 * passes them in.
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
import com.torrenor.gratus.page.common.fragment.ECShopFragment
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient
import dagger.Module
import dagger.Provides

@Module
class ECShopFragmentModule {

    /**
     * Fragment scope makes every injection inside one fragment component share a single client
     * rather than build a new one for each request.
     */
    @FragmentScope
    @Provides
    fun provideCustomWebViewClient(
        ecShopFragment: ECShopFragment,
        fragmentFlowManager: FragmentFlowManager,
        analyticsManager: AnalyticsManager,
        memberReferralCodeManager: MemberReferralCodeManager,
        memberReferralCodeShopManager: MemberReferralCodeShopManager,
        staffIdReferralManager: StaffIdReferralManager,
        staffIdReferralShopManager: StaffIdReferralShopManager,
        codeManager: CodeManager,
        doctorCodeManager: DoctorCodeManager
    ): CustomWebViewClient {
        // Arguments are positional, so they must keep the constructor's parameter order, with the
        // shop fragment first.
        return CustomWebViewClient(
            ecShopFragment,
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
