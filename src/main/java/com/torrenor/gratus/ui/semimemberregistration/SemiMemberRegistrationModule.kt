/*
 * Supplies Dagger with fragment-scoped objects for semi-member registration: a list controller and
 * a credit card web view client. Under @FragmentScope each provider runs at most once per scoped
 * component, so every injection within it shares one instance. The web view client is built from
 * the registration fragment plus injected managers, a repository and the event bus, all passed
 * straight through. Dagger must be able to provide each of these types, including the fragment
 * itself, or the graph fails to compile.
 */
package com.torrenor.gratus.ui.semimemberregistration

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
import com.torrenor.gratus.utils.RxBus
import dagger.Module
import dagger.Provides

@Module
class SemiMemberRegistrationModule {

    @Provides
    @FragmentScope
    fun provideSemiMemberRegistrationController(): SemiMemberRegistrationController {
        // Needs nothing from the graph, so it is built with no arguments.
        return SemiMemberRegistrationController()
    }

    @Provides
    @FragmentScope
    fun provideCreditCardWebViewClient(
        semiMemberRegistrationFragment: SemiMemberRegistrationFragment,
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
        // Arguments are positional, so their order must match the constructor's parameter order.
        return CreditCardWebViewClient(
            semiMemberRegistrationFragment,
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
