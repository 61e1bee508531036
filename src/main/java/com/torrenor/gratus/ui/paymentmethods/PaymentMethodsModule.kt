/*
 * Dagger module that supplies two fragment-scoped objects for the payment methods screen. One is a
 * CreditCardWebViewClient built from the PaymentMethodsFragment together with flow, analytics,
 * event bus, purchase repository and referral, staff and doctor code managers taken from the
 * graph. The other is a PaymentMethodsController. Because both providers are @FragmentScope, each
 * fragment-scoped component hands out one shared instance of each.
 */
package com.torrenor.gratus.ui.paymentmethods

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
class PaymentMethodsModule {
    /**
     * The client receives the fragment itself, so it holds a reference to the fragment for as long
     * as the scoped component keeps it. Arguments are passed in the constructor's positional
     * order, and every dependency must already be bound in the graph.
     */
    @FragmentScope
    @Provides
    fun provideCreditCardWebViewClient(paymentMethodsFragment: PaymentMethodsFragment,
                                       fragmentFlowManager: FragmentFlowManager,
                                       analyticsManager: AnalyticsManager,
                                       rxBus: RxBus,
                                       purchaseRepository: PurchaseRepository,
                                       memberReferralCodeManager: MemberReferralCodeManager,
                                       memberReferralCodeShopManager: MemberReferralCodeShopManager,
                                       staffIdReferralManager: StaffIdReferralManager,
                                       staffIdReferralShopManager: StaffIdReferralShopManager,
                                       codeManager: CodeManager,
                                       doctorCodeManager: DoctorCodeManager): CreditCardWebViewClient =
        CreditCardWebViewClient(
            paymentMethodsFragment, fragmentFlowManager, analyticsManager, rxBus, purchaseRepository,
            memberReferralCodeManager,  memberReferralCodeShopManager, staffIdReferralManager, staffIdReferralShopManager, codeManager, doctorCodeManager
        )

    /**
     * The controller is built with no dependencies. Scoping ensures that everything injected
     * within the same fragment component sees the same controller and its items.
     */
    @FragmentScope
    @Provides
    fun providePaymentMethodsController(): PaymentMethodsController =
        PaymentMethodsController()
}
