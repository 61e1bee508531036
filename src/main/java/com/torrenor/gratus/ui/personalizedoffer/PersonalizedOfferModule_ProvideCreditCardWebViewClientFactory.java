/*
 * Supplies a CreditCardWebViewClient by asking PersonalizedOfferModule to build one from the
 * fragment and ten other dependencies. The constructor stores the module and eleven providers; get
 * resolves every provider in argument order and passes the values to the static
 * provideCreditCardWebViewClient, which calls the module method and rejects a null result. The
 * class keeps no instance between calls, so each get asks the module again; the FragmentScope
 * named in the scope metadata is recorded as annotation data only and is not applied by this
 * class.
 */
package com.torrenor.gratus.ui.personalizedoffer;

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

@DaggerGenerated
@QualifierMetadata({})
@ScopeMetadata("com.torrenor.gratus.di.core.scope.FragmentScope")
public final class PersonalizedOfferModule_ProvideCreditCardWebViewClientFactory implements Factory<CreditCardWebViewClient> {
   // Module whose provideCreditCardWebViewClient does the actual construction; it is held directly
   // rather than through a Provider, so the same module object serves every get call.
   private final PersonalizedOfferModule module;

   // Provider for the fragment the client is built for, resolved on each get together with the
   // managers below.
   private final Provider<PersonalizedOfferFragment> fragmentProvider;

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

   // Only stores references; no dependency is resolved until get runs.
   public PersonalizedOfferModule_ProvideCreditCardWebViewClientFactory(PersonalizedOfferModule module, Provider<PersonalizedOfferFragment> fragmentProvider, Provider<FragmentFlowManager> fragmentFlowManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<RxBus> rxBusProvider, Provider<PurchaseRepository> purchaseRepositoryProvider, Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider, Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider, Provider<StaffIdReferralManager> staffIdReferralManagerProvider, Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider, Provider<CodeManager> codeManagerProvider, Provider<DoctorCodeManager> doctorCodeManagerProvider) {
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

   // Static counterpart of the constructor, taking the same twelve arguments in the same order.
   public static PersonalizedOfferModule_ProvideCreditCardWebViewClientFactory create(PersonalizedOfferModule module, Provider<PersonalizedOfferFragment> fragmentProvider, Provider<FragmentFlowManager> fragmentFlowManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<RxBus> rxBusProvider, Provider<PurchaseRepository> purchaseRepositoryProvider, Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider, Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider, Provider<StaffIdReferralManager> staffIdReferralManagerProvider, Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider, Provider<CodeManager> codeManagerProvider, Provider<DoctorCodeManager> doctorCodeManagerProvider) {
      return new PersonalizedOfferModule_ProvideCreditCardWebViewClientFactory(module, fragmentProvider, fragmentFlowManagerProvider, analyticsManagerProvider, rxBusProvider, purchaseRepositoryProvider, memberReferralCodeManagerProvider, memberReferralCodeShopManagerProvider, staffIdReferralManagerProvider, staffIdReferralShopManagerProvider, codeManagerProvider, doctorCodeManagerProvider);
   }

   // Usable without a factory instance when the caller already holds the resolved values. The
   // module result goes through Preconditions.checkNotNullFromProvides, which throws
   // NullPointerException if the module returned null, so a caller never receives a null client
   // from here.
   public static CreditCardWebViewClient provideCreditCardWebViewClient(PersonalizedOfferModule module, PersonalizedOfferFragment fragment, FragmentFlowManager fragmentFlowManager, AnalyticsManager analyticsManager, RxBus rxBus, PurchaseRepository purchaseRepository, MemberReferralCodeManager memberReferralCodeManager, MemberReferralCodeShopManager memberReferralCodeShopManager, StaffIdReferralManager staffIdReferralManager, StaffIdReferralShopManager staffIdReferralShopManager, CodeManager codeManager, DoctorCodeManager doctorCodeManager) {
      return Preconditions.<CreditCardWebViewClient>checkNotNullFromProvides(module.provideCreditCardWebViewClient(fragment, fragmentFlowManager, analyticsManager, rxBus, purchaseRepository, memberReferralCodeManager, memberReferralCodeShopManager, staffIdReferralManager, staffIdReferralShopManager, codeManager, doctorCodeManager));
   }

   @Override
   public CreditCardWebViewClient get() {
      // Arguments are evaluated left to right, so fragmentProvider.get runs first and
      // doctorCodeManagerProvider.get last; if any of them throws, the module method is never
      // called.
      return provideCreditCardWebViewClient(this.module, this.fragmentProvider.get(), this.fragmentFlowManagerProvider.get(), this.analyticsManagerProvider.get(), this.rxBusProvider.get(), this.purchaseRepositoryProvider.get(), this.memberReferralCodeManagerProvider.get(), this.memberReferralCodeShopManagerProvider.get(), this.staffIdReferralManagerProvider.get(), this.staffIdReferralShopManagerProvider.get(), this.codeManagerProvider.get(), this.doctorCodeManagerProvider.get());
   }
}
