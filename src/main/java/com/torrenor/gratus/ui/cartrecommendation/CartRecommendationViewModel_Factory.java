/*
 * Builds CartRecommendationViewModel objects for Dagger by passing the exception helper, the
 * purchase repository and the Application into its constructor. get resolves the three providers
 * in constructor order and creates a new view model on every call, and nothing is cached here.
 */
package com.torrenor.gratus.ui.cartrecommendation;

import android.app.Application;

import com.torrenor.gratus.api.PurchaseRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;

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
public final class CartRecommendationViewModel_Factory implements Factory<CartRecommendationViewModel> {
  // Providers are kept instead of values so that each get can fetch them anew.
  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<PurchaseRepository> purchaseRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public CartRecommendationViewModel_Factory(
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CartRecommendationViewModel get() {
    // The three get calls run left to right; if one throws, the providers after it are not asked
    // and no view model is made.
    return newInstance(apiExceptionHelperProvider.get(), purchaseRepositoryProvider.get(), applicationProvider.get());
  }

  public static CartRecommendationViewModel_Factory create(
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<PurchaseRepository> purchaseRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new CartRecommendationViewModel_Factory(apiExceptionHelperProvider, purchaseRepositoryProvider, applicationProvider);
  }

  // Constructs the view model straight from ready values, for callers that already hold the three
  // dependencies; argument order follows the constructor.
  public static CartRecommendationViewModel newInstance(
      ApiExceptionHelperV2 apiExceptionHelper, PurchaseRepository purchaseRepository,
      Application application) {
    return new CartRecommendationViewModel(apiExceptionHelper, purchaseRepository, application);
  }
}
