/*
 * Builds a MonthlySurpriseViewModel from seven dependencies: an API exception helper, the API
 * manager, a currency manager, the monthly surprise and purchase repositories, the user manager
 * and the Application. get resolves each provider and passes the values to newInstance, which
 * calls the view model's constructor. newInstance is static, so callers that already hold the
 * values can build a view model without any providers.
 */
package com.torrenor.gratus.ui.monthlysurprise;

import android.app.Application;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.MonthlySurpriseRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.CurrencyManager;
import com.torrenor.gratus.core.UserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ScopeMetadata annotation names no scope, and get calls the constructor on every use. Two
 * calls therefore give two separate view models.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MonthlySurpriseViewModel_Factory implements Factory<MonthlySurpriseViewModel> {
  // The seven providers are kept in the constructor's argument order, which is also the order in
  // which get resolves them.
  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<ApiManager> apiManagerProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<MonthlySurpriseRepository> monthlySurpriseRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Application> applicationProvider;

  public MonthlySurpriseViewModel_Factory(
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<MonthlySurpriseRepository> monthlySurpriseRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Application> applicationProvider) {
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.apiManagerProvider = apiManagerProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.monthlySurpriseRepositoryProvider = monthlySurpriseRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.userManagerProvider = userManagerProvider;
    this.applicationProvider = applicationProvider;
  }

  // The providers are resolved left to right in this one expression. If one of them throws, the
  // later ones are not called and no view model is built.
  @Override
  public MonthlySurpriseViewModel get() {
    return newInstance(apiExceptionHelperProvider.get(), apiManagerProvider.get(), currencyManagerProvider.get(), monthlySurpriseRepositoryProvider.get(), purchaseRepositoryProvider.get(), userManagerProvider.get(), applicationProvider.get());
  }

  // Only wraps the constructor, keeping the same seven providers in the same order. It checks none
  // of them for null.
  public static MonthlySurpriseViewModel_Factory create(
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<ApiManager> apiManagerProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<MonthlySurpriseRepository> monthlySurpriseRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Application> applicationProvider) {
    return new MonthlySurpriseViewModel_Factory(apiExceptionHelperProvider, apiManagerProvider, currencyManagerProvider, monthlySurpriseRepositoryProvider, purchaseRepositoryProvider, userManagerProvider, applicationProvider);
  }

  // Passes its arguments straight to the MonthlySurpriseViewModel constructor in the order
  // received. A change to that constructor's parameters has to be mirrored here, in get and in the
  // provider fields.
  public static MonthlySurpriseViewModel newInstance(ApiExceptionHelperV2 apiExceptionHelper,
      ApiManager apiManager, CurrencyManager currencyManager,
      MonthlySurpriseRepository monthlySurpriseRepository, PurchaseRepository purchaseRepository,
      UserManager userManager, Application application) {
    return new MonthlySurpriseViewModel(apiExceptionHelper, apiManager, currencyManager, monthlySurpriseRepository, purchaseRepository, userManager, application);
  }
}
