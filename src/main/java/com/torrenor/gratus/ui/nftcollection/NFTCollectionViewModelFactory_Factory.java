/*
 * Builds NFTCollectionViewModelFactory objects from four Providers. get resolves each Provider
 * once and passes the results to newInstance, which calls the constructor with the parameters in
 * the same order. Nothing is cached, so every get call creates a new factory object.
 */
package com.torrenor.gratus.ui.nftcollection;

import android.app.Application;

import com.torrenor.gratus.api.CommonRepository;
import com.torrenor.gratus.api.NFTRepository;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Carries no scope name, and the class stores no built object between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NFTCollectionViewModelFactory_Factory implements Factory<NFTCollectionViewModelFactory> {
  // These Providers are stored unresolved, so nothing is fetched until get runs.
  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<NFTRepository> nftRepositoryProvider;

  private final Provider<ApiExceptionHelperV2> apiExceptionHelperProvider;

  private final Provider<Application> applicationProvider;

  // All four parameters have distinct types, so a reordering fails to compile.
  public NFTCollectionViewModelFactory_Factory(Provider<CommonRepository> commonRepositoryProvider,
      Provider<NFTRepository> nftRepositoryProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<Application> applicationProvider) {
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.nftRepositoryProvider = nftRepositoryProvider;
    this.apiExceptionHelperProvider = apiExceptionHelperProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NFTCollectionViewModelFactory get() {
    // Java evaluates arguments left to right, so the common repository is resolved first and the
    // Application last. A throwing Provider stops construction before the later ones are asked.
    return newInstance(commonRepositoryProvider.get(), nftRepositoryProvider.get(), apiExceptionHelperProvider.get(), applicationProvider.get());
  }

  public static NFTCollectionViewModelFactory_Factory create(
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<NFTRepository> nftRepositoryProvider,
      Provider<ApiExceptionHelperV2> apiExceptionHelperProvider,
      Provider<Application> applicationProvider) {
    return new NFTCollectionViewModelFactory_Factory(commonRepositoryProvider, nftRepositoryProvider, apiExceptionHelperProvider, applicationProvider);
  }

  // Lets callers skip the Providers and pass ready objects, which go straight to the constructor
  // with no null checks.
  public static NFTCollectionViewModelFactory newInstance(CommonRepository commonRepository,
      NFTRepository nftRepository, ApiExceptionHelperV2 apiExceptionHelper,
      Application application) {
    return new NFTCollectionViewModelFactory(commonRepository, nftRepository, apiExceptionHelper, application);
  }
}
