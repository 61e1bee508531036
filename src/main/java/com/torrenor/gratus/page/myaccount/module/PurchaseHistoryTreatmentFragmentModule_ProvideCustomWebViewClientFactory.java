/*
 * Dagger factory for the treatment fragment's CustomWebViewClient. It stores the module and nine
 * providers, the fragment plus eight manager dependencies. On each get() it resolves all nine and
 * passes them to the module's provideCustomWebViewClient. The static create builds the factory for
 * the component, and the static provideCustomWebViewClient is the direct path that adds the
 * non-null check. ScopeMetadata marks the binding SubFragmentScope, so within one treatment
 * fragment subcomponent the component can keep a single client.
 */
package com.torrenor.gratus.page.myaccount.module;

import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.CodeManager;
import com.torrenor.gratus.core.DoctorCodeManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.MemberReferralCodeManager;
import com.torrenor.gratus.core.MemberReferralCodeShopManager;
import com.torrenor.gratus.core.StaffIdReferralManager;
import com.torrenor.gratus.core.StaffIdReferralShopManager;
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient;
import com.torrenor.gratus.page.myaccount.fragment.PurchaseHistoryTreatmentFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.torrenor.gratus.di.core.scope.SubFragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PurchaseHistoryTreatmentFragmentModule_ProvideCustomWebViewClientFactory implements Factory<CustomWebViewClient> {
  /**
   * Target of the delegated call; the factory adds only provider resolution and the null check.
   */
  private final PurchaseHistoryTreatmentFragmentModule module;

  /**
   * Supplies the treatment fragment that the module receives as the client's first argument.
   */
  private final Provider<PurchaseHistoryTreatmentFragment> fragmentProvider;

  /**
   * The eight manager providers from here down are passed to the module in exactly this order. A
   * new dependency has to be added the same way to the fields, both parameter lists and both
   * calls, or the arguments shift.
   */
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

  private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider;

  private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

  private final Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider;

  private final Provider<CodeManager> codeManagerProvider;

  private final Provider<DoctorCodeManager> doctorCodeManagerProvider;

  /**
   * Stores providers, not instances, so no dependency is resolved and no manager is touched until
   * get() runs.
   */
  public PurchaseHistoryTreatmentFragmentModule_ProvideCustomWebViewClientFactory(
      PurchaseHistoryTreatmentFragmentModule module,
      Provider<PurchaseHistoryTreatmentFragment> fragmentProvider,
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
    // All nine providers are resolved on every call, in field order, so an unwrapped factory
    // builds a new client per get(). A provider that throws stops construction before the module
    // is reached.
    return provideCustomWebViewClient(module, fragmentProvider.get(), fragmentFlowManagerProvider.get(), analyticsManagerProvider.get(), memberReferralCodeManagerProvider.get(), memberReferralCodeShopManagerProvider.get(), staffIdReferralManagerProvider.get(), staffIdReferralShopManagerProvider.get(), codeManagerProvider.get(), doctorCodeManagerProvider.get());
  }

  public static PurchaseHistoryTreatmentFragmentModule_ProvideCustomWebViewClientFactory create(
      PurchaseHistoryTreatmentFragmentModule module,
      Provider<PurchaseHistoryTreatmentFragment> fragmentProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider) {
    // Only forwards to the constructor and performs no checks on the providers.
    return new PurchaseHistoryTreatmentFragmentModule_ProvideCustomWebViewClientFactory(module, fragmentProvider, fragmentFlowManagerProvider, analyticsManagerProvider, memberReferralCodeManagerProvider, memberReferralCodeShopManagerProvider, staffIdReferralManagerProvider, staffIdReferralShopManagerProvider, codeManagerProvider, doctorCodeManagerProvider);
  }

  public static CustomWebViewClient provideCustomWebViewClient(
      PurchaseHistoryTreatmentFragmentModule instance,
      PurchaseHistoryTreatmentFragment fragment,
      FragmentFlowManager fragmentFlowManager,
      AnalyticsManager analyticsManager,
      MemberReferralCodeManager memberReferralCodeManager,
      MemberReferralCodeShopManager memberReferralCodeShopManager,
      StaffIdReferralManager staffIdReferralManager,
      StaffIdReferralShopManager staffIdReferralShopManager,
      CodeManager codeManager, DoctorCodeManager doctorCodeManager) {
    // A null client from the module throws a NullPointerException about the provides method
    // instead of being injected into the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomWebViewClient(fragment, fragmentFlowManager, analyticsManager, memberReferralCodeManager, memberReferralCodeShopManager, staffIdReferralManager, staffIdReferralShopManager, codeManager, doctorCodeManager));
  }
}
