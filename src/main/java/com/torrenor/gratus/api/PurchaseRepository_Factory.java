/*
 * Supplies PurchaseRepository objects, which need fifteen dependencies: two purchase services, a
 * CommonRepository, an ApiManager and eleven manager objects covering the shopping cart, codes,
 * referrals, the user, price type and region. Each is held as a provider, so none is created
 * before a repository is requested. get resolves all fifteen in declaration order, and newInstance
 * passes them to the repository constructor in that same order. The Singleton scope is recorded
 * only as metadata; this class itself builds a new repository on every get.
 */
package com.torrenor.gratus.api;

import com.torrenor.gratus.core.CodeManager;
import com.torrenor.gratus.core.DoctorCodeManager;
import com.torrenor.gratus.core.MemberReferralCodeManager;
import com.torrenor.gratus.core.MemberReferralCodeShopManager;
import com.torrenor.gratus.core.PriceTypeIdManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.ShoppingCartGuidManager;
import com.torrenor.gratus.core.ShoppingCartParameterManager;
import com.torrenor.gratus.core.StaffIdReferralManager;
import com.torrenor.gratus.core.StaffIdReferralShopManager;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class PurchaseRepository_Factory implements Factory<PurchaseRepository> {
  /**
   * The two purchase service providers come first, so they are also resolved before every other
   * dependency in get.
   */
  private final Provider<PurchaseV4Service> purchaseV4ServiceProvider;

  private final Provider<PurchaseService> purchaseServiceProvider;

  /**
   * One repository depends on another here; CommonRepository is resolved through its own provider,
   * so the scope of that binding decides whether it is shared.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<ApiManager> apiManagerProvider;

  /**
   * The two shopping cart managers sit next to each other here and in every parameter list; their
   * relative order must stay the same across the constructor, create, get and newInstance.
   */
  private final Provider<ShoppingCartGuidManager> shoppingCartGuidManagerProvider;

  private final Provider<ShoppingCartParameterManager> shoppingCartParameterManagerProvider;

  private final Provider<CodeManager> codeManagerProvider;

  /**
   * Referral managers come in pairs, a plain one followed by its Shop counterpart, first for
   * member referral codes and then for staff ids.
   */
  private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

  private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider;

  private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

  private final Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider;

  private final Provider<DoctorCodeManager> doctorCodeManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PriceTypeIdManager> priceTypeIdManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  /**
   * Providers are stored as given, with no null checks; a null provider only shows up as a
   * NullPointerException when get reaches it.
   */
  public PurchaseRepository_Factory(
      Provider<PurchaseV4Service> purchaseV4ServiceProvider,
      Provider<PurchaseService> purchaseServiceProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ShoppingCartGuidManager> shoppingCartGuidManagerProvider,
      Provider<ShoppingCartParameterManager> shoppingCartParameterManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PriceTypeIdManager> priceTypeIdManagerProvider,
      Provider<RegionManager> regionManagerProvider) {
    // The assignments follow parameter order, and each field is final, so the set of dependencies
    // is fixed for the life of the factory.
    this.purchaseV4ServiceProvider = purchaseV4ServiceProvider;
    this.purchaseServiceProvider = purchaseServiceProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.shoppingCartGuidManagerProvider = shoppingCartGuidManagerProvider;
    this.shoppingCartParameterManagerProvider = shoppingCartParameterManagerProvider;
    this.codeManagerProvider = codeManagerProvider;
    this.memberReferralCodeManagerProvider = memberReferralCodeManagerProvider;
    this.memberReferralCodeShopManagerProvider = memberReferralCodeShopManagerProvider;
    this.staffIdReferralManagerProvider = staffIdReferralManagerProvider;
    this.staffIdReferralShopManagerProvider = staffIdReferralShopManagerProvider;
    this.doctorCodeManagerProvider = doctorCodeManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.priceTypeIdManagerProvider = priceTypeIdManagerProvider;
    // Nothing else happens at construction, so creating the factory resolves no dependency and
    // touches none of the managers.
    this.regionManagerProvider = regionManagerProvider;
  }

  @Override
  public PurchaseRepository get() {
    // Arguments are evaluated left to right, so purchaseV4Service is requested first and
    // regionManager last; if, say, the seventh provider, for CodeManager, throws, the first six
    // have already been resolved, the last eight are never asked, and no repository is built.
    return newInstance(
        purchaseV4ServiceProvider.get(),
        purchaseServiceProvider.get(),
        commonRepositoryProvider.get(),
        apiManagerProvider.get(),
        shoppingCartGuidManagerProvider.get(),
        shoppingCartParameterManagerProvider.get(),
        codeManagerProvider.get(),
        memberReferralCodeManagerProvider.get(),
        memberReferralCodeShopManagerProvider.get(),
        staffIdReferralManagerProvider.get(),
        staffIdReferralShopManagerProvider.get(),
        doctorCodeManagerProvider.get(),
        userManagerProvider.get(),
        priceTypeIdManagerProvider.get(),
        regionManagerProvider.get());
  }

  /**
   * Takes the same fifteen providers in the same order as the constructor and only wraps them in a
   * new factory; it resolves none of them.
   */
  public static PurchaseRepository_Factory create(
      Provider<PurchaseV4Service> purchaseV4ServiceProvider,
      Provider<PurchaseService> purchaseServiceProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ShoppingCartGuidManager> shoppingCartGuidManagerProvider,
      Provider<ShoppingCartParameterManager> shoppingCartParameterManagerProvider,
      Provider<CodeManager> codeManagerProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider,
      Provider<DoctorCodeManager> doctorCodeManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<PriceTypeIdManager> priceTypeIdManagerProvider,
      Provider<RegionManager> regionManagerProvider) {
    return new PurchaseRepository_Factory(
        purchaseV4ServiceProvider,
        purchaseServiceProvider,
        commonRepositoryProvider,
        apiManagerProvider,
        shoppingCartGuidManagerProvider,
        shoppingCartParameterManagerProvider,
        codeManagerProvider,
        memberReferralCodeManagerProvider,
        memberReferralCodeShopManagerProvider,
        staffIdReferralManagerProvider,
        staffIdReferralShopManagerProvider,
        doctorCodeManagerProvider,
        userManagerProvider,
        priceTypeIdManagerProvider,
        regionManagerProvider);
  }

  /**
   * Builds a repository directly from resolved values and skips the providers; the values,
   * including null, are forwarded without checks.
   */
  public static PurchaseRepository newInstance(
      PurchaseV4Service purchaseV4Service,
      PurchaseService purchaseService,
      CommonRepository commonRepository,
      ApiManager apiManager,
      ShoppingCartGuidManager shoppingCartGuidManager,
      ShoppingCartParameterManager shoppingCartParameterManager,
      CodeManager codeManager,
      MemberReferralCodeManager memberReferralCodeManager,
      MemberReferralCodeShopManager memberReferralCodeShopManager,
      StaffIdReferralManager staffIdReferralManager,
      StaffIdReferralShopManager staffIdReferralShopManager,
      DoctorCodeManager doctorCodeManager,
      UserManager userManager,
      PriceTypeIdManager priceTypeIdManager,
      RegionManager regionManager) {
    // This argument order is the one the repository constructor expects; adding or removing a
    // dependency means editing the field list, the constructor, get, create and this call
    // together.
    return new PurchaseRepository(
        purchaseV4Service,
        purchaseService,
        commonRepository,
        apiManager,
        shoppingCartGuidManager,
        shoppingCartParameterManager,
        codeManager,
        memberReferralCodeManager,
        memberReferralCodeShopManager,
        staffIdReferralManager,
        staffIdReferralShopManager,
        doctorCodeManager,
        userManager,
        priceTypeIdManager,
        regionManager);
  }
}
