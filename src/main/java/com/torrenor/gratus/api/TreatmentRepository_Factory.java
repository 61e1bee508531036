/*
 * Assembles a TreatmentRepository for Dagger from thirteen dependencies: four services (purchase,
 * common and two treatment ones) and nine managers covering codes, the shopping cart, referrals,
 * doctor codes and regions. The constructor or create() captures one provider per dependency,
 * get() resolves all thirteen and forwards them to newInstance(), and newInstance() alone invokes
 * the repository constructor. The factory keeps no built instance, so repeated get() calls build
 * repeated repositories unless the holder applies the singleton scope noted on the class. Adding
 * or removing a repository dependency means changing the fields, the constructor, create(), get()
 * and newInstance() together.
 */
package com.torrenor.gratus.api;

import com.torrenor.gratus.core.CodeManager;
import com.torrenor.gratus.core.DoctorCodeManager;
import com.torrenor.gratus.core.MemberReferralCodeManager;
import com.torrenor.gratus.core.MemberReferralCodeShopManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.ShoppingCartGuidManager;
import com.torrenor.gratus.core.ShoppingCartParameterManager;
import com.torrenor.gratus.core.StaffIdReferralManager;
import com.torrenor.gratus.core.StaffIdReferralShopManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TreatmentRepository_Factory implements Factory<TreatmentRepository> {
  // One provider per repository constructor argument, kept in constructor order; none is
  // reassigned after construction.
  private final Provider<CodeManager> codeManagerProvider;

  // The V4 services sit beside the plain TreatmentService, and the repository receives both
  // treatment services, so neither can be dropped without changing its constructor.
  private final Provider<PurchaseV4Service> purchaseV4ServiceProvider;

  private final Provider<CommonV4Service> commonV4ServiceProvider;

  private final Provider<ShoppingCartGuidManager> shoppingCartGuidManagerProvider;

  private final Provider<ShoppingCartParameterManager> shoppingCartParameterManagerProvider;

  private final Provider<TreatmentService> treatmentServiceProvider;

  private final Provider<TreatmentV4Service> treatmentV4ServiceProvider;

  // These four referral providers carry the same manager types as those in
  // SubscriptionRepository_Factory; whether both repositories share the same instances depends on
  // how the providers are bound.
  private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

  private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider;

  private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

  private final Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider;

  private final Provider<DoctorCodeManager> doctorCodeManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  // Only stores references; no provider is called until get().
  public TreatmentRepository_Factory(Provider<CodeManager> codeManagerProvider,
      Provider<PurchaseV4Service> purchaseV4ServiceProvider,
      Provider<CommonV4Service> commonV4ServiceProvider,
      Provider<ShoppingCartGuidManager> shoppingCartGuidManagerProvider,
      Provider<ShoppingCartParameterManager> shoppingCartParameterManagerProvider,
      Provider<TreatmentService> treatmentServiceProvider,
      Provider<TreatmentV4Service> treatmentV4ServiceProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider,
      Provider<RegionManager> regionManagerProvider) {
    this.codeManagerProvider = codeManagerProvider;
    this.purchaseV4ServiceProvider = purchaseV4ServiceProvider;
    this.commonV4ServiceProvider = commonV4ServiceProvider;
    this.shoppingCartGuidManagerProvider = shoppingCartGuidManagerProvider;
    this.shoppingCartParameterManagerProvider = shoppingCartParameterManagerProvider;
    this.treatmentServiceProvider = treatmentServiceProvider;
    this.treatmentV4ServiceProvider = treatmentV4ServiceProvider;
    this.memberReferralCodeManagerProvider = memberReferralCodeManagerProvider;
    this.memberReferralCodeShopManagerProvider = memberReferralCodeShopManagerProvider;
    this.staffIdReferralManagerProvider = staffIdReferralManagerProvider;
    this.staffIdReferralShopManagerProvider = staffIdReferralShopManagerProvider;
    this.doctorCodeManagerProvider = doctorCodeManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
  }

  @Override
  public TreatmentRepository get() {
    // Providers are queried left to right in field order, and the first one to throw aborts the
    // build. For example, if the region provider fails, the other twelve have already been
    // resolved and are simply left unused.
    return newInstance(codeManagerProvider.get(), purchaseV4ServiceProvider.get(), commonV4ServiceProvider.get(), shoppingCartGuidManagerProvider.get(), shoppingCartParameterManagerProvider.get(), treatmentServiceProvider.get(), treatmentV4ServiceProvider.get(), memberReferralCodeManagerProvider.get(), memberReferralCodeShopManagerProvider.get(), staffIdReferralManagerProvider.get(), staffIdReferralShopManagerProvider.get(), doctorCodeManagerProvider.get(), regionManagerProvider.get());
  }

  // Static counterpart of the constructor, so callers need not use new directly; it adds no
  // checks.
  public static TreatmentRepository_Factory create(Provider<CodeManager> codeManagerProvider,
      Provider<PurchaseV4Service> purchaseV4ServiceProvider,
      Provider<CommonV4Service> commonV4ServiceProvider,
      Provider<ShoppingCartGuidManager> shoppingCartGuidManagerProvider,
      Provider<ShoppingCartParameterManager> shoppingCartParameterManagerProvider,
      Provider<TreatmentService> treatmentServiceProvider,
      Provider<TreatmentV4Service> treatmentV4ServiceProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider,
      Provider<RegionManager> regionManagerProvider) {
    return new TreatmentRepository_Factory(codeManagerProvider, purchaseV4ServiceProvider, commonV4ServiceProvider, shoppingCartGuidManagerProvider, shoppingCartParameterManagerProvider, treatmentServiceProvider, treatmentV4ServiceProvider, memberReferralCodeManagerProvider, memberReferralCodeShopManagerProvider, staffIdReferralManagerProvider, staffIdReferralShopManagerProvider, doctorCodeManagerProvider, regionManagerProvider);
  }

  // Usable without providers, for example when the thirteen instances are already at hand.
  public static TreatmentRepository newInstance(CodeManager codeManager,
      PurchaseV4Service purchaseV4Service, CommonV4Service commonV4Service,
      ShoppingCartGuidManager shoppingCartGuidManager,
      ShoppingCartParameterManager shoppingCartParameterManager,
      TreatmentService treatmentService, TreatmentV4Service treatmentV4Service,
      MemberReferralCodeManager memberReferralCodeManager,
      MemberReferralCodeShopManager memberReferralCodeShopManager,
      StaffIdReferralManager staffIdReferralManager,
      StaffIdReferralShopManager staffIdReferralShopManager, DoctorCodeManager doctorCodeManager,
      RegionManager regionManager) {
    // Each parameter type is distinct, so reordering the arguments here would fail to compile
    // instead of silently swapping dependencies.
    return new TreatmentRepository(codeManager, purchaseV4Service, commonV4Service, shoppingCartGuidManager, shoppingCartParameterManager, treatmentService, treatmentV4Service, memberReferralCodeManager, memberReferralCodeShopManager, staffIdReferralManager, staffIdReferralShopManager, doctorCodeManager, regionManager);
  }
}
