/*
 * Builds NFTMainViewModelFactory objects from four inputs: the common and NFT repositories, an API
 * exception helper and the Android Application. get() reads each held provider and passes the four
 * values to newInstance, which calls the constructor in the same argument order. create wraps four
 * providers into a reusable factory. newInstance serves callers that already hold the four
 * objects.
 */
package com.torrenor.gratus.ui.nftmain;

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
@ScopeMetadata
@QualifierMetadata
public final class NFTMainViewModelFactory_Factory implements Factory<NFTMainViewModelFactory> {
  /**
   * Each of the four providers is read once per get() call, never during construction.
   */
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<NFTRepository> nftRepositoryProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<Application> applicationProvider;

  public NFTMainViewModelFactory_Factory(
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
   * Java evaluates the arguments left to right, so the providers are asked in the order common
   * repository, NFT repository, exception helper, Application. Each call builds a new
   * NFTMainViewModelFactory, and this class keeps no cached result.
   */
  @Override
  public NFTMainViewModelFactory get() {
    return newInstance(
        commonRepositoryProvider.get(),
        nftRepositoryProvider.get(),
        apiExceptionHelperProvider.get(),
        applicationProvider.get());
  }

  /**
   * Keeps the constructor's parameter order and only stores the providers; nothing is fetched
   * until get() is called.
   */
  public static NFTMainViewModelFactory_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<NFTRepository> nftRepositoryProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<Application> applicationProvider) {
    return new NFTMainViewModelFactory_Factory(
        commonRepositoryProvider,
        nftRepositoryProvider,
        apiExceptionHelperProvider,
        applicationProvider);
  }

  /**
   * Builds the factory directly from objects the caller already holds, with no providers involved.
   * The four parameters all have different types, so a wrong order fails to compile rather than
   * wiring values into the wrong place.
   */
  public static NFTMainViewModelFactory newInstance(
      CommonRepository commonRepository,
      NFTRepository nftRepository,
      ApiExceptionHelperV2 apiExceptionHelper,
      Application application) {
    return new NFTMainViewModelFactory(
        commonRepository, nftRepository, apiExceptionHelper, application);
  }
}
