/*
 * Supplies Dagger with the web view client for the transition screen's credit card step, built
 * from the TransitionFragment itself plus the managers, repository and RxBus below. Because the
 * provider is fragment-scoped, every consumer inside one TransitionFragment component gets the
 * same client instance.
 */
package com.torrenor.gratus.page.transition.module

import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.DoctorCodeManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.MemberReferralCodeShopManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.common.webviewclient.CreditCardWebViewClient
import com.torrenor.gratus.page.transition.fragment.TransitionFragment
import com.torrenor.gratus.utils.RxBus
import dagger.Module
import dagger.Provides

@Module
class TransitionFragmentModule {

    /**
     * Dagger resolves each parameter from the fragment's graph, so every type listed here must be
     * bound there or in a parent component, or the graph fails to compile.
     */
    @FragmentScope
    @Provides
    internal fun provideCreditCardWebViewClient(
        transitionFragment: TransitionFragment,
        fragmentFlowManager: FragmentFlowManager,
        analyticsManager: AnalyticsManager,
        rxBus: RxBus,
        purchaseRepository: PurchaseRepository,
        memberReferralCodeManager: MemberReferralCodeManager,
        memberReferralCodeShopManager: MemberReferralCodeShopManager,
        staffIdReferralManager: StaffIdReferralManager,
        staffIdReferralShopManager: StaffIdReferralShopManager,
        codeManager: CodeManager,
        doctorCodeManager: DoctorCodeManager
    ): CreditCardWebViewClient {
        // Arguments are passed positionally in the provider's parameter order, so a new dependency
        // must be added both to the parameter list and here.
        return CreditCardWebViewClient(
            transitionFragment,
            fragmentFlowManager,
            analyticsManager,
            rxBus,
            purchaseRepository,
            memberReferralCodeManager,
            memberReferralCodeShopManager,
            staffIdReferralManager,
            staffIdReferralShopManager,
            codeManager,
            doctorCodeManager
        )
    }
}
