/*
 * Dagger module for the refer-a-friend fragment's graph that provides its CustomWebViewClient. The
 * provider takes the fragment itself and eight managers and passes them straight to the client's
 * constructor. The fragment must therefore be bound in the component that installs this module.
 */
package com.torrenor.gratus.page.affiliate.module

import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.DoctorCodeManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.MemberReferralCodeShopManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.affiliate.fragment.AffiliateReferFriendFragment
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient
import dagger.Module
import dagger.Provides

/**
 * Holds no state. With FragmentScope, Dagger calls the provider once per fragment component and
 * reuses the client for every injection in it.
 */
@Module
class AffiliateReferFriendFragmentModule {

    /**
     * One client per refer-friend fragment; the managers come from the enclosing component.
     */
    @Provides
    @FragmentScope
    internal fun provideCustomWebViewClient(fragment: AffiliateReferFriendFragment,
                                            fragmentFlowManager: FragmentFlowManager,
                                            analyticsManager: AnalyticsManager,
                                            memberReferralCodeManager: MemberReferralCodeManager,
                                            memberReferralCodeShopManager: MemberReferralCodeShopManager,
                                            staffIdReferralManager: StaffIdReferralManager,
                                            staffIdReferralShopManager: StaffIdReferralShopManager,
                                            codeManager: CodeManager,
                                            doctorCodeManager: DoctorCodeManager): CustomWebViewClient {
        // Arguments follow the order of the CustomWebViewClient constructor. Each has its own
        // type, so a reorder fails to compile rather than wiring the wrong manager.
        return CustomWebViewClient(fragment,
                fragmentFlowManager,
                analyticsManager,
                memberReferralCodeManager,
                memberReferralCodeShopManager,
                staffIdReferralManager,
                staffIdReferralShopManager,
                codeManager,
                doctorCodeManager)
    }
}
