/*
 * Supplies the CreditCardWebViewClient for the retention credit card selection fragment by
 * delegating to the module's provideCreditCardWebViewClient. The factory is built once, through
 * create or the constructor, with the module and eleven providers. Each get call then pulls one
 * value from every provider, in the order of the module method's parameters, and hands them to the
 * static helper. The helper calls the module and, through Dagger's Preconditions, throws a
 * NullPointerException if the module returns null. The scope metadata marks the binding as
 * FragmentScope, while this class itself keeps no cached client.
 */
package com.torrenor.gratus.page.myaccount.module;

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
import com.torrenor.gratus.page.myaccount.fragment.RetentionSelectCreditCardFragment;
import com.torrenor.gratus.utils.RxBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
public final class RetentionSelectCreditCardFragmentModule_ProvideCreditCardWebViewClientFactory implements Factory<CreditCardWebViewClient> {
  /**
   * Module instance on which every get call invokes provideCreditCardWebViewClient; unlike the
   * eleven dependencies, it is held as the object itself rather than behind a Provider.
   */
  private final RetentionSelectCreditCardFragmentModule module;

  /**
   * The providers stay unresolved until get, so every get call asks each one for a value again;
   * whether those values are shared or new depends on the bindings behind each provider.
   */
  private final Provider<RetentionSelectCreditCardFragment> fragmentProvider;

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

  public RetentionSelectCreditCardFragmentModule_ProvideCreditCardWebViewClientFactory(
      RetentionSelectCreditCardFragmentModule module,
      Provider<RetentionSelectCreditCardFragment> fragmentProvider,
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

  @Override
  public CreditCardWebViewClient get() {
    // Resolves all eleven providers left to right on every call, and an exception in any of them
    // ends the call before the module is reached. The results are passed positionally, so their
    // order must match the module method's parameter list.
    return provideCreditCardWebViewClient(module, fragmentProvider.get(), fragmentFlowManagerProvider.get(), analyticsManagerProvider.get(), rxBusProvider.get(), purchaseRepositoryProvider.get(), memberReferralCodeManagerProvider.get(), memberReferralCodeShopManagerProvider.get(), staffIdReferralManagerProvider.get(), staffIdReferralShopManagerProvider.get(), codeManagerProvider.get(), doctorCodeManagerProvider.get());
  }

  /**
   * Static alternative to the constructor that wraps the same module and providers in a new
   * factory; nothing is resolved here, so a provider that cannot supply its value fails only
   * later, inside get.
   */
  public static RetentionSelectCreditCardFragmentModule_ProvideCreditCardWebViewClientFactory create(
      RetentionSelectCreditCardFragmentModule module,
      Provider<RetentionSelectCreditCardFragment> fragmentProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<RxBus> rxBusProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider) {
    return new RetentionSelectCreditCardFragmentModule_ProvideCreditCardWebViewClientFactory(module, fragmentProvider, fragmentFlowManagerProvider, analyticsManagerProvider, rxBusProvider, purchaseRepositoryProvider, memberReferralCodeManagerProvider, memberReferralCodeShopManagerProvider, staffIdReferralManagerProvider, staffIdReferralShopManagerProvider, codeManagerProvider, doctorCodeManagerProvider);
  }

  /**
   * Lets callers that already hold the dependency values build the client without any providers;
   * the module method receives them unchanged and in the same order.
   */
  public static CreditCardWebViewClient provideCreditCardWebViewClient(
      RetentionSelectCreditCardFragmentModule instance,
      RetentionSelectCreditCardFragment fragment, FragmentFlowManager fragmentFlowManager,
      AnalyticsManager analyticsManager, RxBus rxBus, PurchaseRepository purchaseRepository,
      MemberReferralCodeManager memberReferralCodeManager,
      MemberReferralCodeShopManager memberReferralCodeShopManager,
      StaffIdReferralManager staffIdReferralManager,
      StaffIdReferralShopManager staffIdReferralShopManager, CodeManager codeManager,
      DoctorCodeManager doctorCodeManager) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws a NullPointerException otherwise, so a null client never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditCardWebViewClient(fragment, fragmentFlowManager, analyticsManager, rxBus, purchaseRepository, memberReferralCodeManager, memberReferralCodeShopManager, staffIdReferralManager, staffIdReferralShopManager, codeManager, doctorCodeManager));
  }
}
