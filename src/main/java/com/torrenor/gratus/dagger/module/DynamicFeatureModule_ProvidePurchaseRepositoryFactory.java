/*
 * Assembles a PurchaseRepository from fifteen dependencies, each held as a provider alongside the
 * module. Building the factory only stores these providers and resolves none of them. get() asks
 * every provider in turn and passes the fifteen results, with the module, to the static
 * providePurchaseRepository. That method hands the same values, in the same order, to the module's
 * providePurchaseRepository and null-checks the result. The constructor, create and both provide
 * methods all share one parameter order, so a new dependency has to be added in the same position
 * in each of them.
 */
package com.torrenor.gratus.dagger.module;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.PurchaseService;
import com.torrenor.gratus.api.PurchaseV4Service;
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
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class DynamicFeatureModule_ProvidePurchaseRepositoryFactory
    implements Factory<PurchaseRepository> {
  /**
   * The module whose providePurchaseRepository does the actual construction. The same module
   * instance is reused for every get().
   */
  private final DynamicFeatureModule module;

  /**
   * Each provider field below is dereferenced once per get() and never cached in this class. Any
   * sharing of instances comes only from the providers themselves.
   */
  private final Provider<PurchaseV4Service> purchaseV4ServiceProvider;

  private final Provider<PurchaseService> purchaseServiceProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<ApiManager> apiManagerProvider;

  /**
   * The cart, code, referral, doctor, user, price-type and region managers are passed to the
   * module as they are. This factory reads nothing from them itself.
   */
  private final Provider<ShoppingCartGuidManager> shoppingCartGuidManagerProvider;

  private final Provider<ShoppingCartParameterManager> shoppingCartParameterManagerProvider;

  private final Provider<CodeManager> codeManagerProvider;

  private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

  private final Provider<MemberReferralCodeShopManager> memberReferralCodeShopManagerProvider;

  private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

  private final Provider<StaffIdReferralShopManager> staffIdReferralShopManagerProvider;

  private final Provider<DoctorCodeManager> doctorCodeManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<PriceTypeIdManager> priceTypeIdManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  /**
   * Stores the module and all fifteen providers without calling any of them, so constructing the
   * factory builds no dependencies.
   */
  public DynamicFeatureModule_ProvidePurchaseRepositoryFactory(
      DynamicFeatureModule module,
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
    // Plain assignments that do not reject null. A null provider would fail only later, with a
    // NullPointerException, when get() calls it.
    this.module = module;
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
    this.regionManagerProvider = regionManagerProvider;
  }

  /**
   * Every call resolves all fifteen providers again, from left to right in the listed order. One
   * get() therefore makes fifteen provider calls before the module runs. If any call throws, the
   * module method is never reached and no repository is produced.
   */
  @Override
  public PurchaseRepository get() {
    return providePurchaseRepository(
        module,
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
   * Equivalent to calling the constructor with the same arguments in the same order.
   */
  public static DynamicFeatureModule_ProvidePurchaseRepositoryFactory create(
      DynamicFeatureModule module,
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
    // Returns a new factory on every call; no instance is shared between calls to create.
    return new DynamicFeatureModule_ProvidePurchaseRepositoryFactory(
        module,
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
   * Lets a caller that already holds resolved values build the repository without providers; get()
   * is one such caller. The values pass through unchanged and reach the module in exactly this
   * order.
   */
  public static PurchaseRepository providePurchaseRepository(
      DynamicFeatureModule instance,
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
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so a
    // PurchaseRepository obtained here is never null.
    return Preconditions.checkNotNullFromProvides(
        instance.providePurchaseRepository(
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
            regionManager));
  }
}
