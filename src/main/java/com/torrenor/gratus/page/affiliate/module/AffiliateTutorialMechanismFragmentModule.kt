/*
 * Builds the web view client for the tutorial mechanism fragment, once per sub-fragment component.
 * Dagger resolves the fragment and eight manager objects and passes them unchanged to the client's
 * constructor. This module binds none of the managers itself, so each must be provided by an
 * enclosing component.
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
import com.torrenor.gratus.di.core.scope.SubFragmentScope
import com.torrenor.gratus.page.affiliate.fragment.AffiliateTutorialMechanismFragment
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient
import dagger.Module
import dagger.Provides

@Module
class AffiliateTutorialMechanismFragmentModule {

    /**
     * Scoped, so the fragment gets one client per sub-fragment component even if several fields
     * request it.
     */
    @Provides
    @SubFragmentScope
    internal fun provideCustomWebViewClient(affiliateTutorialMechanismFragment: AffiliateTutorialMechanismFragment,
                                   fragmentFlowManager: FragmentFlowManager,
                                   analyticsManager: AnalyticsManager,
                                   memberReferralCodeManager: MemberReferralCodeManager,
                                   memberReferralCodeShopManager: MemberReferralCodeShopManager,
                                   staffIdReferralManager: StaffIdReferralManager,
                                   staffIdReferralShopManager: StaffIdReferralShopManager,
                                   codeManager: CodeManager,
                                   doctorCodeManager: DoctorCodeManager): CustomWebViewClient {
        // Arguments go to the constructor positionally, in the order its parameters are declared.
        // Adding a manager means adding it both to this method's parameters and here.
        return CustomWebViewClient(affiliateTutorialMechanismFragment,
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
