/*
 * Builds the CustomWebViewClient for AffiliateTutorialMechanismFragment by handing a fragment and
 * eight manager objects to a method on AffiliateTutorialMechanismFragmentModule. The constructor,
 * or the static create, stores one Provider per dependency. Each get() pulls a value from all nine
 * providers and passes them, with the module, to the static provide method. That method calls the
 * module and rejects a null result, so callers never receive a null client. The factory keeps no
 * instance between calls, so every get() runs the module method again.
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
import com.torrenor.gratus.page.affiliate.fragment.AffiliateTutorialMechanismFragment;
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so a component can request the client through get(); the scope
 * annotation names SubFragmentScope, but this class itself caches nothing.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.SubFragmentScope")
public final class AffiliateTutorialMechanismFragmentModule_ProvideCustomWebViewClient$V2_6_213_4322_prodReleaseFactory implements Factory<CustomWebViewClient> {
  /**
   * Module whose provide method builds the client; it is held directly rather than through a
   * Provider, so the same module object serves every get() call.
   */
  private final AffiliateTutorialMechanismFragmentModule module;

  /**
   * Supplies the fragment the client is built for; it is read on each get() before any of the
   * managers.
   */
  private final Provider<AffiliateTutorialMechanismFragment> fragmentProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

  private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider;

  private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

  private final Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider;

  private final Provider<CodeManager> codeManagerProvider;

  private final Provider<DoctorCodeManager> doctorCodeManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs; none
   * of the arguments is checked for null here.
   */
  public AffiliateTutorialMechanismFragmentModule_ProvideCustomWebViewClient$V2_6_213_4322_prodReleaseFactory(
      AffiliateTutorialMechanismFragmentModule module,
      Provider<AffiliateTutorialMechanismFragment> fragmentProvider,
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

  /**
   * Static equivalent of the constructor, so callers can build the factory without naming the
   * constructor.
   */
  public static AffiliateTutorialMechanismFragmentModule_ProvideCustomWebViewClient$V2_6_213_4322_prodReleaseFactory create(
      AffiliateTutorialMechanismFragmentModule module,
      Provider<AffiliateTutorialMechanismFragment> fragmentProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider) {
    return new AffiliateTutorialMechanismFragmentModule_ProvideCustomWebViewClient$V2_6_213_4322_prodReleaseFactory(module, fragmentProvider, fragmentFlowManagerProvider, analyticsManagerProvider, memberReferralCodeManagerProvider, memberReferralCodeShopManagerProvider, staffIdReferralManagerProvider, staffIdReferralShopManagerProvider, codeManagerProvider, doctorCodeManagerProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds concrete values; the module
   * method it delegates to does the real work.
   */
  public static CustomWebViewClient provideCustomWebViewClient$V2_6_213_4322_prodRelease(
      AffiliateTutorialMechanismFragmentModule instance,
      AffiliateTutorialMechanismFragment fragment,
      FragmentFlowManager fragmentFlowManager,
      AnalyticsManager analyticsManager,
      MemberReferralCodeManager memberReferralCodeManager,
      MemberReferralCodeShopManager memberReferralCodeShopManager,
      StaffIdReferralManager staffIdReferralManager,
      StaffIdReferralShopManager staffIdReferralShopManager, CodeManager codeManager,
      DoctorCodeManager doctorCodeManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // client fails here rather than later inside the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomWebViewClient$V2_6_213_4322_prodRelease(fragment, fragmentFlowManager, analyticsManager, memberReferralCodeManager, memberReferralCodeShopManager, staffIdReferralManager, staffIdReferralShopManager, codeManager, doctorCodeManager));
  }

  @Override
  public CustomWebViewClient get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: fragment,
    // flow, analytics, member code, member shop, staff, staff shop, code, doctor code. If one
    // provider throws, the providers after it are not called.
    return provideCustomWebViewClient$V2_6_213_4322_prodRelease(module, fragmentProvider.get(), fragmentFlowManagerProvider.get(), analyticsManagerProvider.get(), memberReferralCodeManagerProvider.get(), memberReferralCodeShopManagerProvider.get(), staffIdReferralManagerProvider.get(), staffIdReferralShopManagerProvider.get(), codeManagerProvider.get(), doctorCodeManagerProvider.get());
  }
}
