/*
 * Supplies the card-selection fragment with a CreditCardWebViewClient. The client receives the
 * fragment, the flow and analytics managers, the event bus, the purchase repository and the
 * referral and code managers. It is in FragmentScope, so a single client is shared across the
 * fragment's component.
 */
package com.torrenor.gratus.page.myaccount.module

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
import com.torrenor.gratus.page.myaccount.fragment.RetentionSelectCreditCardFragment
import com.torrenor.gratus.utils.RxBus

import dagger.Module
import dagger.Provides

@Module
class RetentionSelectCreditCardFragmentModule {
    /**
     * Dagger matches each parameter by type. The arguments must follow the CreditCardWebViewClient
     * constructor's order, because it is called positionally.
     */
    @FragmentScope
    @Provides
    fun provideCreditCardWebViewClient(
            retentionSelectCreditCardFragment: RetentionSelectCreditCardFragment,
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
    ) = CreditCardWebViewClient(
            retentionSelectCreditCardFragment,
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
