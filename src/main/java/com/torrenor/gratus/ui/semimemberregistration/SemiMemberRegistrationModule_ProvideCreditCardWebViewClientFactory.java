/*
 * Builds a CreditCardWebViewClient from a held SemiMemberRegistrationModule and eleven
 * dependencies resolved from providers. The constructor and create only store references. Each get
 * call pulls every provider once, in parameter order, and then delegates to the static
 * provideCreditCardWebViewClient, which calls the module. That static method rejects a null result
 * from the module, so a null shows up at lookup and not later in the fragment. This class keeps no
 * result between calls.
 */
package com.torrenor.gratus.ui.semimemberregistration;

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
public final class SemiMemberRegistrationModule_ProvideCreditCardWebViewClientFactory implements Factory<CreditCardWebViewClient> {
  /**
   * The module is held as a plain object, not behind a Provider, so the same module instance
   * serves every get call.
   */
  private final SemiMemberRegistrationModule module;

  /**
   * The client takes the registration fragment itself as an input, so the fragment must be
   * resolvable wherever this factory's get runs.
   */
  private final Provider<SemiMemberRegistrationFragment> fragmentProvider;

  private final Provider<FragmentFlowManager> fragmentFlowManagerProvider;

  private final Provider<AnalyticsManager> mAnalyticsManagerProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

  private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider;

  private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

  private final Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider;

  private final Provider<CodeManager> codeManagerProvider;

  private final Provider<DoctorCodeManager> doctorCodeManagerProvider;

  /**
   * Stores references only. No provider is called, and the module is not asked for anything, until
   * get runs.
   */
  public SemiMemberRegistrationModule_ProvideCreditCardWebViewClientFactory(
      SemiMemberRegistrationModule module,
      Provider<SemiMemberRegistrationFragment> fragmentProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<RxBus> rxBusProvider,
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
    this.mAnalyticsManagerProvider = mAnalyticsManagerProvider;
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
   * The eleven get calls run in argument order, from the fragment first to the doctor code manager
   * last. If one throws, the module method is never reached.
   */
  @Override
  public CreditCardWebViewClient get() {
    return provideCreditCardWebViewClient(module, fragmentProvider.get(), fragmentFlowManagerProvider.get(), mAnalyticsManagerProvider.get(), rxBusProvider.get(), purchaseRepositoryProvider.get(), memberReferralCodeManagerProvider.get(), memberReferralCodeShopManagerProvider.get(), staffIdReferralManagerProvider.get(), staffIdReferralShopManagerProvider.get(), codeManagerProvider.get(), doctorCodeManagerProvider.get());
  }

  /**
   * Same as the constructor, with identical arguments in identical order.
   */
  public static SemiMemberRegistrationModule_ProvideCreditCardWebViewClientFactory create(
      SemiMemberRegistrationModule module,
      Provider<SemiMemberRegistrationFragment> fragmentProvider,
      Provider<FragmentFlowManager> fragmentFlowManagerProvider,
      Provider<AnalyticsManager> mAnalyticsManagerProvider, Provider<RxBus> rxBusProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider) {
    return new SemiMemberRegistrationModule_ProvideCreditCardWebViewClientFactory(module, fragmentProvider, fragmentFlowManagerProvider, mAnalyticsManagerProvider, rxBusProvider, purchaseRepositoryProvider, memberReferralCodeManagerProvider, memberReferralCodeShopManagerProvider, staffIdReferralManagerProvider, staffIdReferralShopManagerProvider, codeManagerProvider, doctorCodeManagerProvider);
  }

  /**
   * Lets a caller that already holds every dependency build the client without creating a factory
   * instance.
   */
  public static CreditCardWebViewClient provideCreditCardWebViewClient(
      SemiMemberRegistrationModule instance, SemiMemberRegistrationFragment fragment,
      FragmentFlowManager fragmentFlowManager, AnalyticsManager mAnalyticsManager, RxBus rxBus,
      PurchaseRepository purchaseRepository,
      MemberReferralCodeManager memberReferralCodeManager,
      MemberReferralCodeShopManager memberReferralCodeShopManager,
      StaffIdReferralManager staffIdReferralManager,
      StaffIdReferralShopManager staffIdReferralShopManager, CodeManager codeManager,
      DoctorCodeManager doctorCodeManager) {
    // checkNotNullFromProvides returns the module's value unchanged when it is non-null, and
    // throws NullPointerException when the module returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditCardWebViewClient(fragment, fragmentFlowManager, mAnalyticsManager, rxBus, purchaseRepository, memberReferralCodeManager, memberReferralCodeShopManager, staffIdReferralManager, staffIdReferralShopManager, codeManager, doctorCodeManager));
  }
}
