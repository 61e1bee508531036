/*
 * Builds the CreditCardWebViewClient for the membership fragment by passing eleven provided values
 * to the module's provideCreditCardWebViewClient method. get fetches every value at call time, in
 * parameter order, and hands them to the static helper. That helper rejects a null result through
 * Preconditions.checkNotNullFromProvides. The scope metadata names FragmentScope, but this factory
 * caches nothing, so each get runs the module method again.
 */
package com.torrenor.gratus.ui.newgratuspassmembership;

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

@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewGratusPassMembershipModule_ProvideCreditCardWebViewClientFactory implements Factory<CreditCardWebViewClient> {
  // The module object that does the actual construction. It is held directly rather than through a
  // provider, so every get uses this same module.
  private final NewGratusPassMembershipModule module;

  // The client is built with the fragment itself, so get can only succeed where the fragment
  // provider can supply one.
  private final Provider<NewGratusPassMembershipFragment> fragmentProvider;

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

  // Stores the module and providers without calling get, so no dependency is resolved until get
  // runs.
  public NewGratusPassMembershipModule_ProvideCreditCardWebViewClientFactory(
      NewGratusPassMembershipModule module,
      Provider<NewGratusPassMembershipFragment> fragmentProvider,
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

  // Java evaluates arguments left to right, so all eleven get calls finish before the module
  // method starts. If any of them throws, the module is never called.
  @Override
  public CreditCardWebViewClient get() {
    return provideCreditCardWebViewClient(module, fragmentProvider.get(), fragmentFlowManagerProvider.get(), analyticsManagerProvider.get(), rxBusProvider.get(), purchaseRepositoryProvider.get(), memberReferralCodeManagerProvider.get(), memberReferralCodeShopManagerProvider.get(), staffIdReferralManagerProvider.get(), staffIdReferralShopManagerProvider.get(), codeManagerProvider.get(), doctorCodeManagerProvider.get());
  }

  // Static equivalent of the constructor with the same argument order. Unlike the other
  // parameters, the module is passed as an instance rather than a provider.
  public static NewGratusPassMembershipModule_ProvideCreditCardWebViewClientFactory create(
      NewGratusPassMembershipModule module,
      Provider<NewGratusPassMembershipFragment> fragmentProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<RxBus> rxBusProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider) {
    return new NewGratusPassMembershipModule_ProvideCreditCardWebViewClientFactory(module, fragmentProvider, fragmentFlowManagerProvider, analyticsManagerProvider, rxBusProvider, purchaseRepositoryProvider, memberReferralCodeManagerProvider, memberReferralCodeShopManagerProvider, staffIdReferralManagerProvider, staffIdReferralShopManagerProvider, codeManagerProvider, doctorCodeManagerProvider);
  }

  // Lets a caller holding ready values build the client without this factory. A null returned by
  // the module method becomes a NullPointerException instead of being handed back.
  public static CreditCardWebViewClient provideCreditCardWebViewClient(
      NewGratusPassMembershipModule instance, NewGratusPassMembershipFragment fragment,
      FragmentFlowManager fragmentFlowManager, AnalyticsManager analyticsManager, RxBus rxBus,
      PurchaseRepository purchaseRepository,
      MemberReferralCodeManager memberReferralCodeManager,
      MemberReferralCodeShopManager memberReferralCodeShopManager,
      StaffIdReferralManager staffIdReferralManager,
      StaffIdReferralShopManager staffIdReferralShopManager, CodeManager codeManager,
      DoctorCodeManager doctorCodeManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreditCardWebViewClient(fragment, fragmentFlowManager, analyticsManager, rxBus, purchaseRepository, memberReferralCodeManager, memberReferralCodeShopManager, staffIdReferralManager, staffIdReferralShopManager, codeManager, doctorCodeManager));
  }
}
