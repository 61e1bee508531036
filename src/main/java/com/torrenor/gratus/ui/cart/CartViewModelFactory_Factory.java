/*
 * Builds a CartViewModelFactory from seventeen dependencies: four repositories, a
 * CartProcessorHolder, several managers, Gson, the AppDatabase, a device helper, the API manager
 * and the Application. The constructor and create only store providers. get resolves every
 * provider once, in constructor order, and hands the results to newInstance, which calls the
 * CartViewModelFactory constructor. Because this factory takes a Provider of CartProcessorHolder,
 * each get also resolves a holder, and a holder from CartProcessorHolder_Factory is new every
 * time. CartFragment_MembersInjector receives a Provider<CartViewModelFactory>, and that is where
 * objects from this factory can end up.
 */
package com.torrenor.gratus.ui.cart;

import android.app.Application;

import com.google.gson.Gson;
import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.CommonV4Repository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.SeedRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.api.helper.DeviceHelper;
import com.torrenor.gratus.core.AccessLogManager;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.CurrencyManager;
import com.torrenor.gratus.core.LocaleManager;
import com.torrenor.gratus.core.ShoppingCartGuidManager;
import com.torrenor.gratus.core.UserManager;
import com.torrenor.gratus.db.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get returns a new CartViewModelFactory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartViewModelFactory_Factory implements Factory<CartViewModelFactory> {
  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<CommonV4Repository> commonV4RepositoryProvider;

  private final Provider<SeedRepository> seedRepositoryProvider;

  /**
   * Resolved inside get like the others. When CartProcessorHolder_Factory backs it, it pulls
   * eleven more providers, eight of which ask for types this factory also requests:
   * PurchaseRepository, UserManager, CurrencyManager, LocaleManager, Gson, ApiManager, Application
   * and ApiExceptionHelperV2.
   */
  private final Provider<CartProcessorHolder> cartProcessorHolderProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<AccessLogManager> accessLogManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ShoppingCartGuidManager> shoppingCartGuidManagerProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<DeviceHelper> deviceHelperProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the seventeen providers without calling get, so constructing the factory builds none of
   * its dependencies and cannot fail on one.
   */
  public CartViewModelFactory_Factory(Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CommonV4Repository> commonV4RepositoryProvider,
      Provider<SeedRepository> seedRepositoryProvider,
      Provider<CartProcessorHolder> cartProcessorHolderProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ShoppingCartGuidManager> shoppingCartGuidManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<Gson> gsonProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<DeviceHelper> deviceHelperProvider,
      Provider<ApiManager> apiManagerProvider, Provider<Application> applicationProvider) {
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.commonV4RepositoryProvider = commonV4RepositoryProvider;
    this.seedRepositoryProvider = seedRepositoryProvider;
    this.cartProcessorHolderProvider = cartProcessorHolderProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.accessLogManagerProvider = accessLogManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.shoppingCartGuidManagerProvider = shoppingCartGuidManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.gsonProvider = gsonProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.deviceHelperProvider = deviceHelperProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Builds a new object on every call; repeated calls share dependencies only where those bindings
   * are scoped.
   */
  @Override
  public CartViewModelFactory get() {
    // Resolves the providers from left to right; a throw from any of them aborts before the
    // factory exists, and the providers to its right are never called. Types shared with the
    // holder are fetched twice, once here and once inside the holder's provider, and are the same
    // object only if their bindings are scoped.
    return newInstance(purchaseRepositoryProvider.get(), commonRepositoryProvider.get(), commonV4RepositoryProvider.get(), seedRepositoryProvider.get(), cartProcessorHolderProvider.get(), currencyManagerProvider.get(), apiExceptionHelperProvider.get(), accessLogManagerProvider.get(), userManagerProvider.get(), analyticsManagerProvider.get(), shoppingCartGuidManagerProvider.get(), localeManagerProvider.get(), gsonProvider.get(), appDatabaseProvider.get(), deviceHelperProvider.get(), apiManagerProvider.get(), applicationProvider.get());
  }

  /**
   * Same as the constructor, as a static call; each call returns a separate factory over the same
   * providers.
   */
  public static CartViewModelFactory_Factory create(
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<CommonV4Repository> commonV4RepositoryProvider,
      Provider<SeedRepository> seedRepositoryProvider,
      Provider<CartProcessorHolder> cartProcessorHolderProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<AccessLogManager> accessLogManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ShoppingCartGuidManager> shoppingCartGuidManagerProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<Gson> gsonProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<DeviceHelper> deviceHelperProvider,
      Provider<ApiManager> apiManagerProvider, Provider<Application> applicationProvider) {
    return new CartViewModelFactory_Factory(purchaseRepositoryProvider, commonRepositoryProvider, commonV4RepositoryProvider, seedRepositoryProvider, cartProcessorHolderProvider, currencyManagerProvider, apiExceptionHelperProvider, accessLogManagerProvider, userManagerProvider, analyticsManagerProvider, shoppingCartGuidManagerProvider, localeManagerProvider, gsonProvider, appDatabaseProvider, deviceHelperProvider, apiManagerProvider, applicationProvider);
  }

  /**
   * Passes already-resolved objects straight to the CartViewModelFactory constructor, in the same
   * order and without null checks, so a caller holding all seventeen can build one without
   * providers.
   */
  public static CartViewModelFactory newInstance(PurchaseRepository purchaseRepository,
      CommonRepository commonRepository, CommonV4Repository commonV4Repository,
      SeedRepository seedRepository, CartProcessorHolder cartProcessorHolder,
      CurrencyManager currencyManager, ApiExceptionHelperV2 apiExceptionHelper,
      AccessLogManager accessLogManager, UserManager userManager, AnalyticsManager analyticsManager,
      ShoppingCartGuidManager shoppingCartGuidManager, LocaleManager localeManager, Gson gson,
      AppDatabase appDatabase, DeviceHelper deviceHelper, ApiManager apiManager,
      Application application) {
    return new CartViewModelFactory(purchaseRepository, commonRepository, commonV4Repository, seedRepository, cartProcessorHolder, currencyManager, apiExceptionHelper, accessLogManager, userManager, analyticsManager, shoppingCartGuidManager, localeManager, gson, appDatabase, deviceHelper, apiManager, application);
  }
}
