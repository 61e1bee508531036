/*
 * Dagger module that gives the membership fragment's scope one credit-card web view client and one
 * controller. The client is built from the fragment itself plus flow, analytics, event bus,
 * purchase, referral and code managers, all supplied by the graph. With @FragmentScope, each
 * fragment component reuses the same instances instead of creating new ones for each injection.
 */
package com.torrenor.gratus.ui.newgratuspassmembership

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
class NewGratusPassMembershipModule {

    /**
     * This resolves only where the graph can supply the fragment itself. Arguments are passed to
     * the constructor by position, so their order must match its parameter list.
     */
    @FragmentScope
    @Provides
    fun provideCreditCardWebViewClient(
        newGratusPassMembershipFragment: NewGratusPassMembershipFragment,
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
    ): CreditCardWebViewClient = CreditCardWebViewClient(
        newGratusPassMembershipFragment,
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

    /**
     * Needs no dependencies; the scope means that everything injected within one fragment
     * component shares a single controller.
     */
    @FragmentScope
    @Provides
    fun provideNewGratusPassMembershipController() = NewGratusPassMembershipController()
}
