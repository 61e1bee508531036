/*
 * A Dagger module that supplies the payment-list screen's controller and credit-card web-view
 * client at fragment scope. Within one fragment component, every request for either type gets the
 * same instance. The web-view client is built from the screen's fragment plus the flow, analytics,
 * event bus, purchase repository and several referral and code managers. Dagger injects all of
 * these, and they are passed on in the same order as the parameters.
 */
package com.torrenor.gratus.ui.memberprofilepaymentlist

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
class MemberProfilePaymentListModule {
    /**
     * The controller needs no dependencies, so Dagger simply builds it once per fragment scope.
     */
    @FragmentScope
    @Provides
    fun provideMemberProfilePaymentListController() = MemberProfilePaymentListController()

    /**
     * This provider resolves only if the fragment itself is bound in the same graph; the client
     * keeps a reference to that fragment instance.
     */
    @FragmentScope
    @Provides
    fun provideCreditCardWebViewClient(
        fragment: MemberProfilePaymentListFragment,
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
    ) =
        CreditCardWebViewClient(
            fragment,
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
