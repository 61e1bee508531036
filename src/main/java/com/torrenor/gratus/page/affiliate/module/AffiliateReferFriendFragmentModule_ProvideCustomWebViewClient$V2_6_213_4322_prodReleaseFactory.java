/*
 * Builds the CustomWebViewClient for the refer-a-friend fragment from ten inputs: the module, the
 * fragment, and eight managers for flow, analytics, member referral codes, staff referral, codes
 * and doctor codes. get() resolves all nine providers, then hands the values to the static provide
 * method, which calls the module and rejects null. Nothing is cached, so every get() resolves
 * every provider again and asks the module for a new client. The parameter lists of the
 * constructor, create and both provide methods must stay in the same order, because each value is
 * passed by position.
 */
package com.torrenor.gratus.page.affiliate.module;

import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.CodeManager;
import com.torrenor.gratus.core.DoctorCodeManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.MemberReferralCodeManager;
import com.torrenor.gratus.core.MemberReferralCodeShopManager;
import com.torrenor.gratus.core.StaffIdReferralManager;
import com.torrenor.gratus.core.StaffIdReferralShopManager;
import com.torrenor.gratus.page.affiliate.fragment.AffiliateReferFriendFragment;
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AffiliateReferFriendFragmentModule_ProvideCustomWebViewClient$V2_6_213_4322_prodReleaseFactory implements Factory<CustomWebViewClient> {
  // Unlike the other inputs, the module is held as an object, not a provider; it is the same
  // instance on every call.
  private final AffiliateReferFriendFragmentModule module;

  // Each of the following providers is queried once per get() call, never at construction time.
  private final Provider<AffiliateReferFriendFragment> fragmentProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

  private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider;

  private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

  private final Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider;

  private final Provider<CodeManager> codeManagerProvider;

  private final Provider<DoctorCodeManager> doctorCodeManagerProvider;

  // The constructor only stores references; no provider is called here, so a dependency that
  // cannot be built does not fail until get() runs.
  public AffiliateReferFriendFragmentModule_ProvideCustomWebViewClient$V2_6_213_4322_prodReleaseFactory(
      AffiliateReferFriendFragmentModule module,
      Provider<AffiliateReferFriendFragment> fragmentProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.fragmentFlowManagerProvider = fragmentFlowManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.memberReferralCodeManagerProvider = memberReferralCodeManagerProvider;
    this.memberReferralCodeShopManagerProvider = memberReferralCodeShopManagerProvider;
    this.staffIdReferralManagerProvider = staffIdReferralManagerProvider;
    this.staffIdReferralShopManagerProvider = staffIdReferralShopManagerProvider;
    this.codeManagerProvider = codeManagerProvider;
    this.doctorCodeManagerProvider = doctorCodeManagerProvider;
  }

  @Override
  public CustomWebViewClient get() {
      // Java evaluates arguments left to right, so the providers are asked in this order, from the
      // fragment to the doctor code manager. If one throws, the later ones are not requested and
      // the module is not called. All nine values exist before the module runs.
      return provideCustomWebViewClient$V2_6_213_4322_prodRelease(
              module, fragmentProvider.get(), fragmentFlowManagerProvider.get(), analyticsManagerProvider.get(), memberReferralCodeManagerProvider.get(), memberReferralCodeShopManagerProvider.get(), staffIdReferralManagerProvider.get(), staffIdReferralShopManagerProvider.get(), codeManagerProvider.get(), doctorCodeManagerProvider.get());
  }

  // Takes the same ten arguments in the same order as the constructor. All the parameter types
  // differ, so a mix-up between two of them fails to compile instead of wiring the wrong manager.
  public static AffiliateReferFriendFragmentModule_ProvideCustomWebViewClient$V2_6_213_4322_prodReleaseFactory create(
      AffiliateReferFriendFragmentModule module,
      Provider<AffiliateReferFriendFragment> fragmentProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider) {
    return new AffiliateReferFriendFragmentModule_ProvideCustomWebViewClient$V2_6_213_4322_prodReleaseFactory(module, fragmentProvider, fragmentFlowManagerProvider, analyticsManagerProvider, memberReferralCodeManagerProvider, memberReferralCodeShopManagerProvider, staffIdReferralManagerProvider, staffIdReferralShopManagerProvider, codeManagerProvider, doctorCodeManagerProvider);
  }

  // Callers who already hold every dependency can call this directly and skip the providers. They
  // still get the same null check on the client.
  public static CustomWebViewClient provideCustomWebViewClient$V2_6_213_4322_prodRelease(
      AffiliateReferFriendFragmentModule instance, AffiliateReferFriendFragment fragment,
      FragmentFlowManager fragmentFlowManager, AnalyticsManager analyticsManager,
      MemberReferralCodeManager memberReferralCodeManager,
      MemberReferralCodeShopManager memberReferralCodeShopManager,
      StaffIdReferralManager staffIdReferralManager,
      StaffIdReferralShopManager staffIdReferralShopManager, CodeManager codeManager,
      DoctorCodeManager doctorCodeManager) {
    // A null client from the module becomes a NullPointerException here, so callers of get() never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomWebViewClient$V2_6_213_4322_prodRelease(fragment, fragmentFlowManager, analyticsManager, memberReferralCodeManager, memberReferralCodeShopManager, staffIdReferralManager, staffIdReferralShopManager, codeManager, doctorCodeManager));
  }
}
