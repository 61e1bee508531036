/*
 * Dagger-generated factory that builds the CustomWebViewClient for CrossSellThankYouFragment. It
 * keeps a CrossSellThankYouFragmentModule and nine providers: the fragment, the
 * FragmentFlowManager, analytics, two member-referral managers, two staff-id referral managers,
 * the code manager and the doctor-code manager. Each get() resolves all nine in declaration order
 * and passes them to the module's provideCustomWebViewClient; the static
 * provideCustomWebViewClient makes the same call for already-resolved values and turns a null
 * result into a NullPointerException. The binding carries FragmentScope metadata, matching the
 * fragment-scoped subcomponent that installs this module.
 */
package com.torrenor.gratus.page.reward.module;

import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.CodeManager;
import com.torrenor.gratus.core.DoctorCodeManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.MemberReferralCodeManager;
import com.torrenor.gratus.core.MemberReferralCodeShopManager;
import com.torrenor.gratus.core.StaffIdReferralManager;
import com.torrenor.gratus.core.StaffIdReferralShopManager;
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient;
import com.torrenor.gratus.page.reward.fragment.CrossSellThankYouFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * FragmentScope is recorded as metadata for the component; this class caches nothing, so having
 * one client per fragment depends on how the component wraps this factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
public final class CrossSellThankYouFragmentModule_ProvideCustomWebViewClientFactory implements Factory<CustomWebViewClient> {
  /**
   * Module instance that constructs the client; this factory never builds it directly.
   */
  private final CrossSellThankYouFragmentModule module;

  /**
   * The fragment being injected; inside the subcomponent it is the instance handed to the
   * subcomponent factory.
   */
  private final Provider<CrossSellThankYouFragment> fragmentProvider;

  /**
   * Of the type that the activity-level FragmentFlowManager factory in this package produces.
   */
  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The referral managers come in pairs, a plain and a shop variant for member codes and for staff
   * IDs; the module receives all four.
   */
  private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

  private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider;

  private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

  private final Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider;

  /**
   * The code and doctor-code managers are the last two arguments and are resolved last in get().
   */
  private final Provider<CodeManager> codeManagerProvider;

  private final Provider<DoctorCodeManager> doctorCodeManagerProvider;

  /**
   * Stores the module and all nine providers; no provider is called during construction.
   */
  public CrossSellThankYouFragmentModule_ProvideCustomWebViewClientFactory(
      CrossSellThankYouFragmentModule module,
      Provider<CrossSellThankYouFragment> fragmentProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider, Provider<DoctorCodeManager> doctorCodeManagerProvider) {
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
    // Arguments are evaluated left to right, so the fragment is resolved first and the doctor-code
    // manager last; an exception from any provider aborts the call before the module runs, and an
    // unscoped provider builds new objects on every get().
    return provideCustomWebViewClient(module, fragmentProvider.get(), fragmentFlowManagerProvider.get(), analyticsManagerProvider.get(), memberReferralCodeManagerProvider.get(), memberReferralCodeShopManagerProvider.get(), staffIdReferralManagerProvider.get(), staffIdReferralShopManagerProvider.get(), codeManagerProvider.get(), doctorCodeManagerProvider.get());
  }

  /**
   * Equivalent to the constructor, taking the same ten arguments in the same order.
   */
  public static CrossSellThankYouFragmentModule_ProvideCustomWebViewClientFactory create(
      CrossSellThankYouFragmentModule module, Provider<CrossSellThankYouFragment> fragmentProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider) {
    return new CrossSellThankYouFragmentModule_ProvideCustomWebViewClientFactory(module, fragmentProvider, fragmentFlowManagerProvider, analyticsManagerProvider, memberReferralCodeManagerProvider, memberReferralCodeShopManagerProvider, staffIdReferralManagerProvider, staffIdReferralShopManagerProvider, codeManagerProvider, doctorCodeManagerProvider);
  }

  /**
   * Lets callers that already hold all nine dependencies build the client without providers.
   */
  public static CustomWebViewClient provideCustomWebViewClient(
      CrossSellThankYouFragmentModule instance, CrossSellThankYouFragment fragment,
      FragmentFlowManager fragmentFlowManager, AnalyticsManager analyticsManager,
      MemberReferralCodeManager memberReferralCodeManager,
      MemberReferralCodeShopManager memberReferralCodeShopManager,
      StaffIdReferralManager staffIdReferralManager,
      StaffIdReferralShopManager staffIdReferralShopManager, CodeManager codeManager,
      DoctorCodeManager doctorCodeManager) {
    // NullPointerException is thrown here if the module returns null, so get() never returns a
    // null client.
    return Preconditions.checkNotNullFromProvides(instance.provideCustomWebViewClient(fragment, fragmentFlowManager, analyticsManager, memberReferralCodeManager, memberReferralCodeShopManager, staffIdReferralManager, staffIdReferralShopManager, codeManager, doctorCodeManager));
  }
}
