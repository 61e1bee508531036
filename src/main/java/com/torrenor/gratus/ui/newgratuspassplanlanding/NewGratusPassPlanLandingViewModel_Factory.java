/*
 * Creates NewGratusPassPlanLandingViewModel from six providers. get() resolves each provider once,
 * in constructor order, and passes the results to newInstance, the only place the constructor is
 * called. create builds the factory from the same six providers, and nothing is resolved until
 * get() runs.
 */
package com.torrenor.gratus.ui.newgratuspassplanlanding;

import android.app.Application;

import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.NewGratusPassRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.CurrencyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata carries no scope name here, unlike the controller factory's FragmentScope.
 * This class caches nothing, so every get() yields a new view model.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewGratusPassPlanLandingViewModel_Factory implements Factory<NewGratusPassPlanLandingViewModel> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<NewGratusPassRepository> newGratusPassRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Stores the providers without calling them, so construction cannot fail because of a missing or
   * failing dependency; such errors surface on the first get().
   */
  public NewGratusPassPlanLandingViewModel_Factory(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<NewGratusPassRepository> newGratusPassRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<Application> applicationProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.newGratusPassRepositoryProvider = newGratusPassRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewGratusPassPlanLandingViewModel get() {
    // Arguments are evaluated left to right: commonRepository, newGratusPassRepository,
    // purchaseRepository, currencyManager, apiExceptionHelper, then application. An exception from
    // any provider stops creation before the later ones are asked.
    return newInstance(commonRepositoryProvider.get(), newGratusPassRepositoryProvider.get(), purchaseRepositoryProvider.get(), currencyManagerProvider.get(), apiExceptionHelperProvider.get(), applicationProvider.get());
  }

  public static NewGratusPassPlanLandingViewModel_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<NewGratusPassRepository> newGratusPassRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<Application> applicationProvider) {
    return new NewGratusPassPlanLandingViewModel_Factory(commonRepositoryProvider, newGratusPassRepositoryProvider, purchaseRepositoryProvider, currencyManagerProvider, apiExceptionHelperProvider, applicationProvider);
  }

  /**
   * Takes values that are already resolved, so a caller that holds them can build the view model
   * without providers; the parameter order must stay in step with the constructor's.
   */
  public static NewGratusPassPlanLandingViewModel newInstance(
      CommonRepository commonRepository, NewGratusPassRepository newGratusPassRepository,
      PurchaseRepository purchaseRepository, CurrencyManager currencyManager,
      ApiExceptionHelperV2 apiExceptionHelper, Application application) {
    return new NewGratusPassPlanLandingViewModel(commonRepository, newGratusPassRepository, purchaseRepository, currencyManager, apiExceptionHelper, application);
  }
}
