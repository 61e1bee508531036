/*
 * Wires the two-step cart screen's objects into Dagger: a fresh TwoStepCartController, and a
 * CreditCardWebViewClient built from the screen's fragment together with the flow, analytics,
 * event-bus, purchase and referral or code managers taken from the graph. Both providers are
 * fragment-scoped, so each fragment component builds one of each and shares it.
 */
package com.torrenor.gratus.ui.twostepcart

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
class TwoStepCartModule {

    /**
     * FragmentScope makes Dagger cache the result, so every injection point in the same fragment
     * component receives this one controller instead of a new one.
     */
    @FragmentScope
    @Provides
    fun provideTwoStepCartController(): TwoStepCartController {
        return TwoStepCartController()
    }

    /**
     * Dagger must find a binding for every parameter, including TwoStepCartFragment itself, or the
     * component fails to compile.
     */
    @FragmentScope
    @Provides
    fun provideCreditCardWebViewClient(
            twoStepCartFragment: TwoStepCartFragment,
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
        // Arguments are positional, so their order must follow CreditCardWebViewClient's
        // constructor exactly.
        return CreditCardWebViewClient(
                twoStepCartFragment,
                fragmentFlowManager,
                analyticsManager,
                rxBus,
                purchaseRepository,
                memberReferralCodeManager,
                memberReferralCodeShopManager,
                staffIdReferralManager,
                staffIdReferralShopManager,
                codeManager,
                doctorCodeManager)
    }
}
