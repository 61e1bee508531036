/*
 * Builds ClubPointEWalletViewModelFactory objects for Dagger from four dependencies: an e-wallet
 * repository, a common repository, the Application and an API exception helper. The constructor
 * only stores the four providers. Each get call takes a value from all four and passes them to
 * newInstance, which calls the factory's constructor. This class has no shared holder, so create
 * returns a new Factory on every call.
 */
package com.torrenor.gratus.page.ewallet.clubpoint;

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
public final class ClubPointEWalletViewModelFactory_Factory implements Factory<ClubPointEWalletViewModelFactory> {
  private final Provider<EWalletRepository> eWalletRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider;

  public ClubPointEWalletViewModelFactory_Factory(
      Provider<EWalletRepository> eWalletRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider) {
    this.eWalletRepositoryProvider = eWalletRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.apiExceptionHelperV2Provider = apiExceptionHelperV2Provider;
  }

  // The provider get calls are evaluated left to right as arguments. If one throws, the later
  // providers are never asked and no view-model factory is built.
  @Override
  public ClubPointEWalletViewModelFactory get() {
    return newInstance(eWalletRepositoryProvider.get(), commonRepositoryProvider.get(), applicationProvider.get(), apiExceptionHelperV2Provider.get());
  }

  // Same parameters as the constructor; because this factory keeps per-instance state, each call
  // returns a new Factory.
  public static ClubPointEWalletViewModelFactory_Factory create(
      Provider<EWalletRepository> eWalletRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperV2Provider) {
    return new ClubPointEWalletViewModelFactory_Factory(eWalletRepositoryProvider, commonRepositoryProvider, applicationProvider, apiExceptionHelperV2Provider);
  }

  // The parameter order follows ClubPointEWalletViewModelFactory's constructor. Code that already
  // holds the four objects can call this directly, without providers.
  public static ClubPointEWalletViewModelFactory newInstance(
      EWalletRepository eWalletRepository, CommonRepository commonRepository,
      Application application, ApiExceptionHelperV2 apiExceptionHelperV2) {
    return new ClubPointEWalletViewModelFactory(eWalletRepository, commonRepository, application, apiExceptionHelperV2);
  }
}
