/*
 * Builds the CreditCardWebViewClient for the payment methods screen by delegating to
 * PaymentMethodsModule. The constructor and create only store the module and eleven Providers. get
 * pulls one value from each provider and passes them, in order, to the static
 * provideCreditCardWebViewClient. That method calls the module's instance method and rejects a
 * null result. The FragmentScope recorded on the class is metadata only: this factory caches
 * nothing and calls the module on every get.
 */
package com.torrenor.gratus.ui.paymentmethods;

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
 * Records FragmentScope as this binding's scope for Dagger; the class body keeps no built client
 * between calls.
 */
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodsModule_ProvideCreditCardWebViewClientFactory implements Factory<CreditCardWebViewClient> {
  /**
   * Held as an object because provideCreditCardWebViewClient is called on the module instance, not
   * statically.
   */
  private final PaymentMethodsModule module;

  /**
   * The fragment itself is one of the client's inputs, so building the client needs a
   * PaymentMethodsFragment that the graph can supply.
   */
  private final Provider<PaymentMethodsFragment> fragmentProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<RxBus> busProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

  private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider;

  private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

  private final Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider;

  private final Provider<CodeManager> codeManagerProvider;

  private final Provider<DoctorCodeManager> doctorCodeManagerProvider;

  /**
   * Stores references only; no provider is called until get, so creating the factory has no side
   * effects on the dependencies.
   */
  public PaymentMethodsModule_ProvideCreditCardWebViewClientFactory(
      PaymentMethodsModule module, Provider<PaymentMethodsFragment> fragmentProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<RxBus> busProvider,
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
    this.busProvider = busProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.memberReferralCodeManagerProvider = memberReferralCodeManagerProvider;
    this.memberReferralCodeShopManagerProvider = memberReferralCodeShopManagerProvider;
    this.staffIdReferralManagerProvider = staffIdReferralManagerProvider;
    this.staffIdReferralShopManagerProvider = staffIdReferralShopManagerProvider;
    this.codeManagerProvider = codeManagerProvider;
    this.doctorCodeManagerProvider = doctorCodeManagerProvider;
  }

  /**
   * Every call fetches all eleven dependencies afresh and invokes the module again. For example,
   * three calls mean three module calls and thirty-three provider gets.
   */
  @Override
  public CreditCardWebViewClient get() {
    return provideCreditCardWebViewClient(module, fragmentProvider.get(), fragmentFlowManagerProvider.get(), analyticsManagerProvider.get(), busProvider.get(), purchaseRepositoryProvider.get(), memberReferralCodeManagerProvider.get(), memberReferralCodeShopManagerProvider.get(), staffIdReferralManagerProvider.get(), staffIdReferralShopManagerProvider.get(), codeManagerProvider.get(), doctorCodeManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; it adds no checks.
   */
  public static PaymentMethodsModule_ProvideCreditCardWebViewClientFactory create(
      PaymentMethodsModule module, Provider<PaymentMethodsFragment> fragmentProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider, Provider<RxBus> busProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider) {
    return new PaymentMethodsModule_ProvideCreditCardWebViewClientFactory(module, fragmentProvider, fragmentFlowManagerProvider, analyticsManagerProvider, busProvider, purchaseRepositoryProvider, memberReferralCodeManagerProvider, memberReferralCodeShopManagerProvider, staffIdReferralManagerProvider, staffIdReferralShopManagerProvider, codeManagerProvider, doctorCodeManagerProvider);
  }

  /**
   * Public and static, so code that already holds the eleven values can build a client without
   * going through providers.
   */
  public static CreditCardWebViewClient provideCreditCardWebViewClient(PaymentMethodsModule instance,
      PaymentMethodsFragment fragment, FragmentFlowManager fragmentFlowManager,
      AnalyticsManager analyticsManager, RxBus bus, PurchaseRepository purchaseRepository,
      MemberReferralCodeManager memberReferralCodeManager,
      MemberReferralCodeShopManager memberReferralCodeShopManager,
      StaffIdReferralManager staffIdReferralManager,
      StaffIdReferralShopManager staffIdReferralShopManager, CodeManager codeManager,
      DoctorCodeManager doctorCodeManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null. Through
    // this path, then, a null client never reaches the fragment's creditCardWebViewClient field.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditCardWebViewClient(fragment, fragmentFlowManager, analyticsManager, bus, purchaseRepository, memberReferralCodeManager, memberReferralCodeShopManager, staffIdReferralManager, staffIdReferralShopManager, codeManager, doctorCodeManager));
  }
}
