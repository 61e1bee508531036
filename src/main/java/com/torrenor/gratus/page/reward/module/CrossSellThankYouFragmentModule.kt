/*
 * Builds the CustomWebViewClient for the thank-you fragment, passing the fragment, the flow
 * manager, the analytics manager and several referral and code managers straight into its
 * constructor. The fragment instance comes from the injector registered in the binder module. The
 * FragmentFlowManager resolves to the activity-scoped instance that CrossSellActivityModule
 * provides when that module sits in the parent component. So the client and the activity share one
 * flow manager.
 */
package com.torrenor.gratus.page.reward.module

import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.core.DoctorCodeManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.MemberReferralCodeShopManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.StaffIdReferralShopManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient
import com.torrenor.gratus.page.reward.fragment.CrossSellThankYouFragment

import dagger.Module
import dagger.Provides

@Module
class CrossSellThankYouFragmentModule {

  /**
   * Fragment scope gives each injected thank-you fragment its own client, reused only within that
   * fragment's component.
   */
  @FragmentScope
  @Provides
  fun provideCustomWebViewClient(
    crossSellThankYouFragment: CrossSellThankYouFragment,
    fragmentFlowManager: FragmentFlowManager,
    analyticsManager: AnalyticsManager,
    memberReferralCodeManager: MemberReferralCodeManager,
    memberReferralCodeShopManager: MemberReferralCodeShopManager,
    staffIdReferralManager: StaffIdReferralManager,
    staffIdReferralShopManager: StaffIdReferralShopManager,
    codeManager: CodeManager,
    doctorCodeManager: DoctorCodeManager
  ): CustomWebViewClient {
    return CustomWebViewClient(
      crossSellThankYouFragment,
      fragmentFlowManager,
      analyticsManager,
      memberReferralCodeManager,
      memberReferralCodeShopManager,
      staffIdReferralManager,
      staffIdReferralShopManager,
      codeManager,
      doctorCodeManager
    )
  }
}
