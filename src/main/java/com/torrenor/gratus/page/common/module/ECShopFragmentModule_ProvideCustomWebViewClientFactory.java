/*
 * Builds a CustomWebViewClient for an ECShopFragment by taking one value from each of nine
 * providers. It passes them, fragment first, to provideCustomWebViewClient on an
 * ECShopFragmentModule instance. The get() path resolves the providers and delegates to the static
 * provideCustomWebViewClient, which also rejects a null result from the module. Nothing is cached
 * here: every get() calls each provider and the module once more, and this class keeps no earlier
 * result despite the fragment scope named in its scope metadata.
 */
package com.torrenor.gratus.page.common.module;

import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.CodeManager;
import com.torrenor.gratus.core.DoctorCodeManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.MemberReferralCodeManager;
import com.torrenor.gratus.core.MemberReferralCodeShopManager;
import com.torrenor.gratus.core.StaffIdReferralManager;
import com.torrenor.gratus.core.StaffIdReferralShopManager;
import com.torrenor.gratus.page.common.fragment.ECShopFragment;
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
public final class ECShopFragmentModule_ProvideCustomWebViewClientFactory implements Factory<CustomWebViewClient> {
  /**
   * Held as an instance because the provide method it calls is not static, so it must be non-null
   * whenever get() runs.
   */
  private final ECShopFragmentModule module;

  /**
   * Supplies the fragment the client is built for, passed as the first argument to the module
   * method.
   */
  private final Provider<ECShopFragment> ecShopFragmentProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

  private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider;

  private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

  private final Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider;

  private final Provider<CodeManager> codeManagerProvider;

  private final Provider<DoctorCodeManager> doctorCodeManagerProvider;

  /**
   * Only assigns fields; nothing is resolved until get().
   */
  public ECShopFragmentModule_ProvideCustomWebViewClientFactory(ECShopFragmentModule module,
      Provider<ECShopFragment> ecShopFragmentProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider) {
    this.module = module;
    this.ecShopFragmentProvider = ecShopFragmentProvider;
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
   * Static factory with the constructor's parameter order. It resolves nothing, so a provider that
   * cannot yet supply a value only causes trouble once get() runs.
   */
  public static ECShopFragmentModule_ProvideCustomWebViewClientFactory create(
      ECShopFragmentModule module, Provider<ECShopFragment> ecShopFragmentProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider) {
    return new ECShopFragmentModule_ProvideCustomWebViewClientFactory(module, ecShopFragmentProvider, fragmentFlowManagerProvider, analyticsManagerProvider, memberReferralCodeManagerProvider, memberReferralCodeShopManagerProvider, staffIdReferralManagerProvider, staffIdReferralShopManagerProvider, codeManagerProvider, doctorCodeManagerProvider);
  }

  /**
   * Lets a caller that already holds all nine values build a client without any providers.
   * Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
   * returns null, so a null client is never handed on.
   */
  public static CustomWebViewClient provideCustomWebViewClient(ECShopFragmentModule module,
      ECShopFragment ecShopFragment, FragmentFlowManager fragmentFlowManager,
      AnalyticsManager analyticsManager, MemberReferralCodeManager memberReferralCodeManager,
      MemberReferralCodeShopManager memberReferralCodeShopManager,
      StaffIdReferralManager staffIdReferralManager,
      StaffIdReferralShopManager staffIdReferralShopManager, CodeManager codeManager,
      DoctorCodeManager doctorCodeManager) {
    return Preconditions.checkNotNullFromProvides(module.provideCustomWebViewClient(ecShopFragment, fragmentFlowManager, analyticsManager, memberReferralCodeManager, memberReferralCodeShopManager, staffIdReferralManager, staffIdReferralShopManager, codeManager, doctorCodeManager));
  }

  /**
   * Resolves the providers left to right in the module method's argument order. If any get()
   * throws, the module method is not called and no client is built.
   */
  @Override
  public CustomWebViewClient get() {
    return provideCustomWebViewClient(module, ecShopFragmentProvider.get(), fragmentFlowManagerProvider.get(), analyticsManagerProvider.get(), memberReferralCodeManagerProvider.get(), memberReferralCodeShopManagerProvider.get(), staffIdReferralManagerProvider.get(), staffIdReferralShopManagerProvider.get(), codeManagerProvider.get(), doctorCodeManagerProvider.get());
  }
}
