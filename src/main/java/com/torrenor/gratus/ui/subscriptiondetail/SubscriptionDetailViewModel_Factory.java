/*
 * Builds a new SubscriptionDetailViewModel on every get(): it resolves ten providers in their
 * declared order and passes the values to newInstance, which calls the view model's constructor.
 * The empty scope metadata fits this: nothing is cached here, so two calls give two distinct view
 * models, though each may receive the same shared dependencies. Code that already holds the
 * dependencies can call newInstance directly and skip the providers.
 */
package com.torrenor.gratus.ui.subscriptiondetail;

import android.app.Application;

import com.google.gson.Gson;
import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.SeedRepository;
import com.torrenor.gratus.api.SubscriptionRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.AnalyticsManager;
import com.torrenor.gratus.core.CurrencyManager;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionDetailViewModel_Factory implements Factory<SubscriptionDetailViewModel> {
  // Providers are held instead of values, so building the factory creates no dependency; each one
  // is created or fetched only when get() runs.
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<SeedRepository> seedRepositoryProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  // Stores the ten providers without calling or null-checking them; a null provider shows up as a
  // NullPointerException on the first get().
  public SubscriptionDetailViewModel_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<SeedRepository> seedRepositoryProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.seedRepositoryProvider = seedRepositoryProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  // Resolves each provider once per call, left to right in the argument list; if one throws, the
  // view model is not built and the providers after it are never asked. No resolved value is
  // checked for null before it reaches the constructor.
  @Override
  public SubscriptionDetailViewModel get() {
    return newInstance(subscriptionRepositoryProvider.get(), purchaseRepositoryProvider.get(), seedRepositoryProvider.get(), currencyManagerProvider.get(), userManagerProvider.get(), analyticsManagerProvider.get(), apiManagerProvider.get(), apiExceptionHelperProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  // Same as the constructor, with the same parameter order; every parameter has a distinct
  // Provider type, so arguments in the wrong order fail to compile.
  public static SubscriptionDetailViewModel_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<SeedRepository> seedRepositoryProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SubscriptionDetailViewModel_Factory(subscriptionRepositoryProvider, purchaseRepositoryProvider, seedRepositoryProvider, currencyManagerProvider, userManagerProvider, analyticsManagerProvider, apiManagerProvider, apiExceptionHelperProvider, gsonProvider, applicationProvider);
  }

  // Passes its arguments straight to the constructor in the same order, with no null checks and no
  // providers involved, so it works wherever the ten dependencies are already built.
  public static SubscriptionDetailViewModel newInstance(
      SubscriptionRepository subscriptionRepository, PurchaseRepository purchaseRepository,
      SeedRepository seedRepository, CurrencyManager currencyManager, UserManager userManager,
      AnalyticsManager analyticsManager, ApiManager apiManager,
      ApiExceptionHelperV2 apiExceptionHelper, Gson gson, Application application) {
    return new SubscriptionDetailViewModel(subscriptionRepository, purchaseRepository, seedRepository, currencyManager, userManager, analyticsManager, apiManager, apiExceptionHelper, gson, application);
  }
}
