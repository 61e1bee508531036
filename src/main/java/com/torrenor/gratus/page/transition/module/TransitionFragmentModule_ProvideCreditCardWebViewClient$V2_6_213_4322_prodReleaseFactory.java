/*
 * Produces the CreditCardWebViewClient for Dagger by delegating to the provide method of a
 * TransitionFragmentModule instance. The factory holds that module object directly, plus eleven
 * providers, one of which supplies the TransitionFragment itself. get resolves each provider once,
 * in parameter order, and passes everything to the static provide method, which calls the module
 * and rejects a null result. ScopeMetadata records FragmentScope, but this class keeps nothing
 * between calls, so each get runs the module method again.
 */
package com.torrenor.gratus.page.transition.module;

import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.CodeManager;
import com.torrenor.gratus.core.DoctorCodeManager;
import com.torrenor.gratus.core.FragmentFlowManager;
import com.torrenor.gratus.core.MemberReferralCodeManager;
import com.torrenor.gratus.core.MemberReferralCodeShopManager;
import com.torrenor.gratus.core.StaffIdReferralManager;
import com.torrenor.gratus.core.StaffIdReferralShopManager;
import com.torrenor.gratus.page.common.webviewclient.CreditCardWebViewClient;
import com.torrenor.gratus.page.transition.fragment.TransitionFragment;
import com.torrenor.gratus.utils.RxBus;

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
public final class TransitionFragmentModule_ProvideCreditCardWebViewClient$V2_6_213_4322_prodReleaseFactory implements Factory<CreditCardWebViewClient> {
  // A plain instance rather than a Provider, so the same TransitionFragmentModule object serves
  // every call to get.
  private final TransitionFragmentModule module;

  // Supplies the fragment the web view client is built with, so this factory needs a
  // TransitionFragment binding wherever it is used.
  private final Provider<TransitionFragment> fragmentProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  // The four referral managers are resolved separately and passed to the module in the same order
  // as its parameters, between the purchase repository and the code managers.
  private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

  private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider;

  private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

  private final Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider;

  private final Provider<CodeManager> codeManagerProvider;

  private final Provider<DoctorCodeManager> doctorCodeManagerProvider;

  // Stores the module and the providers without calling any of them.
  public TransitionFragmentModule_ProvideCreditCardWebViewClient$V2_6_213_4322_prodReleaseFactory(
      TransitionFragmentModule module, Provider<TransitionFragment> fragmentProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<RxBus> rxBusProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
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
    this.rxBusProvider = rxBusProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.memberReferralCodeManagerProvider = memberReferralCodeManagerProvider;
    this.memberReferralCodeShopManagerProvider = memberReferralCodeShopManagerProvider;
    this.staffIdReferralManagerProvider = staffIdReferralManagerProvider;
    this.staffIdReferralShopManagerProvider = staffIdReferralShopManagerProvider;
    this.codeManagerProvider = codeManagerProvider;
    this.doctorCodeManagerProvider = doctorCodeManagerProvider;
  }

  // Calls all eleven providers on each invocation before the module is reached; a provider that
  // throws stops the build, and the module method never runs.
  @Override
  public CreditCardWebViewClient get() {
    return provideCreditCardWebViewClient$V2_6_213_4322_prodRelease(module, fragmentProvider.get(), fragmentFlowManagerProvider.get(), analyticsManagerProvider.get(), rxBusProvider.get(), purchaseRepositoryProvider.get(), memberReferralCodeManagerProvider.get(), memberReferralCodeShopManagerProvider.get(), staffIdReferralManagerProvider.get(), staffIdReferralShopManagerProvider.get(), codeManagerProvider.get(), doctorCodeManagerProvider.get());
  }

  // Forwards its arguments to the constructor unchanged and in the same order.
  public static TransitionFragmentModule_ProvideCreditCardWebViewClient$V2_6_213_4322_prodReleaseFactory create(
      TransitionFragmentModule module, Provider<TransitionFragment> fragmentProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<RxBus> rxBusProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider) {
    return new TransitionFragmentModule_ProvideCreditCardWebViewClient$V2_6_213_4322_prodReleaseFactory(module, fragmentProvider, fragmentFlowManagerProvider, analyticsManagerProvider, rxBusProvider, purchaseRepositoryProvider, memberReferralCodeManagerProvider, memberReferralCodeShopManagerProvider, staffIdReferralManagerProvider, staffIdReferralShopManagerProvider, codeManagerProvider, doctorCodeManagerProvider);
  }

  // Static, so the module method can be reached with values already resolved, without building a
  // factory. The instance parameter is the module object whose method builds the client.
  public static CreditCardWebViewClient provideCreditCardWebViewClient$V2_6_213_4322_prodRelease(
      TransitionFragmentModule instance, TransitionFragment fragment,
      FragmentFlowManager fragmentFlowManager, AnalyticsManager analyticsManager, RxBus rxBus,
      PurchaseRepository purchaseRepository,
      MemberReferralCodeManager memberReferralCodeManager,
      MemberReferralCodeShopManager memberReferralCodeShopManager,
      StaffIdReferralManager staffIdReferralManager,
      StaffIdReferralShopManager staffIdReferralShopManager, CodeManager codeManager,
      DoctorCodeManager doctorCodeManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null client never reaches a consumer such as the creditCardWebViewClient field that
    // TransitionFragment_MembersInjector sets.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditCardWebViewClient$V2_6_213_4322_prodRelease(fragment, fragmentFlowManager, analyticsManager, rxBus, purchaseRepository, memberReferralCodeManager, memberReferralCodeShopManager, staffIdReferralManager, staffIdReferralShopManager, codeManager, doctorCodeManager));
  }
}
