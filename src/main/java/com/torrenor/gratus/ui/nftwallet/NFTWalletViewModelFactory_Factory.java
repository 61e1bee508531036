/*
 * Builds an NFTWalletViewModelFactory from two repositories, an ApiExceptionHelperV2 and the
 * Application. The four providers are stored at construction and are read only when get runs; get
 * then hands one value from each to newInstance. Code that already holds the values can call
 * newInstance directly and skip the providers.
 */
package com.torrenor.gratus.ui.nftwallet;

import android.app.Application;

import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.NFTRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NFTWalletViewModelFactory_Factory implements Factory<NFTWalletViewModelFactory> {
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<NFTRepository> nftRepositoryProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<Application> applicationProvider;

  public NFTWalletViewModelFactory_Factory(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<NFTRepository> nftRepositoryProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<Application> applicationProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.nftRepositoryProvider = nftRepositoryProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Every call builds a new NFTWalletViewModelFactory, because nothing here caches the result;
   * whether callers share one instance depends on how the graph wraps this Factory.
   */
  @Override
  public NFTWalletViewModelFactory get() {
    // Java evaluates arguments left to right, so if one provider throws, the later ones are never
    // read and no factory is built.
    return newInstance(commonRepositoryProvider.get(), nftRepositoryProvider.get(), apiExceptionHelperProvider.get(), applicationProvider.get());
  }

  public static NFTWalletViewModelFactory_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<NFTRepository> nftRepositoryProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<Application> applicationProvider) {
    return new NFTWalletViewModelFactory_Factory(commonRepositoryProvider, nftRepositoryProvider, apiExceptionHelperProvider, applicationProvider);
  }

  /**
   * Parameters follow the order of the NFTWalletViewModelFactory constructor, which must be
   * reachable from this package.
   */
  public static NFTWalletViewModelFactory newInstance(
      CommonRepository commonRepository, NFTRepository nftRepository,
      ApiExceptionHelperV2 apiExceptionHelperV2, Application application) {
    return new NFTWalletViewModelFactory(commonRepository, nftRepository, apiExceptionHelperV2, application);
  }
}
