/*
 * Dagger module that provides fragment-scoped dependencies for the personalized offer screen: a
 * new PersonalizedOfferController and a CreditCardWebViewClient. The client is built from the
 * fragment together with the flow, analytics, bus, purchase and referral or code managers taken
 * from the graph.
 */
package com.torrenor.gratus.ui.personalizedoffer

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
class PersonalizedOfferModule {

    /**
     * FragmentScope makes Dagger reuse one controller within a scoped component rather than create
     * one per injection.
     */
    @FragmentScope
    @Provides
    fun providePersonalizedOfferController(): PersonalizedOfferController = PersonalizedOfferController()

    /**
     * Dagger resolves every parameter from the graph, including PersonalizedOfferFragment, so the
     * fragment must be bound in the component. The arguments go to the constructor in their
     * declared order.
     */
    @FragmentScope
    @Provides
    fun provideCreditCardWebViewClient(
        personalizedOfferFragment: PersonalizedOfferFragment,
        fragmentFlowManager: FragmentFlowManager,
        analyticsManager: AnalyticsManager,
        rxBus: RxBus,
        purchaseRepository: PurchaseRepository,
        memberReferralCodeManager: MemberReferralCodeManager,
        memberReferralCodeShopManager: MemberReferralCodeShopManager,
        staffIdReferralManager: StaffIdReferralManager,
        staffIdReferralShopManager: StaffIdReferralShopManager,
        codeManager: CodeManager,
        doctorCodeManager: DoctorCodeManager,
    ): CreditCardWebViewClient = CreditCardWebViewClient(
        personalizedOfferFragment,
        fragmentFlowManager,
        analyticsManager,
        rxBus,
        purchaseRepository,
        memberReferralCodeManager,
        memberReferralCodeShopManager,
        staffIdReferralManager,
        staffIdReferralShopManager,
        codeManager,
        doctorCodeManager,
    )
}
