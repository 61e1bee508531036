/*
 * Builds the CreditCardWebViewClient for the member payment list screen by asking the module's
 * provideCreditCardWebViewClient method for it. The module is held directly, and eleven
 * dependencies arrive through providers, the first being the fragment itself. On each get, all
 * eleven providers are resolved in declaration order, and the module's result is checked for null
 * before it is returned. The scope metadata marks the binding as fragment-scoped. This class keeps
 * no instance of its own, though, so each get call runs the module method again.
 */
package com.torrenor.gratus.ui.memberprofilepaymentlist;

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
import com.torrenor.gratus.utils.RxBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation names FragmentScope as the binding's scope. Reusing one client for a
 * fragment's lifetime depends on how this factory is wrapped, not on anything inside it.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
public final class MemberProfilePaymentListModule_ProvideCreditCardWebViewClientFactory implements Factory<CreditCardWebViewClient> {
  /**
   * The module object is kept as a plain reference rather than a provider, because its instance
   * method is what builds the client.
   */
  private final MemberProfilePaymentListModule module;

  /**
   * The client depends on the very fragment it is injected into. The fragment therefore has to be
   * available in the graph before this factory's get is called.
   */
  private final Provider<MemberProfilePaymentListFragment> fragmentProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

  private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider;

  private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

  private final Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider;

  private final Provider<CodeManager> codeManagerProvider;

  private final Provider<DoctorCodeManager> doctorCodeManagerProvider;

  /**
   * Stores the module and the eleven providers without resolving any of them. The constructor
   * order of parameters matches the order get passes them on.
   */
  public MemberProfilePaymentListModule_ProvideCreditCardWebViewClientFactory(
      MemberProfilePaymentListModule module, Provider<MemberProfilePaymentListFragment> fragmentProvider, Provider<FragmentFlowManager> fragmentFlowManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<RxBus> rxBusProvider, Provider<PurchaseRepository> purchaseRepositoryProvider, Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider, Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider, Provider<StaffIdReferralManager> staffIdReferralManagerProvider, Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider, Provider<CodeManager> codeManagerProvider, Provider<DoctorCodeManager> doctorCodeManagerProvider) {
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

  /**
   * Calls get on all eleven providers first, then hands the values and the module to the static
   * helper. A provider that throws stops the call before the module method runs.
   */
  @Override
  public CreditCardWebViewClient get() {
    return provideCreditCardWebViewClient(
        module, fragmentProvider.get(), fragmentFlowManagerProvider.get(), analyticsManagerProvider.get(), rxBusProvider.get(), purchaseRepositoryProvider.get(), memberReferralCodeManagerProvider.get(), memberReferralCodeShopManagerProvider.get(), staffIdReferralManagerProvider.get(), staffIdReferralShopManagerProvider.get(), codeManagerProvider.get(), doctorCodeManagerProvider.get());
  }

  /**
   * Static entry point that takes the same twelve arguments and simply forwards them to the
   * constructor.
   */
  public static MemberProfilePaymentListModule_ProvideCreditCardWebViewClientFactory create(MemberProfilePaymentListModule module, Provider<MemberProfilePaymentListFragment> fragmentProvider, Provider<FragmentFlowManager> fragmentFlowManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<RxBus> rxBusProvider, Provider<PurchaseRepository> purchaseRepositoryProvider, Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider, Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider, Provider<StaffIdReferralManager> staffIdReferralManagerProvider, Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider, Provider<CodeManager> codeManagerProvider, Provider<DoctorCodeManager> doctorCodeManagerProvider) {
    return new MemberProfilePaymentListModule_ProvideCreditCardWebViewClientFactory(module, fragmentProvider, fragmentFlowManagerProvider, analyticsManagerProvider, rxBusProvider, purchaseRepositoryProvider, memberReferralCodeManagerProvider, memberReferralCodeShopManagerProvider, staffIdReferralManagerProvider, staffIdReferralShopManagerProvider, codeManagerProvider, doctorCodeManagerProvider);
  }

  /**
   * Kept static so the client can be built from values the caller already holds, with no factory
   * instance.
   */
  public static CreditCardWebViewClient provideCreditCardWebViewClient(
      MemberProfilePaymentListModule instance,
      MemberProfilePaymentListFragment fragment,
      FragmentFlowManager fragmentFlowManager,
      AnalyticsManager analyticsManager,
      RxBus rxBus,
      PurchaseRepository purchaseRepository,
      MemberReferralCodeManager memberReferralCodeManager,
      MemberReferralCodeShopManager memberReferralCodeShopManager,
      StaffIdReferralManager staffIdReferralManager,
      StaffIdReferralShopManager staffIdReferralShopManager,
      CodeManager codeManager,
      DoctorCodeManager doctorCodeManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // missing client therefore fails here, where it is made, rather than later in the fragment.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCreditCardWebViewClient(fragment, fragmentFlowManager, analyticsManager, rxBus, purchaseRepository, memberReferralCodeManager, memberReferralCodeShopManager, staffIdReferralManager, staffIdReferralShopManager, codeManager, doctorCodeManager));
  }
}
