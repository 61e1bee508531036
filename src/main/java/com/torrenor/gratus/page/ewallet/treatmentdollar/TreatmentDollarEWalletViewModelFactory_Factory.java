/*
 * Builds TreatmentDollarEWalletViewModelFactory objects from four dependencies: an
 * EWalletRepository, a CommonRepository, the Application and an ApiExceptionHelperV2. create wraps
 * the four providers in a new instance of this class. Each get() then pulls one value from every
 * provider and passes them to newInstance, which calls the factory's constructor. No instance is
 * kept between calls, so any sharing of the result is up to whatever wraps this class.
 */
package com.torrenor.gratus.page.ewallet.treatmentdollar;

import android.app.Application;

import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.EWalletRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TreatmentDollarEWalletViewModelFactory_Factory implements Factory<TreatmentDollarEWalletViewModelFactory> {
  // Stored in the order the target constructor takes its arguments, which get() relies on.
  private final Provider<EWalletRepository> eWalletRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  // Keeps the providers unevaluated; no repository or helper is created until get() runs.
  public TreatmentDollarEWalletViewModelFactory_Factory(
      Provider<EWalletRepository> eWalletRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider) {
    this.eWalletRepositoryProvider = eWalletRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
  }

  // Every call builds a new TreatmentDollarEWalletViewModelFactory. The four providers are queried
  // in constructor order, so the first provider to throw stops the rest from being called.
  @Override
  public TreatmentDollarEWalletViewModelFactory get() {
    return newInstance(eWalletRepositoryProvider.get(), commonRepositoryProvider.get(), applicationProvider.get(), apiExceptionHelperProvider.get());
  }

  // Convenience wrapper around the constructor with the same parameter order.
  public static TreatmentDollarEWalletViewModelFactory_Factory create(
      Provider<EWalletRepository> eWalletRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider) {
    return new TreatmentDollarEWalletViewModelFactory_Factory(eWalletRepositoryProvider, commonRepositoryProvider, applicationProvider, apiExceptionHelperProvider);
  }

  // Static so callers that already hold the four values can build the factory without going
  // through providers.
  public static TreatmentDollarEWalletViewModelFactory newInstance(
      EWalletRepository eWalletRepository, CommonRepository commonRepository,
      Application application, ApiExceptionHelperV2 apiExceptionHelper) {
    return new TreatmentDollarEWalletViewModelFactory(eWalletRepository, commonRepository, application, apiExceptionHelper);
  }
}
