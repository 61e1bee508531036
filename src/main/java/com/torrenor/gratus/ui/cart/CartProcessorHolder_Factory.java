/*
 * Builds a CartProcessorHolder from eleven dependencies: the purchase repository, the user,
 * currency, region and locale managers, the API manager, Gson, the Application, an API exception
 * helper and two referral managers. The constructor and create only store providers. get resolves
 * all eleven in constructor order and passes them to newInstance, which calls the
 * CartProcessorHolder constructor. ScopeMetadata carries no scope, so every get builds a new
 * holder; CartViewModelFactory_Factory in this document requests one through its own provider.
 */
package com.torrenor.gratus.ui.cart;

import android.app.Application;

import com.google.gson.Gson;
import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.CurrencyManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.MemberReferralCodeManager;
import com.torrenor.gratus.core.RegionManager;
import com.torrenor.gratus.core.StaffIdReferralManager;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so code that needs one shared holder has to keep the object itself.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartProcessorHolder_Factory implements Factory<CartProcessorHolder> {
  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<RegionManager> regionManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider;

  private final Provider<StaffIdReferralManager> staffIdReferralManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  /**
   * Stores providers only; no dependency is resolved here, so a failing provider shows up at the
   * first get, not at construction.
   */
  public CartProcessorHolder_Factory(Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<CurrencyManager> currencyManagerProvider,
      Provider<RegionManager> regionManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.regionManagerProvider = regionManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.memberReferralCodeManagerProvider = memberReferralCodeManagerProvider;
    this.staffIdReferralManagerProvider = staffIdReferralManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  /**
   * Builds a fresh holder on every call; nothing is cached between calls.
   */
  @Override
  public CartProcessorHolder get() {
    // Calls get on each provider from left to right, matching newInstance's parameter order; if
    // one throws, the holder is not built and the providers after it are not called.
    return newInstance(purchaseRepositoryProvider.get(), userManagerProvider.get(), currencyManagerProvider.get(), regionManagerProvider.get(), apiManagerProvider.get(), gsonProvider.get(), applicationProvider.get(), apiExceptionHelperProvider.get(), memberReferralCodeManagerProvider.get(), staffIdReferralManagerProvider.get(), localeManagerProvider.get());
  }

  /**
   * Same as the constructor, exposed as a static call; each call returns a separate factory over
   * the same providers.
   */
  public static CartProcessorHolder_Factory create(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<UserManager> userManagerProvider, Provider<CurrencyManager> currencyManagerProvider,
      Provider<RegionManager> regionManagerProvider, Provider<ApiManager> apiManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<MemberReferralCodeManager> memberReferralCodeManagerProvider,
      Provider<StaffIdReferralManager> staffIdReferralManagerProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new CartProcessorHolder_Factory(purchaseRepositoryProvider, userManagerProvider, currencyManagerProvider, regionManagerProvider, apiManagerProvider, gsonProvider, applicationProvider, apiExceptionHelperProvider, memberReferralCodeManagerProvider, staffIdReferralManagerProvider, localeManagerProvider);
  }

  /**
   * Builds the holder from objects that are already resolved and passes them through without null
   * checks, so code that already holds all eleven dependencies can skip the providers.
   */
  public static CartProcessorHolder newInstance(PurchaseRepository purchaseRepository,
      UserManager userManager, CurrencyManager currencyManager, RegionManager regionManager,
      ApiManager apiManager, Gson gson, Application application,
      ApiExceptionHelperV2 apiExceptionHelper, MemberReferralCodeManager memberReferralCodeManager,
      StaffIdReferralManager staffIdReferralManager, LocaleManager localeManager) {
    return new CartProcessorHolder(purchaseRepository, userManager, currencyManager, regionManager, apiManager, gson, application, apiExceptionHelper, memberReferralCodeManager, staffIdReferralManager, localeManager);
  }
}
