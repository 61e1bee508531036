/*
 * Builds ConsultationRecommendationsViewModel objects from the same five dependencies, in the same
 * order, that the view model factory type takes. These are an API exception helper, a currency
 * manager, the consultation repository, the purchase repository and the Application. get()
 * resolves all five providers and hands the values to newInstance, which calls the view model
 * constructor. create only wraps the providers in a new factory.
 */
package com.torrenor.gratus.ui.consultationrecommendations;

import android.app.Application;

import com.torrenor.gratus.api.ConsultationRepository;
import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.core.CurrencyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsultationRecommendationsViewModel_Factory implements Factory<ConsultationRecommendationsViewModel> {
  /**
   * The providers are held unresolved, so nothing is fetched until get(). Each get() fetches from
   * all five again.
   */
  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<CurrencyManager> currencyManagerProvider;

  private final Provider<ConsultationRepository> consultationRepositoryProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public ConsultationRecommendationsViewModel_Factory(
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.currencyManagerProvider = currencyManagerProvider;
    this.consultationRepositoryProvider = consultationRepositoryProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No instance is reused here: every call returns a distinct view model. Example: two calls give
   * two objects, each holding whatever the providers returned for that call.
   */
  @Override
  public ConsultationRecommendationsViewModel get() {
    return newInstance(apiExceptionHelperProvider.get(), currencyManagerProvider.get(), consultationRepositoryProvider.get(), purchaseRepositoryProvider.get(), applicationProvider.get());
  }

  public static ConsultationRecommendationsViewModel_Factory create(
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<CurrencyManager> currencyManagerProvider,
      Provider<ConsultationRepository> consultationRepositoryProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new ConsultationRecommendationsViewModel_Factory(apiExceptionHelperProvider, currencyManagerProvider, consultationRepositoryProvider, purchaseRepositoryProvider, applicationProvider);
  }

  /**
   * Static so that the view model can be built from values already in hand. The argument order
   * must match the ConsultationRecommendationsViewModel constructor, and because the five types
   * all differ, a swap fails to compile.
   */
  public static ConsultationRecommendationsViewModel newInstance(
      ApiExceptionHelperV2 apiExceptionHelper, CurrencyManager currencyManager,
      ConsultationRepository consultationRepository, PurchaseRepository purchaseRepository,
      Application application) {
    return new ConsultationRecommendationsViewModel(apiExceptionHelper, currencyManager, consultationRepository, purchaseRepository, application);
  }
}
