/*
 * Builds GratusCreditEWalletViewModelFactory objects from an EWalletRepository, the Application
 * and an ApiExceptionHelperV2. get resolves the three providers and hands the values to
 * newInstance, which calls the constructor. Each get call therefore returns a fresh factory
 * object.
 */
package com.torrenor.gratus.page.ewallet.gratuscredit;

import android.app.Application;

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
public final class GratusCreditEWalletViewModelFactory_Factory implements Factory<GratusCreditEWalletViewModelFactory> {
  // Kept as providers and resolved only inside get, so creating this class does no dependency
  // work.
  private final Provider<EWalletRepository> eWalletRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  public GratusCreditEWalletViewModelFactory_Factory(
      Provider<EWalletRepository> eWalletRepositoryProvider, Provider<Application> applicationProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider) {
    this.eWalletRepositoryProvider = eWalletRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
  }

  @Override
  public GratusCreditEWalletViewModelFactory get() {
    // The arguments go in the order repository, application, exception helper, the same order
    // newInstance and the constructor expect. An exception from any provider aborts the build.
    return newInstance(eWalletRepositoryProvider.get(), applicationProvider.get(), apiExceptionHelperProvider.get());
  }

  public static GratusCreditEWalletViewModelFactory_Factory create(
      Provider<EWalletRepository> eWalletRepositoryProvider, Provider<Application> applicationProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider) {
    return new GratusCreditEWalletViewModelFactory_Factory(eWalletRepositoryProvider, applicationProvider, apiExceptionHelperProvider);
  }

  // Lets a caller build the factory directly when all three values are already at hand, without
  // any provider.
  public static GratusCreditEWalletViewModelFactory newInstance(EWalletRepository eWalletRepository,
      Application application, ApiExceptionHelperV2 apiExceptionHelper) {
    return new GratusCreditEWalletViewModelFactory(eWalletRepository, application, apiExceptionHelper);
  }
}
