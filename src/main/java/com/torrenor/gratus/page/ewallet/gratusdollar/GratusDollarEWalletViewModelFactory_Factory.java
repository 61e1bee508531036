/*
 * Builds GratusDollarEWalletViewModelFactory objects from four dependencies: EWalletRepository,
 * CommonRepository, the Application and an ApiExceptionHelperV2. get asks each provider for a
 * value and passes all four to newInstance, which calls the constructor with them. No result is
 * kept, so two get calls give two separate factory objects.
 */
package com.torrenor.gratus.page.ewallet.gratusdollar;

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
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GratusDollarEWalletViewModelFactory_Factory implements Factory<GratusDollarEWalletViewModelFactory> {
  // Providers are held unresolved and read only inside get, so construction does no dependency
  // work.
  private final Provider<EWalletRepository> eWalletRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  // Each provider is stored as given, with no null check; a null one fails only on the first get
  // call.
  public GratusDollarEWalletViewModelFactory_Factory(
      Provider<EWalletRepository> eWalletRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider, Provider<Application> applicationProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider) {
    this.eWalletRepositoryProvider = eWalletRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
  }

  @Override
  public GratusDollarEWalletViewModelFactory get() {
    // Argument order is eWallet repository, common repository, application, exception helper,
    // matching newInstance and the constructor. If any provider throws, nothing is built.
    return newInstance(eWalletRepositoryProvider.get(), commonRepositoryProvider.get(), applicationProvider.get(), apiExceptionHelperProvider.get());
  }

  public static GratusDollarEWalletViewModelFactory_Factory create(
      Provider<EWalletRepository> eWalletRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider, Provider<Application> applicationProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider) {
    return new GratusDollarEWalletViewModelFactory_Factory(eWalletRepositoryProvider, commonRepositoryProvider, applicationProvider, apiExceptionHelperProvider);
  }

  // Available for direct use when the four values already exist, bypassing the providers entirely.
  public static GratusDollarEWalletViewModelFactory newInstance(EWalletRepository eWalletRepository,
      CommonRepository commonRepository, Application application,
      ApiExceptionHelperV2 apiExceptionHelper) {
    return new GratusDollarEWalletViewModelFactory(eWalletRepository, commonRepository, application, apiExceptionHelper);
  }
}
