/*
 * Supplies two objects to the treatment purchase-history fragment: a web view client built from
 * the fragment and eight managers, and a vertical list layout manager. Both are in
 * SubFragmentScope, so one instance of each is shared within the fragment's subcomponent.
 */
package com.torrenor.gratus.page.myaccount.module

import android.webkit.WebView
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.DoctorCodeManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.MemberReferralCodeShopManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.di.core.scope.SubFragmentScope
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient
import com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryTreatmentFragment

import dagger.Module
import dagger.Provides

@Module
class PurchaseHistoryTreatmentFragmentModule {
    /**
     * The fragment is passed as the first constructor argument, and the managers follow in the
     * order the CustomWebViewClient constructor declares them.
     */
    @SubFragmentScope
    @Provides
    fun provideCustomWebViewClient(
            purchaseHistoryTreatmentFragment: PurchaseHistoryTreatmentFragment,
            fragmentFlowManager: FragmentFlowManager,
            analyticsManager: AnalyticsManager,
            memberReferralCodeManager: MemberReferralCodeManager,
            memberReferralCodeShopManager: MemberReferralCodeShopManager,
            staffIdReferralManager: StaffIdReferralManager,
            staffIdReferralShopManager: StaffIdReferralShopManager,
            codeManager: CodeManager,
            doctorCodeManager: DoctorCodeManager
    ): CustomWebViewClient {
        // Builds an anonymous subclass in place so URL handling can be overridden for this screen
        // only.
        return object : CustomWebViewClient(
                purchaseHistoryTreatmentFragment,
                fragmentFlowManager,
                analyticsManager,
                memberReferralCodeManager,
                memberReferralCodeShopManager,
                staffIdReferralManager,
                staffIdReferralShopManager,
                codeManager,
                doctorCodeManager
        ) {

            /**
             * Currently returns whatever the base class decides for the URL.
             */
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
    }

    @SubFragmentScope
    @Provides
    fun provideLinearLayoutManager(purchaseHistoryTreatmentFragment: PurchaseHistoryTreatmentFragment): LinearLayoutManager {
        // The fragment's activity is the context. It is null until the fragment is attached, so
        // this provider must run after attachment.
        return LinearLayoutManager(purchaseHistoryTreatmentFragment.activity)
    }

}
